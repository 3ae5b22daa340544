/*
 * 替身：apis.baidu.com 上的接口已停用，这是本机上的一个小HTTP服务器，回答应用调用的四个接口。
 * 应用的URL不变，运行时用JVM属性 http.proxyHost=127.0.0.1、http.proxyPort=端口 把请求指到这里。
 * 回答由请求的参数做成；只有真服务才知道的（地区、天气、运营商等）给固定的、标着“替身”的字样。
 * 没有apikey请求头时回答401。
 */
package com.baidu.apis;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {

	/** 在127.0.0.1的port端口（0为任一空闲端口）上启动。 */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", ApiServer::handle);
		server.start();
		return server;
	}

	private static void handle(HttpExchange exchange) throws IOException {
		Map<String, String> q = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
			}
		}
		// 没有apikey时不看路径，回答401。
		String path = exchange.getRequestHeaders().containsKey("apikey") ? exchange.getRequestURI().getPath() : "";
		String body = "{}";
		int status = 200;
		try {
			switch (path) {
			case "/hihelpsme/chinajoke/getjokelist":
				body = jokes(q.getOrDefault("page", "1"));
				break;
			case "/apistore/iplookupservice/iplookup":
				body = ip(q.getOrDefault("ip", ""));
				break;
			case "/apistore/weatherservice/cityname":
				body = weather(q.getOrDefault("cityname", ""));
				break;
			case "/apistore/tranlateservice/translate":
				body = translate(q.getOrDefault("query", ""));
				break;
			default:
				status = path.isEmpty() ? 401 : 404;
			}
		} catch (JSONException e) {
			status = 500;
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	private static String jokes(String page) throws JSONException {
		JSONArray list = new JSONArray();
		for (int i = 1; i <= 3; i++) {
			list.put(new JSONObject().put("JokeTitle", "第" + page + "页第" + i + "条笑话（替身）")
					.put("JokeContent", "替身笑话：第" + page + "页的第" + i + "条。"));
		}
		return new JSONObject().put("res_body", new JSONObject().put("JokeList", list)).toString();
	}

	private static String ip(String ip) throws JSONException {
		if (!ip.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
			return error("ip不是四段数字：" + ip);
		}
		return ok(new JSONObject().put("ip", ip).put("country", "替身国").put("province", "替身省")
				.put("city", "替身市").put("district", "替身区").put("carrier", "替身运营商"));
	}

	private static String weather(String city) throws JSONException {
		if (city.isEmpty()) {
			return error("cityname不能为空");
		}
		return ok(new JSONObject().put("city", city).put("citycode", "替身编码")
				.put("date", new SimpleDateFormat("yy-MM-dd").format(new Date())).put("altitude", "替身海拔")
				.put("weather", "替身天气").put("h_tmp", "替身高温").put("l_tmp", "替身低温").put("WD", "替身风向")
				.put("WS", "替身风力").put("sunrise", "替身日出").put("sunset", "替身日落"));
	}

	// 含汉字的译成英文，否则译成中文；译文只是在原文前标上替身。
	private static String translate(String query) throws JSONException {
		if (query.isEmpty()) {
			return error("query不能为空");
		}
		boolean zh = query.matches("(?s).*[\\u4e00-\\u9fa5].*");
		JSONObject result = new JSONObject().put("src", query)
				.put("dst", (zh ? "(stand-in English) " : "（替身中文）") + query);
		return ok(new JSONObject().put("from", zh ? "zh" : "en").put("to", zh ? "en" : "zh")
				.put("trans_result", new JSONArray().put(result)));
	}

	private static String ok(JSONObject retData) throws JSONException {
		return new JSONObject().put("errNum", 0).put("errMsg", "success").put("retData", retData).toString();
	}

	private static String error(String message) throws JSONException {
		return new JSONObject().put("errNum", 1).put("errMsg", message).toString();
	}
}
