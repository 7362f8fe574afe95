/*
 * Extends OkGo's HttpParams with a helper that turns a string map into an encrypted payload.
 * Entries are sorted by key, empty ones are dropped, and the rest are serialized to a JSON object.
 * The supplied key is passed through RsaUtils.decrypt with PUBLIC_KEY, and the map is then
 * replaced by an MD5 check value of that key plus the DES-encrypted JSON, stored as URL params
 * under the given name.
 */
package com.zenmefen.witpark.util;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.zenmefen.witpark.util.jlog.JLog;

import java.util.Map;
import java.util.TreeSet;

public class ParamsUtil extends HttpParams {

    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzqoOqJOb3ExmNJ0LmDRw+Q1mxnkKCgWLRUVHniuL33FrjVTCB7RlckHAoa0cJR1gYqOyEIBSaQp+kFXAX3bRDj4CJHOzoiw3m0t1TiNK+MsVzs7WZ9NDb6xNJtxIzOuY7vF1OsyjuhV24LCaUxF7Qa1padi96I/ieB67EqM+towIDAQAB";

    /**
     * The map passed in is changed in place and its original entries are cleared, so callers must
     * not reuse it. Values must be Strings or the cast throws ClassCastException; a null map skips
     * encryption, and put then ignores it.
     */
    public void addParam(String key,Map map,String dKeyTemp) {
        if (map instanceof Map) {
            StringBuilder bufferParam = new StringBuilder();
            StringBuilder bufferJson = new StringBuilder();

            // TreeSet orders keys alphabetically, so {b=2, a=1} becomes a=1&b=2 and
            // {"a":"1","b":"2"} regardless of map order; a null key throws from the TreeSet.
            TreeSet<String> treeSet = new TreeSet<String>();
            treeSet.addAll(map.keySet());
            boolean first = false;

            bufferJson.append("{");
            for (String name : treeSet) {
                String value = (String) map.get(name);

                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value))
                    continue;

                // Separators go only before the second and later kept entries, so skipped empty
                // entries leave no stray comma or ampersand.
                if (first) {
                    bufferParam.append("&");
                    bufferJson.append(",");
                } else {
                    first = true;
                }

                bufferParam.append(name).append("=").append(value);
                bufferJson.append("\"" + escapeJson(name) + "\"");
                bufferJson.append(":");
                bufferJson.append("\"" + escapeJson(value) + "\"");
            }

            // The decrypted value is both hashed for checkValue and used as the DES key.
            dKeyTemp = RsaUtils.decrypt(PUBLIC_KEY,dKeyTemp);

            map.clear();
            map.put("checkValue", Encrypt2Utils.encryptMD5(dKeyTemp));
            bufferJson.append("}");
            map.put("dataContent", Encrypt2Utils.encryptDES(bufferJson.toString().trim(), dKeyTemp));

            StringBuffer info = new StringBuffer();
            info.append("\n");
            info.append("bufferParam=").append(bufferParam.toString().trim());
            info.append("\n");
            info.append("bufferJson=").append(bufferJson.toString().trim());
            JLog.e(info.toString());
        }

        put(key,map);
    }

    public void put(String key,Map<String, String> keysAndValues) {
        // A null or empty map adds nothing.
        if (keysAndValues != null && !keysAndValues.isEmpty()) {
            putUrlParams(key,keysAndValues);
        }
    }

    private static String escapeJson(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append("\\u00").append(Character.forDigit(c >> 4, 16)).append(Character.forDigit(c & 15, 16));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
