/*
 * 替身：友盟在线更新SDK拿不到；检查更新时总是没有新版本，只记一条日志。
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {

	public static void update(Context context) {
		// Only logs, whereas the real agent asks its server whether a newer version exists.
		Log.i("UmengUpdateAgent", "no update");
	}
}
