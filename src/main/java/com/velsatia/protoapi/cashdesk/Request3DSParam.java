package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.GeneratedMessageLite;

public final class Request3DSParam extends
    GeneratedMessageLite<Request3DSParam, Request3DSParam.Builder> implements
    Request3DSParamOrBuilder {
  private Request3DSParam() {
    timezoneOffsetUtcMinutes_ = "";
    locale_ = "";
    userAgent_ = "";
    javaEnabled_ = "";
    javaScriptEnabled_ = "";
    acceptHeader_ = "";
  }
  public static final int TIMEZONEOFFSETUTCMINUTES_FIELD_NUMBER = 1;
  private java.lang.String timezoneOffsetUtcMinutes_;
  /**
   * <code>string timezoneOffsetUtcMinutes = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getTimezoneOffsetUtcMinutes() {
    return timezoneOffsetUtcMinutes_;
  }
  /**
   * <code>string timezoneOffsetUtcMinutes = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTimezoneOffsetUtcMinutesBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(timezoneOffsetUtcMinutes_);
  }
  /**
   * <code>string timezoneOffsetUtcMinutes = 1;</code>
   * @param value The timezoneOffsetUtcMinutes to set.
   */
  private void setTimezoneOffsetUtcMinutes(
      java.lang.String value) {
    value.getClass();
  
    timezoneOffsetUtcMinutes_ = value;
  }
  /**
   * <code>string timezoneOffsetUtcMinutes = 1;</code>
   */
  private void clearTimezoneOffsetUtcMinutes() {
    
    timezoneOffsetUtcMinutes_ = getDefaultInstance().getTimezoneOffsetUtcMinutes();
  }
  /**
   * <code>string timezoneOffsetUtcMinutes = 1;</code>
   * @param value The bytes for timezoneOffsetUtcMinutes to set.
   */
  private void setTimezoneOffsetUtcMinutesBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    timezoneOffsetUtcMinutes_ = value.toStringUtf8();
    
  }

  public static final int LOCALE_FIELD_NUMBER = 2;
  private java.lang.String locale_;
  /**
   * <code>string locale = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getLocale() {
    return locale_;
  }
  /**
   * <code>string locale = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLocaleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(locale_);
  }
  /**
   * <code>string locale = 2;</code>
   * @param value The locale to set.
   */
  private void setLocale(
      java.lang.String value) {
    value.getClass();
  
    locale_ = value;
  }
  /**
   * <code>string locale = 2;</code>
   */
  private void clearLocale() {
    
    locale_ = getDefaultInstance().getLocale();
  }
  /**
   * <code>string locale = 2;</code>
   * @param value The bytes for locale to set.
   */
  private void setLocaleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    locale_ = value.toStringUtf8();
    
  }

  public static final int USERAGENT_FIELD_NUMBER = 3;
  private java.lang.String userAgent_;
  /**
   * <code>string userAgent = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getUserAgent() {
    return userAgent_;
  }
  /**
   * <code>string userAgent = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUserAgentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userAgent_);
  }
  /**
   * <code>string userAgent = 3;</code>
   * @param value The userAgent to set.
   */
  private void setUserAgent(
      java.lang.String value) {
    value.getClass();
  
    userAgent_ = value;
  }
  /**
   * <code>string userAgent = 3;</code>
   */
  private void clearUserAgent() {
    
    userAgent_ = getDefaultInstance().getUserAgent();
  }
  /**
   * <code>string userAgent = 3;</code>
   * @param value The bytes for userAgent to set.
   */
  private void setUserAgentBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userAgent_ = value.toStringUtf8();
    
  }

  public static final int JAVAENABLED_FIELD_NUMBER = 4;
  private java.lang.String javaEnabled_;
  /**
   * <code>string javaEnabled = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getJavaEnabled() {
    return javaEnabled_;
  }
  /**
   * <code>string javaEnabled = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getJavaEnabledBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(javaEnabled_);
  }
  /**
   * <code>string javaEnabled = 4;</code>
   * @param value The javaEnabled to set.
   */
  private void setJavaEnabled(
      java.lang.String value) {
    value.getClass();
  
    javaEnabled_ = value;
  }
  /**
   * <code>string javaEnabled = 4;</code>
   */
  private void clearJavaEnabled() {
    
    javaEnabled_ = getDefaultInstance().getJavaEnabled();
  }
  /**
   * <code>string javaEnabled = 4;</code>
   * @param value The bytes for javaEnabled to set.
   */
  private void setJavaEnabledBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    javaEnabled_ = value.toStringUtf8();
    
  }

  public static final int JAVASCRIPTENABLED_FIELD_NUMBER = 5;
  private java.lang.String javaScriptEnabled_;
  /**
   * <code>string javaScriptEnabled = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getJavaScriptEnabled() {
    return javaScriptEnabled_;
  }
  /**
   * <code>string javaScriptEnabled = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getJavaScriptEnabledBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(javaScriptEnabled_);
  }
  /**
   * <code>string javaScriptEnabled = 5;</code>
   * @param value The javaScriptEnabled to set.
   */
  private void setJavaScriptEnabled(
      java.lang.String value) {
    value.getClass();
  
    javaScriptEnabled_ = value;
  }
  /**
   * <code>string javaScriptEnabled = 5;</code>
   */
  private void clearJavaScriptEnabled() {
    
    javaScriptEnabled_ = getDefaultInstance().getJavaScriptEnabled();
  }
  /**
   * <code>string javaScriptEnabled = 5;</code>
   * @param value The bytes for javaScriptEnabled to set.
   */
  private void setJavaScriptEnabledBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    javaScriptEnabled_ = value.toStringUtf8();
    
  }

  public static final int COLORDEPTH_FIELD_NUMBER = 6;
  private int colorDepth_;
  /**
   * <code>int32 colorDepth = 6;</code>
   */
  @java.lang.Override
  public int getColorDepth() {
    return colorDepth_;
  }
  /**
   * <code>int32 colorDepth = 6;</code>
   * @param value The colorDepth to set.
   */
  private void setColorDepth(int value) {
    
    colorDepth_ = value;
  }
  /**
   * <code>int32 colorDepth = 6;</code>
   */
  private void clearColorDepth() {
    
    colorDepth_ = 0;
  }

  public static final int SCREENHEIGHT_FIELD_NUMBER = 7;
  private int screenHeight_;
  /**
   * <code>int32 screenHeight = 7;</code>
   */
  @java.lang.Override
  public int getScreenHeight() {
    return screenHeight_;
  }
  /**
   * <code>int32 screenHeight = 7;</code>
   * @param value The screenHeight to set.
   */
  private void setScreenHeight(int value) {
    
    screenHeight_ = value;
  }
  /**
   * <code>int32 screenHeight = 7;</code>
   */
  private void clearScreenHeight() {
    
    screenHeight_ = 0;
  }

  public static final int SCREENWIDTH_FIELD_NUMBER = 8;
  private int screenWidth_;
  /**
   * <code>int32 screenWidth = 8;</code>
   */
  @java.lang.Override
  public int getScreenWidth() {
    return screenWidth_;
  }
  /**
   * <code>int32 screenWidth = 8;</code>
   * @param value The screenWidth to set.
   */
  private void setScreenWidth(int value) {
    
    screenWidth_ = value;
  }
  /**
   * <code>int32 screenWidth = 8;</code>
   */
  private void clearScreenWidth() {
    
    screenWidth_ = 0;
  }

  public static final int ACCEPTHEADER_FIELD_NUMBER = 9;
  private java.lang.String acceptHeader_;
  /**
   * <code>string acceptHeader = 9;</code>
   */
  @java.lang.Override
  public java.lang.String getAcceptHeader() {
    return acceptHeader_;
  }
  /**
   * <code>string acceptHeader = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAcceptHeaderBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(acceptHeader_);
  }
  /**
   * <code>string acceptHeader = 9;</code>
   * @param value The acceptHeader to set.
   */
  private void setAcceptHeader(
      java.lang.String value) {
    value.getClass();
  
    acceptHeader_ = value;
  }
  /**
   * <code>string acceptHeader = 9;</code>
   */
  private void clearAcceptHeader() {
    
    acceptHeader_ = getDefaultInstance().getAcceptHeader();
  }
  /**
   * <code>string acceptHeader = 9;</code>
   * @param value The bytes for acceptHeader to set.
   */
  private void setAcceptHeaderBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    acceptHeader_ = value.toStringUtf8();
    
  }

  public static Request3DSParam parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Request3DSParam parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Request3DSParam parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Request3DSParam parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Request3DSParam parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Request3DSParam parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Request3DSParam parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Request3DSParam parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Request3DSParam parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Request3DSParam parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Request3DSParam parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Request3DSParam parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Request3DSParam prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Request3DSParam, Builder> implements
      Request3DSParamOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string timezoneOffsetUtcMinutes = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getTimezoneOffsetUtcMinutes() {
      return instance.getTimezoneOffsetUtcMinutes();
    }
    /**
     * <code>string timezoneOffsetUtcMinutes = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTimezoneOffsetUtcMinutesBytes() {
      return instance.getTimezoneOffsetUtcMinutesBytes();
    }
    /**
     * <code>string timezoneOffsetUtcMinutes = 1;</code>
     * @param value The timezoneOffsetUtcMinutes to set.
     * @return This builder for chaining.
     */
    public Builder setTimezoneOffsetUtcMinutes(
        java.lang.String value) {
      copyOnWrite();
      instance.setTimezoneOffsetUtcMinutes(value);
      return this;
    }
    /**
     * <code>string timezoneOffsetUtcMinutes = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimezoneOffsetUtcMinutes() {
      copyOnWrite();
      instance.clearTimezoneOffsetUtcMinutes();
      return this;
    }
    /**
     * <code>string timezoneOffsetUtcMinutes = 1;</code>
     * @param value The bytes for timezoneOffsetUtcMinutes to set.
     * @return This builder for chaining.
     */
    public Builder setTimezoneOffsetUtcMinutesBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTimezoneOffsetUtcMinutesBytes(value);
      return this;
    }

    /**
     * <code>string locale = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getLocale() {
      return instance.getLocale();
    }
    /**
     * <code>string locale = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocaleBytes() {
      return instance.getLocaleBytes();
    }
    /**
     * <code>string locale = 2;</code>
     * @param value The locale to set.
     * @return This builder for chaining.
     */
    public Builder setLocale(
        java.lang.String value) {
      copyOnWrite();
      instance.setLocale(value);
      return this;
    }
    /**
     * <code>string locale = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLocale() {
      copyOnWrite();
      instance.clearLocale();
      return this;
    }
    /**
     * <code>string locale = 2;</code>
     * @param value The bytes for locale to set.
     * @return This builder for chaining.
     */
    public Builder setLocaleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLocaleBytes(value);
      return this;
    }

    /**
     * <code>string userAgent = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getUserAgent() {
      return instance.getUserAgent();
    }
    /**
     * <code>string userAgent = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserAgentBytes() {
      return instance.getUserAgentBytes();
    }
    /**
     * <code>string userAgent = 3;</code>
     * @param value The userAgent to set.
     * @return This builder for chaining.
     */
    public Builder setUserAgent(
        java.lang.String value) {
      copyOnWrite();
      instance.setUserAgent(value);
      return this;
    }
    /**
     * <code>string userAgent = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserAgent() {
      copyOnWrite();
      instance.clearUserAgent();
      return this;
    }
    /**
     * <code>string userAgent = 3;</code>
     * @param value The bytes for userAgent to set.
     * @return This builder for chaining.
     */
    public Builder setUserAgentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserAgentBytes(value);
      return this;
    }

    /**
     * <code>string javaEnabled = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getJavaEnabled() {
      return instance.getJavaEnabled();
    }
    /**
     * <code>string javaEnabled = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getJavaEnabledBytes() {
      return instance.getJavaEnabledBytes();
    }
    /**
     * <code>string javaEnabled = 4;</code>
     * @param value The javaEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setJavaEnabled(
        java.lang.String value) {
      copyOnWrite();
      instance.setJavaEnabled(value);
      return this;
    }
    /**
     * <code>string javaEnabled = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearJavaEnabled() {
      copyOnWrite();
      instance.clearJavaEnabled();
      return this;
    }
    /**
     * <code>string javaEnabled = 4;</code>
     * @param value The bytes for javaEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setJavaEnabledBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setJavaEnabledBytes(value);
      return this;
    }

    /**
     * <code>string javaScriptEnabled = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getJavaScriptEnabled() {
      return instance.getJavaScriptEnabled();
    }
    /**
     * <code>string javaScriptEnabled = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getJavaScriptEnabledBytes() {
      return instance.getJavaScriptEnabledBytes();
    }
    /**
     * <code>string javaScriptEnabled = 5;</code>
     * @param value The javaScriptEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setJavaScriptEnabled(
        java.lang.String value) {
      copyOnWrite();
      instance.setJavaScriptEnabled(value);
      return this;
    }
    /**
     * <code>string javaScriptEnabled = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearJavaScriptEnabled() {
      copyOnWrite();
      instance.clearJavaScriptEnabled();
      return this;
    }
    /**
     * <code>string javaScriptEnabled = 5;</code>
     * @param value The bytes for javaScriptEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setJavaScriptEnabledBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setJavaScriptEnabledBytes(value);
      return this;
    }

    /**
     * <code>int32 colorDepth = 6;</code>
     */
    @java.lang.Override
    public int getColorDepth() {
      return instance.getColorDepth();
    }
    /**
     * <code>int32 colorDepth = 6;</code>
     * @param value The colorDepth to set.
     * @return This builder for chaining.
     */
    public Builder setColorDepth(int value) {
      copyOnWrite();
      instance.setColorDepth(value);
      return this;
    }
    /**
     * <code>int32 colorDepth = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearColorDepth() {
      copyOnWrite();
      instance.clearColorDepth();
      return this;
    }

    /**
     * <code>int32 screenHeight = 7;</code>
     */
    @java.lang.Override
    public int getScreenHeight() {
      return instance.getScreenHeight();
    }
    /**
     * <code>int32 screenHeight = 7;</code>
     * @param value The screenHeight to set.
     * @return This builder for chaining.
     */
    public Builder setScreenHeight(int value) {
      copyOnWrite();
      instance.setScreenHeight(value);
      return this;
    }
    /**
     * <code>int32 screenHeight = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearScreenHeight() {
      copyOnWrite();
      instance.clearScreenHeight();
      return this;
    }

    /**
     * <code>int32 screenWidth = 8;</code>
     */
    @java.lang.Override
    public int getScreenWidth() {
      return instance.getScreenWidth();
    }
    /**
     * <code>int32 screenWidth = 8;</code>
     * @param value The screenWidth to set.
     * @return This builder for chaining.
     */
    public Builder setScreenWidth(int value) {
      copyOnWrite();
      instance.setScreenWidth(value);
      return this;
    }
    /**
     * <code>int32 screenWidth = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearScreenWidth() {
      copyOnWrite();
      instance.clearScreenWidth();
      return this;
    }

    /**
     * <code>string acceptHeader = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getAcceptHeader() {
      return instance.getAcceptHeader();
    }
    /**
     * <code>string acceptHeader = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAcceptHeaderBytes() {
      return instance.getAcceptHeaderBytes();
    }
    /**
     * <code>string acceptHeader = 9;</code>
     * @param value The acceptHeader to set.
     * @return This builder for chaining.
     */
    public Builder setAcceptHeader(
        java.lang.String value) {
      copyOnWrite();
      instance.setAcceptHeader(value);
      return this;
    }
    /**
     * <code>string acceptHeader = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearAcceptHeader() {
      copyOnWrite();
      instance.clearAcceptHeader();
      return this;
    }
    /**
     * <code>string acceptHeader = 9;</code>
     * @param value The bytes for acceptHeader to set.
     * @return This builder for chaining.
     */
    public Builder setAcceptHeaderBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAcceptHeaderBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Request3DSParam();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "timezoneOffsetUtcMinutes_",
            "locale_",
            "userAgent_",
            "javaEnabled_",
            "javaScriptEnabled_",
            "colorDepth_",
            "screenHeight_",
            "screenWidth_",
            "acceptHeader_",
          };
          java.lang.String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004" +
              "\u0208\u0005\u0208\u0006\u0004\u0007\u0004\u0008\u0004\t\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Request3DSParam> parser = PARSER;
        if (parser == null) {
          synchronized (Request3DSParam.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Request3DSParam>(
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


  private static final Request3DSParam DEFAULT_INSTANCE;
  static {
    Request3DSParam defaultInstance = new Request3DSParam();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Request3DSParam.class, defaultInstance);
  }

  public static Request3DSParam getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Request3DSParam> PARSER;

  public static com.google.protobuf.Parser<Request3DSParam> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
