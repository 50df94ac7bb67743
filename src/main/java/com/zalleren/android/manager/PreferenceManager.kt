/*
 * Open class whose testKey is delegated to a PreferenceProxy constructed with an empty string.
 */
package com.zalleren.android.manager

import com.telnedor.litbcore.manager.PreferenceProxy

open class PreferenceManager {
    var testKey by PreferenceProxy("")
}
