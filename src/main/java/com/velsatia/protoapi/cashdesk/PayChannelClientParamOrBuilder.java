/*
 * Read-only view of optional Stripe, Google Pay and Cko client parameters and a redirect URL.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PayChannelClientParamOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * Getters return default instances when a field is unset, so only the has methods reveal that it
   * is absent.
   */
  boolean hasStripe();
  StripeClientParam getStripe();

  boolean hasGooglePay();
  GooglePayClientParam getGooglePay();

  boolean hasCko();
  CkoClientParam getCko();

  String getRedirectUrl();
  ByteString getRedirectUrlBytes();
}
