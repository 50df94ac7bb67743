/*
 * Builds SignalEntry objects whose status depends on a validator. A value is kept as PRESENT only
 * when it is non-null and the validator returns false for it. Anything else becomes a null value
 * with EntryStatusMissing. In createSignalEntry, the transform runs only on accepted values, and
 * getValue is read once for the check and again for the transform.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fingerprint.fingerprinting_signals.FingerprintingSignal;

import kotlin.jvm.functions.Function1;

public abstract class SignalEntryFactory {
    public static SignalEntry createStringEntry(String value, String key) {
        NonBlankValidator validator = NonBlankValidator.INSTANCE;
        if (value != null && !((Boolean) validator.invoke(value)).booleanValue()) {
            return new SignalEntry(key, value, EntryStatus.PRESENT);
        }
        return new SignalEntry(key, null, EntryStatusMissing.INSTANCE);
    }

    public static final SignalEntry createSignalEntry(FingerprintingSignal signal, String key, Function1 valueValidator, Function1 transform) {
        if (signal != null && !((Boolean) valueValidator.invoke(signal.getValue())).booleanValue()) {
            return new SignalEntry(key, transform.invoke(signal.getValue()), EntryStatus.PRESENT);
        }
        return new SignalEntry(key, null, EntryStatusMissing.INSTANCE);
    }
}
