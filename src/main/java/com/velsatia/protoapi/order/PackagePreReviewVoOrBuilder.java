/*
 * Declares the read-only getters of a package pre-review message, shared by the message and its
 * builder, covering a body info submessage, two repeated lists and a string-to-integer points rule
 * map.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import java.util.List;
import java.util.Map;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PackagePreReviewVoOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * The pointsRuleMap methods all query one map from String keys to Integer values, by key
   * presence, by size or by lookup.
   */
  boolean containsPointsRuleMap(String str);
  BodyInfo getBodyInfo();
  boolean getCollectBodyInformation();
  ReviewTag getDeliveryReviewTag(int i);
  int getDeliveryReviewTagCount();
  List<ReviewTag> getDeliveryReviewTagList();
  int getMaxPoints();
  double getMaxRewardNum();
  String getMaxRewards();
  ByteString getMaxRewardsBytes();
  Map<String, Integer> getPointsRuleMap();
  int getPointsRuleMapCount();
  Map<String, Integer> getPointsRuleMapMap();
  int getPointsRuleMapOrDefault(String str, int i);
  int getPointsRuleMapOrThrow(String str);
  ProductPreReviewInfo getProductPreReview(int i);
  int getProductPreReviewCount();
  List<ProductPreReviewInfo> getProductPreReviewList();
  boolean hasBodyInfo();
}
