/*
 * Read-only accessors for a package review request: order and package number, delivery rating and
 * tags, per-product reviews, customer name, order location, body info and an auth action value.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AddPackageReviewReqOrBuilder extends
    MessageLiteOrBuilder {
  long getOrderId();
  java.lang.String getPackageNo();
  com.google.protobuf.ByteString getPackageNoBytes();
  int getDeliveryRating();
  java.util.List<ReviewTag> getDeliveryReviewTagList();
  int getDeliveryReviewTagCount();
  ReviewTag getDeliveryReviewTag(int index);
  java.util.List<ProductReview> getProductsReviewList();
  int getProductsReviewCount();
  ProductReview getProductsReview(int index);
  java.lang.String getCustomerName();
  com.google.protobuf.ByteString getCustomerNameBytes();
  /**
   * Raw numeric value of the order location; getOrderLocation maps the same field to
   * OrderLocationEnum.
   */
  int getOrderLocationValue();
  OrderLocationEnum getOrderLocation();
  boolean hasBodyInfo();
  BodyInfo getBodyInfo();
  int getAuthAction();
}
