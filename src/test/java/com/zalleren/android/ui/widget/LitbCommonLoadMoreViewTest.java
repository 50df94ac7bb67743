/*
 * Unit-tests the list footer LitbCommonLoadMoreView in a plain Application, without the app's
 * start. Each state is bound through bind, and assertShown checks that exactly the expected view
 * of the four is visible. The footer's fail text and its end text are also checked, the end text
 * with and without the constructor flag.
 */
package com.zalleren.android.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The list footer shows exactly one view per load state, and the end text only when asked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LitbCommonLoadMoreViewTest {

    /**
     * Inflates the footer into a throwaway FrameLayout, wraps it in a holder and binds position 0
     * with the given status. Each call makes new views, so no state carries over between binds.
     */
    private static BaseViewHolder bind(LitbCommonLoadMoreView view, LoadMoreStatus status) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BaseViewHolder holder = new BaseViewHolder(view.getRootView(parent));
        view.convert(holder, 0, status);
        return holder;
    }

    /**
     * Views are compared by reference. The expected view must be VISIBLE and the other three GONE.
     * If shown is none of the four, all four must be GONE.
     */
    private static void assertShown(LitbCommonLoadMoreView view, BaseViewHolder h, View shown) {
        View[] all = {view.getLoadingView(h), view.getLoadComplete(h), view.getLoadEndView(h), view.getLoadFailView(h)};
        for (View v : all) {
            assertEquals(v == shown ? View.VISIBLE : View.GONE, v.getVisibility());
        }
    }

    @Test
    public void eachStateShowsItsOwnView() {
        // Built with true, the footer's end view shows the no-more-items text checked at the end
        // of this test.
        LitbCommonLoadMoreView view = new LitbCommonLoadMoreView(true);
        BaseViewHolder h = bind(view, LoadMoreStatus.Loading);
        assertShown(view, h, view.getLoadingView(h));

        h = bind(view, LoadMoreStatus.Fail);
        assertShown(view, h, view.getLoadFailView(h));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_network_error),
                ((TextView) view.getLoadFailView(h)).getText().toString());

        h = bind(view, LoadMoreStatus.Complete);
        assertShown(view, h, view.getLoadComplete(h));

        h = bind(view, LoadMoreStatus.End);
        assertShown(view, h, view.getLoadEndView(h));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.load_no_more_items),
                ((TextView) view.getLoadEndView(h)).getText().toString());
    }

    @Test
    public void endTextOnlyWhenAsked() {
        // With the no-arg constructor, the end view is still the visible one but its text is
        // empty.
        LitbCommonLoadMoreView view = new LitbCommonLoadMoreView();
        BaseViewHolder h = bind(view, LoadMoreStatus.End);
        assertShown(view, h, view.getLoadEndView(h));
        assertEquals("", ((TextView) view.getLoadEndView(h)).getText().toString());
    }
}
