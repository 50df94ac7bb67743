package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by BodyInfo and its Builder. In both, the string getters return "" rather than
 * null when unset, and the bytes getters re-encode that string as UTF-8 on each call.
 */
public interface BodyInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The height.
     */
    String getHeight();

    /**
     * @return The bytes for height.
     */
    ByteString
    getHeightBytes();

    /**
     * @return The weight.
     */
    String getWeight();

    /**
     * @return The bytes for weight.
     */
    ByteString
    getWeightBytes();

    /**
     * @return The waist.
     */
    String getWaist();

    /**
     * @return The bytes for waist.
     */
    ByteString
    getWaistBytes();

    /**
     * @return The hips.
     */
    String getHips();

    /**
     * @return The bytes for hips.
     */
    ByteString
    getHipsBytes();

    /**
     * @return The bust.
     */
    String getBust();

    /**
     * @return The bytes for bust.
     */
    ByteString
    getBustBytes();

    /**
     * @return The isShare.
     */
    boolean getIsShare();
}
