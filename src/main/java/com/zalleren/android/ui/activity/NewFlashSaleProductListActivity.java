/*
 * Shows a flash-sale product list. onCreate restores a ProductListData from saved state or the
 * launching intent, and init copies its fields into activity state. onPostCreate then builds a
 * waterfall fragment from that state, so the fragment sees the values init has already set. A sort
 * button opens a popup of five fixed sort options, and picking one passes its code to the fragment
 * and reloads the list. The category id is set on the shared ProductReferenceManager while the
 * screen exists and cleared in onDestroy; an optional banner becomes a list header and a countdown
 * shows only when an end time exists.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.zalleren.android.R;
import com.zalleren.android.model.NewSortModel;
import com.zalleren.android.model.ProductListData;
import com.zalleren.android.ui.fragment.NewFlashSaleWaterfallFragment;
import com.zalleren.android.ui.view.CustomMarqueeTextView;
import com.zalleren.android.ui.view.FixedShapeImageView;
import com.zalleren.android.ui.view.NewFlashSaleDetailCountingView;
import com.zalleren.android.ui.view.NewFlashSaleDetailPopupWindow;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.NoDoubleClickListener;
import com.zalleren.android.util.ProductReferenceManager;

import java.util.ArrayList;

public class NewFlashSaleProductListActivity extends SwipeBackBaseActivity {
    /**
     * Data this screen was opened with, saved again under "data" in onSaveInstanceState so a
     * recreated activity restores the same list; setWaterfallListFragment reads mBrandId,
     * mSupplierId and isTag from it without a null check, so it must be set by onPostCreate.
     */
    private ProductListData mProductListData;

    private NewFlashSaleWaterfallFragment mListView;
    private NewFlashSaleDetailCountingView mCountingView;
    private LinearLayout mHeaderBannerContainer;

    private NewFlashSaleDetailPopupWindow mPopupWindow;
    private ImageView mSortBtn, mSortTriangle;
    private CustomMarqueeTextView mTitleTv;
    private FixedShapeImageView mBrandIv;

    private GlideImageLoader mImageLoader;
    /**
     * Filled by init; endstime is null unless the data carries an end time, and a non-empty value
     * both starts the countdown and is passed to the fragment.
     */
    private String mCId, mQuery, mTitle, mBannerUrl, mFromType, endstime = null;
    /**
     * Built by loadSortTypes; the popup's selection index refers to positions in this list.
     */
    private ArrayList<NewSortModel> sortItems;
    private RelativeLayout mFunctionBottom;
    private int statusBarHeight;

    private final LoadingInfoView.RefreshListener mRefreshListener = new LoadingInfoView.RefreshListener() {
        @Override
        public void onRefresh() {
            if (TextUtils.isEmpty(mCId)) {
            }
        }
    };


    /**
     * Handles the back icon and the sort button, both registered in initView.
     */
    private final NoDoubleClickListener mNoDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.icon_back) {

                NewFlashSaleProductListActivity.this.finish();

            } else if (id == R.id.new_sort_iv) {
                // The popup is anchored to the bottom function bar; the triangle shown here is
                // hidden again by the dismiss listener set in initView.
                if (mPopupWindow != null) {
                    mPopupWindow.show(mFunctionBottom, sortItems);
                    if (mSortTriangle != null) {
                        mSortTriangle.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_flash_sale_gradual);
        // Measured before initView because initView sizes the mock status bar view with it.
        statusBarHeight = AppUtil.getStatusBarHeight(this);
        // Views must exist before init, which writes to mTitleTv and mCountingView.
        initView();
        Intent intent = getIntent();
        // Saved state takes priority over the intent, so after recreation the data saved in
        // onSaveInstanceState is used.
        if (savedInstanceState != null) {
            mProductListData = (ProductListData) savedInstanceState
                    .getSerializable("data");
        } else if (intent != null) {
            mProductListData = (ProductListData) intent
                    .getSerializableExtra("data");
        }
        mImageLoader = new GlideImageLoader(this);

        init(mProductListData);
    }

    private void initBannerHeader() {
        // No header is added when init found no banner URL.
        if (AppUtil.isEmptyString(mBannerUrl)) {
            return;
        }
        // Needs mListView, so it only works after setWaterfallListFragment has created the
        // fragment.
        mHeaderBannerContainer = (LinearLayout) mInflater.inflate(R.layout.flash_sale_waterfall_brand_rl, null);
        mBrandIv = mHeaderBannerContainer.findViewById(R.id.brand_pic_long);
        mBrandIv.setScale(0.296f, true);
        mImageLoader.loadImage(mBannerUrl, mBrandIv);
        mListView.addListHeaderView(mHeaderBannerContainer);
    }

    private void init(ProductListData data) {
        if (data != null) {
            endstime = data.endtimes;
            mCId = data.mCId;
            mQuery = data.mQuery;
            mTitle = data.mTitle;
            mFromType = data.mFromType;
            mBannerUrl = data.mBrandImg;
        }
        // Null or empty query and cid become "", so e.g. a null data object leaves both as "" for
        // the fragment and the log call in onResume.
        if (TextUtils.isEmpty(mQuery)) {
            mQuery = "";
        }
        if (TextUtils.isEmpty(mCId)) {
            mCId = "";
        }
        mTitleTv.setText(mTitle);

        // Without an end time the countdown view is removed from layout rather than left empty.
        if (!TextUtils.isEmpty(endstime)) {
            mCountingView.setEndTimeSeconds(endstime);
        } else {
            mCountingView.setVisibility(View.GONE);
        }

        // Sort options are built here so they exist before the sort button can open the popup.
        loadSortTypes();
        // Refer from cid
        ProductReferenceManager.getInstance().getProductReference().setFromCategoryId(mCId);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sends a page log on every resume, with mCId filling the pattern.
        JupiterLogUtil.getInstance().sendMsgJupiterLog(
                "flash-sales/detail?cid=%s", mCId, "", "");
    }

    private void initView() {
        findViewById(R.id.icon_back).setOnClickListener(mNoDoubleClickListener);
        mFunctionBottom = findViewById(R.id.function_bottom);
        mTitleTv = findViewById(R.id.title);
        mCountingView = findViewById(R.id.deals_counting);

        mSortBtn = findViewById(R.id.new_sort_iv);
        mSortBtn.setOnClickListener(mNoDoubleClickListener);
        mSortTriangle = findViewById(R.id.new_sort_triangle);
        mSortTriangle.setVisibility(View.GONE);
        View mockView = findViewById(R.id.product_mock_status_bar);

        // 半透状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Together with the fullscreen layout flags, content draws behind a transparent status
        // bar.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        // The mock view is given the status bar's height so the page content starts below the bar
        // instead of under it.
        mockView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = mockView.getLayoutParams();
        params.height = statusBarHeight;
        mockView.setLayoutParams(params);

        // Pop 排序条
        mPopupWindow = new NewFlashSaleDetailPopupWindow(this);
        mPopupWindow.setPopupWindowListener(new NewFlashSaleDetailPopupWindow.NewSortPopupWindowClickListener() {
            @Override
            public void onSortSelect(int index) {
                // Indexes past the end of sortItems are ignored; a valid one stores the index on
                // the popup, hands that item's code to the fragment and reloads its list.
                if (index < sortItems.size()) {
                    String sortKey = sortItems.get(index).code;
                    mPopupWindow.mSortItemSelectIndex = index;
                    mListView.updataSort(sortKey, 0);
                    mListView.loadListData(true);
                }
            }


            @Override
            public void onItemClick() {
                mPopupWindow.dismiss();
            }
        });

        // Keeps the triangle in step with the popup, which can be closed by onItemClick or by
        // other means.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mSortTriangle != null) {
                    mSortTriangle.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadSortTypes() {
        // The list is reused and cleared, so a repeat call replaces the five items instead of
        // adding duplicates.
        if (sortItems == null) {
            sortItems = new ArrayList<>();
        } else {
            sortItems.clear();
        }

        sortItems.add(new NewSortModel(getString(R.string.Popular), "6d", 0, 0));
        sortItems.add(new NewSortModel(getString(R.string.sortSales), "7d", 0, 0));
        // The two Price entries differ only in code and in their up or down arrow drawables; the
        // other entries pass 0 for both icons.
        sortItems.add(new NewSortModel(getString(R.string.Price), "4a", R.drawable.arrow_up_select, R.drawable.arrow_up_unselect));
        sortItems.add(new NewSortModel(getString(R.string.Price), "4d", R.drawable.arrow_down_select, R.drawable.arrow_down_unselect));
        sortItems.add(new NewSortModel(getString(R.string.New), "5d", 0, 0));
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so mCId, mQuery, mTitle and endstime are already set when the
        // fragment is configured.
        setWaterfallListFragment();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores the same object that onCreate reads back under "data".
        if (outState != null) {
            outState.putSerializable("data", mProductListData);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        // Undoes the category id set at the end of init.
        super.onDestroy();
        // Clear tmp cid
        ProductReferenceManager.getInstance().getProductReference().setFromCategoryId(null);
    }

    private void setWaterfallListFragment() {
        mListView = new NewFlashSaleWaterfallFragment();
        mListView.setHeaderRefreshListener(mRefreshListener);
        mListView.setCategoryId(mCId);
        mListView.setBrandId(mProductListData.mBrandId);
        mListView.setSupplierId(mProductListData.mSupplierId);
        mListView.setCategoryName(mTitle);
        if (mProductListData.isTag) {
            mListView.setTag(mProductListData.mTagId);
        }
        mListView.setParams(mQuery, mFromType, endstime);
        // Called after the fragment exists, since initBannerHeader adds its header to it.
        initBannerHeader();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, mListView);
        // commitAllowingStateLoss lets the replace go through even if state has already been
        // saved, instead of throwing.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
