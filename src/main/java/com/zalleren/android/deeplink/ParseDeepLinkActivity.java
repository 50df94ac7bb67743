/*
 * Turns a link from the intent's data, or shared plain text, into a route inside the app and then
 * closes itself. onCreate makes sure RootActivity is started and uploads any abTest groups from
 * the crm_features parameter before asking for a session. If getSessionId reports a session at
 * once, the query is logged and the stored link is routed immediately. Otherwise the
 * TYPE_SYS_SID_GET callback does that later. The static parseUri and
 * sendCTRLogWithParameterForPublic helpers give other callers the same link splitting and query
 * logging.
 */
package com.zalleren.android.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.R;
import com.zalleren.android.api.LitbError;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.cart.ActivityDelayedTask;
import com.zalleren.android.common.router.LitbRouter;
import com.zalleren.android.veldeTro.AbtestFeaturesGroup;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.RequestUtil;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.CTRLogUtil;
import com.zalleren.android.util.DeepLinkUtils;
import com.zalleren.android.util.FileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

public class ParseDeepLinkActivity extends Activity implements RequestResultListener {

    /**
     * Set only in onCreate, from the intent data or the shared text. When it is null, no logging,
     * feature upload or routing happens.
     */
    private Uri mUri = null;

    /**
     * Static entry point that routes the given instance's stored link through LitbRouter.
     */
    public static void navigate(ParseDeepLinkActivity activity) {
        activity.navigateToRouter();
    }

    /** Routes a link (an ad's or a banner's) through this screen; no link does nothing. */
    public static void openDeepLinkActivity(android.content.Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, ParseDeepLinkActivity.class).setData(Uri.parse(url));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The application-wide startRoot flag makes this start RootActivity at most once per process,
     * with a slide-left transition.
     */
    private void checkToStartRootActivity() {
        if (!BoxApplication.getInstance().startRoot) {
            BoxApplication.getInstance().startRoot = true;
            startActivity(new Intent(this, RootActivity.class));
            this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        }

    }

    /**
     * Returns null for missing or empty text and when parsing throws.
     */
    private Uri handleSendText(Intent intent) {
        String schemeConcat = "litb://search/";
        Uri uri = null;
        try {
            String text = intent.getStringExtra(Intent.EXTRA_TEXT);
            if (!TextUtils.isEmpty(text)) {
                String protocol = "http";
                if (text.contains(protocol)) {
                    text = text.substring(text.indexOf(protocol));
                } else {
                    text = schemeConcat.concat(text);
                }
                LogUtils.d("ParseDeepLinkActivity  text/plain = " + text);
                uri = Uri.parse(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    private void navigateToRouter() {
        LitbRouter.INSTANCE.navigation(mUri.toString());
    }

    /**
     * Returns a four-entry array. Entry 0 is the target name, and DeepLinkUtils fills the rest
     * from the query and the remaining path segments.
     */
    public static String[] parseUri(Uri in) {
        String uriStr = null;
        uriStr = in.toString();
        if (uriStr != null) {
            // Spaces are escaped before the text is parsed again, so host and segment parsing see
            // the whole link.
            uriStr = uriStr.replaceAll(" ", "%20");
        }
        in = Uri.parse(uriStr);

        String host = in.getHost();
        String[] params = new String[4];
        try {
            // For this host, the real target is taken from its decoded "u"
            // parameter.
            if ("zalleren.7eer.net".equals(host)) {
                in = Uri.parse(in.getQueryParameter("u"));
                host = in.getHost();
            }

            ArrayList<String> pathSegment = new ArrayList<>();
            if ("deeplink".equals(host)) {
                List<String> deeplinkSegment = in.getPathSegments();
                params[0] = deeplinkSegment.get(0);
                pathSegment.addAll(in.getPathSegments());
                if (pathSegment.size() > 0) {
                    pathSegment.remove(0);
                }

            } else {
                params[0] = host;
                pathSegment.addAll(in.getPathSegments());
            }

            String lang = in.getQueryParameter("lang");
            // A lang query parameter changes the app language as a side effect of parsing.
            AppUtil.changeAppLanguage(lang);
            DeepLinkUtils.getDeeplinkParams(params, in, pathSegment);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * Does nothing for an empty query. Otherwise it saves the raw query under "deeplink_query" and
     * sends each name=value pair to the CTR log.
     */
    private void sendCTRLogWithParameter(Uri uri) {

        String queryStr = uri.getQuery();

        if (queryStr == null || "".equals(queryStr)) {
            return;
        }
        ConcurrentHashMap<String, Object> paramsMap = new ConcurrentHashMap<>();

        String[] paramList;

        paramList = queryStr.split("&");
        if (paramList.length > 0) {

            FileUtil.saveString("deeplink_query", queryStr);

            HashMap<String, String> utmMap;
            utmMap = new HashMap<>();

            for (String value : paramList) {
                if (value != null) {
                    String[] param = value.split("=");
                    // Only pieces with exactly one "=" are kept. In a=1&b&c=x=y, only a=1 is
                    // logged.
                    if (param.length == 2) {
                        if ("utm_source".equalsIgnoreCase(param[0])) {
                            utmMap.put("&cs", param[1]);
                        }
                        if ("utm_medium".equalsIgnoreCase(param[0])) {
                            utmMap.put("&cm", param[1]);
                        }
                        if ("utm_campaign".equalsIgnoreCase(param[0])) {
                            utmMap.put("&cc", param[1]);
                        }

                        paramsMap.put(param[0], param[1]);
                    }
                }
            }

            CTRLogUtil.getInstance().sendCTRLog(paramsMap);
        }
    }

    /**
     * Same splitting, saving and logging as sendCTRLogWithParameter, for callers that have no
     * instance.
     */
    public static void sendCTRLogWithParameterForPublic(Uri uri) {

        String queryStr = uri.getQuery();

        if (queryStr == null || "".equals(queryStr)) {
            return;
        }
        ConcurrentHashMap<String, Object> paramsMap = new ConcurrentHashMap<>();

        String[] paramList;

        paramList = queryStr.split("&");
        if (paramList != null && paramList.length > 0) {

            FileUtil.saveString("deeplink_query", queryStr);

            HashMap<String, String> utmMap;
            utmMap = new HashMap<>();

            for (String value : paramList) {
                if (value != null) {
                    String[] param = value.split("=");
                    if (param != null && param.length == 2) {
                        if ("utm_source".equalsIgnoreCase(param[0])) {
                            utmMap.put("&cs", param[1]);
                        }
                        if ("utm_medium".equalsIgnoreCase(param[0])) {
                            utmMap.put("&cm", param[1]);
                        }
                        if ("utm_campaign".equalsIgnoreCase(param[0])) {
                            utmMap.put("&cc", param[1]);
                        }

                        paramsMap.put(param[0], param[1]);
                    }
                }
            }

            CTRLogUtil.getInstance().sendCTRLog(paramsMap);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first here, while DeepLinkAliasActivity does its ad work before
        // calling it.
        super.onCreate(savedInstanceState);

        checkToStartRootActivity();

        Intent i = getIntent();
        if (i != null) {
            Uri data = i.getData();
            if (data != null) {
                mUri = data;
                if (mUri != null) {
                   LogUtils.d("ParseDeepLinkActivity  mUri = " + mUri);
                }
            } else {
                String type = i.getType();
                if ("text/plain".equals(type)) {
                    mUri = handleSendText(i);
                }
            }
        }

        //Upload feature to zeus
        uploadVeldeTroToZEUS();

        //get session
        if (RequestUtil.getSessionId(ParseDeepLinkActivity.this, this)) {
            // A true result means the session is already available. Otherwise onSuccess performs
            // the same logging and routing when TYPE_SYS_SID_GET arrives.
            if (mUri != null) {
                sendCTRLogWithParameter(mUri);
                //router litb deeplink
                if (RootActivity.mInstance == null) {
                    Intent intent = new Intent(this, RootActivity.class);
                    startActivity(intent);
                    // When no RootActivity instance exists, one is started here. If a handler
                    // exists, an ActivityDelayedTask with 13 is posted 1000 ms later instead of
                    // routing now. Without a handler, the link is routed at once.
                    if (BoxApplication.getInstance().getHandler() != null) {
                        BoxApplication.getInstance().getHandler().postDelayed(
                                new ActivityDelayedTask(this, 13), 1000);
                    } else {
                        navigate(this);
                    }
                } else {
                    navigate(this);
                }

            }
        }

        // The screen closes right after onCreate in every case, even while the session request is
        // still pending.
        finish();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Callbacks for other request types are ignored.
     */
    @Override
    public void onSuccess(RequestType requestType, Object requestObject) {
        if (requestType == RequestType.TYPE_SYS_SID_GET) {
            if (mUri != null) {
                sendCTRLogWithParameter(mUri);
                //router litb deeplink
                navigate(this);
            }

            finish();
            return;
        }

    }

    @Override
    public void onFailure(RequestType requestType, Object requestObject) {
        // A failed session request only closes the screen, so the link is never routed.
        if (requestType == RequestType.TYPE_SYS_SID_GET) {
            finish();
        }
    }

    @Override
    public void onFailure(@Nullable LitbError error) {

    }

    /**
     * Every key, including back, is consumed while this short-lived screen is up.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    private void uploadVeldeTroToZEUS() {// uploads the abtest groups given in the crm_features query parameter
        if (mUri == null) {
            return;
        }
        // check valid
        if (mUri.isHierarchical()) {
            // crm_features=f1-g1,f2-g2 yields the groups (f1, g1) and (f2, g2).
            String featuresStr = mUri.getQueryParameter("crm_features");
            if (null != featuresStr) {
                List<AbtestFeaturesGroup.FeaturesEntity> features = new LinkedList<>();
                String[] featuresList = featuresStr.split(",");
                if (null != featuresList && featuresList.length > 0) {
                    for (String featureStr : featuresList) {
                        if (null != featureStr) {
                            String[] featureArray = featureStr.split("-");
                            // Entries without exactly one "-" are dropped.
                            if ((featureArray != null) && (featureArray.length == 2)) {
                                features.add(new AbtestFeaturesGroup.FeaturesEntity(featureArray[0], featureArray[1]));
                            }
                        }
                    }
                }
                // Nothing is uploaded when no entry was valid. The upload passes no result
                // listener.
                if (features.size() > 0) {
                    RequestUtil.putAbTest(null, true, features.toArray(new AbtestFeaturesGroup.FeaturesEntity[features.size()]));//upload
                }

            }
        }
    }

}
