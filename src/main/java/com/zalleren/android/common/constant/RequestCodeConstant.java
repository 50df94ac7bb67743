/*
 * The five codes are compared as plain ints, so a new code must not equal any of them, in either
 * the decimal or the hex group.
 */
package com.zalleren.android.common.constant;

/**
 * <p>RequestCode常量
 * <p>各个module的请求码避免重复
 */
public class RequestCodeConstant {

    public static final int LOGIN_REQUEST_CODE = 10087;
    public static final int LOGIN_QA_REQUEST_CODE = 10088;
    public static final int REVIEW_REQUEST_CODE = 10090;

    public static final int ORDER_MODIFY_ADDRESS_REQUEST_CODE = 0x0082;
    public static final int PICTURE_PREVIEW_REQUEST_CODE = 0x0083;
}
