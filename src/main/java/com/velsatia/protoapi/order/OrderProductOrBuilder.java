/*
 * Declares the read-only getters of an order product message, shared by the message and its
 * builder under the protobuf lite contract it extends. Text fields come in pairs with a ByteString
 * variant, and repeated fields expose a list, a count and an indexed getter.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface OrderProductOrBuilder extends
    MessageLiteOrBuilder {

  String getProductKey();
  ByteString getProductKeyBytes();

  long getProductId();

  String getProductName();
  ByteString getProductNameBytes();

  String getSalePrice();
  ByteString getSalePriceBytes();

  int getQuantity();

  /**
   * The indexed getters take positions from 0 to getDisplaySkusCount() minus one.
   */
  List<String> getDisplaySkusList();
  int getDisplaySkusCount();
  String getDisplaySkus(int index);
  ByteString getDisplaySkusBytes(int index);

  String getImageUrl();
  ByteString getImageUrlBytes();

  int getAdjustQuantity();

  List<Integer> getWarnIdsList();
  int getWarnIdsCount();
  int getWarnIds(int index);

  String getOriginPrice();
  ByteString getOriginPriceBytes();

  boolean getNewFreeGift();

  boolean getIsNewUserPrice();

  List<ProductDiscount> getProductDiscountsList();
  ProductDiscount getProductDiscounts(int index);
  int getProductDiscountsCount();

  List<ProductTag> getTagsList();
  ProductTag getTags(int index);
  int getTagsCount();
}
