package androidx.compose.material.ripple;

import android.view.ViewGroup;

import com.telnedor.litbcore.widget.banner.EzBannerAdapter;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.zalleren.android.analytics.ViewExtensionKt;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.address.v2.layouts.AddAddressLayout;
import com.zalleren.android.business.address.v2.layouts.RefusedFieldsRecheck;

/**
 * Runnable that dispatches on kind to one static or instance call. Field target holds the
 * argument and is cast per kind.
 */
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Kinds 0 to 28 pick an explicit case. Any other value, including a negative one, goes to the
     * default branch. A mismatched target type fails only when run, with ClassCastException.
     */
    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Both fields are final, so a posted instance always repeats the same call.
        switch (this.kind) {
            case 6:
                EzBannerAdapter.runPosted((EzBannerAdapter) this.target);
                return;
            case 23:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 27:
                ViewExtensionKt.runPosted((ViewGroup) this.target);
                return;
            case 28:
                BoxApplication.registerDeviceAfterSidCheck((BoxApplication) this.target);
                return;
            // Every unlisted kind lands here, so an out-of-range kind casts target to the layout
            // type and throws if it is anything else.
            default:
                RefusedFieldsRecheck.runPosted((AddAddressLayout) this.target);
                return;
        }
    }
}
