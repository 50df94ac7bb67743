/*
 * Fetches the shipping countries and maps the countries array into Country objects with the shared
 * Gson instance. As a side effect, it replaces the country list and the id map held by
 * AppConfigUtil before the list is returned to the listener.
 */
package com.zalleren.android.request.system;

import com.google.gson.reflect.TypeToken;
import com.zalleren.android.model.Country;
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
 * The countries the shop ships to ("vela.sys.countries.get"): info is {"countries":[{"country_id":
 * "223","country_name":"United States","country_iso_code_2":"US","country_iso_code_3":"USA"}]}.
 * They are kept in AppConfigUtil (list and map by id); the listener gets the list.
 */
public class CountriesRequest extends VelaJsonObjectRequest {
    public CountriesRequest(RequestResultListener listener) {
        super(RequestType.TYPE_SYS_COUNTRIES_GET, listener);
        setSid();
    }

    public void get() {
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "vela.sys.countries.get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        JSONArray list = result instanceof JSONObject ? ((JSONObject) result).optJSONArray("countries") : null;
        // An absent countries array gives an empty list, which still replaces the stored list and
        // map.
        ArrayList<Country> countries = list == null ? new ArrayList<>()
                : GsonUtils.getGsonInstance().fromJson(list.toString(), new TypeToken<ArrayList<Country>>() { }.getType());
        HashMap<String, Country> map = new HashMap<>();
        for (Country c : countries) {
            // A country without a title takes its name, so country_title is filled whenever
            // country_name is.
            if (c.country_title == null) {
                c.country_title = c.country_name;
            }
            map.put(c.country_id, c);
        }
        // AppConfigUtil gets a copy of the list, so adding to or removing from the listener's list
        // leaves the stored one unchanged.
        AppConfigUtil.getInstance().setmCountryList(new ArrayList<>(countries));
        AppConfigUtil.getInstance().setCountryMap(map);
        return countries;
    }
}
