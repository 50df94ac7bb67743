/*
 * Collects the string keys used to pass values between pages through routing and to build tracking
 * events, so that sender and reader share one spelling. Keys match only as exact, case-sensitive
 * strings. The set mixes snake_case spellings such as "order_id" with camelCase ones such as
 * "taskId", so a key should be taken from here rather than retyped.
 */
package com.zalleren.android.common.router.config;

/**
 * 路由及打点使用的参数名
 */
public class LitbCommonParams {
    //result 标识
    public static final String RESULT = "result";

    //常用参数 标识
    public static final String ID = "id";
    public static final String C_ID = "cid";
    public static final String PID = "pid";
    public static final String TOP_PID = "top_pid";
    public static final String FB_CONTENT_ID = "fb_content_id";
    public static final String COUPON_CODE = "coupon_code";
    public static final String CONTENT_ID = "content_id";
    public static final String CONTENT_TYPE = "content_type";
    public static final String ORDER_ID = "order_id";
    public static final String LITB_REVENUE = "litb_revenue";
    /**
     * LITB_REVENUE ("litb_revenue") and REVENUE ("revenue") are separate keys, so a value written
     * under one is not found under the other.
     */
    public static final String REVENUE = "revenue";
    public static final String CURRENCY = "currency";
    /**
     * The stored key is plain "status", and nothing in the key marks the value as boolean.
     */
    public static final String BOOL_STATUS = "status";
    public static final String TASK_ID = "taskId";

    //类型 key 标识
    public static final String TYPE = "type";
    public static final String DTYPE = "dtype";
    public static final String PAGE = "page";
    public static final String BOTTOM_TITLE = "buttonTitle";
    public static final String OBJ_ID = "objId";
    /**
     * H5_URL and H5_TITLE use the generic keys "url" and "title", so another value placed under
     * either key in the same bundle would overwrite it.
     */
    public static final String H5_URL = "url";
    public static final String H5_TITLE = "title";
    public static final String INDEX = "index";

    //商品详情页
    public static final String SKU = "sku";
    public static final String DEFAULT_SKU_ID_KEY = "defaultSkuId";
    public static final String DEFAULT_SKU_VALUE_KEY = "defaultSkuValueId";
    public static final String AGG_TITLE_1 = "aggTitle1";
    public static final String AGG_TITLE_2 = "aggTitle2";

    //其他
    public static final String FAVORITE_HIDDEN = "favoriteHidden";
    /**
     * EDM_KEY ("edmKey") differs from EDM_DISCOUNT_KEY ("edmdiscountkey") in both spelling and
     * case, so the two name separate entries.
     */
    public static final String EDM_KEY = "edmKey";

    public static final String CALLBACK = "callback";
    public static final String DELAY_ROUTE = "delayRoute";
    public static final String ORIGINAL_URI = "originalUri";

    //特殊需求
    public static final String COUNTRY_ID = "countryId";

    //商品详情页视频播放
    public static final String VIDEO_POS = "videoPos";
    public static final String VOICE_ON = "voiceOn";
    public static final String VIDEO_URL = "videoUrl";
    public static final String IMAGE_URL = "imageUrl";


    /**
     * 商品详情系列页面 打点内容 prm_code
     */
    public static final String PRM_CODE_KEY = "prm_code";
    /**
     * 用于存储活动名
     */
    public static final String EDM_DISCOUNT_KEY = "edmdiscountkey";
    /**
     * 商品搜索页面类型 如：{"tab" : "ALL", "lang", "params"}
     */
    public static final String LANG_PARAM = "lang";
    public static final String TAB_PARAM = "tab";
    /**
     * PARAMS ("params") is the search-page parameter and PARAMS_KEY ("params_key") holds the
     * assembled reporting parameters; they are distinct keys.
     */
    public static final String PARAMS = "params";
    /**
     * 上报时组装的参数
     */
    public static final String PARAMS_KEY = "params_key";

    //FB
    public static final String QUANTITY = "quantity";
    /**
     * PRODUCT_ID ("productId") is a different key from PID ("pid"), so a value stored under one
     * cannot be read with the other.
     */
    public static final String PRODUCT_ID = "productId";
    public static final String CATEGORY_ID = "categoryId";
    public static final String CONTENT = "content";
    public static final String FROM = "from";
    public static final String DATA_SIZE = "dataSize";
    //上报的时候，要用到
    public static final String REVIEW_ID = "reviewId";
    public static final String PRICE = "price";
    public static final String CHECK_VIP = "checkvip";

    //sensor need
    public static final String FLASH_ID = "flashId";

}
