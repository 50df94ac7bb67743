/*
 * Holds relative URL paths as compile-time constants, some with fixed query parameters.
 */
package com.zalleren.android.util

/**url的path*/
class PathConst {

    /**
     * Kept in the companion so they are read as PathConst.CHECK_IN without an instance. Each path
     * starts with a slash and carries no host.
     */
    companion object {

        /**签到页面*/
        const val CHECK_IN = "/app/checkin_new?hs=5"

        /**忘记密码*/
        const val FORGOT_PASSWORD = "/forgot"

        /**帮助与反馈*/
        const val TICKET_LIST_URL = "/ticket/list"

        /**帮助中心*/
        const val HELP_CENTER = "/help_center"

        /**邀请好友*/
        const val INVITE_FRIENDS = "/app/invite_friends?hideStatusBar=true"
    }

}
