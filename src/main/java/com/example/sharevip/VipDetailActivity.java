/*
 * Detail screen that shows a title from the starting intent, reveals a password extra on demand,
 * copies the title or password to the clipboard, and lists joke entries fetched from a web API.
 * onCreate wires the views, then initData starts a worker thread that calls request, parses the
 * JSON into xhmodel items and posts them to updateHandler. The handler appends the items to the
 * list behind xAdapter and refreshes it on the main thread.
 */
package com.example.sharevip;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: VipDetailActivity.java
 * @Description: Vip详情界面。
 */

public class VipDetailActivity extends Activity implements View.OnClickListener {
	/**
	 * Backing list shared with the adapter; it is changed only in updateHandler on the main
	 * thread, which is why the worker collects its results in a separate list first.
	 */
	private List<xhmodel> list;
	private xAdapter adapter;
	private ListView v_listview;

	private TextView vip_d_title;
	private TextView vip_d_pwd;
	private TextView vip_d_copy;
	private TextView vip_d_huoqu;
	private TextView vip_d_back;
	private TextView vip_d_copy1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vip_detail);
		// initView must run first: it creates list and adapter, which updateHandler fills with
		// the background thread's results and notifies.
		initView();
		initData();
	}

	// handler更新list的回调。
	Handler updateHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// For what 0, msg.obj is always the List<xhmodel> built by the worker in initData,
				// the only sender of that message here.
				list.addAll((List<xhmodel>) msg.obj);
				adapter.notifyDataSetChanged();
				break;

			default:
				break;
			}
		}
	};

	private void initData() {

		// 设置标题信息。
		vip_d_title.setText(getIntent().getStringExtra("title"));

		// Network work runs off the main thread; results come back through updateHandler with
		// what = 0.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String httpUrl = "http://apis.baidu.com/hihelpsme/chinajoke/getjokelist";
				String httpArg = "page=1";
				// request returns null on any failure, so the check below skips parsing in that
				// case.
				String jsonResult = request(httpUrl, httpArg);
				// 请求失败时不解析。
				if (jsonResult != null) {
					try {
						// Expected shape:
						// {"res_body":{"JokeList":[{"JokeTitle":...,"JokeContent":...}]}}; a
						// missing key throws JSONException, and because the message is sent only
						// after the loop, the whole page is dropped.
						JSONObject jsObject = new JSONObject(jsonResult);
						JSONObject jsonObject = jsObject.getJSONObject("res_body");
						JSONArray jsonArray = jsonObject.getJSONArray("JokeList");
						List<xhmodel> items = new ArrayList<xhmodel>();
						for (int i = 0; i < jsonArray.length(); i++) {
							xhmodel m = new xhmodel();
							m.setJokeTitle(jsonArray.getJSONObject(i).getString(
									"JokeTitle"));
							m.setJokeContent(jsonArray.getJSONObject(i).getString(
									"JokeContent"));
							items.add(m);
						}
						updateHandler.obtainMessage(0, items).sendToTarget();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// Prints the raw body to standard output, or "null" if the request failed.
				System.out.println(jsonResult);
			}
		}).start();
	}

	private void initView() {
		vip_d_title = (TextView) findViewById(R.id.vip_d_title);
		vip_d_pwd = (TextView) findViewById(R.id.vip_d_pwd);

		vip_d_copy = (TextView) findViewById(R.id.vip_d_copy);
		vip_d_copy.setOnClickListener(this);

		vip_d_huoqu = (TextView) findViewById(R.id.vip_d_huoqu);
		vip_d_huoqu.setOnClickListener(this);

		vip_d_back = (TextView) findViewById(R.id.vip_d_back);
		vip_d_back.setOnClickListener(this);

		vip_d_copy1 = (TextView) findViewById(R.id.vip_d_copy1);
		vip_d_copy1.setOnClickListener(this);

		// 设置ListView相关属性。
		list = new ArrayList<xhmodel>();
		adapter = new xAdapter(this, list);
		v_listview = (ListView) findViewById(R.id.v_listview);
		v_listview.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		// The clipboard service is fetched on every click, including back, before the switch picks
		// an action.
		ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		switch (v.getId()) {
		case R.id.vip_d_copy:
			// Copies the current text of vip_d_pwd, which gets the intent's "paw" extra only after
			// vip_d_huoqu has been clicked.
			cmb.setText(vip_d_pwd.getText().toString());
			break;
		case R.id.vip_d_huoqu:
			vip_d_pwd.setText(getIntent().getStringExtra("paw"));
			break;
		case R.id.vip_d_copy1:
			cmb.setText(vip_d_title.getText().toString());
			break;
		case R.id.vip_d_back:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Joins URL and argument with "?", e.g. ".../getjokelist?page=1", sends a GET with an apikey
	 * header, and reads the body as UTF-8 line by line. Returns the text, or null if any exception
	 * occurs while connecting or reading.
	 */
	public static String request(String httpUrl, String httpArg) {
		BufferedReader reader = null;
		HttpURLConnection connection = null;
		String result = null;
		StringBuffer sbf = new StringBuffer();
		String httpUrlString = httpUrl + "?" + httpArg;
		try {
			URL url = new URL(httpUrlString);
			connection = (HttpURLConnection) url
					.openConnection();
			connection.setRequestMethod("GET");
			connection.setRequestProperty("apikey",
					"YOUR_API_KEY");
			connection.connect();
			InputStream inputStream = connection.getInputStream();
			reader = new BufferedReader(new InputStreamReader(inputStream,
					"UTF-8"));
			String strRead = null;
			while ((strRead = reader.readLine()) != null) {
				sbf.append(strRead);
				// readLine strips the original line endings, so "\r\n" is added after every line,
				// including the last; the result therefore always ends with a line break.
				sbf.append("\r\n");
			}
			result = sbf.toString();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Cleanup runs whether reading succeeded or threw, and an IOException from close is
			// swallowed so it cannot change the returned result.
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
		return result;
	}
}
