package com.zalleren.android.business.address.rule

class SelectModel(
    override val title: String = "",
    override val emptyMsg: String = "",
    override val isMust: Boolean = true,
) : IAddressModel {

    /**
     * Always Select; errorMsg starts empty and callers may change it.
     */
    override val type: EAddressOption
        get() = EAddressOption.Select
    var errorMsg = ""

    /** The message for a required choice left unmade, or null. */
    fun errorOf(value: String?): String? = if (isMust && value.isNullOrBlank()) emptyMsg.ifEmpty { title } else null
}
