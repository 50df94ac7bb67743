/*
 * Requests the user's A/B test groups for a comma-separated list of feature keys and stores the
 * outcome as local flags. get adds the keys and a user type as parameters, remembers the key
 * string in mKeyType and sends the request through HttpManager. When the response arrives,
 * parseSuccessResult checks each known key that was requested and is present in the response,
 * reads its ratioBranch, and writes a boolean or a string through FileUtil. Many of these blocks
 * also report the branch to Track. get must run before parsing, since parsing reads mKeyType.
 */
package com.zalleren.android.request.abtest;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.Track;

import org.json.JSONObject;

/**
 * abtest分组
 */
public class AbtestFeaturesGroup extends ZeusJsonObjectRequest {
    /**
     * Holds the raw featureKey string passed to get. parseSuccessResult matches against it by
     * substring and does not split it into a list.
     */
    private String mKeyType;
    /**
     *
     * @param requestCallback  request callback
     */
    public AbtestFeaturesGroup(RequestResultListener requestCallback) {
        // The request type constant is passed as given, and requestCallback may be null, as with
        // the no-argument constructor.
        super(RequestType.TYPE_BOUGHTTOGETHERS_GET,
                requestCallback);
    }

    /**
     * Delegates with a null listener.
     */
    public AbtestFeaturesGroup() {
       this(null);
    }

    /**
     *异步获取分组信息
     * @param featureKey <key1>,<key2>
     *                   例如 HomeTab_An,RegPop_An
     */
    public void get(String featureKey) {

        // userType is 1 when AppUtil.isOldDriver() returns true and 0 otherwise.
        addOptionalParam("featureKeys", featureKey);
        addOptionalParam("userType", AppUtil.isOldDriver()?1:0);
        // Set before the request is sent, so the value is in place when the response is parsed.
        mKeyType = featureKey;
        HttpManager.getInstance().get(this);
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        try {
            // A result that is not a JSONObject throws here and is caught below, so no flag is
            // written.
            JSONObject object = (JSONObject) result;
            JSONObject HomeTab_An = object.optJSONObject("HomeTab_An");
            // Each block needs two things: the key must appear in the requested string, and the
            // response must hold an object under that key. Because matching is by substring,
            // requesting only Crecom_An or Yrecom_An also passes the contains check for recom_An;
            // that block then still needs a recom_An object in the response.
            if (mKeyType.contains("HomeTab_An") && HomeTab_An != null) {
                // optString gives an empty string when ratioBranch is missing, which falls into
                // the non-A branch. For this key and for RegPop_An, flreg_An and product_An, group
                // A stores true and any other group stores false.
                String ratioBranch = HomeTab_An.optString("ratioBranch");
                if (ratioBranch.equals("A")) {
                    FileUtil.saveBoolean("feature_ab_choose_fragment", true);
                } else {
                    //B
                    FileUtil.saveBoolean("feature_ab_choose_fragment", false);
                }
            }
            JSONObject RegPop_An = object.optJSONObject("RegPop_An");
            if (mKeyType.contains("RegPop_An") && RegPop_An != null) {
                String ratioBranch = RegPop_An.optString("ratioBranch");
                if (ratioBranch.equals("A")) {
                    FileUtil.saveBoolean("feature_ab_regpop", true);
                } else {
                    //B
                    FileUtil.saveBoolean("feature_ab_regpop", false);
                }
            }
            JSONObject acc_An = object.optJSONObject("acc_An");
            if (mKeyType.contains("acc_An") && acc_An != null) {
                String ratioBranch = acc_An.optString("ratioBranch");
                if (ratioBranch.equals("A")) {  //off
                    FileUtil.saveBoolean("feature_ab_mylitb_fragment", false);
                } else {
                    //B
                    FileUtil.saveBoolean("feature_ab_mylitb_fragment", false);
                }
            }
            JSONObject flreg_An = object.optJSONObject("flreg_An");
            if (mKeyType.contains("flreg_An") && flreg_An != null) {
                String ratioBranch = flreg_An.optString("ratioBranch");
                if (ratioBranch.equals("A")) {
                    FileUtil.saveBoolean("feature_ab_flash_force_login", true);
                } else {
                    //B
                    FileUtil.saveBoolean("feature_ab_flash_force_login", false);
                }
            }
            JSONObject product_An = object.optJSONObject("product_An");
            if (mKeyType.contains("product_An") && product_An != null) {
                String ratioBranch = product_An.optString("ratioBranch");
                if (ratioBranch.equals("A")) {
                    FileUtil.saveBoolean("feature_ab_product_detail_fragment", true);
                } else {
                    //B
                    FileUtil.saveBoolean("feature_ab_product_detail_fragment", false);
                }
            }
            // From this key on the mapping flips: group A stores false and any other group stores
            // true. Each such block also passes the raw branch to Track with feature_AB, the key
            // and a description string.
            JSONObject mNoPS_An = object.optJSONObject("NoPS_An");
            if (mKeyType.contains("NoPS_An") && mNoPS_An != null) {
                String ratioBranch = mNoPS_An.optString("ratioBranch");
                if (ratioBranch.equals("A")) {  //off
                    FileUtil.saveBoolean("feature_ab_shipmethod_alternative", false);
                } else {    //on
                    //B
                    FileUtil.saveBoolean("feature_ab_shipmethod_alternative", true);
                }
                // Tracking runs after the flag is saved and sends the raw branch string, so a
                // missing branch is reported as an empty string.
                Track.getSingleton().GAEventTrack(AppUtil.getAppContext(),
                        "feature_AB", "NoPS_An", ratioBranch,
                        "AbtestFeaturesGroup parseSuccessResult NoPS_An = " + ratioBranch, null);
            }
            JSONObject recom_An = object.optJSONObject("recom_An");
            if (mKeyType.contains("recom_An") && recom_An != null) {
                String ratioBranch = recom_An.optString("ratioBranch");
                if (ratioBranch.equals("A")) {  //off
                    FileUtil.saveBoolean("feature_ab_personalize_recommend", false);

                } else {    //on
                    //B
                    FileUtil.saveBoolean("feature_ab_personalize_recommend", true);
                }
                Track.getSingleton().GAEventTrack(AppUtil.getAppContext(),
                        "feature_AB", "recom_An", ratioBranch,
                        "AbtestFeaturesGroup parseSuccessResult recom_An = " + ratioBranch, null);
            }
            JSONObject Jpay_An = object.optJSONObject("Jpay_An");
            if (mKeyType.contains("Jpay_An") && Jpay_An != null) {
                String ratioBranch = Jpay_An.optString("ratioBranch");
                if (ratioBranch.equals("A")) {
                    FileUtil.saveBoolean("feature_ab_jupiter_checkout", false);
                } else {
                    //B
                    FileUtil.saveBoolean("feature_ab_jupiter_checkout", true);
                }
                Track.getSingleton().GAEventTrack(AppUtil.getAppContext(),
                        "feature_AB", "Jpay_An", ratioBranch,
                        "AbtestFeaturesGroup parseSuccessResult Jpay_An = " + ratioBranch, null);
            }
            // Hcache_An, Crecom_An, Yrecom_An, Sns_An, OD_An and deals_An follow the same inverted
            // pattern as NoPS_An, recom_An and Jpay_An: A writes false, any other branch writes
            // true, and the branch is tracked.
            JSONObject Hcache_An = object.optJSONObject("Hcache_An");
            if (mKeyType.contains("Hcache_An") && Hcache_An != null) {
                String ratioBranch = Hcache_An.optString("ratioBranch");
                if (ratioBranch.equals("A")) {    //A
                    FileUtil.saveBoolean("feature_ab_home_cache", false);
                } else {    //B
                    FileUtil.saveBoolean("feature_ab_home_cache", true);

                }
                Track.getSingleton().GAEventTrack(AppUtil.getAppContext(),
                        "feature_AB", "Hcache_An", ratioBranch,
                        "AbtestFeaturesGroup parseSuccessResult Hcache_An = " + ratioBranch, null);
            }
            JSONObject Crecom_An = object.optJSONObject("Crecom_An");
            if (mKeyType.contains("Crecom_An") && Crecom_An != null) {
                String ratioBranch = Crecom_An.optString("ratioBranch");
                if (ratioBranch.equals("A")) {    //A
                    FileUtil.saveBoolean("feature_ab_category_recommend", false);
                } else {    //B
                    FileUtil.saveBoolean("feature_ab_category_recommend", true);

                }
                Track.getSingleton().GAEventTrack(AppUtil.getAppContext(),
                        "feature_AB", "Crecom_An", ratioBranch,
                        "AbtestFeaturesGroup parseSuccessResult Crecom_An = " + ratioBranch, null);
            }
            JSONObject Yrecom_An = object.optJSONObject("Yrecom_An");
            if (mKeyType.contains("Yrecom_An") && Yrecom_An != null) {
                String ratioBranch = Yrecom_An.optString("ratioBranch");
                if (ratioBranch.equals("A")) {    //A
                    FileUtil.saveBoolean("feature_ab_like_recommend", false);
                } else {    //B
                    FileUtil.saveBoolean("feature_ab_like_recommend", true);

                }
                Track.getSingleton().GAEventTrack(AppUtil.getAppContext(),
                        "feature_AB", "Yrecom_An", ratioBranch,
                        "AbtestFeaturesGroup parseSuccessResult Yrecom_An = " + ratioBranch, null);
            }
            JSONObject Sns_An = object.optJSONObject("Sns_An");
            if (mKeyType.contains("Sns_An") && Sns_An != null) {
                String ratioBranch = Sns_An.optString("ratioBranch");
                if (ratioBranch.equals("A")) {    //A
                    FileUtil.saveBoolean("feature_ab_search_narrow_filter", false);
                } else {    //B
                    FileUtil.saveBoolean("feature_ab_search_narrow_filter", true);

                }
                Track.getSingleton().GAEventTrack(AppUtil.getAppContext(),
                        "feature_AB", "Sns_An", ratioBranch,
                        "AbtestFeaturesGroup parseSuccessResult Sns_An = " + ratioBranch, null);
            }
            JSONObject OD_An = object.optJSONObject("OD_An");
            if (mKeyType.contains("OD_An") && OD_An != null) {
                String ratioBranch = OD_An.optString("ratioBranch");
                if (ratioBranch.equals("A")) {    //A
                    FileUtil.saveBoolean("feature_ab_orderdetail_status", false);
                } else {    //B
                    FileUtil.saveBoolean("feature_ab_orderdetail_status", true);

                }
                Track.getSingleton().GAEventTrack(AppUtil.getAppContext(),
                        "feature_AB", "OD_An", ratioBranch,
                        "AbtestFeaturesGroup parseSuccessResult OD_An = " + ratioBranch, null);
            }
            // The Prerec keys store the branch string itself instead of a boolean, so any group
            // name is kept, not just A or B. Prerec1_An to Prerec5_An map to storage keys branch1
            // to branch5, and a missing ratioBranch stores an empty string.
            JSONObject Prerec1_An = object.optJSONObject("Prerec1_An");
            if (mKeyType.contains("Prerec1_An") && Prerec1_An != null) {
                String ratioBranch = Prerec1_An.optString("ratioBranch");
                FileUtil.saveString("feature_personalize_recommend_branch1", ratioBranch);
                Track.getSingleton().GAEventTrack(AppUtil.getAppContext(),
                        "feature_AB", "Prerec1_An", ratioBranch,
                        "AbtestFeaturesGroup parseSuccessResult Prerec1_An = " + ratioBranch, null);
            }
            JSONObject Prerec2_An = object.optJSONObject("Prerec2_An");
            if (mKeyType.contains("Prerec2_An") && Prerec2_An != null) {
                String ratioBranch = Prerec2_An.optString("ratioBranch");
                FileUtil.saveString("feature_personalize_recommend_branch2", ratioBranch);
                Track.getSingleton().GAEventTrack(AppUtil.getAppContext(),
                        "feature_AB", "Prerec2_An", ratioBranch,
                        "AbtestFeaturesGroup parseSuccessResult Prerec2_An = " + ratioBranch, null);
            }
            JSONObject Prerec3_An = object.optJSONObject("Prerec3_An");
            if (mKeyType.contains("Prerec3_An") && Prerec3_An != null) {
                String ratioBranch = Prerec3_An.optString("ratioBranch");
                FileUtil.saveString("feature_personalize_recommend_branch3", ratioBranch);
                Track.getSingleton().GAEventTrack(AppUtil.getAppContext(),
                        "feature_AB", "Prerec3_An", ratioBranch,
                        "AbtestFeaturesGroup parseSuccessResult Prerec3_An = " + ratioBranch, null);
            }
            JSONObject Prerec4_An = object.optJSONObject("Prerec4_An");
            if (mKeyType.contains("Prerec4_An") && Prerec4_An != null) {
                String ratioBranch = Prerec4_An.optString("ratioBranch");
                FileUtil.saveString("feature_personalize_recommend_branch4", ratioBranch);
                Track.getSingleton().GAEventTrack(AppUtil.getAppContext(),
                        "feature_AB", "Prerec4_An", ratioBranch,
                        "AbtestFeaturesGroup parseSuccessResult Prerec4_An = " + ratioBranch, null);
            }
            JSONObject Prerec5_An = object.optJSONObject("Prerec5_An");
            if (mKeyType.contains("Prerec5_An") && Prerec5_An != null) {
                String ratioBranch = Prerec5_An.optString("ratioBranch");
                FileUtil.saveString("feature_personalize_recommend_branch5", ratioBranch);
                Track.getSingleton().GAEventTrack(AppUtil.getAppContext(),
                        "feature_AB", "Prerec5_An", ratioBranch,
                        "AbtestFeaturesGroup parseSuccessResult Prerec5_An = " + ratioBranch, null);
            }
            // None of the blocks is an else branch of another, so one response can set many flags
            // in a single call.
            JSONObject deals_An = object.optJSONObject("deals_An");
            if (mKeyType.contains("deals_An") && deals_An != null) {
                String ratioBranch = deals_An.optString("ratioBranch");
                if (ratioBranch.equals("A")) {    //A
                    FileUtil.saveBoolean("feature_ab_deals", false);
                } else {    //B
                    FileUtil.saveBoolean("feature_ab_deals", true);

                }
                Track.getSingleton().GAEventTrack(AppUtil.getAppContext(),
                        "feature_AB", "deals_An", ratioBranch,
                        "AbtestFeaturesGroup parseSuccessResult deals_An = " + ratioBranch, null);
            }
        } catch (Exception e) {
            // An exception part way through keeps the flags already saved and skips all remaining
            // keys.
            e.printStackTrace();
        }
        // The method always returns null; the groups are kept only in what FileUtil saved.
        return null;
    }
    @Override
    protected String getRequestMethod() {
        // The endpoint path this request is sent to.
        return "/abtest/user/features/group";
    }

    /**
     * One feature and the group (branch) the user is in, e.g. ("A04334", "B").
     */
    public static class FeaturesEntity {
        public String featureKey;
        public String group;

        /**
         * Stores both arguments as given, without checks.
         */
        public FeaturesEntity(String featureKey, String group) {
            this.featureKey = featureKey;
            this.group = group;
        }
    }
}
