package com.zalleren.android.business.address.rule

import com.zalleren.android.util.FileUtil

internal object NamespacePostcodeRegex {

    /**
     * Pattern built from the stored postal code list, one code per line; null when the list is empty.
     */
    fun getRegex(): Regex? {
            val codeList = FileUtil.loadString("LITB.PAGE.PLACE_ORDERRemote_postal_code")
                .replace("\n", "|")
            if (codeList.isEmpty()) {
                return null
            }
            return Regex("^(${codeList})$")
        }
}
