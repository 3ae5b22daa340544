/*
 * Shows a mobile search page inside a WebView under a header whose left item closes the screen.
 * onCreate inflates the layout, then InitView sets the title, wires the back item to onClick, and
 * configures the WebView with UTF-8 text, JavaScript and a client that keeps link navigation
 * inside the view.
 */
package com.example.baidu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.sharevip.R;

/**
 * 
 * @ClassName: BaiduActivity.java
 * @Description: 百度搜索活动。
 */
public class BaiduActivity extends Activity implements View.OnClickListener {
	private TextView title; // 标题。
	private TextView back; // 返回。
	private WebView bd_webview; // 百度搜索wap版。
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baiduactivity);
		InitView();
	}

	private void InitView() {
		title = (TextView) findViewById(R.id.head_title);
		title.setText("百度搜索");
		back = (TextView) findViewById(R.id.head_left);
		back.setOnClickListener(this);
		bd_webview = (WebView) findViewById(R.id.bd_webview);
		bd_webview.loadUrl("http://wap.baidu.com");
		bd_webview.getSettings().setDefaultTextEncodingName("UTF-8");
		bd_webview.getSettings().setJavaScriptEnabled(true); // 启用js
		bd_webview.setHorizontalScrollBarEnabled(false);// 水平滚动栏取消
		bd_webview.setVerticalScrollBarEnabled(false);// 垂直滚动条取消
		bd_webview.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) { // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.head_left:
			// finish closes only this screen and returns to the activity that started it, such as
			// MainActivity's baidu entry.
			finish();
			break;

		default:
			break;
		}
	}
}
