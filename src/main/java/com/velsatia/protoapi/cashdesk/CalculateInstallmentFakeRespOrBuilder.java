/*
 * Read view shared by CalculateInstallmentFakeResp and its Builder. getResult falls back to a
 * default Result when the field is unset, so only hasResult shows whether it is absent.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.Result;
import com.velsatia.protoapi.common.ResultOrBuilder;
import java.util.List;

public interface CalculateInstallmentFakeRespOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasResult();
  Result getResult();

  List<CalculateInstallmentDTO> getDataList();
  CalculateInstallmentDTO getData(int index);
  int getDataCount();
}
