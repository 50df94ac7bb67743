/*
 * Gives read access to twelve text fields of a protobuf-lite message, offering each field both as
 * a String and as a ByteString, so callers can take whichever form they need.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Extending MessageLiteOrBuilder lets code read these fields from a built message or from a
 * builder in progress without knowing which one it holds.
 */
public interface ChannelParamOrBuilder extends
    MessageLiteOrBuilder {
  String getMd();
  ByteString getMdBytes();
  String getPaRes();
  ByteString getPaResBytes();
  String getBillingToken();
  ByteString getBillingTokenBytes();
  String getFacilitatorAccessToken();
  ByteString getFacilitatorAccessTokenBytes();
  String getOneTimePasscode();
  ByteString getOneTimePasscodeBytes();
  String getOrderID();
  ByteString getOrderIDBytes();
  String getPayerID();
  ByteString getPayerIDBytes();
  String getPayload();
  ByteString getPayloadBytes();
  String getPaymentID();
  ByteString getPaymentIDBytes();
  String getPaymentStatus();
  ByteString getPaymentStatusBytes();
  String getRedirectResult();
  ByteString getRedirectResultBytes();
  String getReturnUrlQueryString();
  ByteString getReturnUrlQueryStringBytes();
}
