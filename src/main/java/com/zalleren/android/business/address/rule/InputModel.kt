package com.zalleren.android.business.address.rule

import android.text.InputFilter
import com.zalleren.android.R
import com.zalleren.android.application.BoxApplication
import java.util.HashMap

class InputModel(
    hint: String = "",
    override val title: String = "",
    override val isMust: Boolean = true,
    override val emptyMsg: String = ""
) : IAddressModel {
    override val type: EAddressOption get() = EAddressOption.Input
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

    /**
     * What is wrong with the typed text, or null when it passes: required and empty, a pattern of regexMap (its own
     * message), shorter than allowed (the minimum named), longer than allowed, only digits where a name is asked, the validator.
     */
    fun errorOf(input: String): String? {
        val text = input.trim()
        if (text.isEmpty()) return if (isMust) emptyMsg.ifEmpty { title } else null
        regexMap.forEach { if (it.key.matches(text)) return it.value }
        if (minLength > 0 && text.length < minLength) return BoxApplication.instance.getString(R.string.input_limit_warning, minLength)
        if (maxLength > 0 && text.length > maxLength) return emptyMsg.ifEmpty { title }
        if (checkPureNumber && text.all { it.isDigit() }) return BoxApplication.instance.getString(R.string.cant_be_all_numbers)
        return validator?.invoke(text)?.ifEmpty { null }
    }

}
