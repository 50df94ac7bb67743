/*
 * Accessors shared by ShippingMethod and its Builder; each Bytes getter re-encodes its string as
 * UTF-8.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ShippingMethodOrBuilder extends
    MessageLiteOrBuilder {

  long getShippingMethodId();

  String getName();
  ByteString getNameBytes();

  String getShippingFee();
  ByteString getShippingFeeBytes();

  String getDeliveryTime();
  ByteString getDeliveryTimeBytes();

  boolean getSelected();

  int getShippingTag();

  String getTip();
  ByteString getTipBytes();

  /**
   * getDuty never returns null, so only hasDuty shows that duty is unset.
   */
  boolean hasDuty();
  DisplayText getDuty();

  String getTitle();
  ByteString getTitleBytes();
}
