package com.zalleren.android.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zalleren.android.application.BoxApplication

/**
 * Opens the shop's social pages from the settings screen's "follow us" icons. The page links are
 * name-space settings the app keeps ("LITB.APP.facebook_page", "LITB.APP.instagram_page"); while
 * a link is not known nothing opens.
 */
object FollowUtil {

    @JvmStatic
    fun openFacebookPage() {
        open(FileUtil.loadString("LITB.APP.facebook_page"))
    }

    @JvmStatic
    fun openInstagramPage() {
        open(FileUtil.loadString("LITB.APP.instagram_page"))
    }

    private fun open(link: String?) {
        if (link.isNullOrEmpty()) return
        val context = BoxApplication.getInstance().topActivity ?: BoxApplication.getInstance()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        if (context === BoxApplication.getInstance()) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showToast(link)
        }
    }
}
