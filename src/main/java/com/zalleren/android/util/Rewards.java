/*
 * Runs a one-time reward claim flow and tracks whether an expired-reward tip is due.
 * getRewardPromptStatus loads whether a prompt is due, and checkRewardPrompt then arms and sends
 * one status request; setCheckRewardStatus arms the next getRewardStatus call in the same way.
 * When the status reply is 0, onSuccess sends a claim request, and the claim reply shows a dialog
 * on the remembered context. The expired-reward methods compare reward expiry values with one
 * integer saved under "pref_mark_expired_reward".
 */
package com.zalleren.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.zalleren.android.R;
import com.zalleren.android.api.LitbError;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.RewardItem;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.reward.RewardClaimRequest;
import com.zalleren.android.request.reward.RewardStatusRequest;
import com.zalleren.android.ui.widget.CustomizableDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class Rewards implements RequestResultListener {
    private static final ILogger logger = LoggerFactory.getLogger("Rewards");
    private static Rewards mInstance;
    /**
     * Held weakly so a pending request does not keep the context alive; the reply handlers check
     * for a cleared reference before using it.
     */
    private WeakReference< Context > mWeakReferce = null;
    /**
     * Cleared by the status reply, so later checkRewardPrompt calls do nothing until this is
     * loaded again.
     */
    private boolean mIsPromptReward = false;
    private boolean mIsCheckRewardStatus = false;
    private boolean mIsRewardsExpiredTip = false;

    private Rewards() {
    }

    public static Rewards getInstance() {
        if (mInstance == null) {
            mInstance = new Rewards();
        }
        return mInstance;
    }

    public void getRewardStatus(Context context) {
        if (!mIsCheckRewardStatus) {
            return;
        }
        // Disarmed before sending, so a second call before the reply sends nothing.
        mIsCheckRewardStatus = false;
        mWeakReferce = new WeakReference<>(context);
        RewardStatusRequest rewardStatusRequest = new RewardStatusRequest(this);
        rewardStatusRequest.get(AppUtil.getUniqueId(context));
    }

    /** The reward prompt is due on the app's first launch (the home screen clears that flag). */
    public void getRewardPromptStatus(Context context) {
        // A missing FIRST_LAUNCH value counts as true, so a prompt stays due until that preference
        // holds false.
        mWeakReferce = new WeakReference<>(context);
        mIsPromptReward = FileUtil.loadBoolean(Constants.FIRST_LAUNCH, true);
    }

    /** With a prompt due, asks the reward status once; a claimable reward is then claimed and shown. */
    public void checkRewardPrompt(Context context) {
        if (mIsPromptReward) {
            mIsCheckRewardStatus = true;
            getRewardStatus(context);
        }
    }

    /** Arms the next getRewardStatus (after a sign-in): it then sends one status request. */
    public void setCheckRewardStatus() {
        mIsCheckRewardStatus = true;
    }

    public void setRewardsExpiredStatus(boolean ischeck){
        mIsRewardsExpiredTip = ischeck;

    }

    public boolean isRewardsExpiredTip() {
        return mIsRewardsExpiredTip;
    }

    /**
     * Clears only the in-memory flag; the saved mark is moved only by markReadExpiredRewards.
     */
    public void readRewardsExpiredTip() {
        mIsRewardsExpiredTip = false;

    }

    /**
     * Only rewards with a non-empty expire_tip count; hyphens are stripped from expire_date and
     * the rest is parsed as an int. For example, a saved mark of 100 and values 90 and 120 set the
     * flag at 120 and stop. A value that is not an integer after stripping throws
     * NumberFormatException to the caller, and this method only ever sets the flag, never clears
     * it.
     */
    public void filterReadExpiredRewards(ArrayList<RewardItem> current_rewards_list){
        int lasttime_read = FileUtil.loadInt("pref_mark_expired_reward");
        for(RewardItem mCurrent_reward:current_rewards_list){
            if(!TextUtils.isEmpty(mCurrent_reward.expire_tip)){
                String expire_date = mCurrent_reward.expire_date.replace("-","");
                logger.d("filterReadExpiredRewards expireDate:" +
                        expire_date + ",lastDate:" + lasttime_read);
                int current_expire_date = Integer.parseInt(expire_date);
                if(current_expire_date > lasttime_read){
                    mIsRewardsExpiredTip = true;
                    break;
                }
            }
        }
    }

    /**
     * Same filtering and parsing, but keeps the largest value and saves it only if it exceeds the
     * stored mark, so the mark never moves down; e.g. mark 100 with values 120 and 150 saves 150.
     */
    public void markReadExpiredRewards(ArrayList<RewardItem> current_rewards_list){
        int lasttime_read = FileUtil.loadInt("pref_mark_expired_reward");
        int max_time = lasttime_read;
        for(RewardItem mCurrent_reward:current_rewards_list){
            if(!TextUtils.isEmpty(mCurrent_reward.expire_tip)){
                String expire_date = mCurrent_reward.expire_date.replace("-","");
                logger.d("markReadExpiredRewards expireDate:" + expire_date + ",lastDate:" + max_time);
                int current_expire_date = Integer.parseInt(expire_date);
                if(current_expire_date > max_time){
                    max_time = current_expire_date;
                }
            }
        }
        if(max_time > lasttime_read){
            FileUtil.saveInt("pref_mark_expired_reward",max_time);
        }
    }

    @Override
    public void onSuccess(RequestType type, Object retObject) {

        switch (type) {
            case TYPE_APPREWARD_IS_SHOW_REWARDS_PROMPT: {
                mIsPromptReward = (boolean) retObject;
                logger.d("mIsPromptReward:" + mIsPromptReward);
                break;
            }
            case TYPE_APPREWARD_REWARD_STATUS: {
                // Cleared whatever the status, so one answer ends the prompt.
                mIsPromptReward = false;
                int status = (int) retObject;
                logger.d("reward_status:" + status);
                // Only status 0 leads to a claim; a claim is not sent if the context has been
                // collected.
                if (0 == status) {
                    RewardClaimRequest rewardClaimRequest = new RewardClaimRequest(this);
                    if (mWeakReferce.get() != null)
                        rewardClaimRequest.post(AppUtil.getUniqueId(mWeakReferce.get()));
                }
                break;
            }
            case TYPE_APPREWARD_CLAIM: {
                if (mWeakReferce.get() == null)
                    break;
                CustomizableDialog.Builder popupSizeDialogBd = new CustomizableDialog.Builder(mWeakReferce.get());
                // Width is eight tenths of the screen width with integer division, e.g. 1080 gives
                // 864.
                popupSizeDialogBd.setLayoutMaxWidth(8 * AppUtil.getScreenWidth() / 10);

                popupSizeDialogBd.setMessage(R.string.your_rewards_on_the_way);
                popupSizeDialogBd.setMessagePadding(10, 40, 10, 40);
                popupSizeDialogBd.setPositiveButton(R.string.Done, null);
                CustomizableDialog myDialog = popupSizeDialogBd.create();
                myDialog.show();
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void onFailure(@Nullable LitbError litbError) {
    }

    @Override
    public void onFailure(RequestType requestType, Object o) {
        // Failures are only logged and no flag is restored, so a failed status request is not
        // retried until the flow is armed again.
        logger.d("onFailure " + requestType + ": " + o);
    }

}
