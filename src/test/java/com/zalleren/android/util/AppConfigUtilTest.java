/*
 * Checks that AppConfigUtil builds its country list and id map from the countries JSON saved under
 * "country_map", and that its current language follows "pref_language". The data is saved through
 * FileUtil and then read back through the AppConfigUtil singleton. Applying an unknown code
 * through LanguageInitUtil is expected to reset both the saved choice and the current language to
 * "en".
 */
package com.zalleren.android.util;

import static org.junit.Assert.assertEquals;

import com.zalleren.android.model.AllCountries;
import com.zalleren.android.model.Country;
import com.zalleren.android.model.CountryItem;
import com.zalleren.util.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The country list comes from the saved countries answer; the language from the saved choice. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigUtilTest {

    /**
     * Passes the name for both name arguments and null for the last one, because only the id, the
     * name and the two-letter code matter to these checks.
     */
    private static CountryItem item(String id, String name, String iso2) {
        return new CountryItem(id, name, name, iso2, null);
    }

    @Test
    public void countriesLoadFromTheSavedListAndLanguageFollowsTheSavedChoice() {
        // top countries, the "-1" separator, then all countries (US repeated), as the request saves it
        AllCountries saved = new AllCountries(Arrays.asList(item("223", "United States", "US"),
                new CountryItem("-1", null, null, null, null), item("81", "Germany", "DE"), item("223", "United States", "US")));
        FileUtil.saveString("country_map", GsonUtils.getGsonInstance().toJson(saved));

        ArrayList<Country> countries = AppConfigUtil.getInstance().getmCountryList();
        // Four saved items give two countries: the "-1" separator is left out, and the second
        // United States entry is not added again.
        assertEquals(2, countries.size());
        assertEquals("United States", countries.get(0).country_name);
        assertEquals("DE", AppConfigUtil.getInstance().getCountryMap().get("81").country_iso_code_2);

        FileUtil.saveString("pref_language", "de");
        assertEquals("de", AppConfigUtil.getInstance().getCurrentLanguage().language_code);
        // The unknown code "xx" is expected to replace the saved choice with "en" rather than
        // being stored as given.
        LanguageInitUtil.applyLanguage(LanguageInitUtil.getInstance(), "xx");
        assertEquals("en", FileUtil.loadString("pref_language"));
        assertEquals("en", AppConfigUtil.getInstance().getCurrentLanguage().language_code);
    }
}
