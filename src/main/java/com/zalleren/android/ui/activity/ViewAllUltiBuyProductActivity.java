/*
 * Hosts a product list fragment for one product id under a header back button and a hidden tab
 * menu. onCreate reads product_id from the launching intent, wires the menu's recent, favorite and
 * cart items to their screens, and registers a local broadcast receiver that keeps the menu's cart
 * count current. The fragment is created in onPostCreate and replaced again on each new intent.
 * The receiver is unregistered in onDestroy, and the app indexing client connects in onStart and
 * disconnects in onStop.
 */
package com.zalleren.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.ui.fragment.ViewAllUltiBuyProductFragment;
import com.zalleren.android.ui.view.TableHorizonMenuView;
import com.zalleren.android.util.Constants;

public class ViewAllUltiBuyProductActivity extends SwipeBackBaseActivity {
    private ImageView mLeftButton;
    private ViewAllUltiBuyProductFragment mViewAllUltiBuyProductFragment;
    private TableHorizonMenuView mTabMenuView;
    /**
     * Passed unchanged to every fragment that setListFragment creates.
     */
    private String mProductID = "";
    private GoogleApiClient mClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ultibuy_allproduct);
        // Built here but connected only between onStart and onStop.
        mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        mProductID = getIntent().getStringExtra("product_id");
        mTabMenuView = (TableHorizonMenuView) this.findViewById(R.id.product_detail_horizonmenu);
        mTabMenuView.setRecentViewOnClickListener(mTabMenuItemClickListener);
        mTabMenuView.setMyFavoriteViewOnClickListener(mTabMenuItemClickListener);
        mTabMenuView.setCartViewOnClickListener(mTabMenuItemClickListener);
        // The menu starts hidden; its cart count is still seeded from the shared CART_COUNT value.
        mTabMenuView.setVisibility(View.GONE);
        mTabMenuView.setAddedCartNum(Constants.CART_COUNT);
        mLeftButton = (ImageView) findViewById(R.id.commom_head_left);
        mLeftButton.setOnClickListener(mLeftBtnClickLsn);
        // Four actions are registered, but onReceive acts only on the cart refresh; the others
        // arrive and are ignored.
        IntentFilter fm = new IntentFilter();
        fm.addAction("ACTION_REFRESH_CART_DATA");
        fm.addAction("ACTION_REFRESH_USER_REVIEW");
        fm.addAction("ACTION_REFRESH_RATE");
        fm.addAction("com.zalleren.ACTION_REFRESH_QA_ANSWER");
        fm.addCategory(Intent.CATEGORY_DEFAULT);
        BoxApplication.getLocalBroadcastManager().registerReceiver(mReceiver, fm);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setListFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setListFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_REFRESH_CART_DATA")) {
                // The new count arrives as a string extra stored under the same name as the
                // action.
                String cartNum = intent.getStringExtra("ACTION_REFRESH_CART_DATA");
                if (null != mTabMenuView) {
                    mTabMenuView.setAddedCartNum(cartNum);
                }
            }
        }
    };

    private View.OnClickListener mLeftBtnClickLsn = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Sends the header button through the normal back handling.
            ViewAllUltiBuyProductActivity.this.onBackPressed();
        }
    };

    private View.OnClickListener mTabMenuItemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Each menu item opens its screen with the same right-to-left slide.
            switch (v.getId()) {
                case R.id.menuitem_recentview:
                    Intent intent = new Intent(ViewAllUltiBuyProductActivity.this, BrowseHistoryActivity.class);
                    ViewAllUltiBuyProductActivity.this.startActivity(intent);
                    ViewAllUltiBuyProductActivity.this.overridePendingTransition(R.anim.translate_right_show, R.anim.translate_left_hide);
                    break;
                case R.id.menuitem_favorite:
                    Intent intent2 = new Intent(ViewAllUltiBuyProductActivity.this, MyFavoritesActivity.class);
                    ViewAllUltiBuyProductActivity.this.startActivity(intent2);
                    ViewAllUltiBuyProductActivity.this.overridePendingTransition(R.anim.translate_right_show, R.anim.translate_left_hide);
                    break;
                case R.id.menuitem_cart:
                    Intent intent_buy_bag = new Intent(ViewAllUltiBuyProductActivity.this, ShoppingCartActivity.class);
                    ViewAllUltiBuyProductActivity.this.startActivity(intent_buy_bag);
                    ViewAllUltiBuyProductActivity.this.overridePendingTransition(R.anim.translate_right_show, R.anim.translate_left_hide);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Creates a new fragment each time with product_id in its arguments and replaces whatever the
     * container holds, so repeated calls leave one fragment. commitAllowingStateLoss lets the
     * commit go through even after onSaveInstanceState, and the change can be lost if that saved
     * state is later restored.
     */
    private void setListFragment() {
        mViewAllUltiBuyProductFragment = new ViewAllUltiBuyProductFragment();
        Bundle mFragmentBundle = new Bundle();
        mFragmentBundle.putString("product_id", mProductID);
        mViewAllUltiBuyProductFragment.setArguments(mFragmentBundle);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.alluitbuyproduct_fragment_layout, mViewAllUltiBuyProductFragment);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        mClient.connect();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        mClient.disconnect();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing the registration in onCreate so the
        // application-wide broadcast manager keeps no reference to this activity.
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(mReceiver);
        super.onDestroy();
    }

}
