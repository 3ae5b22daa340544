/*
 * Robolectric tests of the account flow: the list read from assets, the detail screen opened from
 * a row, and the jokes the detail screen loads from ApiServer.
 */
package com.example.sharevip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void accountListOpensDetailThatCopiesAccountAndPassword() {
		VipListActivity vipList = StandIn.open(VipListActivity.class, R.id.aqy);
		ListView rows = (ListView) vipList.findViewById(R.id.vip_listview);
		// The test expects vip.txt to yield exactly three rows; index 1 below is the second row.
		assertEquals(3, rows.getAdapter().getCount());
		View second = rows.getChildAt(1);
		assertEquals("vipshare02@example.com", text(second, R.id.vip_zhanghao));
		assertEquals("2026-12-11 12:30", text(second, R.id.vip_time));

		// The row button fires the callback set in VipListActivity, which starts the detail screen
		// with the title and paw extras.
		second.findViewById(R.id.vip_huoqu).performClick();
		Intent intent = shadowOf(vipList).getNextStartedActivity();
		VipDetailActivity detail = Robolectric.buildActivity(VipDetailActivity.class, intent).setup().get();
		View screen = detail.getWindow().getDecorView();
		assertEquals("vipshare02@example.com", text(screen, R.id.vip_d_title));
		// The password is expected in vip_d_pwd after vip_d_huoqu is clicked.
		detail.findViewById(R.id.vip_d_huoqu).performClick();
		assertEquals("yk4p8r1z", text(screen, R.id.vip_d_pwd));

		ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
		// The two copy buttons put the password and then the account on the system clipboard, each
		// replacing the last.
		detail.findViewById(R.id.vip_d_copy).performClick();
		assertEquals("yk4p8r1z", clipboard.getText().toString());
		detail.findViewById(R.id.vip_d_copy1).performClick();
		assertEquals("vipshare02@example.com", clipboard.getText().toString());
		detail.findViewById(R.id.vip_d_back).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void detailWithoutPasswordShowsEmptyPassword() {
		// Only the title extra is given, so paw is absent, and the detail screen must then show an
		// empty password rather than fail.
		Intent intent = new Intent().putExtra("title", "vipshare01@example.com");
		VipDetailActivity detail = Robolectric.buildActivity(VipDetailActivity.class, intent).setup().get();
		detail.findViewById(R.id.vip_d_huoqu).performClick();
		assertEquals("", text(detail.getWindow().getDecorView(), R.id.vip_d_pwd));
	}

	@Test
	public void detailListsJokesFromTheApi() throws InterruptedException {
		// Forces StandIn's class initialization, so ApiServer is running before the detail screen
		// sends its request.
		StandIn.start();
		ActivityController<VipDetailActivity> detail = Robolectric.buildActivity(VipDetailActivity.class, new Intent());
		final ListView jokes = (ListView) detail.create().get().findViewById(R.id.v_listview);
		// 笑话只在主线程处理消息时才进适配器。
		for (int i = 0; i < 200 && shadowOf(Looper.getMainLooper()).isIdle() && jokes.getAdapter().getCount() == 0; i++) {
			Thread.sleep(50);
		}
		// The loop above sleeps up to 10 s while the main looper is idle and the adapter is empty,
		// so it ends once the reply is queued. A count still at 0 shows that jokes reach the
		// adapter only when the main thread runs.
		assertEquals(0, jokes.getAdapter().getCount());
		// Making the activity visible lets the list lay out its rows, and waitFor idles the looper
		// so the queued reply reaches the adapter.
		detail.start().resume().visible();
		StandIn.waitFor(() -> jokes.getChildCount() == 3);
		// The texts name page 1, so the first request asks for page 1 or sends no page, which the
		// server treats as 1.
		assertEquals("第1页第1条笑话（替身）", text(jokes.getChildAt(0), R.id.name));
		assertEquals("替身笑话：第1页的第3条。", text(jokes.getChildAt(2), R.id.nr));
	}
}
