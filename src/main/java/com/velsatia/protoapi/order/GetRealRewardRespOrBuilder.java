/*
 * Read view shared by GetRealRewardResp and its Builder, covering points, a reward description and
 * a list of coupons.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface GetRealRewardRespOrBuilder extends
    MessageLiteOrBuilder {

  int getPoints();

  String getRewardDesc();
  /**
   * GetRealRewardResp encodes the string to UTF-8 again on each call.
   */
  ByteString getRewardDescBytes();

  List<CouponReward> getCouponsList();
  CouponReward getCoupons(int index);
  int getCouponsCount();
}
