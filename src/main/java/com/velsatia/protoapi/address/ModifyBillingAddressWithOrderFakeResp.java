package com.velsatia.protoapi.address;

import com.google.protobuf.GeneratedMessageLite;
import com.velsatia.protoapi.common.Result;

/**
 * Protobuf type {@code ModifyBillingAddressWithOrderFakeResp}
 */
public final class ModifyBillingAddressWithOrderFakeResp extends
    GeneratedMessageLite<
        ModifyBillingAddressWithOrderFakeResp, ModifyBillingAddressWithOrderFakeResp.Builder>
    implements ModifyBillingAddressWithOrderFakeRespOrBuilder {

  public static final int RESULT_FIELD_NUMBER = 1;
  private com.velsatia.protoapi.common.Result result_;
  public static final int DATA_FIELD_NUMBER = 2;
  private int data_;

  private ModifyBillingAddressWithOrderFakeResp() {}

  public static void clearDataOf(ModifyBillingAddressWithOrderFakeResp parent) { parent.clearData(); }

  public static void clearResultOf(ModifyBillingAddressWithOrderFakeResp parent) { parent.clearResult(); }

  public static void mergeResultInto(ModifyBillingAddressWithOrderFakeResp parent, Result value) { parent.mergeResult(value); }

  /**
   * <code>.Result result = 1;</code>
   */
  @Override
  public Result getResult() {
    return result_ == null ? Result.getDefaultInstance() : result_;
  }
  private void clearData() {  data_ = 0;
  }
  private void clearResult() {  result_ = null;
  }
  /**
   * <code>.int32 data = 2;</code>
   */
  @Override
  public int getData() {
    return data_;
  }

public static ModifyBillingAddressWithOrderFakeResp defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<ModifyBillingAddressWithOrderFakeResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static ModifyBillingAddressWithOrderFakeResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * <code>.Result result = 1;</code>
   */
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
  public static void setDataOf(ModifyBillingAddressWithOrderFakeResp parent, int value) { parent.setData(value); }

  public static ModifyBillingAddressWithOrderFakeResp.Builder newBuilder() {
    return (ModifyBillingAddressWithOrderFakeResp.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ModifyBillingAddressWithOrderFakeResp.Builder newBuilder(ModifyBillingAddressWithOrderFakeResp prototype) {
    return (ModifyBillingAddressWithOrderFakeResp.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  /**
   * <code>.Result result = 1;</code>
   */
  @Override
  public boolean hasResult() {
    return result_ != null;
  }

  /**
   * <code>.int32 data = 2;</code>
   */
  private void setData(int value) {  
  data_ = value;
    }
  /**
   * <code>.Result result = 1;</code>
   */
  private void setResult(Result value) {  value.getClass();
  result_ = value;
    
    }
  public static void setResultOf(ModifyBillingAddressWithOrderFakeResp parent, Result value) { parent.setResult(value); }

  private static final com.velsatia.protoapi.address.ModifyBillingAddressWithOrderFakeResp DEFAULT_INSTANCE;
  static {
    ModifyBillingAddressWithOrderFakeResp defaultInstance = new ModifyBillingAddressWithOrderFakeResp();
    DEFAULT_INSTANCE = defaultInstance;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ModifyBillingAddressWithOrderFakeResp.class, DEFAULT_INSTANCE);
  }

public static com.velsatia.protoapi.address.ModifyBillingAddressWithOrderFakeResp parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ModifyBillingAddressWithOrderFakeResp parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModifyBillingAddressWithOrderFakeResp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ModifyBillingAddressWithOrderFakeResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModifyBillingAddressWithOrderFakeResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ModifyBillingAddressWithOrderFakeResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModifyBillingAddressWithOrderFakeResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ModifyBillingAddressWithOrderFakeResp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ModifyBillingAddressWithOrderFakeResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ModifyBillingAddressWithOrderFakeResp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ModifyBillingAddressWithOrderFakeResp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ModifyBillingAddressWithOrderFakeResp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ModifyBillingAddressWithOrderFakeResp();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "result_",
            "data_",
          };
          String info =
              "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u0004";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ModifyBillingAddressWithOrderFakeResp> parser = PARSER;
        if (parser == null) {
          synchronized (ModifyBillingAddressWithOrderFakeResp.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<ModifyBillingAddressWithOrderFakeResp>(DEFAULT_INSTANCE);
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

  private static volatile com.google.protobuf.Parser<ModifyBillingAddressWithOrderFakeResp> PARSER;

  /**
   * Protobuf type {@code ModifyBillingAddressWithOrderFakeResp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ModifyBillingAddressWithOrderFakeResp, Builder>
      implements
      ModifyBillingAddressWithOrderFakeRespOrBuilder {
    public Builder(int i) {
      this();
    }

    // Construct using com.velsatia.protoapi.address.ModifyBillingAddressWithOrderFakeResp.newBuilder()
    private Builder() {
      super(ModifyBillingAddressWithOrderFakeResp.defaultInstance());
    }

    /**
     * <code>.int32 data = 2;</code>
     */
    @Override
    public int getData() {
      return instance.getData();
    }

    /**
     * <code>.int32 data = 2;</code>
     */
    public Builder setData(int value) {
      copyOnWrite();
      ModifyBillingAddressWithOrderFakeResp.setDataOf(instance, value);
      return this;
      }
    /**
     * <code>.int32 data = 2;</code>
     */
    public Builder clearData() {
      copyOnWrite();
      ModifyBillingAddressWithOrderFakeResp.clearDataOf(instance);
      return this;
    }

    /**
     * <code>.Result result = 1;</code>
     */
    @Override
    public Result getResult() {
      return instance.getResult();
    }

    /**
     * <code>.Result result = 1;</code>
     */
    @Override
    public boolean hasResult() {
      return instance.hasResult();
    }

    /**
     * <code>.Result result = 1;</code>
     */
    public Builder setResult(Result value) {
      copyOnWrite();
      ModifyBillingAddressWithOrderFakeResp.setResultOf(instance, value);
      return this;
      }
    /**
     * <code>.Result result = 1;</code>
     */
    public Builder setResult(Result.Builder builderForValue) {
      copyOnWrite();
      ModifyBillingAddressWithOrderFakeResp.setResultOf(instance, builderForValue.build());
      return this;
    }
    /**
     * <code>.Result result = 1;</code>
     */
    public Builder mergeResult(Result value) {
      copyOnWrite();
      ModifyBillingAddressWithOrderFakeResp.mergeResultInto(instance, value);
      return this;
    }
    /**
     * <code>.Result result = 1;</code>
     */
    public Builder clearResult() {
      copyOnWrite();
      ModifyBillingAddressWithOrderFakeResp.clearResultOf(instance);
      return this;
    }
  }
}
