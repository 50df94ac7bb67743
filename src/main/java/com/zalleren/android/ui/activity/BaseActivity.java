package com.zalleren.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalleren.android.R;
import com.zalleren.android.base.InsetMode;
import com.zalleren.android.base.LITBDialog;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.ui.widget.actionBarWrapper.LightNavActionBarWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the classic screens: keeps context, resources and inflater at hand, gives back-button
 * listeners, a loading dialog, and lays the window out by {@link #getInsetMode()}.
 */
public class BaseActivity extends AppCompatActivity implements RequestResultListener {
    /** Whether popup tips (such as the new-coupon tip) may be shown now. */
    public static boolean mCanShowTips = true;

    /** Set by screens once their window first had focus (popup tips wait for it). */
    protected boolean windowFocused;

    protected Context mContext;
    protected Resources mResources;
    protected LayoutInflater mInflater;

    /** The loading dialog of showProgressBar, made on first use. */
    protected LITBDialog mProgress;
    /** How often the current load was retried after a failure; screens reset it on success. */
    protected int mRetryCount = 0;
    /** The same screen, inflater and retry count under the names older screens use. */
    protected Context context;
    protected LayoutInflater inflater;
    protected int retryCount;
    private LightNavActionBarWrapper mLightNavActionBar;

    /** Closes the screen; for title-bar back buttons. */
    protected final View.OnClickListener mBackClickListener = v -> onBackPressed();

    /** Closes the screen without the back-press handling; for older title bars. */
    protected final View.OnClickListener mBackListener1 = v -> finish();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mResources = getResources();
        mInflater = LayoutInflater.from(this);
        context = this;
        inflater = mInflater;
        LocalBroadcastManager.getInstance(this).registerReceiver(mCheckOutSuccessReceiver,
                new IntentFilter("action.checkout.success"));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        InsetMode.applyTo(this, getInsetMode());
    }

    /** Which system-bar insets the content is padded with. */
    public InsetMode getInsetMode() {
        return InsetMode.ALL;
    }

    /** The title bar (root_title) of the screen's layout, or null when it has none. */
    public View getmTitleBarView() {
        return findViewById(R.id.root_title);
    }

    /** The light navigation bar over the layout's title bar, made on first use; null without one. */
    public LightNavActionBarWrapper getLightNavActionBar() {
        if (mLightNavActionBar == null && getmTitleBarView() != null) {
            mLightNavActionBar = new LightNavActionBarWrapper(this);
        }
        return mLightNavActionBar;
    }

    /** Replies of the requests a screen sends with itself as listener; screens override this. */
    @Override
    public void onSuccess(RequestType requestType, Object result) {
    }

    /** Reloads the screen's content (after a sign-in, language or country change); screens override this. */
    public void refreshPage() {
    }

    /** Opens or closes the side menu; screens with one override this. */
    public void switchSlideMenu() {
    }

    /** The screen name reported to analytics. */
    public String screenName() {
        return getClass().getSimpleName();
    }

    /** Extra properties sent with the screen event; none by default. */
    public java.util.Map<String, Object> trackProperties() {
        return null;
    }

    public void showProgressBar() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mProgress == null) {
            mProgress = LITBDialog.loading(this);
        }
        mProgress.showSafely();
    }

    public void hideProgressBar() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    /**
     * Asks for the popup tips (the new-coupon tip) to be shown over this screen; the home coupon
     * handler listens for this event.
     */
    protected void showPopupTips(@Nullable View anchor) {
        if (!mCanShowTips || isFinishing()) {
            return;
        }
        EventBus.getDefault().post(new BusEvent(BusEvent.BUS_EVENT_HOME_NEW_COUPON));
    }

    /** Heard when any checkout is paid ("action.checkout.success"): checkout screens close here. */
    protected void onCheckOutSuccess() {
    }

    private final BroadcastReceiver mCheckOutSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onCheckOutSuccess();
        }
    };

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mCheckOutSuccessReceiver);
        hideProgressBar();
        mProgress = null;
        super.onDestroy();
    }
}
