package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder; an unset field reads as "", and each Bytes
 * getter re-encodes it as UTF-8.
 */
public interface CreatSessionLineDtoOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * <code>string finalPrice = 2;</code>
     */
    String getFinalPrice();

    /**
     * <code>string finalPrice = 2;</code>
     */
    ByteString getFinalPriceBytes();

    /**
     * <code>string productKey = 1;</code>
     */
    String getProductKey();

    /**
     * <code>string productKey = 1;</code>
     */
    ByteString getProductKeyBytes();

    /**
     * <code>string quantity = 3;</code>
     */
    String getQuantity();

    /**
     * <code>string quantity = 3;</code>
     */
    ByteString getQuantityBytes();
}
