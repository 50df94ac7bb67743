/*
 * Fetches the policy and help page entries for the saved language with a GET that sends no sid or
 * session key, and maps the whole reply into an Info object with the shared Gson instance.
 */
package com.zalleren.android.request.system;

import com.zalleren.android.entity.Info;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.FileUtil;
import com.zalleren.util.GsonUtils;

/**
 * The policy and help pages listed on the settings screen ("/knowledge/companyPolicies"): info is
 * {"CompanyPolicies":[{"entryName":"...","entryLink":"..."}]}, for the current language.
 */
public class KnowledgeUrlRequest extends ZeusJsonObjectRequest {
    public KnowledgeUrlRequest(RequestResultListener listener) {
        super(RequestType.TYPE_TERMS, listener);
    }

    public void get() {
        // With no saved pref_language, the language sent is "en".
        addRequiredParam("language", FileUtil.loadString("pref_language", "en"));
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/knowledge/companyPolicies";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        try {
            // String.valueOf turns the reply, object or not, into text for Gson; any parse failure
            // makes the listener get null instead of an exception.
            return GsonUtils.getGsonInstance().fromJson(String.valueOf(result), Info.class);
        } catch (Exception e) {
            return null;
        }
    }
}
