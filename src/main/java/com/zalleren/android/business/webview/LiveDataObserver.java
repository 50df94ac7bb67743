package com.zalleren.android.business.webview;

import androidx.lifecycle.Observer;

import com.zalleren.android.ui.fragment.SettingsFragmentV2;

/**
 * Shared Observer. Type 0 expects a LitbWebViewActivity target and String values; any other type
 * expects SettingsFragmentV2 and Boolean.
 */
public final class LiveDataObserver implements Observer {
    public final int type;
    public final Object target;

    public LiveDataObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LitbWebViewActivity.loadProductCover((LitbWebViewActivity) this.target, (String) obj);
                return;
            default:
                // Unboxing throws NullPointerException if a null Boolean is emitted.
                SettingsFragmentV2.onGdprCallbackChanged((SettingsFragmentV2) this.target, ((Boolean) obj).booleanValue());
                return;
        }
    }
}
