/*
 * Read-only accessors for a response holding an exchange status and a result, each with a presence
 * check.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.Result;

public interface ExchangeOrderProductFakeRespOrBuilder extends MessageLiteOrBuilder {
    ExchangeStatus getData();

    Result getResult();

    boolean hasData();

    boolean hasResult();
}
