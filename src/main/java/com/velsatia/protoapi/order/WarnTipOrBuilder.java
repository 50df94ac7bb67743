/*
 * Read side shared by WarnTip and its Builder; the Builder forwards each getter to the instance it
 * is editing.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WarnTipOrBuilder extends
    MessageLiteOrBuilder {

  int getId();

  String getContent();
  ByteString getContentBytes();

  String getShortTip();
  ByteString getShortTipBytes();
}
