/*
 * Starts ApiServer in a static initializer and points the JVM's http proxy properties at it, so
 * the app's unchanged http URLs reach that local server. Port 0 lets the system choose a free
 * port, which is then read back. A failed start makes class initialization fail. The class also
 * opens screens by clicking home entries, and pumps the main looper until a condition holds.
 */
package com.example.sharevip;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.baidu.apis.ApiServer;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** 测试用：启动API替身并用代理属性把应用指过去；从首页点一项打开下一个界面。 */
class StandIn {
	static {
		try {
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", "" + ApiServer.start(0).getAddress().getPort());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** 替身在本类初始化时已启动；直接建界面、不经open的测试先调用它。 */
	static void start() {
	}

	/** 在首页点id那一项，按它发出的intent建起下一个界面。 */
	static <T extends Activity> T open(Class<T> type, int id) {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(id).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** 让主线程处理网络回来的消息，直到done成立，至多10秒。 */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Runs at most 200 rounds of 50 ms, about 10 seconds; each sleep lets the network thread
		// finish, and idle() then runs what it posted.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
