package com.velsatia.protoapi.address;

import com.google.protobuf.GeneratedMessageLite;
import com.velsatia.protoapi.common.Empty;
import com.velsatia.protoapi.common.Result;

public final class ModifyBillingAddressOnlyOrderFakeResp extends
    GeneratedMessageLite<
        ModifyBillingAddressOnlyOrderFakeResp, ModifyBillingAddressOnlyOrderFakeResp.Builder>
    implements ModifyBillingAddressOnlyOrderFakeRespOrBuilder {

  public static final int RESULT_FIELD_NUMBER = 1;
  private com.velsatia.protoapi.common.Result result_;
  public static final int DATA_FIELD_NUMBER = 2;
  private com.velsatia.protoapi.common.Empty data_;

  private ModifyBillingAddressOnlyOrderFakeResp() {}

  public static void clearDataOf(ModifyBillingAddressOnlyOrderFakeResp parent) { parent.clearData(); }

  public static void clearResultOf(ModifyBillingAddressOnlyOrderFakeResp parent) { parent.clearResult(); }

  public static void mergeResultInto(ModifyBillingAddressOnlyOrderFakeResp parent, Result value) { parent.mergeResult(value); }

  /**
   * <code>.Result result = 1;</code>
   */
  @Override
  public Result getResult() {
    return result_ == null ? Result.getDefaultInstance() : result_;
  }
  private void clearData() {  data_ = null;
  }
  private void clearResult() {  result_ = null;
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
  public static void mergeDataInto(ModifyBillingAddressOnlyOrderFakeResp parent, Empty value) { parent.mergeData(value); }

  /**
   * <code>.Empty data = 2;</code>
   */
  @Override
  public Empty getData() {
    return data_ == null ? Empty.getDefaultInstance() : data_;
  }

public static ModifyBillingAddressOnlyOrderFakeResp defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<ModifyBillingAddressOnlyOrderFakeResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static ModifyBillingAddressOnlyOrderFakeResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * <code>.Empty data = 2;</code>
   */
  private void mergeData(Empty value) {
    value.getClass();
  if (data_ != null &&
        data_ != Empty.getDefaultInstance()) {
      data_ =
        Empty.newBuilder(data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
  }
  public static void setDataOf(ModifyBillingAddressOnlyOrderFakeResp parent, Empty value) { parent.setData(value); }

  public static ModifyBillingAddressOnlyOrderFakeResp.Builder newBuilder() {
    return (ModifyBillingAddressOnlyOrderFakeResp.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ModifyBillingAddressOnlyOrderFakeResp.Builder newBuilder(ModifyBillingAddressOnlyOrderFakeResp prototype) {
    return (ModifyBillingAddressOnlyOrderFakeResp.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  /**
   * <code>.Result result = 1;</code>
   */
  @Override
  public boolean hasResult() {
    return result_ != null;
  }

  /**
   * <code>.Empty data = 2;</code>
   */
  @Override
  public boolean hasData() {
    return data_ != null;
  }

  /**
   * <code>.Empty data = 2;</code>
   */
  private void setData(Empty value) {  value.getClass();
  data_ = value;
    
    }
  /**
   * <code>.Result result = 1;</code>
   */
  private void setResult(Result value) {  value.getClass();
  result_ = value;
    
    }
  public static void setResultOf(ModifyBillingAddressOnlyOrderFakeResp parent, Result value) { parent.setResult(value); }

  private static final com.velsatia.protoapi.address.ModifyBillingAddressOnlyOrderFakeResp DEFAULT_INSTANCE;
  static {
    ModifyBillingAddressOnlyOrderFakeResp defaultInstance = new ModifyBillingAddressOnlyOrderFakeResp();
    DEFAULT_INSTANCE = defaultInstance;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ModifyBillingAddressOnlyOrderFakeResp.class, DEFAULT_INSTANCE);
  }

public static com.velsatia.protoapi.address.ModifyBillingAddressOnlyOrderFakeResp parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ModifyBillingAddressOnlyOrderFakeResp parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModifyBillingAddressOnlyOrderFakeResp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ModifyBillingAddressOnlyOrderFakeResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModifyBillingAddressOnlyOrderFakeResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ModifyBillingAddressOnlyOrderFakeResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModifyBillingAddressOnlyOrderFakeResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ModifyBillingAddressOnlyOrderFakeResp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ModifyBillingAddressOnlyOrderFakeResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ModifyBillingAddressOnlyOrderFakeResp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ModifyBillingAddressOnlyOrderFakeResp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ModifyBillingAddressOnlyOrderFakeResp parseFrom(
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
        return new ModifyBillingAddressOnlyOrderFakeResp();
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
              "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\t";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ModifyBillingAddressOnlyOrderFakeResp> parser = PARSER;
        if (parser == null) {
          synchronized (ModifyBillingAddressOnlyOrderFakeResp.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<ModifyBillingAddressOnlyOrderFakeResp>(DEFAULT_INSTANCE);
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

  private static volatile com.google.protobuf.Parser<ModifyBillingAddressOnlyOrderFakeResp> PARSER;

  /**
   * Protobuf type {@code ModifyBillingAddressOnlyOrderFakeResp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ModifyBillingAddressOnlyOrderFakeResp, Builder>
      implements
      ModifyBillingAddressOnlyOrderFakeRespOrBuilder {
    public Builder(int i) {
      this();
    }

    // Construct using com.velsatia.protoapi.address.ModifyBillingAddressOnlyOrderFakeResp.newBuilder()
    private Builder() {
      super(ModifyBillingAddressOnlyOrderFakeResp.defaultInstance());
    }

    /**
     * <code>.Empty data = 2;</code>
     */
    @Override
    public com.velsatia.protoapi.common.Empty getData() {
      return instance.getData();
    }

    /**
     * <code>.Empty data = 2;</code>
     */
    public Builder setData(Empty value) {
      copyOnWrite();
      ModifyBillingAddressOnlyOrderFakeResp.setDataOf(instance, value);
      return this;
      }
    /**
     * <code>.Empty data = 2;</code>
     */
    public Builder setData(Empty.Builder builderForValue) {
      copyOnWrite();
      ModifyBillingAddressOnlyOrderFakeResp.setDataOf(instance, builderForValue.build());
      return this;
    }
    /**
     * <code>.Empty data = 2;</code>
     */
    public Builder mergeData(Empty value) {
      copyOnWrite();
      ModifyBillingAddressOnlyOrderFakeResp.mergeDataInto(instance, value);
      return this;
    }
    /**
     * <code>.Empty data = 2;</code>
     */
    public Builder clearData() {
      copyOnWrite();
      ModifyBillingAddressOnlyOrderFakeResp.clearDataOf(instance);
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
     * <code>.Empty data = 2;</code>
     */
    @Override
    public boolean hasData() {
      return instance.hasData();
    }

    /**
     * <code>.Result result = 1;</code>
     */
    public Builder setResult(Result value) {
      copyOnWrite();
      ModifyBillingAddressOnlyOrderFakeResp.setResultOf(instance, value);
      return this;
      }
    /**
     * <code>.Result result = 1;</code>
     */
    public Builder setResult(Result.Builder builderForValue) {
      copyOnWrite();
      ModifyBillingAddressOnlyOrderFakeResp.setResultOf(instance, builderForValue.build());
      return this;
    }
    /**
     * <code>.Result result = 1;</code>
     */
    public Builder mergeResult(Result value) {
      copyOnWrite();
      ModifyBillingAddressOnlyOrderFakeResp.mergeResultInto(instance, value);
      return this;
    }
    /**
     * <code>.Result result = 1;</code>
     */
    public Builder clearResult() {
      copyOnWrite();
      ModifyBillingAddressOnlyOrderFakeResp.clearResultOf(instance);
      return this;
    }
  }
}
