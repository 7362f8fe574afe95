/*
 * Wraps one shared Gson instance for JSON conversion. The fromJson and toJson overloads pass
 * straight to it. The two formatJson methods parse text into a JsonElement and write it back out
 * through JsonConvertor. The Type overloads serve generic targets that a plain Class cannot
 * describe.
 */
package com.zenmefen.witpark.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Gson解析json数据工具类
 *
 */
public class Convert {


    /**
     * Holder class: the Gson is built the first time create reads it, and JVM class initialization
     * ensures that happens once.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * 将json格式化，格式化失败返回原json内容
     */
    public static String formatJson(String json) {
        try {
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonEl = jsonParser.parse(json);
            JsonConvertor convertor = JsonConvertor.getInstance();
            // Any failure to parse or convert is swallowed and json keeps its input value, so
            // invalid text comes back unchanged.
            json = convertor.toJson(jsonEl);
        } catch (Exception e) {

        }
        return json;

    }


    /**
     * 将obj转化为json数据，转化失败返回失败原因
     */
    public static String formatJson(Object obj) {
        try{
            JsonParser jsonParser = new JsonParser();
            // The object is serialized by Gson first, and that text is then parsed and written out
            // again.
            JsonElement jsonEl = jsonParser.parse(toJson(obj));
            JsonConvertor convertor = JsonConvertor.getInstance();
            String jsontmp = convertor.toJson(jsonEl);
            return jsontmp;
        }catch(Exception ex){
           // On failure this returns the exception message in place of JSON, and both results are
           // plain Strings.
           return ex.getMessage();
        }
    }
    /**
     * @param json   json字符串
     * @param clazz  myBean.class
     * @param <T>  myBean clazz
     * @return myBean
     */

    public static <T> T fromJson(String json, Class<T> clazz) throws JsonIOException, JsonSyntaxException {
        // Malformed text throws JsonSyntaxException instead of returning a value.
        T object = create().fromJson(json, clazz);
        return object;
    }

    public static <T> T fromJson(String json, Type type) {
        T object = create().fromJson(json, type);
        return object;
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src,typeOfSrc);
    }

}
