/*
 * Home screen that hides the window title, starts an update check, and turns a set of text entries
 * into launchers for other screens. initView makes this activity the click listener of each entry
 * and builds a banner ad that it adds to a container in the layout. onClick then maps the clicked
 * view's id to the activity to start, sending the five account entries to VipListActivity and the
 * rest to their own screens.
 */
package com.example.sharevip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.appx.BDBannerAd;
import com.baidu.appx.BaiduAppX;
import com.example.IP.IPActivity;
import com.example.ThreeG.ThreeGActivity;
import com.example.Translate.TrActivity;
import com.example.Weather.WeatherActivity;
import com.example.baidu.BaiduActivity;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends Activity implements View.OnClickListener {
	private TextView title; // 标题。
	private TextView back; // 返回。
	private TextView aqy;
	private TextView yk;
	private TextView xl;
	private TextView ls;
	private TextView tx;
	private TextView baidu; // 百度搜索。
	private TextView weather; // 天气查询。
	private TextView ip; // 手机IP。
	private TextView tg; // 3G测试。
	private TextView ce; // 中英翻译。

	// 百度广告。
	private BDBannerAd bannerAdView;
	private RelativeLayout appx_banner_container; // create a container for the
													// banner ad

	// 开启友盟在线更新。
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs in every onCreate, so the update check is requested on each launch and on each
		// recreation of this activity.
		UmengUpdateAgent.update(this);
		// Window features must be requested before setContentView; Android refuses a feature
		// request after the content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题。
		setContentView(R.layout.activity_main);
		initView();
	}

	// 初始化控件的方法。
	private void initView() {
		title = (TextView) findViewById(R.id.head_title);
		title.setText("生活小助手");
		back = (TextView) findViewById(R.id.head_left);
		// The header layout is shared with screens such as BaiduActivity, where head_left closes
		// the screen; here it is set to GONE so it is hidden and takes no space.
		back.setVisibility(View.GONE);
		aqy = (TextView) findViewById(R.id.aqy);
		aqy.setOnClickListener(this);
		ls = (TextView) findViewById(R.id.ls);
		ls.setOnClickListener(this);
		tx = (TextView) findViewById(R.id.tx);
		tx.setOnClickListener(this);
		xl = (TextView) findViewById(R.id.xl);
		xl.setOnClickListener(this);
		yk = (TextView) findViewById(R.id.yk);
		yk.setOnClickListener(this);
		ip = (TextView) findViewById(R.id.ip);
		ip.setOnClickListener(this);
		tg = (TextView) findViewById(R.id.tg);
		tg.setOnClickListener(this);
		ce = (TextView) findViewById(R.id.ce);
		ce.setOnClickListener(this);
		weather = (TextView) findViewById(R.id.weather);
		weather.setOnClickListener(this);
		baidu = (TextView) findViewById(R.id.baidu);
		baidu.setOnClickListener(this);
		// 获取百度广告版本。
		Log.e("TGA", BaiduAppX.version());

		//初始化百度广告条控件
		appx_banner_container = (RelativeLayout) findViewById(R.id.appx_banner_container);
		// The ad view is created with this activity as its context, so it belongs to this screen's
		// view tree and lifetime.
		bannerAdView = new BDBannerAd(this, "YOUR_APP_KEY",
				"YOUR_AD_PLACE_ID");
		bannerAdView.setAdSize(0); //设置Banner的尺寸

		// Every callback is empty, so loading success or failure, display and clicks of the banner
		// change nothing on this screen.
		bannerAdView.setAdListener(new BDBannerAd.BannerAdListener() {
			
			@Override
			public void onAdvertisementViewWillStartNewIntent() {
				
			}
			
			@Override
			public void onAdvertisementViewDidShow() {
				
			}
			
			@Override
			public void onAdvertisementViewDidClick() {
				
			}
			
			@Override
			public void onAdvertisementDataDidLoadSuccess() {
				
			}
			
			@Override
			public void onAdvertisementDataDidLoadFailure() {
				
			}
		});

		// The banner becomes visible only after it is added to appx_banner_container; before this
		// call it is not part of any layout.
		appx_banner_container.addView(bannerAdView); //将广告视图添加到布局中
		
		
	}

	// 实现点击事件。
	@Override
	public void onClick(View v) {
		// The same intent is used for the five account entries, each adding extra "VIP" = 1 before
		// starting VipListActivity, the account list; the tg entry starts ThreeGActivity with a new
		// intent and no extra.
		Intent miIntent = new Intent(MainActivity.this, VipListActivity.class);
		// Only ids with a case start anything; a view id with no matching case falls to default
		// and is ignored, leaving miIntent unused.
		switch (v.getId()) {
		case R.id.aqy:
			miIntent.putExtra("VIP", 1);
			startActivity(miIntent);
			break;
		case R.id.yk:
			miIntent.putExtra("VIP", 1);
			startActivity(miIntent);
			break;
		case R.id.ls:
			miIntent.putExtra("VIP", 1);
			startActivity(miIntent);
			break;
		case R.id.xl:
			miIntent.putExtra("VIP", 1);
			startActivity(miIntent);
			break;
		case R.id.tx:
			miIntent.putExtra("VIP", 1);
			startActivity(miIntent);
			break;
		case R.id.ip:
			// The ip, weather, baidu and ce entries, like tg, each build a new intent with no
			// extras, so the shared miIntent is not used for them.
			startActivity(new Intent(MainActivity.this, IPActivity.class));
			break;
		case R.id.weather:
			startActivity(new Intent(MainActivity.this, WeatherActivity.class));
			break;
		case R.id.baidu:
			startActivity(new Intent(MainActivity.this, BaiduActivity.class));
			break;
		case R.id.tg:
			startActivity(new Intent(MainActivity.this, ThreeGActivity.class));
			break;
		case R.id.ce:
			startActivity(new Intent(MainActivity.this, TrActivity.class));
			break;
		default:
			break;
		}
	}

}
