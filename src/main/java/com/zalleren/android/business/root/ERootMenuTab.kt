/*
 * Lists the five root menu tabs; each ordinal equals the index noted beside it.
 */
package com.zalleren.android.business.root

enum class ERootMenuTab {

    HOME, // index = 0

    CATEGORIES, // = 1

    COMMUNITY, // = 2

    CART, // = 3

    ACCOUNT, // = 4
}
