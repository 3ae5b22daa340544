/*
 * Looks up an IP address typed by the user. A search click builds a query URL and hands it to
 * VipApplication.addRequest with a listener, which fills four result labels from the JSON reply.
 * InitView must run after setContentView because it finds every view in that layout. The back and
 * search buttons share this activity as click handler and are told apart by view id.
 */
package com.example.IP;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.example.sharevip.R;
import com.example.sharevip.VipApplication;

import org.json.JSONObject;

/**
 * 
 * @ClassName: IPActivity.java
 * @Description: 手机IP查询活动。
 */
public class IPActivity extends Activity implements View.OnClickListener {
	private TextView title; // 标题。
	private TextView back; // 返回。
	private EditText ip_comment; // 输入的IP。
	private TextView ip_search; // 查询。
	private TextView ip_ip;
	private TextView ip_city;
	private TextView ip_address;
	private TextView ip_yys; // 运营商。

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ip_activity);
		InitView();
	}

	private void InitView() {
		title = (TextView) findViewById(R.id.head_title);
		title.setText("手机IP");
		back = (TextView) findViewById(R.id.head_left);
		back.setOnClickListener(this);
		ip_comment = (EditText) findViewById(R.id.ip_comment);
		ip_search = (TextView) findViewById(R.id.ip_search);
		ip_search.setOnClickListener(this);
		ip_ip = (TextView) findViewById(R.id.ip_ip);
		ip_city = (TextView) findViewById(R.id.ip_city);
		ip_address = (TextView) findViewById(R.id.ip_address);
		ip_yys = (TextView) findViewById(R.id.ip_yys);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.head_left:
			finish();
			break;
		case R.id.ip_search:
			// Uri.encode percent-escapes the raw input, so a space or '&' cannot break the query
			// string.
			VipApplication.addRequest(this, "http://apis.baidu.com/apistore/iplookupservice/iplookup?ip="
					+ Uri.encode(ip_comment.getText().toString()), new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject data) {
					ip_ip.setText("IP：" + data.optString("ip"));
					ip_city.setText("城市：" + data.optString("city"));
					// optString gives an empty string for a missing key, so an absent part simply
					// drops out; the parts are joined with no separator, e.g. country A, province
					// B, district C show as 地址：ABC.
					ip_address.setText("地址：" + data.optString("country") + data.optString("province")
							+ data.optString("district"));
					ip_yys.setText("运营商：" + data.optString("carrier"));
				}
			});
			break;
		default:
			break;
		}
	}
}
