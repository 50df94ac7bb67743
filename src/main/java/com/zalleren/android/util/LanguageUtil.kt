package com.zalleren.android.util

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import java.util.Locale

/** Strings in a language other than the app's current one. */
object LanguageUtil {
    /** The English text of a string resource, whatever language the app shows. */
    @JvmStatic
    fun getStringToEnglish(context: Context, @StringRes id: Int): String {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.ENGLISH)
        return context.createConfigurationContext(config).resources.getString(id)
    }
}
