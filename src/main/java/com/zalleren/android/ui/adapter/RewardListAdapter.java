/*
 * Shows reward entries in an AdapterView, one rewards_item row per RewardItem. Each row has the
 * amount text, the expiry date coloured by whether an expiry tip exists, the type, and an optional
 * description block. getView inflates a row only when nothing can be recycled and caches its views
 * in a listHolder in the tag. The list is stored by reference, and getCount reads its size
 * directly, so it must not be null.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.gcm.SharedHelpers;
import com.zalleren.android.R;
import com.zalleren.android.model.RewardItem;
import com.zalleren.android.util.AppUtil;

import java.util.ArrayList;

public class RewardListAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<RewardItem> rewardList;

    public RewardListAdapter(Context context, ArrayList<RewardItem> aboutResultsJsons) {
        this.mContext = context;
        this.rewardList = aboutResultsJsons;
    }

    @Override
    public int getCount() {
        return rewardList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as an Integer, not the RewardItem at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        listHolder mHolder;
        if (convertView == null) {
            mHolder = new listHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.rewards_item,
                    parent, false);
            mHolder.amountnumber = (TextView) convertView.findViewById(R.id.amountnumber);
            mHolder.date = (TextView) convertView.findViewById(R.id.date);
            mHolder.type = (TextView) convertView.findViewById(R.id.type);
            mHolder.descSummer = (LinearLayout) convertView.findViewById(R.id.desc_summer);
            mHolder.desc = (TextView) convertView.findViewById(R.id.desc);
            convertView.setTag(mHolder);
        } else {
            mHolder = (listHolder) convertView.getTag();
        }
        if (position == rewardList.size()) {
            mHolder.line.setVisibility(View.GONE);
        }
        mHolder.amountnumber.setText(rewardList.get(position).amount_txt);
        mHolder.date.setText(rewardList.get(position).expire_date);
        // An expiry tip switches the date to littlered, otherwise font_color is used; both cases
        // set the colour because the row may be recycled.
        if (TextUtils.isEmpty(rewardList.get(position).expire_tip)) {
            SharedHelpers.setTextColorRes(mContext, R.color.font_color, mHolder.date);
        } else {
            SharedHelpers.setTextColorRes(mContext, R.color.littlered, mHolder.date);
        }
        mHolder.type.setText(rewardList.get(position).type);
        // The whole desc_summer block is hidden when there is no description, so it takes no
        // space, and a recycled row shows it again when needed.
        if (!AppUtil.isEmptyString(rewardList.get(position).description)) {
            mHolder.descSummer.setVisibility(View.VISIBLE);
            mHolder.desc.setText(rewardList.get(position).description);
        } else {
            mHolder.descSummer.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches one row's views so findViewById runs only once per inflated row.
     */
    public class listHolder {
        public TextView amountnumber;
        public TextView date;
        public View line;
        public TextView type;
        public LinearLayout descSummer;
        public TextView desc;
    }

}
