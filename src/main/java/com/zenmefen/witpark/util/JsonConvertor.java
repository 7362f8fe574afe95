/*
 * Turns a Gson JSON tree into indented text through one shared instance, whose Gson is built once
 * and reused.
 */
package com.zenmefen.witpark.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

/**
 * Renders JSON trees indented, one member per line, for logs.
 */
public class JsonConvertor {

    private static final JsonConvertor INSTANCE = new JsonConvertor();

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public static JsonConvertor getInstance() {
        return INSTANCE;
    }

    /**
     * A JsonNull element gives the text null, and nested members are indented one level per depth.
     */
    public String toJson(JsonElement jsonElement) {
        return gson.toJson(jsonElement);
    }
}
