/*
 * Getters shared by DisplayText and its Builder; children nest DisplayText recursively into a
 * tree.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface DisplayTextOrBuilder extends
    MessageLiteOrBuilder {

  String getName();
  ByteString getNameBytes();

  String getValue();
  ByteString getValueBytes();

  String getOriginValue();
  ByteString getOriginValueBytes();

  long getTag();

  double getAmount();

  int getFeeTypeValue();
  /**
   * Maps the raw value from getFeeTypeValue to the enum, giving UNRECOGNIZED for numbers the enum
   * lacks.
   */
  DisplayFeeTypeEnum getFeeType();

  String getTip();
  ByteString getTipBytes();

  boolean getSelected();

  List<DisplayText> getChildrenList();
  DisplayText getChildren(int index);
  int getChildrenCount();
}
