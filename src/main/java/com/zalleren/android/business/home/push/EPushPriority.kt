/*
 * Priorities for the push dialog style, each paired with a reporting area.
 */
package com.zalleren.android.business.home.push

enum class EPushPriority(val area: String) {
    LOGISTICS("delivery_status"), PRICE_DROP("price_drop"), PROMOTION("sale"), DEFAULT("default")
}
