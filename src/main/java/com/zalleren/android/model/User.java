/*
 * Builds the signed-in user model either from a JSON object or from a UserInfo message.
 * parseJsonObject only copies fields. mapper also persists the user: it writes ids, flags, email,
 * groups, gender, birthday, header image URL and a display name to preferences through FileUtil.
 * It also hands a Gson JSON form of the User to UserInfoManager. Neither path sets mobilePhone or
 * header_photo_url.
 */
package com.zalleren.android.model;

import android.text.TextUtils;

import com.telnedor.litbcore.utils.DatesExKt;
import com.zalleren.android.application.UserInfoManager;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.util.GsonUtils;
import com.velsatia.protoapi.account.UserInfo;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class User implements Serializable {
    public String user_id;
    public String user_group_id;
    public String email;
    public String mobilePhone;
    public String lastname;
    public String firstname;
    public String gender;
    public String nick;
    public String describes;
    public String company;
    public String default_billing_address_id;
    public String default_shipping_address_id;
    public String default_country_id;
    public String header_photo_url;
    public boolean can_post;
    public boolean reviewerAdmin;
    /**
     * Group ids are joined with no separator, so groups 3 and 12 become "312". The field starts
     * empty so that appending works.
     */
    public String customerGroups = "";
    /**
     * Stays empty when no birth date is given.
     */
    public String birth = "";

    public User() {
    }

    /**
     * Json对象转User
     */
    public static User parseJsonObject(JSONObject jo) {
        // Returns null for a null object, and also when any step throws, such as a non-integer
        // entry in customerGroups making getInt fail. A missing key gives optString's empty text
        // instead.
        if (jo == null)
            return null;
        User user = null;
        try {
            user = new User();
            user.user_id = jo.optString("user_id");
            // The group id is read from the customerGroup key.
            user.user_group_id = jo.optString("customerGroup");
            user.email = jo.optString("email");
            user.firstname = jo.optString("firstname");
            user.lastname = jo.optString("lastname");
            user.gender = jo.optString("gender");
            // can_post and reviewerAdmin stay false unless their keys exist.
            if (jo.has("can_post")) {
                user.can_post = jo.optBoolean("can_post");
            }
            if (jo.has("reviewerAdmin")) {
                user.reviewerAdmin = jo.optBoolean("reviewerAdmin");
            }
            user.nick = jo.optString("nick");
            user.describes = jo.optString("describes");
            user.company = jo.optString("company");
            user.default_billing_address_id = jo.optString("default_billing_address_id");
            user.default_shipping_address_id = jo.optString("default_shipping_address_id");
            user.default_country_id = jo.optString("default_country_id");
            JSONArray ja_cus_gid = jo.optJSONArray("customerGroups");
            if (null != ja_cus_gid && ja_cus_gid.length() > 0) {
                for (int i = 0; i < ja_cus_gid.length(); i++) {
                    user.customerGroups += String.valueOf(ja_cus_gid.getInt(i));
                }
            }

            user.birth = jo.optString("birth");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return user;
    }

    /**
     * Reads every field from userInfo, then writes preferences and the saved user info as side
     * effects. Each call therefore overwrites the values stored for the previous user. The photo
     * URL goes only to preferences, not onto the returned User.
     */
    public static User mapper(UserInfo userInfo) {
        User user = new User();
        user.user_id = String.valueOf(userInfo.getCustomersId());
        user.user_group_id = String.valueOf(userInfo.getCustomerGroup());
        user.email = userInfo.getEmail();
        user.firstname = userInfo.getFirstName();
        user.lastname = userInfo.getLastName();
        user.gender = userInfo.getGender().toString();
        user.can_post = userInfo.getCanPost();
        user.reviewerAdmin = userInfo.getReviewerAdmin();
        user.nick = userInfo.getNick();
        user.describes = String.valueOf(userInfo.getDescribes());
        user.company = userInfo.getCompany();
        user.default_billing_address_id = String.valueOf(userInfo.getDefaultBillAddressId());
        user.default_shipping_address_id = String.valueOf(userInfo.getDefaultShipAddressId());
        user.default_country_id = String.valueOf(userInfo.getDefaultCountryId());

        for (int id : userInfo.getCustomerGroupsList()) {
            user.customerGroups += id;
        }

        // A birth value of 0 means none and leaves birth empty; otherwise it is formatted as
        // yyyy-MM-dd.
        if (userInfo.getBirth() != 0) {
            user.birth = DatesExKt.format2DateString(userInfo.getBirth(), "yyyy-MM-dd");
        }
        FileUtil.saveInt("pref_user_id", userInfo.getCustomersId());
        FileUtil.saveString("pref_customer_id", AppUtil.kdc(String.valueOf(userInfo.getCustomersId())));
        FileUtil.saveInt("pref_user_group_id", userInfo.getCustomerGroup());
        FileUtil.saveBoolean("can_post", user.can_post);
        FileUtil.saveBoolean("reviewer_admin", user.reviewerAdmin);

        if (!TextUtils.isEmpty(user.email)) {
            FileUtil.saveString("pref_email", user.email);
        }
        //分组信息
        FileUtil.saveString("customer_groups", user.customerGroups);

        // Runs after groups and birth are filled, so the saved JSON contains them.
        UserInfoManager.Companion.getInstance().saveUserInfo(GsonUtils.getGsonInstance().toJson(user));

        String gender = user.gender;
        // Only gender text starting with lowercase m or f is saved; anything else leaves
        // pref_gender as it was.
        if (gender.startsWith("m")) {
            FileUtil.saveString("pref_gender", "Male");
        } else if (gender.startsWith("f")) {
            FileUtil.saveString("pref_gender", "Female");
        }

        if (!TextUtils.isEmpty(user.birth) && !"null".equalsIgnoreCase(user.birth)) {
            FileUtil.saveString("pref_birthday", user.birth);
        }

        final String headerImgUrl = userInfo.getPhotoUrl();

        // The flag is saved as false when a header URL exists and as true when there is none.
        if (!TextUtils.isEmpty(headerImgUrl) && !"null".equals(headerImgUrl)) {
            FileUtil.saveBoolean("pref_header_img_saved", false);
        } else {
            FileUtil.saveBoolean("pref_header_img_saved", true);
        }

        String localImgUrl = null;
        // Relative paths get the image host prepended. An absent URL or the text "null" saves
        // null.
        if (!TextUtils.isEmpty(headerImgUrl) && !"null".equals(headerImgUrl)) {
            if (headerImgUrl.startsWith("http")) {
                localImgUrl = headerImgUrl;
            } else {
                localImgUrl = MatchInterfaceFactory.getMatchInterface().getImageHost() + headerImgUrl;
            }
        }

        FileUtil.saveString("pref_header_img_url", localImgUrl);

        // default name
        final String nick = userInfo.getNick();
        final String emailalias = userInfo.getEmail();
        // Uses the nickname first and the email as fallback; with neither, the stored name is left
        // unchanged.
        if (!TextUtils.isEmpty(nick)) {
            FileUtil.saveString("pref_nickname_or_defaultname", nick);
        } else if (!TextUtils.isEmpty(emailalias)) {
            FileUtil.saveString("pref_nickname_or_defaultname", emailalias);
        }

        return user;
    }

    @Override
    public String toString() {
        return "User{" +
                "user_id='" + user_id + '\'' +
                ", user_group_id='" + user_group_id + '\'' +
                ", email='" + email + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", lastname='" + lastname + '\'' +
                ", firstname='" + firstname + '\'' +
                ", gender='" + gender + '\'' +
                ", nick='" + nick + '\'' +
                ", describes='" + describes + '\'' +
                ", company='" + company + '\'' +
                ", default_billing_address_id='" + default_billing_address_id + '\'' +
                ", default_shipping_address_id='" + default_shipping_address_id + '\'' +
                ", default_country_id='" + default_country_id + '\'' +
                ", header_photo_url='" + header_photo_url + '\'' +
                ", can_post=" + can_post +
                ", reviewerAdmin=" + reviewerAdmin +
                ", customerGroups='" + customerGroups + '\'' +
                ", birth='" + birth + '\'' +
                '}';
    }
}
