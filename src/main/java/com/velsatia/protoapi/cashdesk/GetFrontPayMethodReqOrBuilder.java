/*
 * Read view of a request that carries a country code and two amounts as strings, plus a request
 * type given both as a raw int and as an enum.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.velsatia.protoapi.common.RequestTypeEnum;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetFrontPayMethodReqOrBuilder extends
    MessageLiteOrBuilder {
  String getCountryCode();
  ByteString getCountryCodeBytes();
  String getPaymentAmount();
  ByteString getPaymentAmountBytes();
  String getSubTotalAmount();
  ByteString getSubTotalAmountBytes();
  /**
   * The int form keeps numbers that RequestTypeEnum does not name.
   */
  int getRequestTypeValue();
  RequestTypeEnum getRequestType();
}
