/*
 * Read access to a city's id, name, code and areas, shared by City and its builder, whose area
 * list comes back unmodifiable.
 */
package com.velsatia.protoapi.address;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface CityOrBuilder extends
    MessageLiteOrBuilder {

  long getCityId();

  String getCityName();
  ByteString getCityNameBytes();

  String getCityCode();
  ByteString getCityCodeBytes();

  List<Area> getAreaListList();
  Area getAreaList(int index);
  int getAreaListCount();
}
