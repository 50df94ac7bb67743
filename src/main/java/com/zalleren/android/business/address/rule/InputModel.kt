package com.zalleren.android.business.address.rule

import android.text.InputFilter
import java.util.HashMap

class InputModel(
    hint: String = "",
    override val title: String = "",
    override val isMust: Boolean = true,
    override val emptyMsg: String = ""
) : IAddressModel {
    override val type: EAddressOption get() = EAddressOption.Select
    var hint = hint
    var infoMsg = ""
    var acceptedChars = ""
    var weakMsg = ""
    var minLength = 0
    var maxLength = 0
    var limitLength = 0
    var canShowWeakMsg = false
    var inputFilter: InputFilter? = null
    var validator: ((String) -> String?)? = null
    var checkPureNumber: Boolean = false
    var regexMap: HashMap<Regex, String> = hashMapOf()

    /**
     * True as soon as any pattern matches the whole text; an empty map gives false.
     */
    fun checkRegexes(text: String): Boolean {
        regexMap.forEach {
            if (it.key.matches(text)) {
                return true
            }
        }
        return false
    }

}
