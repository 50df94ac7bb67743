/*
 * Read access shared by FlashDisplayInfo and its Builder.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FlashDisplayInfoOrBuilder extends
    MessageLiteOrBuilder {

  boolean getIsFlash();

  long getEndTime();

  String getTip();
  /**
   * Encodes the tip to UTF-8 anew on each call.
   */
  ByteString getTipBytes();

  long getTimeToCancel();
}
