/*
 * Names five check-in task kinds, passing each an integer code from 0 to 4 in declaration order.
 */
package com.zalleren.android.enumtype

enum class CheckInTaskType(type: Int) {
    FIRST_ORDER(0),
    DAY_FIRST_ORDER(1),
    REVIEWS_TASK(2),
    SEARCH_TASK(3),
    BROWSING_TASK(4)
}
