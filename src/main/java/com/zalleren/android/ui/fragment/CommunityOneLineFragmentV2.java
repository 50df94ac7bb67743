package com.zalleren.android.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalleren.android.business.review.ReviewDetailAndWaterFallActivityV2;
import com.zalleren.android.model.ReviewAllPhotosItemData;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of the community: the posts of a group ("1,2" insiders and official), newest first,
 * page by page as the list reaches its end. Review admins filter it by approval state
 * (getApproveType: -1 not censored, 0 unapproved, 1 approved, MAX_VALUE all, MIN_VALUE by rating).
 */
public class CommunityOneLineFragmentV2 extends BaseFragment implements RequestResultListener {
    private static final int PAGE_SIZE = 20;
    private static final int[] APPROVE_TYPES = {Integer.MAX_VALUE, 1, 0, -1, Integer.MIN_VALUE};
    private static final String[] APPROVE_NAMES = {"All", "Approved", "Unapproved", "Not censored", "Rating"};

    private String mGroupId = "";
    private int mApproveType = Integer.MAX_VALUE;
    private final ArrayList<ReviewAllPhotosItemData> mDataList = new ArrayList<>();
    private final List<String> mRows = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private int mPageNo = 0;
    private boolean mLoading;
    private boolean mHasMore = true;

    public void setGroupId(String groupId) {
        mGroupId = groupId == null ? "" : groupId;
    }

    public int getApproveType() {
        return mApproveType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        mAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, mRows);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> openReview(mDataList.get(position)));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) load(false);
            }
        });
        return listView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mDataList.isEmpty()) load(true);
    }

    /** Lets a review admin choose which approval state the page shows. */
    public void startCommunityFilterActivity() {
        if (getContext() == null) return;
        new AlertDialog.Builder(getContext()).setItems(APPROVE_NAMES, (dialog, which) -> {
            mApproveType = APPROVE_TYPES[which];
            load(true);
        }).show();
    }

    /** Titles are words of the current language: the page is loaded again. */
    public void onLanguageChange() {
        load(true);
    }

    private void load(boolean refresh) {
        if (mLoading || (!refresh && !mHasMore)) return;
        mLoading = true;
        final int page = refresh ? 1 : mPageNo + 1;
        CommunityReviewsRequest request = new CommunityReviewsRequest(this, page);
        request.addRequiredParam("group_id", mGroupId);
        request.addRequiredParam("approve_type", mApproveType);
        request.addRequiredParam("page", page);
        request.addRequiredParam("page_size", PAGE_SIZE);
        HttpManager.getInstance().get(request);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(RequestType requestType, Object result) {
        mLoading = false;
        if (!(result instanceof Object[])) return;
        int page = (Integer) ((Object[]) result)[0];
        List<ReviewAllPhotosItemData> items = (List<ReviewAllPhotosItemData>) ((Object[]) result)[1];
        if (page == 1) mDataList.clear();
        mDataList.addAll(items);
        mPageNo = page;
        mHasMore = items.size() >= PAGE_SIZE;
        mRows.clear();
        for (ReviewAllPhotosItemData item : mDataList) {
            mRows.add((item.customerName == null ? "" : item.customerName) + ": " + (item.content == null ? "" : item.content));
        }
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        mLoading = false;
    }

    private void openReview(ReviewAllPhotosItemData item) {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), ReviewDetailAndWaterFallActivityV2.class);
        intent.putExtra("review_id", String.valueOf(item.reviewId));
        intent.putExtra("product_id", String.valueOf(item.productId));
        startActivity(intent);
    }

    /** A page of a group's posts; the listener gets {page, list of ReviewAllPhotosItemData}. */
    private static final class CommunityReviewsRequest extends ZeusJsonObjectRequest {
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
            if (result instanceof JSONObject) result = ((JSONObject) result).optJSONArray("reviews");
            List<ReviewAllPhotosItemData> list = result instanceof JSONArray
                    ? new Gson().fromJson(result.toString(), new TypeToken<ArrayList<ReviewAllPhotosItemData>>() {
            }.getType()) : new ArrayList<>();
            return new Object[]{mPage, list};
        }
    }
}
