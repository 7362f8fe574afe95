// Working replacement for OkGo 3's com.lzy.okgo.model.HttpParams: the parameters of a request. A GET sends the text
// parameters in the query; POST, PUT and PATCH send them as a form, or as multipart when a file is among them.
// Parameters without a value are left out.
package com.lzy.okgo.model;

import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, File> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, File file) {
        fileParamsMap.put(key, file);
    }

    /** Sends the map as one parameter: a JSON object, e.g. reqData={"checkValue":"…","dataContent":"…"}. */
    public void putUrlParams(String key, Map<String, String> values) {
        urlParamsMap.put(key, new JSONObject(values).toString());
    }
}
