package com.example.sharevip;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VipApplication extends Application {
	public static RequestQueue volleyRequestQueue;

	public static RequestQueue getVolleyRequestQueue() {
		return volleyRequestQueue;
	}

	/**
	 * Callers can replace the shared queue for the whole process.
	 */
	public static void setVolleyRequestQueue(RequestQueue volleyRequestQueue) {
		VipApplication.volleyRequestQueue = volleyRequestQueue;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The queue exists only after onCreate, so getVolleyRequestQueue returns null if called
		// before the application is created.
		volleyRequestQueue = Volley.newRequestQueue(getApplicationContext());
	}
}
