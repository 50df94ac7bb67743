/*
 * Forwards a single argument to one of three static helpers in AndroidViewBindingKt, picked by the
 * caseIndex fixed at construction; target is cast to a Function1 for cases 0 and 1 and to a
 * FragmentManager otherwise.
 */
package androidx.compose.ui.viewinterop;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

/**
 * Function1 whose body is chosen by {@code caseIndex}.
 */
public final class a_2 implements Function1 {
    public final int caseIndex;
    public final Object target;

    public a_2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        if (caseIndex == 0) {
            Function1 callback = (Function1) this.target;
            return AndroidViewBindingKt.c((View) obj, callback);
        }
        // Any index other than 0 or 1, negatives included, lands here, so obj must then be a
        // FragmentContainerView.
        if (caseIndex != 1) {
            return AndroidViewBindingKt.i((FragmentManager) this.target, (FragmentContainerView) obj);
        }
        Function1 callback = (Function1) this.target;
        return AndroidViewBindingKt.f((View) obj, callback);
    }
}
