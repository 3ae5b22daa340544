/*
 * Translates typed text. The search click sends the text to a translation endpoint through
 * VipApplication.addRequest, and the listener writes the first translated string into tr_tr. Both
 * click targets are wired in InitView, which needs the layout to be set first.
 */
package com.example.Translate;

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
 * @ClassName: TrActivity.java
 * @Description: 中英翻译活动。
 */
public class TrActivity extends Activity implements View.OnClickListener {
	private TextView title; // 标题。
	private TextView back; // 返回。
	private EditText tr_comment; // 要翻译的文字。
	private TextView tr_search; // 查询。
	private TextView tr_tr; // 译文。

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tr_activity);
		InitView();
	}

	private void InitView() {
		title = (TextView) findViewById(R.id.head_title);
		title.setText("中英翻译");
		back = (TextView) findViewById(R.id.head_left);
		back.setOnClickListener(this);
		tr_comment = (EditText) findViewById(R.id.tr_comment);
		tr_search = (TextView) findViewById(R.id.tr_search);
		tr_search.setOnClickListener(this);
		tr_tr = (TextView) findViewById(R.id.tr_tr);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.head_left:
			finish();
			break;
		case R.id.tr_search:
			// from=auto and to=auto leave the direction to the service. Uri.encode keeps the text
			// as one value, e.g. in '你好 & 再见' the '&' becomes %26 instead of starting a new
			// parameter.
			VipApplication.addRequest(this, "http://apis.baidu.com/apistore/tranlateservice/translate?query="
					+ Uri.encode(tr_comment.getText().toString()) + "&from=auto&to=auto",
					new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject data) {
					// Only the first element of trans_result is shown, and its dst field holds the
					// translated text.
					tr_tr.setText(data.optJSONArray("trans_result").optJSONObject(0).optString("dst"));
				}
			});
			break;
		default:
			break;
		}
	}
}
