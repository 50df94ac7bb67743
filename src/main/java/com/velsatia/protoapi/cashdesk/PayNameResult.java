package com.velsatia.protoapi.cashdesk;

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

public final class PayNameResult extends
    GeneratedMessageLite<PayNameResult, PayNameResult.Builder> implements
    PayNameResultOrBuilder {
  private PayNameResult() {
  }

  public static final int PAY_NAME_LIST_FIELD_NUMBER = 1;
  private Internal.ProtobufList<PayNameDTO> payNameList_ = emptyProtobufList();
  @Override
  public List<PayNameDTO> getPayNameListList() {
    return payNameList_;
  }
  public List<? extends PayNameDTOOrBuilder>
      getPayNameListOrBuilderList() {
    return payNameList_;
  }
  @Override
  public int getPayNameListCount() {
    return payNameList_.size();
  }
  @Override
  public PayNameDTO getPayNameList(int index) {
    return payNameList_.get(index);
  }
  public PayNameDTOOrBuilder getPayNameListOrBuilder(
      int index) {
    return payNameList_.get(index);
  }
  private void ensurePayNameListIsMutable() {
    Internal.ProtobufList<PayNameDTO> tmp = payNameList_;
    if (!tmp.isModifiable()) {
      payNameList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setPayNameList(
      int index, PayNameDTO value) {
    value.getClass();
    ensurePayNameListIsMutable();
    payNameList_.set(index, value);
  }
  private void addPayNameList(PayNameDTO value) {
    value.getClass();
    ensurePayNameListIsMutable();
    payNameList_.add(value);
  }
  private void addPayNameList(
      int index, PayNameDTO value) {
    value.getClass();
    ensurePayNameListIsMutable();
    payNameList_.add(index, value);
  }
  private void addAllPayNameList(
      Iterable<? extends PayNameDTO> values) {
    ensurePayNameListIsMutable();
    AbstractMessageLite.addAll(
        values, payNameList_);
  }
  private void clearPayNameList() {
    payNameList_ = emptyProtobufList();
  }
  private void removePayNameList(int index) {
    ensurePayNameListIsMutable();
    payNameList_.remove(index);
  }

  public static final int DEFAULT_PAY_NAME_FIELD_NUMBER = 2;
  private String defaultPayName_ = "";
  @Override
  public String getDefaultPayName() {
    return defaultPayName_;
  }
  @Override
  public ByteString getDefaultPayNameBytes() {
    return ByteString.copyFromUtf8(defaultPayName_);
  }
  private void setDefaultPayName(String value) {
    value.getClass();
    defaultPayName_ = value;
  }
  private void clearDefaultPayName() {
    defaultPayName_ = getDefaultInstance().getDefaultPayName();
  }
  private void setDefaultPayNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    defaultPayName_ = value.toStringUtf8();
  }

  public static final int STRIPE_RESP_FIELD_NUMBER = 3;
  private StripeResp stripeResp_;
  @Override
  public boolean hasStripeResp() {
    return stripeResp_ != null;
  }
  @Override
  public StripeResp getStripeResp() {
    return stripeResp_ == null ? StripeResp.getDefaultInstance() : stripeResp_;
  }
  private void setStripeResp(StripeResp value) {
    value.getClass();
    stripeResp_ = value;
  }
  private void mergeStripeResp(StripeResp value) {
    value.getClass();
    if (stripeResp_ != null &&
        stripeResp_ != StripeResp.getDefaultInstance()) {
      stripeResp_ =
        StripeResp.newBuilder(stripeResp_).mergeFrom(value).buildPartial();
    } else {
      stripeResp_ = value;
    }
  }
  private void clearStripeResp() {
    stripeResp_ = null;
  }

  public static PayNameResult parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PayNameResult parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PayNameResult parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(PayNameResult prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PayNameResult, Builder> implements
      PayNameResultOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public List<PayNameDTO> getPayNameListList() {
      return Collections.unmodifiableList(
          instance.getPayNameListList());
    }
    @Override
    public int getPayNameListCount() {
      return instance.getPayNameListCount();
    }
    @Override
    public PayNameDTO getPayNameList(int index) {
      return instance.getPayNameList(index);
    }
    public Builder setPayNameList(
        int index, PayNameDTO value) {
      copyOnWrite();
      instance.setPayNameList(index, value);
      return this;
    }
    public Builder setPayNameList(
        int index, PayNameDTO.Builder builderForValue) {
      copyOnWrite();
      instance.setPayNameList(index,
          builderForValue.build());
      return this;
    }
    public Builder addPayNameList(PayNameDTO value) {
      copyOnWrite();
      instance.addPayNameList(value);
      return this;
    }
    public Builder addPayNameList(
        int index, PayNameDTO value) {
      copyOnWrite();
      instance.addPayNameList(index, value);
      return this;
    }
    public Builder addPayNameList(
        PayNameDTO.Builder builderForValue) {
      copyOnWrite();
      instance.addPayNameList(builderForValue.build());
      return this;
    }
    public Builder addAllPayNameList(
        Iterable<? extends PayNameDTO> values) {
      copyOnWrite();
      instance.addAllPayNameList(values);
      return this;
    }
    public Builder clearPayNameList() {
      copyOnWrite();
      instance.clearPayNameList();
      return this;
    }
    public Builder removePayNameList(int index) {
      copyOnWrite();
      instance.removePayNameList(index);
      return this;
    }

    @Override
    public String getDefaultPayName() {
      return instance.getDefaultPayName();
    }
    @Override
    public ByteString getDefaultPayNameBytes() {
      return instance.getDefaultPayNameBytes();
    }
    public Builder setDefaultPayNameBytes(ByteString value) {
      copyOnWrite();
      instance.setDefaultPayNameBytes(value);
      return this;
    }
    public Builder setDefaultPayName(String value) {
      copyOnWrite();
      instance.setDefaultPayName(value);
      return this;
    }
    public Builder clearDefaultPayName() {
      copyOnWrite();
      instance.clearDefaultPayName();
      return this;
    }

    @Override
    public boolean hasStripeResp() {
      return instance.hasStripeResp();
    }
    @Override
    public StripeResp getStripeResp() {
      return instance.getStripeResp();
    }
    public Builder setStripeResp(StripeResp value) {
      copyOnWrite();
      instance.setStripeResp(value);
      return this;
    }
    public Builder setStripeResp(
        StripeResp.Builder builderForValue) {
      copyOnWrite();
      instance.setStripeResp(builderForValue.build());
      return this;
    }
    public Builder mergeStripeResp(StripeResp value) {
      copyOnWrite();
      instance.mergeStripeResp(value);
      return this;
    }
    public Builder clearStripeResp() {
      copyOnWrite();
      instance.clearStripeResp();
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
        return new PayNameResult();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "payNameList_",
              PayNameDTO.class,
              "defaultPayName_",
              "stripeResp_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b" +
              "\u0002\u0208\u0003\u0009";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PayNameResult> parser = PARSER;
        if (parser == null) {
          synchronized (PayNameResult.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PayNameResult>(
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

  private static final PayNameResult DEFAULT_INSTANCE;
  static {
    PayNameResult defaultInstance = new PayNameResult();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PayNameResult.class, defaultInstance);
  }

  public static PayNameResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PayNameResult> PARSER;

  public static Parser<PayNameResult> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
