/*
 * Lays out child views left to right and wraps them onto new rows once the running width passes
 * the available width. onMeasure adds up row heights to size the view. onLayout places each child
 * and tags it with its row number and the index of the last child in its row, then writes the
 * content height into its own layout params. setAdapter raises a static flag and asks the adapter
 * to fill the view. While that flag is set, each layout starts a short background thread whose
 * message, handled on the main looper, clears the flag and asks the adapter to fill the view once
 * more.
 */
package com.zalleren.android.ui.widget.linewrap;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.zalleren.android.R;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;

public class LineWrapView extends RelativeLayout {
    private static final ILogger logger = LoggerFactory.getLogger(LineWrapView.class.getSimpleName());

    /**
     * Set true in onAttachedToWindow and false in onDetachedFromWindow; the handler ignores
     * messages while it is false, so a message arriving after detach never reaches the adapter.
     */
    private boolean isDetach = true;
    /**
     * Bound to the main looper, so the adapter call runs on the UI thread even though
     * RefreshThread posts from a background thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isDetach) {
                try {
                    Bundle bundle = msg.getData();
                    // Only bundles carrying this key act. Clearing mAddChildType before notifying
                    // stops the layout that the notify triggers from starting another thread.
                    if (bundle.containsKey("getRefreshThreadHandler")) {
                        setAddChildType(false);
                        mAdapter.notifyCustomListView(LineWrapView.this);
                    }
                } catch (Exception e) {
                    // Any exception from the adapter is logged as a warning and the message is
                    // dropped.
                    LineWrapView.getLogger().w(e + "");
                }
            }
        };
    };
    /**
     * Static, so one value is shared by every LineWrapView; setAdapter sets it, the handler clears
     * it, and onLayout reads it.
     */
    private static boolean mAddChildType;
    /**
     * During onLayout this is the top of the current row. Afterwards it is the total height of all
     * rows and dividers, not counting padding.
     */
    private int mContentHeight = 0;
    private int mDividerHeight = 0;
    private int mDividerWidth = 0;
    /**
     * Counts how many more times onLayout may call requestLayout on the last child; each layout
     * that reaches the last child uses up one.
     */
    private int mShouldLayoutChild = 1;
    private OnMeasureFinishListener mOnMeasureFinishListener;
    private LineWrapAdapter mAdapter;
    public static final int DISPLAY_MODE_SINGLELINE = 1;
    public static final int DISPLAY_MODE_MULTILINE = 2;
    /**
     * In single-line mode both onMeasure and onLayout stop at the first child that does not fit.
     */
    private int mDisplayMode = DISPLAY_MODE_MULTILINE;

    public LineWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean hasDetached(LineWrapView v) {
        return v.isDetach;
    }

    public static LineWrapAdapter getAdapterOf(LineWrapView v) {
        return v.mAdapter;
    }

    public static Handler getHandlerOf(LineWrapView v) {
        return v.mHandler;
    }

    /**
     * Delivers the bundle as the data of a message obtained from the given handler.
     */
    public static void postBundle(LineWrapView v, Handler h, Bundle b) {
        v.sendMessage(h, b);
    }

    public static ILogger getLogger() {
        return logger;
    }

    private final void sendMessage(Handler h, Bundle b) {
        Message msg = h.obtainMessage();
        msg.setData(b);
        h.sendMessage(msg);
    }

    public static void setAddChildType(boolean t) {
        mAddChildType = t;
    }

    public void setType(int v) {
    }

    public LineWrapAdapter getAdapter() {
        return mAdapter;
    }

    public int getDividerHeight() {
        return mDividerHeight;
    }

    public int getDividerWidth() {
        return mDividerWidth;
    }

    @Override
    public final void onAttachedToWindow() {
        isDetach = true;
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        isDetach = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        logger.i("onLayout L:" + l + " T:" + t + " R:" + r + " B:" + b);

        final int count = getChildCount();

        // Row numbers start at 1 and are stored on each child under the linewrapview_item_tag_row
        // tag.
        int row = 1;
        int width = 0;
        int rowHeight = 0;

        // The fit test compares width + l against shouldWidth, so the available width is r - l
        // less the horizontal padding. For example, with l=20, r=320 and no padding, a row wraps
        // once its running width passes 300.
        final int shouldWidth = r - getPaddingLeft() - getPaddingRight();
        this.mContentHeight = 0;
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            final int childWidth = view.getMeasuredWidth();
            final int childHeight = view.getMeasuredHeight();
            if (i != 0) {
                width += getDividerWidth();
            }
            width += childWidth;

            if (width + l <= shouldWidth) {
                //排版左到右
            } else {
                //换行
                if (mDisplayMode == DISPLAY_MODE_SINGLELINE) break;
                // Every child of the row being closed gets i - 1 as the last index of its row;
                // children of earlier rows carry other row numbers, so the check skips them.
                for (int j = 0; j < i; j++) {
                    View child = getChildAt(j);
                    if (((Integer) child.getTag(R.id.linewrapview_item_tag_row)).intValue() == row) {
                        child.setTag(R.id.linewrapview_item_tag_row_lastposition, i - 1);
                    }
                }
                row++;

                // The next row's top moves down by the height of the tallest child in the previous
                // row.
                this.mContentHeight += rowHeight;
                this.mContentHeight += getDividerHeight();
                rowHeight = 0;

                // The wrapped child starts the new row at the left padding, with no divider in
                // front of it.
                width = childWidth;
            }
            // Children are placed from the left padding, so l does not shift them.
            int left = getPaddingLeft() + width - childWidth;
            int top = this.mContentHeight;
            int right = getPaddingLeft() + width;
            int bottom = this.mContentHeight + childHeight;

            view.layout(left, top, right, bottom);
            // Tracks the tallest child in the row, so the next wrap moves mContentHeight down by
            // that height.
            rowHeight = Math.max(rowHeight, childHeight);
            // Provisionally marks this child as the last of its row; a later wrap or the pass
            // after the loop overwrites it with the row's real last index.
            view.setTag(R.id.linewrapview_item_tag_row_lastposition, i);
            view.setTag(R.id.linewrapview_item_tag_row, row);

            // While the counter is positive, the last child is asked for one more layout. With the
            // default of 1 this happens once, until shouldLayoutChild resets the counter.
            if (i == count - 1) {
                if (mShouldLayoutChild > 0) {
                    mShouldLayoutChild--;
                    view.requestLayout();
                }
            }
        }

        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        // Adds the still-open last row; with no children the height stays 0.
        if (count > 0) {
            this.mContentHeight += rowHeight;
        }
        // Children of the last row have no wrap to close their row, so they get count - 1 here,
        // including in single-line mode. The null check covers children that a single-line break
        // left without a row tag.
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view.getTag(R.id.linewrapview_item_tag_row) != null) {
                if (((Integer) view.getTag(R.id.linewrapview_item_tag_row)).intValue() == row) {
                    view.setTag(R.id.linewrapview_item_tag_row_lastposition, count - 1);
                }
            }
        }
        // The view's own layout params height is set to the content height computed here,
        // replacing what the parent assigned.
        layoutParams.height = this.mContentHeight;

        setLayoutParams(layoutParams);
        forceLayout();
        // While the static flag is set, every layout starts a new RefreshThread. If the handler
        // runs while the view is attached, it clears the flag, so the chain ends after one extra
        // adapter refresh.
        if (mAddChildType) new Thread(new RefreshThread()).start();
    }

    /**
     * Waits 50 ms off the main thread, then posts the refresh bundle to this view's handler.
     */
    public final class RefreshThread implements Runnable {

        private RefreshThread() {
        }

        @Override
        public void run() {
            Bundle b = new Bundle();
            try {
                Thread.sleep(50);
            } catch (Exception e) {
                // The finally block still runs after this return, so the bundle is posted even
                // when the sleep is interrupted.
                return;
            } finally {
                b.putBoolean("getRefreshThreadHandler", true);
                postBundle(LineWrapView.this, getHandlerOf(LineWrapView.this), b);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        logger.d("onMeasure width:" + widthMeasureSpec + ",height:" + heightMeasureSpec);

        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Children are measured with this view's own specs before their sizes are read below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int width = 0;
        int height = 0;

        width += getPaddingLeft();
        width += getPaddingRight();
        // Each wrapped row restarts its width from this padding value.
        final int horizontalPadding = width;

        height += getPaddingBottom();
        height += getPaddingTop();

        // Height is the sum of each row's tallest child, plus one divider for each wrap.
        int rowHeight = 0;

        boolean isSingleLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            // Width already includes a divider after every placed child. Take maxWidth 300, no
            // padding, a 10 px divider and 100 px children: widths run 110, then 220, then 220 +
            // 100 > 300 wraps the third child. onLayout with l = 0 and r = 300 wraps at the same
            // child (210 + 10 + 100 = 320).
            if (width + childWidth > maxWidth) {
                if (mDisplayMode == DISPLAY_MODE_SINGLELINE) {
                    // not all children fit into the single line
                    isSingleLine = false;
                    break;
                }
                isSingleLine = false;
                // The wrapped child opens the new row: the previous row's height and one divider
                // are added, and rowHeight restarts at this child's height.
                width = horizontalPadding + childWidth;
                width += getDividerWidth();

                height += rowHeight;
                height += getDividerHeight();
                rowHeight = childHeight;
            } else {
                width += childWidth;
                width += getDividerWidth();
                rowHeight = Math.max(rowHeight, childHeight);
            }
        }

        height += rowHeight;
        // The measured width is always the spec size, whatever the children need.
        setMeasuredDimension(maxWidth, height);

        // The listener gets true only when no child wrapped or was cut off by single-line mode.
        if (mOnMeasureFinishListener != null)
            mOnMeasureFinishListener.onMeasureFinished(isSingleLine);

    }

    /**
     * Raises the shared flag before asking the adapter to fill the view, so the layout that
     * follows starts one RefreshThread.
     */
    public void setAdapter(LineWrapAdapter mLineListAdapter) {
        this.mAdapter = mLineListAdapter;
        setAddChildType(true);
        mLineListAdapter.notifyCustomListView(this);
    }

    public void setDividerHeight(int pixelHeight) {
        this.mDividerHeight = pixelHeight;
    }

    public void setDividerWidth(int pixelWidth) {
        this.mDividerWidth = pixelWidth;
    }

    /**
     * These forward to the adapter, so setAdapter must be called first.
     */
    public void setOnItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.mAdapter.setOnItemCancelClickListener(itemCancelClickListener);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.mAdapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Sets how many more layouts may request a layout of the last child.
     */
    public void shouldLayoutChild(int v) {
        this.mShouldLayoutChild = v;
    }

    public interface OnItemCancelClickListener {
        void onItemCancelClick(View v, View cancelView, int position, int currentRow);
    }

    public interface OnMeasureFinishListener {
        void onMeasureFinished(boolean isSingleLine);
    }
}
