/*
 * Read side shared by DeleteCardTokenReq and its Builder: a card token string and a numeric card
 * id.
 */
package com.velsatia.protoapi.payment;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeleteCardTokenReqOrBuilder extends
    MessageLiteOrBuilder {

  String getCardToken();
  ByteString getCardTokenBytes();

  long getCardId();
}
