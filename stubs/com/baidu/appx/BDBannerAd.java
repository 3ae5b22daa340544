/*
 * 替身：百度广告SDK（com.baidu.appx）拿不到，这里只有MainActivity调用的成员。
 * 广告条是一条50dp高的实心色块，不加载广告，也不回调监听器。
 */
package com.baidu.appx;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class BDBannerAd extends View {

	public BDBannerAd(Activity activity, String appKey, String adPlaceId) {
		super(activity);
		setBackgroundColor(0xFFFFB300);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (50 * activity.getResources().getDisplayMetrics().density)));
	}

	public void setAdSize(int size) {
	}

	/**
	 * Ignores the listener, so no callback ever fires, whereas the real SDK reports ad events
	 * through it.
	 */
	public void setAdListener(BannerAdListener listener) {
	}

	public interface BannerAdListener {
		void onAdvertisementDataDidLoadSuccess();

		void onAdvertisementDataDidLoadFailure();

		void onAdvertisementViewDidShow();

		void onAdvertisementViewDidClick();

		void onAdvertisementViewWillStartNewIntent();
	}
}
