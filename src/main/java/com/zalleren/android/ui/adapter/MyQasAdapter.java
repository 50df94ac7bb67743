/*
 * Shows the user's questions as a list. Each row's view comes from ProductQAListAdapter.qaRow,
 * given the question item and the product detail held by the UserQa. These rows therefore look
 * like the product's question rows, with a product line on top when that detail is not empty.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalleren.android.model.UserQa;

import java.util.List;

/** The user's questions, each under the name of its product once that is known. */
public class MyQasAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<UserQa> mDataList;

    public MyQasAdapter(Context context, List<UserQa> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public UserQa getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserQa qa = getItem(position);
        // convertView is not reused: qaRow builds a new row on every call.
        return ProductQAListAdapter.qaRow(mContext, qa.mQAItem, qa.productDetail);
    }
}
