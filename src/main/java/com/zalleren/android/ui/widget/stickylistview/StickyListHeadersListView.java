/*
 * SectionAdapter wraps the client's adapter so that each row starting a section is a vertical
 * layout of the section header followed by the item view. A row starts a section at position 0 or
 * where its header id differs from the previous row's. After the list draws its children,
 * dispatchDraw draws one more header view, kept across frames in mSticky, over the list's top for
 * the first visible row's section, and records where it drew it. dispatchTouchEvent uses that
 * recorded strip to send taps on the drawn header to the listener instead of the rows beneath. A
 * plain ListAdapter goes straight to ListView, and no header is drawn for it.
 */
package com.zalleren.android.ui.widget.stickylistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list view for a StickyListHeadersAdapter: each section's header (none where the adapter gives null) is placed above its first
 * row, and the header of the section at the top is drawn pinned there (pushed up by the next
 * section's header) while headers are sticky. Taps on a header go to the OnHeaderClickListener.
 */
public class StickyListHeadersListView extends ListView {

    public interface OnHeaderClickListener {
        void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId,
                           boolean currentlySticky);
    }

    protected boolean hasAdapter;
    protected int expandSectionIndex = -1;
    private boolean mAreHeadersSticky = true;
    private OnHeaderClickListener mOnHeaderClickListener;
    private StickyListHeadersAdapter mAdapter;
    /**
     * The header view drawn over the top of the list, handed back to getHeaderView as convertView
     * on the next frame.
     */
    private View mSticky;
    /**
     * -1 when the last frame drew no pinned header, otherwise the adapter position whose header
     * was drawn; touch handling reads it.
     */
    private int mStickyPosition = -1;
    /**
     * The drawn header's top in this view's coordinates, the same space as MotionEvent.getY.
     */
    private int mStickyOffset;
    private boolean mStickyPressed;
    private DataSetObserver mDelegateObserver;

    public StickyListHeadersListView(Context context) {
        super(context);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAreHeadersSticky(boolean sticky) {
        mAreHeadersSticky = sticky;
        invalidate();
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        hasAdapter = adapter != null;
        // Stops the previous adapter from notifying the old wrapper; the SectionAdapter
        // constructor registers a fresh observer for the new adapter.
        if (mAdapter != null && mDelegateObserver != null) {
            mAdapter.unregisterDataSetObserver(mDelegateObserver);
            mDelegateObserver = null;
        }
        // The reused header came from the old adapter, so it is not offered to the new adapter's
        // getHeaderView.
        mSticky = null;
        if (adapter instanceof StickyListHeadersAdapter) {
            mAdapter = (StickyListHeadersAdapter) adapter;
            // The ListView gets the wrapper, whose rows carry their headers, while mAdapter keeps
            // the client's adapter for header ids and the pinned header.
            super.setAdapter(new SectionAdapter(mAdapter));
        } else {
            mAdapter = null;
            super.setAdapter(adapter);
        }
    }

    private boolean startsSection(int position) {
        // Positions are adapter positions. For example, header ids [1, 1, 2] start sections at
        // positions 0 and 2.
        return position == 0 || mAdapter.getHeaderId(position) != mAdapter.getHeaderId(position - 1);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Reset each frame so a frame that draws no pinned header also stops touches from being
        // caught by a stale strip.
        mStickyPosition = -1;
        if (!mAreHeadersSticky || mAdapter == null || getChildCount() == 0) {
            return;
        }
        // Subtracts the ListView's own header rows to get an adapter position; a negative value
        // means such a header row is at the top.
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        if (first < 0 || first >= mAdapter.getCount()) {
            return;
        }
        View firstChild = getChildAt(0);
        // The top row starts its section and its top is not above the padding, so the header
        // inside that row is fully visible and no overlay is needed.
        if (startsSection(first) && firstChild.getTop() >= getPaddingTop()) {
            return; // the section's own header is fully in view
        }
        mSticky = mAdapter.getHeaderView(first, mSticky, this);
        if (mSticky == null) {
            return;
        }
        if (mSticky.getLayoutParams() == null) {
            mSticky.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Measured at the list's inner width exactly and with unlimited height, so height is the
        // header's natural height.
        mSticky.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = mSticky.getMeasuredHeight();
        mSticky.layout(0, 0, width, height);
        int offset = getPaddingTop();
        // Finds the first visible row below the top one that starts a section. If that row's top,
        // where its own header sits, would overlap the pinned header, the pinned header is pushed
        // up. For example, with paddingTop 0, header height 40 and the next section's row top at
        // 25, offset becomes -15, so the pinned header spans -15 to 25 and ends where the next
        // header begins.
        for (int i = 1; i < getChildCount(); i++) {
            int pos = first + i;
            if (pos >= mAdapter.getCount()) {
                break;
            }
            if (startsSection(pos)) {
                int top = getChildAt(i).getTop();
                if (top < offset + height) {
                    offset = top - height;
                }
                break;
            }
        }
        mStickyPosition = first;
        mStickyOffset = offset;
        // The canvas is moved to the header's strip and clipped to its size, so the header paints
        // only there; restoreToCount undoes both.
        int save = canvas.save();
        canvas.translate(getPaddingLeft(), offset);
        canvas.clipRect(0, 0, width, height);
        mSticky.draw(canvas);
        canvas.restoreToCount(save);
    }

    private boolean onSticky(MotionEvent ev) {
        // Only the vertical position is tested; any x inside the list counts.
        return mStickyPosition >= 0 && mSticky != null && ev.getY() >= mStickyOffset
                && ev.getY() < mStickyOffset + mSticky.getHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Whether a gesture belongs to the pinned header is decided once, on its DOWN, and
            // holds until UP or CANCEL.
            mStickyPressed = onSticky(ev);
        }
        if (mStickyPressed) {
            if (action == MotionEvent.ACTION_UP) {
                mStickyPressed = false;
                // The click fires only if the finger lifts still inside the header strip. It is
                // reported with currentlySticky true.
                if (onSticky(ev) && mOnHeaderClickListener != null) {
                    mOnHeaderClickListener.onHeaderClick(this, mSticky, mStickyPosition,
                            mAdapter.getHeaderId(mStickyPosition), true);
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                mStickyPressed = false;
            }
            // While the header is pressed, every event of the gesture is consumed here, so the
            // rows beneath neither get the tap nor scroll the list.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Wraps each row with its section header when the row starts a section. */
    private class SectionAdapter extends BaseAdapter {
        private final StickyListHeadersAdapter mDelegate;

        SectionAdapter(StickyListHeadersAdapter delegate) {
            mDelegate = delegate;
            // Stored in the outer field so that setAdapter can unregister it when the adapter is
            // replaced.
            mDelegateObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    // Passes the delegate's changes on to the ListView, which observes this
                    // wrapper and not the delegate.
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            };
            delegate.registerDataSetObserver(mDelegateObserver);
        }

        @Override
        public int getCount() {
            return mDelegate.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mDelegate.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mDelegate.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mDelegate.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            // Rows keep the delegate's view types, so a recycled row's item view came from a row
            // of the same type and can be handed back as convertView.
            return mDelegate.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mDelegate.getItemViewType(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mDelegate.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mDelegate.isEnabled(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LinearLayout row = convertView instanceof SectionRow ? (SectionRow) convertView
                    : new SectionRow(parent.getContext());
            // A reused row holds either a header and an item, or only an item. The header is
            // always child 0 and the item always the last child.
            View oldHeader = row.getChildCount() == 2 ? row.getChildAt(0) : null;
            View oldItem = row.getChildCount() > 0 ? row.getChildAt(row.getChildCount() - 1) : null;
            // The row is emptied before refilling, so a recycled row shows a header only if its
            // new position starts a section.
            row.removeAllViews();
            // The old header is offered as convertView; it is null when the recycled row had none.
            final View header = startsSection(position) ? mDelegate.getHeaderView(position, oldHeader, row) : null;
            if (header != null) {
                // A new listener is set on each bind so it captures this row's position. Taps on
                // an in-row header report currentlySticky false.
                header.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnHeaderClickListener != null) {
                            mOnHeaderClickListener.onHeaderClick(StickyListHeadersListView.this, header,
                                    position, mDelegate.getHeaderId(position), false);
                        }
                    }
                });
                detach(header);
                row.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            View item = mDelegate.getView(position, oldItem, row);
            detach(item);
            row.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            return row;
        }

        /**
         * A view can have only one parent, so addView would throw if the delegate's view still sat
         * in another group.
         */
        private void detach(View v) {
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
        }
    }

    private static class SectionRow extends LinearLayout {
        SectionRow(Context context) {
            super(context);
            // Vertical orientation puts the header above the item.
            setOrientation(VERTICAL);
        }
    }
}
