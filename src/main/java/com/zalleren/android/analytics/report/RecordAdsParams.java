package com.zalleren.android.analytics.report;

/** The ad click parameters recorded for an install: NewsBreak click id, ad link and channel. */
public class RecordAdsParams {
    public String cid;
    public String adTrackUrl;
    public String channelName;
}
