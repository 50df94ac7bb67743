/*
 * Gives a sticky-header list a single expandable section, driven by a narrow-search adapter that
 * setAdapter must install first. Each toggle either opens a section or closes it. Opening stores
 * the section in the inherited expandSectionIndex and in the adapter, clears and refreshes the
 * rows, and smooth-scrolls to the section start. Closing resets the index to -1, selects the
 * section and asks the adapter to close its expanded view.
 */
package com.zalleren.android.ui.widget.slideExpandablelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalleren.android.ui.adapter.NarrowSearchExpandStickyLvAdapter;
import com.zalleren.android.ui.widget.stickylistview.StickyListHeadersListView;

/**
 * 菜单展开列表视图
 * 
 */
public class NarrowSearchStickyExpandListView extends StickyListHeadersListView {

	private NarrowSearchExpandStickyLvAdapter mAdapter;
	
	/**
	 * With no adapter set this does nothing. Unlike the category list, it reports no result.
	 */
	public void performExpandToggleViewClick(StickyListHeadersListView l, View v, int section) {
		
		if( mAdapter != null ){
			if( mAdapter.isHeaderExpand(section) == false ){
				expandSectionIndex = section;
				mAdapter.setExpandSectionIndex(expandSectionIndex);
				mAdapter.clearView();
				mAdapter.notifyDataSetChanged();
				int pos = mAdapter.getSectionStart(section);
				// Adding the header view count turns the adapter's section start into a list
				// position. The negative top padding offset puts the row at the view's top edge.
				this.smoothScrollToPositionFromTop( pos + getHeaderViewsCount(), -getPaddingTop());
			}else{
				expandSectionIndex = -1;
				mAdapter.setExpandSectionIndex(expandSectionIndex);
				this.setSelection(section);
				mAdapter.closeExpandView(section);
			}	
		}
		
	}

	public void setAdapter(NarrowSearchExpandStickyLvAdapter adapter) {
		mAdapter = adapter;
		// hasAdapter is inherited and is set before the adapter goes to the superclass.
		this.hasAdapter = true;
		
		super.setAdapter(mAdapter);
	}
	
	public NarrowSearchStickyExpandListView(Context context) {
		super(context);
	}

	public NarrowSearchStickyExpandListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NarrowSearchStickyExpandListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
}
