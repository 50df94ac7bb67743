/*
 * Read access shared by MakeCheckoutInfoFakeResp and its Builder, which reads the message it
 * wraps.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.cashdesk.OrderInfoDTO;
import com.velsatia.protoapi.cashdesk.OrderInfoDTOOrBuilder;
import com.velsatia.protoapi.common.Result;
import com.velsatia.protoapi.common.ResultOrBuilder;

public interface MakeCheckoutInfoFakeRespOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasResult();
  /**
   * When unset, the Result and data getters return default instances, so use the has methods to
   * tell absence apart.
   */
  Result getResult();

  boolean hasData();
  OrderInfoDTO getData();
}
