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

  public static final int CONFIG_LIST_FIELD_NUMBER = 1;
  private Internal.ProtobufList<PayChannelAccountConfigInfo> configList_ = emptyProtobufList();
  @Override
  public List<PayChannelAccountConfigInfo> getConfigListList() {
    return configList_;
  }
  public List<? extends PayChannelAccountConfigInfoOrBuilder>
      getConfigListOrBuilderList() {
    return configList_;
  }
  @Override
  public int getConfigListCount() {
    return configList_.size();
  }
  @Override
  public PayChannelAccountConfigInfo getConfigList(int index) {
    return configList_.get(index);
  }
  public PayChannelAccountConfigInfoOrBuilder getConfigListOrBuilder(
      int index) {
    return configList_.get(index);
  }
  private void ensureConfigListIsMutable() {
    Internal.ProtobufList<PayChannelAccountConfigInfo> tmp = configList_;
    if (!tmp.isModifiable()) {
      configList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setConfigList(
      int index, PayChannelAccountConfigInfo value) {
    value.getClass();
    ensureConfigListIsMutable();
    configList_.set(index, value);
  }
  private void addConfigList(PayChannelAccountConfigInfo value) {
    value.getClass();
    ensureConfigListIsMutable();
    configList_.add(value);
  }
  private void addConfigList(
      int index, PayChannelAccountConfigInfo value) {
    value.getClass();
    ensureConfigListIsMutable();
    configList_.add(index, value);
  }
  private void addAllConfigList(
      Iterable<? extends PayChannelAccountConfigInfo> values) {
    ensureConfigListIsMutable();
    AbstractMessageLite.addAll(
        values, configList_);
  }
  private void clearConfigList() {
    configList_ = emptyProtobufList();
  }
  private void removeConfigList(int index) {
    ensureConfigListIsMutable();
    configList_.remove(index);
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
    public List<PayChannelAccountConfigInfo> getConfigListList() {
      return Collections.unmodifiableList(
          instance.getConfigListList());
    }
    @Override
    public int getConfigListCount() {
      return instance.getConfigListCount();
    }
    @Override
    public PayChannelAccountConfigInfo getConfigList(int index) {
      return instance.getConfigList(index);
    }
    public Builder setConfigList(
        int index, PayChannelAccountConfigInfo value) {
      copyOnWrite();
      instance.setConfigList(index, value);
      return this;
    }
    public Builder setConfigList(
        int index, PayChannelAccountConfigInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setConfigList(index,
          builderForValue.build());
      return this;
    }
    public Builder addConfigList(PayChannelAccountConfigInfo value) {
      copyOnWrite();
      instance.addConfigList(value);
      return this;
    }
    public Builder addConfigList(
        int index, PayChannelAccountConfigInfo value) {
      copyOnWrite();
      instance.addConfigList(index, value);
      return this;
    }
    public Builder addConfigList(
        PayChannelAccountConfigInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addConfigList(builderForValue.build());
      return this;
    }
    public Builder addAllConfigList(
        Iterable<? extends PayChannelAccountConfigInfo> values) {
      copyOnWrite();
      instance.addAllConfigList(values);
      return this;
    }
    public Builder clearConfigList() {
      copyOnWrite();
      instance.clearConfigList();
      return this;
    }
    public Builder removeConfigList(int index) {
      copyOnWrite();
      instance.removeConfigList(index);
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
              "configList_",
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
