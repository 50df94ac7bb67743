package com.zalleren.android.util;

import androidx.annotation.NonNull;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * A Continuation that Java code can implement: a suspend function's result arrives in resume,
 * its failure in resumeException.
 */
public abstract class CustomContinuation<T> implements Continuation<T> {

    public abstract void resume(T value);

    public abstract void resumeException(@NonNull Throwable exception);

    @Override
    @SuppressWarnings("unchecked")
    public void resumeWith(@NonNull Object result) {
        if (result instanceof Result.Failure) {
            resumeException(((Result.Failure) result).exception);
        } else {
            resume((T) result);
        }
    }
}
