/*
 * Two field kinds; InputModel always reports Input as its type.
 */
package com.zalleren.android.business.address.rule

enum class EAddressOption {
    Select, Input
}
