/*
 * Loads a group's posts page by page from "/community/reviews" into mDataList and copies that list
 * into the adapter. load() is the only entry point: a refresh asks for page 1, and otherwise it
 * asks for the next page. mLoading allows one request at a time, and onSuccess or onFailure clears
 * it. A refresh asked for while a request is in flight sets mRefreshPending; that request's answer
 * is then dropped and page 1 is requested again. Filter answers come over EventBus, which stays
 * registered from onCreate to onDestroy, and also reload page 1.
 */
package com.zalleren.android.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalleren.android.business.review.ReviewDetailAndWaterFallActivityV2;
import com.zalleren.android.R;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.CommunityFilterBusEventData;
import com.zalleren.android.model.ReviewAllPhotosItemData;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.request.review.ReviewLikeRequest;
import com.zalleren.android.ui.activity.CommunityFilterActivity;
import com.zalleren.android.ui.adapter.CommunityRecyclerAdapterV2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of the community: the posts of a group ("1,2" insiders and official), newest first,
 * page by page as the list reaches its end, in the rows of {@link CommunityRecyclerAdapterV2}.
 * Review admins narrow it on the filter screen ({@link CommunityFilterFragment}), which answers
 * with {@link BusEvent#BUSEVENT_MSG_COMMUNITY_FILTER_APPLY}: approval state (getApproveType: -1 not
 * censored, 0 unapproved, 1 approved, MAX_VALUE all), ratings, featured, replied, dates and an id.
 */
public class CommunityOneLineFragmentV2 extends BaseFragment implements RequestResultListener {
    /**
     * A page shorter than this ends paging. Example: 20 items leave mHasMore true, while 13 items
     * set it false.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Never null, because setGroupId maps null to "".
     */
    private String mGroupId = "";
    /**
     * Stays MAX_VALUE ("all") until a filter answer carries a selectedStatus.
     */
    private int mApproveType = Integer.MAX_VALUE;
    private CommunityFilterBusEventData mFilterData = new CommunityFilterBusEventData();
    /**
     * The loaded posts, kept across view recreation; each new adapter is filled from this list.
     */
    private final ArrayList<ReviewAllPhotosItemData> mDataList = new ArrayList<>();
    private CommunityRecyclerAdapterV2 mAdapter;
    /**
     * The last page applied, 0 before any; load(false) asks for mPageNo + 1.
     */
    private int mPageNo = 0;
    /**
     * True while a request is out, which blocks every further load.
     */
    private boolean mLoading;
    /**
     * Set when a refresh is asked for during a load; the next answer is then discarded and page 1
     * is requested.
     */
    private boolean mRefreshPending;
    /**
     * False once a short page arrives, so scrolling to the end stops asking for more.
     */
    private boolean mHasMore = true;

    public void setGroupId(String groupId) {
        mGroupId = groupId == null ? "" : groupId;
    }

    public int getApproveType() {
        return mApproveType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription follows the fragment's life, not its view's, so a filter answer that
        // arrives while the view is gone still reloads mDataList.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new CommunityRecyclerAdapterV2(inflater.getContext());
        mAdapter.setGroupId(mGroupId);
        // A recreated view starts with the posts already loaded instead of an empty list.
        mAdapter.getDatas().addAll(mDataList);
        mAdapter.setOnRecyclerItemClickListener(view -> {
            Object position = view.getTag();
            // The row's tag holds its position; other tags and positions past the list end are
            // ignored.
            if (position instanceof Integer && (Integer) position < mDataList.size()) openReview(mDataList.get((Integer) position));
        });
        mAdapter.setLikeClickListener(view -> {
            int position = (Integer) view.getTag();
            ReviewAllPhotosItemData item = mAdapter.getDatas().get(position);
            // Asks for the opposite of the item's current like state, and on the answer the
            // adapter updates the row at that position.
            new ReviewLikeRequest((type, result) -> mAdapter.addLike(position)).get(String.valueOf(item.productId), String.valueOf(item.reviewId), !item.isLike);
        });
        mAdapter.setShareClickListener(view -> {
            ReviewAllPhotosItemData item = mAdapter.getDatas().get((Integer) view.getTag());
            // Shares the tapped post's share URL with the activity's title, in a popup at the
            // bottom of the screen.
            new LitbSharePopupWindow(getActivity(), String.valueOf(getActivity().getTitle()), getString(R.string.review_share_description_1),
                    item.shareUrl, null, item.shareType, "review", "community").showAtLocation(view.getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });
        listView.setAdapter(mAdapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Asks for the next page only while scrolling down and once the list cannot scroll
                // further; repeated calls stop at the mLoading and mHasMore checks.
                if (dy > 0 && !view.canScrollVertically(1)) load(false);
            }
        });
        return listView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first view triggers a fetch; a recreated view reuses the posts already loaded.
        if (mDataList.isEmpty()) load(true);
    }

    /** The reply screen's answer (request 9527): the row's reply count becomes the replies it lists. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9527 && resultCode == android.app.Activity.RESULT_OK && data != null) {
            // The review id comes back as a string extra and is parsed to an int, and the reply
            // count defaults to 0.
            mAdapter.updateReply(Integer.parseInt(data.getStringExtra("reviewId")), data.getIntExtra("reply", 0));
        }
    }

    /** Opens the filter screen with the filter now applied; its answer comes back on the bus. */
    public void startCommunityFilterActivity() {
        if (getContext() == null) return;
        // Stamps the group so that onFilterApply can match the answer back to this page.
        mFilterData.currentGroupId = mGroupId;
        startActivity(new Intent(getContext(), CommunityFilterActivity.class).putExtra("extra_filter_data", mFilterData));
    }

    /** The filter screen applied its choices to this group's page: the page loads again under them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterApply(BusEvent event) {
        if (!BusEvent.BUSEVENT_MSG_COMMUNITY_FILTER_APPLY.equals(event.getEventContent())
                || !(event.getData() instanceof CommunityFilterBusEventData)) return;
        CommunityFilterBusEventData data = (CommunityFilterBusEventData) event.getData();
        // Each page of every group receives the event, and only the page whose group made the
        // filter request applies it.
        if (!mGroupId.equals(data.currentGroupId)) return;
        mFilterData = data;
        // Example: selectedStatus "0" gives 0 (unapproved), and an empty status gives MAX_VALUE
        // (all).
        mApproveType = TextUtils.isEmpty(data.selectedStatus) ? Integer.MAX_VALUE : Integer.parseInt(data.selectedStatus);
        load(true);
    }

    /** Titles are words of the current language: the page is loaded again. */
    public void onLanguageChange() {
        load(true);
    }

    private void load(boolean refresh) {
        // A refresh during a load is remembered here, and the return below still skips it until
        // that load ends.
        if (mLoading && refresh) mRefreshPending = true;
        if (mLoading || (!refresh && !mHasMore)) return;
        mLoading = true;
        // Example: after page 3, a non-refresh load asks for page 4, while a refresh always asks
        // for page 1.
        final int page = refresh ? 1 : mPageNo + 1;
        CommunityReviewsRequest request = new CommunityReviewsRequest(this, page);
        request.addRequiredParam("group_id", mGroupId);
        request.addRequiredParam("approve_type", mApproveType);
        request.addRequiredParam("rating", mFilterData.selectedRating);
        request.addRequiredParam("featured", mFilterData.selectedFeature);
        request.addRequiredParam("reply", mFilterData.selectedReply);
        request.addRequiredParam("start_time", mFilterData.startTimeStamp);
        request.addRequiredParam("end_time", mFilterData.endTimeStamp);
        // The filter's selected type is used as the parameter name, with the type's value id as
        // its value.
        request.addRequiredParam(mFilterData.selectedType, mFilterData.typeValueId);
        request.addRequiredParam("page", page);
        request.addRequiredParam("page_size", PAGE_SIZE);
        HttpManager.getInstance().get(request);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(RequestType requestType, Object result) {
        mLoading = false;
        if (mRefreshPending) {
            mRefreshPending = false;
            load(true);
            return;
        }
        if (!(result instanceof Object[])) return;
        // The page number echoed by the request is used, not mPageNo, so an answer is applied as
        // the page it actually is.
        int page = (Integer) ((Object[]) result)[0];
        List<ReviewAllPhotosItemData> items = (List<ReviewAllPhotosItemData>) ((Object[]) result)[1];
        // Page 1 replaces the list, and any later page is appended to it.
        if (page == 1) mDataList.clear();
        mDataList.addAll(items);
        mPageNo = page;
        mHasMore = items.size() >= PAGE_SIZE;
        // Before a view exists, the posts wait in mDataList until onCreateView copies them.
        if (mAdapter != null) {
            mAdapter.getDatas().clear();
            mAdapter.getDatas().addAll(mDataList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        mLoading = false;
        // Without a pending refresh, a failure changes nothing else; mPageNo is unchanged, so the
        // next scroll asks for the same page again.
        if (mRefreshPending) {
            mRefreshPending = false;
            load(true);
        }
    }

    private void openReview(ReviewAllPhotosItemData item) {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), ReviewDetailAndWaterFallActivityV2.class);
        // The detail screen gets the review and product ids as strings.
        intent.putExtra("review_id", String.valueOf(item.reviewId));
        intent.putExtra("product_id", String.valueOf(item.productId));
        startActivity(intent);
    }

    /** A page of a group's posts; the listener gets {page, list of ReviewAllPhotosItemData}. */
    private static final class CommunityReviewsRequest extends ZeusJsonObjectRequest {
        /**
         * Kept so that parseSuccessResult can tag its result with the page it answers.
         */
        private final int mPage;

        CommunityReviewsRequest(RequestResultListener listener, int page) {
            super(RequestType.TYPE_PRODUCT_REVIEW, listener);
            mPage = page;
            setSid();
        }

        @Override
        protected String getRequestMethod() {
            return "/community/reviews";
        }

        @Override
        protected Object parseSuccessResult(Object result) {
            // An object answer is narrowed to its "reviews" array; if that key is missing, the
            // value is not an array and the result becomes an empty list.
            if (result instanceof JSONObject) result = ((JSONObject) result).optJSONArray("reviews");
            List<ReviewAllPhotosItemData> list = result instanceof JSONArray
                    ? new Gson().fromJson(result.toString(), new TypeToken<ArrayList<ReviewAllPhotosItemData>>() {
            }.getType()) : new ArrayList<>();
            // The {page, list} pair that onSuccess unpacks.
            return new Object[]{mPage, list};
        }
    }
}
