/*
 * Lists sort choices for a list view and remembers the chosen one by position. The caller sets
 * that position with setmSelectPos and reads the chosen code back with getmSelectCode. getView
 * shows the check and the darker text colour only on the row at that position. Setting the
 * position does not redraw, so the list has to be refreshed separately for the check to move.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.request.system.SysSortsRequest;

import java.util.ArrayList;

/** The sort choices of a list; the row at the select position shows a check, and its code is the sort sent. */
public class SortSelectAdapter extends BaseAdapter {
    private final Context mContext;
    private final ArrayList<SysSortsRequest.SortItem> mItems;
    /**
     * Starts at 0, so the first choice counts as selected until set otherwise. A negative or
     * too-large value selects none.
     */
    private int mSelectPos;

    public SortSelectAdapter(Context context, ArrayList<SysSortsRequest.SortItem> items) {
        mContext = context;
        mItems = items;
    }

    public int getmSelectPos() {
        return mSelectPos;
    }

    public void setmSelectPos(int selectPos) {
        mSelectPos = selectPos;
    }

    /** The code of the selected sort, or null when nothing is selected. */
    public String getmSelectCode() {
        // Checked against getCount, so a position of -1, one past the end, or any position with a
        // null list gives null.
        return mSelectPos >= 0 && mSelectPos < getCount() ? mItems.get(mSelectPos).code : null;
    }

    @Override
    public int getCount() {
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the area-telephone row layout: its name text and check icon serve as the sort
        // title and the tick.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.layout_areatelephone_item, parent, false);
        TextView name = view.findViewById(R.id.telephonename);
        name.setText(mItems.get(position).text);
        boolean selected = position == mSelectPos;
        name.setTextColor(mContext.getResources().getColor(selected ? R.color.ubq_gray_normal : R.color.ubq_gray_light));
        // INVISIBLE rather than GONE keeps the check's space, so titles line up whether or not
        // their row is selected.
        view.findViewById(R.id.check).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
