/*
 * Wallet screen with two ViewPager tabs, coupons and rewards, each a CouponsWebFragment loading a
 * page on the app's host in the saved language. mTitleList is filled in onCreate and sets both the
 * page count and the tab titles before the adapter is created in onViewCreated. An optional
 * rewards tip banner, taken from the arguments, is shown only while the rewards tab is selected. A
 * "tab" extra on the launching intent can open the rewards tab first.
 */
package com.zalleren.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zalleren.android.R;
import com.zalleren.android.business.wallet.EWalletTab;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.ui.InviteFriendsActivity;
import com.zalleren.android.ui.adapter.FragmentPagerAdapter;
import com.zalleren.android.ui.widget.pagerindicator.TabPageIndicator;
import com.zalleren.android.util.FileUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WalletTabFragment extends HomeBaseFragment {

    private ViewPager mViewPager;
    private TabPageIndicator mIndicator;
    /**
     * Holds string resource ids; its size is the adapter's page count.
     */
    final private List mTitleList = new ArrayList();
    /**
     * Tab index handed to the indicator when it is attached.
     */
    public int mCurrentTAG = 0;
    private RewardsCouponsFragmentAdapter mViewPagerAdapter;
    /**
     * Pages by position, stored as getItem creates them and cleared in onDestroy.
     */
    final private ArrayMap<Integer, BaseFragment> mFragments = new ArrayMap<>();

    private String rewardsTips;
    private TextView tvRewardsTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleList.add(R.string.Coupon);
        mTitleList.add(R.string.Reward);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.community_tab_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Read before initPagerView because initRewardsTips decides from this value whether to set
        // up the banner.
        rewardsTips= bundle.getString("rewardsTip");
        initPagerView(view);
    }

    /**
     * Puts the tip into the arguments bundle that onViewCreated reads.
     */
    public static WalletTabFragment getInstance(String rewardsTip)
    {
        WalletTabFragment instance = new WalletTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rewardsTip",rewardsTip);
        instance.setArguments(bundle);
        return instance;
    }

    private void initPagerView(View parent) {
        mViewPager = (ViewPager) parent.findViewById(R.id.community_viewPager);
        initRewardsTips(parent);
        mViewPagerAdapter = new RewardsCouponsFragmentAdapter(getChildFragmentManager());
        // With two pages, a limit of 2 keeps both pages alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mViewPagerAdapter);
        mIndicator = (TabPageIndicator) parent.findViewById(R.id.deals_indicator);
        mIndicator.setOnPageChangeListener(mOnPageChangeListener);
        // The indicator is attached first, so a REWARDS extra then moves the pager to index 1.
        mIndicator.setViewPager(mViewPager, mCurrentTAG);
        Activity activity = getActivity();
        if(activity != null){
            Intent intent = activity.getIntent();
            if(intent != null){
                Serializable serializable = intent.getSerializableExtra("tab");
                if(serializable instanceof EWalletTab ){
                    EWalletTab eWalletTab = (EWalletTab) serializable;
                    if(eWalletTab == EWalletTab.REWARDS){
                        mViewPager.setCurrentItem(1);
                    }
                }
            }
        }

    }

    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only acts when there is a tip and its view exists: page 0 hides the banner and page
            // 1 shows it.
            if(!TextUtils.isEmpty(rewardsTips) && tvRewardsTips != null){
                if(position == 0){
                    tvRewardsTips.setVisibility(View.GONE);
                }else if(position == 1){
                    tvRewardsTips.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public void onDestroy() {
        mFragments.clear();
        mTitleList.clear();
        if (mIndicator != null) {
            mIndicator.removeAllViews();
            mIndicator.setOnPageChangeListener(null);
        }

        super.onDestroy();
    }


    /**
     * The banner starts hidden. After 500 ms its height is set to width / 5.8 (a 580 px wide view
     * gets 100 px), and it is shown only if the rewards page is current. Tapping it opens the
     * invite screen.
     */
    private void initRewardsTips(View parent) {
        if(rewardsTips!= null && rewardsTips.length() != 0){
            tvRewardsTips = (TextView) parent.findViewById(R.id.tv_rewards_tips);
            tvRewardsTips.setVisibility(View.GONE);
            parent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = tvRewardsTips.getLayoutParams();
                    layoutParams.height = (int) (tvRewardsTips.getWidth()/5.8);
                    tvRewardsTips.setLayoutParams(layoutParams);
                    tvRewardsTips.setVisibility(mViewPager.getCurrentItem() == 1 ? View.VISIBLE : View.GONE);
                }
            },500);
            // Text is the invite string, a comma, then the tip.
            tvRewardsTips.setText(getResources().getString(R.string.invite) + ", " + rewardsTips);
            tvRewardsTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InviteFriendsActivity.start(getActivity());
                }
            });
        }

    }



    public class RewardsCouponsFragmentAdapter extends FragmentPagerAdapter {

        public RewardsCouponsFragmentAdapter(FragmentManager fm) {
            super(fm);
            this.notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        /**
         * Each call builds a new page whose URL uses the host and the saved language: position 0
         * is coupons with coupon_from_key true, and position 1 is rewards with it false. Any other
         * position returns null.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            Bundle bundle = null;
            String language = FileUtil.loadString("pref_language");
            switch(position){
                case 0:
                    fragment = new CouponsWebFragment();
                    bundle = new Bundle();
                    bundle.putString("url","https://"+MatchInterfaceFactory.getMatchInterface().getJupiterHost() +"/"+language+"/coupons/1");
                    bundle.putBoolean("coupon_from_key",true);
                    fragment.setArguments(bundle);
                    mFragments.put(position, (BaseFragment) fragment);
                    break;
                case 1:
                    fragment = new CouponsWebFragment();
                    bundle = new Bundle();
                    bundle.putString("url","https://"+MatchInterfaceFactory.getMatchInterface().getJupiterHost() +"/"+language+"/rewards?prm=1-2.39.151.0");
                    bundle.putBoolean("coupon_from_key",false);
                    fragment.setArguments(bundle);
                    mFragments.put(position, (BaseFragment) fragment);
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Follows mTitleList, which holds two entries after onCreate.
            return mTitleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are stored as resource ids and cast back to Integer to be resolved.
            return getString((Integer) mTitleList.get(position));
        }


        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes a ViewPager discard and rebuild every page whenever
            // notifyDataSetChanged runs.
            return POSITION_NONE;
        }

    }
}
