/*
 * Helpers that run a block directly or hand a task to Executors2.executor. submitTask wraps the
 * callable in ActivityDelayedTask. It returns Unit once submission succeeds, or a Kotlin failure
 * if submit throws. Its result says nothing about how the task itself finishes.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalleren.android.business.cart.ActivityDelayedTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class TaskRunner {
    public static final void invokeBlock(Function0 block) {
        block.invoke();
    }

    public static final Object submitTask(TaskCallable taskCallable) {
        Object result;
        try {
            Executors2.executor.submit(new ActivityDelayedTask(taskCallable, 24));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return result;
    }
}
