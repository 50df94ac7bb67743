package com.zalleren.android.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.match.MatchInterfaceFactory

/**
 * Opens the shop's social pages from the settings screen's "follow us" icons: the Facebook page is the
 * flavour's follow link (MatchInterface faceBookFollowUrl); the app holds no Instagram page, so the
 * Instagram icon reads a saved setting, and while none is saved nothing opens.
 */
object FollowUtil {

    @JvmStatic
    fun openFacebookPage() {
        open(MatchInterfaceFactory.getMatchInterface().faceBookFollowUrl)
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
