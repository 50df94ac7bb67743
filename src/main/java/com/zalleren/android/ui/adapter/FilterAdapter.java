/*
 * Binds each NarrowCategory to layout_areatelephone_item and reuses recycled rows. display_text is
 * the label, which uses the darker colour when is_focused or at mSelectPos, and is_selected
 * decides whether the check shows. The screen reads and writes the select position through
 * getmSelectPos and setmSelectPos, and a change shows only after the list redraws.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.NarrowCategory;

import java.util.ArrayList;

/**
 * Rows of narrow-search choices (attribute groups or their values): each shows its text, and a check
 * while it is selected; the focused group and the row at the select position read darker.
 */
public class FilterAdapter extends BaseAdapter {
    private final Context mContext;
    private final ArrayList<NarrowCategory> mItems;
    /**
     * -1 matches no row, so until a position is set, only is_focused darkens a label.
     */
    private int mSelectPos = -1;

    public FilterAdapter(Context context, ArrayList<NarrowCategory> items) {
        mContext = context;
        mItems = items;
    }

    public int getmSelectPos() {
        return mSelectPos;
    }

    public void setmSelectPos(int selectPos) {
        mSelectPos = selectPos;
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
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.layout_areatelephone_item, parent, false);
        NarrowCategory item = mItems.get(position);
        TextView name = view.findViewById(R.id.telephonename);
        name.setText(item.display_text);
        boolean dark = item.is_focused || position == mSelectPos;
        // For example, a row that is neither focused nor at the select position uses
        // ubq_gray_light.
        name.setTextColor(mContext.getResources().getColor(dark ? R.color.ubq_gray_normal : R.color.ubq_gray_light));
        // INVISIBLE rather than GONE keeps the check's space, so labels stay aligned whether a row
        // is checked or not.
        view.findViewById(R.id.check).setVisibility(item.is_selected ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
