package com.zalleren.android.business.address.rule

/** One field of the address form as a country rule describes it: its label, whether it must be filled, and what to say when it is empty. */
interface IAddressModel {
    val title: String
    val emptyMsg: String
    val isMust: Boolean
    val type: EAddressOption
}
