package com.velsatia.protoapi.payment;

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

public final class PayChannelAccountConfigDTO extends
    GeneratedMessageLite<PayChannelAccountConfigDTO, PayChannelAccountConfigDTO.Builder> implements
    PayChannelAccountConfigDTOOrBuilder {
  private PayChannelAccountConfigDTO() {
  }

  public static final int CONFIG_FIELD_NUMBER = 1;
  private Internal.ProtobufList<PayChannelAccountConfigInfo> config_ = emptyProtobufList();
  @Override
  public List<PayChannelAccountConfigInfo> getConfigList() {
    return config_;
  }
  public List<? extends PayChannelAccountConfigInfoOrBuilder>
      getConfigOrBuilderList() {
    return config_;
  }
  @Override
  public int getConfigCount() {
    return config_.size();
  }
  @Override
  public PayChannelAccountConfigInfo getConfig(int index) {
    return config_.get(index);
  }
  public PayChannelAccountConfigInfoOrBuilder getConfigOrBuilder(
      int index) {
    return config_.get(index);
  }
  private void ensureConfigIsMutable() {
    Internal.ProtobufList<PayChannelAccountConfigInfo> tmp = config_;
    if (!tmp.isModifiable()) {
      config_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setConfig(
      int index, PayChannelAccountConfigInfo value) {
    value.getClass();
    ensureConfigIsMutable();
    config_.set(index, value);
  }
  private void addConfig(PayChannelAccountConfigInfo value) {
    value.getClass();
    ensureConfigIsMutable();
    config_.add(value);
  }
  private void addConfig(
      int index, PayChannelAccountConfigInfo value) {
    value.getClass();
    ensureConfigIsMutable();
    config_.add(index, value);
  }
  private void addAllConfig(
      Iterable<? extends PayChannelAccountConfigInfo> values) {
    ensureConfigIsMutable();
    AbstractMessageLite.addAll(
        values, config_);
  }
  private void clearConfig() {
    config_ = emptyProtobufList();
  }
  private void removeConfig(int index) {
    ensureConfigIsMutable();
    config_.remove(index);
  }

  public static PayChannelAccountConfigDTO parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PayChannelAccountConfigDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PayChannelAccountConfigDTO parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(PayChannelAccountConfigDTO prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PayChannelAccountConfigDTO, Builder> implements
      PayChannelAccountConfigDTOOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public List<PayChannelAccountConfigInfo> getConfigList() {
      return Collections.unmodifiableList(
          instance.getConfigList());
    }
    @Override
    public int getConfigCount() {
      return instance.getConfigCount();
    }
    @Override
    public PayChannelAccountConfigInfo getConfig(int index) {
      return instance.getConfig(index);
    }
    public Builder setConfig(
        int index, PayChannelAccountConfigInfo value) {
      copyOnWrite();
      instance.setConfig(index, value);
      return this;
    }
    public Builder setConfig(
        int index, PayChannelAccountConfigInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setConfig(index,
          builderForValue.build());
      return this;
    }
    public Builder addConfig(PayChannelAccountConfigInfo value) {
      copyOnWrite();
      instance.addConfig(value);
      return this;
    }
    public Builder addConfig(
        int index, PayChannelAccountConfigInfo value) {
      copyOnWrite();
      instance.addConfig(index, value);
      return this;
    }
    public Builder addConfig(
        PayChannelAccountConfigInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addConfig(builderForValue.build());
      return this;
    }
    public Builder addAllConfig(
        Iterable<? extends PayChannelAccountConfigInfo> values) {
      copyOnWrite();
      instance.addAllConfig(values);
      return this;
    }
    public Builder clearConfig() {
      copyOnWrite();
      instance.clearConfig();
      return this;
    }
    public Builder removeConfig(int index) {
      copyOnWrite();
      instance.removeConfig(index);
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
        return new PayChannelAccountConfigDTO();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "config_",
              PayChannelAccountConfigInfo.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PayChannelAccountConfigDTO> parser = PARSER;
        if (parser == null) {
          synchronized (PayChannelAccountConfigDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PayChannelAccountConfigDTO>(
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

  private static final PayChannelAccountConfigDTO DEFAULT_INSTANCE;
  static {
    PayChannelAccountConfigDTO defaultInstance = new PayChannelAccountConfigDTO();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PayChannelAccountConfigDTO.class, defaultInstance);
  }

  public static PayChannelAccountConfigDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PayChannelAccountConfigDTO> PARSER;

  public static Parser<PayChannelAccountConfigDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
