package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.Result;
import com.velsatia.protoapi.common.ResultOrBuilder;
import java.io.IOException;
import java.io.InputStream;

public final class ExchangeOrderProductFakeResp extends
    GeneratedMessageLite<ExchangeOrderProductFakeResp, ExchangeOrderProductFakeResp.Builder> implements
    ExchangeOrderProductFakeRespOrBuilder {
  private ExchangeOrderProductFakeResp() {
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
  private ExchangeStatus data_;
  @Override
  public boolean hasData() {
    return data_ != null;
  }
  @Override
  public ExchangeStatus getData() {
    return data_ == null ? ExchangeStatus.getDefaultInstance() : data_;
  }
  private void setData(ExchangeStatus value) {
    value.getClass();
    data_ = value;
  }
  private void mergeData(ExchangeStatus value) {
    value.getClass();
    if (data_ != null &&
        data_ != ExchangeStatus.getDefaultInstance()) {
      data_ =
        ExchangeStatus.newBuilder(data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
  }
  private void clearData() {
    data_ = null;
  }

  public static ExchangeOrderProductFakeResp parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ExchangeOrderProductFakeResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ExchangeOrderProductFakeResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ExchangeOrderProductFakeResp prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ExchangeOrderProductFakeResp, Builder> implements
      ExchangeOrderProductFakeRespOrBuilder {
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
    public ExchangeStatus getData() {
      return instance.getData();
    }
    public Builder setData(ExchangeStatus value) {
      copyOnWrite();
      instance.setData(value);
      return this;
    }
    public Builder setData(
        ExchangeStatus.Builder builderForValue) {
      copyOnWrite();
      instance.setData(builderForValue.build());
      return this;
    }
    public Builder mergeData(ExchangeStatus value) {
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
        return new ExchangeOrderProductFakeResp();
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
        Parser<ExchangeOrderProductFakeResp> parser = PARSER;
        if (parser == null) {
          synchronized (ExchangeOrderProductFakeResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ExchangeOrderProductFakeResp>(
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

  private static final ExchangeOrderProductFakeResp DEFAULT_INSTANCE;
  static {
    ExchangeOrderProductFakeResp defaultInstance = new ExchangeOrderProductFakeResp();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ExchangeOrderProductFakeResp.class, defaultInstance);
  }

  public static ExchangeOrderProductFakeResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ExchangeOrderProductFakeResp> PARSER;

  public static Parser<ExchangeOrderProductFakeResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
