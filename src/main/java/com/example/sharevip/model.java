/*
 * Immutable holder for one account row: the constructor sets the three strings once, and the
 * getters only read them back.
 */
package com.example.sharevip;

/**
 * @ClassName: model.java
 * @Description: Vip账号：账号、密码和时间。
 */
public class model {
	private String title; // 账号。
	private String paw; // 密码。
	private String time; // 时间。

	public model(String title, String paw, String time) {
		this.title = title;
		this.paw = paw;
		this.time = time;
	}

	public String getTitle() {
		return title;
	}

	public String getPaw() {
		return paw;
	}

	public String getTime() {
		return time;
	}
}
