/*
 * Binds a list of model entries to ListView rows, each showing a time and title plus a clickable
 * text that reports that row's model to the listener given through setOnclick. getView reuses
 * recycled row views by caching their three child views in a ViewHolder stored as the view's tag.
 */
package com.example.sharevip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

class Adapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;

	private List<model> vip_listModels;
	/**
	 * Must be set through setOnclick before any row button is clicked, because the click handler
	 * calls it directly.
	 */
	private OnitemClick onclick;

	public Adapter(Context context, List<model> vip_listModel) {
		mContext = context;
		vip_listModels = vip_listModel;
		inflater = LayoutInflater.from(mContext);
	}

	public void setOnclick(OnitemClick onclick) {
		this.onclick = onclick;
	}

	public interface OnitemClick {
		void OnBtnItemclick(model m);
	}

	@Override
	public int getCount() {
		return vip_listModels.size();
	}

	@Override
	public Object getItem(int position) {
		return vip_listModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, so an item's id changes whenever the list order
		// changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means no recycled row exists, so one is inflated and its views are
		// looked up once and cached in the tag; recycled rows read that holder back instead.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.vip_listview_item, null);
			holder.vip_huoqu = (TextView) convertView
					.findViewById(R.id.vip_huoqu);
			holder.vip_time = (TextView) convertView
					.findViewById(R.id.vip_time);
			holder.vip_zhanghao = (TextView) convertView
					.findViewById(R.id.vip_zhanghao);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}
		/**
		 * 装载数据
		 * */
		if (vip_listModels.size() > 0) {
			holder.vip_time.setText(vip_listModels.get(position).getTime());
			holder.vip_zhanghao.setText(vip_listModels.get(position).getTitle());
		}
		// A fresh listener is attached on every bind, replacing the one from the row's previous
		// position, so a click reports the model now shown in that row.
		holder.vip_huoqu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onclick.OnBtnItemclick(vip_listModels.get(position));
			}
		});

		return convertView;
	}

	class ViewHolder {
		TextView vip_time;
		TextView vip_zhanghao;
		TextView vip_huoqu;
	}
}
