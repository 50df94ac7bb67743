/*
 * Scroll listener that calls onLoadMore when scrolling stops and the adapter's last item is laid
 * out as the RecyclerView's last child; subclasses supply onLoadMore.
 */
package com.zalleren.android.ui.widget.IRecyclerView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnLoadMoreScrollListener extends RecyclerView.OnScrollListener {
  public boolean canTriggerLoadMore(RecyclerView recyclerView) {
    // Takes the layout position of the last attached child; if it equals itemCount - 1 (e.g. 19
    // with 20 items), the end of the list is on screen.
    final int lastItemPosition =
        recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
    return totalItemCount - 1 == lastItemPosition;
  }

  /**
   * The method will be called when load more
   *
   * @param recyclerView current view
   */
  public abstract void onLoadMore(RecyclerView recyclerView);

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if (recyclerView.getLayoutManager().getChildCount() > 0) {
      if (newState == RecyclerView.SCROLL_STATE_IDLE && canTriggerLoadMore(recyclerView)) {
        onLoadMore(recyclerView);
      }
    }
  }

}
