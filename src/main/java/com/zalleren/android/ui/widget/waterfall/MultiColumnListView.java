/*
 * Lays the adapter's items out in columns by wrapping the item adapter in a RowAdapter, which
 * groups mColumns items into one horizontal LinearLayout row and hands those rows to the base
 * list. Item positions from clicks and from rowToItemPosition count the header views first, so
 * listeners see item positions rather than row positions. Changing the column count or the adapter
 * builds a new RowAdapter and detaches the old one's data observer, so only the current RowAdapter
 * follows the item adapter's changes.
 */
package com.zalleren.android.ui.widget.waterfall;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The waterfall list: the adapter's items are laid out in columns (two by default), row by
 * row, between the header and footer views. Positions reported to listeners are item positions
 * with the header views counted first.
 */
public class MultiColumnListView extends PLA_AbsListView {

    private int mColumns = 2;
    private int mColumnPaddingLeft;
    private int mColumnPaddingRight;
    private ListAdapter mItemAdapter;
    private RowAdapter mRowAdapter;

    public MultiColumnListView(Context context) {
        super(context);
    }

    public MultiColumnListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiColumnListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setColumNumber(int columns) {
        // Values below 1 become 1. Setting the adapter again builds a fresh RowAdapter, so the
        // rows are regrouped for the new column count.
        mColumns = Math.max(1, columns);
        if (mItemAdapter != null) {
            setAdapter(mItemAdapter);
        }
    }

    /**
     * Applied when a row is next bound in getView; rows already on screen keep their old padding
     * until then.
     */
    public void setColumnPaddingLeft(int px) {
        mColumnPaddingLeft = px;
    }

    public void setColumnPaddingRight(int px) {
        mColumnPaddingRight = px;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregisters the old wrapper's observer so the old item adapter stops refreshing the
        // list.
        if (mRowAdapter != null) {
            mRowAdapter.release();
        }
        mItemAdapter = adapter;
        mRowAdapter = adapter == null ? null : new RowAdapter(adapter);
        super.setAdapter(mRowAdapter);
    }

    @Override
    protected int rowToItemPosition(int row) {
        // Maps a list row index to an item position. Header rows map one to one, each item row
        // covers mColumns items, and footer rows follow the last item one to one. With 1 header, 5
        // items and 2 columns there are 3 item rows: row 2 gives 1 + 2 = 3, and row 4, the first
        // footer, gives 1 + 5 + 0 = 6.
        int headers = getHeaderViewsCount();
        if (row <= headers || mItemAdapter == null) {
            return row;
        }
        int rows = (mItemAdapter.getCount() + mColumns - 1) / mColumns;
        int itemRow = row - headers;
        int items = itemRow >= rows ? mItemAdapter.getCount() + (itemRow - rows) : itemRow * mColumns;
        return headers + items;
    }

    /** Groups mColumns items into one list row. */
    private class RowAdapter extends BaseAdapter {
        private final ListAdapter mItems;
        /** The item view type each cell view was made for (spacer cells have none). */
        private final Map<View, Integer> mCellTypes = new WeakHashMap<>();
        /**
         * Forwards the item adapter's change and invalidation to this wrapper, so the list
         * refreshes its rows.
         */
        private final DataSetObserver mObserver;

        RowAdapter(ListAdapter items) {
            mItems = items;
            mObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            };
            items.registerDataSetObserver(mObserver);
        }

        private void release() {
            mItems.unregisterDataSetObserver(mObserver);
        }

        @Override
        public int getCount() {
            // Rounds up so a partly filled last row still counts: 5 items in 2 columns give 3
            // rows.
            return (mItems.getCount() + mColumns - 1) / mColumns;
        }

        @Override
        public Object getItem(int row) {
            // The row's first item stands for the whole row.
            return mItems.getItem(row * mColumns);
        }

        @Override
        public long getItemId(int row) {
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int row) {
            // Rows never take the list's own click; each cell's listener reports its item instead.
            return false; // cells take the clicks
        }

        @Override
        public View getView(int row, View convertView, ViewGroup parent) {
            // A convertView is reused only if it was tagged by this very RowAdapter; rows made by
            // an earlier wrapper, with a possibly different column count, are rebuilt.
            LinearLayout rowView = convertView instanceof LinearLayout && convertView.getTag() == RowAdapter.this
                    ? (LinearLayout) convertView : newRow(parent.getContext());
            rowView.setPadding(mColumnPaddingLeft, 0, mColumnPaddingRight, 0);
            for (int c = 0; c < mColumns; c++) {
                final int item = row * mColumns + c;
                View old = c < rowView.getChildCount() ? rowView.getChildAt(c) : null;
                View cell;
                if (item < mItems.getCount()) {
                    int type = mItems.getItemViewType(item);
                    // The old cell goes back to the item adapter as convertView only if it was
                    // made for the same item view type. Spacers have no recorded type, so they
                    // never match.
                    boolean reusable = old != null && Integer.valueOf(type).equals(mCellTypes.get(old));
                    cell = mItems.getView(item, reusable ? old : null, rowView);
                    mCellTypes.put(cell, type);
                    cell.setVisibility(View.VISIBLE);
                    final long id = mItems.getItemId(item);
                    cell.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            performItemClickAt(v, getHeaderViewsCount() + item, id);
                        }
                    });
                } else {
                    // Past the last item, for example column 1 of row 2 when there are 5 items in
                    // 2 columns, an invisible spacer keeps its weight share, so the remaining
                    // cells keep the column width.
                    cell = old != null && !mCellTypes.containsKey(old) ? old : new View(parent.getContext());
                    cell.setVisibility(View.INVISIBLE);
                }
                if (cell != old) {
                    if (old != null) {
                        rowView.removeViewAt(c);
                    }
                    // addView throws if the view still has a parent, so it is detached first.
                    if (cell.getParent() instanceof ViewGroup) {
                        ((ViewGroup) cell.getParent()).removeView(cell);
                    }
                    // A width of 0 with weight 1 makes every column the same width.
                    rowView.addView(cell, c, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                }
            }
            // Drops any cells beyond mColumns, so a row never holds more than mColumns cells.
            while (rowView.getChildCount() > mColumns) {
                rowView.removeViewAt(rowView.getChildCount() - 1);
            }
            return rowView;
        }

        private LinearLayout newRow(Context context) {
            LinearLayout rowView = new LinearLayout(context);
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            rowView.setTag(RowAdapter.this);
            return rowView;
        }
    }
}
