/*
 * Read view shared by EditPaypalOrderReq and its Builder; both long ids read 0 until they are set.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EditPaypalOrderReqOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();

  String getToken();
  ByteString getTokenBytes();

  long getAddressId();
}
