package com.zalmeza.android.fingerprint.fingerprinting_signals

/** One collected fingerprinting signal and its value. */
abstract class FingerprintingSignal<T> {
    abstract val value: T
}
