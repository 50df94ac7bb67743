package com.zalmeza.android.fpjs_pro_internal

/** A package's install info: when it was first installed, in milliseconds since the epoch. */
class SignalDefinition(val firstInstallTime: Long)
