/*
 * Read-only accessors for card details: the card type id and code, the number, the expiry, the
 * security code, the holder name, a preferred scheme, a saved-card token id and a flag asking to
 * save the card.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CardInfoOrBuilder extends
    MessageLiteOrBuilder {
  long getCardTypeId();
  String getCardTypeCode();
  ByteString getCardTypeCodeBytes();
  String getCardNo();
  ByteString getCardNoBytes();
  String getExpiredDate();
  ByteString getExpiredDateBytes();
  String getSecurityCode();
  ByteString getSecurityCodeBytes();
  String getName();
  ByteString getNameBytes();
  String getPreferredScheme();
  ByteString getPreferredSchemeBytes();
  long getCardTokenId();
  boolean getNeedSaveCard();
}
