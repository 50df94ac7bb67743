/*
 * Shows favorites and browsing history as two tabs in a ViewPager. The adapter creates both pages
 * and caches them by position in mFragments. On page selection only the selected page may delete
 * items. A local broadcast for language changes refreshes the tab titles; the receiver is
 * registered in onCreate and unregistered in onDestroy. Hidden-state changes are passed on to each
 * cached page.
 */
package com.zalleren.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.ui.adapter.FragmentPagerAdapter;
import com.zalleren.android.ui.widget.pagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Fav and history.
 */

public class FavHistoryModeTabFragment extends HomeBaseFragment {

    private FavHistoryFragmentAdapter mViewPagerAdapter;
    private ViewPager mViewPager;
    private TabPageIndicator mIndicator;
    /**
     * Raw list of string resource ids; getPageTitle casts each entry back to Integer.
     */
    private final List mTitleList = new ArrayList<>();
    public int mCurrentTAG = 0;
    /**
     * Filled only by getItem, under keys 0 (favorites) and 1 (history).
     */
    private final ArrayMap<Integer, BaseWaterFallFragment<ProductInfo>> mFragments = new ArrayMap<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPagerView(view);
    }

    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Example: selecting position 1 lets history delete, with its delete button reset,
            // while favorites has deleting turned off.
            for (int m = 0; m < mFragments.size(); m++) {
                if (m == position) {
                    mFragments.get(m).setAllowDelete(true);
                    mFragments.get(m).resetDeleteBtn();
                } else {
                    mFragments.get(m).setAllowDelete(false);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initPagerView(View view) {
        mViewPager = (ViewPager) view.findViewById(R.id.community_viewPager);
        mViewPagerAdapter = new FavHistoryFragmentAdapter(getChildFragmentManager());
        // A limit of 2 keeps both pages alive once created, so swiping never destroys a cached
        // page.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mViewPagerAdapter);
        mIndicator = (TabPageIndicator) view.findViewById(R.id.deals_indicator);
        mIndicator.setOnPageChangeListener(mOnPageChangeListener);
        mIndicator.setViewPager(mViewPager, mCurrentTAG);
    }

    public class FavHistoryFragmentAdapter extends FragmentPagerAdapter {

        public FavHistoryFragmentAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            notifyDataSetChanged();
        }



        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            BaseWaterFallFragment fragment;
            switch (position) {
                case 0:
                    fragment = new MyFavoritesFragment();
                    mFragments.put(position,fragment);
                    break;
                case 1:
                    fragment = new BrowseHistoryFragment();
                    fragment.setAllowDelete(false);
                    mFragments.put(position,fragment);
                    break;
                default:
                    return null;
            }
            return fragment;
        }


        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getCount() {
            return mTitleList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Forces ViewPager to re-add all pages after notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(((Integer)mTitleList.get(position)).intValue());
        }
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the language-change action is handled; it redraws the tab titles from their
            // string ids.
            if (TextUtils.equals("action.change.language", action)) {
                onLanguageChange();
            }
        }
    };

    private void onLanguageChange() {
        mIndicator.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of these adds fixes the tab order: Favorite at 0, History at 1.
        mTitleList.add(R.string.Favorite);
        mTitleList.add(R.string.History);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.change.language");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registered for the life of the fragment instance, so it also fires while the view is
        // destroyed; onLanguageChange then uses the last indicator.
        BoxApplication.getLocalBroadcastManager().registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Unregisters first so no broadcast arrives while the caches and indicator are being
        // cleared.
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(mReceiver);
        mFragments.clear();
        mTitleList.clear();
        if (mIndicator != null) {
            mIndicator.removeAllViews();
            mIndicator.setOnPageChangeListener(null);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.community_tab_fragment, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mFragments.size() > 0){
            for (int i = 0; i < mFragments.size(); i++) {
                // Passes the parent's hidden state to each page, looked up by position key.
                mFragments.get(i).onHiddenChanged(hidden);
            }
        }
    }
}
