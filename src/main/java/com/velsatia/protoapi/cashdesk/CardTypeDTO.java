package com.velsatia.protoapi.cashdesk;

public final class CardTypeDTO extends
    com.google.protobuf.GeneratedMessageLite<
        CardTypeDTO, CardTypeDTO.Builder> implements
    CardTypeDTOOrBuilder {
  private CardTypeDTO() {
    code_ = "";
    name_ = "";
    logoUrl_ = "";
    cardbin_ = emptyProtobufList();
  }
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * <code>int64 id = 1;</code>
   * @return The id.
   */
  @java.lang.Override
  public long getId() {
    return id_;
  }
  /**
   * <code>int64 id = 1;</code>
   * @param value The id to set.
   */
  private void setId(long value) {

    id_ = value;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void clearId() {

    id_ = 0L;
  }

  public static final int CODE_FIELD_NUMBER = 2;
  private java.lang.String code_;
  /**
   * <code>string code = 2;</code>
   * @return The code.
   */
  @java.lang.Override
  public java.lang.String getCode() {
    return code_;
  }
  /**
   * <code>string code = 2;</code>
   * @return The bytes for code.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(code_);
  }
  /**
   * <code>string code = 2;</code>
   * @param value The code to set.
   */
  private void setCode(
      java.lang.String value) {
    value.getClass();

    code_ = value;
  }
  /**
   * <code>string code = 2;</code>
   */
  private void clearCode() {

    code_ = getDefaultInstance().getCode();
  }
  /**
   * <code>string code = 2;</code>
   * @param value The bytes for code to set.
   */
  private void setCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    code_ = value.toStringUtf8();

  }

  public static final int NAME_FIELD_NUMBER = 3;
  private java.lang.String name_;
  /**
   * <code>string name = 3;</code>
   * @return The name.
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 3;</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 3;</code>
   * @param value The name to set.
   */
  private void setName(
      java.lang.String value) {
    value.getClass();

    name_ = value;
  }
  /**
   * <code>string name = 3;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 3;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int LOGOURL_FIELD_NUMBER = 4;
  private java.lang.String logoUrl_;
  /**
   * <code>string logoUrl = 4;</code>
   * @return The logoUrl.
   */
  @java.lang.Override
  public java.lang.String getLogoUrl() {
    return logoUrl_;
  }
  /**
   * <code>string logoUrl = 4;</code>
   * @return The bytes for logoUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLogoUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(logoUrl_);
  }
  /**
   * <code>string logoUrl = 4;</code>
   * @param value The logoUrl to set.
   */
  private void setLogoUrl(
      java.lang.String value) {
    value.getClass();

    logoUrl_ = value;
  }
  /**
   * <code>string logoUrl = 4;</code>
   */
  private void clearLogoUrl() {

    logoUrl_ = getDefaultInstance().getLogoUrl();
  }
  /**
   * <code>string logoUrl = 4;</code>
   * @param value The bytes for logoUrl to set.
   */
  private void setLogoUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    logoUrl_ = value.toStringUtf8();

  }

  public static final int CARDBIN_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> cardbin_;
  /**
   * <code>repeated string cardbin = 5;</code>
   * @return A list containing the cardbin.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getCardbinList() {
    return cardbin_;
  }
  /**
   * <code>repeated string cardbin = 5;</code>
   * @return The count of cardbin.
   */
  @java.lang.Override
  public int getCardbinCount() {
    return cardbin_.size();
  }
  /**
   * <code>repeated string cardbin = 5;</code>
   * @param index The index of the element to return.
   * @return The cardbin at the given index.
   */
  @java.lang.Override
  public java.lang.String getCardbin(int index) {
    return cardbin_.get(index);
  }
  /**
   * <code>repeated string cardbin = 5;</code>
   * @param index The index of the value to return.
   * @return The bytes of the cardbin at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCardbinBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        cardbin_.get(index));
  }
  private void ensureCardbinIsMutable() {
    if (!cardbin_.isModifiable()) {
      cardbin_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(cardbin_);
     }
  }
  /**
   * <code>repeated string cardbin = 5;</code>
   * @param index The index to set the value at.
   * @param value The cardbin to set.
   */
  private void setCardbin(
      int index, java.lang.String value) {
    value.getClass();
    ensureCardbinIsMutable();
    cardbin_.set(index, value);
  }
  /**
   * <code>repeated string cardbin = 5;</code>
   * @param value The cardbin to add.
   */
  private void addCardbin(
      java.lang.String value) {
    value.getClass();
    ensureCardbinIsMutable();
    cardbin_.add(value);
  }
  /**
   * <code>repeated string cardbin = 5;</code>
   * @param values The cardbin to add.
   */
  private void addAllCardbin(
      java.lang.Iterable<java.lang.String> values) {
    ensureCardbinIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, cardbin_);
  }
  /**
   * <code>repeated string cardbin = 5;</code>
   */
  private void clearCardbin() {
    cardbin_ = emptyProtobufList();
  }
  /**
   * <code>repeated string cardbin = 5;</code>
   * @param value The bytes of the cardbin to add.
   */
  private void addCardbinBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureCardbinIsMutable();
    cardbin_.add(value.toStringUtf8());
  }

  public static CardTypeDTO parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CardTypeDTO parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardTypeDTO parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CardTypeDTO parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardTypeDTO parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CardTypeDTO parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardTypeDTO parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CardTypeDTO parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CardTypeDTO parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CardTypeDTO parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CardTypeDTO parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CardTypeDTO parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CardTypeDTO prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CardTypeDTO, Builder> implements
      CardTypeDTOOrBuilder {
    // Construct using com.velsatia.protoapi.cashdesk.CardTypeDTO.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
      return instance.getId();
    }
    /**
     * <code>int64 id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(long value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>int64 id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>string code = 2;</code>
     * @return The code.
     */
    @java.lang.Override
    public java.lang.String getCode() {
      return instance.getCode();
    }
    /**
     * <code>string code = 2;</code>
     * @return The bytes for code.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCodeBytes() {
      return instance.getCodeBytes();
    }
    /**
     * <code>string code = 2;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>string code = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }
    /**
     * <code>string code = 2;</code>
     * @param value The bytes for code to set.
     * @return This builder for chaining.
     */
    public Builder setCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCodeBytes(value);
      return this;
    }

    /**
     * <code>string name = 3;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 3;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 3;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string logoUrl = 4;</code>
     * @return The logoUrl.
     */
    @java.lang.Override
    public java.lang.String getLogoUrl() {
      return instance.getLogoUrl();
    }
    /**
     * <code>string logoUrl = 4;</code>
     * @return The bytes for logoUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLogoUrlBytes() {
      return instance.getLogoUrlBytes();
    }
    /**
     * <code>string logoUrl = 4;</code>
     * @param value The logoUrl to set.
     * @return This builder for chaining.
     */
    public Builder setLogoUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setLogoUrl(value);
      return this;
    }
    /**
     * <code>string logoUrl = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearLogoUrl() {
      copyOnWrite();
      instance.clearLogoUrl();
      return this;
    }
    /**
     * <code>string logoUrl = 4;</code>
     * @param value The bytes for logoUrl to set.
     * @return This builder for chaining.
     */
    public Builder setLogoUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLogoUrlBytes(value);
      return this;
    }

    /**
     * <code>repeated string cardbin = 5;</code>
     * @return A list containing the cardbin.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getCardbinList() {
      return java.util.Collections.unmodifiableList(
          instance.getCardbinList());
    }
    /**
     * <code>repeated string cardbin = 5;</code>
     * @return The count of cardbin.
     */
    @java.lang.Override
    public int getCardbinCount() {
      return instance.getCardbinCount();
    }
    /**
     * <code>repeated string cardbin = 5;</code>
     * @param index The index of the element to return.
     * @return The cardbin at the given index.
     */
    @java.lang.Override
    public java.lang.String getCardbin(int index) {
      return instance.getCardbin(index);
    }
    /**
     * <code>repeated string cardbin = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the cardbin at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCardbinBytes(int index) {
      return instance.getCardbinBytes(index);
    }
    /**
     * <code>repeated string cardbin = 5;</code>
     * @param index The index to set the value at.
     * @param value The cardbin to set.
     * @return This builder for chaining.
     */
    public Builder setCardbin(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setCardbin(index, value);
      return this;
    }
    /**
     * <code>repeated string cardbin = 5;</code>
     * @param value The cardbin to add.
     * @return This builder for chaining.
     */
    public Builder addCardbin(
        java.lang.String value) {
      copyOnWrite();
      instance.addCardbin(value);
      return this;
    }
    /**
     * <code>repeated string cardbin = 5;</code>
     * @param values The cardbin to add.
     * @return This builder for chaining.
     */
    public Builder addAllCardbin(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllCardbin(values);
      return this;
    }
    /**
     * <code>repeated string cardbin = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearCardbin() {
      copyOnWrite();
      instance.clearCardbin();
      return this;
    }
    /**
     * <code>repeated string cardbin = 5;</code>
     * @param value The bytes of the cardbin to add.
     * @return This builder for chaining.
     */
    public Builder addCardbinBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addCardbinBytes(value);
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
        return new com.velsatia.protoapi.cashdesk.CardTypeDTO();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "code_",
            "name_",
            "logoUrl_",
            "cardbin_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0002\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.velsatia.protoapi.cashdesk.CardTypeDTO> parser = PARSER;
        if (parser == null) {
          synchronized (com.velsatia.protoapi.cashdesk.CardTypeDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.velsatia.protoapi.cashdesk.CardTypeDTO>(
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


  private static final com.velsatia.protoapi.cashdesk.CardTypeDTO DEFAULT_INSTANCE;
  static {
    CardTypeDTO defaultInstance = new CardTypeDTO();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      CardTypeDTO.class, defaultInstance);
  }

  public static com.velsatia.protoapi.cashdesk.CardTypeDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CardTypeDTO> PARSER;

  public static com.google.protobuf.Parser<CardTypeDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
