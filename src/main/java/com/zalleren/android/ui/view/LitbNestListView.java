/*
 * Lays out every item an adapter produces as a vertical stack of child views, with optional
 * colored divider views between items, so there is no view recycling or scrolling of its own.
 * setAdapter stores the adapter and listeners, registers an inner observer on the adapter and then
 * calls the adapter's notifyDataChange. The observer's onDataChanged calls dispatchDataChanged,
 * which rebuilds all children through notifyDataChanged. Item handlers read the current listeners
 * and adapter through static getters when an event happens. Detaching from the window unregisters
 * the observer and drops the adapter and listeners, so the view holds no adapter until setAdapter
 * runs again.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.zalleren.android.R;
import com.zalleren.android.ui.adapter.BaseNestAdapter;

import javax.annotation.Nonnull;

/**
 * 纵向列表ListView
 * -------------------------------------
 * 1. 不能水平滚动列表
 */
public class LitbNestListView extends LinearLayout {

    /**
     * Each constructor calls init after super so orientation and divider attributes are applied
     * however the view is created; this one passes null attrs, which leaves the divider height at
     * 0 and so adds no dividers.
     */
    public LitbNestListView(Context context) {
        super(context);
        init(context, null);
    }

    public LitbNestListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LitbNestListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Limited to API 21 and later because the four-argument LinearLayout constructor it forwards
     * to exists only from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LitbNestListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /* 数据观察者 */
    private LitbNestDataObserver mLitbNestDataObserver;
    /* Adapter */
    private BaseNestAdapter mBaseNestAdapter;
    /* 点击回调 */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Assigned only through the three-argument setAdapter; unlike the click listener it has no
     * standalone setter.
     */
    private OnItemLongClickListener mOnItemLongClickListener;

    /**
     * Forces vertical orientation, then reads divider_color (default transparent) and
     * divider_height in pixels (default 0); the TypedArray is recycled right after reading because
     * it is a pooled resource.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        // 初始化控件
        setOrientation(VERTICAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LitbNestListView);
            mDividerColor = a.getColor(R.styleable.LitbNestListView_divider_color, Color.TRANSPARENT);
            mDividerHeight = a.getDimensionPixelSize(R.styleable.LitbNestListView_divider_height, 0);
            a.recycle();
        }
    }

    /**
     * Adapter 设置 Adapter
     *
     * @param adapter 数据适配器
     */
    public void setAdapter(@Nonnull BaseNestAdapter adapter) {
        // Passes null for both listeners, so it also clears any listener set earlier, because the
        // full overload assigns both parameters without checking them.
        setAdapter(adapter, null, null);
    }

    public void setAdapter(@Nonnull BaseNestAdapter adapter,
                           OnItemClickListener onItemClickListener,
                           OnItemLongClickListener onItemLongClickListener
    ) {
        // @Nonnull is only an annotation, so null is still checked at runtime and rejected with
        // the view's own unchecked exception.
        if (adapter == null) {
            throw new LitbNestListViewException("LitbNestListView setAdapter : Adapter must not be null.");
        }
        // A single observer is created lazily and reused, so setting another adapter registers the
        // same object on it.
        if (mLitbNestDataObserver == null) {
            mLitbNestDataObserver = new LitbNestDataObserver();
        }
        mBaseNestAdapter = adapter;
        // Registration happens before notifyDataChange is called at the end, so that call can
        // reach this view's observer.
        mBaseNestAdapter.registerObserver(mLitbNestDataObserver);
        // Listeners are stored before the notification so the rebuild attaches handlers to the new
        // item views; a click listener set later with setOnItemClickListener is attached only on
        // the next rebuild.
        mOnItemClickListener = onItemClickListener;
        mOnItemLongClickListener = onItemLongClickListener;
        mBaseNestAdapter.notifyDataChange();
    }

    /**
     * 适配器数据管理
     */
    public class LitbNestDataObserver {
        public void onDataChanged() {
            dispatchDataChanged(LitbNestListView.this);
        }
    }

    /**
     * Rebuilds from scratch: removes every child, then for each position asks the adapter for a
     * new view (convertView is always null, so nothing is reused), attaches handlers, adds it, and
     * adds a divider after every item but the last. Example: 3 items with a 2px divider give 5
     * children: item, divider, item, divider, item. Needs a non-null adapter.
     */
    private void notifyDataChanged() {
        // 移除全部 View 后重新添加
        removeAllViews();
        for (int i = 0; i < mBaseNestAdapter.getCount(); i++) {
            // Copied into a final local so each anonymous handler captures its own index; the
            // reported id is fetched from the adapter's getItemId when the event happens.
            final int position = i;
            final View itemView = mBaseNestAdapter.getView(position, null, LitbNestListView.this);
            // A null view stops the loop, so later positions are not shown even if the adapter
            // would return views for them.
            if (itemView == null) break;
            // 设置 OnClick 点击事件
            if (mOnItemClickListener != null) {
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is looked up again at click time, so after
                        // onDetachedFromWindow clears it the handler does nothing.
                        if (getOnItemClickListener(LitbNestListView.this) != null) {
                            getOnItemClickListener(LitbNestListView.this)
                                    .onItemClick(LitbNestListView.this,
                                            itemView,
                                            position,
                                            getBaseNestAdapter(LitbNestListView.this).getItemId(position)
                                    );
                        }
                    }
                });
            }
            // 设置 OnLongClick 长按点击事件
            if (mOnItemLongClickListener != null) {
                // The listener's answer is returned, so a long press it consumes does not also
                // count as a click.
                itemView.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (getOnItemLongClickListener(LitbNestListView.this) != null) {
                            return getOnItemLongClickListener(LitbNestListView.this)
                                    .onItemLongClick(LitbNestListView.this,
                                            itemView,
                                            position,
                                            getBaseNestAdapter(LitbNestListView.this).getItemId(position)
                                    );
                        }
                        // With no long-click listener at event time, the long press is not
                        // consumed.
                        return false;
                    }
                });
            }
            // 添加到布局里面
            addView(itemView);
            // 添加分隔符
            if (mDividerHeight > 0 && i < mBaseNestAdapter.getCount() - 1) {
                View divider = new View(getContext());
                // The divider fills the parent's width and is mDividerHeight pixels tall, colored
                // with mDividerColor.
                LinearLineWrapLayout.LayoutParams lp = new LinearLineWrapLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        mDividerHeight);
                divider.setLayoutParams(lp);
                divider.setBackgroundColor(mDividerColor);
                addView(divider);
            }
        }
    }

    /**
     * 每次加载的 item 数
     */
    private final int PAGE_SIZE = 5;
    /**
     * Appends up to PAGE_SIZE more items after those already present, or starts over when reSet is
     * true, and sets the adapter's onDataLoadComplete flag when nothing remains. The loaded count
     * comes from getChildCount, so the example assumes no dividers: with 12 items, calls load
     * 0..4, then 5..9, then 10..11, and a fourth call finds 12 >= 12 and marks loading complete.
     */
    private void notifyInCompletePartData(boolean reSet) {
        if (reSet) {
            removeAllViews();
        }
        int currentCount = mBaseNestAdapter.getCount();
        int alreadyCount = getChildCount();
        final int nextCount = Math.min(alreadyCount + PAGE_SIZE, currentCount);
        // nextCount is capped by the adapter count, so this holds once every item already has a
        // child view, or when the adapter has shrunk.
        if (alreadyCount >= nextCount) {
            // 表明数据已经全部拿完了
            mBaseNestAdapter.onDataLoadComplete = true;
        } else {
            mBaseNestAdapter.onDataLoadComplete = false;
            for (int i = alreadyCount; i < nextCount; i++) {
                final int position = i;
                final View itemView = mBaseNestAdapter.getView(position, null, LitbNestListView.this);
                if (itemView == null) break;
                // 设置 OnClick 点击事件
                if (mOnItemClickListener != null) {
                    itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getOnItemClickListener(LitbNestListView.this) != null) {
                                getOnItemClickListener(LitbNestListView.this)
                                        .onItemClick(LitbNestListView.this,
                                                itemView,
                                                position,
                                                getBaseNestAdapter(LitbNestListView.this).getItemId(position)
                                        );
                            }
                        }
                    });
                }
                // 设置 OnLongClick 长按点击事件
                if (mOnItemLongClickListener != null) {
                    itemView.setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            if (getOnItemLongClickListener(LitbNestListView.this) != null) {
                                getOnItemLongClickListener(LitbNestListView.this)
                                        .onItemLongClick(LitbNestListView.this,
                                                itemView,
                                                position,
                                                getBaseNestAdapter(LitbNestListView.this).getItemId(position)
                                        );
                            }
                            // Returns false even when a listener ran, so the long press also leads
                            // to click handling; the full rebuild instead returns the listener's
                            // answer.
                            return false;
                        }
                    });
                }
                // 添加到布局里面
                addView(itemView);
                // 添加分隔符
                if (mDividerHeight > 0 && i < mBaseNestAdapter.getCount() - 1) {
                    View divider = new View(getContext());
                    LinearLineWrapLayout.LayoutParams lp = new LinearLineWrapLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            mDividerHeight);
                    divider.setLayoutParams(lp);
                    divider.setBackgroundColor(mDividerColor);
                    addView(divider);
                }
            }
        }
    }

    /**
     * 局部刷新
     *
     * @param position item 下标
     */
    private void notifyItemChanged(final int position) {
        // Replaces one item in place: checks the index against the adapter count, removes the
        // child at that index and inserts a new view at the same index. Child indices equal item
        // positions only while no divider views are present.
        if (position < 0 || position >= mBaseNestAdapter.getCount()) {
            throw new LitbNestListViewException("LitbNestListView notifyItemChanged : Index out of change.");
        }
        // 清除老的View
        removeViewAt(position);
        final View itemView = mBaseNestAdapter.getView(position, null, LitbNestListView.this);
        // 设置 OnClick 点击事件
        if (mOnItemClickListener != null) {
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getOnItemClickListener(LitbNestListView.this) != null) {
                        getOnItemClickListener(LitbNestListView.this)
                                .onItemClick(LitbNestListView.this,
                                        itemView,
                                        position,
                                        getBaseNestAdapter(LitbNestListView.this).getItemId(position)
                                );
                    }
                }
            });
        }
        // 设置 OnLongClick 长按点击事件
        if (mOnItemLongClickListener != null) {
            itemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (getOnItemLongClickListener(LitbNestListView.this) != null) {
                        getOnItemLongClickListener(LitbNestListView.this)
                                .onItemLongClick(LitbNestListView.this,
                                        itemView,
                                        position,
                                        getBaseNestAdapter(LitbNestListView.this).getItemId(position)
                                );
                    }
                    return false;
                }
            });
        }
        // 添加到布局里面
        addView(itemView, position);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Unregisters the observer and clears the adapter and listeners before calling super, so
        // later adapter notifications cannot rebuild this view and handlers still attached find no
        // listener. Being final, subclasses cannot skip this cleanup.
        if (mBaseNestAdapter != null) {
            mBaseNestAdapter.unRegisterObserver();
            mBaseNestAdapter = null;
        }
        mOnItemClickListener = null;
        mOnItemLongClickListener = null;
        super.onDetachedFromWindow();
    }

    /**
     * 分割线
     */
    @ColorInt
    private int mDividerColor;
    private int mDividerHeight;

    /**
     * Getter & Setter
     */
    public static BaseNestAdapter getBaseNestAdapter(LitbNestListView litbNestListView) {
        return litbNestListView.mBaseNestAdapter;
    }

    public static void dispatchDataChanged(LitbNestListView litbNestListView) {
        // Entry point the observer uses to run the full rebuild.
        litbNestListView.notifyDataChanged();
    }

    public static OnItemClickListener getOnItemClickListener(LitbNestListView listView) {
        return listView.mOnItemClickListener;
    }

    public static OnItemLongClickListener getOnItemLongClickListener(LitbNestListView listView) {
        return listView.mOnItemLongClickListener;
    }

    /**
     * 事件监听
     */
    public interface OnItemClickListener {
        /**
         * 点击事件
         */
        void onItemClick(ViewGroup parent, View view, int position, long id);
    }

    /**
     * Replaces the listener read at click time; handlers exist only on items built while some
     * click listener was set.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemLongClickListener {
        /**
         * 长按点击事件
         */
        boolean onItemLongClick(ViewGroup parent, View view, int position, long id);
    }

    /**
     * 自定义异常
     */
    public class LitbNestListViewException extends RuntimeException {
        /**
         * Unchecked, so callers of setAdapter and notifyItemChanged need not declare it; as an
         * inner class, each instance belongs to a view.
         */
        public LitbNestListViewException(String message) {
            super(message);
        }
    }
}
