package com.zalleren.android.business.address

import android.text.InputFilter

import androidx.annotation.StringRes

import java.util.HashMap

import kotlin.text.Regex

class InputModel(
    @StringRes var hint: Int = 0,
    @StringRes override val title: Int = 0,
    override val isMust: Boolean = true,
    @StringRes emptyMsg: Int? = 0
) : IAddressModel {
    /**
     * Length limits default to 0; rules set minLength only where needed, such as city 2 and street
     * 1.
     */
    var minLength: Int = 0
    var maxLength: Int = 0
    var limitLength: Int = 0
    @StringRes
    var errorMsg: Int? = 0
    @StringRes
    var weakMsg: Int? = 0
    /**
     * A null emptyMsg is kept here and read back as 0.
     */
    private var _emptyMsg: Int? = emptyMsg
    var inputFilter: InputFilter? = null
    var isCheckPureNumber : Boolean = false
    var errorRegex : Regex? = null// pattern that marks the input as invalid
    var regexMap : HashMap<Regex,String> = HashMap<Regex,String>()// each pattern mapped to its error message
    var canShowWeakMsg = false    // whether the weak hint may be shown

    override val emptyMsg: Int
        @StringRes get() = _emptyMsg ?: 0

    override val type: EAddressOption
        get() = EAddressOption.Input
}
