/*
 * Supplies the load-more footer for a list adapter. getRootView inflates the footer layout, and
 * the other four overrides return its loading, complete, end and fail child views by id from the
 * holder built on that root. The adapter shows one of these views at a time as the load state
 * changes.
 */
package com.zalleren.android.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.R;

import org.jetbrains.annotations.NotNull;

public final class NotificationLoadMoreView extends BaseLoadMoreView {

	@NotNull
	@Override
	public View getRootView(@NotNull ViewGroup parent) {
		// attachToRoot is false because the RecyclerView adds item views itself, while passing the
		// parent still applies the layout params from the XML.
		return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_load_more, parent, false);
	}

	@NotNull
	@Override
	public View getLoadingView(@NotNull BaseViewHolder holder) {
		return holder.findView(R.id.load_more_loading_view);
	}

	@NotNull
	@Override
	public View getLoadComplete(@NotNull BaseViewHolder holder) {
		return holder.findView(R.id.load_more_load_complete_view);
	}

	@NotNull
	@Override
	public View getLoadEndView(@NotNull BaseViewHolder holder) {
		return holder.findView(R.id.load_more_load_end_view);
	}

	@NotNull
	@Override
	public View getLoadFailView(@NotNull BaseViewHolder holder) {
		return holder.findView(R.id.load_more_load_fail_view);
	}
}
