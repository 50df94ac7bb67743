/*
 * Lists the wire codes for aggregation display types and can test whether a raw code is one of
 * them.
 */
package com.zalleren.android.entity.home

enum class AggType(val dType: String) {
    CATE4S("CATE_4S"),
    PRO1B3S("PRO_1B_3S"),
    PRO1B2S("PRO_1B_2S"),
    PRO4S("PRO_4S"),
    BESTSELLERS("BEST_SELLERS"),
    PRO3S("PRO_3S"),
    IMAGE("IMAGE");

    companion object {
        /**
         * Compares against the `dType` strings, not the constant names, so "PRO_1B_3S" returns
         * true and "PRO1B3S" returns false.
         */
        fun contains(dType: String): Boolean {
            for (value in values()) {
                if (value.dType == dType) {
                    return true
                }
            }
            return false
        }
    }

}
