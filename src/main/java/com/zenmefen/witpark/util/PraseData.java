/*
 * Error-tolerant reads from org.json objects. Each getter returns a default when the key is
 * missing, holds JSON null, or has the wrong type, since JSONException is swallowed: "" for
 * strings, 0 for numbers, "0" for numeric strings and null for arrays.
 */
package com.zenmefen.witpark.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PraseData {

	public static String getString(JSONObject infoJson, String nodeName) {
		String data = "";
		// Only getString accepts a null infoJson; the other getters throw NullPointerException on
		// it.
		if (infoJson == null) {
			return data;
		}
		if (infoJson.isNull(nodeName)) {
			data = "";
		} else {
			try {
				data = infoJson.getString(nodeName);
			} catch (JSONException e) {
			}
		}

		return data;
	}

	// 获得int
	public static int getInt(JSONObject infoJson, String nodeName) {
		int value = 0;
		if (!infoJson.isNull(nodeName)) {
			try {
				value = infoJson.getInt(nodeName);
			} catch (JSONException e) {
			}
		}

		return value;
	}

	// 获得double
	public static double getDouble(JSONObject infoJson, String nodeName) {
		double value = 0;
		if (!infoJson.isNull(nodeName)) {
			try {
				value = infoJson.getDouble(nodeName);
			} catch (JSONException e) {
			}
		}
		return value;
	}

	// 获得String型Int
	public static String getIntString(JSONObject infoJson, String nodeName) {
		String value = "0";
		if (!infoJson.isNull(nodeName)) {
			try {
				value = infoJson.getString(nodeName);
			} catch (JSONException e) {
			}
		}
		return value;
	}

	// 获得String型Double
	public static String getDoubleString(JSONObject infoJson, String nodeName) {
		String value = "0";
		if (!infoJson.isNull(nodeName)) {
			try {
				value = infoJson.getString(nodeName);
			} catch (JSONException e) {
			}
		}
		return value;
	}

	public static JSONArray getJSONArray(JSONObject infoJson, String nodeName) {
		JSONArray tArray = null;
		if (infoJson.isNull(nodeName)) {
			// A missing node is logged at verbose level, and null is returned.
			LogUtil.v("PraseData", "没有找到节点：" + nodeName);
		} else {
			try {
				tArray = infoJson.getJSONArray(nodeName);
			} catch (JSONException e) {
			}
		}
		return tArray;
	}
}
