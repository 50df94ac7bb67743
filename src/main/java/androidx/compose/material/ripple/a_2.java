package androidx.compose.material.ripple;

import android.view.ViewGroup;

import com.telnedor.litbcore.widget.banner.EzBannerAdapter;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.zalleren.android.analytics.ViewExtensionKt;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.address.v2.layouts.AddAddressLayout;
import com.zalleren.android.business.address.v2.layouts.AddAddressLayout$replaceUI$7;

/**
 * Runnable that dispatches on a to one static or instance call. Field b holds the argument and is
 * cast per kind.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final Object b;

    /**
     * Kinds 0 to 28 pick an explicit case. Any other value, including a negative one, goes to the
     * default branch. A mismatched target type fails only when run, with ClassCastException.
     */
    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // Both fields are final, so a posted instance always repeats the same call.
        switch (this.a) {
            case 6:
                EzBannerAdapter.runPosted((EzBannerAdapter) this.b);
                return;
            case 23:
                ((MaterialBackOrchestrator) this.b).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 27:
                ViewExtensionKt.runPosted((ViewGroup) this.b);
                return;
            case 28:
                BoxApplication.registerDeviceAfterSidCheck((BoxApplication) this.b);
                return;
            // Every unlisted kind lands here, so an out-of-range kind casts b to the layout type
            // and throws if it is anything else.
            default:
                AddAddressLayout$replaceUI$7.runPosted((AddAddressLayout) this.b);
                return;
        }
    }
}
