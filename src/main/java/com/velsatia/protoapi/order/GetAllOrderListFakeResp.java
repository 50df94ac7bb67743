package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.Result;
import com.velsatia.protoapi.common.ResultOrBuilder;
import java.io.IOException;
import java.io.InputStream;

public final class GetAllOrderListFakeResp extends
    GeneratedMessageLite<GetAllOrderListFakeResp, GetAllOrderListFakeResp.Builder> implements
    GetAllOrderListFakeRespOrBuilder {
  private GetAllOrderListFakeResp() {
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
  private GetAllOrderListVo data_;
  @Override
  public boolean hasData() {
    return data_ != null;
  }
  @Override
  public GetAllOrderListVo getData() {
    return data_ == null ? GetAllOrderListVo.getDefaultInstance() : data_;
  }
  private void setData(GetAllOrderListVo value) {
    value.getClass();
    data_ = value;
  }
  private void mergeData(GetAllOrderListVo value) {
    value.getClass();
    if (data_ != null &&
        data_ != GetAllOrderListVo.getDefaultInstance()) {
      data_ =
        GetAllOrderListVo.newBuilder(data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
  }
  private void clearData() {
    data_ = null;
  }

  public static GetAllOrderListFakeResp parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetAllOrderListFakeResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetAllOrderListFakeResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetAllOrderListFakeResp prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetAllOrderListFakeResp, Builder> implements
      GetAllOrderListFakeRespOrBuilder {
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
    public GetAllOrderListVo getData() {
      return instance.getData();
    }
    public Builder setData(GetAllOrderListVo value) {
      copyOnWrite();
      instance.setData(value);
      return this;
    }
    public Builder setData(
        GetAllOrderListVo.Builder builderForValue) {
      copyOnWrite();
      instance.setData(builderForValue.build());
      return this;
    }
    public Builder mergeData(GetAllOrderListVo value) {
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
        return new GetAllOrderListFakeResp();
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
        Parser<GetAllOrderListFakeResp> parser = PARSER;
        if (parser == null) {
          synchronized (GetAllOrderListFakeResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetAllOrderListFakeResp>(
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

  private static final GetAllOrderListFakeResp DEFAULT_INSTANCE;
  static {
    GetAllOrderListFakeResp defaultInstance = new GetAllOrderListFakeResp();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetAllOrderListFakeResp.class, defaultInstance);
  }

  public static GetAllOrderListFakeResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetAllOrderListFakeResp> PARSER;

  public static Parser<GetAllOrderListFakeResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
