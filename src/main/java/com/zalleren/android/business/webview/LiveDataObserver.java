/*
 * Observes LiveData for one of two unrelated owners, held as a plain Object. With type 0 the
 * target must be a LitbWebViewActivity and each value a String. Otherwise the target must be a
 * SettingsFragmentV2 and each value a Boolean.
 */
package com.zalleren.android.business.webview;

import androidx.lifecycle.Observer;

import com.zalleren.android.ui.fragment.SettingsFragmentV2;

public final class LiveDataObserver implements Observer {
    public final int type;
    public final Object target;

    public LiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                LitbWebViewActivity.loadProductCover((LitbWebViewActivity) this.target, (String) value);
                return;
            default:
                // The value is unboxed, so it must be a non-null Boolean.
                SettingsFragmentV2.onGdprCallbackChanged((SettingsFragmentV2) this.target, ((Boolean) value).booleanValue());
                return;
        }
    }
}
