/*
 * Shows custom SKU items in the platform's one-line list row. Each row's text is the item's name,
 * or its title when the name is null or empty.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalleren.android.model.Sku;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of one custom SKU attribute (e.g. a height) in a pop-up list: one row per item,
 * showing its name (or title when it has no name).
 */
public class CustomSkuItemSelectAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<Sku.CustomSkuItem> mItems;

    public CustomSkuItemSelectAdapter(Context context, ArrayList<Sku.CustomSkuItem> items) {
        mInflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so getCount and getItem need no null checks; a
        // non-null list is kept by reference.
        mItems = items == null ? new ArrayList<Sku.CustomSkuItem>() : items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Sku.CustomSkuItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // simple_list_item_1 holds a single TextView with id text1, which is looked up again
            // on every bind.
            convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        // If both name and title are empty or null, the row shows no text.
        Sku.CustomSkuItem item = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1))
                .setText(TextUtils.isEmpty(item.name) ? item.title : item.name);
        return convertView;
    }
}
