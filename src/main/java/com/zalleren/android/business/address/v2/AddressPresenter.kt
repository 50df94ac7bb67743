package com.zalleren.android.business.address.v2

import com.zalleren.android.business.address.request.AddressCountryCitiesGet
import com.zalleren.android.config.grpcClient
import com.zalleren.android.model.Country
import com.zalleren.android.model.CountryCitiesBean
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.grpc.GrpcRequest
import com.velsatia.protoapi.address.AddressGrpc
import com.velsatia.protoapi.address.Area
import com.velsatia.protoapi.address.City
import com.velsatia.protoapi.address.CountryCascadeInfo
import com.velsatia.protoapi.address.GetBillingAddressDetailFakeResp
import com.velsatia.protoapi.address.GetBillingAddressDetailReq
import com.velsatia.protoapi.address.StateProvinceRegion

/**
 * What the address form has chosen so far: country, then state, city and area. Checking a level in
 * a select list makes it the chosen one and clears the levels below it, which depend on it.
 */
class AddressPresenter {

    var selectCountry: com.velsatia.protoapi.common.Country? = null
    var selectState: StateProvinceRegion? = null
    var selectCity: City? = null
    var selectArea: Area? = null

    /** The city checked in its list: it becomes the chosen one, and the area is chosen again. */
    var checkCity: City? = null
        set(value) {
            field = value
            selectCity = value
            selectArea = null
        }

    /** The area checked in its list. */
    var checkArea: Area? = null
        set(value) {
            field = value
            selectArea = value
        }

    /** The state checked in its list: city and area are chosen again. */
    fun setCheckState(state: StateProvinceRegion?) {
        selectState = state
        checkCity = null
    }

    /** Told the country chosen in a country list. */
    var onCountryChanged: ((com.velsatia.protoapi.common.Country) -> Unit)? = null

    /** Another country: state, city and area belong to the old one and are cleared. */
    fun changeCountry(country: Country) {
        selectCountry = country.mapper()
        setCheckState(null)
        selectCountry?.let { onCountryChanged?.invoke(it) }
    }

    /** The signed-in user's billing address, answered on the main thread (null when the call fails). */
    fun fetchBillingAddress(callback: (GetBillingAddressDetailFakeResp?) -> Unit) {
        GrpcRequest.executeProtocol(object : GrpcRequest.RequestListener<GetBillingAddressDetailFakeResp?> {
            override fun request(): GetBillingAddressDetailFakeResp? =
                AddressGrpc.newBlockingStub(grpcClient).getBillingAddressDetail(GetBillingAddressDetailReq.newBuilder().build())

            override fun onResponse(result: GetBillingAddressDetailFakeResp?) {
                callback(result)
            }
        })
    }

    /** The chosen country's states with their cities, as last fetched (data null when the fetch failed). */
    class CountryCascadeInfoResp(val data: CountryCascadeInfo?)

    var countryCascadeInfoFakeResp: CountryCascadeInfoResp? = null

    /** Fetches the states and cities of the chosen country into countryCascadeInfoFakeResp, then calls back. */
    fun getCountryCascadeInfo(callback: () -> Unit) {
        val countryId = selectCountry?.id ?: return callback()
        AddressCountryCitiesGet(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                val info = CountryCascadeInfo.newBuilder()
                (result as? CountryCitiesBean)?.mZones?.forEach { zone ->
                    val state = StateProvinceRegion.newBuilder().setStateName(zone.mName.orEmpty())
                    zone.mCities.forEach { state.addCityList(City.newBuilder().setCityName(it.mName.orEmpty()).build()) }
                    info.addStateList(state.build())
                }
                countryCascadeInfoFakeResp = CountryCascadeInfoResp(info.build())
                callback()
            }

            override fun onFailure(requestType: RequestType?, result: Any?) {
                countryCascadeInfoFakeResp = CountryCascadeInfoResp(null)
                callback()
            }
        }).get(countryId.toString())
    }

    companion object {
        @JvmStatic
        fun handleCountry(presenter: AddressPresenter, country: Country): Any {
            presenter.changeCountry(country)
            return Unit
        }

        @JvmStatic
        fun invokeCallback(callback: Function0<*>?): Any {
            callback?.invoke()
            return Unit
        }
    }
}
