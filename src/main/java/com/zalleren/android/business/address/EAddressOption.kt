/*
 * Marks a field model's kind: SelectModel reports Select, and InputModel reports Input.
 */
package com.zalleren.android.business.address

enum class EAddressOption {
    Select,
    Input,
}
