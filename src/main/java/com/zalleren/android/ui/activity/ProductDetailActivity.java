/*
 * Hosts a product detail fragment under a title bar whose background, shadow and lightning-sale
 * logo change opacity when the fragment reports new alpha values. Both onCreate and onNewIntent
 * rebuild the fragment from the intent's product_id and end_time extras, replacing whatever
 * fragment is in the root container, and keep the product id for the report button. Title-bar
 * clicks go to search, back, report (behind a login check) or a plain-text share chooser. Results
 * from child screens are routed back into the current fragment by request code: an image index, a
 * custom SKU, a review reply count, the question form after login, or a repeated add-to-cart.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.view.ViewCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.zalleren.android.R;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.ui.fragment.ProductDetailFragment;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.BabyTextUtil;
import com.zalleren.android.util.Track;

public class ProductDetailActivity extends SwipeBackBaseActivity {
    private ProductDetailFragment mProductDetailFragment;
    private String mProductId;
    private View mTitleBarViewBg;
    private View mTitleBarViewShadow;
    /**
     * Starts hidden and only appears once the fragment calls onLightningSaleVisibleListener with
     * true.
     */
    public ImageView mLightingSaleLogo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_product_detail_activity);

        findViewById(R.id.product_header_activity_search).setOnClickListener(mOnclickListener);
        findViewById(R.id.title_bar_right_share).setOnClickListener(mOnclickListener);
        findViewById(R.id.title_bar_right_report).setOnClickListener(mOnclickListener);
        findViewById(R.id.title_bar_right_back).setOnClickListener(mOnclickListener);
        mLightingSaleLogo = (ImageView)findViewById(R.id.product_header_bar_icon_lightingsale_logo);
        mLightingSaleLogo.setVisibility(View.GONE);
        mTitleBarViewShadow = findViewById(R.id.topbar_view_disappear_shadow);
        // Below API 11 the shadow stays GONE; the alpha listener still sets its alpha, but the
        // view never shows.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
            mTitleBarViewShadow.setVisibility(View.GONE);
        }
        mTitleBarViewBg = findViewById(R.id.topbar_view_disappear);
        // A zero-length AlphaAnimation from 0 to 0 with fillAfter holds the background fully
        // transparent until the fragment reports another alpha; the listener below uses the same
        // technique.
        AlphaAnimation alphaUp = new AlphaAnimation(0, 0);
        alphaUp.setDuration(0);
        alphaUp.setFillAfter(true);
        mTitleBarViewBg.startAnimation(alphaUp);
        // Pins the logo at full opacity so the first fade from onLightningSaleListener starts from
        // 1.
        AlphaAnimation alphaDown = new AlphaAnimation(1, 1);
        alphaDown.setDuration(0);
        alphaDown.setFillAfter(true);
        mLightingSaleLogo.startAnimation(alphaDown);
        // Read from the launching intent and each new intent; the report button sends this id.
        mProductId = getIntent().getStringExtra("product_id");
        setFragment(getIntent());
    }

    /**
     * Each call builds a new fragment and replaces the old one, so state from the previous product
     * is dropped; the alpha listener is attached before the commit so the first callbacks are not
     * missed.
     */
    private void setFragment(Intent intent){
        mProductDetailFragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        // A missing extra puts null into the bundle; the fragment receives exactly what the intent
        // carried.
        bundle.putString("product_id", intent.getStringExtra("product_id"));
        bundle.putString("end_time", intent.getStringExtra("end_time"));
        mProductDetailFragment.setArguments(bundle);
        mProductDetailFragment.setTitleBarAlphaChangeListener(mOnTitleBarAlphaChangeListener);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.product_detail_fragment_root, mProductDetailFragment);
        // commitAllowingStateLoss lets the replace run even after state has been saved, as can
        // happen in onNewIntent, at the risk that the transaction is not restored with the
        // activity.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updated here so the report button targets the product the new intent shows.
        mProductId = intent.getStringExtra("product_id");
        setFragment(intent);
    }

    @Override
    protected void onDestroy() {
        mOnclickListener = null;
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop(){
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int repeatCount = event.getRepeatCount();
        // repeatCount 0 limits this to the first press, so holding back does not finish or hide
        // more than once.
        if (keyCode == KeyEvent.KEYCODE_BACK && repeatCount == 0) {
            // type 1: the SKU chooser popup is showing, so close it instead of leaving
            if(mProductDetailFragment != null && mProductDetailFragment.getAddToCartBtnType() == 1){
                mProductDetailFragment.hidePopUpSkuView();
            }else{
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        }
        // Returns false for every key, so the event is reported as not consumed.
        return false;
    }

    private View.OnClickListener mOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.product_header_activity_search:{
                    Intent intent = new Intent(ProductDetailActivity.this, SearchActivity.class);
                    startActivity(intent);
                    Track.getSingleton().GAEventTrack(ProductDetailActivity.this, "product", "search_button", "search", "单品页搜索按钮点击", null);
                }
                break;
                case R.id.title_bar_right_back:{
                    finish();
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                }
                break;
                case R.id.title_bar_right_report:{
                    // The report screen opens only when AppUtil.jumpLogin returns false; type 1
                    // with object_id marks the report as being about this product.
                    if (!AppUtil.jumpLogin(ProductDetailActivity.this, "fromReport")) {
                        Intent intent = new Intent(ProductDetailActivity.this, ReportViolationsActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("object_id", mProductId);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    }
                }
                break;
                case R.id.title_bar_right_share:{
                    if(mProductDetailFragment != null){
                        // getProductInfo can be null before the product has loaded, in which case
                        // shareProduct does nothing; the tracking event below fires either way.
                        shareProduct(mProductDetailFragment.getProductInfo());
                    }
                    Track.getSingleton().GAEventTrack(ProductDetailActivity.this, "product", "share", "share", "单品页分享按钮点击", null);
                }
                break;
            }
        }
    };

    private ProductDetailFragment.OnTitleBarAlphaChangeListener mOnTitleBarAlphaChangeListener = new ProductDetailFragment.OnTitleBarAlphaChangeListener() {
        @Override
        public void onAlphaChangeListener(float alpha) {
            if (mTitleBarViewBg != null) {
                AlphaAnimation alphaUp = new AlphaAnimation(alpha, alpha);
                alphaUp.setDuration(0);
                alphaUp.setFillAfter(true);
                mTitleBarViewBg.startAnimation(alphaUp);
            }
            if(mTitleBarViewShadow != null){
                // The shadow fades opposite to the background: alpha 0.3 gives the background 0.3
                // and the shadow 0.7.
                ViewCompat.setAlpha(mTitleBarViewShadow, 1 - alpha);
            }
        }

        @Override
        public void onLightningSaleListener(float beta) {
            // Only fades a visible logo; beta 0.25 sets it to 0.75.
            if (mLightingSaleLogo != null && mLightingSaleLogo.getVisibility() == View.VISIBLE) {
                AlphaAnimation alphaUp = new AlphaAnimation(1 - beta, 1 - beta);
                alphaUp.setDuration(0);
                alphaUp.setFillAfter(true);
                mLightingSaleLogo.startAnimation(alphaUp);
            }
        }

        @Override
        public void onLightningSaleVisibleListener(boolean isVisible) {
            if (mLightingSaleLogo != null) {
                if (isVisible) {
                    mLightingSaleLogo.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the animation drops the filled-after alpha, so a logo shown again
                    // starts from full opacity.
                    mLightingSaleLogo.clearAnimation();
                    mLightingSaleLogo.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are acted on; each request code maps to one action on the current
        // fragment.
        if (resultCode == RESULT_OK){
            if(requestCode == 1){
                if (mProductDetailFragment != null) {
                    // Without an index extra the image flow moves to position 0.
                    mProductDetailFragment.setTopImgsViewflowSelection(data.getIntExtra("index", 0));
                }
            }else if(requestCode == 0){
                if (mProductDetailFragment != null) {
                    String customsku = data.getStringExtra("custom_sku");
                    mProductDetailFragment.setCustomSelectSku(customsku);
                }
            } else if (requestCode == 9527){
                if (data != null){
                    int reply = data.getIntExtra("reply", 0);
                    String reviewId = data.getStringExtra("reviewId");
                    if (mProductDetailFragment != null) {
                        try {
                            // A missing or non-numeric reviewId makes parseInt throw, and the
                            // catch leaves the fragment's reply counts unchanged.
                            mProductDetailFragment.updateReply(Integer.parseInt(reviewId), reply);
                        }catch (Exception e){

                        }
                    }
                }
            } else if (requestCode == 9528){
                // returned from login: open the question form for this product
                if (mProductDetailFragment != null && mProductDetailFragment.getProductInfo()!= null){
                    ProductInfo productInfo = mProductDetailFragment.getProductInfo();
                    String img_url = "";
                    // Uses the first small image if there is one, otherwise an empty URL.
                    int size = productInfo.item_imgs_small.size();
                    if(size > 0){
                        img_url = productInfo.item_imgs_small.get(0).img_url;
                    }
                    String fuString = AppConfigUtil.getInstance().getSymbold(productInfo.currency);
                    // Built as currency code, a space, the currency symbol, then the formatted
                    // sale price.
                    String salePrice=productInfo.currency + " "
                            + fuString
                            + BabyTextUtil.getPriceText(productInfo.currency,productInfo.sale_price);
                    UserReview itemInfo = new UserReview();
                    itemInfo.pid = productInfo.item_id;
                    itemInfo.productDetail = productInfo.item_name;
                    itemInfo.productPrice = salePrice;
                    itemInfo.productImgUrl = img_url;
                    Intent intent = new Intent();
                    intent.setClass(this, ProductQaSubmitActivity.class);
                    intent.putExtra("item_info", itemInfo);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
            } else if (requestCode == 9529){
                // Repeats the add-to-cart click once the screen started with code 9529 returns OK.
                mProductDetailFragment.addToCartBtnClick();
            }
        }
    }

    private void shareProduct(ProductInfo mProductInfo) {
        // Without an item URL there is nothing to share, so no chooser opens.
        if (mProductInfo != null && mProductInfo.item_url != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            String url = MatchInterfaceFactory.getMatchInterface().getItemShareUrl(mProductInfo.item_url);
            String shareInfoStr;
            if (!TextUtils.isEmpty(mProductInfo.display_text)) {
                String display_text = mProductInfo.display_text;
            }
            // The shared text is the localized share label, a space, then the URL converted by the
            // match interface.
            shareInfoStr = getString(R.string.lang_share_product) + " " + url;

            intent.putExtra(Intent.EXTRA_TEXT, shareInfoStr);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The chooser is titled with this activity's title.
            startActivity(Intent.createChooser(intent, getTitle()));
        }
    }
}
