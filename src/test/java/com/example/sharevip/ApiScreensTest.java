/*
 * Robolectric tests for the four tool screens. Each test opens its screen through StandIn.open
 * from the home screen, types a value, clicks search, and polls until the reply from ApiServer has
 * been handled on the main looper. Valid inputs check the filled labels. Invalid ones check that
 * the server's errMsg text becomes the latest toast. Each test ends by pressing back.
 */
package com.example.sharevip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.IP.IPActivity;
import com.example.ThreeG.ThreeGActivity;
import com.example.Translate.TrActivity;
import com.example.Weather.WeatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApiScreensTest {

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** 在输入框里填上value，点查询。 */
	private static void ask(Activity screen, int input, int button, String value) {
		((TextView) screen.findViewById(input)).setText(value);
		screen.findViewById(button).performClick();
	}

	private static void waitForToast(String message) throws InterruptedException {
		// Polls rather than asserts once, because the toast only appears after the reply has been
		// processed on the main thread.
		StandIn.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
	}

	private static void backFinishes(Activity screen) {
		screen.findViewById(R.id.head_left).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void ipLookupShowsEachIpAndRejectsAbc() throws InterruptedException {
		IPActivity ip = StandIn.open(IPActivity.class, R.id.ip);
		assertEquals("手机IP", text(ip, R.id.head_title));
		ask(ip, R.id.ip_comment, R.id.ip_search, "1.2.3.4");
		StandIn.waitFor(() -> text(ip, R.id.ip_ip).equals("IP：1.2.3.4"));
		assertEquals("城市：替身市", text(ip, R.id.ip_city));
		assertEquals("地址：替身国替身省替身区", text(ip, R.id.ip_address));
		assertEquals("运营商：替身运营商", text(ip, R.id.ip_yys));
		// A second address must replace the first, showing that each search rewrites the labels.
		ask(ip, R.id.ip_comment, R.id.ip_search, "8.8.4.4");
		StandIn.waitFor(() -> text(ip, R.id.ip_ip).equals("IP：8.8.4.4"));
		// 'abc' fails ApiServer's check for four dot-separated groups of one to three digits, so
		// its errMsg names the input.
		ask(ip, R.id.ip_comment, R.id.ip_search, "abc");
		waitForToast("ip不是四段数字：abc");
		backFinishes(ip);
	}

	@Test
	public void weatherShowsEachCityAndRejectsEmpty() throws InterruptedException {
		WeatherActivity weather = StandIn.open(WeatherActivity.class, R.id.weather);
		assertEquals("天气查询", text(weather, R.id.head_title));
		ask(weather, R.id.we_comment, R.id.we_search, "北京");
		StandIn.waitFor(() -> text(weather, R.id.we_city).equals("城市：北京"));
		assertEquals("风向：替身风向", text(weather, R.id.we_l_wd));
		// The space must survive Uri.encode on the way out and URLDecoder on the server for the
		// city to come back unchanged.
		ask(weather, R.id.we_comment, R.id.we_search, "上海 浦东");
		StandIn.waitFor(() -> text(weather, R.id.we_city).equals("城市：上海 浦东"));
		ask(weather, R.id.we_comment, R.id.we_search, "");
		waitForToast("cityname不能为空");
		backFinishes(weather);
	}

	@Test
	public void translationShowsResultAndRejectsEmpty() throws InterruptedException {
		TrActivity tr = StandIn.open(TrActivity.class, R.id.ce);
		assertEquals("中英翻译", text(tr, R.id.head_title));
		// The '&' tests the encoding, and the Han characters select the server branch that marks
		// the result as English.
		ask(tr, R.id.tr_comment, R.id.tr_search, "你好 & 再见");
		StandIn.waitFor(() -> text(tr, R.id.tr_tr).equals("(stand-in English) 你好 & 再见"));
		ask(tr, R.id.tr_comment, R.id.tr_search, "");
		waitForToast("query不能为空");
		backFinishes(tr);
	}

	@Test
	public void threeGLoadsSpeedTestPage() {
		ThreeGActivity tg = StandIn.open(ThreeGActivity.class, R.id.tg);
		assertEquals("3G测试", text(tg, R.id.head_title));
		// Robolectric's WebView shadow records the last loaded URL without touching the network.
		assertEquals("http://www.speedtest.cn", shadowOf((WebView) tg.findViewById(R.id.tg_webview)).getLastLoadedUrl());
		backFinishes(tg);
	}
}
