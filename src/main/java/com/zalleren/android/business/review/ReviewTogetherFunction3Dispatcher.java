package com.zalleren.android.business.review;

import android.text.Spannable;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.channels.BufferedChannel;

/**
 * Index fixes what receiver and argument must be. 0 needs the activity and its adapter, 1 a
 * Spannable and a Function4, and the default a Function1 plus any value.
 */
public final class ReviewTogetherFunction3Dispatcher implements Function3 {
    public final int index;
    public final Object receiver;
    public final Object argument;

    public ReviewTogetherFunction3Dispatcher(Object obj, Object obj2, int i) {
        this.index = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0: {
                String text = (String) obj;
                // Unboxing: a null position argument throws NullPointerException.
                int intValue = (Integer) obj2;
                int intValue1 = (Integer) obj3;
                return ReviewTogetherActivity.onReviewImageClick((ReviewTogetherActivity) this.receiver, (ReviewTogetherAdapter) this.argument, text, intValue, intValue1);
            }
            case 1: {
                SpanStyle style = (SpanStyle) obj;
                int intValue2 = (Integer) obj2;
                int intValue3 = (Integer) obj3;
                return SpannableExtensions_androidKt.a((Spannable) this.receiver, (Function4) this.argument, style, intValue2, intValue3);
            }
            default: {
                Throwable error = (Throwable) obj;
                CoroutineContext context = (CoroutineContext) obj3;
                // The Throwable and the CoroutineContext come first and third; the second argument
                // passes through unchecked.
                return BufferedChannel.c((Function1) this.receiver, this.argument, error, obj2, context);
            }
        }
    }
}
