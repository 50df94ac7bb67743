/*
 * Read-only accessors that both the message and its builder implement.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PayExpressNameInfoOrBuilder extends
        MessageLiteOrBuilder {

    String getPayNameCode();

    ByteString getPayNameCodeBytes();

    PayChannelClientParam getClientParam();

    /**
     * False means getClientParam returns the default instance instead.
     */
    boolean hasClientParam();
}
