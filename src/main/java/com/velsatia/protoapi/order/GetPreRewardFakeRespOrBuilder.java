/*
 * Read-only accessors shared by the response message and its builder, so either can be inspected
 * alike.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.Result;

public interface GetPreRewardFakeRespOrBuilder extends MessageLiteOrBuilder {
    GetPreRewardResp getData();

    Result getResult();

    /**
     * Getters return a default instance when unset, so only this tells presence.
     */
    boolean hasData();

    boolean hasResult();
}
