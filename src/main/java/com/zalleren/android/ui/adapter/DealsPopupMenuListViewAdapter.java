/*
 * Feeds a popup list of categories, showing each category's display text and coloring the row
 * whose cid matches the selected cid with the selected-text color, while every other row gets the
 * primary text color. setSelectedCid only stores the value and does not refresh any row, so
 * callers that change the selection have to redraw the list themselves.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.Category;

import java.util.ArrayList;

public class DealsPopupMenuListViewAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<Category> mGroupList;
	private LayoutInflater mInflater;
	/**
	 * Null means no row is highlighted. Otherwise getView compares it with each category's cid
	 * using equals.
	 */
	private String mSelectedCid = null;
	
	public DealsPopupMenuListViewAdapter(Context context, ArrayList<Category> groupList) {
		mContext = context;
		mGroupList = groupList;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// A null list reads as empty, so the popup shows no rows rather than failing.
		return mGroupList == null ? 0 : mGroupList.size();
	}

	@Override
	public Object getItem(int position) {
		return mGroupList == null ? null : mGroupList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder hoder;
		// A row is inflated only when no recycled view is offered. A recycled row reuses the
		// holder kept in its tag, which is why the text color is set on both branches below:
		// otherwise a row reused from a highlighted category would keep the highlight.
		if (null == convertView) {
			hoder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.deals_popup_menu_list_item, null);
			hoder.mTitleView = (TextView) convertView.findViewById(R.id.item_title);
			convertView.setTag(hoder);
		} else {
			hoder = (ViewHolder) convertView.getTag();
		}
		
		Category categroy = (Category)getItem(position);
		hoder.mTitleView.setText(categroy.display_text);
		if(mSelectedCid != null && mSelectedCid.equals(categroy.cid)) {
			hoder.mTitleView.setTextColor(mContext.getResources().getColor(R.color.deals_menu_selected_text));
		} else {
			hoder.mTitleView.setTextColor(mContext.getResources().getColor(R.color.primaryText));
		}

		return convertView;
	}
	
	static class ViewHolder {
		private TextView mTitleView;
	}
	
	public String getSelectedCid() {
		return mSelectedCid;
	}

	public void setSelectedCid(String mSelectedCid) {
		this.mSelectedCid = mSelectedCid;
	}
}
