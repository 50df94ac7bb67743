/*
 * Builds a tabbed community screen: a ViewPager whose inner adapter lazily creates
 * CommunityOneLineFragmentV2 pages and caches them in mFragments, with a tab indicator that passes
 * page changes to mOnPageChangeListener. onCreate adds the only tab title and remembers the stored
 * language. onViewCreated builds the pager and shows the filter and publish buttons according to
 * stored flags and the user's group. Page selection, filter clicks, setGroupId and language
 * changes all look up pages in mFragments by position. Analytics events are sent on page
 * selection, resume, publish-button display and publish clicks.
 */
package com.zalleren.android.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zalleren.android.R;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.analytics.bean.GAEvent;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.ui.activity.ChooseYourCollectionActivity;
import com.zalleren.android.ui.adapter.FragmentPagerAdapter;
import com.zalleren.android.ui.widget.pagerindicator.TabPageIndicatorV2;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.JupiterLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Community fragment.
 */

public class CommunityTabFragmentV2 extends BaseFragment {
    private static final ILogger logger = LoggerFactory.getLogger("CommunityTabFragment");
    public static final String INSIDER_GROUP_ID = "1";
    public static final String OFFICIAL_GROUP_ID = "2";
    public static final String USER_GROUP_ID = "100";
    public static final int INSIDER_TAG = 1;//insiders
    public static final int USERS_TAG = 0;
    public static final String OFFICIAL_INSIDER_GROUP_ID = "1,2";
    public static int COMMUNITY_TAB_INDEX = 2;
    private String mCurLanguage;
    private CommunitysPagerAdapter mViewPagerAdapter;
    private ViewPager mViewPager;
    private TabPageIndicatorV2 mIndicator;

    /**
     * Tab index the indicator opens on when initPagerView runs; setGroupId sets it to INSIDER_TAG
     * for group ids "1" or "2" and leaves it unchanged for any other id.
     */
    public int mCurrentTAG = 0;
    /**
     * Set only when getItem creates page 0; onResume and onHiddenChanged send the Jupiter log only
     * while it is non-empty.
     */
    private String mGroupId;
    /**
     * String resource ids, one per page; its size is the adapter's page count, so onCreate must
     * fill it before the pager asks for pages.
     */
    private final List<Integer> mTitleList = new ArrayList<>();
    /**
     * Page fragments keyed by pager position. getItem and instantiateItem fill it lazily, and
     * onDestroy clears it.
     */
    private final ArrayMap<Integer, CommunityOneLineFragmentV2> mFragments = new ArrayMap<>();
    public static final int RESULT_FOR_LOGIN = 555;
    private ImageView ivEdit;
    private RadioButton mRbRating;
    private RadioButton mRbAll;
    private RadioButton mRbNotCensored;
    private RadioButton mRbApproved;
    private RadioButton mRbUnApproved;


    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Stays empty for every position except 0, so the second track call then sends an
            // empty id and the GAEvent keeps only its action.
            String insiderGroupId = "";
            GAEvent event = new GAEvent();
            event.setEventAction("click");
            if (position == 0) {
                event.setEventCategory("android_community_insiders");
                event.setEventLabel("android_community_insiders_click");
                insiderGroupId = INSIDER_GROUP_ID;
            }
            Track.getSingleton().GAEventTrack(event);
            Track.getSingleton().GAEventTrack(40, "community", "tab", insiderGroupId, "community\u9875\u5404tab\u70b9\u51fb", null);
            if (null != mViewPagerAdapter){
                CommunityOneLineFragmentV2 fragment = null;
                // Guards the lookup by the cache size; a position with no cached page yields null,
                // which the check below skips.
                if (position >= 0 && position < mFragments.size()) {
                    fragment = mFragments.get(position);
                }
                if (null != fragment){
                    // Keeps the approval filter radio buttons in step with the newly selected
                    // page's approval type.
                    updateSelectApproveTypeDialog(fragment.getApproveType());
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only one title is added, so the adapter reports exactly one page.
        mTitleList.add(R.string.Insider);
        // Remembered so onHiddenChanged can tell when the language changed while this screen was
        // hidden.
        mCurLanguage = FileUtil.loadString("pref_language");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.community_tab_fragment_v2, container, false);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPagerView(view);
        ivEdit = view.findViewById(R.id.ivEdit);
        ivEdit.setOnClickListener(this::handleRightButtonClick);
        ImageView ivFilter = view.findViewById(R.id.ivFilter);
        ivFilter.setOnClickListener(this::handleFilterClick);

        //For review admin, display filter
        boolean admin = FileUtil.loadBoolean("reviewer_admin", false);
        // The filter button is shown only when the stored reviewer_admin flag is true; it defaults
        // to false.
        if (admin) {
            ivFilter.setVisibility(View.VISIBLE);
        } else {
            ivFilter.setVisibility(View.GONE);
        }
        int group = FileUtil.loadInt(context, "pref_user_group_id");
        // The publish button appears only for logged-in users whose stored group id is 1 or 2, or
        // who have the can_post flag; each time it is shown a "show" event is tracked.
        if (AppUtil.isLogin(context) && (group == 1 || group == 2 || FileUtil.loadBoolean("can_post", false))) {
            ivEdit.setVisibility(View.VISIBLE);
            GAEvent event = new GAEvent();
            event.setEventAction("show");
            event.setEventCategory("android_community_publish");
            event.setEventLabel("android_community_publish_show");
            Track.getSingleton().GAEventTrack(event);
        } else {
            ivEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty ids are ignored. When pages already exist the indicator moves at once;
     * otherwise mCurrentTAG is passed to setViewPager when initPagerView runs.
     */
    public void setGroupId(String groupId) {
        if (!TextUtils.isEmpty(groupId)) {
            switch (groupId) {
                case OFFICIAL_GROUP_ID:
                case INSIDER_GROUP_ID:
                    mCurrentTAG = INSIDER_TAG;
                    break;
                default:
                    break;
            }

            if (mFragments.size() > 0 && null != mIndicator) {
                mIndicator.setCurrentItem(mCurrentTAG);
            }
        }
    }


    /**
     * Needs an attached activity, since getActivity() is used directly three times.
     */
    public void startChooseYourCollectionActivity() {
        Intent intent = new Intent(getActivity(), ChooseYourCollectionActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initPagerView(View view) {
        mViewPager = (ViewPager) view.findViewById(R.id.community_viewPager);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mViewPagerAdapter = new CommunitysPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
        mIndicator = (TabPageIndicatorV2) view.findViewById(R.id.deals_indicator);
        mIndicator.setOnPageChangeListener(mOnPageChangeListener);
        // Opens the pager on mCurrentTAG, so any setGroupId call made before the view exists takes
        // effect here.
        mIndicator.setViewPager(mViewPager, mCurrentTAG);
    }

    /**
     * Maps an approval type to a radio button: -1 not censored, 0 unapproved, 1 approved,
     * Integer.MAX_VALUE all, Integer.MIN_VALUE rating; any other value leaves the selection
     * unchanged, and each button is null-checked so a missing one is skipped.
     */
    private void updateSelectApproveTypeDialog(int selectApproveType) {
        switch (selectApproveType) {
            case -1:
                if (null != mRbNotCensored) {
                    mRbNotCensored.setChecked(true);
                }
                break;
            case 0:
                if (null != mRbUnApproved) {
                    mRbUnApproved.setChecked(true);
                }
                break;
            case 1:
                if (null != mRbApproved) {
                    mRbApproved.setChecked(true);
                }
                break;
            case Integer.MAX_VALUE:
                if (null != mRbAll) {
                    mRbAll.setChecked(true);
                }
                break;
            case Integer.MIN_VALUE:
                if (null != mRbRating) {
                    mRbRating.setChecked(true);
                }
                break;

        }
    }

    private void handleRightButtonClick(View view) {//ImageView:ivEdit
        onRightButtonClick();
    }

    private void handleFilterClick(View view) {
        // The pager's current index is the cache key; if that page is not cached, the click does
        // nothing.
        CommunityOneLineFragmentV2 fragment = mFragments.get(mViewPager.getCurrentItem());
        if (null != fragment) {
            fragment.startCommunityFilterActivity();
        }
    }

    public void onRightButtonClick() {
        // When jumpLoginForResult returns true the method stops here, so neither the collection
        // screen nor the click event happens.
        if (AppUtil.jumpLoginForResult(getActivity(), "fromChooseSelections", RESULT_FOR_LOGIN)){
            return;
        }
        startChooseYourCollectionActivity();
        GAEvent event = new GAEvent();
        event.setEventAction("click");
        event.setEventCategory("android_community_publish");
        event.setEventLabel("android_community_publish_click");
        Track.getSingleton().GAEventTrack(event);
    }

    private void onLanguageChange() {
        // Refreshes the tab titles first, then asks each cached page to update its own text.
        mIndicator.notifyDataSetChanged();
        if (mFragments != null && mFragments.size() > 0) {
            // Indexes double as cache keys, since pages are stored under their pager positions.
            for (int i = 0; i < mFragments.size(); i++) {
                CommunityOneLineFragmentV2 fragment = null;
                if (i >= 0 && i < mFragments.size()) {
                    fragment = mFragments.get(i);
                }
                if (fragment != null) fragment.onLanguageChange();
            }
        }
    }

    /**
     * Creates pages on demand and shares its cache with the outer fragment, so lookups by position
     * there see the same instances.
     */
    public class CommunitysPagerAdapter extends FragmentPagerAdapter {

        public CommunitysPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            notifyDataSetChanged();
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Reuses the cached page so repeated calls return one instance per position. Page 0
            // gets group "1,2" and records it in mGroupId; other positions get a page with no
            // group id.
            CommunityOneLineFragmentV2 fragment = mFragments.get(position);

            if (fragment == null) {
                fragment = new CommunityOneLineFragmentV2();
                switch (position) {
                    case 0:
                        mGroupId = OFFICIAL_INSIDER_GROUP_ID;
                        fragment.setGroupId(OFFICIAL_INSIDER_GROUP_ID);
                        break;
                    default:
                        break;
                }
                mFragments.put(position, fragment);
            }
            return fragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A page the fragment manager restored skips getItem, so it is cached here as well.
            Object item = super.instantiateItem(container, position);
            if (item instanceof CommunityOneLineFragmentV2) {
                mFragments.put(position, (CommunityOneLineFragmentV2) item);
            }
            return item;
        }


        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getCount() {
            // Follows mTitleList: one page after onCreate, zero after onDestroy clears it.
            return mTitleList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every page as gone after notifyDataSetChanged
            // and re-add them, so title or data changes redraw all pages.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getString needs the fragment attached to a context.
            return getString(mTitleList.get(position));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Jupiter log is sent only while visible and once page 0 has set a group id; the GA
        // show event below is sent on every resume.
        if (!isHidden() && !TextUtils.isEmpty(mGroupId)) {
            JupiterLogUtil.getInstance().sendMsgJupiterLog("community/%s", mGroupId, "", "");
        }

        GAEvent event = new GAEvent();
        event.setEventAction("show");
        event.setEventCategory("android_community");
        event.setEventLabel("android_community_show");
        Track.getSingleton().GAEventTrack(event);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only when becoming visible and still attached is the stored language re-read and
        // compared.
        if (!hidden && isAdded()) {
            String language = FileUtil.loadString("pref_language");
            if (!TextUtils.isEmpty(mGroupId)) {
                JupiterLogUtil.getInstance().sendMsgJupiterLog("community/%s", mGroupId, "", "");
            }
            // Example: remembered "en", stored now "de": pages refresh and mCurLanguage becomes
            // "de", so the next show with "de" refreshes nothing.
            if (!mCurLanguage.equals(language)) {
                onLanguageChange();
                mCurLanguage = language;
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        // Drops the indicator's tab views and listener so they no longer point at the destroyed
        // pager.
        if (mIndicator != null) {
            mIndicator.removeAllViews();
            mIndicator.setOnPageChangeListener(null);
        }
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        // Clearing the titles here matters because onCreate adds the title again if the fragment
        // is created anew; without it the tab count would grow.
        mFragments.clear();
        mTitleList.clear();
        super.onDestroy();
    }
}
