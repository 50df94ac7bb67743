/*
 * Read side of a repeated config list; getConfig throws for an index outside zero to
 * getConfigCount minus one, and the Builder's list is unmodifiable.
 */
package com.velsatia.protoapi.payment;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface PayChannelAccountConfigDTOOrBuilder extends
    MessageLiteOrBuilder {

  List<PayChannelAccountConfigInfo> getConfigList();
  PayChannelAccountConfigInfo getConfig(int index);
  int getConfigCount();
}
