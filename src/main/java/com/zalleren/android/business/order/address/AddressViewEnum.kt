/*
 * The ordinals of these values serve as the adapter's item view types.
 */
package com.zalleren.android.business.order.address

internal enum class AddressViewEnum {
    ADDRESS,
    SECTION
}
