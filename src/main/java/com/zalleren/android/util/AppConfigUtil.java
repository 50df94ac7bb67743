/*
 * Holds app-wide lookup tables for currencies, countries, banned countries, zones, phone codes,
 * languages and country-language limits in one lazily created instance, and answers address-form
 * rules from fixed lists of country ids and codes. The collections start empty and are replaced
 * whole by the setters, so getters only return data once the matching setter has run. Getters
 * return the stored collections themselves, so callers that modify them change the shared state.
 * getmCountryList and getCurrentLanguage fall back to CountryInitUtil and LanguageInitUtil while
 * their data is still empty. The form-rule checks compare strings ignoring case and use none of
 * the stored collections.
 */
package com.zalleren.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.zalleren.android.model.Address;
import com.zalleren.android.model.Country;
import com.zalleren.android.model.CountryCitiesBean;
import com.zalleren.android.model.Currency;
import com.zalleren.android.model.Language;
import com.zalleren.android.model.Zone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AppConfigUtil
{
    /**
     * Created on the first getInstance call and never reset within this class.
     */
    private static AppConfigUtil mInstance = null;
    private HashMap<String, Currency> CurrencyMap = new HashMap();
    private HashMap<String, Country> CountryMap = new HashMap();
    private ArrayList<Country> mBanedCountryList = new ArrayList();
    private ArrayList<Country> mCountryList = new ArrayList();
    private HashMap<String, ArrayList<Zone>> ZoneMap = new HashMap();
    private HashMap<String, String> PhoneCodecMap = new HashMap();
    private HashMap<String, String> mCountryCurrencyMap = new HashMap();
    private HashMap<String, Language> mLanguageMap = new HashMap();
    private HashMap<String, ArrayList<String>> mCountryLanguageLimitMap = new HashMap();

    private AppConfigUtil()
    {
    }

    public static AppConfigUtil getInstance()
    {
        if (mInstance == null)
            mInstance = new AppConfigUtil();
        return mInstance;
    }

    /**
     * Finds the first zone matching the address state or zone name and checks whether
     * the address city belongs to it.
     */
    public boolean checkoutUAEStateOrCities(CountryCitiesBean bean, Address address)
    {
        // A null bean gives false. The address must be non-null, and every zone and city name must
        // be non-null, because equalsIgnoreCase is called on them.
        if (bean != null)
        {
            for (int i = 0; i < bean.mZones.size(); i++)
            {
                CountryCitiesBean.Zone zone = (CountryCitiesBean.Zone)bean.mZones.get(i);
                // A zone matches when its name equals address.state, or equals
                // address.zone.zone_name when address.zone is set, ignoring case; for example,
                // state "dubai" matches a zone named "Dubai".
                if ((!zone.mName.equalsIgnoreCase(address.state)) && ((address.zone == null) || (!address.zone.zone_name.equalsIgnoreCase(zone.mName))))
                    continue;
                for (int j = 0; j < zone.mCities.size(); j++)
                {
                    if (zone.mCities.get(j).mName.equalsIgnoreCase(address.city))
                        return true;
                }
                // Only the first matching zone decides: if its cities do not include address.city,
                // the result is false even when a later zone of the same name would contain it.
                return false;
            }
        }
        return false;
    }

    public ArrayList<Country> getBanedCountryList()
    {
        return this.mBanedCountryList;
    }

    public HashMap<String, String> getCountryCurrencyMap()
    {
        return this.mCountryCurrencyMap;
    }

    public HashMap<String, Country> getCountryMap()
    {
        return this.CountryMap;
    }

    public Currency getCurrency(String code)
    {
        // A null or empty map gives null, the same result as an unknown code.
        if ((this.CurrencyMap != null) && (this.CurrencyMap.size() > 0))
            return (Currency)this.CurrencyMap.get(code);
        return null;
    }

    public HashMap<String, Currency> getCurrencyMap()
    {
        return this.CurrencyMap;
    }

    public Language getCurrentLanguage()
    {
        // Until setLanguageMap supplies data, the list from LanguageInitUtil is used and is not
        // stored, so each call before then loads it again.
        if ((this.mLanguageMap == null) || (this.mLanguageMap.size() == 0))
        {
            Map map = (HashMap)LanguageInitUtil.getInstance().loadLanguageList();
            // The saved preference defaults to "en". When it names no known language, the first
            // value in the map's iteration order is returned.
            if (map.containsKey(FileUtil.loadString("pref_language", "en")))
                return (Language)map.get(FileUtil.loadString("pref_language", "en"));
            return (Language)map.values().iterator().next();
        }
        if (this.mLanguageMap.containsKey(FileUtil.loadString("pref_language", "en")))
            return (Language)this.mLanguageMap.get(FileUtil.loadString("pref_language", "en"));
        return (Language)this.mLanguageMap.values().iterator().next();
    }

    public HashMap<String, Language> getLanguagemap()
    {
        return this.mLanguageMap;
    }

    public String getPhoneCode(String countryCode)
    {
        // Returns "" when the map is empty or the code is empty, but null when a non-empty code is
        // missing from a non-empty map.
        if ((this.PhoneCodecMap != null) && (this.PhoneCodecMap.size() > 0) && (!TextUtils.isEmpty(countryCode)))
            return (String)this.PhoneCodecMap.get(countryCode);
        return "";
    }

    public String getPresaleString(Context context)
    {
        // Here the preference is read without a default, and an empty value becomes "en", so the
        // resource looked up is "presale_" plus the code, e.g. presale_en. When the returned id is
        // not positive, the literal "Presale" is used.
        String savedLanguage = FileUtil.loadString("pref_language");
        String language = savedLanguage;
        if (TextUtils.isEmpty(savedLanguage))
            language = "en";
        int i = AppUtil.getStringResId("presale_" + language);
        if (i > 0)
            return context.getString(i);
        return "Presale";
    }

    public String getSymbolLeft(String code)
    {
        if ((this.CurrencyMap != null) && (this.CurrencyMap.size() > 0))
        {
            Currency currency = (Currency)this.CurrencyMap.get(code);
            // A symbol is rejected when it is empty or contains the text "null", so a stored
            // "null" string also yields "".
            if ((currency != null) && (!TextUtils.isEmpty(currency.symbol_left)) && (!currency.symbol_left.contains("null")))
                return currency.symbol_left;
        }
        return "";
    }

    public String getSymbold(String code)
    {
        if ((this.CurrencyMap != null) && (this.CurrencyMap.size() > 0))
        {
            Currency currency = (Currency)this.CurrencyMap.get(code);
            // Same filtering as getSymbolLeft, applied to currency_symbol.
            if ((currency != null) && (!TextUtils.isEmpty(currency.currency_symbol)) && (!currency.currency_symbol.contains("null")))
                return currency.currency_symbol;
        }
        return "";
    }

    public ArrayList<Zone> getZoneList(String countryId)
    {
        // Returns null for an empty map as well as for an unknown country id.
        if ((this.ZoneMap != null) && (this.ZoneMap.size() > 0))
            return (ArrayList)this.ZoneMap.get(countryId);
        return null;
    }

    public ArrayList<Country> getmCountryList()
    {
        if (this.mCountryList.size() == 0)
            new CountryInitUtil().setCountryMap();
        return this.mCountryList;
    }

    public boolean isCitySelectCountry(String countryId)
    {
        // All nine ids listed here also appear in isZoneSelectCountry, so a country that selects
        // cities also selects zones.
        return ("184".equalsIgnoreCase(countryId)) || ("211".equalsIgnoreCase(countryId)) || ("17".equalsIgnoreCase(countryId)) || ("63".equalsIgnoreCase(countryId)) || ("114".equalsIgnoreCase(countryId)) || ("161".equalsIgnoreCase(countryId)) || ("173".equalsIgnoreCase(countryId)) || ("99".equalsIgnoreCase(countryId)) || ("221".equalsIgnoreCase(countryId));
    }

    public boolean isGermanyForm(String countryCode)
    {
        return ("DE".equalsIgnoreCase(countryCode)) || ("NL".equalsIgnoreCase(countryCode)) || ("LU".equalsIgnoreCase(countryCode)) || ("BE".equalsIgnoreCase(countryCode));
    }

    public boolean isPostCodeWithCity(String countryId)
    {
        // True for every id except the four listed, including null and unknown ids.
        return (!"38".equalsIgnoreCase(countryId)) && (!"222".equalsIgnoreCase(countryId)) && (!"30".equalsIgnoreCase(countryId)) && (!"150".equalsIgnoreCase(countryId));
    }

    public boolean isShowAddress2(String countryCode)
    {
        // True for null and for every code other than AE.
        return !"AE".equalsIgnoreCase(countryCode);
    }

    public boolean isShowPhoneNum2(String countryCode)
    {
        return ("BH".equalsIgnoreCase(countryCode)) || ("KW".equalsIgnoreCase(countryCode)) || ("SA".equalsIgnoreCase(countryCode)) || ("OM".equalsIgnoreCase(countryCode)) || ("AE".equalsIgnoreCase(countryCode)) || ("JO".equalsIgnoreCase(countryCode)) || ("QA".equalsIgnoreCase(countryCode));
    }

    public boolean isUAECountry(String countryCode)
    {
        return "AE".equalsIgnoreCase(countryCode);
    }

    public boolean isZoneSelectCountry(String countryId)
    {
        // Id 38 appears here but not in isCitySelectCountry, and it is one of the ids that
        // isPostCodeWithCity excludes.
        return ("13".equalsIgnoreCase(countryId)) || ("14".equalsIgnoreCase(countryId)) || ("38".equalsIgnoreCase(countryId)) || ("81".equalsIgnoreCase(countryId)) || ("204".equalsIgnoreCase(countryId)) || ("195".equalsIgnoreCase(countryId)) || ("223".equalsIgnoreCase(countryId)) || ("184".equalsIgnoreCase(countryId)) || ("211".equalsIgnoreCase(countryId)) || ("17".equalsIgnoreCase(countryId)) || ("63".equalsIgnoreCase(countryId)) || ("114".equalsIgnoreCase(countryId)) || ("161".equalsIgnoreCase(countryId)) || ("173".equalsIgnoreCase(countryId)) || ("99".equalsIgnoreCase(countryId)) || ("221".equalsIgnoreCase(countryId));
    }

    /**
     * Each setter keeps the passed reference. getCurrency, getSymbolLeft, getSymbold,
     * getPhoneCode, getZoneList and getCurrentLanguage check their map for null before using it;
     * getmCountryList does not check its list.
     */
    public void setCountryCurrencyMap(HashMap<String, String> map)
    {
        this.mCountryCurrencyMap = map;
    }

    public void setCountryLanguageLimitMap(HashMap<String, ArrayList<String>> map)
    {
        this.mCountryLanguageLimitMap = map;
    }

    public void setCountryMap(HashMap<String, Country> map)
    {
        this.CountryMap = map;
    }

    public void setCurrencyMap(HashMap<String, Currency> map)
    {
        this.CurrencyMap = map;
    }

    public void setLanguageMap(HashMap<String, Language> map)
    {
        this.mLanguageMap = map;
    }

    public void setPhoneCodecMap(HashMap<String, String> map)
    {
        this.PhoneCodecMap = map;
    }

    public void setZoneMap(HashMap<String, ArrayList<Zone>> map)
    {
        this.ZoneMap = map;
    }

    public void setmBanedCountryList(ArrayList<Country> list)
    {
        this.mBanedCountryList = list;
    }

    public void setmCountryList(ArrayList<Country> list)
    {
        this.mCountryList = list;
    }
}
