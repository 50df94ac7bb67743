/*
 * Hosts a ProductDetailABSlideFragment for the product id in the intent and builds it again,
 * replacing the old one, whenever a new intent arrives. The title bar offers back, share, report
 * and search; share and the add-to-cart popup use the fragment's state. While the page scrolls,
 * the fragment reports an alpha through mSlideOnTitleBarAlphaChangeListener: the title bar
 * background fades in as its shadow and a lightning-sale logo fade out. Results from other screens
 * come back through onActivityResult, which routes them by request code to the fragment or on to
 * the question form.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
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
import com.zalleren.android.ui.fragment.ProductDetailABSlideFragment;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.BabyTextUtil;
import com.zalleren.android.util.Track;

public class ProductDetailABActivity extends SwipeBackBaseActivity {

	/**
	 * Replaced on each setFragment call; every use below checks it for null except the request
	 * code 9529 path.
	 */
	private ProductDetailABSlideFragment mProductDetailFragment;

	/**
	 * Kept apart from the fragment arguments because the report screen needs it as its object_id.
	 */
	private String mProductId;

	// ---------titlebar的界面控件---------------begin
	private View mTitleBarViewBg;// alpha动画
	public ImageView mLightingSaleLogo;// alpha动画
	private View mTitleBarViewShadow;

	private View.OnClickListener mOnclickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) { // titlebar上面的控件
			case R.id.btn_left:
				finish();
				overridePendingTransition(2130968604, 2130968605);
				break;
			// This button shares the product rather than asking a question; nothing happens unless
			// the fragment exists.
			case R.id.send_question:
				if (mProductDetailFragment != null) {
					shareProduct(mProductDetailFragment.getProductInfo());
				}
				Track.getSingleton().GAEventTrack(ProductDetailABActivity.this, "product", "share", "share", "单品页分享按钮点击", null);
				break;
			case R.id.report:
				// 去投诉
				if (!AppUtil.jumpLogin(ProductDetailABActivity.this, "fromReport")) {
					Intent intent = new Intent(ProductDetailABActivity.this, ReportViolationsActivity.class);
					intent.putExtra("type", 1);
					intent.putExtra("object_id", mProductId);
					startActivity(intent);
					overridePendingTransition(2130968602, 2130968603);
				}
				break;

			// Clicking the view with this id opens SearchActivity and records a tracking event.
			case 2131756254: {
				// 跳转搜索页面
				Intent intent = new Intent(ProductDetailABActivity.this, SearchActivity.class);
				startActivity(intent);
				Track.getSingleton().GAEventTrack(ProductDetailABActivity.this, "product", "search_button", "search", "单品页搜索按钮点击", null);
				break;
			}
			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903317);

		findViewById(2131756254).setOnClickListener(mOnclickListener);
		findViewById(R.id.send_question).setOnClickListener(mOnclickListener);
		findViewById(R.id.report).setOnClickListener(mOnclickListener);
		findViewById(R.id.btn_left).setOnClickListener(mOnclickListener);
		mLightingSaleLogo = (ImageView) findViewById(R.id.iv_lighting_sale);
		mLightingSaleLogo.setVisibility(View.GONE);

		// 滑动动画
		mTitleBarViewShadow = (View) findViewById(R.id.title_bar_view_shadow);
		// Per-view alpha arrived in HONEYCOMB, so on older versions the shadow is hidden and only
		// the animated background follows the scroll.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			mTitleBarViewShadow.setVisibility(View.GONE);
		}
		mTitleBarViewBg = (View) findViewById(R.id.title_bar_view_bg);

		// A zero-length animation with fillAfter holds its alpha afterwards, so the title bar
		// background starts fully transparent before any scroll report.
		AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 0f);
		alphaAnimation.setDuration(0);
		alphaAnimation.setFillAfter(true);
		mTitleBarViewBg.startAnimation(alphaAnimation);

		AlphaAnimation alphaAnimation1 = new AlphaAnimation(1f, 1f);
		alphaAnimation1.setDuration(0);
		alphaAnimation1.setFillAfter(true);
		// The logo starts at full opacity but stays hidden until the fragment reports it as
		// visible.
		mLightingSaleLogo.startAnimation(alphaAnimation1);

		mProductId = getIntent().getStringExtra("product_id");
		setFragment(getIntent());
	}

	/**
	 * Builds a new fragment from the intent's product_id and end_time. The alpha listener is
	 * attached before the commit so the first scroll reports reach the title bar. replace()
	 * removes any fragment shown before, and commitAllowingStateLoss avoids the exception a plain
	 * commit throws after the state has been saved, as can happen when onNewIntent runs.
	 */
	private void setFragment(Intent intent) {
		mProductDetailFragment = new ProductDetailABSlideFragment();
		Bundle bundle1 = new Bundle();
		bundle1.putString("product_id", intent.getStringExtra("product_id"));
		bundle1.putString("end_time", intent.getStringExtra("end_time"));
		mProductDetailFragment.setArguments(bundle1);
		mProductDetailFragment.setTitleBarAlphaChangeListener(mSlideOnTitleBarAlphaChangeListener);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.product_detail_container, mProductDetailFragment);
		fragmentTransaction.commitAllowingStateLoss();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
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
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of back is acted on; repeats from holding the key are skipped.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// With an add-to-cart type of 1 the first back press only closes the SKU popup and the
			// page stays open.
			if (mProductDetailFragment != null && mProductDetailFragment.getAddToCartBtnType() == 1) {
				mProductDetailFragment.hidePopUpSkuView();
			} else {
				finish();
				overridePendingTransition(2130968604, 2130968605);
			}
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are routed, each by its request code.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1) {
				if (mProductDetailFragment != null) {
					// Code 1 returns an image index that selects the top image; a missing index
					// gives 0.
					mProductDetailFragment.setTopImgsViewflowSelection(data.getIntExtra("index", 0));
				}
			} else if (requestCode == 0) {
				if (mProductDetailFragment != null) {
					String customSku = data.getStringExtra("custom_sku");
					// Code 0 returns the custom SKU chosen on another screen.
					mProductDetailFragment.setCustomSelectSku(customSku);
				}
			} else if (requestCode == 9527) {
				if (data != null) {
					int reply = data.getIntExtra("reply", 0);
					String reviewId = data.getStringExtra("reviewId");
					if (mProductDetailFragment != null) {
						try {
							// Code 9527 returns a review id and a reply count; an id that fails to
							// parse or to apply is dropped without notice.
							mProductDetailFragment.updateReply(Integer.parseInt(reviewId), reply);
						} catch (Exception e) {
						}
					}
				}
			} else if (requestCode == 9528) {
				if (mProductDetailFragment != null && mProductDetailFragment.getProductInfo() != null) {
					ProductInfo productInfo = mProductDetailFragment.getProductInfo();
					// Code 9528 opens the question form with this product's summary, using the
					// first small image or an empty URL when there is none.
					String img_url = "";
					int size = productInfo.item_imgs_small.size();
					if (size > 0) {
						img_url = productInfo.item_imgs_small.get(0).img_url;
					}

					String fuString = AppConfigUtil.getInstance().getSymbold(productInfo.currency);
					// Price text is currency, a space, the symbol, then the formatted price; e.g.
					// with currency USD, a symbol of $ and a formatted price of 12.00, the text is
					// "USD $12.00".
					String salePrice = (productInfo.currency + " " + fuString + BabyTextUtil.getPriceText(productInfo.currency, productInfo.sale_price));
					UserReview itemInfo = new UserReview();
					itemInfo.pid = productInfo.item_id;
					itemInfo.productDetail = productInfo.item_name;
					itemInfo.productPrice = salePrice;
					itemInfo.productImgUrl = img_url;

					Intent intent = new Intent();
					intent.setClass(this, ProductQaSubmitActivity.class);
					intent.putExtra("item_info", itemInfo);
					startActivity(intent);
					overridePendingTransition(2130968602, 2130968603);
				}
			} else if (requestCode == 9529) {
				// 登录后继续加购物车
				mProductDetailFragment.addToCartBtnClick();
			}
		}
	}

	// ----------------分享产品的方法------------begin
	private void shareProduct(ProductInfo mProductInfo) {
		// Nothing is shared without product info or an item URL.
		if (mProductInfo == null || mProductInfo.item_url == null)
			return;

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "");
		String url = MatchInterfaceFactory.getMatchInterface().getItemShareUrl(mProductInfo.item_url);

		String display_text = "";
		if (!TextUtils.isEmpty(mProductInfo.display_text)) {
			display_text = mProductInfo.display_text;
		}
		// The shared text is a resource string, a space and the share URL; the subject stays empty
		// and the chooser is titled with this activity's title.
		String shareInfoStr = getString(2131231300) + " " + url;
		intent.putExtra(Intent.EXTRA_TEXT, shareInfoStr);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(intent, getTitle()));

	}

	// titlebar透明动画相关
	private ProductDetailABSlideFragment.OnTitleBarAlphaChangeListener mSlideOnTitleBarAlphaChangeListener = new ProductDetailABSlideFragment.OnTitleBarAlphaChangeListener() {

		@Override
		public void onAlphaChangeListener(float alpha) {
			// 背景透明动画
			if (mTitleBarViewBg != null) {
				// The background takes the reported alpha directly and the shadow its complement,
				// e.g. 0.3 gives a 30% opaque background and a 70% opaque shadow.
				AlphaAnimation alphaAnimation1 = new AlphaAnimation(alpha, alpha);
				alphaAnimation1.setDuration(0);
				alphaAnimation1.setFillAfter(true);
				mTitleBarViewBg.startAnimation(alphaAnimation1);
			}

			// 阴影透明
			if (mTitleBarViewShadow != null) {
				ViewCompat.setAlpha(mTitleBarViewShadow, 1 - alpha);
			}
		}

		@Override
		public void onLightningSaleListener(float alpha) {
			// 显示受alpha控制
			if (mLightingSaleLogo != null && mLightingSaleLogo.getVisibility() == View.VISIBLE) {
				// Only a visible logo is faded, so it is fully opaque at alpha 0 and gone from
				// view at alpha 1.
				AlphaAnimation alphaAnimation1 = new AlphaAnimation(1 - alpha, 1 - alpha);
				alphaAnimation1.setDuration(0);
				alphaAnimation1.setFillAfter(true);
				mLightingSaleLogo.startAnimation(alphaAnimation1);
			}
		}

		@Override
		public void onLightningSaleVisibleListener(boolean isShow) {
			if (mLightingSaleLogo != null) {
				if (isShow) {
					mLightingSaleLogo.setVisibility(View.VISIBLE);
				} else {
					// Clearing the animation drops the held alpha, so a logo shown again starts
					// fully opaque until the next alpha report.
					mLightingSaleLogo.clearAnimation();
					mLightingSaleLogo.setVisibility(View.GONE);
				}
			}
		}
	};
}
