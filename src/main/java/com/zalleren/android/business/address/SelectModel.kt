/*
 * An address field model, required by default, whose type is always Select.
 */
package com.zalleren.android.business.address

import androidx.annotation.StringRes

class SelectModel(
    @StringRes override val title: Int = 0,
    @StringRes emptyMsg: Int? = 0,
    override val isMust: Boolean = true
) : IAddressModel {
    @StringRes
    var errorMsg: Int? = 0
    private var _emptyMsg: Int? = emptyMsg

    override val emptyMsg: Int
        /**
         * A null emptyMsg passed to the constructor is reported as 0.
         */
        @StringRes get() = _emptyMsg ?: 0

    override val type: EAddressOption
        get() = EAddressOption.Select
}
