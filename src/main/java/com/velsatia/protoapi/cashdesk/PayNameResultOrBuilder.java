/*
 * Read view shared by PayNameResult and its Builder. getStripeResp yields StripeResp's default
 * instance when unset, so test presence with hasStripeResp.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface PayNameResultOrBuilder extends
    MessageLiteOrBuilder {

  List<PayNameDTO> getPayNameListList();
  PayNameDTO getPayNameList(int index);
  int getPayNameListCount();

  String getDefaultPayName();
  ByteString getDefaultPayNameBytes();

  boolean hasStripeResp();
  StripeResp getStripeResp();
}
