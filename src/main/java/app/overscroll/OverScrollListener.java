/*
 * Adapts one RightMoreListView to both the over-scroll update and state listener interfaces. Each
 * callback passes the decor and its values unchanged to a matching static method on
 * RightMoreListView, together with the stored list view.
 */
package app.overscroll;

import com.telnedor.litbcore.widget.pulllayout.RightMoreListView;
import com.telnedor.litbcore.widget.pulllayout.overscroll.IOverScrollDecor;
import com.telnedor.litbcore.widget.pulllayout.overscroll.IOverScrollStateListener;
import com.telnedor.litbcore.widget.pulllayout.overscroll.IOverScrollUpdateListener;

public final class OverScrollListener implements IOverScrollUpdateListener, IOverScrollStateListener {
    /**
     * The view on which both callbacks act.
     */
    public final RightMoreListView listView;

    public OverScrollListener(RightMoreListView listView) {
        this.listView = listView;
    }

    @Override
    public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {
        RightMoreListView.onOverScrollStateChanged(listView, decor, oldState, newState);
    }

    @Override
    public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
        RightMoreListView.onOverScrollUpdated(listView, decor, state, offset);
    }
}
