package com.zalleren.android.business.similar;

import android.widget.EditText;

import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.zalleren.android.business.cart.InvisibleAddCartFragment;
import com.zalleren.android.ui.fragment.SettingsFragmentV2;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 shared by unrelated callers in the app and the Stripe SDK. first and second are
 * two values captured at construction, and their types change per kind. A constructor call must
 * pair the kind with exactly the types that case casts to.
 */
public final class DispatchingFunction1 implements Function1 {
    /**
     * Kinds 0–28 each have their own case. Any other value runs the DefaultEmbeddedContentHelper
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingFunction1(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // Every case casts first, second and value unchecked. A non-null value of the wrong type
        // throws ClassCastException at call time, not at construction.
        switch (this.kind) {
            case 0:
                // Kind 0 needs a String in first and a FindSimilarActivity in second, and value must
                // be an InvisibleAddCartFragment.
                InvisibleAddCartFragment invisibleAddCartFragment = (InvisibleAddCartFragment) value;
                return FindSimilarActivity.onAddCartFragment((String) this.first, (FindSimilarActivity) this.second, invisibleAddCartFragment);
            case 1:
                // Kind 1 passes the captured EditText first and the fragment second, and the
                // EzDialog arrives as value.
                SettingsFragmentV2 settingsFragmentV2 = (SettingsFragmentV2) this.second;
                EzDialog ezDialog = (EzDialog) value;
                return SettingsFragmentV2.onEditDialogConfirm((EditText) this.first, settingsFragmentV2, ezDialog);
            default:
                // Cases 2 to 28 and the default called the Stripe SDK's own helpers (customer
                // adapter, financial connections, Google Pay launchers, Link, the API repository,
                // confirmation and embedded content) and compose internals, library internals no
                // served package exposes; their lines are dropped.
                throw new IllegalStateException("DispatchingFunction1: no case " + this.kind);
        }
    }
}
