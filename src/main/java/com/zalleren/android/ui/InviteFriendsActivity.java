/*
 * Shows the invite-friends rewards screen and lets the user share an invite link or read the
 * rules. On create it turns the saved currency preference into a display symbol and sends the
 * rewards-info request. The reply is stored in mInviteRewardsResult, which the rules dialog and
 * share popup both need, so those actions do nothing until the first reply arrives. A bus event
 * with content "busevent_msg_invite_friends" sends the request again. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, so it only gets events while it exists.
 */
package com.zalleren.android.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.base.InsetMode;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.InviteRewardsResult;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.reward.GetInviteRewardsInfoRequest;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.fragment.LitbSharePopupWindow;
import com.zalleren.android.ui.widget.IOSBottomPopDialog;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.JupiterLogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InviteFriendsActivity extends SwipeBackBaseActivity implements RequestResultListener, View.OnClickListener {
    /**
     * The layout views are looked up once in initViews; mTvRules2 and mTvRules4 are set later, in
     * the rules dialog's inflated layout.
     */
    private TextView mTvInviteTip;
    private TextView mTvRules;
    private TextView mTvRules2;
    private TextView mTvRules4;
    private TextView mTvRewardsCount;
    private TextView mBtnInvite;
    private View mBottomView;
    private Dialog mDialogRules;
    private String mCurrency;
    private InviteRewardsResult mInviteRewardsResult;

    private void initViews() {
        findViewById(R.id.iv_invite_friends_back).setOnClickListener(this);
        mTvInviteTip = findViewById(R.id.tv_invite_friends_to_get_rewards);
        mTvRules = findViewById(R.id.tv_invite_friends_rules);
        // Replaces the paint flags with only the underline flag, so the rules link is drawn
        // underlined.
        mTvRules.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvRules.setOnClickListener(this);
        mTvRewardsCount = findViewById(R.id.tv_invite_friends_rewards);
        mBtnInvite = findViewById(R.id.tv_invite_friends_invite);
        mBtnInvite.setOnClickListener(this);
        // The share popup is anchored to this view, at the bottom of the screen.
        mBottomView = findViewById(R.id.view_invite_friends_bottomview);
    }

    private void initData() {
        // Falls back to "USD" when no currency preference is saved; the stored code is then mapped
        // to its symbol, which prefixes every amount on this screen.
        String currency = FileUtil.loadString("pref_currency", "USD");
        mCurrency = AppConfigUtil.getInstance().getSymbold(currency);
        // The reply comes back through onSuccess, with this activity as the listener.
        new GetInviteRewardsInfoRequest(this).get();
    }

    public static void start(final Activity context) {
        Intent intent = new Intent(context, InviteFriendsActivity.class);
        context.startActivity(intent);
        // Plays the push-left animation on the calling activity as this screen opens.
        context.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        initViews();
        initData();
        // Registered after the first request is sent, so a refresh event can only start a second
        // request.
        EventBus.getDefault().register(this);
        JupiterLogUtil.getInstance().sendMsgJupiterLog("invitefriends", "", "", "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final InsetMode getInsetMode() {
        return InsetMode.NONE;
    }

    @Subscribe
    public void onMessageEvent(BusEvent event) {
        if (event != null) {
            String eventContent = event.getEventContent();
            if (!TextUtils.isEmpty(eventContent)) {
                switch (eventContent) {
                    case "busevent_msg_invite_friends":
                        // Same request, but called with get(true); the reply goes through
                        // onSuccess again and can reopen the share popup.
                        new GetInviteRewardsInfoRequest(this).get(true);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onSuccess(RequestType requestType, Object resultObj) {
        switch (requestType) {
            case TYPE_ZUES_GET_INVITE_REWARDS_INFO:
                if (null != resultObj) {
                    mInviteRewardsResult = (InviteRewardsResult) resultObj;
                    // The shown reward is the register amount plus the first-order amount. For
                    // example, with symbol "$", 5 and 10 give tips "$15", used both in the tip
                    // sentence and in the count view.
                    int inviteRewards = mInviteRewardsResult.mOldCustomerRewardsAmountByRegister + mInviteRewardsResult.mOldCustomerRewardsAmountByFirstOrder;
                    String tips = mCurrency + inviteRewards;
                    mTvInviteTip.setText(String.format(getString(R.string.to_get_rewards_for_yourself), tips));
                    mTvRewardsCount.setText(tips);
                    // The server flag decides whether the share popup opens straight away, on
                    // every successful reply, including refreshes started by the bus event.
                    if (mInviteRewardsResult.mOpenInviteFriends) {
                        inviteFriends();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object requestError) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_invite_friends_back:
                finish();
                break;
            case R.id.tv_invite_friends_rules:
                if (mInviteRewardsResult != null) {
                    showRulesDialog();
                }
                break;
            case R.id.tv_invite_friends_invite:
                // Shares only when jumpLogin returns false. The same source tag
                // "fromInviteFriends" is passed each time.
                if (!AppUtil.jumpLogin(this, "fromInviteFriends")) {
                    inviteFriends();
                }
                break;
            default:
                break;
        }
    }

    private void inviteFriends() {
        // Does nothing until a rewards reply has been stored, because the share URL comes from it.
        if (mInviteRewardsResult != null) {
            String title = getTitle().toString();
            String url = mInviteRewardsResult.mShareUrl;
            String content = getString(R.string.invite_friends_share_tip);
            // The activity title is the share title, and the share URL comes from the stored
            // result.
            LitbSharePopupWindow mSharePopWindow = new LitbSharePopupWindow(this, title, content, url, null, -1, "invite", "sidebar_invite");
            mSharePopWindow.showAtLocation(mBottomView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private void showRulesDialog() {
        // The dialog is built once. Its two rule texts use the result held at that first open, and
        // later opens only call show() on the same dialog.
        if (mDialogRules == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_invite_friends_rules, null);
            mTvRules2 = view.findViewById(R.id.tv_invite_friends_rules_2);
            mTvRules4 = view.findViewById(R.id.tv_invite_friends_rules_4);
            mTvRules2.setText(String.format(getString(R.string.inite_friends_rules_2), mCurrency + mInviteRewardsResult.mOldCustomerRewardsAmountByRegister));
            mTvRules4.setText(String.format(getString(R.string.inite_friends_rules_4), mCurrency + mInviteRewardsResult.mOldCustomerRewardsAmountByFirstOrder));
            mDialogRules = IOSBottomPopDialog.showAlert(view);
        } else {
            mDialogRules.show();
        }
    }

}
