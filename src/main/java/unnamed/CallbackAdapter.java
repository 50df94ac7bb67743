/*
 * Implements many single-method callback interfaces in one class, each instance holding a selector
 * and a target object given at construction. Each callback method casts target to the type its
 * handler expects and forwards its own arguments to a static method, returning that method's
 * result where the interface has one. Where an interface has several handlers, the method switches
 * on selector, and the default branch takes every value not listed. The caller must therefore pair
 * the selector with a target of the matching type, or the cast throws ClassCastException when the
 * callback fires. Methods with a single handler ignore selector entirely.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.CapturedPairFunction1Dispatcher;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telnedor.litbcore.widget.EzRefreshLayout;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.zalleren.android.base.InsetMode;
import com.zalleren.android.business.account.view.ViewedFragment;
import com.zalleren.android.business.address.v2.layouts.AddAddressFunctionAdapter;
import com.zalleren.android.business.address.v2.layouts.AddAddressLayout;
import com.zalleren.android.business.address.v2.layouts.AddressQueryTextWatcher;
import com.zalleren.android.business.checkout.CheckoutActivity;
import com.zalleren.android.business.communityv2.CommunityRecommendAdapter;
import com.zalleren.android.business.communityv2.CommunityRecommendFragment;
import com.zalleren.android.business.communityv2.ViewAllProductsFragment;
import com.zalleren.android.ui.view.CustomScrollView;
import com.zalleren.android.ui.widget.CommonItemVideoPlayer;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import java.util.concurrent.CountDownLatch;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

// One callback object for many listener types; the selector chooses the handler where an interface has several.
public final class CallbackAdapter implements OnApplyWindowInsetsListener, InputConnectionCompat.OnCommitContentListener, ReadOnlyProperty, WebViewCompat.WebViewStartUpCallback, DefaultRefreshHeaderCreator, DaemonRequest.Callback, LoginClient.OnCompletedListener, ImageRequest.Callback, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, Transformer, OnLoadMoreListener, OnSuccessListener, CustomScrollView.OnScrollViewListener, GSYVideoProgressListener, OnItemClickListener {
    /**
     * Fixed at construction and read by only seven methods: onCompleted(GraphResponse),
     * onSuccess(Object), then, execute, handle, run and onLoadMore. Each has its own numbering, so
     * 10 means EventStore cleanup in execute but ContextSwitchDialog in onCompleted, because 10 is
     * not listed there.
     */
    public final int selector;
    /**
     * Untyped, and its runtime type must match what the chosen method casts it to; then can take a
     * CountDownLatch and createRefreshHeader an int array, so it is not always a component.
     */
    public final Object target;

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // The target is treated as the View the content is committed to, and the helper's boolean
        // goes back unchanged to the input connection.
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override
    public void onCompleted(GraphResponse response) {
        // 5 selects the choose dialog and 6 the create dialog; any other selector, including 0,
        // assumes a ContextSwitchDialog target.
        switch (this.selector) {
            case 5:
                ContextChooseDialog.a((ContextChooseDialog) this.target, response);
                break;
            case 6:
                ContextCreateDialog.b((ContextCreateDialog) this.target, response);
                break;
            default:
                ContextSwitchDialog.a((ContextSwitchDialog) this.target, response);
                break;
        }
    }

    @Override
    public void onScrollChanged(CustomScrollView customScrollView, int i, int i2, int i3, int i4) {
        // Passes all four scroll values in the order received; the listener returns nothing, so
        // any effect happens inside CheckoutActivity's handler.
        CheckoutActivity.onCheckoutScrollChanged((CheckoutActivity) this.target, customScrollView, i, i2, i3, i4);
    }

    @Override
    public Object apply(Object obj) {
        // As a Transformer, the incoming object must be a SessionEvent, and the value returned is
        // whatever the logger's static converter produces for it.
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    @Override
    public Object getValue(Object obj, KProperty property) {
        // On each property read, the thisRef object and the KProperty are passed along with the
        // target to the helper; nothing is cached in this class.
        return SavedStateHandleSaverKt.e(this.target, obj, property);
    }

    @Override
    public void onProgress(long j, long j2, long j3, long j4) {
        // The four progress values go through unchanged; the target must be the video player
        // itself, not the adapter whose static method handles them.
        CommunityRecommendAdapter.onVideoProgress((CommonItemVideoPlayer) this.target, j, j2, j3, j4);
    }

    @Override
    public void onSuccess(Object obj) {
        // Only 23 routes to AddAddressLayout.onRequestSuccess with an AddAddressFunctionAdapter
        // target. Every other selector casts the target to CapturedPairFunction1Dispatcher.
        switch (this.selector) {
            case 23:
                AddAddressLayout.onRequestSuccess((AddAddressFunctionAdapter) this.target, obj);
                break;
            default:
                AddressQueryTextWatcher.deliverResult((CapturedPairFunction1Dispatcher) this.target, obj);
                break;
        }
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        // Login completion hands the result to the fragment's static handler; selector is ignored
        // here.
        LoginFragment.c((LoginFragment) this.target, result);
    }

    @Override
    public Object then(Task task) {
        // 19 uses the crash-report coordinator; every other selector expects a CountDownLatch
        // target, whose helper receives the finished task and supplies the continuation's result.
        switch (this.selector) {
            case 19:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            default:
                return Utils.b((CountDownLatch) this.target, task);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The target here is an InsetMode rather than a view; the insets the helper builds for
        // this view are returned to the caller unchanged.
        return InsetHelper.applyInsets((InsetMode) this.target, view, windowInsetsCompat);
    }

    @Override
    public void onCompleted(ImageResponse response) {
        ProfilePictureView.a((ProfilePictureView) this.target, response);
    }

    @Override
    public Object execute() {
        // 10 and 11 call instance methods directly on the stores, 12 runs the uploader's step, and
        // any other value runs the work initializer's step; whatever these return becomes the
        // critical section's result.
        switch (this.selector) {
            case 10:
                return ((EventStore) this.target).cleanUp();
            case 11:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 12:
                return Uploader.c((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override
    public void handle(Provider provider) {
        // 17 expects the native-component proxy; any other value expects a
        // CrashlyticsRemoteConfigListener target, which goes to RemoteConfigDeferredProxy's helper
        // together with the provider.
        switch (this.selector) {
            case 17:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                break;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                break;
        }
    }

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
        return ((EzRefreshLayout.Companion) null).createRefreshHeader((int[]) this.target, context, refreshLayout);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The returned boolean tells the accessibility framework whether the drag handle performed
        // the command.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override
    public void run(Canvas canvas) {
        // 15 draws through the maskable frame layout; every other selector expects a
        // NavigationView target.
        switch (this.selector) {
            case 15:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                break;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
                break;
        }
    }

    @Override
    public void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        // The start-up result is forwarded to another WebViewStartUpCallback held as target, so
        // this adapter wraps an existing callback.
        WebViewCompat.c((WebViewCompat.WebViewStartUpCallback) this.target, webViewStartUpResult);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter, the clicked view and the position pass straight through to the fragment's
        // handler.
        ViewAllProductsFragment.onProductItemClick((ViewAllProductsFragment) this.target, baseQuickAdapter, view, i);
    }

    @Override
    public void onLoadMore() {
        // 22 loads more viewed history; any other selector loads more community recommendations.
        switch (this.selector) {
            case 22:
                ViewedFragment.loadMoreHistory((ViewedFragment) this.target);
                break;
            default:
                CommunityRecommendFragment.loadMoreRecommendations((CommunityRecommendFragment) this.target);
                break;
        }
    }

    /**
     * The target comes first and the selector second; nothing checks that they fit together, so a
     * mismatch shows up only when a callback fires and its cast fails.
     */
    public CallbackAdapter(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }
}
