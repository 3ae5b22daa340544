/*
 * Shows a speed-test web page in a WebView and reads nothing back from it; the back button
 * finishes the activity.
 */
package com.example.ThreeG;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.sharevip.R;

/**
 * 
 * @ClassName: ThreeGActivity.java
 * @Description: 3G测速活动。
 */
public class ThreeGActivity extends Activity implements View.OnClickListener {
	private TextView title; // 标题。
	private TextView back; // 返回。
	private WebView tg_webview; // 测速网页。

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.threegactivity);
		InitView();
	}

	private void InitView() {
		title = (TextView) findViewById(R.id.head_title);
		title.setText("3G测试");
		back = (TextView) findViewById(R.id.head_left);
		back.setOnClickListener(this);
		tg_webview = (WebView) findViewById(R.id.tg_webview);
		tg_webview.getSettings().setJavaScriptEnabled(true); // 启用js
		tg_webview.setWebViewClient(new WebViewClient()); // 网页里的链接在当前webview里跳转
		// Loaded last, after JavaScript and the WebViewClient are set, so the first page already
		// runs its scripts and its links stay in this view.
		tg_webview.loadUrl("http://www.speedtest.cn");
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.head_left) {
			finish();
		}
	}
}
