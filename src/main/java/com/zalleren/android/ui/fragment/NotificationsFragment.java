/*
 * Shows the user's notification messages as a paged list and, once the last page has arrived,
 * appends a block of recommendation tabs below them. onViewCreated wires the list and adapter and
 * then calls loadData, which sends a message request with this fragment as its callback. The reply
 * comes back to onSuccess or onFailure, which fill or reset the adapter and call loadRecommend;
 * its result goes to addRecommendTabs, which adds the tab row at most once. Paging state lives in
 * mCurPage and isLoadingMore: loadMore advances the page before a request, and onFailure steps it
 * back. A tapped message is routed by its type to a screen or a deep link, and a reward link may
 * first send a reward claim that is handled by the TYPE_GET_REWARD branches of the same two
 * callbacks.
 */
package com.zalleren.android.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.telnedor.litbcore.utils.StringExtensionsKt;
import com.google.android.material.tabs.TabLayout;
import com.zalleren.android.R;
import com.zalleren.android.analytics.ReportUtils;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.analytics.bean.ECtrLogAction;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.listing.common.ProductListParams;
import com.zalleren.android.business.order.v2.OrderDetailActivityV2;
import com.zalleren.android.business.review.ReviewDetailAndWaterFallActivityV2;
import com.zalleren.android.business.searchv2.SearchWordsActivity;
import com.zalleren.android.business.webview.TicketsWebViewActivity;
import com.zalleren.android.common.router.LitbRouter;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.deeplink.ParseDeepLinkActivity;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.Message.InboxMessage;
import com.zalleren.android.model.Message.NotificationTab;
import com.zalleren.android.model.Message.NotificationType;
import com.zalleren.android.model.ProductListData;
import com.zalleren.android.model.RecommendParams;
import com.zalleren.android.model.RecommendTabEntity;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.msgCenter.MsgListRequest;
import com.zalleren.android.request.reward.RewardGetRequest;
import com.zalleren.android.ui.activity.RewardResultActivity;
import com.zalleren.android.ui.activity.RewardsAndCreditActivity;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.adapter.NotificationAdapter;
import com.zalleren.android.ui.view.NestedChildRecyclerView;
import com.zalleren.android.ui.view.NestedParentRecyclerView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.NotificationLoadMoreView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.ToastUtil;
import com.zalleren.android.viewmodel.RecommendViewModel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class NotificationsFragment extends HomeBaseFragment {

    /**
     * Used as the page size, the number of messages asked for per request, and not as a page
     * number. A reply shorter than this is treated as the last page.
     */
    private static final int mPageNum = 10;
    private static final ILogger logger = LoggerFactory.getLogger(NotificationsFragment.class
            .getSimpleName());

    private RecommendViewModel recommendViewModel;
    private int mTotalScrolled;

    private NestedParentRecyclerView mListview;
    private NotificationAdapter mMessageAdapter;
    private LoadingInfoView mLoadingView;
    private ImageButton  back_to_top;
    private SwipeRefreshLayout mRefreshLayout;

    /**
     * 1-based page index sent with each request. It is reset to 1 on refresh and is decremented
     * again when a load-more request fails.
     */
    private int mCurPage = 1;
    /**
     * Stops overlapping load-more requests. It is set before a page request and cleared in
     * onSuccess and onFailure. It is also set after a short last page, so no further page starts
     * while recommendations load.
     */
    private boolean isLoadingMore = false;

    /**
     * Passed to the adapter once, in initViews. A value assigned after the view is created stays
     * in this field and does not reach the adapter.
     */
    public Function1<Integer, kotlin.Unit> onAddSuccess;
    /**
     * Called from the sticky listener with the new sticky state, but only when a recommend-tab row
     * exists in the adapter data.
     */
    public Function1<Boolean, kotlin.Unit> onSticky;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.notification_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so recommendation requests share one view model for as long as
        // the fragment lives.
        recommendViewModel = new ViewModelProvider(this).get(RecommendViewModel.class);
        if (activity instanceof RootActivity) {
            ((RootActivity) activity).setFrgContentMarginTopTitleBarHeight();
        }
        initTitle();
        initViews(view);
        // The first load runs as a refresh, so the list stays hidden behind the loading view until
        // a reply arrives.
        loadData(true);
    }

    private void initViews(View view) {
        mListview = view.findViewById(R.id.listView1);
        mLoadingView = view.findViewById(R.id.refine_loading);
        // onSuccess always hides this loading view, but onFailure hides it only when the current
        // page is 1.
        mLoadingView.showLoading();
        mRefreshLayout = view.findViewById(R.id.swipeRefresh);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        mMessageAdapter = new NotificationAdapter();
        mMessageAdapter.setOnAddSuccess(onAddSuccess);
        // The adapter decides when the back-to-top button should appear. This callback only
        // switches the button between VISIBLE and GONE.
        mMessageAdapter.setOnShowTopButton(new Function1<Boolean, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Boolean show) {
                if(show){
                    back_to_top.setVisibility(View.VISIBLE);
                }else{
                    back_to_top.setVisibility(View.GONE);
                }
                return null;
            }
        });

        BaseLoadMoreModule loadMoreModule = mMessageAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // With auto load enabled, the module fires onLoadMore as the list nears its end. That
        // calls loadMore, which checks the module's loading state before asking for the next page.
        loadMoreModule.setEnableLoadMore(true);
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setLoadMoreView(new NotificationLoadMoreView());

        // Only child views registered here are delivered to the child-click listener below, so the
        // search bar is the one child view it handles.
        mMessageAdapter.addChildClickViewIds(R.id.ll_search);
        mMessageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ll_search) {
                    startActivity(new Intent(activity, SearchWordsActivity.class));
                    ReportUtils.INSTANCE.sendReportEvent(
                            ReportUtils.INSTANCE.createNotificationWidget("search", "search"),
                            ECtrLogAction.CLICK
                    );
                }
            }
        });

        mMessageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only InboxMessage rows react to a tap. Other entity types, and a position past
                // the end of the data, are ignored without tracking.
                if (adapter.getData().size() > position && adapter.getData().get(position) instanceof InboxMessage) {
                    InboxMessage message = (InboxMessage) adapter.getData().get(position);
                    if (message != null) {
                        // Any link starting with "litb" is offered to the router first. The click
                        // ends here, skipping both the type switch and the click tracking, only
                        // when navigation returns true. Otherwise it falls through to the type
                        // handling.
                        if (message.httpLink != null && (message.httpLink.startsWith("litb-deeplink") || message.httpLink.startsWith("litb")) && LitbRouter.INSTANCE.navigation(message.httpLink)) {
                            return;
                        }
                    }

                    // A type of -1 ends the click with no navigation and no click tracking.
                    if (message == null || message.type == -1) {
                        return;
                    }
                    switch (message.type) {
                        case 0:
                            // Type 0 carries a category id in extra. Without one nothing opens,
                            // but the break still leads to the click tracking after the switch.
                            if (null == message.extra) {
                                break;
                            }
                            ProductListData model = new ProductListData();
                            model.endtimes = String.valueOf(message.endTime);
                            model.mCId = message.extra;
                            model.mTitle = message.title;
                            ProductListParams productListParams = new ProductListParams();
                            productListParams.setFromType("category_type");
                            productListParams.setCid(message.extra);
                            NativeJumper.INSTANCE.jumpProductList(activity, productListParams);
                            break;
                        case 1:
                            // The rewards screen opens only when jumpLogin returns false.
                            // Otherwise nothing more happens for this type.
                            if (!AppUtil.jumpLogin(activity, "fromRewards")) {
                                Intent intent = new Intent(activity, RewardsAndCreditActivity.class);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }
                            break;
                        case 2:
                            String orderId = message.extra;
                            if (orderId != null) {
                                // The order id text is converted with toSafeLong before the order
                                // screen is opened.
                                OrderDetailActivityV2.Companion.openActivity(activity, new OrderDetailActivityV2.OrderDetailParams(
                                        StringExtensionsKt.toSafeLong(orderId),
                                        3
                                ));
                            }
                            break;
                        case 3:
                            // The review screen opens only when jumpLogin returns false and the
                            // message carries a review id in extra.
                            if (!AppUtil.jumpLogin(activity)) {
                                String review_id = message.extra;
                                if (review_id != null) {
                                    Intent intent = new Intent(activity, ReviewDetailAndWaterFallActivityV2.class);
                                    intent.putExtra("review_id", message.extra);
                                    activity.startActivity(intent);
                                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                }
                            }
                            break;
                        case 4:
                            String get_reward_from = matchGetRewards(message.httpLink);
                            if (!TextUtils.isEmpty(get_reward_from)) {
                                getReward(get_reward_from);
                                break;
                            }
                            // no reward code: handle the link as a deep link
                        case 6:
                        case 7:
                            // Cases 4, 6 and 7 reach this block. The message link is passed as the
                            // intent data and the message title as an extra, and both go to
                            // ParseDeepLinkActivity.
                            Intent intent2 = new Intent(activity, ParseDeepLinkActivity.class);
                            Uri uri = Uri.parse(message.httpLink);
                            intent2.setData(uri);
                            intent2.putExtra("extra_data_title", message.title);
                            intent2.putExtra("should_finish_notification_activity", true);
                            activity.startActivity(intent2);
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            break;
                        case 5:
                            Intent intentGoGoTicketPage = new Intent(activity, TicketsWebViewActivity.class);
                            String language = FileUtil.loadString("pref_language");
                            intentGoGoTicketPage.putExtra("url", "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + language + "/ticket/list");
                            intentGoGoTicketPage.putExtra("title", R.string.MyTickets);
                            activity.startActivity(intentGoGoTicketPage);
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            break;
                        default:
                            break;
                    }
                    //message_click
                    Track.getSingleton().GAEventTrack(40, "notification center", "message box", "message_click", message.msgType, null);
                }
            }
        });
        mListview.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mListview.setAdapter(mMessageAdapter);
        // A sticky height of 0 is passed to the nested parent list.
        mListview.setStickyHeight((int)0);
        mListview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Keeps the last first child seen. If the list has no children on a later scroll, the
            // earlier view is reused.
            View mFirstChild;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView != null && recyclerView.getChildCount() > 0) {
                    mFirstChild = recyclerView.getChildAt(0);
                }
                int position = mFirstChild == null ? 0 : recyclerView.getChildLayoutPosition(mFirstChild);
                // Pull-to-refresh works only when the first child is at layout position 0 and its
                // top is at or below the list's top edge. Example: position 0 with a top of -40
                // disables it, so pulling down while scrolled part-way through the list scrolls
                // instead of refreshing.
                mRefreshLayout.setEnabled(
                        position == 0 && (mFirstChild !=null && mFirstChild.getTop() >= 0));
            }
        });
        // Looks for the first row whose item type equals the RecommendTab ordinal. It paints that
        // row's tab layout and search bar white whatever the sticky state is, then forwards the
        // state to onSticky.
        mListview.setStickyListener(new Function1<Boolean, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Boolean isSticky) {
                int position = -1;
                for (int i=0; mMessageAdapter.getData() != null && i<mMessageAdapter.getData().size(); i++) {
                    MultiItemEntity entity = mMessageAdapter.getData().get(i);
                    if (entity.getItemType() == NotificationType.RecommendTabType.ordinal()) {
                        position = i;
                        break;
                    }
                }
                if (position > -1) {
                    RecyclerView.ViewHolder holder = mListview.findViewHolderForAdapterPosition(position);
                    TabLayout tabLayout = holder.itemView.findViewById(R.id.recommendInsideTabLayout);
                    LinearLayout layoutSearch = holder.itemView.findViewById(R.id.ll_search);
                    tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    layoutSearch.setBackgroundColor(getResources().getColor(R.color.white));
                    if(onSticky != null){
                        onSticky.invoke(isSticky);
                    }
                }
                return null;
            }
        });

        back_to_top = view.findViewById(R.id.backtotop);
        back_to_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToTop();
            }
        });
    }

    /**
     * mCurPage is reset here and again inside loadData(true). isLoadingMore is left as it is.
     */
    public void refreshData() {
        mCurPage = 1;
        loadData(true);
    }

    public void loadMore() {
        // Goes ahead only when no request of its own is pending and the load-more module reports
        // that it is loading. Example: after page 1 arrives and the module triggers, mCurPage
        // becomes 2 and page 2 is requested.
        if (!isLoadingMore && mMessageAdapter.getLoadMoreModule().isLoading()) {
            isLoadingMore = true;
            mCurPage ++;
            loadData(false);
        }
    }

    /**
     * A refresh hides the list. onSuccess shows it again, and so does onFailure, because the page
     * is 1.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            mListview.setVisibility(View.GONE);
            mCurPage = 1;
        }

        MsgListRequest request = new MsgListRequest(this);
        // Sends the current page and the page size. The reply arrives in onSuccess or onFailure.
        request.get(mCurPage, mPageNum);
    }

    public void loadRecommend() {
        // Both the success callback and the failure callback end load-more. After recommendations
        // are requested, the list shows its end state and asks for no further message pages.
        recommendViewModel.getRecommendTabs(new RecommendParams(1),
            new Function1<RecommendTabEntity, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(RecommendTabEntity recommendTabEntity) {
                    addRecommendTabs(recommendTabEntity);
                    mMessageAdapter.getLoadMoreModule().loadMoreEnd();
                    return null;
                }
            },
            new Function0<kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke() {
                    mMessageAdapter.getLoadMoreModule().loadMoreEnd();
                    return null;
                }

            });
    }

    private void addRecommendTabs(RecommendTabEntity tabs) {
        // Nothing is added when the tabs are null or the adapter is empty. The scan below makes
        // repeated calls, after each short page or failure, add the tab row at most once.
        if(tabs.getTabs() != null && mMessageAdapter.getData().size() > 0){
            for(int i=0;i< mMessageAdapter.getData().size();i++){
                if(mMessageAdapter.getData().get(i).getItemType() == NotificationType.RecommendTabType.ordinal()){
                    return;
                }
            }
            // The tab row goes after all message rows, so it sits at the bottom of the list.
            mMessageAdapter.addData(new NotificationTab(tabs.getTabs()));
        }
    }

    @Override
    public void onSuccess(@NonNull RequestType requestType, @NonNull Object content) {
        // A reward claim's reply is its status, not a page of messages: it leaves the list as it is.
        if (requestType == RequestType.TYPE_GET_REWARD) {
            if (content instanceof Integer) {
                RewardResultActivity.start(activity, (Integer) content == 4, (Integer) content);
            }
            return;
        }
        // These resets run for every message reply, including the one that follows a refresh.
        isLoadingMore = false;
        mRefreshLayout.setRefreshing(false);
        mLoadingView.hide();
        try {
            // The local "message read" broadcast is sent before the content is checked, so it goes
            // out for every message reply, even an empty one or one that is not a list.
            Intent intent = new Intent();
            intent.setAction("action.notice.msg.read");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
            // The cast is unchecked. A reply that is not an ArrayList throws ClassCastException
            // below, which leaves the data as it was, but the list is still made visible.
            ArrayList<MultiItemEntity> arrayList = (ArrayList<MultiItemEntity>) content;
            if (null != arrayList && arrayList.size() > 0) {
                // Page 1 replaces the data, which is how a refresh drops old messages, while later
                // pages are appended.
                if (mCurPage != 1) {
                    mMessageAdapter.addData(arrayList);
                } else {
                    mMessageAdapter.getData().clear();
                    mMessageAdapter.addData(arrayList);
                }
                // load完当前页再load推荐
                if (arrayList.size() < mPageNum) {
                    // Example: with a page size of 10, a reply of 7 items marks the last page, and
                    // recommendations are loaded under it.
                    isLoadingMore = true;
                    loadRecommend();
                } else {
                    // A full page of 10 lets the module trigger the next page request.
                    mMessageAdapter.getLoadMoreModule().loadMoreComplete();
                }
                JupiterLogUtil.getInstance().sendMsgJupiterLog("notifications/%s", mCurPage + "", "", "");
            } else {
                // An empty reply on page 1 replaces the data with the view model's empty entity.
                // An empty later page keeps the rows already loaded. Recommendations are requested
                // in both cases.
                if(mCurPage == 1){
                    mMessageAdapter.getData().clear();
                    mMessageAdapter.addData(recommendViewModel.createNewEmpty());
                }
                loadRecommend();
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // Reached on every message reply, including the cast-failure path.
        mListview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(@NonNull RequestType requestType, @NonNull Object content) {
        // A failed reward claim shows the server's message and leaves the list as it is.
        if (requestType == RequestType.TYPE_GET_REWARD) {
            if (content instanceof String) {
                ToastUtil.showMessage(activity, (String) content);
            }
            return;
        }
        // A failed load-more undoes the page increment, so the next attempt asks for the same
        // page. Example: page 3 fails and mCurPage goes back to 2. A refresh failure stays on page
        // 1.
        if (isLoadingMore && mCurPage > 1) {
            mCurPage --;
        }
        isLoadingMore = false;
        mRefreshLayout.setRefreshing(false);
        // On page 1, a failure clears the list and shows the empty entity, so messages loaded
        // earlier disappear after a failed refresh.
        if (mCurPage == 1) {
            mLoadingView.hide();
            mListview.setVisibility(View.VISIBLE);
            mMessageAdapter.getData().clear();
            mMessageAdapter.addData(recommendViewModel.createNewEmpty());
        }
        // Paging ends after any message failure, even on a later page, and recommendations are
        // still requested.
        mMessageAdapter.getLoadMoreModule().loadMoreEnd();
        loadRecommend();
    }

    private void initTitle() {
    }

    /**
     * 从奖励链接中取出 "/reward/" 之后的奖励码
     * @param url
     * @return 奖励码，没有匹配时为 null
     */
    private String matchGetRewards(String url) {
        String regx = ".*\\/[a-z]{2}?\\/reward\\/[0-9A-Za-z]*$";
        Pattern pattern = Pattern.compile(regx);
        Matcher matcher = pattern.matcher(url);
        String outStr = null;
        try {
            // The leading .* together with the $ anchor allows one match at most, which runs from
            // the start of the string to its end.
            while (matcher.find()) {
                outStr = matcher.group(0);
                if(!TextUtils.isEmpty(outStr)){

                    String reg_index = "/reward/";
                    int index = outStr.indexOf(reg_index);
                    // A link that ends right after "/reward/" gives an empty code. The check
                    // fails, and null is returned.
                    if(index >= 0 && (index+reg_index.length()) < outStr.length()){
                        return outStr.substring(index+reg_index.length());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void getReward(String reward_code) {
        // Given this fragment as callback, so its reply reaches onSuccess or onFailure. The
        // TYPE_GET_REWARD branches there leave the message list unchanged.
        RewardGetRequest request = new RewardGetRequest(this);
        request.get(reward_code);
    }

    private void backToTop() {
        // The parent list is scrolled to position 0 first. A nested child list found inside it is
        // then reset to its own top as well.
        mListview.scrollToPosition(0);
        back_to_top.setVisibility(View.GONE);
        NestedChildRecyclerView childRecyclerView = mListview.findCurrentChildRecyclerView();
        if(childRecyclerView!=null){
            childRecyclerView.scrollToPosition(0);
            // The button is hidden again on a later main-thread pass, after the child list's
            // scroll request has been queued.
            childRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    back_to_top.setVisibility(View.GONE);
                }
            });
        }
    }
}
