/*
 * Serves as one ActivityResultCallback object for two places that receive activity results. Each
 * instance captures an owner and one extra argument, and the selector decides which owner's
 * handler receives the delivered result. Selector 0 routes to the embedded sheet launcher, and
 * anything else routes to the browser launcher activity.
 */
package com.stripe.android.paymentelement.embedded.content;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.stripe.android.auth.PaymentBrowserAuthContract;
import com.stripe.android.paymentelement.embedded.EmbeddedResultCallbackHelper;
import com.stripe.android.paymentelement.embedded.form.FormResult;
import com.stripe.android.payments.StripeBrowserLauncherActivity;

public final class EmbeddedActivityResultCallback implements ActivityResultCallback {

    /**
     * Only 0 is singled out; every other value is treated as the browser-launcher case.
     */
    public final int selector;

    /**
     * Either a DefaultEmbeddedSheetLauncher or a StripeBrowserLauncherActivity, depending on the
     * selector.
     */
    public final Object owner;

    /**
     * An EmbeddedResultCallbackHelper for selector 0, otherwise PaymentBrowserAuthContract.Args.
     */
    public final Object argument;

    public EmbeddedActivityResultCallback(Object owner, Object argument, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.selector) {
            // Passes the owner in explicitly, since the handler is static and receives the
            // launcher as its first argument.
            case 0:
                DefaultEmbeddedSheetLauncher.b((DefaultEmbeddedSheetLauncher) this.owner, (EmbeddedResultCallbackHelper) this.argument, (FormResult) result);
                return;
            // Covers every selector other than 0.
            default:
                StripeBrowserLauncherActivity.k((StripeBrowserLauncherActivity) this.owner, (PaymentBrowserAuthContract.Args) this.argument, (ActivityResult) result);
                return;
        }
    }
}
