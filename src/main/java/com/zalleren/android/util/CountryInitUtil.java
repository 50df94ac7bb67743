/*
 * Rebuilds the country list and the id-keyed map in AppConfigUtil from the JSON saved under
 * "country_map". Nothing is replaced when the saved text is empty, cannot be parsed or holds no
 * countries, so the list and map set earlier stay in place.
 */
package com.zalleren.android.util;

import android.text.TextUtils;

import com.zalleren.android.model.AllCountries;
import com.zalleren.android.model.Country;
import com.zalleren.android.model.CountryItem;
import com.zalleren.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fills AppConfigUtil's country list and map from the country list last saved by the countries
 * request ("country_map"). The "-1" separator entry and entries without an id are skipped.
 */
public class CountryInitUtil {

    public void setCountryMap() {
        String saved = FileUtil.loadString("country_map");
        if (TextUtils.isEmpty(saved)) {
            return;
        }
        AllCountries allCountries;
        try {
            allCountries = GsonUtils.getGsonInstance().fromJson(saved, AllCountries.class);
        } catch (RuntimeException e) {
            return;
        }
        if (allCountries == null || allCountries.getCountries() == null) {
            return;
        }
        ArrayList<Country> list = new ArrayList<>();
        HashMap<String, Country> map = new HashMap<>();
        // Entries keep their saved order, and a repeated id keeps its first entry: ids "1", "-1",
        // "1", "2" yield the list 1, 2.
        for (CountryItem item : allCountries.getCountries()) {
            if (item == null || TextUtils.isEmpty(item.getCountry_id()) || "-1".equals(item.getCountry_id())
                    || map.containsKey(item.getCountry_id())) {
                continue;
            }
            Country country = new Country();
            country.country_id = item.getCountry_id();
            country.country_name = item.getCountry_name();
            country.country_title = item.getCountry_title();
            country.country_iso_code_2 = item.getCountry_iso_code_2();
            country.country_iso_code_3 = item.getCountry_iso_code_3();
            list.add(country);
            map.put(country.country_id, country);
        }
        // Both are filled by the same loop, so each list entry is in the map under its id and the
        // map holds nothing else.
        AppConfigUtil.getInstance().setmCountryList(list);
        AppConfigUtil.getInstance().setCountryMap(map);
    }
}
