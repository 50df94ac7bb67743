package com.telnedor.litbcore.widget.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Pages of an EzBannerView: one page per data item, inflated from the subclass's layout and bound
 * through bindData. A click on a page calls the item click listener with the page's position.
 */
public abstract class EzBannerAdapter<T> extends PagerAdapter {
    private final List<T> data = new ArrayList<>();
    private Function3<EzBannerAdapter<?>, View, Integer, Unit> onItemClickListener;

    /** The page layout; subclasses override this or getLayoutId. */
    @LayoutRes
    public int getLayoutResId() {
        return getLayoutId();
    }

    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    public abstract void bindData(@NonNull ItemHelper helper, T data);

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public Function3<EzBannerAdapter<?>, View, Integer, Unit> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(Function3<EzBannerAdapter<?>, View, Integer, Unit> listener) {
        this.onItemClickListener = listener;
    }

    /** A page tapped: the item click listener, if any, hears of it with the adapter, the page view and its position. */
    public static Unit handleItemClick(EzBannerAdapter<?> self, EzBannerAdapter<?> adapter, View view, int position) {
        if (self.onItemClickListener != null) {
            self.onItemClickListener.invoke(adapter, view, position);
        }
        return Unit.INSTANCE;
    }

    /** Run posted after the pager's layout pass: its pages are rebuilt from the present data. */
    public static void runPosted(EzBannerAdapter<?> adapter) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(getLayoutResId(), container, false);
        bindData(new ItemHelper(view), data.get(position));
        ClickListener click = new ClickListener(this, 0);
        view.setOnClickListener(v -> click.invoke(this, v, position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // pages are rebuilt after setData
        return POSITION_NONE;
    }

    /** The views of one page. */
    public static class ItemHelper {
        public final View itemView;

        public ItemHelper(View itemView) {
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }

        public Context getContext() {
            return itemView.getContext();
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            return (V) itemView.findViewById(id);
        }

        /** Gives a page view a fixed width and height (px). */
        /** A child view of the page: a tap on it acts as a tap on the page. */
        public static Unit bindView(ItemHelper helper, View view) {
            view.setOnClickListener(v -> helper.itemView.performClick());
            return Unit.INSTANCE;
        }

        public static Unit applyItemSize(int width, int height, View view) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(width, height);
            }
            lp.width = width;
            lp.height = height;
            view.setLayoutParams(lp);
            return Unit.INSTANCE;
        }

        /** Sets a page view's horizontal and vertical margins (px), where its parent allows margins. */
        public static Unit applyItemMargin(int horizontal, int vertical, View view) {
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                lp.setMargins(horizontal, vertical, horizontal, vertical);
                view.setLayoutParams(lp);
            }
            return Unit.INSTANCE;
        }

        /** Sets a page view's horizontal and vertical padding (px). */
        public static Unit applyItemPadding(int horizontal, int vertical, View view) {
            view.setPadding(horizontal, vertical, horizontal, vertical);
            return Unit.INSTANCE;
        }

        /** Lays a page view out at the given size (px) from its parent's origin. */
        public static Unit applyItemLayout(int width, int height, View view) {
            view.layout(0, 0, width, height);
            return Unit.INSTANCE;
        }
    }
}
