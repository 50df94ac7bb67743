/*
 * Read accessors shared by the discount message and its builder, so code can read either one
 * through this type.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ProductDiscountOrBuilder extends MessageLiteOrBuilder {

    String getEffectType();

    /**
     * Returns the same text as its String getter, encoded as UTF-8 bytes.
     */
    ByteString getEffectTypeBytes();

    String getOffValue();

    ByteString getOffValueBytes();

    String getShippingMethod();

    ByteString getShippingMethodBytes();

    String getSubtotalMin();

    ByteString getSubtotalMinBytes();
}
