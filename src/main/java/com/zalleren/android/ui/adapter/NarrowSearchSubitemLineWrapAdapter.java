/*
 * Shows each NarrowCategory as one text view inside a LineWrapAdapter, with its display text, its
 * count in parentheses unless the count is "0", and a different background and text color for
 * selected entries. Clicks reach the inherited mOnItemClickListener in two ways: getView wires
 * each view it builds, and setOnItemClickListener rewires the children already present in the
 * inherited mCustomListView.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.gms.gcm.SharedHelpers;
import com.zalleren.android.R;
import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.ui.widget.linewrap.LineWrapAdapter;

import java.util.ArrayList;

import unnamed.ParcelStringHelper;

public class NarrowSearchSubitemLineWrapAdapter extends LineWrapAdapter {

    private final LayoutInflater mInflater;
    /**
     * May be null; getCount then reports 0, so getView is never asked for a row.
     */
    private final ArrayList<NarrowCategory> mDataList;
    private final Context mContext;

    public NarrowSearchSubitemLineWrapAdapter(Context context, ArrayList<NarrowCategory> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mDataList == null) {
            return null;
        }
        // position must lie in 0..size-1, as ArrayList.get throws otherwise.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.narrow_search_subitem, parent, false);
        }
        // A new holder is made on every call and is not stored as the view's tag, so the content
        // view is looked up again even when convertView is reused.
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.setContent((TextView) convertView.findViewById(R.id.content));
        NarrowCategory category = (NarrowCategory) getItem(position);
        String text;
        // The literal is compared first, so a null count does not throw and goes to the else
        // branch. Example: display_text "Red" with count "0" shows just Red; with count "12" the
        // pieces "Red(", "12" and ")" go to appendAndBuild.
        if ("0".equals(category.count)) {
            text = category.display_text;
        } else {
            text = ParcelStringHelper.appendAndBuild(
                    new StringBuilder().append(category.display_text).append("("), category.count, ")");
        }
        viewHolder.getContent().setText(text);
        // Both branches set the background and the text color, so a reused view never keeps the
        // look of its earlier state.
        if (category.is_selected) {
            viewHolder.getContent().setBackgroundResource(R.drawable.shape_bg_ns_filter_item_selected);
            SharedHelpers.setTextColorRes(mContext, R.color.titlered, viewHolder.getContent());
        } else {
            viewHolder.getContent().setBackgroundResource(R.drawable.shape_bg_round_corner_gray99);
            SharedHelpers.setTextColorRes(mContext, R.color.cor_9, viewHolder.getContent());
        }
        // The click goes on each view made here, so the children LineWrapView's refresh builds
        // again keep it. The parent passed on is null and the id is 0.
        final int itemPosition = position;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(null, v, itemPosition, 0L);
            }
        });
        return convertView;
    }

    @Override
    public void setOnItemClickListener(final AdapterView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        // Child i of mCustomListView is paired with item i, so this needs one child per item, laid
        // out in adapter order.
        for (int i = 0; i < getCount(); i++) {
            final int position = i;
            View view = mCustomListView.getChildAt(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read when the click happens, so a later call that replaces the
                    // listener also reaches these views.
                    mOnItemClickListener.onItemClick(null, v, position, 0L);
                }
            });
        }
    }

    public static class ViewHolder {
        private TextView content;

        public TextView getContent() {
            return content;
        }

        public void setContent(TextView content) {
            this.content = content;
        }
    }
}
