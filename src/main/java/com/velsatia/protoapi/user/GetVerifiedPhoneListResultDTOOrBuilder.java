/*
 * Read access to the repeated string field phoneList: the whole list, its size, one entry by
 * index, or that entry as bytes.
 */
package com.velsatia.protoapi.user;

import com.google.protobuf.ByteString;
import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetVerifiedPhoneListResultDTOOrBuilder extends
    MessageLiteOrBuilder {
  List<String> getPhoneListList();
  int getPhoneListCount();
  String getPhoneList(int index);
  ByteString getPhoneListBytes(int index);
}
