/*
 * 替身：百度广告SDK（com.baidu.appx）拿不到，只给出版本号。
 */
package com.baidu.appx;

public class BaiduAppX {

	public static String version() {
		return "stand-in";
	}
}
