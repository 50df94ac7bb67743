/*
 * Fetches the display currencies, maps the currencies array into Currency objects with the shared
 * Gson instance, and stores them in AppConfigUtil keyed by currency code before returning the list
 * to the listener.
 */
package com.zalleren.android.request.system;

import com.google.gson.reflect.TypeToken;
import com.zalleren.android.model.Currency;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.util.GsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The currencies prices can be shown in ("vela.sys.currencies.get"): info is
 * {"currencies":[{"currency_code":"USD","currency_text":"US Dollar","symbol_left":"$",...}]}.
 * They are kept in AppConfigUtil by code; the listener gets the list.
 */
public class CurrenciesRequest extends VelaJsonObjectRequest {
    public CurrenciesRequest(RequestResultListener listener) {
        super(RequestType.TYPE_SYS_CURRENCIES_GET, listener);
        setSid();
    }

    public void get() {
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.sys.currencies.get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        JSONArray list = result instanceof JSONObject ? ((JSONObject) result).optJSONArray("currencies") : null;
        // A missing array or a non-object reply gives an empty list, and the empty map built from
        // it still replaces the stored one.
        ArrayList<Currency> currencies = list == null ? new ArrayList<>()
                : GsonUtils.getGsonInstance().fromJson(list.toString(), new TypeToken<ArrayList<Currency>>() { }.getType());
        HashMap<String, Currency> map = new HashMap<>();
        for (Currency c : currencies) {
            // When a code repeats, only the last currency with that code stays in the map.
            map.put(c.currency_code, c);
        }
        // Only the map is stored here; unlike the countries request, no list goes to
        // AppConfigUtil.
        AppConfigUtil.getInstance().setCurrencyMap(map);
        return currencies;
    }
}
