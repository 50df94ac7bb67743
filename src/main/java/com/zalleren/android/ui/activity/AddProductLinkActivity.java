/*
 * Lets the user pick a product to link to an ImageReviewItem and return it to the caller. The item
 * comes from saved state if there is one, otherwise from the "image_review_item" intent extra, and
 * it is saved under the same key. A pressed IME search action sends the text to an
 * AddProductLinkFragment, which is attached in onPostCreate. setProduct fills the product card and
 * copies the product's fields into the item. The submit button then returns the item with
 * RESULT_OK. While a product is shown, the search field is hidden, and cancel swaps them back.
 */
package com.zalleren.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalleren.android.R;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.model.ImageReviewItem;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.ui.fragment.AddProductLinkFragment;
import com.zalleren.android.util.GlideImageLoader;

public class AddProductLinkActivity extends SwipeBackBaseActivity implements View.OnClickListener {

    private ImageView mBack;
    private TextView mTitle;
    private TextView mSubmit;
    private EditText mSearchEt;
    private RelativeLayout mProductLayout;
    private ImageView mProductImg;
    private TextView mProductName;
    private TextView mProductPrice;
    private ImageView mCancel;

    private GlideImageLoader mImageLoader;
    private ProductInfo mProductInfo = null;
    private ImageReviewItem mItem;

    private AddProductLinkFragment mListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_product_link_activity);
        // Swipe-back is turned off, so the screen can only be left by the back button, submit, or
        // the system.
        setSwipeBackEnable(false);
        Intent intent = getIntent();
        // Saved state wins over the intent, so picks or cancels made before a recreation are kept
        // rather than reset to the caller's item.
        if (null != savedInstanceState) {
            mItem = savedInstanceState.getParcelable("image_review_item");
        } else {
            if (null != intent) {
                mItem = intent.getParcelableExtra("image_review_item");
            }
        }
        mImageLoader = new GlideImageLoader(this, R.drawable.cateloading);
        mBack = (ImageView) findViewById(R.id.leftbutton);
        mTitle = (TextView) findViewById(R.id.titleText);
        mSubmit = (TextView) findViewById(R.id.submit_text);
        mSubmit.setVisibility(View.VISIBLE);
        mProductLayout = (RelativeLayout) findViewById(R.id.select_product_rl);
        mSearchEt = (EditText) findViewById(R.id.search_et);
        mProductImg = (ImageView) findViewById(R.id.product_img);
        mProductName = (TextView) findViewById(R.id.product_name);
        mProductPrice = (TextView) findViewById(R.id.product_price);
        mCancel = (ImageView) findViewById(R.id.cancel_btn);
        initView();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setListFragment();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("image_review_item", mItem);
    }

    private void initView() {
        String title = getResources().getString(R.string.add_product_link);
        mTitle.setText(title);
        mBack.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        // The card is shown only when the item has a product id, price and name that are all
        // non-empty. The image alone is optional and falls back to the placeholder.
        if (null != mItem && !TextUtils.isEmpty(mItem.product_id) && !TextUtils.isEmpty(mItem.price) && !TextUtils.isEmpty(mItem.product_name)) {
            mSearchEt.setVisibility(View.GONE);
            mProductLayout.setVisibility(View.VISIBLE);
            String imgUrl = mItem.product_img;
            if (!TextUtils.isEmpty(imgUrl)) {
                mImageLoader.loadImage(imgUrl, mProductImg);
            } else {
                // Clears any image left in the view, then shows the loader's placeholder resource.
                mProductImg.setImageDrawable(null);
                mProductImg.setImageResource(mImageLoader.getPlaceHolderResId());
            }
            mProductName.setText(mItem.product_name);
            CountryExtKt.textSymbolLeftPrice(mProductPrice, mItem.currency, mItem.price);

            mSubmit.setVisibility(View.VISIBLE);
        }
        mSearchEt.setHint(getResources().getString(R.string.product_name_id));
        mSearchEt.setOnEditorActionListener(mSearchEditorActionListener);
    }

    private final TextView.OnEditorActionListener mSearchEditorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action is handled and consumed. Returning false for other actions
            // leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String query = v.getText().toString();
                searchWith(AddProductLinkActivity.this, query);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };

    private void setListFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // After a recreation the fragment may already be in the container. Reusing it avoids
        // adding a second list.
        if (fm.findFragmentById(R.id.listViewContainer) instanceof AddProductLinkFragment) {
            mListView = (AddProductLinkFragment) fm.findFragmentById(R.id.listViewContainer);
            return;
        }
        mListView = new AddProductLinkFragment();
        FragmentTransaction t = fm.beginTransaction();
        t.add(R.id.listViewContainer, mListView);
        // Commits even if state has already been saved, so the list is still attached when
        // onPostCreate runs late.
        t.commitAllowingStateLoss();
    }

    /**
     * A static wrapper, so the anonymous listener can reach the private doSearch.
     */
    public static void searchWith(final AddProductLinkActivity activity, final String query) {
        activity.doSearch(query);
    }

    private void doSearch(final String query) {
        // Ignores empty input and input that is only whitespace, such as "   ". If the list
        // fragment is not attached yet, the query is dropped.
        if (!TextUtils.isEmpty(query)) {
            if (!(query.trim().length() == 0)) {
                if (null != mListView) {
                    mListView.searchKeyWords(query);
                }

            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_text:
                setBack();
                break;
            case R.id.leftbutton:
                finish();
                break;
            case R.id.cancel_btn:
                mProductLayout.setVisibility(View.GONE);
                // Sets the product fields to empty strings instead of null, which also makes
                // initView's check treat the item as having no product.
                mItem.product_img = "";
                mItem.product_name = "";
                mItem.currency = "";
                mItem.price = "";
                mItem.product_id = "";
                mSearchEt.setVisibility(View.VISIBLE);
                mSearchEt.setHint(getResources().getString(R.string.product_name_id));
                break;
            default:
                break;
        }
    }

    private void setBack() {
        Intent intent = new Intent();
        // If there is no item, a new one built with "try" is returned, so the result always
        // carries an item.
        if (null == mItem) {
            mItem = new ImageReviewItem("try");
        }
        intent.putExtra("image_review_item", mItem);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Replaces both the shown product and the item's product fields, so the latest pick is what
     * submit returns.
     */
    public void setProduct(ProductInfo info) {
        this.mProductInfo = info;
        mSearchEt.setVisibility(View.GONE);
        mProductLayout.setVisibility(View.VISIBLE);
        // The image URL is the "square" image of the product's "grid" shape images.
        String imgUrl = mProductInfo.cateShapeImgs.get("grid").getImgUrl("square");
        if (!TextUtils.isEmpty(imgUrl)) {
            mImageLoader.loadImage(imgUrl, mProductImg);
        } else {
            mProductImg.setImageDrawable(null);
            mProductImg.setImageResource(mImageLoader.getPlaceHolderResId());
        }
        mProductName.setText(mProductInfo.item_name);
        CountryExtKt.textSymbolLeftPrice(mProductPrice, mProductInfo.currency, mProductInfo.sale_price);

        if (null == mItem) {
            mItem = new ImageReviewItem("try");
        }
        mItem.product_img = imgUrl;
        mItem.product_name = mProductInfo.item_name;
        mItem.currency = mProductInfo.currency;
        // The sale price is stored as text, in the same form as the price field that initView
        // checks.
        mItem.price = String.valueOf(mProductInfo.sale_price);
        mItem.product_id = mProductInfo.item_id;
        mSubmit.setVisibility(View.VISIBLE);
    }
}
