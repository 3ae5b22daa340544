/*
 * Looks up the weather for a typed city name. The name goes to a weather endpoint through
 * VipApplication.addRequest, and the listener copies eleven fields of the JSON reply into eleven
 * labels, each with a Chinese prefix. Views are found once in InitView, after setContentView, and
 * kept in fields so that the listener, which runs later, can write to them.
 */
package com.example.Weather;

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
 * @ClassName: WeatherActivity.java
 * @Description: 天气查询活动。
 */
public class WeatherActivity extends Activity implements View.OnClickListener {
	private TextView title; // 标题。
	private TextView back; // 返回。
	private EditText we_comment; // 输入的城市名。
	private TextView we_search; // 查询。
	private TextView we_city;
	private TextView we_citycode;
	private TextView we_date;
	private TextView we_altitude; // 海拔。
	private TextView we_weather;
	private TextView we_h_tmp; // 最高温度。
	private TextView we_l_tmp; // 最低温度。
	private TextView we_l_wd; // 风向。
	private TextView we_l_ws; // 风力。
	private TextView we_sunrise;
	private TextView we_sunset;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.we_activity);
		InitView();
	}

	private void InitView() {
		title = (TextView) findViewById(R.id.head_title);
		title.setText("天气查询");
		back = (TextView) findViewById(R.id.head_left);
		back.setOnClickListener(this);
		we_comment = (EditText) findViewById(R.id.we_comment);
		we_search = (TextView) findViewById(R.id.we_search);
		we_search.setOnClickListener(this);
		we_city = (TextView) findViewById(R.id.we_city);
		we_citycode = (TextView) findViewById(R.id.we_citycode);
		we_date = (TextView) findViewById(R.id.we_date);
		we_altitude = (TextView) findViewById(R.id.we_altitude);
		we_weather = (TextView) findViewById(R.id.we_weather);
		we_h_tmp = (TextView) findViewById(R.id.we_h_tmp);
		we_l_tmp = (TextView) findViewById(R.id.we_l_tmp);
		we_l_wd = (TextView) findViewById(R.id.we_l_wd);
		we_l_ws = (TextView) findViewById(R.id.we_l_ws);
		we_sunrise = (TextView) findViewById(R.id.we_sunrise);
		we_sunset = (TextView) findViewById(R.id.we_sunset);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.head_left:
			finish();
			break;
		case R.id.we_search:
			// Uri.encode percent-escapes the city as UTF-8, so a name with a space such as '上海 浦东'
			// arrives as a single parameter; an empty box still sends the request, with an empty
			// value.
			VipApplication.addRequest(this, "http://apis.baidu.com/apistore/weatherservice/cityname?cityname="
					+ Uri.encode(we_comment.getText().toString()), new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject data) {
					// Every label is rewritten on each reply. optString yields an empty string for
					// a missing key, so a field the reply lacks shows only its prefix instead of
					// keeping an older value.
					we_city.setText("城市：" + data.optString("city"));
					we_citycode.setText("城市编码：" + data.optString("citycode"));
					we_date.setText("日期：" + data.optString("date"));
					we_altitude.setText("海拔：" + data.optString("altitude"));
					we_weather.setText("天气：" + data.optString("weather"));
					we_h_tmp.setText("最高温度：" + data.optString("h_tmp"));
					we_l_tmp.setText("最低温度：" + data.optString("l_tmp"));
					// Keys are case-sensitive: wind direction and force come from upper-case WD
					// and WS, unlike the lower-case keys around them.
					we_l_wd.setText("风向：" + data.optString("WD"));
					we_l_ws.setText("风力：" + data.optString("WS"));
					we_sunrise.setText("日出：" + data.optString("sunrise"));
					we_sunset.setText("日落：" + data.optString("sunset"));
				}
			});
			break;
		default:
			break;
		}
	}
}
