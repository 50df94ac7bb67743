/*
 * Shows one top-level category as a list of second-level menus, each row holding a grid of
 * third-level tiles. onCreate runs initData, which takes the CategoryTreeItem from the parent
 * CategoriesVerticalFragment's mGroupList at the "tab" argument index; onCreateView then runs
 * initViews, which needs that item to bind the list. When the item has no second-level menus yet,
 * a request is sent and onSuccess or onFailure fills the shared list or falls back to a product
 * list. Tile clicks pass through ListItemAdapter to mOnItemClickListener, which opens a web page,
 * the deals screen or a product list.
 */
package com.zalleren.android.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zalleren.android.R;
import com.zalleren.android.analytics.ReportUtils;
import com.zalleren.android.analytics.ViewExtensionKt;
import com.zalleren.android.analytics.bean.ECtrLogAction;
import com.zalleren.android.ui.activity.DealsActivity;
import com.zalleren.android.business.listing.common.ProductListParams;
import com.zalleren.android.business.web.WebViewCookiesActivity;
import com.zalleren.android.common.image.EImagePlaceholder;
import com.zalleren.android.common.image.ImageLoaderKtxKt;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.common.track.TrackHooker;
import com.zalleren.android.model.Category;
import com.zalleren.android.model.CategoryTreeItem;
import com.zalleren.android.model.VelaOnlineCategoryMenu;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.category.CategoryTemplateOneFiveSevenZeusRequest;
import com.zalleren.android.request.category.VelaSecondCategoryGet;
import com.zalleren.android.ui.widget.InbuildGridView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.xlistview.XListView;
import com.zalleren.android.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 一级分类项具体内容的fragment
 */

public class CategoryTreeItemFeatureBFragment extends BaseFragment {
    /**
     * Bound to mCategoryItem.mVelaOnlineMenuCategoryList; onSuccess refills that same list object
     * and calls notifyDataSetChanged on this adapter.
     */
    private ListItemAdapter mAdapter;
    /**
     * The top-level item picked in initData; it stays null if the argument, parent fragment or
     * index doesn't match.
     */
    private CategoryTreeItem mCategoryItem;
    /**
     * Set by initData only when it adds a synthetic entry to an empty mSecondMenuList; it changes
     * how clicks are routed.
     */
    private boolean isHead = false;
    private ListView mListView;
    private LoadingInfoView mLoadingView;
    /**
     * Kept in a field so onSuccess can call its idle branch directly after new data is shown.
     */
    private XListView.OnXScrollListener scrollListener;

    /**
     * Routes a tile click; link_url is checked first, then isHead, then is_parent.
     */
    private final OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onThirdItemClick(View localView, Category mData) {
            if (mData != null) {
                // A non-empty link_url always wins and returns early, so the tracking call at the
                // end is skipped for this case.
                if (!AppUtil.isEmptyString(mData.link_url) && getContext() != null) {
                    Intent intent = new Intent(getContext(), WebViewCookiesActivity.class);
                    intent.putExtra("url", mData.link_url);
                    getContext().startActivity(intent);
                    return;
                }
                if (isHead) {
                    // Two fixed cids open DealsActivity with the category name as title instead of
                    // a product list.
                    if ("6829".equals(mData.cid) || "9359".equals(mData.cid)) {
                        Intent intent = new Intent(mActivity, DealsActivity.class);
                        intent.putExtra("title", mData.category_name);
                        startActivity(intent);
                    } else {
                        jumpProductList(String.valueOf(mData.cid), mData.category_name);
                    }
                } else if ("False".equalsIgnoreCase(mData.is_parent)) {
                    jumpProductList(mData.cid, mData.category_name);
                } else {
                    if (mData.link_url != null && !"".equals(mData.link_url) && getContext() != null) {
                        Intent intent = new Intent(getContext(), WebViewCookiesActivity.class);
                        intent.putExtra("url", mData.link_url);
                        getContext().startActivity(intent);
                    } else {
                        jumpProductList(String.valueOf(mData.cid), mData.category_name);
                    }
                }

                /**埋点**/
                TrackHooker.INSTANCE.traceRootParam(localView);
            }
        }
    };

    /**
     * Must run before initViews, which reads mCategoryItem; a missing "tab" argument gives -1 and
     * leaves everything unset.
     */
    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            int position = args.getInt("tab", -1);
            if (position > -1) {
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof CategoriesVerticalFragment) {
                    // Reads the parent's list directly; the fragment therefore only works when
                    // nested in CategoriesVerticalFragment.
                    ArrayList<CategoryTreeItem> mGroupList = ((CategoriesVerticalFragment) parentFragment).mGroupList;
                    if (mGroupList != null && position < mGroupList.size()) {
                        mCategoryItem = mGroupList.get(position);
                        // When there are no second-level menus, one entry is built from the
                        // top-level item's name, icon, count and cid and added, so the list holds
                        // that single entry.
                        if (mCategoryItem != null && (mCategoryItem.mSecondMenuList == null ||
                                mCategoryItem.mSecondMenuList.size() == 0)) {
                            if (mCategoryItem.mSecondMenuList == null) {
                                mCategoryItem.mSecondMenuList = new ArrayList<>();
                            }
                            Category category = new Category();
                            category.category_name = mCategoryItem.category_name;
                            category.category_img = mCategoryItem.category_icon;
                            category.count = mCategoryItem.category_count;
                            category.cid = mCategoryItem.cid;
                            isHead = true;
                            mCategoryItem.mSecondMenuList.add(category);
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the list to mVelaOnlineMenuCategoryList; an empty list triggers a request with the
     * loading view shown, otherwise a "view all" tile is prepended to each non-empty child list.
     */
    private void initViews(View root) {
        mLoadingView = root.findViewById(R.id.loading_view);
        mListView = root.findViewById(R.id.ilv_fragment_category_tree_item);
        if (mCategoryItem != null) {
            mAdapter = new ListItemAdapter(mActivity, mCategoryItem.mVelaOnlineMenuCategoryList);
            mListView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(mOnItemClickListener);
            if (mCategoryItem.mVelaOnlineMenuCategoryList.size() <= 0) {
                mLoadingView.showLoading();
                requestVelaSecondCategory();
            } else {
                // Same preparation as onSuccess: for a menu with children it inserts, at index 0,
                // a copy flagged is_view_all with the menu's cid and image.
                for (int i = 0; i < mCategoryItem.mVelaOnlineMenuCategoryList.size(); i++) {
                    Category item = mCategoryItem.mVelaOnlineMenuCategoryList.get(i);
                    Category firstChildAllItem = new Category();
                    firstChildAllItem.category_name = item.category_name;
                    firstChildAllItem.is_view_all = true;
                    firstChildAllItem.cid = item.cid;
                    firstChildAllItem.category_img = item.category_img;
                    // A menu without its own image uses the top-level category icon for its "view
                    // all" tile.
                    if (AppUtil.isEmptyString(firstChildAllItem.category_img)) {
                        firstChildAllItem.category_img = mCategoryItem.category_icon;
                    }
                    // Menus with no children get no "view all" tile; ListItemAdapter.getView later
                    // puts the menu itself in as the only tile.
                    if (item.mChildList.size() > 0) {
                        item.mChildList.add(0, firstChildAllItem);
                    }
                }
            }
        }

        // The int parameter named position carries the scroll state, not a row index.
        scrollListener = new XListView.OnXScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView localAbsListView, int position) {
                // On idle, visible rows are reported and paused image loads resume.
                if (position == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    ViewExtensionKt.visibleReport(mListView);
                    Glide.with(mActivity).resumeRequests();
                } else if (AbsListView.OnScrollListener.SCROLL_STATE_FLING == position) {
                    Glide.with(mActivity).pauseRequests();
                }
            }

            @Override
            public void onScroll(AbsListView localAbsListView, int position, int paramInt2, int paramInt3) {

            }

            @Override
            public void onXScrolling(View localView) {

            }
        };
        mListView.setOnScrollListener(scrollListener);
    }

    /**
     * Opens the native product list, tagged with the "category_type" source, for the given cid and
     * optional keywords.
     */
    private void jumpProductList(String mcId, String mKeywords) {
        ProductListParams productListParams = new ProductListParams();
        productListParams.setFromType("category_type");
        productListParams.setCid(mcId);
        productListParams.setKeywords(mKeywords);
        NativeJumper.INSTANCE.jumpProductList(mActivity, productListParams);
    }

    /**
     * Template id "157", compared case-insensitively, uses the template request with cid and name;
     * any other or empty id uses the plain second-category request. Both call back into onSuccess
     * or onFailure.
     */
    private void requestVelaSecondCategory() {
        String cid = mCategoryItem.cid;
        if (!TextUtils.isEmpty(mCategoryItem.template_id) && "157".equalsIgnoreCase(mCategoryItem.template_id)) {
            new CategoryTemplateOneFiveSevenZeusRequest(this).get(cid, mCategoryItem.category_name);
        } else {
            new VelaSecondCategoryGet(this).get(cid);
        }
    }

    /**
     * One row per second-level menu; each row builds a new GridItemAdapter over that menu's
     * mChildList.
     */
    public class ListItemAdapter extends BaseAdapter {
        private final Context mContext;
        private final List<Category> mData;
        private final LayoutInflater mInflater;
        private OnItemClickListener mOnItemClickListener;

        public ListItemAdapter(Context mContext, List<Category> mData) {
            this.mContext = mContext;
            // Keeps the caller's list reference rather than a copy, which is why refilling it in
            // place updates the list.
            this.mData = mData;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            if (mData != null) {
                return mData.size();
            } else {
                return 0;
            }
        }

        @Override
        public Category getItem(int position) {
            if (mData != null) {
                return mData.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Standard holder pattern: inflated rows store their holder in the view tag and
            // recycled rows read it back.
            ListItemViewHolder mListItemHolder;
            if (view == null) {
                view = mInflater.inflate(R.layout.layout_item_tree_category_list, parent, false);
                mListItemHolder = new ListItemViewHolder(view);
                view.setTag(mListItemHolder);
            } else {
                mListItemHolder = (ListItemViewHolder) view.getTag();
            }
            final Category treeCategory = getItem(position);
            for (int index = 0; index < treeCategory.mChildList.size(); index++) {

            }
            mListItemHolder.mTvTitle.setText(treeCategory.category_name);
            // 初始化二级分类的数据
            GridItemAdapter mAdapter = new GridItemAdapter(mContext, treeCategory.mChildList);
            // setParentData must precede any grid getView, since GridItemAdapter reads the parent
            // cid for its show event.
            mAdapter.setParentData(treeCategory);
            // Runs after the grid adapter is built, but that adapter holds the same list, so it
            // sees the added self-entry; once the list is non-empty this is not repeated.
            if (treeCategory.mChildList.isEmpty()) {
                treeCategory.mChildList.add(treeCategory);
            }
            // Grid clicks index mChildList directly by localPosition, matching the grid adapter's
            // item order.
            mListItemHolder.mIgvItem.setAdapter(mAdapter);
            mListItemHolder.mIgvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View localView, int localPosition, long paramLong) {
                    // A click report is sent only when the tile cid is non-empty and positive; the
                    // position sent is 1-based, so the first tile is "1".
                    if (mOnItemClickListener != null) {

                        /**第几个入口**/

                        if (!TextUtils.isEmpty(treeCategory.mChildList.get(localPosition).cid)
                                && Integer.valueOf(treeCategory.mChildList.get(localPosition).cid) > 0) {
                            /**埋点**/
                            ReportUtils.INSTANCE.sendReportEvent(ReportUtils.INSTANCE.createCategoryEvent(
                                    "category_list",
                                    mCategoryItem.cid,
                                    String.valueOf(localPosition + 1),/**tab中位置**/
                                    null,
                                    treeCategory.cid,
                                    treeCategory.mChildList.get(localPosition).cid), ECtrLogAction.CLICK);
                        }

                        // The tile handed on may be a "view all" copy or the menu itself, so
                        // routing sees that entry's cid and link fields.
                        mOnItemClickListener.onThirdItemClick(localView, treeCategory.mChildList.get(localPosition));
                    }
                }
            });

            // Only the last row shows its divider; e.g. with 3 rows, position 2 is visible and 0
            // and 1 are gone.
            if (position == getCount() - 1) {
                mListItemHolder.mDivider.setVisibility(View.VISIBLE);
            } else {
                mListItemHolder.mDivider.setVisibility(View.GONE);
            }
            return view;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        public class ListItemViewHolder {
            public TextView mTvTitle;
            public InbuildGridView mIgvItem;
            public View mDivider;

            public ListItemViewHolder(View view) {
                mTvTitle = view.findViewById(R.id.tv_listitem_tree_category_title);
                mIgvItem = view.findViewById(R.id.igv_listitem_tree_category_item);
                mDivider = view.findViewById(R.id.view_item_tree_category_list_divider);
            }
        }
    }

    /**
     * Callback through which the list adapter hands a clicked grid tile back to the fragment.
     */
    public interface OnItemClickListener {
        void onThirdItemClick(View localView, Category mData);
    }

    /**
     * Renders the tiles of one second-level menu; it reads mCategoryItem from the enclosing
     * fragment for reporting.
     */
    public class GridItemAdapter extends BaseAdapter {
        private final Context mContext;
        private final List<Category> mData;
        private final LayoutInflater mInflater;
        /**
         * The second-level menu that owns these tiles, set by ListItemAdapter before binding.
         */
        private Category mPCategory;

        public GridItemAdapter(Context mContext, List<Category> mData) {
            this.mContext = mContext;
            this.mData = mData;
            this.mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            if (mData != null) {
                return mData.size();
            } else {
                return 0;
            }
        }

        @Override
        public Category getItem(int position) {
            if (mData != null) {
                return mData.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressWarnings("ResultOfMethodCallIgnored")
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            GridItemViewHolder mGridItemHolder;
            if (view == null) {
                view = mInflater.inflate(R.layout.layout_item_tree_category_grid, parent, false);
                mGridItemHolder = new GridItemViewHolder(view);
                view.setTag(mGridItemHolder);
            } else {
                mGridItemHolder = (GridItemViewHolder) view.getTag();
            }

            // A null item leaves the recycled view showing whatever it held before.
            Category item = getItem(position);
            if (item != null) {

                // Registers a show event only for positive cids; the parent cid comes from
                // mPCategory, and the click-side child cid is left null.
                if (!TextUtils.isEmpty(item.cid)
                        && Integer.valueOf(item.cid) > 0) {
                    /**埋点**/
                    ViewExtensionKt.setCtrShowEvent(view, ReportUtils.INSTANCE.createCategoryEvent(
                            "category_list",
                            mCategoryItem.cid,
                            String.valueOf(position + 1),/**tab中位置**/
                            item.cid,
                            mPCategory.cid,
                            null
                            ));

                }

                // "View all" tiles show a fixed string instead of the menu name they copy.
                if (item.is_view_all) {
                    mGridItemHolder.mTvTitle.setText(mContext.getString(R.string.view_all));
                } else {
                    mGridItemHolder.mTvTitle.setText(item.category_name);
                }
                // Empty or failing images fall back to the box-logo placeholder.
                ImageLoaderKtxKt.loadBitmap(mGridItemHolder.mFsivImg, item.category_img, EImagePlaceholder.BOX_LOGO_PH);
            }
            return view;
        }

        /**
         * Not set in the constructor, so it has to be called before the grid is shown.
         */
        public void setParentData(Category mPCategory) {
            this.mPCategory = mPCategory;
        }

        public class GridItemViewHolder {
            public ImageView mFsivImg;
            public TextView mTvTitle;

            public GridItemViewHolder(View itemView) {
                mFsivImg = itemView.findViewById(R.id.fsiv_griditem_tree_category_img);
                mTvTitle = itemView.findViewById(R.id.tv_griditem_tree_category_title);
            }
        }
    }

    /**
     * Data is taken before the view exists, so initViews finds mCategoryItem ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater localLayoutInflater, ViewGroup localViewGroup, Bundle savedInstanceState) {
        super.onCreateView(localLayoutInflater, localViewGroup, savedInstanceState);
        // Layout is inflated without attaching; the fragment manager adds the returned view.
        View mainView = localLayoutInflater.inflate(R.layout.fragment_category_tree_item_featureb, localViewGroup, false);
        initViews(mainView);
        return mainView;
    }

    /**
     * Handles both category request types the same way, and also receives the fallback call from
     * onSuccess.
     */
    @Override
    public void onFailure(RequestType requestType, Object result) {
        super.onFailure(requestType, result);
        switch (requestType) {
            case TYPE_CATEGORY_SECON_THREE_FLOOR_TEMPLATE:
            case TYPE_VELA_ONLINE_CATEGORY_MENU_GET: {
                mLoadingView.hide();
                mLoadingView.setVisibility(View.GONE);
                // Only a String result with the menu list still empty leads away to a product
                // list, using that string as cid and no keywords; other failures just hide the
                // loading view.
                if (result instanceof String && mCategoryItem.mVelaOnlineMenuCategoryList.size() <= 0) {
                    jumpProductList((String) result, null);
                }
            }
            break;
        }
    }

    /**
     * Each time the fragment is shown again the category request is re-sent and its result
     * replaces the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mLoadingView.hide();
            requestVelaSecondCategory();
        }
    }

    /**
     * Turns a menu response into the list contents; an empty or unexpected response is passed on
     * to onFailure.
     */
    @Override
    public void onSuccess(RequestType requestType, Object result) {
        super.onSuccess(requestType, result);
        switch (requestType) {
            case TYPE_CATEGORY_SECON_THREE_FLOOR_TEMPLATE:
            case TYPE_VELA_ONLINE_CATEGORY_MENU_GET: {
                mLoadingView.hide();
                mLoadingView.setVisibility(View.GONE);
                // Any result that is not a VelaOnlineCategoryMenu leaves this empty, which leads
                // to the failure branch.
                ArrayList<Category> categoryList = new ArrayList<>();
                VelaOnlineCategoryMenu velaOnlineCategoryMenuGetResponseBean = null;
                if (result instanceof VelaOnlineCategoryMenu) {
                    velaOnlineCategoryMenuGetResponseBean = (VelaOnlineCategoryMenu) result;
                    categoryList.addAll(velaOnlineCategoryMenuGetResponseBean.categoryList);
                }
                // E.g. menus A with 3 children and B with none: A gets a "view all" tile at index
                // 0 and shows 4 tiles, while B is left empty and later shows itself as its single
                // tile.
                if (categoryList.size() > 0) {
                    for (int i = 0; i < categoryList.size(); i++) {
                        Category item = categoryList.get(i);
                        Category firstChildAllItem = new Category();
                        firstChildAllItem.category_name = item.category_name;
                        firstChildAllItem.is_view_all = true;
                        firstChildAllItem.cid = item.cid;
                        firstChildAllItem.category_img = item.category_img;
                        if (AppUtil.isEmptyString(firstChildAllItem.category_img)) {
                            firstChildAllItem.category_img = mCategoryItem.category_icon;
                        }
                        if (item.mChildList.size() > 0) {
                            item.mChildList.add(0, firstChildAllItem);
                        }
                    }
                    // Clear then addAll keeps the list object the adapter holds, so
                    // notifyDataSetChanged shows the new rows.
                    mCategoryItem.mVelaOnlineMenuCategoryList.clear();
                    mCategoryItem.mVelaOnlineMenuCategoryList.addAll(categoryList);
                    mAdapter.notifyDataSetChanged();
                    // No scroll event follows a data change, so the idle branch is invoked by hand
                    // to report visible rows and resume image loads.
                    scrollListener.onScrollStateChanged(mListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
                } else {
                    // Passes the response's cid, or the fixed string "1180" when there was no
                    // response object, for onFailure to open as a product list.
                    onFailure(requestType, velaOnlineCategoryMenuGetResponseBean == null ? "1180" : velaOnlineCategoryMenuGetResponseBean.cid);
                }
            }
            break;
            default: {

            }
        }
    }
}
