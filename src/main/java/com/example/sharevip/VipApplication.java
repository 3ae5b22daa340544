/*
 * Keeps one Volley request queue for the whole process, created in onCreate and exposed through
 * static accessors, plus addRequest, which sends JSON requests on that queue. Because addRequest
 * reads the queue through getVolleyRequestQueue, it can only be used after onCreate has run or
 * after setVolleyRequestQueue has been called.
 */
package com.example.sharevip;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VipApplication extends Application {
	public static RequestQueue volleyRequestQueue;

	public static RequestQueue getVolleyRequestQueue() {
		return volleyRequestQueue;
	}

	public static void setVolleyRequestQueue(RequestQueue volleyRequestQueue) {
		VipApplication.volleyRequestQueue = volleyRequestQueue;
	}

	/**
	 * 带与VipDetailActivity相同的apikey请求头，把Json请求加入共用队列；errNum为0时把retData交给listener，
	 * 否则提示errMsg。请求失败时不提示。
	 */
	public static void addRequest(final Context context, String url, final Response.Listener<JSONObject> listener) {
		// This three-argument JsonObjectRequest constructor sends a GET with no body.
		getVolleyRequestQueue().add(new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				// A missing errNum reads as -1 and is handled as an error:
				// {"errNum":0,"retData":{...}} passes retData to the listener, while
				// {"errNum":3,"errMsg":"x"} shows a toast reading "x"; with errNum 0 but no
				// retData, the listener receives null.
				if (response.optInt("errNum", -1) == 0) {
					listener.onResponse(response.optJSONObject("retData"));
				} else {
					Toast.makeText(context, response.optString("errMsg"), Toast.LENGTH_SHORT).show();
				}
			}
		}, null) {
			@Override
			public Map<String, String> getHeaders() {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("apikey", "YOUR_API_KEY");
				return headers;
			}
		});
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The application context ties the queue to the process rather than to any single
		// activity.
		volleyRequestQueue = Volley.newRequestQueue(getApplicationContext());
	}
}
