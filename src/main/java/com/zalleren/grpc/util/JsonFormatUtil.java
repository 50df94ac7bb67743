/*
 * Pretty-prints JSON text with four-space indentation using org.json, and converts a JSON array
 * into a typed list using Gson. Null or empty text becomes an empty string. Text that does not
 * start with a brace or bracket, or that fails to parse, comes back unchanged instead of raising.
 */
package com.zalleren.grpc.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFormatUtil {

    /**
     * Builds a new object by copying each key, with nested objects and arrays rebuilt by parseObj
     * and scalar values put back as they are.
     */
    private static JSONObject filter(JSONObject jsonObject) throws JSONException {
        JSONObject newJsonObject = new JSONObject();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = jsonObject.get(key);
            Object newObj = parseObj(value);

            newJsonObject.put(key, newObj);
        }
        return newJsonObject;
    }

    /**
     * Recurses into objects via filter and into arrays element by element, so any nesting depth is
     * copied; other values pass through.
     */
    private static Object parseObj(Object obj) throws JSONException {
        if (obj instanceof JSONObject) return filter((JSONObject) obj);
        if (obj instanceof JSONArray) {
            JSONArray array = (JSONArray) obj;
            JSONArray newArray = new JSONArray();

            for (int j = 0; j < array.length(); j++) {
                newArray.put(parseObj(array.get(j)));
            }

            return newArray;

        }
        return obj;
    }

    public static String format(String jsonStr) {
        if (jsonStr == null || jsonStr.isEmpty())
            return "";
        //json str
        if (jsonStr.startsWith("{")) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                return jsonObject.toString(4);
            } catch (Exception e) {
                return jsonStr;
            }
        }
        //array str
        if (jsonStr.startsWith("[")) {
            try {
                JSONArray jsonArray = new JSONArray(jsonStr);
                return jsonArray.toString(4);
            } catch (Exception e) {
                return jsonStr;
            }
        }
        return jsonStr;
    }

    public static String formatWithFilter(String jsonStr) {
        if (jsonStr == null || jsonStr.isEmpty())
            return "";

        try {
            if (jsonStr.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                JSONObject newJsonObject = filter(jsonObject);
                return newJsonObject.toString(4);
            }

            // Arrays are indented but not passed through filter, unlike objects above.
            if (jsonStr.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(jsonStr);
                return jsonArray.toString(4);
            }
        } catch (Exception pE) {
            pE.printStackTrace();
        }
        return jsonStr;
    }

    public static <T> ArrayList<T> parseJsonArray(String json, Class<T> tClass) {
        // The input must be a JSON array, since getAsJsonArray throws IllegalStateException for an
        // object or primitive; each element is then mapped to tClass separately.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        Gson gson = new Gson();
        ArrayList<T> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, tClass));
        }
        return list;
    }
}
