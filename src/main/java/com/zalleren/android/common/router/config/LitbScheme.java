/*
 * Lists URI scheme names for web links, app-store links and the app's own two link schemes; each
 * value holds only the scheme, without "://".
 */
package com.zalleren.android.common.router.config;

/**
 * 路由协议和协议参数
 */
public class LitbScheme {
    public static final String HTTP = "http";
    public static final String HTTPS = "https";

    //deep link 外跳Activity 前缀
    public static final String MARKET_SCHEME = "market";

    //应用自身的scheme
    public static final String LITB_SCHEME = "litb";
    public static final String LITB_DEEPLINK_SCHEME = "litb-deeplink";
}
