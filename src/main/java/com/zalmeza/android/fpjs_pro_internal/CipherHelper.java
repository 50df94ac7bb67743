/*
 * Wraps byte arrays in a randomised envelope and unwraps them again. encrypt can first transform
 * the data with ByteEncodeTask. It then writes four header bytes, random padding, a fresh 7-byte
 * key, and the data XORed with that key. decrypt reads the header to find the key and the payload
 * and reverses the XOR. It runs ByteDecodeTask when the type byte marks the extended form. decrypt
 * goes by the type byte in the data, not by this instance's extended flag, so one instance can
 * unwrap either form.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.UByte;
import kotlin.UInt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.URandomKt;

public final class CipherHelper implements ByteCipher {
    public final boolean extended;
    public final CryptoCodec decodeCodec;
    public final CryptoCodec encodeCodec;

    public CipherHelper(CryptoCodec codec, CryptoCodec decodeCodec, boolean z) {
        this.encodeCodec = codec;
        this.decodeCodec = decodeCodec;
        this.extended = z;
    }

    /**
     * Builds a new envelope on each call, so the same input gives different bytes each time.
     */
    @Override
    public final byte[] encrypt(byte[] data) {
        if (this.extended) {
            // In the extended form the data is first transformed by ByteEncodeTask; if that task
            // fails, data becomes null.
            data = (byte[]) ResultUnwrapper.unwrapOrNull(TimeLimiter.unwrapError(new ByteEncodeTask(data)));
        }
        // A null input and a failed encode both end here with an empty array.
        if (data == null) {
            return new byte[0];
        }
        boolean extended = this.extended;
        Random.Default random = Random.Default;
        // Stored in clear at index 0; decrypt subtracts it from bytes 1 to 3 to recover the header
        // values.
        byte randomisationContentsByte = (byte) URandomKt.nextUInt_qCasIEU(random, 127);
        // The padding length is drawn below 127, so it fits in one header byte and the modulo
        // leaves it unchanged.
        int randomisation = (byte) URandomKt.nextUInt_qCasIEU(random, 127) % 128;
        // The key starts after the 4 header bytes and the padding.
        int keyOffset = randomisation + 4;
        byte replicationByte = extended ? ((byte) 10) : ((byte) 7);
        // Size is 4 header bytes + padding + 7 key bytes + data. For example, padding 5 and 3 data
        // bytes give 19 bytes: header 0-3, padding 4-8, key 9-15, payload 16-18.
        byte[] randomised = new byte[randomisation + 11 + data.length];
        randomised[0] = randomisationContentsByte;

        // Header bytes are stored shifted by the first random byte.
        randomised[1] = UByte.constructor_impl((byte) kotlin.collections.c.a(UByte.constructor_impl((byte) 3) & 255, UInt.constructor_impl(UByte.constructor_impl(randomisationContentsByte) & 255)));
        randomised[2] = UByte.constructor_impl((byte) kotlin.collections.c.a(UByte.constructor_impl(replicationByte) & 255, UInt.constructor_impl(UByte.constructor_impl(randomisationContentsByte) & 255)));
        randomised[3] = UByte.constructor_impl((byte) kotlin.collections.c.a(UByte.constructor_impl((byte) randomisation) & 255, UInt.constructor_impl(UByte.constructor_impl(randomisationContentsByte) & 255)));

        byte[] fuzzData = random.nextBytes(randomisation);
        for (int b = 0; b < fuzzData.length; b++) {
            randomised[b + 4] = fuzzData[b];
        }
        byte[] randomisationContentsBytes = Random.Default.nextBytes(7);
        for (int b = 0; b < 7; b++) {
            randomised[keyOffset + b] = randomisationContentsBytes[b];
        }
        int i = keyOffset + randomisationContentsBytes.length;
        int secondEdgeOfInterval = data.length;
        // Each data byte is XORed with key byte b % 7, so the key repeats every 7 bytes.
        for (int b = 0; b < secondEdgeOfInterval; b++) {
            randomised[b + i] = (byte) (randomisationContentsBytes[b % 7] ^ data[b]);
        }
        return randomised;
    }

    /**
     * Returns an empty array for an unrecognised header; otherwise returns the un-XORed payload,
     * decoded when needed.
     */
    @Override
    public final byte[] decrypt(byte[] data) {
        Pair<byte[], Boolean> pair;

        // The input needs at least the 4 header bytes, plus padding and key, or the array reads
        // throw.
        byte firstByte = data[0];
        int i = (UByte.constructor_impl((byte) UInt.constructor_impl(UInt.constructor_impl(UByte.constructor_impl(data[1]) & 255) - UInt.constructor_impl(UByte.constructor_impl(firstByte) & 255))) & 255);
        int extractedType = (UByte.constructor_impl((byte) UInt.constructor_impl(UInt.constructor_impl(UByte.constructor_impl(data[2]) & 255) - UInt.constructor_impl(UByte.constructor_impl(firstByte) & 255))) & 255);
        // The envelope is accepted only when the recovered first header value is 3 and the type is
        // 7 or 10.
        if (i != 3 || !CollectionsKt.listOf(new Integer[]{Integer.valueOf(7), Integer.valueOf(10)}).contains(extractedType)) {
            pair = TuplesKt.to(new byte[0], false);
        } else {
            // Adding 11 skips the header and the key. In the 19-byte example, 5 + 11 = 16, the key
            // is read from bytes 9-15, and the payload length is 19 - 16 = 3.
            int randomisation = (UByte.constructor_impl((byte) UInt.constructor_impl(UInt.constructor_impl(UByte.constructor_impl(data[3]) & 255) - UInt.constructor_impl(UByte.constructor_impl(firstByte) & 255))) & 255) + 11;
            byte[] iv = ArraysKt.copyOfRange(data, (randomisation - 7), randomisation);
            int payloadLength = data.length - randomisation;
            byte[] decoded = new byte[payloadLength];
            // Reused as the payload start; it equals the value computed above.
            randomisation = data.length - payloadLength;
            for (int b = 0; b < payloadLength; b++) {
                decoded[b] = (byte) (data[randomisation + b] ^ iv[b % 7]);
            }
            pair = TuplesKt.to(decoded, extractedType == 10);
        }
        byte[] payload = pair.component1();
        boolean decodeNeeded = pair.component2();

        // A rejected header or an empty body gives an empty payload, which is returned as is.
        if (payload.length == 0) {
            return payload;
        }
        if (!decodeNeeded) {
            return payload;
        }
        // Type 10 payloads go through ByteDecodeTask; if it fails, the result is an empty array.
        Outcome withResult = TimeLimiter.unwrapError(new ByteDecodeTask(payload));
        byte[] output = (byte[]) ResultUnwrapper.unwrapOr(withResult, new byte[0]);
        return output;
    }

}
