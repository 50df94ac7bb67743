/*
 * Hashes the input and folds the digest's byte sum into the range, so the same input always gives
 * the same index.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.security.MessageDigest
import kotlin.math.sign

class DigestIndexPicker(
    private val range: IntRange,
    private val input: String
) : () -> Int {
    override fun invoke(): Int {
        require(!range.isEmpty())
        val digest = MessageDigest.getInstance(DigestAlgorithmString.value())
        val digestBytes = digest.digest(input.toByteArray())
        val digestSum = digestBytes.sum()

        val rangeSize = if (range.isEmpty()) 0 else range.last - range.first + 1
        var result = digestSum % rangeSize

        // Kotlin's % keeps the sign of the dividend, so a negative byte sum is shifted up by one
        // range size; for example, sum -7 with size 3 gives -1, which becomes 2.
        if (result != 0 && (digestSum xor rangeSize).sign < 0) {
            result += rangeSize
        }

        return result + range.first
    }
}
