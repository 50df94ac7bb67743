package com.zalleren.android.business.address

import androidx.annotation.StringRes

/**
 * title and emptyMsg are string resource ids; 0 stands for none set.
 */
interface IAddressModel {
    @get:StringRes
    val title: Int

    /**
     * Text shown when the field is left empty
     */
    @get:StringRes
    val emptyMsg: Int

    /**
     * Whether the field is required
     */
    val isMust: Boolean
    val type: EAddressOption
}
