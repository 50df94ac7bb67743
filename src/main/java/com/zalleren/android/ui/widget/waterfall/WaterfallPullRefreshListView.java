/*
 * A multi-column list that adds a load-more footer when built and watches the touch stream to
 * report whether a gesture is still horizontal and which way the list is being dragged.
 * dispatchTouchEvent records the start point on each down and clears the horizontal flag once the
 * finger travels mostly vertically past the touch slop. onTouchEvent compares each move with the
 * last recorded y to set the scroll direction. The load-more footer can be swapped for an
 * end-of-list view and back, and a set of pass-through methods shows or hides sections of a
 * ProductDetailFooter.
 */
package com.zalleren.android.ui.widget.waterfall;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.RelatedCategory;
import com.zalleren.android.ui.fragment.BaseWaterFallFragment;

import java.util.ArrayList;

public class WaterfallPullRefreshListView extends MultiColumnListView {

    /**
     * System touch slop in pixels, read in initLayout; movement at or below it counts as no
     * movement in both direction checks.
     */
    private int mTouchSlop;
    /**
     * -1 means no direction yet or the last move stayed within the slop, 0 means the finger moved
     * up and 1 means it moved down.
     */
    private int mScrollDirection = -1;
    /**
     * Y of the last move that exceeded the slop; it is reset to the start y on each down.
     */
    private int mLastY;
    private WaterfallViewFooter mFooter;
    private View mEndFooterView = null;
    private int mStartX;
    private int mStartY;
    private boolean mIsTouchMoveHorizon = false;
    /**
     * True while the load-more footer is detached; it guards addLoadMoreView and
     * removeLoadMoreView so each acts only once per swap.
     */
    private boolean mIsRemoveLoadMoreView = false;
    /**
     * Defaults to true; blockUI(false) stops dispatchTouchEvent from swallowing events while the
     * fragment reports loading.
     */
    private boolean mBlockUI = true;
    private BaseWaterFallFragment mBaseWaterFallFragment;

    public WaterfallPullRefreshListView(Context context) {
        super(context);
        initLayout(context, null);
    }

    public WaterfallPullRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public WaterfallPullRefreshListView(Context context, AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context, attrs);
    }

    public final void initLayout(Context context, AttributeSet attrs) {

        setVerticalFadingEdgeEnabled(false);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.PullToRefreshView, 0, 0);
            a.recycle();
        }
        // The footer is created and attached here, so a new list starts with the load-more view
        // present and mIsRemoveLoadMoreView false.
        mFooter = new WaterfallViewFooter(getContext());
        addFooterView(mFooter);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        mTouchSlop = viewConfiguration.getScaledTouchSlop();

    }

    /**
     * Only acts after removeLoadMoreView: it detaches any end view, reattaches the load-more
     * footer and clears the flag; calling it while the footer is attached does nothing.
     */
    public void addLoadMoreView() {
        if (mFooter != null) {
            if (mIsRemoveLoadMoreView) {
                if (mEndFooterView != null) {
                    removeFooterView(mEndFooterView);
                    mEndFooterView = null;
                }
                addFooterView(mFooter);
                mIsRemoveLoadMoreView = false;
            }
        }
    }

    /**
     * Footer row holding a hint text and an image used as a progress indicator; it collapses by
     * setting its content height to 0 and expands by restoring wrapped height.
     */
    public static class WaterfallViewFooter extends LinearLayout {
        public final static int STATE_READY = 1;
        public final static int STATE_LOADING = 2;

        private Context mContext;

        private View mContentView;
        private ImageView mProgressBar;
        private TextView mHintView;

        public WaterfallViewFooter(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView(context);
        }

        public WaterfallViewFooter(Context context) {
            super(context);
            initView(context);
        }

        /**
         * Inflates the footer with no parent, then sets full width and wrapped height; the
         * content, hint and progress views must exist in that layout.
         */
        private void initView(Context context) {
            mContext = context;
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext)
                    .inflate(R.layout.ios_listview_footer, null);
            addView(moreView);
            moreView.setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            mContentView = moreView.findViewById(R.id.ios_listview_footer_content);
            mHintView = (TextView) moreView.findViewById(R.id.ios_listview_footer_hint);
            mProgressBar = (ImageView) moreView
                    .findViewById(R.id.ios_listview_footer_progressbar);
        }

        /**
         * Clears any view animation and stops a frame animation if the image currently holds one;
         * any other drawable is left as it is.
         */
        private void releaseResource() {
            if (mProgressBar != null) {
                mProgressBar.setAnimation(null);
                if (mProgressBar.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) mProgressBar.getDrawable()).stop();
                }
            }
        }

        /**
         * The content view's layout params are cast to LinearLayout params, so its parent must be
         * a LinearLayout or this throws a ClassCastException.
         */
        public int getBottomMargin() {
            LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
            return lp.bottomMargin;
        }

        /**
         * hide footer
         */
        public void hide() {
            // The content is collapsed to zero height rather than set GONE, so the footer row
            // stays in the list with no visible size.
            LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
            lp.height = 0;
            mContentView.setLayoutParams(lp);
        }

        public void loading() {
            mHintView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        public void normal() {
            mHintView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        }

        /**
         * Swaps in loading_frame2 and starts it; the cast requires that drawable to be an
         * animation list, or a ClassCastException is thrown.
         */
        public void rotateImage() {
            mProgressBar.clearAnimation();
            mProgressBar.setImageResource(R.drawable.loading_frame2);
            AnimationDrawable mImageViewAnimationDrawable = (AnimationDrawable) mProgressBar.getDrawable();
            mImageViewAnimationDrawable.start();
        }

        /**
         * set bottom margin, ignored when negative
         */
        public void setBottomMargin(int bottomMargin) {
            if (bottomMargin < 0)
                return;
            LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
            lp.bottomMargin = bottomMargin;
            mContentView.setLayoutParams(lp);
        }

        /**
         * Both views are hidden first, then one is shown: the progress image for STATE_LOADING,
         * and the hint for STATE_READY or any other value.
         */
        public void setState(int state) {
            mHintView.setVisibility(INVISIBLE);
            mProgressBar.setVisibility(INVISIBLE);
            mHintView.setVisibility(INVISIBLE);
            if (state == STATE_READY) {
                mHintView.setVisibility(View.VISIBLE);
            } else if (state == STATE_LOADING) {
                mProgressBar.setVisibility(View.VISIBLE);
            } else {
                mHintView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * show footer
         */
        public void show() {
            // Restores wrapped height and forces the content visible, undoing hide.
            LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
            lp.height = LayoutParams.WRAP_CONTENT;
            mContentView.setVisibility(View.VISIBLE);
            mContentView.setLayoutParams(lp);
        }

    }

    /**
     * These pass-throughs forward to the given ProductDetailFooter; a null header throws a
     * NullPointerException.
     */
    public void hideNewArrivals(ProductDetailFooter header) {
        header.hideNewArrivals();
    }

    public void hideRelatedCategories(ProductDetailFooter header) {
        header.hideRelatedCategories();
    }

    public void hideSupplierProducts(ProductDetailFooter header) {
        header.hideSupplierProduct();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Returning true consumes the event before super sees it, so neither this list nor its
        // children get it, and the recorded start point and flags stay unchanged.
        if (mBaseWaterFallFragment != null && mBlockUI && mBaseWaterFallFragment.getLoadingStatus()) {//页面正在加载时，屏蔽touch事件，不分发至子view及child view
            return true;
        }

        // Masking strips the pointer index, so secondary-pointer actions fall through to super
        // without touching the gesture state.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) ev.getX();
                mStartY = (int) ev.getY();
                mLastY = mStartY;
                // A gesture counts as horizontal until shown to be vertical: the flag starts true
                // on down, and only the move check below can clear it.
                mIsTouchMoveHorizon = true;
                break;
            case MotionEvent.ACTION_MOVE:
                int disX = 0;
                int disY = 0;
                try {
                    disX = (int) ev.getX() - mStartX;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    disY = (int) ev.getY() - mStartY;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int touchSlop = mTouchSlop;
                // Vertical wins when the y distance from the start beats both the x distance and
                // the slop. E.g. a start of (100,100), a move to (105,130) and a slop of 16 give
                // disY 30, which is over disX 5 and over 16, so the flag drops to false for the
                // rest of the gesture.
                if (Math.abs(disY) > Math.abs(disX) && Math.abs(disY) > touchSlop) {
                    mIsTouchMoveHorizon = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Ending or cancelling a gesture also clears the flag, so isTouchMoveHorizonTal
                // reads false between gestures.
                mIsTouchMoveHorizon = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsTouchMoveHorizon = false;
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the value set by the last move in onTouchEvent; see mScrollDirection for the codes.
     */
    public int getListScrollDirection() {
        return mScrollDirection;
    }

    /**
     * Collapses the footer's content without detaching it; showLoadingMore expands it again.
     */
    public void hideLoadingMore() {
        mFooter.hide();
    }

    public boolean isTouchMoveHorizonTal() {
        return mIsTouchMoveHorizon;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // detal is positive when the finger moved up since mLastY. E.g. mLastY 500, y 480 and slop
        // 16 give 20, so the direction is 0 and mLastY becomes 480; a following move to 470 gives
        // 10, which resets the direction to -1 and keeps mLastY at 480.
        if (MotionEvent.ACTION_MOVE == ev.getAction()) {
            int detal = mLastY - (int) ev.getY();
            if (Math.abs(detal) > mTouchSlop) {
                if (detal > 0) {
                    // detal>0:Scroll Up
                    mScrollDirection = 0;
                } else {
                    // detal<0:Scroll Down;
                    mScrollDirection = 1;
                }
                mLastY = (int) ev.getY();
            } else {
                mScrollDirection = -1;
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Stops the footer's progress animation and leaves the footer attached.
     */
    public void releaseResource() {
        if (mFooter != null) {
            mFooter.releaseResource();
        }
    }

    /**
     * Detaches the load-more footer once and attaches endFooterView in its place if one is given
     * and none is held; a second call before addLoadMoreView does nothing, even with a different
     * end view.
     */
    public void removeLoadMoreView(View endFooterView) {
        if (mFooter != null && !mIsRemoveLoadMoreView) {
            removeFooterView(mFooter);
            mIsRemoveLoadMoreView = true;
            if (endFooterView != null && mEndFooterView == null) {
                addFooterView(endFooterView);
                mEndFooterView = endFooterView;
            }
        }
    }

    /**
     * Expands the footer and restarts the progress animation; whether the image or the hint shows
     * depends on the last setState, loading or normal call.
     */
    public void showLoadingMore() {
        mFooter.show();
        mFooter.rotateImage();
    }

    public void showNewArrivals(ProductDetailFooter header, ArrayList<ProductInfo> products) {
        header.showNewArrivals(products);
    }

    public void showNewSupplierProducts(ProductDetailFooter header, ArrayList<ProductInfo> products) {
        header.showNewSupplierProduct(products);
    }

    public void showRelatedCategories(ProductDetailFooter header, ArrayList<RelatedCategory> topCategories) {
        header.showRelatedCategories(topCategories);
    }

    public void showSupplierProducts(ProductDetailFooter header, ArrayList<ProductInfo> products) {
        header.showSupplierProduct(products);
    }

    /**
     * Sets the flag read at the top of dispatchTouchEvent.
     */
    public void blockUI(boolean blockUI) {
        mBlockUI = blockUI;
    }

}
