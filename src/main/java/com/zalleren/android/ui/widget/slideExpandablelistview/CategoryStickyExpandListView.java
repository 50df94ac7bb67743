/*
 * Wraps a sticky-header list so that one section at a time can be expanded through a category tree
 * adapter. setAdapter keeps the typed adapter and hands it to the superclass, which has to happen
 * before any toggle or refresh does anything. performExpandToggleViewClick then either expands a
 * section or collapses it. Expanding records the section in the inherited expandSectionIndex and
 * in the adapter, rebuilds the rows and scrolls to the section. Collapsing resets the index to -1
 * and asks the adapter to close that section.
 */
package com.zalleren.android.ui.widget.slideExpandablelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalleren.android.ui.adapter.CategoryTreeExpandStickyLvAdapter;
import com.zalleren.android.ui.widget.stickylistview.StickyListHeadersListView;

/**
 * 分类展开列表视图
 * 
 */
public class CategoryStickyExpandListView extends StickyListHeadersListView {

	private CategoryTreeExpandStickyLvAdapter adapter = null;

	public void notifyAdapterDatasetChanged(){
		if( adapter != null ){
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Returns true only when this call expanded the section, and false when it collapsed it or
	 * when no adapter is set.
	 */
	public boolean performExpandToggleViewClick(StickyListHeadersListView l, View v, int section) {
		boolean retValue = false;
		
		if( adapter != null ){
			if( adapter.isHeaderExpand(section) == false ){
				expandSectionIndex = section;
				adapter.setExpandSectionIndex(expandSectionIndex);

				// The adapter's views are cleared before notifying it, so the rows are rebuilt
				// under the new expanded index.
				adapter.clearView();
				adapter.notifyDataSetChanged();
				
				if( adapter != null ){
					int pos = adapter.getSectionStart(section);
					// The section start is an adapter position, so the list's header view count is
					// added to it. For example, a start of 5 with one header scrolls to list
					// position 6. The negative top padding offset lines the row up with the view's
					// top edge.
					this.smoothScrollToPositionFromTop( pos + getHeaderViewsCount(), -getPaddingTop());
				}
				retValue = true;
				
			}else{
				// -1 marks that no section is expanded, both here and in the adapter.
				expandSectionIndex = -1;
				adapter.setExpandSectionIndex(expandSectionIndex);
				
				this.setSelection(section);
				adapter.closeExpandView(section);
				retValue = false;
			}	
		}		
		
		return retValue;
	}

	public void setAdapter(CategoryTreeExpandStickyLvAdapter adapter) {
		this.adapter = adapter;
		// hasAdapter is an inherited flag, set before the superclass receives the adapter.
		this.hasAdapter = true;
		
		super.setAdapter(this.adapter);
	}

	public void setExpandSectionIndex(int index) {
		this.expandSectionIndex = index;
	}

	/**
	 * This overload has an empty body and does nothing.
	 */
	public void performExpandToggleViewClick(View v, View sectionView, int section) {
		
	}

	public CategoryStickyExpandListView(Context context) {
			super(context);
		}
		
	public CategoryStickyExpandListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CategoryStickyExpandListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}	

}
