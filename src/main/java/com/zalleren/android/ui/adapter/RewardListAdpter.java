/*
 * Renders a list of reward entries, inflating a new row for every position and filling it with
 * amount, expiry date, type and an optional description block. The expiry date is drawn red when
 * the entry carries an expiry tip and green otherwise, and the description container is hidden
 * when there is no description.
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

import com.zalleren.android.R;
import com.zalleren.android.model.RewardItem;

import java.util.ArrayList;

public class RewardListAdpter extends BaseAdapter{
	private Context mContext;
	private ArrayList<RewardItem> rewardList;

	public class listHolder {
		public TextView amountnumber;
		public TextView date;
		public TextView type;
		public LinearLayout descSummer;
		public TextView desc;
		public View line;
	}


	public RewardListAdpter(Context ctx, ArrayList<RewardItem> rewardList) {
		mContext = ctx;
		this.rewardList = rewardList;
	}

	@Override
	public int getCount() {
		// The list must be non-null, since its size alone sets the row count.
		return rewardList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the reward entry, so any caller of getItem
		// receives an Integer.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		listHolder holder;
		// A fresh row is inflated every time; recycled views are not reused
		if (true) {
			holder = new listHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.reward_list_item, parent, false);
			holder.amountnumber = (TextView) convertView.findViewById(R.id.amountnumber);
			holder.date = (TextView) convertView.findViewById(R.id.date);
			holder.type = (TextView) convertView.findViewById(R.id.type);
			holder.descSummer = (LinearLayout) convertView.findViewById(R.id.desc_summer);
			holder.desc = (TextView) convertView.findViewById(R.id.desc);
			convertView.setTag(holder);
		} else {
			holder = (listHolder) convertView.getTag();
		}
		if(position == rewardList.size()){
			holder.line.setVisibility(View.GONE);
		}
		holder.amountnumber.setText(rewardList.get(position).amount_txt);
		holder.date.setText(rewardList.get(position).expire_date);
		
		// TextUtils.isEmpty treats a null tip and an empty tip alike. For example, a tip of ""
		// keeps the date green, and any non-empty tip turns it red.
		if(TextUtils.isEmpty(rewardList.get(position).expire_tip))
		{
			holder.date.setTextColor(mContext.getResources().getColor(R.color.reward_date_green_color));
		}
		else
		{
			holder.date.setTextColor(mContext.getResources().getColor(R.color.red612));
		}
		
		holder.type.setText(rewardList.get(position).type);
		// A null or empty description hides the whole desc_summer container, not just the text
		// inside it.
		if(!TextUtils.isEmpty(rewardList.get(position).description)){
			holder.descSummer.setVisibility(View.VISIBLE);
			holder.desc.setText(rewardList.get(position).description);
		}else{
			holder.descSummer.setVisibility(View.GONE);
		}
		return convertView;
	}

}
