package com.zalleren.android.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.zalleren.android.ui.view.LitbNestListView;

/**
 * Adapter of {@link LitbNestListView}: supplies the row views and tells the registered list when
 * its data changed.
 */
public abstract class BaseNestAdapter {

    /* Set by the list once every row has been added page by page. */
    public boolean onDataLoadComplete = false;

    private LitbNestListView.LitbNestDataObserver mObserver;

    public abstract int getCount();

    public abstract View getView(int position, View convertView, ViewGroup parent);

    public long getItemId(int position) {
        return position;
    }

    public void registerObserver(LitbNestListView.LitbNestDataObserver observer) {
        mObserver = observer;
    }

    public void unRegisterObserver() {
        mObserver = null;
    }

    /** Rebuilds the rows of the list this adapter is set on. */
    public void notifyDataChange() {
        if (mObserver != null) {
            mObserver.onDataChanged();
        }
    }
}
