/*
 * Read-only accessors for two text fields, each also exposed as raw UTF-8 bytes through its Bytes
 * variant.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CashbackOrBuilder extends
    MessageLiteOrBuilder {
  String getDisplayAmount();
  ByteString getDisplayAmountBytes();
  String getRewardEffectRatio();
  ByteString getRewardEffectRatioBytes();
}
