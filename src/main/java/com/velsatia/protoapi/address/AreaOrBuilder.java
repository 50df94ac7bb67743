/*
 * Read access to an area's numeric id, name and code, shared by Area and its builder.
 */
package com.velsatia.protoapi.address;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AreaOrBuilder extends
    MessageLiteOrBuilder {

  long getAreaId();

  String getAreaName();
  ByteString getAreaNameBytes();

  String getAreaCode();
  ByteString getAreaCodeBytes();
}
