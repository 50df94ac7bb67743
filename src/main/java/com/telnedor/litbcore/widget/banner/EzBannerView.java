package com.telnedor.litbcore.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.telnedor.litbcore.widget.banner.indicator.BannerIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A banner: pages from an EzBannerAdapter in a ViewPager with an indicator, switching to the next
 * page every interval ms while shown (the last page wraps to the first). With a list count of one
 * or less and an onlyImage callback it shows a single image instead of the pager. The view holds its
 * own BannerConfig: {@code with { ... }} sets it and applies the settings when the block ends.
 */
public class EzBannerView extends FrameLayout implements BannerConfig {
    private final ViewPager mViewPager;
    private AppCompatImageView mOnlyImageView;
    private EzBannerAdapter<?> adapter;
    private Function1<Integer, Unit> onPageSelect;
    private Function1<View, Unit> onOnlyImageClick;
    private Function1<AppCompatImageView, Unit> onlyImage;
    private BannerIndicator indicator;
    private int itemMargin;
    private long interval = 3000L;
    private int listCount = -1;
    private boolean autoSwitch = true;
    private final Runnable switchTask = new BannerActionRunnable(this, 0);

    public EzBannerView(@NonNull Context context) {
        this(context, null);
    }

    public EzBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mViewPager = (ViewPager) new BannerContextFactory0(context, 0).invoke();
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onPageSelect != null) {
                    onPageSelect.invoke(position);
                }
            }
        });
    }

    /** The pager that holds the pages. */
    public static ViewPager createContentView(Context context) {
        return new ViewPager(context);
    }

    /** The single image shown over the banner in place of the pages, cropped to fill it. */
    public static AppCompatImageView createOverlayView(Context context) {
        AppCompatImageView view = new AppCompatImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    /** Applies the settings made so far: the single image or the pages, indicator and switching. */
    public void build() {
        removeCallbacks(switchTask);
        int count = listCount >= 0 ? listCount : (adapter != null ? adapter.getCount() : 0);
        if (count <= 1 && onlyImage != null) {
            mViewPager.setVisibility(GONE);
            showIndicator(false);
            if (mOnlyImageView == null) {
                mOnlyImageView = (AppCompatImageView) new BannerContextFactory0(getContext(), 1).invoke();
                addView(mOnlyImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            mOnlyImageView.setVisibility(VISIBLE);
            mOnlyImageView.setOnClickListener(v -> {
                if (onOnlyImageClick != null) {
                    onOnlyImageClick.invoke(v);
                }
            });
            onlyImage.invoke(mOnlyImageView);
            return;
        }
        if (mOnlyImageView != null) {
            mOnlyImageView.setVisibility(GONE);
        }
        mViewPager.setVisibility(VISIBLE);
        mViewPager.setPageMargin(itemMargin);
        mViewPager.setAdapter(adapter);
        showIndicator(adapter != null && adapter.getCount() > 1);
        new BannerActionRunnable(this, 1).run();
        if (onPageSelect != null && adapter != null && adapter.getCount() > 0) {
            onPageSelect.invoke(mViewPager.getCurrentItem());
        }
        runDeferredTask(this);
    }

    private void showIndicator(boolean show) {
        if (indicator == null) {
            return;
        }
        View view = indicator.getIndicatorView();
        if (show && view.getParent() == null) {
            addView(view);
        }
        view.setVisibility(show ? VISIBLE : GONE);
    }

    /** Moves to the next page, wrapping to the first, and schedules the next switch. */
    public static void runScheduledTask(EzBannerView view) {
        EzBannerAdapter<?> adapter = view.adapter;
        if (adapter == null || adapter.getCount() < 2 || !view.autoSwitch) {
            return;
        }
        int next = (view.mViewPager.getCurrentItem() + 1) % adapter.getCount();
        view.mViewPager.setCurrentItem(next, next != 0);
        view.postDelayed(view.switchTask, view.interval);
    }

    /** The page indicator's view changed: it shows only while there is more than one page to move between. */
    public static Unit onNavigationChanged(EzBannerView view, View indicatorView) {
        boolean pages = view.adapter != null && view.adapter.getCount() > 1;
        indicatorView.setVisibility(pages ? VISIBLE : GONE);
        return Unit.INSTANCE;
    }

    /** Tells the indicator the page count and the selected page. */
    public static void runPendingTask(EzBannerView view) {
        if (view.indicator != null && view.adapter != null) {
            view.mViewPager.removeOnPageChangeListener(view.indicator);
            view.mViewPager.addOnPageChangeListener(view.indicator);
            view.indicator.onChanged(view.adapter.getCount(), view.mViewPager.getCurrentItem());
        }
    }

    /** Starts switching pages when switching is on and there is more than one page. */
    public static void runDeferredTask(EzBannerView view) {
        view.removeCallbacks(view.switchTask);
        if (view.autoSwitch && view.interval > 0 && view.adapter != null && view.adapter.getCount() > 1) {
            view.postDelayed(view.switchTask, view.interval);
        }
    }

    /** Shows only the given image callback's view. */
    public void singleImage(Function1<AppCompatImageView, Unit> block) {
        this.onlyImage = block;
        this.listCount = 1;
    }

    public void stopAutoSwitch() {
        autoSwitch = false;
        removeCallbacks(switchTask);
    }

    public void startAutoSwitch() {
        autoSwitch = true;
        runDeferredTask(this);
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        runDeferredTask(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(switchTask);
        super.onDetachedFromWindow();
    }

    public EzBannerAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(EzBannerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public Function1<Integer, Unit> getOnPageSelect() {
        return onPageSelect;
    }

    public void setOnPageSelect(Function1<Integer, Unit> onPageSelect) {
        this.onPageSelect = onPageSelect;
    }

    public Function1<View, Unit> getOnOnlyImageClick() {
        return onOnlyImageClick;
    }

    public void setOnOnlyImageClick(Function1<View, Unit> onOnlyImageClick) {
        this.onOnlyImageClick = onOnlyImageClick;
    }

    /** A single image's tap that needs no view. */
    public void setOnOnlyImageClick(kotlin.jvm.functions.Function0<Unit> onOnlyImageClick) {
        this.onOnlyImageClick = v -> onOnlyImageClick.invoke();
    }

    public Function1<AppCompatImageView, Unit> getOnlyImage() {
        return onlyImage;
    }

    public void setOnlyImage(Function1<AppCompatImageView, Unit> onlyImage) {
        this.onlyImage = onlyImage;
    }

    public BannerIndicator getIndicator() {
        return indicator;
    }

    public void setIndicator(BannerIndicator indicator) {
        if (this.indicator != null && this.indicator != indicator) {
            mViewPager.removeOnPageChangeListener(this.indicator);
            removeView(this.indicator.getIndicatorView());
        }
        this.indicator = indicator;
    }

    public int getItemMargin() {
        return itemMargin;
    }

    public void setItemMargin(int itemMargin) {
        this.itemMargin = itemMargin;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getListCount() {
        return listCount;
    }

    public void setListCount(int listCount) {
        this.listCount = listCount;
    }
}
