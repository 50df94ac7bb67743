package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.Result;
import com.velsatia.protoapi.common.ResultOrBuilder;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class CalculateInstallmentFakeResp extends
    GeneratedMessageLite<CalculateInstallmentFakeResp, CalculateInstallmentFakeResp.Builder> implements
    CalculateInstallmentFakeRespOrBuilder {
  private CalculateInstallmentFakeResp() {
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
  private Internal.ProtobufList<CalculateInstallmentDTO> data_ = emptyProtobufList();
  @Override
  public List<CalculateInstallmentDTO> getDataList() {
    return data_;
  }
  public List<? extends CalculateInstallmentDTOOrBuilder>
      getDataOrBuilderList() {
    return data_;
  }
  @Override
  public int getDataCount() {
    return data_.size();
  }
  @Override
  public CalculateInstallmentDTO getData(int index) {
    return data_.get(index);
  }
  public CalculateInstallmentDTOOrBuilder getDataOrBuilder(
      int index) {
    return data_.get(index);
  }
  private void ensureDataIsMutable() {
    Internal.ProtobufList<CalculateInstallmentDTO> tmp = data_;
    if (!tmp.isModifiable()) {
      data_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setData(
      int index, CalculateInstallmentDTO value) {
    value.getClass();
    ensureDataIsMutable();
    data_.set(index, value);
  }
  private void addData(CalculateInstallmentDTO value) {
    value.getClass();
    ensureDataIsMutable();
    data_.add(value);
  }
  private void addData(
      int index, CalculateInstallmentDTO value) {
    value.getClass();
    ensureDataIsMutable();
    data_.add(index, value);
  }
  private void addAllData(
      Iterable<? extends CalculateInstallmentDTO> values) {
    ensureDataIsMutable();
    AbstractMessageLite.addAll(
        values, data_);
  }
  private void clearData() {
    data_ = emptyProtobufList();
  }
  private void removeData(int index) {
    ensureDataIsMutable();
    data_.remove(index);
  }

  public static CalculateInstallmentFakeResp parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CalculateInstallmentFakeResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CalculateInstallmentFakeResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(CalculateInstallmentFakeResp prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CalculateInstallmentFakeResp, Builder> implements
      CalculateInstallmentFakeRespOrBuilder {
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
    public List<CalculateInstallmentDTO> getDataList() {
      return Collections.unmodifiableList(
          instance.getDataList());
    }
    @Override
    public int getDataCount() {
      return instance.getDataCount();
    }
    @Override
    public CalculateInstallmentDTO getData(int index) {
      return instance.getData(index);
    }
    public Builder setData(
        int index, CalculateInstallmentDTO value) {
      copyOnWrite();
      instance.setData(index, value);
      return this;
    }
    public Builder setData(
        int index, CalculateInstallmentDTO.Builder builderForValue) {
      copyOnWrite();
      instance.setData(index,
          builderForValue.build());
      return this;
    }
    public Builder addData(CalculateInstallmentDTO value) {
      copyOnWrite();
      instance.addData(value);
      return this;
    }
    public Builder addData(
        int index, CalculateInstallmentDTO value) {
      copyOnWrite();
      instance.addData(index, value);
      return this;
    }
    public Builder addData(
        CalculateInstallmentDTO.Builder builderForValue) {
      copyOnWrite();
      instance.addData(builderForValue.build());
      return this;
    }
    public Builder addAllData(
        Iterable<? extends CalculateInstallmentDTO> values) {
      copyOnWrite();
      instance.addAllData(values);
      return this;
    }
    public Builder clearData() {
      copyOnWrite();
      instance.clearData();
      return this;
    }
    public Builder removeData(int index) {
      copyOnWrite();
      instance.removeData(index);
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
        return new CalculateInstallmentFakeResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "result_",
              "data_",
              CalculateInstallmentDTO.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009" +
              "\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CalculateInstallmentFakeResp> parser = PARSER;
        if (parser == null) {
          synchronized (CalculateInstallmentFakeResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CalculateInstallmentFakeResp>(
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

  private static final CalculateInstallmentFakeResp DEFAULT_INSTANCE;
  static {
    CalculateInstallmentFakeResp defaultInstance = new CalculateInstallmentFakeResp();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CalculateInstallmentFakeResp.class, defaultInstance);
  }

  public static CalculateInstallmentFakeResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CalculateInstallmentFakeResp> PARSER;

  public static Parser<CalculateInstallmentFakeResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
