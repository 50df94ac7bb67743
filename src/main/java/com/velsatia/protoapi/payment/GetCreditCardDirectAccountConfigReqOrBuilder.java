/*
 * Shared accessor type for the field-less request message and its builder.
 */
package com.velsatia.protoapi.payment;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetCreditCardDirectAccountConfigReqOrBuilder extends MessageLiteOrBuilder {
}
