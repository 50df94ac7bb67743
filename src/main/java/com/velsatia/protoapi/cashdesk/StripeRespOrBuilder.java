/*
 * Read-only view of a response message with four text fields. Each field can be read as a String
 * or as a ByteString.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StripeRespOrBuilder extends
    MessageLiteOrBuilder {

  String getCustomer();
  ByteString getCustomerBytes();

  String getEphemeralKey();
  ByteString getEphemeralKeyBytes();

  String getClientSecret();
  ByteString getClientSecretBytes();

  String getPublishableKey();
  ByteString getPublishableKeyBytes();
}
