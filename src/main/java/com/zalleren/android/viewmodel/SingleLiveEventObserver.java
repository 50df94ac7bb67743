/*
 * Wraps an Observer so each change is delivered through the notifyObserver helper of one of two
 * SingleLiveEvent classes, the app's own or the core library's. The type code picks the class, and
 * the stored LiveData is cast to match.
 */
package com.zalleren.android.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class SingleLiveEventObserver implements Observer {
    public final int type;
    public final MutableLiveData liveData;
    public final Observer observer;

    public SingleLiveEventObserver(MutableLiveData liveData, Observer observer, int type) {
        this.type = type;
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        // Any type other than 0 uses the core library's SingleLiveEvent.
        switch (this.type) {
            case 0:
                SingleLiveEvent.notifyObserver((SingleLiveEvent) this.liveData, this.observer, t);
                return;
            default:
                com.telnedor.litbcore.base.livedata.SingleLiveEvent.notifyObserver((com.telnedor.litbcore.base.livedata.SingleLiveEvent) this.liveData, this.observer, t);
                return;
        }
    }
}
