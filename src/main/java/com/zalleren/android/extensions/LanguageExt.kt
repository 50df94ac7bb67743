/*
 * Applies the language saved under "pref_language" to an activity's resources.
 * resetLanguageResource loads the string, and changeAppLanguage maps it to a Locale stored in the
 * shared Constants.CURRENT_LOCAL. Only after that is the locale read back and written into the
 * resources configuration, so the two steps must stay in this order.
 */
package com.zalleren.android.extensions

import android.app.Activity
import android.os.Build
import android.os.LocaleList

import com.zalleren.android.util.Constants
import com.zalleren.android.util.FileUtil

import java.util.Locale

private fun changeAppLanguage(language : String) {
    // Branches test substrings in this order and the first match wins, so "en-US" gives English.
    when {
        language.contains("en") -> {
            Constants.CURRENT_LOCAL = Locale.ENGLISH
        }
        language.contains("fr") -> {
            Constants.CURRENT_LOCAL = Locale.FRENCH
        }
        language.contains("zh") -> {
            Constants.CURRENT_LOCAL = Locale.CHINESE
        }
        language.contains("de") -> {
            Constants.CURRENT_LOCAL = Locale.GERMAN
        }
        language.contains("it") -> {
            Constants.CURRENT_LOCAL = Locale.ITALIAN
        }
        language.contains("ja") -> {
            Constants.CURRENT_LOCAL = Locale.JAPANESE
        }
        language.contains("ko") -> {
            Constants.CURRENT_LOCAL = Locale.KOREAN
        }
        language.contains("cz") -> {
            // Czech
            Constants.CURRENT_LOCAL = Locale("cs", "CZ")
        }
        else -> {
            // Any other code is used as both language and country, so "es" becomes Locale("es",
            // "ES").
            Constants.CURRENT_LOCAL = Locale(language, language)
        }
    }
}

fun Activity.resetLanguageResource() {
    val language = FileUtil.loadString(this, "pref_language")
    // Throws NullPointerException if no saved language string is loaded.
    changeAppLanguage(language!!)

    Constants.CURRENT_LOCAL?.let {
        val config = resources.configuration
        val dm = resources.displayMetrics
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(LocaleList(it))
        } else {
            config.setLocale(it)
        }
        resources.updateConfiguration(config, dm)
    }
}
