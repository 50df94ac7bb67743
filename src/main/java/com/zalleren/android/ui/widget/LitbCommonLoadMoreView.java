/*
 * Supplies the footer for the BaseRecyclerViewAdapterHelper library's load-more feature.
 * getRootView builds a 48dp frame holding four full-size views stacked on one another, one per
 * state (loading, complete, end, fail), each marked with a string tag. The four getters find those
 * views again inside the holder's item view by tag, and the library base class decides which of
 * them is visible for the current load state. showEndText only decides whether the end state shows
 * text or stays blank.
 */
package com.zalleren.android.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.R;

import org.jetbrains.annotations.NotNull;

/**
 * The lists' load-more footer: a spinner with "Loading" while the next page loads, a retry text
 * when loading failed, and at the end of the data a "no more items" text (shown only when
 * showEndText is set; otherwise the end leaves a blank footer).
 */
public final class LitbCommonLoadMoreView extends BaseLoadMoreView {

    /**
     * findViewWithTag matches by equals and returns the first match, so these four tags must stay
     * distinct from one another and from any other tag in the footer.
     */
    static final String TAG_LOADING = "load_more_loading";
    static final String TAG_COMPLETE = "load_more_complete";
    static final String TAG_END = "load_more_end";
    static final String TAG_FAIL = "load_more_fail";

    private final boolean mShowEndText;

    public LitbCommonLoadMoreView() {
        this(false);
    }

    public LitbCommonLoadMoreView(boolean showEndText) {
        mShowEndText = showEndText;
    }

    @NotNull
    @Override
    public View getRootView(@NotNull ViewGroup parent) {
        Context context = parent.getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        // The footer keeps a fixed 48dp height, whichever state is showing.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp)));

        LinearLayout loading = new LinearLayout(context);
        loading.setTag(TAG_LOADING);
        loading.setGravity(Gravity.CENTER);
        ProgressBar bar = new ProgressBar(context);
        bar.setLayoutParams(new LinearLayout.LayoutParams((int) (20 * dp), (int) (20 * dp)));
        loading.addView(bar);
        TextView loadingText = text(context, R.string.loading);
        loadingText.setPadding((int) (8 * dp), 0, 0, 0);
        loading.addView(loadingText);
        root.addView(loading, match());

        // The complete state is an empty view, so once a page has loaded the footer stays blank
        // until the next load starts.
        View complete = new View(context);
        complete.setTag(TAG_COMPLETE);
        root.addView(complete, match());

        TextView end = text(context, R.string.load_no_more_items);
        end.setTag(TAG_END);
        // Without showEndText the end view is still added, just with no text, so the end of the
        // data leaves a blank footer.
        if (!mShowEndText) {
            end.setText(null);
        }
        root.addView(end, match());

        // The fail state shows the network error string.
        TextView fail = text(context, R.string.common_network_error);
        fail.setTag(TAG_FAIL);
        root.addView(fail, match());
        return root;
    }

    private static FrameLayout.LayoutParams match() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Shared style for the text states: grey 13sp text centred in the full footer.
     */
    private static TextView text(Context context, int res) {
        TextView tv = new TextView(context);
        tv.setText(res);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @NotNull
    @Override
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        // Searches the item view built by getRootView; the other three getters do the same with
        // their own tags.
        return holder.itemView.findViewWithTag(TAG_LOADING);
    }

    @NotNull
    @Override
    public View getLoadComplete(@NotNull BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(TAG_COMPLETE);
    }

    @NotNull
    @Override
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(TAG_END);
    }

    @NotNull
    @Override
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(TAG_FAIL);
    }
}
