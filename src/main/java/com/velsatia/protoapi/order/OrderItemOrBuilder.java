/*
 * Declares read access for an order item message: each text field comes both as a String and as a
 * ByteString view, and each repeated field (selected attributes, displayed SKUs) comes as the
 * whole list, one element by index, and a count.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface OrderItemOrBuilder extends
    MessageLiteOrBuilder {

  long getItemId();

  String getProductId();
  ByteString getProductIdBytes();

  String getProductName();
  ByteString getProductNameBytes();

  String getProductImage();
  ByteString getProductImageBytes();

  String getProductUrl();
  ByteString getProductUrlBytes();

  String getPrice();
  ByteString getPriceBytes();

  int getQty();

  String getAdditionalInfo();
  ByteString getAdditionalInfoBytes();

  List<SelectAttributeVo> getSelectAttributeListList();
  SelectAttributeVo getSelectAttributeList(int index);
  int getSelectAttributeListCount();

  boolean getReviewed();

  int getItemType();

  String getSkuCode();
  ByteString getSkuCodeBytes();

  List<SkuPropertyDto> getDisplaySkuListList();
  SkuPropertyDto getDisplaySkuList(int index);
  int getDisplaySkuListCount();
}
