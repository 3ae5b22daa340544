/*
 * Shows each xhmodel as a row with a title and a content line, using the view-holder pattern. A
 * row view is inflated only when no recycled one is given, its two TextViews are cached in its
 * tag, and recycled rows reuse them.
 */
package com.example.sharevip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 笑话列表的适配器，直接持有调用者的list。
 */
class xAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<xhmodel> xhmodels;

	public xAdapter(Context context, List<xhmodel> list) {
		// Keeps the caller's list itself, so later changes to it show once the caller calls
		// notifyDataSetChanged.
		xhmodels = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return xhmodels.size();
	}

	@Override
	public Object getItem(int position) {
		return xhmodels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.vip_ls_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.nr = (TextView) convertView.findViewById(R.id.nr);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 装载数据。
		holder.name.setText(xhmodels.get(position).getJokeTitle());
		holder.nr.setText(xhmodels.get(position).getJokeContent());
		return convertView;
	}

	class ViewHolder {
		TextView name;
		TextView nr;
	}
}
