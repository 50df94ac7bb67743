/*
 * Read-only accessors for a state, province or region record: a numeric id, a name and a code,
 * each as text or as raw bytes, and its list of City entries.
 */
package com.velsatia.protoapi.address;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface StateProvinceRegionOrBuilder extends
    MessageLiteOrBuilder {

  long getStateId();

  String getStateName();
  ByteString getStateNameBytes();

  String getStateCode();
  ByteString getStateCodeBytes();

  List<City> getCityListList();
  City getCityList(int index);
  int getCityListCount();
}
