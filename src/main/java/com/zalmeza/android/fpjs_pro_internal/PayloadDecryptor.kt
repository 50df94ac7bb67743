package com.zalmeza.android.fpjs_pro_internal

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class PayloadDecryptor(
    private val data: ByteArray,
    private val keyProvider: PayloadCipher,
) : () -> Outcome {
    override fun invoke(): Outcome {
        val payload = data
        // `payload` must be at least 4 bytes long
        require(payload.size >= 4)

        val keyAlgoId = payload.first().toInt().and(0xFF).toUByte()
        val magicByte = keyAlgoId.minus(3u.toUByte()).toByte()
        val cryptoAlgoId1 = keyAlgoId.minus(11u.toUByte()).toByte()
        val cryptoAlgoId2 = keyAlgoId.minus(12u.toUByte()).toByte()

        require(payload[1] == magicByte)
        require(
            listOf(
                cryptoAlgoId2,
                cryptoAlgoId1,
            ).contains(
                payload[2],
            ),
        )

        val keyLength = payload[3].toInt().and(0xFF).minus(keyAlgoId.toInt()).toByte().toInt().and(0xFF)

        require(keyLength <= UByte.MAX_VALUE.toInt() - 128)
        // The first 4 bytes are the header
        require(payload.lastIndex > 4 + keyLength + 15)

        val ivStartIndex = 4 + keyLength
        val ivLength = 16

        val ivEndIndex = ivStartIndex + ivLength
        val keyIv = payload.copyOfRange(ivStartIndex, ivEndIndex)
        val encryptedBytes = payload.copyOfRange(ivEndIndex, payload.lastIndex + 1)

        val decrypted: Outcome =
            try {
                val keySpec = SecretKeySpec(keyIv, KeyAlgorithmName.value())
                val ivSpec = IvParameterSpec(List(16) { 0.toByte() }.toByteArray())
                val primaryCipher: Outcome =
                    try {
                        Success(Cipher.getInstance(CipherTransformation.value())!!)
                    } catch (x: Throwable) { Err(x) }
                val fallbackCipher = Cipher.getInstance(FallbackCipherTransformation.value())!!
                val cipher = OutcomeUtils.getOrDefault(primaryCipher, fallbackCipher) as Cipher
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
                Success(cipher.doFinal(encryptedBytes)!!)
            } catch (x: Throwable) { Err(x) }

        return when (val outcome = decrypted) {
            is Success ->
                Success(
                    value =
                        DecryptedPayload(
                            outcome.value as ByteArray,
                            // the payload is compressed when its third byte equals cryptoAlgoId2
                            when (payload[2]) {
                                cryptoAlgoId2 -> true
                                cryptoAlgoId1 -> false
                                else -> false
                            },
                        ),
                )
            is Err -> outcome
        }
    }
}
