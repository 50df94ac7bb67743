/*
 * Lists the user's reward credits under a header of summary lines, driven by a
 * RewardCreditsRequest whose results arrive through onSuccess and onFailure. onViewCreated binds
 * the views, shows the loading state and sends the first request; the loading view's refresh
 * action repeats the request through loadData. An empty reward list swaps the list for the
 * no-rewards layout, and a non-empty one gets a built header and an adapter.
 */
package com.zalleren.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.model.RewardData;
import com.zalleren.android.model.RewardSummaryItem;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.reward.RewardCreditsRequest;
import com.zalleren.android.ui.adapter.RewardListAdapter;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.Rewards;

import java.util.ArrayList;

public class RewardsAndCreditFragment extends HomeBaseFragment implements View.OnClickListener, LoadingInfoView.RefreshListener {
  private ListView listView;
  private LoadingInfoView mLoadingInfoView;
  private RelativeLayout relativeLayout;
  private RelativeLayout summaryContainer;
  /**
   * Kept from onCreateView so that onSuccess can inflate the header layout later.
   */
  private LayoutInflater Inflater;
  private View view;

  private void loadData() {
    // Until onViewCreated has set the loading view, no request is sent.
    if (null != mLoadingInfoView) {
      mLoadingInfoView.setVisibility(View.VISIBLE);
      mLoadingInfoView.showLoading();
      getRewards();
    }
  }

  public void getRewards() {
    RewardCreditsRequest request = new RewardCreditsRequest(this);
    request.get();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    Inflater = inflater;
    view = inflater.inflate(R.layout.rewards_credit_fragment, container, false);
    return view;
  }

  @Override
  public void onFailure(RequestType type, Object result) {
    // Shows the loading view's error state and a long toast; views already shown are left
    // unchanged.
    mLoadingInfoView.showError(true);
    Toast.makeText(context, resources.getString(R.string.SomeerroroccurwhileprocessyourrequestPleasetryagain), Toast.LENGTH_LONG).show();
  }

  @Override
  public void onRefresh() {
    loadData();
  }

  @Override
  public void onSuccess(RequestType type, Object result) {
    // result is expected to be a RewardData whose rewardList is not null.
    RewardData reData = (RewardData) result;
    if (reData.rewardList.isEmpty()) {
      listView.setVisibility(View.GONE);
      mLoadingInfoView.setVisibility(View.GONE);
      relativeLayout.setVisibility(View.VISIBLE);
    } else {
      RewardListAdapter adapter = new RewardListAdapter(context, reData.rewardList);
      Rewards.getInstance().markReadExpiredRewards(reData.rewardList);
      ArrayList<RewardSummaryItem> arryList = reData.summaryList;
      View view = Inflater.inflate(R.layout.reward_credit_head, null);
      summaryContainer = (RelativeLayout) view.findViewById(R.id.r1);
      // Adds one bold TextView per summary item, stacked inside the header's RelativeLayout
      // container.
      for (int i = 0; i < arryList.size(); i++) {
        TextView text = new TextView(context);
        text.setText(arryList.get(i).display_txt);
        text.setPadding(0, 0, 0, 20);
        text.getPaint().setFakeBoldText(true);
        text.setTextColor(context.getResources().getColor(R.color.font_color));
        text.setTextSize(15);
        // Ids start at 1 because RelativeLayout rules refer to views by id and 0 is View.NO_ID;
        // with three items the ids are 1, 2 and 3.
        text.setId(i + 1);
        RelativeLayout.LayoutParams lyp;
        lyp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // For the saved language "ar" the lines align to the left edge with a left margin,
        // otherwise to the right edge with a right margin.
        if("ar".equals(FileUtil.loadString("pref_language"))){
          lyp.leftMargin = 30;
          lyp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }else {
          lyp.rightMargin = 30;
          lyp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        // Each line after the first is placed below the one before it, e.g. id 3 below id 2; only
        // the first line gets the 40-pixel top margin.
        if (i + 1 != 1) {
          lyp.addRule(RelativeLayout.BELOW, i);
        } else {
          lyp.topMargin = 40;
        }
        summaryContainer.addView(text, lyp);
      }
      // The header is added before setAdapter, and the loading view is hidden once the list is
      // ready.
      listView.addHeaderView(view);
      listView.setAdapter(adapter);
      mLoadingInfoView.setVisibility(View.GONE);
      listView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    listView = (ListView) view.findViewById(R.id.rewardsAndCreditlist);
    mLoadingInfoView = (LoadingInfoView) view.findViewById(R.id.loading);
    mLoadingInfoView.setRefreshListener(this);
    relativeLayout = (RelativeLayout) view.findViewById(R.id.noRewards);
    mLoadingInfoView.showLoading();
    Rewards.getInstance().getRewardStatus(context);
    getRewards();
  }

  @Override
  public void onClick(View v) {

  }
}
