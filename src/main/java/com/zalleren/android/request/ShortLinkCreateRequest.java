package com.zalleren.android.request;

import com.zalleren.android.model.ShortLinkItem;

import org.json.JSONObject;

/**
 * Asks the server for a short form of a share link; the answer keeps the long link and the id of
 * the share icon it was made for.
 */
public class ShortLinkCreateRequest extends VelaJsonObjectRequest {
    private String longUrl;
    private int iconId;

    public ShortLinkCreateRequest(RequestResultListener listener) {
        super(RequestType.TYPE_SOCIAL_SHORTLINK_CREATE_GET, listener);
    }

    public void get(String url, int iconId) {
        this.longUrl = url;
        this.iconId = iconId;
        addRequiredParam("long_url", url);
        HttpManager.getInstance().get(this);
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        ShortLinkItem item = new ShortLinkItem();
        item.longUrl = longUrl;
        item.iconId = iconId;
        item.shortUrl = result instanceof JSONObject ? ((JSONObject) result).optString("short_url", longUrl) : longUrl;
        return item;
    }

    @Override
    protected String getRequestMethod() {
        return "vela.social.shortlink.create";
    }
}
