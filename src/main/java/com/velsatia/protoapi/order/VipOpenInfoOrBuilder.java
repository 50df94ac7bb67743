/*
 * Read-only view of VIP opening info shared by a message and its builder: selected and expired
 * flags, tip, price and service-time strings with ByteString forms, an expiry time, a rule id and
 * a VIP type in raw-number and enum form.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.velsatia.protoapi.common.VipTypeEnum;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VipOpenInfoOrBuilder extends
    MessageLiteOrBuilder {
  boolean getVipSelected();
  java.lang.String getVipRuleTip1();
  ByteString getVipRuleTip1Bytes();
  java.lang.String getVipRuleTip2();
  ByteString getVipRuleTip2Bytes();
  java.lang.String getOpenPrice();
  ByteString getOpenPriceBytes();
  java.lang.String getOpenOriginPrice();
  ByteString getOpenOriginPriceBytes();
  java.lang.String getVipServiceTimeDesc();
  ByteString getVipServiceTimeDescBytes();
  long getExpiresTime();
  int getVipTypeValue();
  VipTypeEnum getVipType();
  boolean getVipExpired();
  long getVipRuleId();
}
