/*
 * Holds two fixed integer lists, shared statically: FOUR_TYPES has three values, FIVE_TYPES four.
 */
package com.zalleren.android.business.communityv2

class CommunityData {

    companion object {
        val FOUR_TYPES = listOf(
            1,
            3,
            8
        )
        val FIVE_TYPES = listOf(
            1,
            3,
            2,
            8
        )
    }

}
