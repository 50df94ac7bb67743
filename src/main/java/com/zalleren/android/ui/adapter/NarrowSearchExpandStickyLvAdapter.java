/*
 * Feeds a sticky-header list in which each category position is its own section: getHeaderView
 * draws a header with title, count and arrow, and getView draws a body row holding a line-wrapped
 * view of the category's subitems. A single expanded index decides, on each bind, whether a body
 * row is shown and which arrow its header shows, and a bit set records the open state of bound
 * positions. The views bound for the expanded section are remembered so closeExpandView can
 * collapse them at once, and clearView or releaseResource forget them. Subitem clicks from every
 * row are forwarded to one outside listener.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.NarrowCategory;
import com.zalleren.android.ui.widget.linewrap.LineWrapView;
import com.zalleren.android.ui.widget.stickylistview.StickyListHeadersAdapter;

import java.util.ArrayList;
import java.util.BitSet;

public class NarrowSearchExpandStickyLvAdapter extends BaseAdapter implements AdapterView.OnItemClickListener,
        SectionIndexer, StickyListHeadersAdapter {

    private Context mContext;
    private final LayoutInflater mInflater;
    private final ArrayList<NarrowCategory> mDataList;
    /**
     * One bit per position, written on each bind as whether that position is the expanded index;
     * positions not bound since keep their old bit, and an unset bit reads as closed.
     */
    private final BitSet mOpenItems = new BitSet();
    /**
     * Holds 200 for a position the first time it is bound; releaseResource clears it.
     */
    private final SparseIntArray viewHeights = new SparseIntArray(10);
    private AdapterView.OnItemClickListener mOnItemClickListener;

    /**
     * -1 means no section is expanded; it can never equal a position, since positions start at 0.
     */
    private int mExpandSectionIndex = -1;

    /**
     * Body holder, header arrow and header split line kept for the expanded section; null when
     * none is kept.
     */
    private itemViewHolder mExpandListView;
    private ImageView mExpandNarrowIv;
    private View mSplitLineView;

    public NarrowSearchExpandStickyLvAdapter(Context context, ArrayList<NarrowCategory> list) {
        mContext = context;
        mDataList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        if (mDataList == null) return 0;
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mDataList == null) return null;
        // A null list or an out-of-range position gives null, and getView and getHeaderView then
        // skip binding data.
        if (position >= 0 && position < mDataList.size())
            return mDataList.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        itemViewHolder holder;
        View view;

        // Only a null convertView inflates; a recycled view must carry the itemViewHolder tag this
        // branch sets.
        if (null == convertView) {
            holder = new itemViewHolder();
            view = mInflater.inflate(R.layout.narrow_search_item_layout, null);
            itemViewHolder.setChildListView(holder, view.findViewById(R.id.narrow_item_list));
            // The same dimension sets both the horizontal and the vertical gap between subitems.
            itemViewHolder.getChildListView(holder).setDividerWidth((int) mContext.getResources().getDimension(R.dimen.dip_size_30px));
            itemViewHolder.getChildListView(holder).setDividerHeight((int) mContext.getResources().getDimension(R.dimen.dip_size_30px));
            itemViewHolder.setDividerAbove(holder, view.findViewById(R.id.divider_ns_item_above));
            itemViewHolder.setDividerBelow(holder, view.findViewById(R.id.divider_ns_item_below));
            view.setTag(holder);
        } else {
            holder = (itemViewHolder) convertView.getTag();
            view = convertView;
        }

        NarrowCategory category = (NarrowCategory) getItem(position);
        if (category != null) {
            ArrayList<NarrowCategory> itemSubList = category.subItemList;
            // A fresh subitem adapter is made on every bind, and this adapter is set as the
            // child's click listener so subitem clicks reach onItemClick.
            NarrowSearchSubitemLineWrapAdapter lineWrapAdapter = new
                    NarrowSearchSubitemLineWrapAdapter(mContext, itemSubList);
            itemViewHolder.getChildListView(holder).setAdapter(lineWrapAdapter);
            itemViewHolder.getChildListView(holder).setOnItemClickListener(this);
        }

        int previousHeight = viewHeights.get(position, -1);
        if (previousHeight == -1) {
            viewHeights.put(position, 200);
        }

        // Open state comes only from mExpandSectionIndex: after setExpandSectionIndex(2), binding
        // position 2 sets its bit and shows its body, while binding any other position clears its
        // bit and hides its body.
        if (mExpandSectionIndex == position) {
            mOpenItems.set(position, true);
            // The holder last bound for the expanded position is kept, since an earlier one may
            // have been recycled for another row, until clearView or closeExpandView resets it.
            mExpandListView = holder;
        } else {
            mOpenItems.set(position, false);
        }

        updateExpandableView(holder, position);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click is passed on unchanged; with no listener set it is dropped.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(parent, view, position, id);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Forgets the kept views without changing their visibility or the expanded index.
     */
    public void clearView() {
        mExpandListView = null;
        mExpandNarrowIv = null;
        mSplitLineView = null;
    }

    /**
     * Gives the bit from the last bind or close, so a position never bound reads as closed.
     */
    public boolean isHeaderExpand(int section) {
        return mOpenItems.get(section);
    }

    public void setExpandSectionIndex(int section) {
        mExpandSectionIndex = section;
    }

    public int getExpandSectionIndex() {
        return mExpandSectionIndex;
    }

    /**
     * The index is reset first; the bit is cleared and the body hidden only when a body holder is
     * kept, so callers pass the section being closed, e.g. closeExpandView(3) after section 3 was
     * bound open hides its subitems and dividers, restores the down arrow and shows the split
     * line.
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

        if (mSplitLineView != null) {
            mSplitLineView.setVisibility(View.VISIBLE);
            mSplitLineView = null;
        }
    }

    /**
     * The subitem view and both dividers follow the bit together, and GONE also frees their space
     * in the layout.
     */
    private void updateExpandableView(itemViewHolder viewHolder, int position) {
        if (mOpenItems.get(position)) {
            itemViewHolder.getChildListView(viewHolder).setVisibility(View.VISIBLE);
            itemViewHolder.getDividerAbove(viewHolder).setVisibility(View.VISIBLE);
            itemViewHolder.getDividerBelow(viewHolder).setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.getChildListView(viewHolder).setVisibility(View.GONE);
            itemViewHolder.getDividerAbove(viewHolder).setVisibility(View.GONE);
            itemViewHolder.getDividerBelow(viewHolder).setVisibility(View.GONE);
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        headerViewHolder viewHolder;
        View view;

        if (convertView == null) {

            viewHolder = new headerViewHolder();
            view = mInflater.inflate(R.layout.narrow_search_list_item, null);
            headerViewHolder.setTitleTv(viewHolder, (TextView) view.findViewById(R.id.ns_item_title));
            headerViewHolder.setCountTv(viewHolder, (TextView) view.findViewById(R.id.ns_item_count));
            headerViewHolder.setNarrowIv(viewHolder, (ImageView) view.findViewById(R.id.category_first_menun_narrow));
            headerViewHolder.setSplitLineView(viewHolder, view.findViewById(R.id.category_first_menun_item_line));
            view.setTag(viewHolder);
        } else {

            // convertview不等于null,viewholder也不等于空证明之前已经初始化过了，那么只需要将它取出来就行了，而不需要再次初始化
            viewHolder = (headerViewHolder) convertView.getTag();
            // 赋值同上只需要将它取出来再赋值给view
            view = convertView;
        }

        // A recycled header left INVISIBLE is made visible again before binding.
        if (view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
        }

        NarrowCategory category = (NarrowCategory) getItem(position);

        if (category != null) {
            headerViewHolder.getTitleTv(viewHolder).setText(category.display_text);
            headerViewHolder.getCountTv(viewHolder).setText(category.count);
            // The count is shown only for a selected category.
            if (category.is_selected) {
                headerViewHolder.getCountTv(viewHolder).setVisibility(View.VISIBLE);
            } else {
                headerViewHolder.getCountTv(viewHolder).setVisibility(View.GONE);
            }
        }

        // The expanded header hides its split line and shows arrow_hide; every other header gets
        // the split line and arrow_show back, which resets recycled headers.
        if (mExpandSectionIndex == position) {
            headerViewHolder.getSplitLineView(viewHolder).setVisibility(View.GONE);
            headerViewHolder.getNarrowIv(viewHolder).setImageResource(R.drawable.arrow_hide);

            // Only the first arrow and split line bound for the expanded header are kept until
            // reset.
            if (mExpandNarrowIv == null) {
                mExpandNarrowIv = headerViewHolder.getNarrowIv(viewHolder);
                mSplitLineView = headerViewHolder.getSplitLineView(viewHolder);
            }
        } else {
            headerViewHolder.getSplitLineView(viewHolder).setVisibility(View.VISIBLE);
            headerViewHolder.getNarrowIv(viewHolder).setImageResource(R.drawable.arrow_show);
        }

        return view;
    }

    /**
     * The header id is the position, so each position forms its own sticky section, matching the
     * identity section maps below.
     */
    @Override
    public long getHeaderId(int position) {
        return position;
    }

    /**
     * Drops the context and every kept view and clears both state sets; getView reads mContext to
     * inflate rows, so no new rows should be created afterwards.
     */
    public void releaseResource() {

        if (mContext != null) {
            mContext = null;
        }
        mExpandNarrowIv = null;
        mExpandListView = null;
        mSplitLineView = null;
        mOpenItems.clear();
        viewHeights.clear();
    }

    /**
     * Sections and positions map one to one, and no section objects are supplied.
     */
    @Override
    public int getPositionForSection(int section) {
        return section;
    }

    @Override
    public int getSectionForPosition(int position) {
        return position;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Both maps are identities, so this returns the position itself, e.g. 5 gives 5.
     */
    public int getSectionStart(int position) {
        return getPositionForSection(getSectionForPosition(position));
    }

    /***
     * 展开部分的item的view
     */
    public static class itemViewHolder {
        /**
         * Filled once per inflated body row in getView through the static setters, then read
         * through the static getters on every bind.
         */
        private LineWrapView mChildListView;
        private View mDividerAbove;
        private View mDivierBelow;

        public static void setChildListView(itemViewHolder holder, LineWrapView childListView) {
            holder.mChildListView = childListView;
        }

        public static void setDividerAbove(itemViewHolder holder, View dividerAbove) {
            holder.mDividerAbove = dividerAbove;
        }

        public static void setDividerBelow(itemViewHolder holder, View dividerBelow) {
            holder.mDivierBelow = dividerBelow;
        }

        public static LineWrapView getChildListView(itemViewHolder holder) {
            return holder.mChildListView;
        }

        public static View getDividerAbove(itemViewHolder holder) {
            return holder.mDividerAbove;
        }

        public static View getDividerBelow(itemViewHolder holder) {
            return holder.mDivierBelow;
        }
    }

    /***
     * header view 一级标签
     */
    public static class headerViewHolder {
        /**
         * Filled once per inflated header in getHeaderView and read back on each header bind.
         */
        private TextView titleTv;
        private TextView countTv;
        private ImageView narrowIv;
        private View splitLineView;

        public static void setTitleTv(headerViewHolder holder, TextView titleTv) {
            holder.titleTv = titleTv;
        }

        public static void setCountTv(headerViewHolder holder, TextView countTv) {
            holder.countTv = countTv;
        }

        public static void setNarrowIv(headerViewHolder holder, ImageView narrowIv) {
            holder.narrowIv = narrowIv;
        }

        public static void setSplitLineView(headerViewHolder holder, View splitLineView) {
            holder.splitLineView = splitLineView;
        }

        public static TextView getTitleTv(headerViewHolder holder) {
            return holder.titleTv;
        }

        public static TextView getCountTv(headerViewHolder holder) {
            return holder.countTv;
        }

        public static ImageView getNarrowIv(headerViewHolder holder) {
            return holder.narrowIv;
        }

        public static View getSplitLineView(headerViewHolder holder) {
            return holder.splitLineView;
        }
    }
}
