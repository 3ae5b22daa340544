/*
 * Builds the account list and opens one account. onCreate fills list from the assets file first,
 * then initView builds the Adapter over that list and sets its per-row callback. The callback
 * starts VipDetailActivity with the chosen account and password as the extras title and paw. The
 * time field is not put in that intent.
 */
package com.example.sharevip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: VipListActivity.java
 * @Description: Vip账号列表界面，账号来自assets/vip.txt，每行：账号,密码,时间。
 */
public class VipListActivity extends Activity implements View.OnClickListener {
	private TextView title; // 标题。
	private TextView back; // 返回。
	private ListView vip_listview;
	private List<model> list = new ArrayList<model>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vip_listview);
		initData();
		initView();
	}

	// 读取账号文件。
	private void initData() {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					getAssets().open("vip.txt"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// Fields are split on every comma and are not trimmed. A line with fewer than
				// three fields throws here; an empty line also throws, since it splits into one
				// field. The catch below then ends reading, and only the rows added before that
				// line remain.
				String[] s = line.split(",");
				list.add(new model(s[0], s[1], s[2]));
			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initView() {
		title = (TextView) findViewById(R.id.head_title);
		title.setText("VIP账号");
		back = (TextView) findViewById(R.id.head_left);
		back.setOnClickListener(this);
		Adapter adapter = new Adapter(this, list);
		// 点击获取，打开该账号的详情。
		adapter.setOnclick(new Adapter.OnitemClick() {
			@Override
			public void OnBtnItemclick(model m) {
				Intent intent = new Intent(VipListActivity.this, VipDetailActivity.class);
				intent.putExtra("title", m.getTitle());
				intent.putExtra("paw", m.getPaw());
				startActivity(intent);
			}
		});
		vip_listview = (ListView) findViewById(R.id.vip_listview);
		vip_listview.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.head_left) {
			finish();
		}
	}
}
