package com.zalleren.android.network.campaign;

import android.text.TextUtils;

import com.zalleren.android.util.FileUtil;

/**
 * The device's advertising id and its limit-ad-tracking flag, as last stored ("ad_id",
 * "ad_limit_tracking"). No advertising id service is built in, so until one is stored the id is
 * empty and tracking counts as limited.
 */
public final class CampaignTrackerManager {
    private static CampaignTrackerManager mInstance;

    private CampaignTrackerManager() {
    }

    public static synchronized CampaignTrackerManager getInstance() {
        if (mInstance == null)
            mInstance = new CampaignTrackerManager();
        return mInstance;
    }

    public String getAdid() {
        String adid = FileUtil.loadString("ad_id", "");
        return adid == null ? "" : adid;
    }

    public boolean getLimitAdTracking() {
        return TextUtils.isEmpty(getAdid()) || FileUtil.loadBoolean("ad_limit_tracking");
    }

    public void saveAdInfo(String adid, boolean limitAdTracking) {
        FileUtil.saveString("ad_id", adid == null ? "" : adid);
        FileUtil.saveBoolean("ad_limit_tracking", limitAdTracking);
    }
}
