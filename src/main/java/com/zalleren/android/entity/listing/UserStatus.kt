package com.zalleren.android.entity.listing

/** The shopper's state sent with a search (new or returning, signed in or not). */
data class UserStatus(
    var isNewUser: Boolean? = null,
    var isLogin: Boolean? = null,
)
