/*
 * Static text helpers for the shop UI: price formatting by currency, putting a product into an
 * Intent, emoji detection, short favourite counts and a check for null or "null" text. A price
 * given as a string is parsed and passed to the double overload, which takes its locale from
 * currencyLocaleMap and its decimal count from CountryInfoHelper. The map is filled once in the
 * static initializer and is a public static field, so any change to it affects all later
 * formatting.
 */
package com.zalleren.android.util;

import android.content.Intent;
import android.text.TextUtils;

import com.zalleren.android.manager.CountryInfoHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

import unnamed.ParcelStringHelper;

public class BabyTextUtil {
    public static HashMap<String, Locale> currencyLocaleMap;

    static {
        // USD, EUR, GBP, CAD, AUD, CHF and HKD share the English locale; the other currencies get
        // a locale of their own, so their grouping and decimal separators follow that locale.
        Locale locale = Locale.ENGLISH;
        BabyTextUtil.currencyLocaleMap = new HashMap();
        BabyTextUtil.currencyLocaleMap.put("USD", locale);
        BabyTextUtil.currencyLocaleMap.put("DKK", new Locale("da", "DK"));
        BabyTextUtil.currencyLocaleMap.put("NOK", new Locale("nb", "NO"));
        BabyTextUtil.currencyLocaleMap.put("BRL", new Locale("pt", "BR"));
        BabyTextUtil.currencyLocaleMap.put("RUB", new Locale("ru", "RU"));
        BabyTextUtil.currencyLocaleMap.put("EUR", locale);
        BabyTextUtil.currencyLocaleMap.put("GBP", locale);
        BabyTextUtil.currencyLocaleMap.put("CAD", locale);
        BabyTextUtil.currencyLocaleMap.put("AUD", locale);
        BabyTextUtil.currencyLocaleMap.put("CHF", locale);
        BabyTextUtil.currencyLocaleMap.put("HKD", locale);
        BabyTextUtil.currencyLocaleMap.put("CLP", new Locale("es", "CL"));
        BabyTextUtil.currencyLocaleMap.put("JPY", new Locale("ja", "JP"));
        BabyTextUtil.currencyLocaleMap.put("SEK", new Locale("sv", "SE"));
        BabyTextUtil.currencyLocaleMap.put("KRW", new Locale("ko"));
        // "iw" is Java's legacy language code for Hebrew.
        BabyTextUtil.currencyLocaleMap.put("ILS", new Locale("iw", "IL"));
        BabyTextUtil.currencyLocaleMap.put("MXN", new Locale("es", "MX"));
    }

    public BabyTextUtil() {
        super();
    }

    /**
     * A price as text for its currency: grouped and with the currency's decimals, in the locale
     * of currencyLocaleMap (English when unlisted). Text that is no number is returned as it is.
     */
    public static String getPriceText(String currency, String price) {
        try {
            // The text is trimmed before parsing, so " 12.5 " parses; a null price throws on trim
            // and the catch turns it into "".
            return getPriceText(currency, Double.parseDouble(price.trim()));
        } catch (Exception e) {
            return price == null ? "" : price;
        }
    }

    public static String getPriceText(String currency, double price) {
        // A null or unlisted currency uses English formatting, e.g. 1234.5 becomes "1,234.50" when
        // decimalPlaces returns 2.
        Locale locale = currency == null ? null : currencyLocaleMap.get(currency);
        java.text.NumberFormat format = java.text.NumberFormat.getNumberInstance(locale == null ? Locale.ENGLISH : locale);
        int digits = CountryInfoHelper.decimalPlaces(currency == null ? "" : currency);
        // Setting the minimum and maximum to the same count pads or rounds to exactly that many
        // decimals, using NumberFormat's default half-even rounding.
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        return format.format(price);
    }

    /** Hands the tapped product (name, prices, currency) to the product page it opens. */
    public static void setBabyIntent(Serializable item, Intent intent) {
        // Writes nothing when either argument is null. The receiving screen must read the item
        // under the same "baby" key.
        if (item != null && intent != null) {
            intent.putExtra("baby", item);
        }
    }

    public static boolean containsEmoji(String source) {
        // Null or empty text contains no emoji. Each UTF-16 char is tested on its own, so a
        // surrogate pair counts as soon as either half qualifies.
        if(TextUtils.isEmpty(source)) {
            return false;
        }
        int len = source.length();
        int i;
        for(i = 0; i < len; ++i) {
            if(BabyTextUtil.isEmojiCharacter(source.charAt(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Formats counts from 1000 upwards in thousands ("K"), with one rounded decimal below 10K.
     */
    public static String formatFavoriteCount(int count) {
        // Worked example: 1250 gives k=1, n=250, l=2 and m=50, and m/10 = 5 raises l to 3, giving
        // "1.3K". 1040 gives l=0 and returns "1K", and 10500 returns "10K". Counts below 1000,
        // negatives included, take the first branch.
        int k = count / 1000;
        if(k <= 0) {
            return ParcelStringHelper.concat(count, "");
        }
        if(k > 0 && k < 10) {
            int n = count % 1000;
            int l = n / 100;
            int m = n % 100;
            // Rounding looks only at the tens digit of the remainder, and the cap at 9 keeps the
            // output from reaching "1.10K", so 1950 stays "1.9K" rather than becoming "2K".
            if(m / 10 >= 5 && l < 9) {
                ++l;
            }

            if(l == 0) {
                return k + "K";
            }

            String suffix = "K";
            StringBuilder builder = new StringBuilder();
            builder.append(k);
            builder.append(".");
            builder.append(l);
            builder.append(suffix);
            return builder.toString();
        }

        return k + "K";
    }

    public static boolean isEmptyOrEqualsNull(CharSequence string) {
        // True for null, for empty text and for the word "null" in any case, such as "NULL"; text
        // of only spaces gives false.
        boolean result = true;
        boolean isEmpty = string == null ? true : false;
        if(!isEmpty) {
            isEmpty = string.length() == 0 ? true : false;
            if(!isEmpty) {
                boolean equalsNull = "null".equalsIgnoreCase(string.toString());
                if(!equalsNull) {
                    result = false;
                }
            }
        }

        return result;
    }

    // Any character outside the usual text ranges is treated as part of an emoji.
    public static boolean isEmojiCharacter(char codePoint) {
        // A char counts as ordinary when it is 0, tab, LF or CR, or lies in 32..55295
        // (0x20..0xD7FF) or 57344..65533 (0xE000..0xFFFD). Every other char returns true,
        // including surrogate halves and control characters, so ESC (27) also counts.
        return codePoint != 0 && codePoint != 9 && codePoint != 10 && codePoint != 13 && (codePoint < 32 || codePoint > 55295) && (codePoint < 57344 || codePoint > 65533) && (codePoint < 65536 || codePoint > 1114111);
    }
}
