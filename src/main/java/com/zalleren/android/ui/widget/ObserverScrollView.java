/*
 * Passes every scroll of the ScrollView to each registered Callbacks listener, in the order they
 * were added, along with the change since the previous position.
 */
package com.zalleren.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll view that tells its registered callbacks about every scroll change, with the new and
 * old offsets and the change since the last report.
 */
public class ObserverScrollView extends ScrollView {

    public interface Callbacks {
        void onScrollChanged(ObserverScrollView scrollview, int x, int y, int oldx, int oldy, int dx, int dy);
    }

    private final List<Callbacks> mCallbacks = new ArrayList<>();

    public ObserverScrollView(Context context) {
        super(context);
    }

    public ObserverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObserverScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addCallbacks(Callbacks callbacks) {
        // Null is ignored, and a listener already in the list is not added again, so each listener
        // hears a scroll once.
        if (callbacks != null && !mCallbacks.contains(callbacks)) {
            mCallbacks.add(callbacks);
        }
    }

    public void removeCallbacks(Callbacks callbacks) {
        mCallbacks.remove(callbacks);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Loops over a copy, so a listener may add or remove listeners while it is being told
        // without breaking the loop.
        for (Callbacks c : new ArrayList<>(mCallbacks)) {
            // dx and dy are new minus old: moving from y 10 to y 40 gives dy 30, and scrolling
            // back up gives a negative dy.
            c.onScrollChanged(this, l, t, oldl, oldt, l - oldl, t - oldt);
        }
    }
}
