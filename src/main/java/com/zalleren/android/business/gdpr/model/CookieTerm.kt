/*
 * Model for a cookie term: the term text plus its list of Option sub-options.
 */
package com.zalleren.android.business.gdpr.model

//Cookie条款的模型
class CookieTerm {
    var term: String? = null
    var subOptions: List<Option>? = null
}
