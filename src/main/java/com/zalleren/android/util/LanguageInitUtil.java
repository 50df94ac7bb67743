package com.zalleren.android.util;

import android.os.Handler;
import android.text.TextUtils;

import com.zalleren.android.business.cart.MultiActionRunnable;
import com.zalleren.android.model.Language;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The languages the app itself can show, keyed by language code, and the saved language choice
 * ("pref_language").
 */
public final class LanguageInitUtil {
    /** Codes of the languages the app ships texts for; "cz" is the shop's code for Czech. */
    private static final String[] LOCAL_CODES = {"en", "fr", "de", "it", "es", "pt", "ja", "ko", "zh", "cz"};
    private static LanguageInitUtil mInstance;
    private Map<String, Language> mLanguageMap;

    private LanguageInitUtil() {
    }

    public static synchronized LanguageInitUtil getInstance() {
        if (mInstance == null)
            mInstance = new LanguageInitUtil();
        return mInstance;
    }

    /** The local languages in display order, each named in its own language. */
    public synchronized Map<String, Language> loadLanguageList() {
        if (mLanguageMap == null) {
            Map<String, Language> map = new LinkedHashMap<>();
            for (int i = 0; i < LOCAL_CODES.length; i++) {
                String code = LOCAL_CODES[i];
                Locale locale = new Locale("cz".equals(code) ? "cs" : code);
                String name = locale.getDisplayLanguage(locale);
                Language language = new Language();
                language.language_id = String.valueOf(i + 1);
                language.language_code = code;
                language.language_text = name.isEmpty() ? code : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
                map.put(code, language);
            }
            mLanguageMap = map;
        }
        return mLanguageMap;
    }

    /** At start-up, with no language saved yet: the device's language (English when the app has no texts for it) is applied. */
    public void initLanguage(Handler handler) {
        if (TextUtils.isEmpty(FileUtil.loadString("pref_language")))
            handler.post(new MultiActionRunnable(this, Locale.getDefault().getLanguage(), 8));
    }

    /** Saves and applies a local language; an unknown or blank code falls back to English. */
    public static void applyLanguage(LanguageInitUtil util, String code) {
        String language = !TextUtils.isEmpty(code) && util.loadLanguageList().containsKey(code) ? code : "en";
        AppUtil.changeAppLanguage(language);
    }

    /** The language code that reports carry: the saved choice, or "en" when none is saved. */
    public static String initTrackStr() {
        String language = FileUtil.loadString("pref_language");
        return TextUtils.isEmpty(language) ? "en" : language;
    }
}
