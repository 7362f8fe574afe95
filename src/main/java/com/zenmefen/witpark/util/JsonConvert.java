/*
 * Converts an OkGo HTTP response into the target type set at construction. convertResponse reads
 * the body once into a string, then for status 200 picks a parser by the configured type: Class
 * targets go to parseClass, parameterized types to parseParameterizedType, and any other Type to
 * parseType through a response rebuilt around that string, because the original body stream is
 * already spent. Any other status becomes an ApiException carrying a server message or a
 * code-based fallback from the app's result map. For BaseResp wrappers, a state other than success
 * becomes an IllegalStateException after parsing.
 */
package com.zenmefen.witpark.util;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.bean.BaseResp;
import com.zenmefen.witpark.model.bean.ErrorBean;
import com.zenmefen.witpark.model.bean.SimpleResp;
import com.zenmefen.witpark.util.jlog.JLog;

import java.io.StringReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {
    /**
     * At most one of type and clazz is set by the constructors; with the no-argument constructor
     * both stay null, and a 200 response converts to null.
     */
    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    private T parseClass(Response response, Class<?> rawType, String content) throws Exception {
        if (null == rawType)
            return null;
        Object tempRespData = null;
        response.body();

        // An empty body yields null whatever the target class.
        if (StringUtils.isEmpty(content))
            return null;

        JLog.json(content);
        // String returns the raw text, the two org.json types parse it directly, and any other
        // class goes through Convert.fromJson.
        if (rawType == String.class) {
            tempRespData = content;
        } else if (rawType == JSONObject.class) {
            tempRespData = new JSONObject(content);
        } else if (rawType == JSONArray.class) {
            tempRespData = new JSONArray(content);
        } else {
            tempRespData = Convert.fromJson(content, (Type) rawType);
            response.close();
        }
        return (T) tempRespData;
    }

    private T parseParameterizedType(Response response, ParameterizedType type, String content) throws Exception {
        if (null == type)
            return null;
        Object tempRespData = null;
        ResponseBody body = response.body();
        if (null == body)
            return null;

        // The body was read into content already (convertResponse).
        JsonReader jsonReader = new JsonReader(new StringReader(content));
        Type rawType = type.getRawType();
        // Only the first type argument is examined; it decides the BaseResp handling below.
        Type typeArgument = type.getActualTypeArguments()[0];
        if (rawType != BaseResp.class) {
            tempRespData = Convert.fromJson(jsonReader, type);
            response.close();
        } else {
            // BaseResp<Void> is parsed as SimpleResp and converted, so responses without a data
            // field still produce a BaseResp.
            if (typeArgument == Void.class) { //无data返回时
                SimpleResp simpleResp = Convert.fromJson(jsonReader, SimpleResp.class);
                response.close();
                tempRespData = simpleResp.toBaseResp();
            } else {
                BaseResp baseResp = Convert.fromJson(jsonReader, type);
                tempRespData = baseResp;
                response.close();
                int state = -1;
                // Only state 10000 counts as success; four listed codes get their own messages,
                // and any unlisted state falls to the default branch, which shares the message
                // used for 10003.
                switch (baseResp.getState()) {
                    case "10000":
                        state = 0;
                        break;
                    case "CP0000061":
                        state = 1;
                        break;
                    case "CP0000062":
                        state = 2;
                        break;
                    case "CP0000070":
                        state = 3;
                        break;
                    case "10003":
                        state = 4;
                        break;
                }
                switch (state) {
                    case 0:
                        break;
                    case 1:
                        throw new IllegalStateException("授权码失效,请重新登录");
                    case 2:
                        throw new IllegalStateException("账号在另一台设备登录");
                    case 3:
                        throw new IllegalStateException("账号在新设备登录");
                    case 4:
                        throw new IllegalStateException("系统异常");
                    default:
                        throw new IllegalStateException("系统异常");
                }
            }
        }
        return (T) tempRespData;
    }

    private T parseType(Response response, Type type) throws Exception {
        if (null == type)
            return null;

        Object tempRespData = null;
        ResponseBody body = response.body();
        if (null == body)
            return null;

        // Streams from the rebuilt body that convertResponse created from the already-read
        // content.
        JsonReader jsonReader = new JsonReader(body.charStream());
        tempRespData = Convert.fromJson(jsonReader, type);
        response.close();
        return (T) tempRespData;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // string() reads and consumes the whole body, so every later parser works from this copy.
        String content = response.body().string();
        JLog.d("response.code()---" + response.code() + " content---" + content);
        switch (response.code()) {
            case 200:
                // type takes priority over clazz, and a Class passed as a Type is handled exactly
                // like clazz.
                return null == type ? null == clazz ? null : parseClass(response, clazz, content) :
                        type instanceof ParameterizedType ? parseParameterizedType(response, (ParameterizedType) type, content) :
                                type instanceof Class ? parseClass(response, (Class<?>) type, content) :
                                        parseType(response.newBuilder().body(ResponseBody.create(response.body().contentType(), content)).build(), type);
            default:
                // With no body, the status code as text is looked up in the app's result map,
                // falling back to a fixed busy message.
                if (TextUtils.isEmpty(content)) {
                    Map<String, String> resultMap = (Map<String, String>) App.getInstance().getResultMap();
                    throw new ApiException(resultMap.containsKey(response.code() + "") ? resultMap.get(response.code() + "") : "系统繁忙！", response.code());
                } else {
                    ErrorBean httpError = null;
                    try {
                        httpError = Convert.fromJson(content, ErrorBean.class);
                        response.close();
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        // An error body that is not valid JSON becomes the exception message
                        // verbatim, with the HTTP status as its code.
                        throw new ApiException(content, response.code());
                    }

                    // A server-supplied retMsg wins and is reported with code -1 instead of the
                    // HTTP status; otherwise the result map lookup applies.
                    if (!TextUtils.isEmpty(httpError.retMsg)) {
                        throw new ApiException(httpError.retMsg, -1);
                    } else {
                        Map<String, String> resultMap = (Map<String, String>) App.getInstance().getResultMap();
                        throw new ApiException(resultMap.containsKey(response.code() + "") ? resultMap.get(response.code() + "") : "系统繁忙!", response.code());
                    }

                }
        }
    }

    public static String dataContentDecrypt(String decrypt) {
        // Null or empty input returns null.
        if (StringUtils.isEmpty(decrypt))
            return null;
        JSONObject dataXML = null;
        try {
            dataXML = new JSONObject(decrypt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PraseData.getString(dataXML, "dataContent");
        App.getAppComponent().getPreferencesHelper().getToken();
        String dataContentDecrypt = "";
        JLog.json("解密dataContent：\n" + dataContentDecrypt);
        return dataContentDecrypt;
    }
}
