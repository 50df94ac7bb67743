/*
 * Model for a privacy setting option: a title, its content and a nullable OptionStatus.
 */
package com.zalleren.android.business.gdpr.model

/**
 * 隐私保护设置模型
 */

class Option {
    var title: String? = null
    var content: String? = null
    var status: OptionStatus? = null
}
