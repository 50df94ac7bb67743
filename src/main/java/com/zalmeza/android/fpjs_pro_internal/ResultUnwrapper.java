/*
 * Turns an Outcome into a plain value. A Success yields its value, and an Err yields the fallback
 * or null. Any other value, including null, throws NoWhenBranchMatchedException, because null
 * fails both instanceof tests.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;

public abstract class ResultUnwrapper {
    public static final Object unwrapOr(Outcome outcome, Object fallback) {
        if (outcome instanceof Success) {
            return ((Success) outcome).value;
        }
        if (outcome instanceof Err) {
            return fallback;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final Object unwrapOrNull(Outcome outcome) {
        if (outcome instanceof Success) {
            return ((Success) outcome).value;
        }
        if (outcome instanceof Err) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }
}
