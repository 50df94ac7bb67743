/*
 * Fetches the country list through the "vela.sys.countries.get.v2" request and turns the reply
 * into the app's country models. The JSON is parsed into CountryV2 and flattened by mapper into
 * top countries, a separator, then all countries. That list is cached under "country_map" and a
 * stored preferred country is seeded if none exists. The code then builds both the returned
 * List<Country> and an id-keyed map kept in AppConfigUtil. Any error while parsing returns an
 * empty list instead of throwing.
 */
package com.zalleren.android.request.system

import android.text.TextUtils
import com.zalleren.android.model.AllCountries
import com.zalleren.android.model.Country
import com.zalleren.android.model.CountryItem
import com.zalleren.android.model.CountryV2
import com.zalleren.android.model.CountryV2Item
import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.VelaJsonObjectRequest
import com.zalleren.android.util.AppConfigUtil
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.util.GsonUtils

class CountriesRequestV2(requestListener: RequestResultListener?) : VelaJsonObjectRequest(
    RequestType.TYPE_SYS_COUNTRIES_GET_V2, requestListener
) {

    init {
        // Runs during construction, so it has taken effect before any call to get().
        setSid()
    }

    fun get() {
        HttpManager.getInstance().get(this)
    }

    override fun getRequestMethod(): String {
        return "vela.sys.countries.get.v2"
    }

    /**
     * Both lists are mapped field for field, and country_title takes countryName. With 3 top and
     * 200 other entries the result holds 204 items, and an id present in both lists appears twice.
     */
    private fun mapper(v2: CountryV2): List<CountryItem> {
        val countryItems = v2.countries.map { v2Item: CountryV2Item ->
            val countryItem = CountryItem()
            countryItem.country_id = v2Item.countryId
            countryItem.country_name = v2Item.countryName
            countryItem.country_title = v2Item.countryName
            countryItem.country_iso_code_2 = v2Item.countryIsoCode2
            countryItem.country_iso_code_3 = v2Item.countryIsoCode3
            countryItem
        }

        val topCountryItems = v2.topCountries.map { v2Item: CountryV2Item ->
            val countryItem = CountryItem()
            countryItem.country_id = v2Item.countryId
            countryItem.country_name = v2Item.countryName
            countryItem.country_title = v2Item.countryName
            countryItem.country_iso_code_2 = v2Item.countryIsoCode2
            countryItem.country_iso_code_3 = v2Item.countryIsoCode3
            countryItem
        }


        // Top countries first, then a "-1" separator entry, then all countries
        return ArrayList<CountryItem>().also {
            it.addAll(topCountryItems)
            val countryItem = CountryItem()
            // Only the id is set on the separator. Its ISO codes are never filled here, which
            // decides how the filter in parseSuccessResult treats it.
            countryItem.country_id = "-1"
            it.add(countryItem)
            it.addAll(countryItems)
        }
    }


    override fun parseSuccessResult(result: Any?): Any {
        return try {
            val v2 = GsonUtils.getGsonInstance().fromJson(result.toString(), CountryV2::class.java)!!
            val countryItems = mapper(v2)
            // The cache is written before filtering, so it keeps the separator and every entry,
            // including IR and SY.
            FileUtil.asyncSaveString(
                "country_map",
                GsonUtils.getGsonInstance().toJson(AllCountries(countryItems))
            )
            var hasDefaultCountry = false
            // On first run the "223" default is written before the loop, so it survives if no
            // entry has ISO-2 code US. The flag lets the loop replace it with the US entry's id
            // and name.
            if (TextUtils.isEmpty(
                    FileUtil.loadString(AppUtil.getAppContext(), "pref_country")
                )
            ) {
                FileUtil.saveString(AppUtil.getAppContext(), "pref_country", "223")
                FileUtil.saveString(AppUtil.getAppContext(), "pref_country_name", "United States")
                hasDefaultCountry = true
            }
            val countryMap = HashMap<String, Country>()
            val countries = countryItems.mapNotNull {
                val country = Country()
                country.country_id = it.country_id
                country.country_name = it.country_name
                country.country_title = it.country_title
                country.country_iso_code_2 = it.country_iso_code_2
                country.country_iso_code_3 = it.country_iso_code_3
                // This runs only on the first-run path; later parses never change a stored
                // preference.
                if (!it.country_iso_code_2.isNullOrEmpty()
                    && country.country_iso_code_2.equals("US", ignoreCase = true) && hasDefaultCountry
                ) {
                    FileUtil.saveString(
                        AppUtil.getAppContext(), "pref_country", country.country_id
                    )
                    FileUtil.saveString(
                        AppUtil.getAppContext(), "pref_country_name", country.country_name
                    )
                }

                // ISO-2 codes "IR" and "SY" are matched case-sensitively, unlike the US check, and
                // are left out of both the list and countryMap. The separator has no code, so it
                // is kept and mapped under "-1".
                if (!it.country_iso_code_2.isNullOrEmpty()
                    && (it.country_iso_code_2 == "IR" || it.country_iso_code_2 == "SY")
                ) {
                    null
                } else {
                    // For a duplicate id the later entry replaces the earlier one in the map,
                    // while the list keeps both.
                    countryMap[country.country_id] = country
                    country
                }
            }
            // Each successful parse replaces the whole map.
            AppConfigUtil.getInstance().countryMap = countryMap
            Result.success(countries)
        } catch (e: Throwable) {
            // Any Throwable, including a null result caught by !!, is printed and ends as an empty
            // list. Writes made before the throw keep their effects.
            Result.failure(e)
        }.getOrElse { e ->
            e.printStackTrace();ArrayList<Country>()
        }
    }

}
