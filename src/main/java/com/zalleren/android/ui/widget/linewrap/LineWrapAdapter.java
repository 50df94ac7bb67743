package com.zalleren.android.ui.widget.linewrap;

import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * An adapter for a LineWrapView: its rows become the view's children, which the view wraps into
 * lines. notifyCustomListView fills a view; a data change refills the view last filled.
 */
public abstract class LineWrapAdapter extends BaseAdapter {

    /** The view last filled (two names for it are in use by the adapters). */
    protected LineWrapView mLineWrapView;
    protected LineWrapView mCustomListView;
    protected AdapterView.OnItemClickListener mItemClickListener;
    protected AdapterView.OnItemClickListener mOnItemClickListener;
    protected LineWrapView.OnItemCancelClickListener mOnItemCancelClickListener;

    /** Replaces the view's children with one view per row. */
    public void notifyCustomListView(LineWrapView view) {
        mLineWrapView = view;
        mCustomListView = view;
        if (view == null) {
            return;
        }
        view.removeAllViews();
        for (int i = 0; i < getCount(); i++) {
            view.addView(getView(i, null, view));
        }
    }

    @Override
    public void notifyDataSetChanged() {
        notifyDataSetChanged(true);
    }

    /** Refills the bound view; notifyObservers also tells registered observers. */
    public void notifyDataSetChanged(boolean notifyObservers) {
        if (mCustomListView != null) {
            notifyCustomListView(mCustomListView);
        }
        if (notifyObservers) {
            super.notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mItemClickListener = listener;
        mOnItemClickListener = listener;
    }

    public void setOnItemCancelClickListener(LineWrapView.OnItemCancelClickListener listener) {
        mOnItemCancelClickListener = listener;
    }
}
