/*
 * Reads a whole file at a fixed path as text, with surrounding whitespace trimmed.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File

object TrimmedFileReader: () -> String {
    override fun invoke(): String {
        return String(File(FilePathString.value()).readBytes()).trim()
    }
}
