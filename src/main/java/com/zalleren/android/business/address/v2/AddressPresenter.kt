package com.zalleren.android.business.address.v2

import com.zalleren.android.config.grpcClient
import com.zalleren.android.model.Country
import com.zalleren.grpc.GrpcRequest
import com.velsatia.protoapi.address.AddressGrpc
import com.velsatia.protoapi.address.Area
import com.velsatia.protoapi.address.City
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

    /** Another country: state, city and area belong to the old one and are cleared. */
    fun changeCountry(country: Country) {
        selectCountry = country.mapper()
        setCheckState(null)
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
