/*
 * Choice state of a cookie option: always on, switched on or switched off.
 */
package com.zalleren.android.business.gdpr.model

/**
 * Cookie同意范围枚举
 */

//相应模块的选择
enum class OptionStatus {
    ALWAYS_ON,
    TURN_ON,
    TURN_OFF
}
