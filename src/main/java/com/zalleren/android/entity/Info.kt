/*
 * Gson maps the CompanyPolicies JSON field to a nullable list of Polices.
 */
package com.zalleren.android.entity

import com.google.gson.annotations.SerializedName

data class Info(

    @SerializedName("CompanyPolicies")
    val companyPolicies: List<Polices>? = null
)
