/*
 * Read-only view of pay-method detail: optional order info plus repeated pay-name and card-type
 * entries.
 */
package com.velsatia.protoapi.cashdesk;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPayMethodDetailDTOOrBuilder extends
    MessageLiteOrBuilder {
  boolean hasOrderInfo();
  OrderInfoDTO getOrderInfo();
  /**
   * Each list has a whole-list getter, a count and an indexed getter.
   */
  List<PayNameDTO> getPayNameListList();
  int getPayNameListCount();
  PayNameDTO getPayNameList(int index);
  List<CardTypeDTO> getCardListList();
  int getCardListCount();
  CardTypeDTO getCardList(int index);
}
