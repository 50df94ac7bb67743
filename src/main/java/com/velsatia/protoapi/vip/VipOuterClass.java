package com.velsatia.protoapi.vip;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.Result;
import com.velsatia.protoapi.common.ResultOrBuilder;
import com.velsatia.protoapi.common.VipStatusEnum;
import com.velsatia.protoapi.common.VipTypeEnum;
import java.io.IOException;
import java.io.InputStream;

/** Messages of the VIP (gold member) service. */
public final class VipOuterClass {
  private VipOuterClass() {
  }

  public interface GetVipInfoReqOrBuilder extends
      MessageLiteOrBuilder {

    String getScene();
    ByteString getSceneBytes();
  }

  public static final class GetVipInfoReq extends
      GeneratedMessageLite<GetVipInfoReq, GetVipInfoReq.Builder> implements
      GetVipInfoReqOrBuilder {
    private GetVipInfoReq() {
    }

    public static final int SCENE_FIELD_NUMBER = 1;
    private String scene_ = "";
    @Override
    public String getScene() {
      return scene_;
    }
    @Override
    public ByteString getSceneBytes() {
      return ByteString.copyFromUtf8(scene_);
    }
    private void setScene(String value) {
      value.getClass();
      scene_ = value;
    }
    private void clearScene() {
      scene_ = getDefaultInstance().getScene();
    }
    private void setSceneBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      scene_ = value.toStringUtf8();
    }

    public static GetVipInfoReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVipInfoReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVipInfoReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetVipInfoReq prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetVipInfoReq, Builder> implements
        GetVipInfoReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getScene() {
        return instance.getScene();
      }
      @Override
      public ByteString getSceneBytes() {
        return instance.getSceneBytes();
      }
      public Builder setSceneBytes(ByteString value) {
        copyOnWrite();
        instance.setSceneBytes(value);
        return this;
      }
      public Builder setScene(String value) {
        copyOnWrite();
        instance.setScene(value);
        return this;
      }
      public Builder clearScene() {
        copyOnWrite();
        instance.clearScene();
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
          return new GetVipInfoReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "scene_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GetVipInfoReq> parser = PARSER;
          if (parser == null) {
            synchronized (GetVipInfoReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetVipInfoReq>(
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

    private static final GetVipInfoReq DEFAULT_INSTANCE;
    static {
      GetVipInfoReq defaultInstance = new GetVipInfoReq();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GetVipInfoReq.class, defaultInstance);
    }

    public static GetVipInfoReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetVipInfoReq> PARSER;

    public static Parser<GetVipInfoReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetVipInfoRespOrBuilder extends
      MessageLiteOrBuilder {

    int getStatusEnumValue();
    VipStatusEnum getStatusEnum();

    int getVipTypeValue();
    VipTypeEnum getVipType();

    long getStartTime();

    long getExpiresTime();

    boolean getIsHitGiftRule();

    String getVipTip();
    ByteString getVipTipBytes();

    int getCustomerTag();

    boolean getVipValid();
  }

  public static final class GetVipInfoResp extends
      GeneratedMessageLite<GetVipInfoResp, GetVipInfoResp.Builder> implements
      GetVipInfoRespOrBuilder {
    private GetVipInfoResp() {
    }

    public static final int STATUS_ENUM_FIELD_NUMBER = 1;
    private int statusEnum_;
    @Override
    public int getStatusEnumValue() {
      return statusEnum_;
    }
    @Override
    public VipStatusEnum getStatusEnum() {
      VipStatusEnum result = VipStatusEnum.forNumber(statusEnum_);
      return result == null ? VipStatusEnum.UNRECOGNIZED : result;
    }
    private void setStatusEnumValue(int value) {
      statusEnum_ = value;
    }
    private void setStatusEnum(VipStatusEnum value) {
      statusEnum_ = value.getNumber();
    }
    private void clearStatusEnum() {
      statusEnum_ = 0;
    }

    public static final int VIP_TYPE_FIELD_NUMBER = 2;
    private int vipType_;
    @Override
    public int getVipTypeValue() {
      return vipType_;
    }
    @Override
    public VipTypeEnum getVipType() {
      VipTypeEnum result = VipTypeEnum.forNumber(vipType_);
      return result == null ? VipTypeEnum.UNRECOGNIZED : result;
    }
    private void setVipTypeValue(int value) {
      vipType_ = value;
    }
    private void setVipType(VipTypeEnum value) {
      vipType_ = value.getNumber();
    }
    private void clearVipType() {
      vipType_ = 0;
    }

    public static final int START_TIME_FIELD_NUMBER = 3;
    private long startTime_;
    @Override
    public long getStartTime() {
      return startTime_;
    }
    private void setStartTime(long value) {
      startTime_ = value;
    }
    private void clearStartTime() {
      startTime_ = 0L;
    }

    public static final int EXPIRES_TIME_FIELD_NUMBER = 4;
    private long expiresTime_;
    @Override
    public long getExpiresTime() {
      return expiresTime_;
    }
    private void setExpiresTime(long value) {
      expiresTime_ = value;
    }
    private void clearExpiresTime() {
      expiresTime_ = 0L;
    }

    public static final int IS_HIT_GIFT_RULE_FIELD_NUMBER = 5;
    private boolean isHitGiftRule_;
    @Override
    public boolean getIsHitGiftRule() {
      return isHitGiftRule_;
    }
    private void setIsHitGiftRule(boolean value) {
      isHitGiftRule_ = value;
    }
    private void clearIsHitGiftRule() {
      isHitGiftRule_ = false;
    }

    public static final int VIP_TIP_FIELD_NUMBER = 6;
    private String vipTip_ = "";
    @Override
    public String getVipTip() {
      return vipTip_;
    }
    @Override
    public ByteString getVipTipBytes() {
      return ByteString.copyFromUtf8(vipTip_);
    }
    private void setVipTip(String value) {
      value.getClass();
      vipTip_ = value;
    }
    private void clearVipTip() {
      vipTip_ = getDefaultInstance().getVipTip();
    }
    private void setVipTipBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      vipTip_ = value.toStringUtf8();
    }

    public static final int CUSTOMER_TAG_FIELD_NUMBER = 7;
    private int customerTag_;
    @Override
    public int getCustomerTag() {
      return customerTag_;
    }
    private void setCustomerTag(int value) {
      customerTag_ = value;
    }
    private void clearCustomerTag() {
      customerTag_ = 0;
    }

    public static final int VIP_VALID_FIELD_NUMBER = 8;
    private boolean vipValid_;
    @Override
    public boolean getVipValid() {
      return vipValid_;
    }
    private void setVipValid(boolean value) {
      vipValid_ = value;
    }
    private void clearVipValid() {
      vipValid_ = false;
    }

    public static GetVipInfoResp parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVipInfoResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVipInfoResp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetVipInfoResp prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetVipInfoResp, Builder> implements
        GetVipInfoRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public int getStatusEnumValue() {
        return instance.getStatusEnumValue();
      }
      @Override
      public VipStatusEnum getStatusEnum() {
        return instance.getStatusEnum();
      }
      public Builder setStatusEnumValue(int value) {
        copyOnWrite();
        instance.setStatusEnumValue(value);
        return this;
      }
      public Builder setStatusEnum(VipStatusEnum value) {
        copyOnWrite();
        instance.setStatusEnum(value);
        return this;
      }
      public Builder clearStatusEnum() {
        copyOnWrite();
        instance.clearStatusEnum();
        return this;
      }

      @Override
      public int getVipTypeValue() {
        return instance.getVipTypeValue();
      }
      @Override
      public VipTypeEnum getVipType() {
        return instance.getVipType();
      }
      public Builder setVipTypeValue(int value) {
        copyOnWrite();
        instance.setVipTypeValue(value);
        return this;
      }
      public Builder setVipType(VipTypeEnum value) {
        copyOnWrite();
        instance.setVipType(value);
        return this;
      }
      public Builder clearVipType() {
        copyOnWrite();
        instance.clearVipType();
        return this;
      }

      @Override
      public long getStartTime() {
        return instance.getStartTime();
      }
      public Builder setStartTime(long value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
      }
      public Builder clearStartTime() {
        copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      @Override
      public long getExpiresTime() {
        return instance.getExpiresTime();
      }
      public Builder setExpiresTime(long value) {
        copyOnWrite();
        instance.setExpiresTime(value);
        return this;
      }
      public Builder clearExpiresTime() {
        copyOnWrite();
        instance.clearExpiresTime();
        return this;
      }

      @Override
      public boolean getIsHitGiftRule() {
        return instance.getIsHitGiftRule();
      }
      public Builder setIsHitGiftRule(boolean value) {
        copyOnWrite();
        instance.setIsHitGiftRule(value);
        return this;
      }
      public Builder clearIsHitGiftRule() {
        copyOnWrite();
        instance.clearIsHitGiftRule();
        return this;
      }

      @Override
      public String getVipTip() {
        return instance.getVipTip();
      }
      @Override
      public ByteString getVipTipBytes() {
        return instance.getVipTipBytes();
      }
      public Builder setVipTipBytes(ByteString value) {
        copyOnWrite();
        instance.setVipTipBytes(value);
        return this;
      }
      public Builder setVipTip(String value) {
        copyOnWrite();
        instance.setVipTip(value);
        return this;
      }
      public Builder clearVipTip() {
        copyOnWrite();
        instance.clearVipTip();
        return this;
      }

      @Override
      public int getCustomerTag() {
        return instance.getCustomerTag();
      }
      public Builder setCustomerTag(int value) {
        copyOnWrite();
        instance.setCustomerTag(value);
        return this;
      }
      public Builder clearCustomerTag() {
        copyOnWrite();
        instance.clearCustomerTag();
        return this;
      }

      @Override
      public boolean getVipValid() {
        return instance.getVipValid();
      }
      public Builder setVipValid(boolean value) {
        copyOnWrite();
        instance.setVipValid(value);
        return this;
      }
      public Builder clearVipValid() {
        copyOnWrite();
        instance.clearVipValid();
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
          return new GetVipInfoResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "statusEnum_",
                "vipType_",
                "startTime_",
                "expiresTime_",
                "isHitGiftRule_",
                "vipTip_",
                "customerTag_",
                "vipValid_",
            };
            String info =
                "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u000c" +
                "\u0002\u000c\u0003\u0002\u0004\u0002\u0005\u0007\u0006\u0208\u0007\u0004" +
                "\u0008\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GetVipInfoResp> parser = PARSER;
          if (parser == null) {
            synchronized (GetVipInfoResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetVipInfoResp>(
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

    private static final GetVipInfoResp DEFAULT_INSTANCE;
    static {
      GetVipInfoResp defaultInstance = new GetVipInfoResp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GetVipInfoResp.class, defaultInstance);
    }

    public static GetVipInfoResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetVipInfoResp> PARSER;

    public static Parser<GetVipInfoResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetVipInfoFakeRespOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasResult();
    Result getResult();

    boolean hasData();
    GetVipInfoResp getData();
  }

  public static final class GetVipInfoFakeResp extends
      GeneratedMessageLite<GetVipInfoFakeResp, GetVipInfoFakeResp.Builder> implements
      GetVipInfoFakeRespOrBuilder {
    private GetVipInfoFakeResp() {
    }

    public static final int RESULT_FIELD_NUMBER = 1;
    private Result result_;
    @Override
    public boolean hasResult() {
      return result_ != null;
    }
    @Override
    public Result getResult() {
      return result_ == null ? Result.getDefaultInstance() : result_;
    }
    private void setResult(Result value) {
      value.getClass();
      result_ = value;
    }
    private void mergeResult(Result value) {
      value.getClass();
      if (result_ != null &&
          result_ != Result.getDefaultInstance()) {
        result_ =
          Result.newBuilder(result_).mergeFrom(value).buildPartial();
      } else {
        result_ = value;
      }
    }
    private void clearResult() {
      result_ = null;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private GetVipInfoResp data_;
    @Override
    public boolean hasData() {
      return data_ != null;
    }
    @Override
    public GetVipInfoResp getData() {
      return data_ == null ? GetVipInfoResp.getDefaultInstance() : data_;
    }
    private void setData(GetVipInfoResp value) {
      value.getClass();
      data_ = value;
    }
    private void mergeData(GetVipInfoResp value) {
      value.getClass();
      if (data_ != null &&
          data_ != GetVipInfoResp.getDefaultInstance()) {
        data_ =
          GetVipInfoResp.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
    }
    private void clearData() {
      data_ = null;
    }

    public static GetVipInfoFakeResp parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVipInfoFakeResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVipInfoFakeResp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetVipInfoFakeResp prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetVipInfoFakeResp, Builder> implements
        GetVipInfoFakeRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasResult() {
        return instance.hasResult();
      }
      @Override
      public Result getResult() {
        return instance.getResult();
      }
      public Builder setResult(Result value) {
        copyOnWrite();
        instance.setResult(value);
        return this;
      }
      public Builder setResult(
          Result.Builder builderForValue) {
        copyOnWrite();
        instance.setResult(builderForValue.build());
        return this;
      }
      public Builder mergeResult(Result value) {
        copyOnWrite();
        instance.mergeResult(value);
        return this;
      }
      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }

      @Override
      public boolean hasData() {
        return instance.hasData();
      }
      @Override
      public GetVipInfoResp getData() {
        return instance.getData();
      }
      public Builder setData(GetVipInfoResp value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      public Builder setData(
          GetVipInfoResp.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      public Builder mergeData(GetVipInfoResp value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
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
          return new GetVipInfoFakeResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "result_",
                "data_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009" +
                "\u0002\u0009";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GetVipInfoFakeResp> parser = PARSER;
          if (parser == null) {
            synchronized (GetVipInfoFakeResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetVipInfoFakeResp>(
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

    private static final GetVipInfoFakeResp DEFAULT_INSTANCE;
    static {
      GetVipInfoFakeResp defaultInstance = new GetVipInfoFakeResp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GetVipInfoFakeResp.class, defaultInstance);
    }

    public static GetVipInfoFakeResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetVipInfoFakeResp> PARSER;

    public static Parser<GetVipInfoFakeResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VipRuleInfoOrBuilder extends
      MessageLiteOrBuilder {

    String getVipShippingFeeStr();
    ByteString getVipShippingFeeStrBytes();

    String getVipTipLite();
    ByteString getVipTipLiteBytes();

    String getOpenVipTip();
    ByteString getOpenVipTipBytes();

    String getShippingMethodName();
    ByteString getShippingMethodNameBytes();

    String getOpenAmountStr();
    ByteString getOpenAmountStrBytes();

    double getOpenAmount();
  }

  public static final class VipRuleInfo extends
      GeneratedMessageLite<VipRuleInfo, VipRuleInfo.Builder> implements
      VipRuleInfoOrBuilder {
    private VipRuleInfo() {
    }

    public static final int VIP_SHIPPING_FEE_STR_FIELD_NUMBER = 1;
    private String vipShippingFeeStr_ = "";
    @Override
    public String getVipShippingFeeStr() {
      return vipShippingFeeStr_;
    }
    @Override
    public ByteString getVipShippingFeeStrBytes() {
      return ByteString.copyFromUtf8(vipShippingFeeStr_);
    }
    private void setVipShippingFeeStr(String value) {
      value.getClass();
      vipShippingFeeStr_ = value;
    }
    private void clearVipShippingFeeStr() {
      vipShippingFeeStr_ = getDefaultInstance().getVipShippingFeeStr();
    }
    private void setVipShippingFeeStrBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      vipShippingFeeStr_ = value.toStringUtf8();
    }

    public static final int VIP_TIP_LITE_FIELD_NUMBER = 2;
    private String vipTipLite_ = "";
    @Override
    public String getVipTipLite() {
      return vipTipLite_;
    }
    @Override
    public ByteString getVipTipLiteBytes() {
      return ByteString.copyFromUtf8(vipTipLite_);
    }
    private void setVipTipLite(String value) {
      value.getClass();
      vipTipLite_ = value;
    }
    private void clearVipTipLite() {
      vipTipLite_ = getDefaultInstance().getVipTipLite();
    }
    private void setVipTipLiteBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      vipTipLite_ = value.toStringUtf8();
    }

    public static final int OPEN_VIP_TIP_FIELD_NUMBER = 3;
    private String openVipTip_ = "";
    @Override
    public String getOpenVipTip() {
      return openVipTip_;
    }
    @Override
    public ByteString getOpenVipTipBytes() {
      return ByteString.copyFromUtf8(openVipTip_);
    }
    private void setOpenVipTip(String value) {
      value.getClass();
      openVipTip_ = value;
    }
    private void clearOpenVipTip() {
      openVipTip_ = getDefaultInstance().getOpenVipTip();
    }
    private void setOpenVipTipBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      openVipTip_ = value.toStringUtf8();
    }

    public static final int SHIPPING_METHOD_NAME_FIELD_NUMBER = 4;
    private String shippingMethodName_ = "";
    @Override
    public String getShippingMethodName() {
      return shippingMethodName_;
    }
    @Override
    public ByteString getShippingMethodNameBytes() {
      return ByteString.copyFromUtf8(shippingMethodName_);
    }
    private void setShippingMethodName(String value) {
      value.getClass();
      shippingMethodName_ = value;
    }
    private void clearShippingMethodName() {
      shippingMethodName_ = getDefaultInstance().getShippingMethodName();
    }
    private void setShippingMethodNameBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      shippingMethodName_ = value.toStringUtf8();
    }

    public static final int OPEN_AMOUNT_STR_FIELD_NUMBER = 5;
    private String openAmountStr_ = "";
    @Override
    public String getOpenAmountStr() {
      return openAmountStr_;
    }
    @Override
    public ByteString getOpenAmountStrBytes() {
      return ByteString.copyFromUtf8(openAmountStr_);
    }
    private void setOpenAmountStr(String value) {
      value.getClass();
      openAmountStr_ = value;
    }
    private void clearOpenAmountStr() {
      openAmountStr_ = getDefaultInstance().getOpenAmountStr();
    }
    private void setOpenAmountStrBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      openAmountStr_ = value.toStringUtf8();
    }

    public static final int OPEN_AMOUNT_FIELD_NUMBER = 6;
    private double openAmount_;
    @Override
    public double getOpenAmount() {
      return openAmount_;
    }
    private void setOpenAmount(double value) {
      openAmount_ = value;
    }
    private void clearOpenAmount() {
      openAmount_ = 0D;
    }

    public static VipRuleInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VipRuleInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VipRuleInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VipRuleInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          VipRuleInfo, Builder> implements
        VipRuleInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getVipShippingFeeStr() {
        return instance.getVipShippingFeeStr();
      }
      @Override
      public ByteString getVipShippingFeeStrBytes() {
        return instance.getVipShippingFeeStrBytes();
      }
      public Builder setVipShippingFeeStrBytes(ByteString value) {
        copyOnWrite();
        instance.setVipShippingFeeStrBytes(value);
        return this;
      }
      public Builder setVipShippingFeeStr(String value) {
        copyOnWrite();
        instance.setVipShippingFeeStr(value);
        return this;
      }
      public Builder clearVipShippingFeeStr() {
        copyOnWrite();
        instance.clearVipShippingFeeStr();
        return this;
      }

      @Override
      public String getVipTipLite() {
        return instance.getVipTipLite();
      }
      @Override
      public ByteString getVipTipLiteBytes() {
        return instance.getVipTipLiteBytes();
      }
      public Builder setVipTipLiteBytes(ByteString value) {
        copyOnWrite();
        instance.setVipTipLiteBytes(value);
        return this;
      }
      public Builder setVipTipLite(String value) {
        copyOnWrite();
        instance.setVipTipLite(value);
        return this;
      }
      public Builder clearVipTipLite() {
        copyOnWrite();
        instance.clearVipTipLite();
        return this;
      }

      @Override
      public String getOpenVipTip() {
        return instance.getOpenVipTip();
      }
      @Override
      public ByteString getOpenVipTipBytes() {
        return instance.getOpenVipTipBytes();
      }
      public Builder setOpenVipTipBytes(ByteString value) {
        copyOnWrite();
        instance.setOpenVipTipBytes(value);
        return this;
      }
      public Builder setOpenVipTip(String value) {
        copyOnWrite();
        instance.setOpenVipTip(value);
        return this;
      }
      public Builder clearOpenVipTip() {
        copyOnWrite();
        instance.clearOpenVipTip();
        return this;
      }

      @Override
      public String getShippingMethodName() {
        return instance.getShippingMethodName();
      }
      @Override
      public ByteString getShippingMethodNameBytes() {
        return instance.getShippingMethodNameBytes();
      }
      public Builder setShippingMethodNameBytes(ByteString value) {
        copyOnWrite();
        instance.setShippingMethodNameBytes(value);
        return this;
      }
      public Builder setShippingMethodName(String value) {
        copyOnWrite();
        instance.setShippingMethodName(value);
        return this;
      }
      public Builder clearShippingMethodName() {
        copyOnWrite();
        instance.clearShippingMethodName();
        return this;
      }

      @Override
      public String getOpenAmountStr() {
        return instance.getOpenAmountStr();
      }
      @Override
      public ByteString getOpenAmountStrBytes() {
        return instance.getOpenAmountStrBytes();
      }
      public Builder setOpenAmountStrBytes(ByteString value) {
        copyOnWrite();
        instance.setOpenAmountStrBytes(value);
        return this;
      }
      public Builder setOpenAmountStr(String value) {
        copyOnWrite();
        instance.setOpenAmountStr(value);
        return this;
      }
      public Builder clearOpenAmountStr() {
        copyOnWrite();
        instance.clearOpenAmountStr();
        return this;
      }

      @Override
      public double getOpenAmount() {
        return instance.getOpenAmount();
      }
      public Builder setOpenAmount(double value) {
        copyOnWrite();
        instance.setOpenAmount(value);
        return this;
      }
      public Builder clearOpenAmount() {
        copyOnWrite();
        instance.clearOpenAmount();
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
          return new VipRuleInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "vipShippingFeeStr_",
                "vipTipLite_",
                "openVipTip_",
                "shippingMethodName_",
                "openAmountStr_",
                "openAmount_",
            };
            String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208" +
                "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<VipRuleInfo> parser = PARSER;
          if (parser == null) {
            synchronized (VipRuleInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VipRuleInfo>(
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

    private static final VipRuleInfo DEFAULT_INSTANCE;
    static {
      VipRuleInfo defaultInstance = new VipRuleInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        VipRuleInfo.class, defaultInstance);
    }

    public static VipRuleInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VipRuleInfo> PARSER;

    public static Parser<VipRuleInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetVipRuleReqOrBuilder extends
      MessageLiteOrBuilder {

    String getCountryCode();
    ByteString getCountryCodeBytes();

    String getCurrency();
    ByteString getCurrencyBytes();
  }

  public static final class GetVipRuleReq extends
      GeneratedMessageLite<GetVipRuleReq, GetVipRuleReq.Builder> implements
      GetVipRuleReqOrBuilder {
    private GetVipRuleReq() {
    }

    public static final int COUNTRY_CODE_FIELD_NUMBER = 1;
    private String countryCode_ = "";
    @Override
    public String getCountryCode() {
      return countryCode_;
    }
    @Override
    public ByteString getCountryCodeBytes() {
      return ByteString.copyFromUtf8(countryCode_);
    }
    private void setCountryCode(String value) {
      value.getClass();
      countryCode_ = value;
    }
    private void clearCountryCode() {
      countryCode_ = getDefaultInstance().getCountryCode();
    }
    private void setCountryCodeBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      countryCode_ = value.toStringUtf8();
    }

    public static final int CURRENCY_FIELD_NUMBER = 2;
    private String currency_ = "";
    @Override
    public String getCurrency() {
      return currency_;
    }
    @Override
    public ByteString getCurrencyBytes() {
      return ByteString.copyFromUtf8(currency_);
    }
    private void setCurrency(String value) {
      value.getClass();
      currency_ = value;
    }
    private void clearCurrency() {
      currency_ = getDefaultInstance().getCurrency();
    }
    private void setCurrencyBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      currency_ = value.toStringUtf8();
    }

    public static GetVipRuleReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVipRuleReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVipRuleReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetVipRuleReq prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetVipRuleReq, Builder> implements
        GetVipRuleReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getCountryCode() {
        return instance.getCountryCode();
      }
      @Override
      public ByteString getCountryCodeBytes() {
        return instance.getCountryCodeBytes();
      }
      public Builder setCountryCodeBytes(ByteString value) {
        copyOnWrite();
        instance.setCountryCodeBytes(value);
        return this;
      }
      public Builder setCountryCode(String value) {
        copyOnWrite();
        instance.setCountryCode(value);
        return this;
      }
      public Builder clearCountryCode() {
        copyOnWrite();
        instance.clearCountryCode();
        return this;
      }

      @Override
      public String getCurrency() {
        return instance.getCurrency();
      }
      @Override
      public ByteString getCurrencyBytes() {
        return instance.getCurrencyBytes();
      }
      public Builder setCurrencyBytes(ByteString value) {
        copyOnWrite();
        instance.setCurrencyBytes(value);
        return this;
      }
      public Builder setCurrency(String value) {
        copyOnWrite();
        instance.setCurrency(value);
        return this;
      }
      public Builder clearCurrency() {
        copyOnWrite();
        instance.clearCurrency();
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
          return new GetVipRuleReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "countryCode_",
                "currency_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                "\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GetVipRuleReq> parser = PARSER;
          if (parser == null) {
            synchronized (GetVipRuleReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetVipRuleReq>(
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

    private static final GetVipRuleReq DEFAULT_INSTANCE;
    static {
      GetVipRuleReq defaultInstance = new GetVipRuleReq();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GetVipRuleReq.class, defaultInstance);
    }

    public static GetVipRuleReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetVipRuleReq> PARSER;

    public static Parser<GetVipRuleReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetVipRuleFakeRespOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasResult();
    Result getResult();

    boolean hasData();
    VipRuleInfo getData();
  }

  public static final class GetVipRuleFakeResp extends
      GeneratedMessageLite<GetVipRuleFakeResp, GetVipRuleFakeResp.Builder> implements
      GetVipRuleFakeRespOrBuilder {
    private GetVipRuleFakeResp() {
    }

    public static final int RESULT_FIELD_NUMBER = 1;
    private Result result_;
    @Override
    public boolean hasResult() {
      return result_ != null;
    }
    @Override
    public Result getResult() {
      return result_ == null ? Result.getDefaultInstance() : result_;
    }
    private void setResult(Result value) {
      value.getClass();
      result_ = value;
    }
    private void mergeResult(Result value) {
      value.getClass();
      if (result_ != null &&
          result_ != Result.getDefaultInstance()) {
        result_ =
          Result.newBuilder(result_).mergeFrom(value).buildPartial();
      } else {
        result_ = value;
      }
    }
    private void clearResult() {
      result_ = null;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private VipRuleInfo data_;
    @Override
    public boolean hasData() {
      return data_ != null;
    }
    @Override
    public VipRuleInfo getData() {
      return data_ == null ? VipRuleInfo.getDefaultInstance() : data_;
    }
    private void setData(VipRuleInfo value) {
      value.getClass();
      data_ = value;
    }
    private void mergeData(VipRuleInfo value) {
      value.getClass();
      if (data_ != null &&
          data_ != VipRuleInfo.getDefaultInstance()) {
        data_ =
          VipRuleInfo.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
    }
    private void clearData() {
      data_ = null;
    }

    public static GetVipRuleFakeResp parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVipRuleFakeResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVipRuleFakeResp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetVipRuleFakeResp prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetVipRuleFakeResp, Builder> implements
        GetVipRuleFakeRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasResult() {
        return instance.hasResult();
      }
      @Override
      public Result getResult() {
        return instance.getResult();
      }
      public Builder setResult(Result value) {
        copyOnWrite();
        instance.setResult(value);
        return this;
      }
      public Builder setResult(
          Result.Builder builderForValue) {
        copyOnWrite();
        instance.setResult(builderForValue.build());
        return this;
      }
      public Builder mergeResult(Result value) {
        copyOnWrite();
        instance.mergeResult(value);
        return this;
      }
      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }

      @Override
      public boolean hasData() {
        return instance.hasData();
      }
      @Override
      public VipRuleInfo getData() {
        return instance.getData();
      }
      public Builder setData(VipRuleInfo value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      public Builder setData(
          VipRuleInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      public Builder mergeData(VipRuleInfo value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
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
          return new GetVipRuleFakeResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "result_",
                "data_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009" +
                "\u0002\u0009";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GetVipRuleFakeResp> parser = PARSER;
          if (parser == null) {
            synchronized (GetVipRuleFakeResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetVipRuleFakeResp>(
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

    private static final GetVipRuleFakeResp DEFAULT_INSTANCE;
    static {
      GetVipRuleFakeResp defaultInstance = new GetVipRuleFakeResp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GetVipRuleFakeResp.class, defaultInstance);
    }

    public static GetVipRuleFakeResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetVipRuleFakeResp> PARSER;

    public static Parser<GetVipRuleFakeResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetManageVipAmountInfoReqOrBuilder extends
      MessageLiteOrBuilder {

    long getOrderId();
  }

  public static final class GetManageVipAmountInfoReq extends
      GeneratedMessageLite<GetManageVipAmountInfoReq, GetManageVipAmountInfoReq.Builder> implements
      GetManageVipAmountInfoReqOrBuilder {
    private GetManageVipAmountInfoReq() {
    }

    public static final int ORDER_ID_FIELD_NUMBER = 1;
    private long orderId_;
    @Override
    public long getOrderId() {
      return orderId_;
    }
    private void setOrderId(long value) {
      orderId_ = value;
    }
    private void clearOrderId() {
      orderId_ = 0L;
    }

    public static GetManageVipAmountInfoReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetManageVipAmountInfoReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetManageVipAmountInfoReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetManageVipAmountInfoReq prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetManageVipAmountInfoReq, Builder> implements
        GetManageVipAmountInfoReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public long getOrderId() {
        return instance.getOrderId();
      }
      public Builder setOrderId(long value) {
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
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
          return new GetManageVipAmountInfoReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "orderId_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GetManageVipAmountInfoReq> parser = PARSER;
          if (parser == null) {
            synchronized (GetManageVipAmountInfoReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetManageVipAmountInfoReq>(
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

    private static final GetManageVipAmountInfoReq DEFAULT_INSTANCE;
    static {
      GetManageVipAmountInfoReq defaultInstance = new GetManageVipAmountInfoReq();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GetManageVipAmountInfoReq.class, defaultInstance);
    }

    public static GetManageVipAmountInfoReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetManageVipAmountInfoReq> PARSER;

    public static Parser<GetManageVipAmountInfoReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetManageVipAmountInfoRespOrBuilder extends
      MessageLiteOrBuilder {

    String getVipAmountStr();
    ByteString getVipAmountStrBytes();

    double getVipAmount();

    boolean getSelected();

    String getTip();
    ByteString getTipBytes();

    int getVipTypeValue();
    VipTypeEnum getVipType();
  }

  public static final class GetManageVipAmountInfoResp extends
      GeneratedMessageLite<GetManageVipAmountInfoResp, GetManageVipAmountInfoResp.Builder> implements
      GetManageVipAmountInfoRespOrBuilder {
    private GetManageVipAmountInfoResp() {
    }

    public static final int VIP_AMOUNT_STR_FIELD_NUMBER = 1;
    private String vipAmountStr_ = "";
    @Override
    public String getVipAmountStr() {
      return vipAmountStr_;
    }
    @Override
    public ByteString getVipAmountStrBytes() {
      return ByteString.copyFromUtf8(vipAmountStr_);
    }
    private void setVipAmountStr(String value) {
      value.getClass();
      vipAmountStr_ = value;
    }
    private void clearVipAmountStr() {
      vipAmountStr_ = getDefaultInstance().getVipAmountStr();
    }
    private void setVipAmountStrBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      vipAmountStr_ = value.toStringUtf8();
    }

    public static final int VIP_AMOUNT_FIELD_NUMBER = 2;
    private double vipAmount_;
    @Override
    public double getVipAmount() {
      return vipAmount_;
    }
    private void setVipAmount(double value) {
      vipAmount_ = value;
    }
    private void clearVipAmount() {
      vipAmount_ = 0D;
    }

    public static final int SELECTED_FIELD_NUMBER = 3;
    private boolean selected_;
    @Override
    public boolean getSelected() {
      return selected_;
    }
    private void setSelected(boolean value) {
      selected_ = value;
    }
    private void clearSelected() {
      selected_ = false;
    }

    public static final int TIP_FIELD_NUMBER = 4;
    private String tip_ = "";
    @Override
    public String getTip() {
      return tip_;
    }
    @Override
    public ByteString getTipBytes() {
      return ByteString.copyFromUtf8(tip_);
    }
    private void setTip(String value) {
      value.getClass();
      tip_ = value;
    }
    private void clearTip() {
      tip_ = getDefaultInstance().getTip();
    }
    private void setTipBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      tip_ = value.toStringUtf8();
    }

    public static final int VIP_TYPE_FIELD_NUMBER = 5;
    private int vipType_;
    @Override
    public int getVipTypeValue() {
      return vipType_;
    }
    @Override
    public VipTypeEnum getVipType() {
      VipTypeEnum result = VipTypeEnum.forNumber(vipType_);
      return result == null ? VipTypeEnum.UNRECOGNIZED : result;
    }
    private void setVipTypeValue(int value) {
      vipType_ = value;
    }
    private void setVipType(VipTypeEnum value) {
      vipType_ = value.getNumber();
    }
    private void clearVipType() {
      vipType_ = 0;
    }

    public static GetManageVipAmountInfoResp parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetManageVipAmountInfoResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetManageVipAmountInfoResp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetManageVipAmountInfoResp prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetManageVipAmountInfoResp, Builder> implements
        GetManageVipAmountInfoRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getVipAmountStr() {
        return instance.getVipAmountStr();
      }
      @Override
      public ByteString getVipAmountStrBytes() {
        return instance.getVipAmountStrBytes();
      }
      public Builder setVipAmountStrBytes(ByteString value) {
        copyOnWrite();
        instance.setVipAmountStrBytes(value);
        return this;
      }
      public Builder setVipAmountStr(String value) {
        copyOnWrite();
        instance.setVipAmountStr(value);
        return this;
      }
      public Builder clearVipAmountStr() {
        copyOnWrite();
        instance.clearVipAmountStr();
        return this;
      }

      @Override
      public double getVipAmount() {
        return instance.getVipAmount();
      }
      public Builder setVipAmount(double value) {
        copyOnWrite();
        instance.setVipAmount(value);
        return this;
      }
      public Builder clearVipAmount() {
        copyOnWrite();
        instance.clearVipAmount();
        return this;
      }

      @Override
      public boolean getSelected() {
        return instance.getSelected();
      }
      public Builder setSelected(boolean value) {
        copyOnWrite();
        instance.setSelected(value);
        return this;
      }
      public Builder clearSelected() {
        copyOnWrite();
        instance.clearSelected();
        return this;
      }

      @Override
      public String getTip() {
        return instance.getTip();
      }
      @Override
      public ByteString getTipBytes() {
        return instance.getTipBytes();
      }
      public Builder setTipBytes(ByteString value) {
        copyOnWrite();
        instance.setTipBytes(value);
        return this;
      }
      public Builder setTip(String value) {
        copyOnWrite();
        instance.setTip(value);
        return this;
      }
      public Builder clearTip() {
        copyOnWrite();
        instance.clearTip();
        return this;
      }

      @Override
      public int getVipTypeValue() {
        return instance.getVipTypeValue();
      }
      @Override
      public VipTypeEnum getVipType() {
        return instance.getVipType();
      }
      public Builder setVipTypeValue(int value) {
        copyOnWrite();
        instance.setVipTypeValue(value);
        return this;
      }
      public Builder setVipType(VipTypeEnum value) {
        copyOnWrite();
        instance.setVipType(value);
        return this;
      }
      public Builder clearVipType() {
        copyOnWrite();
        instance.clearVipType();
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
          return new GetManageVipAmountInfoResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "vipAmountStr_",
                "vipAmount_",
                "selected_",
                "tip_",
                "vipType_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
                "\u0002\u0000\u0003\u0007\u0004\u0208\u0005\u000c";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GetManageVipAmountInfoResp> parser = PARSER;
          if (parser == null) {
            synchronized (GetManageVipAmountInfoResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetManageVipAmountInfoResp>(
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

    private static final GetManageVipAmountInfoResp DEFAULT_INSTANCE;
    static {
      GetManageVipAmountInfoResp defaultInstance = new GetManageVipAmountInfoResp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GetManageVipAmountInfoResp.class, defaultInstance);
    }

    public static GetManageVipAmountInfoResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetManageVipAmountInfoResp> PARSER;

    public static Parser<GetManageVipAmountInfoResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetManageVipAmountInfoFakeRespOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasResult();
    Result getResult();

    boolean hasData();
    GetManageVipAmountInfoResp getData();
  }

  public static final class GetManageVipAmountInfoFakeResp extends
      GeneratedMessageLite<GetManageVipAmountInfoFakeResp, GetManageVipAmountInfoFakeResp.Builder> implements
      GetManageVipAmountInfoFakeRespOrBuilder {
    private GetManageVipAmountInfoFakeResp() {
    }

    public static final int RESULT_FIELD_NUMBER = 1;
    private Result result_;
    @Override
    public boolean hasResult() {
      return result_ != null;
    }
    @Override
    public Result getResult() {
      return result_ == null ? Result.getDefaultInstance() : result_;
    }
    private void setResult(Result value) {
      value.getClass();
      result_ = value;
    }
    private void mergeResult(Result value) {
      value.getClass();
      if (result_ != null &&
          result_ != Result.getDefaultInstance()) {
        result_ =
          Result.newBuilder(result_).mergeFrom(value).buildPartial();
      } else {
        result_ = value;
      }
    }
    private void clearResult() {
      result_ = null;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private GetManageVipAmountInfoResp data_;
    @Override
    public boolean hasData() {
      return data_ != null;
    }
    @Override
    public GetManageVipAmountInfoResp getData() {
      return data_ == null ? GetManageVipAmountInfoResp.getDefaultInstance() : data_;
    }
    private void setData(GetManageVipAmountInfoResp value) {
      value.getClass();
      data_ = value;
    }
    private void mergeData(GetManageVipAmountInfoResp value) {
      value.getClass();
      if (data_ != null &&
          data_ != GetManageVipAmountInfoResp.getDefaultInstance()) {
        data_ =
          GetManageVipAmountInfoResp.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
    }
    private void clearData() {
      data_ = null;
    }

    public static GetManageVipAmountInfoFakeResp parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetManageVipAmountInfoFakeResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetManageVipAmountInfoFakeResp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetManageVipAmountInfoFakeResp prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetManageVipAmountInfoFakeResp, Builder> implements
        GetManageVipAmountInfoFakeRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasResult() {
        return instance.hasResult();
      }
      @Override
      public Result getResult() {
        return instance.getResult();
      }
      public Builder setResult(Result value) {
        copyOnWrite();
        instance.setResult(value);
        return this;
      }
      public Builder setResult(
          Result.Builder builderForValue) {
        copyOnWrite();
        instance.setResult(builderForValue.build());
        return this;
      }
      public Builder mergeResult(Result value) {
        copyOnWrite();
        instance.mergeResult(value);
        return this;
      }
      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }

      @Override
      public boolean hasData() {
        return instance.hasData();
      }
      @Override
      public GetManageVipAmountInfoResp getData() {
        return instance.getData();
      }
      public Builder setData(GetManageVipAmountInfoResp value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      public Builder setData(
          GetManageVipAmountInfoResp.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      public Builder mergeData(GetManageVipAmountInfoResp value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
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
          return new GetManageVipAmountInfoFakeResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "result_",
                "data_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009" +
                "\u0002\u0009";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GetManageVipAmountInfoFakeResp> parser = PARSER;
          if (parser == null) {
            synchronized (GetManageVipAmountInfoFakeResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetManageVipAmountInfoFakeResp>(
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

    private static final GetManageVipAmountInfoFakeResp DEFAULT_INSTANCE;
    static {
      GetManageVipAmountInfoFakeResp defaultInstance = new GetManageVipAmountInfoFakeResp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GetManageVipAmountInfoFakeResp.class, defaultInstance);
    }

    public static GetManageVipAmountInfoFakeResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetManageVipAmountInfoFakeResp> PARSER;

    public static Parser<GetManageVipAmountInfoFakeResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
