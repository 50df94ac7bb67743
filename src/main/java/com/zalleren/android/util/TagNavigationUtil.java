/*
 * Builds and maintains a row of checkable tag buttons shown as a list header in a waterfall
 * fragment, and reports tag selection to listeners. initTagNavigationHeader must run first: it
 * creates the wrap layout that later calls use and the item style that generateItemView reads.
 * addTagNavigationHeader rebuilds every item from a tag list, while refreshTagNavigationHeader
 * first tries to patch existing items by tag id through the mViews pool. Selected ids live in
 * mSelectedTagIds, and checking a tag normally replaces the earlier selection before listeners get
 * the ids as one comma-joined string.
 */
package com.zalleren.android.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.zalleren.android.R;
import com.zalleren.android.model.ProductTag;
import com.zalleren.android.ui.fragment.BaseWaterFallFragment;
import com.zalleren.android.ui.view.LinearLineWrapLayout;
import com.zalleren.android.ui.widget.TagNavigationWrapLayout;
import com.zalleren.android.ui.widget.waterfall.PLA_AbsListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TagNavigationUtil implements TagNavigationWrapLayout.OnItemCheckedChangeListener{
	/**
	 * Item style applied by generateItemView to every new tag button; all four fields are filled
	 * in by initTagNavigationHeader.
	 */
	public ColorStateList textColor;
	/**
	 * Interpreted in scaled pixels (sp) when applied.
	 */
	public float textSize;
	public int itemPadding;
	public LinearLineWrapLayout.LayoutParams itemLayoutParams;
	
	public interface OnTagSelectedListener {
		void onTagSelected(String tagId1To_n);
	}
	
	public interface OnProductListTagSelectedListener extends OnTagSelectedListener {
		void onTagNameSelected(String tagName1To_N);
	}
	
	private OnTagSelectedListener mOnTagSelectedListener;
	private OnProductListTagSelectedListener mOnProductListTagSelectedListener;
	private LinearLayout mTagHeaderParent;
	private TagNavigationWrapLayout mTagNavigationWrapLayout;
	private final Context mContext;
	/**
	 * Checked tag ids as strings, made with String.valueOf from each view's tag id, kept in the
	 * order they were checked.
	 */
	private ArrayList<String> mSelectedTagIds;
	private boolean mIsRefreshTags = true;
	private boolean mShouldRefreshTagCount = true;
	/**
	 * Raised only while unCheckedItems loops; onItemCheckedChange skips notifying listeners and
	 * resyncing views while it is set.
	 */
	private boolean mIsUnChecking = false;
	/**
	 * Item views keyed by tag id, letting refreshTagCount add or drop single items instead of
	 * rebuilding the row.
	 */
	private HashMap<Integer, View> mViews;

	public TagNavigationUtil(final Context context) {
		super();
		this.mContext = context;
		this.mSelectedTagIds = new ArrayList<String>();
		mIsRefreshTags = false;
		mIsUnChecking = false;
	}
	
	/**
	 * Id, name and key are stored on the view under resource-id keys so the change handler can
	 * read them back; the transparent button drawable leaves only the selector background and text
	 * color to show state.
	 */
	private CheckBox generateItemView(final ProductTag productTag) {
		final CheckBox tabItem = new CheckBox(mContext);
		tabItem.setText(productTag.getTagName());
		tabItem.setTag(R.id.product_tag_id, productTag.getTagId());
		tabItem.setTag(R.id.product_tag_name, productTag.getTagName());
		tabItem.setTag(R.id.product_tag_key, productTag.getTagKey());
		tabItem.setTextColor(textColor);
		tabItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		tabItem.setButtonDrawable(R.color.transparent);
		tabItem.setBackgroundResource(R.drawable.selector_bg_tagitem);
		tabItem.setLayoutParams(itemLayoutParams);
		tabItem.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
		return tabItem;
	}
	
	/**
	 * Diffs the list against the pool: unpooled tags get a view appended, and pooled tags found in
	 * the list are struck from a copy of the pool. Whatever stays in the copy is removed. Example:
	 * pool {1,2,3} and list [2,4] adds 4 and removes 1 and 3. New views go last, so shown order
	 * can differ from list order.
	 */
	private boolean refreshTagCount(final ArrayList<ProductTag> tags) {
		// Returning false without changes tells refreshTagNavigationHeader to do a full rebuild
		// instead.
		if (mViews == null || mViews.isEmpty()) 
			return false;
		final HashMap<Integer, View> hashMap = new HashMap<Integer, View>();
		hashMap.putAll(mViews);
		for (final ProductTag tag : tags) {
			final int key = tag.getTagId();
			if (!mViews.containsKey(key)) {
				CheckBox child = generateItemView(tag);
				mTagNavigationWrapLayout.addItemView(child);
				mViews.put(key, child);
				continue;
			}
			hashMap.remove(key);
		}
		Set<?> set = hashMap.entrySet();
		for (final Iterator i = set.iterator(); i.hasNext();) {
			Map.Entry child = (Map.Entry)i.next();
			mViews.remove(child.getKey());
			mTagNavigationWrapLayout.removeItemView((View)child.getValue());
		}
		return true;
	}
	
	public void addTagNavigationHeader(final ArrayList<ProductTag> tagList) {
		// A null or empty list only hides the row; existing items and the pool are left untouched.
		if (tagList == null || tagList.isEmpty()) {
			hideTagNavigationHeader();
		} else {
			mTagNavigationWrapLayout.removeAllViews();
			mTagNavigationWrapLayout.setOnItemCheckedChangeListener(this);
			boolean enablePool = false;
			// The pool is filled only when it was empty or unset; a pool that already held views
			// is cleared and not refilled here, so the next call fills it again.
			if (mViews == null || mViews.isEmpty()) {
				enablePool = true;
				mViews = new HashMap<Integer, View>();
			} else {
				enablePool = false;
				mViews.clear();
			}
			for (ProductTag topic : tagList) {
				final CheckBox tagItemView = generateItemView(topic);
				mTagNavigationWrapLayout.addItemView(tagItemView);
				if (enablePool)
					mViews.put(topic.getTagId(), tagItemView);
			}
			// Re-applies the checked state for ids selected before the rebuild.
			refreshItemSataus();
			mTagNavigationWrapLayout.setVisibility(View.VISIBLE);
		}
	}
	
	public View getHeader() {
		return this.mTagHeaderParent;
	}
	
	public void hideTagNavigationHeader() {
		mTagNavigationWrapLayout.setVisibility(View.GONE);
	}
	
	/**
	 * Creates the header container and the initially hidden wrap layout, adds them to the
	 * fragment's list, then reads item margins, padding and text color from resources. It must run
	 * before any method that touches mTagNavigationWrapLayout.
	 */
	public void initTagNavigationHeader(final BaseWaterFallFragment fragment) {
		final PLA_AbsListView.LayoutParams itemRowParams = new PLA_AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mTagHeaderParent = new LinearLayout(mContext);
		mTagHeaderParent.setLayoutParams(itemRowParams);
		{
			final LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			mTagNavigationWrapLayout = new TagNavigationWrapLayout(mContext);
			mTagNavigationWrapLayout.setLayoutParams(itemParams);
			mTagNavigationWrapLayout.setVisibility(View.GONE);
			mTagHeaderParent.addView(mTagNavigationWrapLayout);
		}
		fragment.addListHeaderView(mTagHeaderParent);
		final int margin1 = mContext.getResources().getDimensionPixelSize(R.dimen.dip_size_24px);
		this.itemLayoutParams = new LinearLineWrapLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.itemPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dip_size_20px);
		this.textColor = mContext.getResources().getColorStateList(R.color.selector_color_tagitem);
		this.textSize = 12;
		// Items get the dip_size_24px margin on top, left and right, and none at the bottom.
		this.itemLayoutParams.topMargin = this.itemLayoutParams.leftMargin = this.itemLayoutParams.rightMargin = margin1;
		
	}
	
	public boolean isRefreshTags() {
		return this.mIsRefreshTags;
	}

	/**
	 * Checking an item first drops earlier selections through unCheckedItems and then records the
	 * new id; unchecking removes just that id. The product-list listener also receives the clicked
	 * item's tag key before the id string.
	 */
	@Override
	public void onItemCheckedChange(Context context, CompoundButton buttonView, boolean isChecked) {
		String tagId = String.valueOf(buttonView.getTag(R.id.product_tag_id));
		if (isChecked) {
			this.unCheckedItems();
			this.mSelectedTagIds.add(tagId);
		} else {
			this.mSelectedTagIds.remove(tagId);
		}
		if (!this.mIsUnChecking && (this.mOnTagSelectedListener != null || this.mOnProductListTagSelectedListener != null)) {
			final StringBuilder sb = new StringBuilder();
			// Joins ids with commas, e.g. ["3","8"] becomes "3,8"; a single selection yields just
			// that id.
			for (int i = 0; i < mSelectedTagIds.size(); i++) {
				if (i > 0)
					sb.append(",");
				sb.append(mSelectedTagIds.get(i));
			}
			if (this.mOnTagSelectedListener != null) {
				this.mOnTagSelectedListener.onTagSelected(sb.toString());
			}
			if (this.mOnProductListTagSelectedListener != null) {
				this.mOnProductListTagSelectedListener.onTagNameSelected(String.valueOf(buttonView.getTag(R.id.product_tag_key)));
				this.mOnProductListTagSelectedListener.onTagSelected(sb.toString());
			}
			// Syncs every item's checked state with the id list, so items dropped by
			// unCheckedItems show unchecked; this runs only when a listener is set.
			if (this.mTagNavigationWrapLayout != null) {
				final ArrayList<View> itemViews = this.mTagNavigationWrapLayout.getItemViews();
				if (itemViews != null) {
					for (View item : itemViews) {
						final String itemId = String.valueOf(item.getTag(R.id.product_tag_id));
						this.mTagNavigationWrapLayout.setChecked((CheckBox) item, this.mSelectedTagIds.contains(itemId));
					}
				}
			}
		}
	}
	
	public void refreshItemSataus() {
		// Nothing happens when no id is selected, so rebuilt items keep the state they were
		// created with.
		if (this.mSelectedTagIds != null && !this.mSelectedTagIds.isEmpty() && this.mTagNavigationWrapLayout != null) {
			final ArrayList<View> itemViews = this.mTagNavigationWrapLayout.getItemViews();
			if (itemViews != null) {
				for (View item : itemViews) {
					final String itemId = String.valueOf(item.getTag(R.id.product_tag_id));
					this.mTagNavigationWrapLayout.setChecked((CheckBox) item, this.mSelectedTagIds.contains(itemId));
				}
			}
		}
	}
	
	public void refreshTagNavigationHeader(final ArrayList<ProductTag> tagList) {
		if (tagList == null || tagList.isEmpty()) {
			hideTagNavigationHeader();
		} else {
			// The rebuild happens only when the pool-based update is impossible; if
			// shouldRefreshTagCount is false, only visibility changes.
			if (shouldRefreshTagCount() && !refreshTagCount(tagList)) {
				addTagNavigationHeader(tagList);
				refreshItemSataus();
			}
			mTagNavigationWrapLayout.setVisibility(View.VISIBLE);
		}
	}
	
	public void setIsRefreshTags(final boolean isRefreshTags) {
		this.mIsRefreshTags = isRefreshTags;
	}
	
	/**
	 * 设置点击CheckBox时的回调
	 * @param listener
	 */
	public void setOnTagSelectedListener(final OnTagSelectedListener listener) {
		this.mOnTagSelectedListener = listener;
	}
	
	public boolean shouldRefreshTagCount() {
		return mShouldRefreshTagCount;
	}
	
	/**
	 * 反选掉当前的所有Item
	 */
	public void unCheckedItems() {
		// Iterates over a copy because ids are removed from mSelectedTagIds inside the loop. Only
		// ids with a CheckBox view in the layout are removed, since instanceof is false for null;
		// the views' checked state is not changed here.
		if (mSelectedTagIds != null && !mSelectedTagIds.isEmpty()) {
			mIsUnChecking = true;
			ArrayList<String> list = new ArrayList<String>();
			list.addAll(this.mSelectedTagIds);
			for (String item : list) {
				if (this.mTagNavigationWrapLayout.getItemViewByTagId(item) instanceof CheckBox) {
					this.mSelectedTagIds.remove(item);
				}
			}
			mIsUnChecking = false;
		}
		
	}
}
