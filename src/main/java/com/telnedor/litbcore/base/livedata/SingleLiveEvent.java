package com.telnedor.litbcore.base.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zalleren.android.viewmodel.SingleLiveEventObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-off events: each value set is delivered once, to one observer, and is not
 * replayed to observers that subscribe later (such as after a configuration change).
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new SingleLiveEventObserver(this, observer, 1));
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }

    /** Passes [t] to [observer] only if it has not been delivered yet. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void notifyObserver(SingleLiveEvent event, Observer observer, Object t) {
        if (event.mPending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
