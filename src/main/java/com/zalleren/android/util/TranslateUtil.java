/*
 * loadTranslate picks a target language, posts the text to the server's review translation
 * endpoint, and turns every outcome into one listener call. Empty input is answered at once
 * without a request, and a null listener sends nothing. A JSON object reply supplies the text and
 * language, while a reply of another type or a failure gives empty strings.
 */
package com.zalleren.android.util;

import android.text.TextUtils;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Translates a review text into the app's language through the server. The listener gets the
 * translated text and its language code, or two empty strings when there is no translation.
 */
public final class TranslateUtil {
    private TranslateUtil() {
    }

    public interface TranslateListener {
        void onTranslateFinish(String text, String langCode);
    }

    public static void loadTranslate(String text, final TranslateListener listener) {
        if (listener == null) return;
        if (TextUtils.isEmpty(text)) {
            listener.onTranslateFinish("", "");
            return;
        }
        String language = FileUtil.loadString("pref_language");
        // A language stored under pref_language wins; otherwise the device locale's language code,
        // such as "en", is sent.
        final String target = TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language;
        TranslateRequest request = new TranslateRequest(new RequestResultListener() {
            @Override
            public void onSuccess(RequestType requestType, Object result) {
                if (result instanceof JSONObject) {
                    JSONObject info = (JSONObject) result;
                    // A reply without lang falls back to the requested target, and one without
                    // text gives an empty text.
                    listener.onTranslateFinish(info.optString("text", ""), info.optString("lang", target));
                } else {
                    listener.onTranslateFinish("", "");
                }
            }

            @Override
            public void onFailure(RequestType requestType, Object result) {
                listener.onTranslateFinish("", "");
            }
        });
        request.addRequiredParam("text", text);
        request.addRequiredParam("target", target);
        HttpManager.getInstance().post(request);
    }

    /**
     * Only the path is overridden; the request type and listener come from the constructor.
     */
    private static final class TranslateRequest extends ZeusJsonObjectRequest {
        TranslateRequest(RequestResultListener listener) {
            super(RequestType.TYPE_NONE, listener);
        }

        @Override
        protected String getRequestMethod() {
            return "/reviews/translate";
        }
    }
}
