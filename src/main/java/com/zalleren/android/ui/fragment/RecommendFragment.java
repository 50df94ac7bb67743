/*
 * Shows a product list for one fixed category under a title bar whose right button opens
 * SearchActivity. The list is a child ProductListWaterfallFragment, and it is reloaded whenever a
 * language or currency change is broadcast, or when this fragment is shown again after being
 * hidden. The broadcast receiver is registered in onCreate and unregistered in onDestroy.
 * RootActivity's tab menu is shown when the view is created or the fragment is shown, and hidden
 * when the fragment is hidden or its view is destroyed.
 */
package com.zalleren.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.activity.SearchActivity;
import com.zalleren.android.ui.widget.actionBarWrapper.LightNavActionBarWrapper;

public class RecommendFragment extends HomeBaseFragment implements LightNavActionBarWrapper.IRightButtonClickListener{

    private ProductListWaterfallFragment mListView;
    private LayoutInflater mInflater;
    /**
     * Both actions cause the same full reload, called with true just as the reload in
     * onHiddenChanged is.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action.change.currency")) {
                mListView.loadListData(true);
            } else if (action.equals("action.change.language")) {
                mListView.loadListData(true);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base setup runs first, and initTitleBar below does nothing if
        // mLightNavActionBarWrapper is still null afterwards.
        super.onCreateView(inflater, container, savedInstanceState);

        mInflater = inflater;

        View view = mInflater.inflate(2130903211, container, false);

        view.findViewById(R.id.tv_my_cart).setVisibility(View.GONE);

        initTitleBar();

        // The child transaction is committed asynchronously, so the list fragment is attached into
        // R.id.waterfall only after this view has been returned and attached.
        initListView();

        ((RootActivity)mContext).isShowTableMenuView(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The top margin is applied only when the host is a RootActivity.
        if (mContext instanceof RootActivity){
            ((RootActivity)mContext).setFrgContentMarginTopTitleBarHeight();
        }
    }

    @Override
    public void onHiddenChanged(boolean hiddenChanged) {
        // Hiding only hides the tab menu. Showing again reapplies every title bar setting, turns
        // the tab menu back on and reloads the list; mListView is null only if onCreateView has
        // not run yet.
        if (hiddenChanged) {
            ((RootActivity)mContext).isShowTableMenuView(false);
        } else {
            initTitleBar();

            ((RootActivity)mContext).isShowTableMenuView(true);

            if (mListView != null) {
                mListView.loadListData(true);
            }
        }
        super.onHiddenChanged(hiddenChanged);
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter filter = new IntentFilter();
        filter.addAction("action.change.language");
        filter.addAction("action.change.currency");
        // Adding CATEGORY_DEFAULT does not exclude intents with no category, because only the
        // categories an intent carries must all appear in the filter.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        BoxApplication.getLocalBroadcastManager().registerReceiver(mReceiver, filter);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * A list fragment already held by the child fragment manager is reused; otherwise a new one
     * is created and added. Either way it gets the category and from type, which a restored one
     * does not keep. commitAllowingStateLoss
     * avoids an exception if the host state is already saved, but then the add can be lost when
     * the fragment is restored.
     */
    private void initListView() {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment existing = fragmentManager.findFragmentById(R.id.waterfall);
        if (existing instanceof ProductListWaterfallFragment) {
            mListView = (ProductListWaterfallFragment) existing;
            mListView.setCategoryId("6829");
            mListView.setFromType("recommandations_type");
            return;
        }
        mListView = new ProductListWaterfallFragment();
        mListView.setCategoryId("6829");
        mListView.setFromType("recommandations_type");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.waterfall, mListView);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Called from onCreateView and again each time the fragment is shown. It registers this
     * fragment as the right-button listener, which is how onRightButtonClick gets called.
     */
    public void initTitleBar(){
        if (mLightNavActionBarWrapper != null) {
            mLightNavActionBarWrapper.setLeftButtonVisible(View.VISIBLE);
            mLightNavActionBarWrapper.setTitleVisible(View.VISIBLE);
            mLightNavActionBarWrapper.setTitle(getString(2131231049));
            mLightNavActionBarWrapper.setRightButtonVisible(View.VISIBLE);
            mLightNavActionBarWrapper.setRightButtonImg(2130837576);
            mLightNavActionBarWrapper.setOnRightButtonClickListener(this);
        }
    }

    @Override
    public void onDestroy() {
        // This pairs with the registration in onCreate, so the receiver lives for the whole
        // fragment and not just for its view.
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(mReceiver);

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clear the drawable next to the title before the view goes away
        mLightNavActionBarWrapper.setTitleDrawableRight(0);
        ((RootActivity)mContext).isShowTableMenuView(false);
        super.onDestroyView();
    }

    @Override
    public void onRightButtonClick() {
        // This is reached through the right button listener set in initTitleBar.
        Intent intent = new Intent(mContext, SearchActivity.class);
        startActivity(intent);
    }
}
