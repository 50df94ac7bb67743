package androidx.compose.material.ripple;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.webkit.WebViewCompat;

import com.telnedor.litbcore.widget.banner.EzBannerAdapter;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.bolts.CancellationTokenSource;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.FileLruCache;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.d;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.androidbrowserhelper.trusted.LauncherActivity;
import com.google.firebase.installations.FirebaseInstallations;
import com.selviren.mobile.sdk.core.natives.browser.InternalBrowserPrintInterface;
import com.zalleren.android.analytics.ViewExtensionKt;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.address.v2.layouts.AddAddressLayout;
import com.zalleren.android.business.address.v2.layouts.AddAddressLayout$replaceUI$7;

import java.io.File;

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
            case 0:
                RippleHostView.a((RippleHostView) this.b);
                return;
            case 1:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) this.b);
                return;
            case 2:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.b);
                return;
            case 3:
                Carousel.a((Carousel) this.b);
                return;
            case 4:
                RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData) this.b);
                return;
            case 5:
                WebViewCompat.a((WebViewCompat.WebViewStartUpCallback) this.b);
                return;
            case 6:
                EzBannerAdapter.runPosted((EzBannerAdapter) this.b);
                return;
            case 7:
                AppEventQueue.c((FlushReason) this.b);
                return;
            case 8:
                Bundle bundle = (Bundle) this.b;
                UserDataStore.b(bundle);
                return;
            case 9:
                AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) this.b);
                return;
            case 10:
                CodelessMatcher.a((CodelessMatcher) this.b);
                return;
            case 11:
                CancellationTokenSource.a((CancellationTokenSource) this.b);
                return;
            case 12:
                Task.Companion.g((TaskCompletionSource) this.b);
                return;
            case 13:
                FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) this.b);
                return;
            case 14:
                FetchedAppGateKeepersManager.a((FetchedAppGateKeepersManager.Callback) this.b);
                return;
            case 15:
                FetchedAppSettingsManager.c((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.b);
                return;
            case 16:
                // Kind 16 expects a File array, while kind 17 expects the cache object itself.
                FileLruCache.b((File[]) this.b);
                return;
            case 17:
                FileLruCache.a((FileLruCache) this.b);
                return;
            case 18:
                DeviceAuthDialog.b((DeviceAuthDialog) this.b);
                return;
            case 19:
                ToolTipPopup.b((ToolTipPopup) this.b);
                return;
            case 20:
                WorkInitializer.b((WorkInitializer) this.b);
                return;
            case 21:
                CarouselLayoutManager.a((CarouselLayoutManager) this.b);
                return;
            case 22:
                d.b((EditText) this.b);
                return;
            case 23:
                ((MaterialBackOrchestrator) this.b).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 24:
                LauncherActivity.a((LauncherActivity) this.b);
                return;
            case 25:
                FirebaseInstallations.d((FirebaseInstallations) this.b);
                return;
            case 26:
                InternalBrowserPrintInterface.a((InternalBrowserPrintInterface) this.b);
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
