package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class GetRealRewardResp extends
    GeneratedMessageLite<GetRealRewardResp, GetRealRewardResp.Builder> implements
    GetRealRewardRespOrBuilder {
  private GetRealRewardResp() {
  }

  public static final int POINTS_FIELD_NUMBER = 1;
  private int points_;
  @Override
  public int getPoints() {
    return points_;
  }
  private void setPoints(int value) {
    points_ = value;
  }
  private void clearPoints() {
    points_ = 0;
  }

  public static final int REWARD_DESC_FIELD_NUMBER = 2;
  private String rewardDesc_ = "";
  @Override
  public String getRewardDesc() {
    return rewardDesc_;
  }
  @Override
  public ByteString getRewardDescBytes() {
    return ByteString.copyFromUtf8(rewardDesc_);
  }
  private void setRewardDesc(String value) {
    value.getClass();
    rewardDesc_ = value;
  }
  private void clearRewardDesc() {
    rewardDesc_ = getDefaultInstance().getRewardDesc();
  }
  private void setRewardDescBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    rewardDesc_ = value.toStringUtf8();
  }

  public static final int COUPONS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<CouponReward> coupons_ = emptyProtobufList();
  @Override
  public List<CouponReward> getCouponsList() {
    return coupons_;
  }
  public List<? extends CouponRewardOrBuilder>
      getCouponsOrBuilderList() {
    return coupons_;
  }
  @Override
  public int getCouponsCount() {
    return coupons_.size();
  }
  @Override
  public CouponReward getCoupons(int index) {
    return coupons_.get(index);
  }
  public CouponRewardOrBuilder getCouponsOrBuilder(
      int index) {
    return coupons_.get(index);
  }
  private void ensureCouponsIsMutable() {
    Internal.ProtobufList<CouponReward> tmp = coupons_;
    if (!tmp.isModifiable()) {
      coupons_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setCoupons(
      int index, CouponReward value) {
    value.getClass();
    ensureCouponsIsMutable();
    coupons_.set(index, value);
  }
  private void addCoupons(CouponReward value) {
    value.getClass();
    ensureCouponsIsMutable();
    coupons_.add(value);
  }
  private void addCoupons(
      int index, CouponReward value) {
    value.getClass();
    ensureCouponsIsMutable();
    coupons_.add(index, value);
  }
  private void addAllCoupons(
      Iterable<? extends CouponReward> values) {
    ensureCouponsIsMutable();
    AbstractMessageLite.addAll(
        values, coupons_);
  }
  private void clearCoupons() {
    coupons_ = emptyProtobufList();
  }
  private void removeCoupons(int index) {
    ensureCouponsIsMutable();
    coupons_.remove(index);
  }

  public static GetRealRewardResp parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetRealRewardResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetRealRewardResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetRealRewardResp prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetRealRewardResp, Builder> implements
      GetRealRewardRespOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getPoints() {
      return instance.getPoints();
    }
    public Builder setPoints(int value) {
      copyOnWrite();
      instance.setPoints(value);
      return this;
    }
    public Builder clearPoints() {
      copyOnWrite();
      instance.clearPoints();
      return this;
    }

    @Override
    public String getRewardDesc() {
      return instance.getRewardDesc();
    }
    @Override
    public ByteString getRewardDescBytes() {
      return instance.getRewardDescBytes();
    }
    public Builder setRewardDescBytes(ByteString value) {
      copyOnWrite();
      instance.setRewardDescBytes(value);
      return this;
    }
    public Builder setRewardDesc(String value) {
      copyOnWrite();
      instance.setRewardDesc(value);
      return this;
    }
    public Builder clearRewardDesc() {
      copyOnWrite();
      instance.clearRewardDesc();
      return this;
    }

    @Override
    public List<CouponReward> getCouponsList() {
      return Collections.unmodifiableList(
          instance.getCouponsList());
    }
    @Override
    public int getCouponsCount() {
      return instance.getCouponsCount();
    }
    @Override
    public CouponReward getCoupons(int index) {
      return instance.getCoupons(index);
    }
    public Builder setCoupons(
        int index, CouponReward value) {
      copyOnWrite();
      instance.setCoupons(index, value);
      return this;
    }
    public Builder setCoupons(
        int index, CouponReward.Builder builderForValue) {
      copyOnWrite();
      instance.setCoupons(index,
          builderForValue.build());
      return this;
    }
    public Builder addCoupons(CouponReward value) {
      copyOnWrite();
      instance.addCoupons(value);
      return this;
    }
    public Builder addCoupons(
        int index, CouponReward value) {
      copyOnWrite();
      instance.addCoupons(index, value);
      return this;
    }
    public Builder addCoupons(
        CouponReward.Builder builderForValue) {
      copyOnWrite();
      instance.addCoupons(builderForValue.build());
      return this;
    }
    public Builder addAllCoupons(
        Iterable<? extends CouponReward> values) {
      copyOnWrite();
      instance.addAllCoupons(values);
      return this;
    }
    public Builder clearCoupons() {
      copyOnWrite();
      instance.clearCoupons();
      return this;
    }
    public Builder removeCoupons(int index) {
      copyOnWrite();
      instance.removeCoupons(index);
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetRealRewardResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "points_",
              "rewardDesc_",
              "coupons_",
              CouponReward.class,
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004" +
              "\u0002\u0208\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetRealRewardResp> parser = PARSER;
        if (parser == null) {
          synchronized (GetRealRewardResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetRealRewardResp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final GetRealRewardResp DEFAULT_INSTANCE;
  static {
    GetRealRewardResp defaultInstance = new GetRealRewardResp();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetRealRewardResp.class, defaultInstance);
  }

  public static GetRealRewardResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetRealRewardResp> PARSER;

  public static Parser<GetRealRewardResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
