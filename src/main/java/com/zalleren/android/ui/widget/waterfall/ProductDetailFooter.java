/*
 * A vertical footer for a product detail list that inflates one layout holding three sections: a
 * grid of related categories, a horizontal row of new-arrival products and a horizontal row of
 * supplier products. Each section keeps its data in a list owned by this view. The show methods
 * refill that list in place, notify the section's adapter and make the section visible, while the
 * hide methods set it to GONE. A category click opens a product list filtered by that category. A
 * product click opens its detail page and records a tracking event, and a click on the supplier
 * area is passed to an optional listener.
 */
package com.zalleren.android.ui.widget.waterfall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalleren.android.R;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.business.listing.common.ProductListParams;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.RelatedCategory;
import com.zalleren.android.ui.adapter.NewArrivalHorizontalRecyclerViewAdapter;
import com.zalleren.android.ui.adapter.RelatedCategoryAdapter;
import com.zalleren.android.ui.view.ProductItemSpaceDecoration;
import com.zalleren.android.ui.widget.AutoHeightGridView;
import com.zalleren.android.util.ProductReferenceManager;

import java.util.ArrayList;

public class ProductDetailFooter extends LinearLayout {

    /**
     * Every constructor runs initViews after the superclass constructor, so the child views exist
     * as soon as the footer is built.
     */
    public ProductDetailFooter(Context context) {
        super(context);
        initViews(context);
    }

    public ProductDetailFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ProductDetailFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Kept from initViews and used as the navigation context; product clicks only navigate when it
     * is an Activity.
     */
    private Context mContext;
    /**
     * Pixel size of the dip_size_24px dimension, used as the spacing of the shared item
     * decoration.
     */
    private int mItemSpace;
    private LinearLayout mFooter;

    private AutoHeightGridView mRelatedCategoriesGrid;
    private LinearLayout mRelatedCategoriesLl;
    /**
     * Backing list for the category grid; it is final and only cleared and refilled, so it stays
     * the same instance that findViews hands to RelatedCategoryAdapter.
     */
    private final ArrayList<RelatedCategory> mRelatedCategories = new ArrayList<>();
    /**
     * Ignores clicks that come before the adapter and grid are set up, or whose position falls
     * outside the list, e.g. position 3 with only 3 categories; a null entry is also skipped.
     */
    private final AdapterView.OnItemClickListener mOnCategoryItemClickListener = (parent, view, position, id) -> {
        if (this.mRelatedCatAdapter == null || mRelatedCategoriesGrid == null || mRelatedCategories == null
                || position < 0 || position >= mRelatedCategories.size())
            return;

        RelatedCategory category = mRelatedCategories.get(position);
        if (category == null)
            return;

        // The list page is opened with the from type category_type, the category id as cid and the
        // category name as keywords.
        ProductListParams params = new ProductListParams();
        params.setFromType("category_type");
        params.setCid(category.categories_id);
        params.setKeywords(category.categories_name);
        NativeJumper.INSTANCE.jumpProductList(mContext, params);
    };
    private RelatedCategoryAdapter mRelatedCatAdapter;

    private LinearLayout mNewArrivalLayout;
    private RecyclerView mNewArrivalHorizontalRecyclerView;
    /**
     * Public raw list handed to the new-arrival adapter; showNewArrivals clears and refills it
     * rather than replacing it, and the click listener expects each clicked item view to carry a
     * ProductInfo tag.
     */
    public final ArrayList newArrivalProducts = new ArrayList<>();
    private NewArrivalHorizontalRecyclerViewAdapter mNewArrivalHorizontalRecyclerViewAdapter;
    /**
     * Opens the clicked product's detail page and logs a click event, but only when the context is
     * an Activity; otherwise the click does nothing.
     */
    private final NewArrivalHorizontalRecyclerViewAdapter.OnRecyclerItemClickListener mNewArrivalItemListener = new NewArrivalHorizontalRecyclerViewAdapter.OnRecyclerItemClickListener() {
        @Override
        public void onItemClick(View v) {
            if (mContext instanceof Activity) {

                ProductInfo tag = (ProductInfo) v.getTag();

                String itemId = tag.item_id;
                // The item view's id serves as the position for the reference code and tracking; a
                // negative id, such as View.NO_ID (-1), is treated as 0.
                int position = v.getId();

                if (position < 0)
                    position = 0;
                // The page prefix passed here is one of only two differences from the supplier
                // listener, the other being the section label sent to tracking.
                String prmCode = ProductReferenceManager.getInstance().getPagePrmCode("-3.3.730.", position);
                NativeJumper.INSTANCE.jumpProductDetail(mContext, itemId, "", "", "", "", prmCode);

                // The logged price is the group-buying price when is_group_buying is set and the
                // sale price otherwise, turned into text by concatenation; a group-buying price of
                // 9.99 is logged as "9.99".
                TrackDataManager.getInstance().insertTrackData(80,"track_type_enhancement","product.detail", TrackDataManager.getInstance().generateProductTrackData("product.detail", tag.item_id,tag.item_name,tag.mCategoryName,tag.brand_name,null,position,"product.detail_New Arrival",TrackDataManager.ACTION.ACTION_CLICK),TrackDataManager.getInstance().generateProductLogData(tag.item_id,tag.item_name,tag.mCategoryName,tag.brand_name,null,position,(tag.is_group_buying ? tag.group_buying_price.doubleValue() : tag.sale_price) + "",TrackDataManager.ACTION.ACTION_CLICK));
            }
        }
    };
    /**
     * Set to GONE by showNewSupplierProduct, which shows mLayoutNewProductSupplier in its place;
     * showSupplierProduct leaves both views untouched.
     */
    private View mLayoutProductSupplier;
    private LinearLayout mSupplierProductLayout;
    private RecyclerView mSupplierProductHorizontalRecyclerView;
    /**
     * Backing list for the supplier row, refilled in place by both showSupplierProduct and
     * showNewSupplierProduct.
     */
    public final ArrayList supplierProducts = new ArrayList<>();
    private NewArrivalHorizontalRecyclerViewAdapter mSupplierProductHorizontalRecyclerViewAdapter;
    /**
     * One decoration instance is added to both horizontal rows, so they share the same item
     * spacing.
     */
    private ProductItemSpaceDecoration mItemSpaceDecoration;
    private View mLayoutNewProductSupplier;
    /**
     * Same as mNewArrivalItemListener except for the reference-code prefix and the Supplier
     * section label sent to tracking.
     */
    private final NewArrivalHorizontalRecyclerViewAdapter.OnRecyclerItemClickListener mSupplierProductItemListener = new NewArrivalHorizontalRecyclerViewAdapter.OnRecyclerItemClickListener() {
        @Override
        public void onItemClick(View v) {
            if (mContext instanceof Activity) {

                ProductInfo tag = (ProductInfo) v.getTag();

                String itemId = tag.item_id;
                int position = v.getId();

                if (position < 0)
                    position = 0;
                String prmCode = ProductReferenceManager.getInstance().getPagePrmCode("-3.3.731.", position);
                NativeJumper.INSTANCE.jumpProductDetail(mContext, itemId, "", "", "", "", prmCode);

                TrackDataManager.getInstance().insertTrackData(80,"track_type_enhancement","product.detail", TrackDataManager.getInstance().generateProductTrackData("product.detail", tag.item_id,tag.item_name,tag.mCategoryName,tag.brand_name,null,position,"product.detail_Supplier",TrackDataManager.ACTION.ACTION_CLICK),TrackDataManager.getInstance().generateProductLogData(tag.item_id,tag.item_name,tag.mCategoryName,tag.brand_name,null,position,(tag.is_group_buying ? tag.group_buying_price.doubleValue() : tag.sale_price) + "",TrackDataManager.ACTION.ACTION_CLICK));
            }
        }
    };
    /**
     * Optional; a click on the supplier area with no listener set is ignored.
     */
    private OnSupplierProductLayoutListener mListener;

    /**
     * Inflates the footer layout with no parent, so its layout params are set explicitly to full
     * width and wrapped height after adding it. findViews must run after addView, because it looks
     * up ids among this view's descendants.
     */
    @SuppressLint("InflateParams")
    private void initViews(Context context) {
        mContext = context;

        mItemSpace = mContext.getResources().getDimensionPixelSize(R.dimen.dip_size_24px);
        mItemSpaceDecoration = new ProductItemSpaceDecoration(mItemSpace);

        mFooter = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_productdetail_listfooter, null);
        addView(mFooter);
        mFooter.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        findViews();

    }

    /**
     * Binds each section's views to its adapter and click handling; every id looked up here must
     * exist in the inflated layout or the following calls fail.
     */
    private void findViews() {
        TextView relatedCategoriesTv = (TextView) findViewById(R.id.related_categories_textview);
        relatedCategoriesTv.setText(mContext.getString(R.string.related_categories));

        mRelatedCategoriesLl = (LinearLayout) findViewById(R.id.related_categories_layout);

        mRelatedCategoriesGrid = (AutoHeightGridView) findViewById(R.id.related_categories_grid);
        // The adapter is built on mRelatedCategories itself, which the click listener also reads,
        // so a grid position is used directly as an index into that list.
        mRelatedCatAdapter = new RelatedCategoryAdapter(mContext, mRelatedCategories);
        mRelatedCategoriesGrid.setAdapter(mRelatedCatAdapter);
        mRelatedCategoriesGrid.setOnItemClickListener(mOnCategoryItemClickListener);

        TextView newArrivalTv = (TextView) findViewById(R.id.new_arrival_textview);
        newArrivalTv.setText(mContext.getString(R.string.newarrival));

        mNewArrivalLayout = (LinearLayout) findViewById(R.id.new_arrival_layout);

        mNewArrivalHorizontalRecyclerView = (RecyclerView) findViewById(R.id.new_arrival_horizontal_listview);
        // A staggered grid with one span in horizontal orientation lays the products out in a
        // single scrolling row.
        mNewArrivalHorizontalRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        mNewArrivalHorizontalRecyclerViewAdapter = new NewArrivalHorizontalRecyclerViewAdapter(mContext, newArrivalProducts);
        // Both rows use the same adapter class; this section label and the click listener are what
        // set them apart.
        mNewArrivalHorizontalRecyclerViewAdapter.setSection("New Arrival");
        mNewArrivalHorizontalRecyclerViewAdapter.setOnRecyclerItemClickListener(mNewArrivalItemListener);
        mNewArrivalHorizontalRecyclerView.setAdapter(mNewArrivalHorizontalRecyclerViewAdapter);
        mNewArrivalHorizontalRecyclerView.addItemDecoration(mItemSpaceDecoration);

        mLayoutProductSupplier = findViewById(R.id.layout_product_supplier);
        mLayoutNewProductSupplier = findViewById(R.id.layout_new_product_supplier_title);


        mSupplierProductLayout = (LinearLayout) findViewById(R.id.supplier_product_layout);
        // The whole supplier layout is clickable and forwards to mListener only when one has been
        // set.
        mSupplierProductLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onClick();
            }
        });

        mSupplierProductHorizontalRecyclerView = (RecyclerView) findViewById(R.id.supplier_product_horizontal_listview);
        mSupplierProductHorizontalRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        mSupplierProductHorizontalRecyclerViewAdapter = new NewArrivalHorizontalRecyclerViewAdapter(mContext, supplierProducts);
        mSupplierProductHorizontalRecyclerViewAdapter.setSection("Supplier");
        mSupplierProductHorizontalRecyclerViewAdapter.setOnRecyclerItemClickListener(mSupplierProductItemListener);
        mSupplierProductHorizontalRecyclerView.setAdapter(mSupplierProductHorizontalRecyclerViewAdapter);
        mSupplierProductHorizontalRecyclerView.addItemDecoration(mItemSpaceDecoration);

    }

    /**
     * The hide methods set their section to GONE and keep its data, so a later show call with null
     * brings the previous items back.
     */
    public void hideNewArrivals() {
        mNewArrivalLayout.setVisibility(GONE);
    }

    public void hideRelatedCategories() {
        mRelatedCategoriesLl.setVisibility(GONE);
    }

    public void hideSupplierProduct() {
        mSupplierProductLayout.setVisibility(GONE);
    }

    public void setOnSupplierProductLayoutListener(OnSupplierProductLayoutListener listener) {
        mListener = listener;
    }

    /**
     * A null list keeps the current items but still makes the section visible; an empty list
     * clears the row and shows it empty.
     */
    public void showNewArrivals(ArrayList<ProductInfo> products) {
        if (products != null) {
            final ArrayList<ProductInfo> data = newArrivalProducts;
            data.clear();
            data.addAll(products);
            mNewArrivalHorizontalRecyclerViewAdapter.notifyDataSetChanged();
        }
        mNewArrivalLayout.setVisibility(VISIBLE);
    }
    /**
     * Fills the supplier row like showSupplierProduct and also swaps the visible header:
     * mLayoutProductSupplier becomes GONE and the new-supplier title becomes VISIBLE.
     */
    public void showNewSupplierProduct(ArrayList<ProductInfo> products) {
        if (products != null) {
            final ArrayList<ProductInfo> data = supplierProducts;
            data.clear();
            data.addAll(products);
            mSupplierProductHorizontalRecyclerViewAdapter.notifyDataSetChanged();
        }
        mSupplierProductLayout.setVisibility(VISIBLE);
        mLayoutProductSupplier.setVisibility(GONE);
        mLayoutNewProductSupplier.setVisibility(VISIBLE);
    }

    /**
     * Same rule as the product rows: null leaves the grid unchanged, any other list replaces its
     * contents, and the section is shown either way.
     */
    public void showRelatedCategories(ArrayList<RelatedCategory> categories) {
        if (categories != null) {
            mRelatedCategories.clear();
            mRelatedCategories.addAll(categories);
            mRelatedCatAdapter.notifyDataSetChanged();
        }
        mRelatedCategoriesLl.setVisibility(VISIBLE);
    }

    /**
     * Writes to the same supplierProducts list as showNewSupplierProduct, so whichever is called
     * last decides the row's items.
     */
    public void showSupplierProduct(ArrayList<ProductInfo> products) {
        if (products != null) {
            final ArrayList<ProductInfo> data = supplierProducts;
            data.clear();
            data.addAll(products);
            mSupplierProductHorizontalRecyclerViewAdapter.notifyDataSetChanged();
        }
        mSupplierProductLayout.setVisibility(VISIBLE);
    }

    /**
     * Receives clicks on the supplier product layout, registered through
     * setOnSupplierProductLayoutListener.
     */
    public interface OnSupplierProductLayoutListener {
        void onClick();
    }
}
