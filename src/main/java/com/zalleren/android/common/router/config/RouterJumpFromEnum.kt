package com.zalleren.android.common.router.config

/** Where a route request comes from. */
enum class RouterJumpFromEnum {
    /** Anywhere in the native screens. */
    NATIVE,

    /** A link clicked inside a web page of the app. */
    H5_REDIRECT,

    /** A deep link or push from outside. */
    DEEPLINK
}
