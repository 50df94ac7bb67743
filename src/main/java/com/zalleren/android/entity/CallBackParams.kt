/*
 * Holds two callback names, both defaulting to empty strings.
 */
package com.zalleren.android.entity

class CallBackParams(
    var callbackName: String? = "",
    var hideCallbackName: String? = ""
)
