package com.zalleren.android.business.address.request;

import com.zalleren.android.model.CountryCitiesBean;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A country's states (zones) with their cities; the listener gets a CountryCitiesBean (empty lists
 * when the answer has none).
 */
public class AddressCountryCitiesGet extends VelaJsonObjectRequest {
    private String mCountryId;

    public AddressCountryCitiesGet(RequestResultListener listener) {
        super(RequestType.TYPE_ADDRESS_COUNTRY_CITIES_GET, listener);
    }

    public void get(String countryId) {
        mCountryId = countryId;
        addRequiredParam("country_id", countryId);
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.sys.country.cities.get";
    }

    @Override
    protected Object parseSuccessResult(Object object) {
        CountryCitiesBean bean = new CountryCitiesBean();
        bean.countryId = mCountryId;
        JSONArray zones = object instanceof JSONObject ? ((JSONObject) object).optJSONArray("zones") : null;
        for (int i = 0; zones != null && i < zones.length(); i++) {
            JSONObject zoneJson = zones.optJSONObject(i);
            if (zoneJson == null) continue;
            CountryCitiesBean.Zone zone = new CountryCitiesBean.Zone();
            zone.mName = zoneJson.optString("zone_name");
            JSONArray cities = zoneJson.optJSONArray("cities");
            for (int j = 0; cities != null && j < cities.length(); j++) {
                CountryCitiesBean.City city = new CountryCitiesBean.City();
                city.mName = cities.optString(j);
                zone.mCities.add(city);
            }
            bean.mZones.add(zone);
        }
        return bean;
    }
}
