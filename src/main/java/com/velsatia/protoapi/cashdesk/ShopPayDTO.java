package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class ShopPayDTO extends
    GeneratedMessageLite<
    ShopPayDTO, ShopPayDTO.Builder> implements
    ShopPayDTOOrBuilder {
  private ShopPayDTO() {
    sourceIdentifier_ = "";
    token_ = "";
    payMethod_ = "";
  }
  public static final int SOURCEIDENTIFIER_FIELD_NUMBER = 1;
  private String sourceIdentifier_;
  /**
   * <code>string sourceIdentifier = 1;</code>
   */
  @Override
  public String getSourceIdentifier() {
    return sourceIdentifier_;
  }
  /**
   * <code>string sourceIdentifier = 1;</code>
   */
  @Override
  public ByteString
      getSourceIdentifierBytes() {
    return ByteString.copyFromUtf8(sourceIdentifier_);
  }
  /**
   * <code>string sourceIdentifier = 1;</code>
   */
  private void setSourceIdentifier(
      String value) {
    value.getClass();
  sourceIdentifier_ = value;
  }
  /**
   * <code>string sourceIdentifier = 1;</code>
   */
  private void setSourceIdentifierBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    sourceIdentifier_ = value.toStringUtf8();
  }
  /**
   * <code>string sourceIdentifier = 1;</code>
   */
  @SuppressWarnings("unused")
  private void clearSourceIdentifier() {

    sourceIdentifier_ = getDefaultInstance().getSourceIdentifier();
  }

  public static final int TOKEN_FIELD_NUMBER = 2;
  private String token_;
  /**
   * <code>string token = 2;</code>
   */
  @Override
  public String getToken() {
    return token_;
  }
  /**
   * <code>string token = 2;</code>
   */
  @Override
  public ByteString
      getTokenBytes() {
    return ByteString.copyFromUtf8(token_);
  }
  /**
   * <code>string token = 2;</code>
   */
  private void setToken(
      String value) {
    value.getClass();
  token_ = value;
  }
  /**
   * <code>string token = 2;</code>
   */
  private void setTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();
  }
  /**
   * <code>string token = 2;</code>
   */
  @SuppressWarnings("unused")
  private void clearToken() {

    token_ = getDefaultInstance().getToken();
  }

  public static final int PAYMETHOD_FIELD_NUMBER = 3;
  private String payMethod_;
  /**
   * <code>string payMethod = 3;</code>
   */
  @Override
  public String getPayMethod() {
    return payMethod_;
  }
  /**
   * <code>string payMethod = 3;</code>
   */
  @Override
  public ByteString
      getPayMethodBytes() {
    return ByteString.copyFromUtf8(payMethod_);
  }
  /**
   * <code>string payMethod = 3;</code>
   */
  private void setPayMethod(
      String value) {
    value.getClass();
  payMethod_ = value;
  }
  /**
   * <code>string payMethod = 3;</code>
   */
  private void setPayMethodBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    payMethod_ = value.toStringUtf8();
  }
  /**
   * <code>string payMethod = 3;</code>
   */
  @SuppressWarnings("unused")
  private void clearPayMethod() {

    payMethod_ = getDefaultInstance().getPayMethod();
  }

  public static ShopPayDTO parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ShopPayDTO parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShopPayDTO parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ShopPayDTO parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShopPayDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ShopPayDTO parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShopPayDTO parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ShopPayDTO parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ShopPayDTO parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ShopPayDTO parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ShopPayDTO parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ShopPayDTO parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ShopPayDTO prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ShopPayDTO, Builder> implements
      ShopPayDTOOrBuilder {
    // Construct using com.velsatia.protoapi.cashdesk.ShopPayDTO.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string sourceIdentifier = 1;</code>
     */
    @Override
    public String getSourceIdentifier() {
      return instance.getSourceIdentifier();
    }
    /**
     * <code>string sourceIdentifier = 1;</code>
     */
    @Override
    public ByteString
        getSourceIdentifierBytes() {
      return instance.getSourceIdentifierBytes();
    }
    /**
     * <code>string sourceIdentifier = 1;</code>
     */
    public Builder setSourceIdentifier(
        String value) {
      copyOnWrite();
      instance.setSourceIdentifier(value);
      return this;
    }
    /**
     * <code>string sourceIdentifier = 1;</code>
     */
    public Builder setSourceIdentifierBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSourceIdentifierBytes(value);
      return this;
    }
    /**
     * <code>string sourceIdentifier = 1;</code>
     */
    public Builder clearSourceIdentifier() {
      copyOnWrite();
      instance.clearSourceIdentifier();
      return this;
    }

    /**
     * <code>string token = 2;</code>
     */
    @Override
    public String getToken() {
      return instance.getToken();
    }
    /**
     * <code>string token = 2;</code>
     */
    @Override
    public ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <code>string token = 2;</code>
     */
    public Builder setToken(
        String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <code>string token = 2;</code>
     */
    public Builder setTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }
    /**
     * <code>string token = 2;</code>
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }

    /**
     * <code>string payMethod = 3;</code>
     */
    @Override
    public String getPayMethod() {
      return instance.getPayMethod();
    }
    /**
     * <code>string payMethod = 3;</code>
     */
    @Override
    public ByteString
        getPayMethodBytes() {
      return instance.getPayMethodBytes();
    }
    /**
     * <code>string payMethod = 3;</code>
     */
    public Builder setPayMethod(
        String value) {
      copyOnWrite();
      instance.setPayMethod(value);
      return this;
    }
    /**
     * <code>string payMethod = 3;</code>
     */
    public Builder setPayMethodBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPayMethodBytes(value);
      return this;
    }
    /**
     * <code>string payMethod = 3;</code>
     */
    public Builder clearPayMethod() {
      copyOnWrite();
      instance.clearPayMethod();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ShopPayDTO();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "sourceIdentifier_",
            "token_",
            "payMethod_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ShopPayDTO> parser = PARSER;
        if (parser == null) {
          synchronized (ShopPayDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ShopPayDTO>(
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


  private static final ShopPayDTO DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ShopPayDTO();
    GeneratedMessageLite.registerDefaultInstance(
      ShopPayDTO.class, DEFAULT_INSTANCE);
  }

  public static ShopPayDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ShopPayDTO> PARSER;

  public static com.google.protobuf.Parser<ShopPayDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
