/*
 * Bundles an event key with the data that goes with it: a string naming the event, an optional
 * single payload and a map of keyed extras. A caller builds it with the constructor, attaches data
 * with one of the two setData overloads, and whoever receives it reads getEventContent to tell
 * which event it is before pulling the data back with the matching getData call. The string
 * constants are the known event keys, so both sides agree by sharing one constant rather than
 * retyping its text.
 */
package com.zalleren.android.model;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public class BusEvent {
    /**
     * Each constant below is a possible event key for the constructor. The event is identified by
     * the string value, not by the constant's name, and the values mix upper-case and lower-case
     * text, so a key should always be reused through its constant exactly as written.
     */
    public static final String ADD_CART_SUCCESS = "ADD_CART_SUCCESS";
    /**
     * Holds "ON_CHANGE_BANNER", a different string from CHANGE_BANNER's "CHANGE_BANNER", so these
     * two constants name two separate events.
     */
    public static final String BANNER_CHANGE_NOTIFY_SKU = "ON_CHANGE_BANNER";
    public static final String BUSEVENT_BACK_HOME = "BUSEVENT_BACK_HOME";
    public static final String BUSEVENT_CHANGE_CURRENCY = "busevent_change_currency";
    public static final String BUSEVENT_FINISH_NOTIFICATION_ACTIVITY = "busevent_finish_notification_activity";
    public static final String BUSEVENT_HOME_INDEX = "busevent_home_index";
    public static final String BUSEVENT_HOME_TOP = "busevent_home_top";
    public static final String BUSEVENT_JUMPTO_DEEPLINK = "busevent_jumpto_deeplink";
    public static final String BUSEVENT_JUMPTO_FAQ = "busevent_jumpto_faq";
    public static final String BUSEVENT_JUMPTO_MYCOUPONS = "busevent_jumpto_mycoupons";
    public static final String BUSEVENT_JUMPTO_MYPOINTS = "busevent_jumpto_mypoints";
    public static final String BUSEVENT_JUMPTO_REGISTERFORCOUPON_WEBPAGE = "busevent_jumpto_registerforcoupon_webpage";
    public static final String BUSEVENT_LOGIN_SUCCESS = "busevent_login_success";
    public static final String BUSEVENT_LOGOUT = "BUSEVENT_LOGOUT";
    public static final String BUSEVENT_MINE_FAVOURITE = "busevent_mine_favourite";
    public static final String BUSEVENT_MSG_CAN_CHECK_IN = "busevent_msg_can_check_in";
    public static final String BUSEVENT_MSG_CLOSE_LITBLOGINPAGE = "busevent_msg_close_litbloginpage";
    public static final String BUSEVENT_MSG_COMMUNITY_FILTER_APPLY = "busevent_msg_community_filter_apply";
    public static final String BUSEVENT_MSG_COUNTRY_CHANGED = "busevent_msg_country_changed";
    public static final String BUSEVENT_MSG_FINISH_SEARCH_ACTIVITY = "busevent_msg_finish_search_activity";
    public static final String BUSEVENT_MSG_GET_INVITE_REWARDS = "busevent_msg_get_invite_rewards";
    public static final String BUSEVENT_MSG_GET_REWARDS = "busevent_msg_get_rewards";
    public static final String BUSEVENT_MSG_GOT_PERSONALIZE_COUNTRYCURRENCY = "busevent_msg_got_personalize_countrycurrency";
    public static final String BUSEVENT_MSG_HIDE_HOME_PAGE_CHECK_IN_BUTTON = "busevent_msg_hide_home_page_check_in_button";
    public static final String BUSEVENT_MSG_INVITE_FRIENDS = "busevent_msg_invite_friends";
    public static final String BUSEVENT_MSG_NEW_FAVOURITE = "busevent_msg_new_favourite";
    public static final String BUSEVENT_MSG_NO_WEBVIEW = "busevent_msg_no_webview";
    public static final String BUSEVENT_MSG_REFRESH_CART_COUPON = "busevent_msg_refresh_cart_coupon";
    public static final String BUSEVENT_MSG_REFRESH_COMMUNITY = "busevent_msg_refresh_community";
    public static final String BUSEVENT_MSG_REFRESH_COMMUNITY_LIST = "busevent_msg_refresh_community_list";
    public static final String BUSEVENT_MSG_REFRESH_REVIEWS = "busevent_msg_refresh_reviews";
    public static final String BUSEVENT_MSG_REFRESH_SELECTED_SKU = "busevent_msg_refresh_selected_sdk";
    public static final String BUSEVENT_MSG_REVIEWPHOTO_APPROVE_CHANGED = "busevent_msg_reviewphoto_approve_changed";
    public static final String BUSEVENT_MSG_REVIEW_PHOTO_DONE = "busevent_msg_review_photo_done";
    public static final String BUSEVENT_MSG_REVIEW_REFRESH_SUBMIT = "busevent_msg_review_refresh_submit";
    public static final String BUSEVENT_MSG_REVIEW_VIEDEO_LOCAL_PATH = "busevent_msg_review_video_local_path";
    public static final String BUSEVENT_MSG_REVIEW_VIEDEO_YOUTUBE_ID = "busevent_msg_review_video_youtube_id";
    public static final String BUSEVENT_MSG_UPDATE_EDIT_PRODUCT_SHARE_PRICE = "busevent_msg_update_edit_product_share_price";
    public static final String BUSEVENT_MSG_UPDATE_SHAREFORM_DIS = "busevent_msg_update_shareform_dis";
    public static final String BUSEVENT_MSG_YOUTUBE_SIGNIN_FINISHED = "busevent_msg_youtube_signin_finished";
    public static final String BUSEVENT_REFRESH_HOME = "busevent_refresh_home";
    public static final String BUSEVENT_REQUEST_VELA_ONLINE_CATEGORY_MENU = "busevent_request_vela_online_category_menu";
    public static final String BUSEVENT_REQUEST_VELA_SECONDTREE_FLOORS = "busevent_request_vela_secondthree_floors";
    public static final String BUS_EVENT_CART_CLICK_CHECKOUT_UN_LOGIN = "bus_event_cart_click_checkout_un_login";
    public static final String BUS_EVENT_CATEGORY = "bus_event_category";
    @Nullable
    public static final String BUS_EVENT_COMMUNITY_EXPLORE = "bus_event_community_explore";
    public static final String BUS_EVENT_COMMUNITY_RECOMMEND = "bus_event_community_recommend";
    public static final String BUS_EVENT_FIND_SIMILAR = "bus_event_find_similar";
    public static final String BUS_EVENT_HOME_COMMUNITY_CLICK = "bus_event_home_community_click";
    public static final String BUS_EVENT_HOME_NEW_COUPON = "bus_event_home_new_coupon";
    public static final String BUS_EVENT_MINE_TAB_TOP = "bus_event_mine_tab_top";
    public static final String BUS_EVENT_MINE_TOP = "busevent_mine_top";
    public static final String BUS_EVENT_TWEET_DETAIL = "bus_event_tweet_detail";
    public static final String BUS_EVENT_TWEET_DETAIL_FAVORITE = "bus_event_tweet_detail_favorite";
    public static final String BUS_EVENT_VIDEO_DETAIL = "bus_event_video_detail";
    public static final String BUS_EVENT_VIDEO_DETAIL_FAVORITE = "bus_event_video_detail_favorite";
    public static final String BUS_REFRESH_COMMUNITY = "bus_refresh_community";
    public static final String BUS_REFRESH_MINE_PAGE_ON_COUNTRY_CHANGE = "bus_refresh_mine_page_on_country_change";
    public static final String BUS_REFRESH_MINE_PAGE_ON_LANGUAGE_CHANGE = "bus_refresh_mine_page_on_language_change";
    public static final String BUS_REFRESH_NEW_COUPON = "bus_refresh_new_coupon";
    public static final String BUS_REFRESH_TILE_SKU_INPUT = "BUS_REFRESH_TILE_SKU_INPUT";
    public static final String CHANGE_BANNER = "CHANGE_BANNER";
    public static final String CHANGE_PRICE = "CHANGE_PRICE";
    public static final String CHANGE_SKU_INFO = "CHANGE_SKU_INFO";
    public static final String CLICK_VOICE = "CLICK_VOICE";
    public static final String GET_LOGIN_STATUS = "GET_LOGIN_STATUS";
    public static final String HIDE_CHECKIN_POINT = "HIDE_CHECKIN_POINT";
    public static final String LIKE_REVIEW = "LIKE_REVIEW";
    public static final String MSITE_AUTH_SESSION_EVENT = "MSITE_AUTH_SESSION_EVENT";
    public static final String QUICK_ADD_TO_CART_TIME = "QUICK_ADD_TO_CART_TIME";
    public static final String SHOW_CHECKIN_POINT = "SHOW_CHECKIN_POINT";
    public static final String VIP_EXPIRATION_ICON_STATUS = "VIP_EXPIRATION_ICON_STATUS";
    public static final String VIP_PAY_ALONE_SUCCESS = "VIP_PAY_ALONE_SUCCESS";
    /**
     * Single untyped payload set by setData(Object); it is null until set and is independent of
     * the keyed map.
     */
    private Object mData;
    /**
     * Keyed extras for events that need more than one value. The map is created once in the
     * constructor and is final, so it is never null, but setData(key, value) can change its
     * contents at any time.
     */
    private final HashMap<Object, Object> mDataMaps;
    /**
     * Event key, usually one of the constants above; setEventContent can replace it after
     * construction.
     */
    private String mEventContent;

    /**
     * Stores the key through the setter rather than directly, then creates an empty extras map; a
     * null key is accepted and stored as is.
     */
    public BusEvent(String eventContent) {
        setEventContent(eventContent);
        this.mDataMaps = new HashMap<>();
    }

    /**
     * Returns the single payload, or null if setData(Object) was never called; values put into the
     * map are not visible here.
     */
    public Object getData() {
        return this.mData;
    }

    /**
     * Looks the key up in the extras map. A missing key and a key stored with a null value both
     * give null, so this result cannot tell them apart.
     */
    public Object getData(Object key) {
        return this.mDataMaps.get(key);
    }

    /**
     * Returns the live map itself, typed as Object, so a caller must cast it to use it, and any
     * change made through it alters this event's extras.
     */
    public Object getDataMap() {
        return this.mDataMaps;
    }

    public String getEventContent() {
        return this.mEventContent;
    }

    /**
     * Replaces the single payload; calling it twice keeps only the second value.
     */
    public void setData(Object data) {
        this.mData = data;
    }

    /**
     * Adds an extra to the map. A key already present has its value overwritten, and HashMap
     * accepts a null key and null values.
     */
    public void setData(Object key, Object value) {
        this.mDataMaps.put(key, value);
    }

    /**
     * Changes which event this object names; the payload and extras already set stay attached.
     */
    public void setEventContent(String eventContent) {
        this.mEventContent = eventContent;
    }
}
