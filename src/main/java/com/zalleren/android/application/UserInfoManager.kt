package com.zalleren.android.application

import android.text.TextUtils
import com.zalleren.android.model.User
import com.zalleren.android.util.FileUtil
import com.zalleren.util.GsonUtils

/**
 * The signed-in user's profile, kept as JSON in the preferences so that it outlives the process.
 */
class UserInfoManager private constructor() {

    /** The saved user, or null when nobody is signed in or nothing was saved yet. */
    val userInfo: User?
        get() {
            val json = FileUtil.loadString(KEY_USER_INFO)
            if (TextUtils.isEmpty(json)) return null
            return try {
                GsonUtils.getGsonInstance().fromJson(json, User::class.java)
            } catch (e: Exception) {
                null
            }
        }

    fun saveUserInfo(json: String?) {
        FileUtil.saveString(KEY_USER_INFO, json ?: "")
    }

    fun clearUserInfo() {
        FileUtil.saveString(KEY_USER_INFO, "")
    }

    companion object {
        private const val KEY_USER_INFO = "pref_user_info"

        @get:JvmName("instanceValue")
        val instance: UserInfoManager by lazy { UserInfoManager() }

        fun getInstance(): UserInfoManager = instance
    }
}
