package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;

/**
 *
 * Protobuf type {@code GetPaypalExpressCountry}
 */
public final class GetPaypalExpressCountry extends
    GeneratedMessageLite<
        GetPaypalExpressCountry, GetPaypalExpressCountry.Builder> implements
    GetPaypalExpressCountryOrBuilder {
  private GetPaypalExpressCountry() {
    countryCode_ = emptyProtobufList();
  }
  public static final int COUNTRYCODE_FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> countryCode_;
  /**
   * <code>repeated string countryCode = 1;</code>
   * @return A list containing the countryCode.
   */
  @Override
  public java.util.List<String>
      getCountryCodeList() {
    return countryCode_;
  }
  /**
   * <code>repeated string countryCode = 1;</code>
   * @return The count of countryCode.
   */
  @Override
  public int getCountryCodeCount() {
    return countryCode_.size();
  }
  /**
   * <code>repeated string countryCode = 1;</code>
   * @param index The index of the element to return.
   * @return The countryCode at the given index.
   */
  @Override
  public String getCountryCode(int index) {
    return countryCode_.get(index);
  }
  /**
   * <code>repeated string countryCode = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the countryCode at the given index.
   */
  @Override
  public com.google.protobuf.ByteString
      getCountryCodeBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        countryCode_.get(index));
  }
  private void ensureCountryCodeIsMutable() {
    Internal.ProtobufList<String> tmp = countryCode_;
    if (!tmp.isModifiable()) {
      countryCode_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated string countryCode = 1;</code>
   * @param index The index to set the value at.
   * @param value The countryCode to set.
   */
  private void setCountryCode(
      int index, String value) {
    value.getClass();
  ensureCountryCodeIsMutable();
    countryCode_.set(index, value);
  }
  /**
   * <code>repeated string countryCode = 1;</code>
   * @param value The countryCode to add.
   */
  private void addCountryCode(
      String value) {
    value.getClass();
  ensureCountryCodeIsMutable();
    countryCode_.add(value);
  }
  /**
   * <code>repeated string countryCode = 1;</code>
   * @param value The bytes of the countryCode to add.
   */
  private void addCountryCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureCountryCodeIsMutable();
    countryCode_.add(value.toStringUtf8());
  }
  /**
   * <code>repeated string countryCode = 1;</code>
   * @param values The countryCode to add.
   */
  private void addAllCountryCode(
      Iterable<String> values) {
    ensureCountryCodeIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, countryCode_);
  }
  /**
   * <code>repeated string countryCode = 1;</code>
   */
  private void clearCountryCode() {
    countryCode_ = emptyProtobufList();
  }

  public static GetPaypalExpressCountry parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPaypalExpressCountry parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetPaypalExpressCountry parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPaypalExpressCountry parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPaypalExpressCountry parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPaypalExpressCountry parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPaypalExpressCountry parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPaypalExpressCountry parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPaypalExpressCountry parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPaypalExpressCountry parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPaypalExpressCountry parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPaypalExpressCountry parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetPaypalExpressCountry.Builder newBuilder() {
    return (GetPaypalExpressCountry.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static GetPaypalExpressCountry.Builder newBuilder(GetPaypalExpressCountry prototype) {
    return (GetPaypalExpressCountry.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GetPaypalExpressCountry}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetPaypalExpressCountry, Builder> implements
      GetPaypalExpressCountryOrBuilder {
    // Construct using GetPaypalExpressCountry.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated string countryCode = 1;</code>
     * @return A list containing the countryCode.
     */
    @Override
    public java.util.List<String>
        getCountryCodeList() {
      return java.util.Collections.unmodifiableList(
          instance.getCountryCodeList());
    }
    /**
     * <code>repeated string countryCode = 1;</code>
     * @return The count of countryCode.
     */
    @Override
    public int getCountryCodeCount() {
      return instance.getCountryCodeCount();
    }
    /**
     * <code>repeated string countryCode = 1;</code>
     * @param index The index of the element to return.
     * @return The countryCode at the given index.
     */
    @Override
    public String getCountryCode(int index) {
      return instance.getCountryCode(index);
    }
    /**
     * <code>repeated string countryCode = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the countryCode at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getCountryCodeBytes(int index) {
      return instance.getCountryCodeBytes(index);
    }
    /**
     * <code>repeated string countryCode = 1;</code>
     * @param index The index to set the value at.
     * @param value The countryCode to set.
     * @return This builder for chaining.
     */
    public Builder setCountryCode(
        int index, String value) {
      copyOnWrite();
      instance.setCountryCode(index, value);
      return this;
    }
    /**
     * <code>repeated string countryCode = 1;</code>
     * @param value The countryCode to add.
     * @return This builder for chaining.
     */
    public Builder addCountryCode(
        String value) {
      copyOnWrite();
      instance.addCountryCode(value);
      return this;
    }
    /**
     * <code>repeated string countryCode = 1;</code>
     * @param value The bytes of the countryCode to add.
     * @return This builder for chaining.
     */
    public Builder addCountryCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addCountryCodeBytes(value);
      return this;
    }
    /**
     * <code>repeated string countryCode = 1;</code>
     * @param values The countryCode to add.
     * @return This builder for chaining.
     */
    public Builder addAllCountryCode(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllCountryCode(values);
      return this;
    }
    /**
     * <code>repeated string countryCode = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCountryCode() {
      copyOnWrite();
      instance.clearCountryCode();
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
        return new GetPaypalExpressCountry();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "countryCode_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetPaypalExpressCountry> parser = PARSER;
        if (parser == null) {
          synchronized (GetPaypalExpressCountry.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetPaypalExpressCountry>(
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


  private static final GetPaypalExpressCountry DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetPaypalExpressCountry();
    GeneratedMessageLite.registerDefaultInstance(
      GetPaypalExpressCountry.class, DEFAULT_INSTANCE);
  }

  public static GetPaypalExpressCountry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetPaypalExpressCountry> PARSER;

  public static com.google.protobuf.Parser<GetPaypalExpressCountry> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
