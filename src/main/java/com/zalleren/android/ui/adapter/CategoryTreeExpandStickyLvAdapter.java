/*
 * Sticky-header list adapter for a two-level category menu. Each top-level CategoryTreeItem is
 * both a sticky header row (icon, name, count, arrow) and a body row holding a nested ListView of
 * its child categories, filled by CategoryTreeExpandItemAdapter. At most one section is open at a
 * time, tracked by mExpandSectionIndex. getView and getHeaderView compare each position with it to
 * show or hide the child list and style the header, and they capture the open section's views.
 * closeExpandView and restoreExpandView later restyle those views directly, without a full redraw.
 * Clicks in any child list are relayed to one listener.
 */
package com.zalleren.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.google.android.gms.gcm.SharedHelpers;
import com.zalleren.android.R;
import com.zalleren.android.model.Category;
import com.zalleren.android.model.CategoryTreeBean;
import com.zalleren.android.model.CategoryTreeItem;
import com.zalleren.android.ui.widget.slideExpandablelistview.ExpandCollapseAnimation;
import com.zalleren.android.ui.widget.stickylistview.StickyListHeadersAdapter;
import com.zalleren.android.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.BitSet;

public class CategoryTreeExpandStickyLvAdapter extends BaseAdapter implements
        AdapterView.OnItemClickListener, StickyListHeadersAdapter, SectionIndexer {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final ArrayList<CategoryTreeItem> mDataList;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private final GlideImageLoader mImageLoader;
    private CategoryTreeBean mCategoryTreeBean = null;

    /**
     * One bit per position, set while that position's child list is shown; getView rewrites it for
     * each row it binds, and isHeaderExpand reads it.
     */
    private final BitSet mOpenItems = new BitSet();

    /**
     * Position of the open section, or -1 when none is open.
     */
    private int mExpandSectionIndex = -1;
    /**
     * This and the three fields below hold views of the open section captured during binding, so
     * it can be restyled in place; each is null when nothing is captured.
     */
    private ListView mExpandListView;
    private ImageView mExpandNarrowIv;
    private View mExpandHeaderView;
    private View mSplitLineView;
    /**
     * Child-list height per position, computed once in getView and passed to the expand/collapse
     * animation.
     */
    private final SparseIntArray viewHeights = new SparseIntArray(10);

    public CategoryTreeExpandStickyLvAdapter(Context context,
                                             CategoryTreeBean category_treeBean) {
        this.mContext = context;
        mCategoryTreeBean = category_treeBean;
        mDataList = category_treeBean.mSecondMenuList;
        mInflater = LayoutInflater.from(context);
        this.mImageLoader = new GlideImageLoader(context,R.drawable.latest);
    }

    /**
     * Estimates the child list height from fixed row sizes instead of measuring it: item count
     * times the first-menu row height, plus dividers between rows. For example, 4 rows of 48px
     * with 1px dividers give 4*48 + 3*1 = 195. Returns -1 when no adapter is attached.
     */
    private int getListViewHeightBasedOnChild(ListView listView) {
        BaseAdapter listAdapter = (BaseAdapter) listView.getAdapter();
        if (listAdapter == null) {
            return -1;
        }
        int totalHeight = 0;
        int itemNum = listAdapter.getCount();

        // getDimension returns pixels as a float; the product is truncated to int.
        totalHeight = (int) (itemNum * (mContext.getResources().getDimension(R.dimen.category_first_menu_item_height)));
        totalHeight += listView.getDividerHeight() * (itemNum - 1);
        return totalHeight;
    }

    private void updateExpandableView(View v, int position) {
        if (mOpenItems.get(position)) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * If an animation is still running on v, it is only cleared. Otherwise a 500 ms
     * ExpandCollapseAnimation starts, using the cached height for this position, or 0 if none is
     * cached.
     */
    public void animateView(final View v, final int type, final int position) {
        Animation anim = v.getAnimation();

        if (anim != null && anim.hasStarted() && !anim.hasEnded()) {
            v.clearAnimation();
        } else {
            Animation a = new ExpandCollapseAnimation(v, type, viewHeights.get(position, 0));
            a.setDuration(500);
            a.setInterpolator(new AccelerateDecelerateInterpolator());
            v.startAnimation(a);
        }
    }

    /**
     * Forgets the captured views without restyling them; mExpandSectionIndex and the open bits are
     * left as they are.
     */
    public void clearView() {
        mExpandListView = null;
        mExpandNarrowIv = null;
        mExpandHeaderView = null;
        mSplitLineView = null;
    }

    /**
     * Closes the open section: sets the index to -1, hides the captured child list and returns its
     * header to the collapsed look (down arrow, normal background, split line visible). Each step
     * runs only if its view was captured, and the reference is then dropped, so the open bit is
     * cleared only when a child list was captured.
     */
    public void closeExpandView(int position) {
        mExpandSectionIndex = -1;
        if (mExpandListView != null) {
            mOpenItems.set(position, false);
            updateExpandableView(mExpandListView, position);
            mExpandListView = null;
        }
        if (mExpandNarrowIv != null) {
            mExpandNarrowIv.setImageResource(R.drawable.categories_list_narrow_down);
            mExpandNarrowIv = null;
        }
        if (mExpandHeaderView != null) {
            mExpandHeaderView.setBackgroundResource(R.drawable.search_bar);
            mExpandHeaderView = null;
        }
        if (mSplitLineView != null) {
            mSplitLineView.setVisibility(View.VISIBLE);
            mSplitLineView = null;
        }
    }

    @Override
    public int getCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    public int getExpandSectionIndex() {
        return this.mExpandSectionIndex;
    }

    /**
     * Binds the sticky header for a section; a recycled view already carries the headerViewHolder
     * that was tagged on it when first inflated.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        headerViewHolder mHeaderViewHolder;

        if (convertView == null) {
            mHeaderViewHolder = new headerViewHolder();
            convertView = mInflater.inflate(R.layout.category_menu_list_item,null);
            headerViewHolder.setTitleTv(mHeaderViewHolder,(TextView) convertView.findViewById(R.id.category_first_menun_item_title));
            headerViewHolder.setCountTv(mHeaderViewHolder,(TextView) convertView.findViewById(R.id.category_first_menun_item_count));
            headerViewHolder.setIconIv(mHeaderViewHolder,(ImageView) convertView.findViewById(R.id.category_first_menun_item_icon_iv));
            headerViewHolder.setNarrowIv(mHeaderViewHolder,(ImageView) convertView.findViewById(R.id.category_first_menun_narrow));
            headerViewHolder.setBackgroundView(mHeaderViewHolder,convertView.findViewById(R.id.category_first_menun_item_bg));
            headerViewHolder.setSplitLineView(mHeaderViewHolder,convertView.findViewById(R.id.category_first_menun_item_line));
            // Bold is set once at inflation, and recycled headers keep it.
            headerViewHolder.getTitleTv(mHeaderViewHolder).getPaint().setFakeBoldText(true);
            convertView.setTag(mHeaderViewHolder);
        } else {
            mHeaderViewHolder = (headerViewHolder) convertView.getTag();
        }
        // A recycled header left INVISIBLE is made visible again before it is rebound.
        if (convertView.getVisibility() == View.INVISIBLE) {
            convertView.setVisibility(View.VISIBLE);
        }

        CategoryTreeItem category = (CategoryTreeItem) getItem(position);

        if (category != null) {
            headerViewHolder.getTitleTv(mHeaderViewHolder).setText(category.category_name);
            // A count such as "12" is shown as " (12)"; an empty or null count clears the text, so
            // a recycled row keeps no stale count.
            if (!TextUtils.isEmpty(category.category_count)) {
                headerViewHolder.getCountTv(mHeaderViewHolder).setText(
                        " (" + category.category_count + ")");
            } else {
                headerViewHolder.getCountTv(mHeaderViewHolder).setText("");
            }
            // Highlighted by cid against the tree bean's selected tree item.
            if (mCategoryTreeBean != null&&mCategoryTreeBean.current_select_treeitem!=null&&category.cid.equals(mCategoryTreeBean.current_select_treeitem.cid)) {
                TextView t=headerViewHolder.getTitleTv(mHeaderViewHolder);
                SharedHelpers.setTextColorRes(mContext,R.color.littlered, t);
            } else {
                TextView t=headerViewHolder.getTitleTv(mHeaderViewHolder);
                SharedHelpers.setTextColorRes(mContext,R.color.black,t);
            }

            // A remote icon takes priority. Without one, two category names map to bundled icons
            // and every other name gets no image, so a recycled view keeps no stale icon.
            if (!TextUtils.isEmpty(category.category_icon)) {
                mImageLoader.loadImage(category.category_icon,headerViewHolder.getIconIv(mHeaderViewHolder));
            } else {
                if ((category.category_name).equals("Flash Sale")) {
                    headerViewHolder.getIconIv(mHeaderViewHolder).setImageResource(R.drawable.flashsaleicon);
                } else if ((category.category_name).equals("Premium Brands")) {
                    headerViewHolder.getIconIv(mHeaderViewHolder).setImageResource(R.drawable.preniumbrandsicon);
                } else {
                    headerViewHolder.getIconIv(mHeaderViewHolder).setImageDrawable(null);
                }
            }

            // The arrow shows only when there are child categories to expand.
            if (category.mSecondMenuList.size() == 0) {
                headerViewHolder.getNarrowIv(mHeaderViewHolder).setVisibility(View.GONE);
            } else {
                headerViewHolder.getNarrowIv(mHeaderViewHolder).setVisibility(View.VISIBLE);
            }

        }

        // The open style is applied only while no header views are captured. The first header
        // bound for the open section therefore becomes the one that closeExpandView and
        // restoreExpandView restyle.
        if (mExpandSectionIndex == position) {
            if (mExpandNarrowIv == null) {
                headerViewHolder.getSplitLineView(mHeaderViewHolder).setVisibility(View.GONE);
                headerViewHolder.getBackgroundView(mHeaderViewHolder).setBackgroundResource(R.drawable.categories_list_bg);
                headerViewHolder.getNarrowIv(mHeaderViewHolder).setImageResource(R.drawable.categories_list_narrow_up);
                mExpandNarrowIv = headerViewHolder.getNarrowIv(mHeaderViewHolder);
                mExpandHeaderView = headerViewHolder.getBackgroundView(mHeaderViewHolder);
                mSplitLineView = headerViewHolder.getSplitLineView(mHeaderViewHolder);
            }
        } else {
            headerViewHolder.getSplitLineView(mHeaderViewHolder).setVisibility(View.VISIBLE);
            headerViewHolder.getBackgroundView(mHeaderViewHolder).setBackgroundResource(R.drawable.search_bar);
            headerViewHolder.getNarrowIv(mHeaderViewHolder).setImageResource(R.drawable.categories_list_narrow_down);
            // This recycled view was the captured open header but now shows another section, so
            // the captured references are dropped and later restyling cannot hit the wrong row.
            if (mExpandNarrowIv == headerViewHolder.getNarrowIv(mHeaderViewHolder)) {
                mExpandNarrowIv = null;
                mExpandHeaderView = null;
                mSplitLineView = null;
            }

        }

        return convertView;

    }

    @Override
    public long getHeaderId(int position) {
        // One header per position, so every row is its own section.
        return position;
    }

    @Override
    public Object getItem(int position) {
        if (mDataList == null) {
            return null;
        }
        if (position >= 0 && position < mDataList.size()) {
            return mDataList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // Sections and positions are the same number, so getSectionStart(p) returns p.
        return section;
    }

    @Override
    public int getSectionForPosition(int position) {
        return position;
    }

    public int getSectionStart(int position) {
        return getPositionForSection(getSectionForPosition(position));
    }

    @Override
    public Object[] getSections() {
        // 固定参数, 无需求固定value
        return null;
    }

    /**
     * Binds the body row: a nested ListView of the section's child categories, visible only for
     * the open section.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        itemViewHolder mItemViewHolder;
        View view;

        if (convertView == null) {
            mItemViewHolder = new itemViewHolder();
            view = mInflater.inflate(R.layout.category_menu_expand, null);
            itemViewHolder.setChildListView(mItemViewHolder,(ListView) view.findViewById(R.id.category_expand_menu_lv));
            view.setTag(mItemViewHolder);
        } else {
            mItemViewHolder = (itemViewHolder) convertView.getTag();
            view = convertView;
        }

        CategoryTreeItem category = (CategoryTreeItem) getItem(position);
        if (category != null) {
            ArrayList<Category> secmenuList=category.mSecondMenuList;
            // A new child adapter is built on every bind, so the child list always shows the
            // current mSecondMenuList; this adapter takes the child list's clicks and relays them.
            CategoryTreeExpandItemAdapter mCategoryTreeExpandItemAdapter = new CategoryTreeExpandItemAdapter(
                    mContext, secmenuList);
            itemViewHolder.getChildListView(mItemViewHolder).setAdapter(mCategoryTreeExpandItemAdapter);
            itemViewHolder.getChildListView(mItemViewHolder).setOnItemClickListener(this);
        }

        // cache the measured height of the child list for the expand animation
        if (viewHeights.get(position, -1) == -1) {
            // Cached the first time a position is bound. The sparse array's default of -1 means
            // absent, so a stored -1 (no child adapter attached yet) is recomputed on a later
            // bind.
            viewHeights.put(position, getListViewHeightBasedOnChild(itemViewHolder.getChildListView(mItemViewHolder)));
        }

        // The open state is recomputed from mExpandSectionIndex on every bind, and the open
        // section's child list is captured for closeExpandView.
        if (mExpandSectionIndex == position) {
            mOpenItems.set(position, true);
            mExpandListView = itemViewHolder.getChildListView(mItemViewHolder);
        } else {
            mOpenItems.set(position, false);
        }
        updateExpandableView(itemViewHolder.getChildListView(mItemViewHolder), position);

        return view;
    }

    /**
     * Reflects only positions bound since the last change; positions never bound read false.
     */
    public boolean isHeaderExpand(int position) {
        return mOpenItems.get(position);
    }

    /**
     * Relays child-list clicks; position and id refer to the child list, not to this adapter's
     * sections.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(parent, view, position, id);
        }
    }

    /**
     * Drops the captured views, open bits and cached heights; mExpandSectionIndex is kept, so the
     * next bind reopens that section and recomputes heights.
     */
    public void releaseResource() {
        mExpandNarrowIv = null;
        mExpandListView = null;
        mExpandHeaderView = null;
        mSplitLineView = null;
        mOpenItems.clear();
        viewHeights.clear();
    }

    /**
     * When a section is open, re-applies the open look to the captured header views, then drops
     * them so the next getHeaderView for that section captures fresh ones.
     */
    public void restoreExpandView() {
        if (mExpandSectionIndex != -1) {
            if (mExpandNarrowIv != null) {
                mExpandNarrowIv.setImageResource(R.drawable.categories_list_narrow_up);
                mExpandNarrowIv = null;
            }
            if (mExpandHeaderView != null) {
                mExpandHeaderView.setBackgroundResource(R.drawable.categories_list_bg);
                mExpandHeaderView = null;
            }
            if (mSplitLineView != null) {
                mSplitLineView.setVisibility(View.GONE);
                mSplitLineView = null;
            }
        }
    }

    /**
     * Only records the index; no view changes until rows are bound again.
     */
    public void setExpandSectionIndex(int category_index) {
        this.mExpandSectionIndex = category_index;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Holder for the body row's child ListView, read and written through static accessors that
     * take the holder.
     */
    public static class itemViewHolder {
        private ListView mChildListView;

        public static ListView getChildListView(itemViewHolder h) {
            return h.mChildListView;
        }

        public static void setChildListView(itemViewHolder h, ListView lv) {
            h.mChildListView = lv;
        }
    }

    /**
     * Holder for the header's views, filled once at inflation and read on every bind.
     */
    public static class headerViewHolder {
        private ImageView mIconIv;
        private TextView mTitleTv;
        private TextView mCountTv;
        private View mSplitLineView;
        private ImageView mNarrowIv;
        private View mBackgroundView;

        public static View getBackgroundView(headerViewHolder h) {
            return h.mBackgroundView;
        }

        public static TextView getCountTv(headerViewHolder h) {
            return h.mCountTv;
        }

        public static ImageView getIconIv(headerViewHolder h) {
            return h.mIconIv;
        }

        public static ImageView getNarrowIv(headerViewHolder h) {
            return h.mNarrowIv;
        }

        public static View getSplitLineView(headerViewHolder h) {
            return h.mSplitLineView;
        }

        public static TextView getTitleTv(headerViewHolder h) {
            return h.mTitleTv;
        }

        public static void setBackgroundView(headerViewHolder h,View v) {
            h.mBackgroundView = v;
        }

        public static void setCountTv(headerViewHolder h,TextView tv) {
            h.mCountTv = tv;
        }

        public static void setIconIv(headerViewHolder h,ImageView mIconIv) {
            h.mIconIv = mIconIv;
        }

        public static void setNarrowIv(headerViewHolder h,ImageView mNarrowIv) {
            h.mNarrowIv = mNarrowIv;
        }

        public static void setSplitLineView(headerViewHolder h,View mSplitLineView) {
            h.mSplitLineView = mSplitLineView;
        }

        public static void setTitleTv(headerViewHolder h,TextView mTitleTv) {
            h.mTitleTv = mTitleTv;
        }
    }

}
