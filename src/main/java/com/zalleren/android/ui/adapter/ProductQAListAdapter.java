/*
 * Lists a product's questions with their answers. Each row is built in code by the static qaRow,
 * which MyQasAdapter also calls, so both lists share one row layout. Here no product name is
 * passed, so each row has three lines: the question, the answer or a waiting note, and the asker
 * with the date.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalleren.android.model.QAItem;

import java.util.List;

/** The questions about a product, each with its answer or a waiting note. */
public class ProductQAListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<QAItem> mDataList;

    public ProductQAListAdapter(Context context, List<QAItem> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public QAItem getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored; a fresh row is built on every call.
        return qaRow(mContext, getItem(position), null);
    }

    /** A row: "Q: question", "A: answer" (or the not-answered note), then who asked and when. */
    static View qaRow(Context context, QAItem item, String productName) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // These paddings are raw pixels, not dp.
        row.setPadding(24, 16, 24, 16);
        // The product line comes first, and only when a name is given; null and empty both leave
        // it out.
        if (!TextUtils.isEmpty(productName)) {
            TextView product = new TextView(context);
            product.setText(productName);
            row.addView(product);
        }
        TextView question = new TextView(context);
        question.setText("Q: " + (item.question == null ? "" : item.question));
        row.addView(question);
        TextView answer = new TextView(context);
        // A null or empty answer counts as unanswered, so the row reads "A: Waiting for an
        // answer".
        answer.setText("A: " + (TextUtils.isEmpty(item.answer) ? "Waiting for an answer" : item.answer));
        row.addView(answer);
        TextView meta = new TextView(context);
        // A missing name or date becomes empty text, so a row with neither still shows the two
        // separating spaces.
        meta.setText((item.customer_name == null ? "" : item.customer_name) + "  " + (item.question_date == null ? "" : item.question_date));
        row.addView(meta);
        return row;
    }
}
