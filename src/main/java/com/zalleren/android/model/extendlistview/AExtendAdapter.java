package com.zalleren.android.model.extendlistview;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Base of the adapters of the extendable (waterfall) lists. It remembers the refresh code
 * ({@link IExtendItem#getRefreshCode()}) each row had when it was last drawn, so a subclass can
 * tell whether a row on screen needs drawing again. Subclasses call super.getView when they bind a
 * row.
 */
public abstract class AExtendAdapter extends BaseAdapter {

    private final SparseIntArray mDrawnCodes = new SparseIntArray();

    /** Records the refresh code of the item drawn at position and returns convertView. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        if (item instanceof IExtendItem) {
            mDrawnCodes.put(position, ((IExtendItem) item).getRefreshCode());
        } else {
            mDrawnCodes.delete(position);
        }
        return convertView;
    }

    /**
     * True when the item at position differs from what was last drawn there: its refresh code
     * changed, it was never drawn, or it is gone or not an {@link IExtendItem}.
     */
    public boolean isItemChanged(int position) {
        Object item = getItem(position);
        int index = mDrawnCodes.indexOfKey(position);
        if (!(item instanceof IExtendItem) || index < 0) {
            return true;
        }
        return mDrawnCodes.valueAt(index) != ((IExtendItem) item).getRefreshCode();
    }
}
