/*
 * Supplies a line-wrap view with one plain TextView per keyword, in list order. The caller's list
 * is used as is, and a null list gives no chips.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalleren.android.ui.widget.linewrap.LineWrapAdapter;

import java.util.ArrayList;

/** The shop's top search words as chips in a line-wrap view; a chip's position is its word's index. */
public class SearchKeywordAdapter extends LineWrapAdapter {
    private final Context mContext;
    private final ArrayList<String> mKeywords;

    public SearchKeywordAdapter(Context context, ArrayList<String> keywords) {
        mContext = context;
        mKeywords = keywords;
    }

    @Override
    public int getCount() {
        return mKeywords != null ? mKeywords.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mKeywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a recycled TextView is reused; any other view, or none, leads to a new, unstyled
        // TextView.
        TextView chip = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        chip.setText(mKeywords.get(position));
        return chip;
    }
}
