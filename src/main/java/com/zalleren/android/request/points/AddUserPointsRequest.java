/*
 * Sends a points credit to "/activities/points/add" and, on success, runs the given Runnable while
 * ignoring the reply.
 */
package com.zalleren.android.request.points;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/**
 * Credits the user points for an action (a share, ...); onDone runs once the server accepted it.
 */
public class AddUserPointsRequest extends ZeusJsonObjectRequest {

    public AddUserPointsRequest(Runnable onDone) {
        // TYPE_NONE and the adapter lambda discard both the type and the result. onDone must be
        // non-null, because it is called without a check.
        super(RequestType.TYPE_NONE, (type, result) -> onDone.run());
    }

    public void get(int pointFrom, String linkId) {
        addRequiredParam("pointFrom", pointFrom);
        // linkId is optional, unlike pointFrom, and sessionkey below is optional too; setSid runs
        // here in get rather than in the constructor.
        addOptionalParam("linkId", linkId);
        setSid();
        addOptionalParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "/activities/points/add";
    }
}
