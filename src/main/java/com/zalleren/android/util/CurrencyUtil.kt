/*
 * Looks up currency display strings in AppConfigUtil's currency map, either for the code saved
 * under pref_currency or for a given code. It returns an empty string when no entry is found.
 */
package com.zalleren.android.util

import com.zalleren.android.model.Currency

class CurrencyUtil {
    companion object {
        val currency: String
            get() {
                // The preference is read on every access, so a changed currency takes effect on
                // the next call.
                val currentCurrency =
                    FileUtil.loadString("pref_currency")
                val appConfigUtil = AppConfigUtil.getInstance()

                return if (appConfigUtil.currencyMap.get(currentCurrency) != null) appConfigUtil.currencyMap.get(
                    currentCurrency
                )!!.symbol_left else ""
            }

        /**
         * Uses the same lookup as currency but returns currency_symbol instead of symbol_left.
         */
        val symbol: String
            get() {
                val currentCurrency =
                    FileUtil.loadString("pref_currency")
                val appConfigUtil = AppConfigUtil.getInstance()

                return if (appConfigUtil.currencyMap.get(currentCurrency) != null) appConfigUtil.currencyMap.get(
                    currentCurrency
                )!!.currency_symbol else ""
            }

        fun getCurrency(code: String?): String {
            val appConfigUtil = AppConfigUtil.getInstance()
            // A missing code and a code mapped to null both give "".
            return if (appConfigUtil.currencyMap.containsKey(code)) if (appConfigUtil.currencyMap.get(
                    code
                ) != null
            ) appConfigUtil.currencyMap.get(code)!!.symbol_left else "" else ""
        }

        fun getSymbol(code: String?): String {
            val appConfigUtil = AppConfigUtil.getInstance()
            return if (appConfigUtil.currencyMap.containsKey(code)) if (appConfigUtil.currencyMap.get(
                    code
                ) != null
            ) appConfigUtil.currencyMap.get(code)!!.currency_symbol else "" else ""
        }
    }
}
