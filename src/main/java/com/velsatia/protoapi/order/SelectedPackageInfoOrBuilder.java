/*
 * Accessors shared by SelectedPackageInfo and its Builder; getPackageKeyBytes returns the key's
 * UTF-8 encoding.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SelectedPackageInfoOrBuilder extends
    MessageLiteOrBuilder {

  String getPackageKey();
  ByteString getPackageKeyBytes();

  long getShippingMethodId();
}
