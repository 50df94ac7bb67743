/*
 * Read access shared by the response message and its builder; unset getters return default
 * instances, so use the has methods to test presence.
 */
package com.velsatia.protoapi.payment;

import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.Result;

public interface GetCreditCardDirectAccountConfigFakeRespOrBuilder extends MessageLiteOrBuilder {
    PayChannelAccountConfigDTO getData();

    Result getResult();

    boolean hasData();

    boolean hasResult();
}
