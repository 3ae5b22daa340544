/*
 * Robolectric tests of the home screen. They check the state after startup, that each home entry
 * starts the right screen with the right extras, and that the Baidu search screen reached from
 * home loads its page and closes on back.
 */
package com.example.sharevip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.appx.BDBannerAd;
import com.example.IP.IPActivity;
import com.example.ThreeG.ThreeGActivity;
import com.example.Translate.TrActivity;
import com.example.Weather.WeatherActivity;
import com.example.baidu.BaiduActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsHomeWithBannerAndChecksForUpdate() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// Startup must leave VipApplication's request queue created.
		assertNotNull(VipApplication.getVolleyRequestQueue());
		assertEquals("生活小助手", ((TextView) main.findViewById(R.id.head_title)).getText().toString());
		// The header's back button, which the other screens use to finish, is hidden on home.
		assertEquals(View.GONE, main.findViewById(R.id.head_left).getVisibility());
		ViewGroup banner = (ViewGroup) main.findViewById(R.id.appx_banner_container);
		assertTrue(banner.getChildAt(0) instanceof BDBannerAd);
		// UmengUpdateAgent.update logs under this tag, so a non-empty log shows that MainActivity
		// asked for an update check.
		assertFalse(ShadowLog.getLogsForTag("UmengUpdateAgent").isEmpty());
	}

	@Test
	public void homeEntriesOpenTheirScreens() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// ids and screens are parallel arrays: entry i must open screens[i], and the last five
		// entries all open VipListActivity.
		int[] ids = { R.id.ip, R.id.weather, R.id.baidu, R.id.tg, R.id.ce, R.id.aqy, R.id.yk, R.id.ls, R.id.xl, R.id.tx };
		Class<?>[] screens = { IPActivity.class, WeatherActivity.class, BaiduActivity.class, ThreeGActivity.class,
				TrActivity.class, VipListActivity.class, VipListActivity.class, VipListActivity.class,
				VipListActivity.class, VipListActivity.class };
		for (int i = 0; i < ids.length; i++) {
			main.findViewById(ids[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent from its own click.
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			if (screens[i] == VipListActivity.class) {
				// Account entries must carry the int extra VIP equal to 1, and every other entry
				// must carry no extras at all.
				assertEquals(1, intent.getIntExtra("VIP", 0));
			} else {
				assertNull(intent.getExtras());
			}
		}
	}

	@Test
	public void baiduSearchLoadsWapPageAndBackFinishes() {
		BaiduActivity baidu = StandIn.open(BaiduActivity.class, R.id.baidu);
		assertEquals("百度搜索", ((TextView) baidu.findViewById(R.id.head_title)).getText().toString());
		WebView web = (WebView) baidu.findViewById(R.id.bd_webview);
		assertEquals("http://wap.baidu.com", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		baidu.findViewById(R.id.head_left).performClick();
		assertTrue(baidu.isFinishing());
	}
}
