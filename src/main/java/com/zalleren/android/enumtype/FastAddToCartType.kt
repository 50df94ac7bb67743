/*
 * Declares three fast add-to-cart type constants that carry no other data.
 */
package com.zalleren.android.enumtype

enum class FastAddToCartType {
    YOUMAYALSOLIKE, RECOMMEND, WHATISHOT
}
