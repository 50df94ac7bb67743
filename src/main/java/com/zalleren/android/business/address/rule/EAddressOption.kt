package com.zalleren.android.business.address.rule

/**
 * Says whether a field is chosen from a list or typed in.
 */
internal enum class EAddressOption {
    Select, Input
}
