package com.velsatia.protoapi.payment;

import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.Empty;
import com.velsatia.protoapi.common.Result;

/**
 * Shared by the message and its Builder; getResult and getData return default instances when
 * unset, so absence needs hasResult or hasData.
 */
public interface DeleteCardTokenFakeRespOrBuilder extends
        // @@protoc_insertion_point(interface_extends:DeleteCardTokenFakeResp)
        MessageLiteOrBuilder {

    /**
     * <code>.Result result = 1;</code>
     */
    boolean hasResult();

    /**
     * <code>.Result result = 1;</code>
     *
     * @return The result.
     */
    Result getResult();

    /**
     * <code>.Empty data = 2;</code>
     */
    boolean hasData();

    /**
     * <code>.Empty data = 2;</code>
     *
     * @return The data.
     */
    Empty getData();
}
