package com.velsatia.protoapi.common;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 *Currency Object
 * </pre>
 */
public final class CurrencyDTO extends
        GeneratedMessageLite<CurrencyDTO, CurrencyDTO.Builder> implements
        CurrencyDTOOrBuilder {
  private CurrencyDTO() {
    title_ = "";
    code_ = "";
    symbolLeft_ = "";
    decimalPoint_ = "";
    decimalPlaces_ = "";
    value_ = "";
    thousandsPoint_ = "";
    symbolRight_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * <pre>
   *Currency ID
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  @java.lang.Override
  public long getId() {
    return id_;
  }
  /**
   * <pre>
   *Currency ID
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  private void setId(long value) {
    
    id_ = value;
  }
  /**
   * <pre>
   *Currency ID
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int TITLE_FIELD_NUMBER = 2;
  private java.lang.String title_;
  /**
   * <pre>
   *Currency title
   * </pre>
   *
   * <code>string title = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getTitle() {
    return title_;
  }
  /**
   * <pre>
   *Currency title
   * </pre>
   *
   * <code>string title = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * <pre>
   *Currency title
   * </pre>
   *
   * <code>string title = 2;</code>
   */
  private void setTitle(
      java.lang.String value) {
    value.getClass();
  
    title_ = value;
  }
  /**
   * <pre>
   *Currency title
   * </pre>
   *
   * <code>string title = 2;</code>
   */
  private void clearTitle() {
    
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <pre>
   *Currency title
   * </pre>
   *
   * <code>string title = 2;</code>
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
    
  }

  public static final int CODE_FIELD_NUMBER = 3;
  private java.lang.String code_;
  /**
   * <pre>
   *Currency code
   * </pre>
   *
   * <code>string code = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getCode() {
    return code_;
  }
  /**
   * <pre>
   *Currency code
   * </pre>
   *
   * <code>string code = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(code_);
  }
  /**
   * <pre>
   *Currency code
   * </pre>
   *
   * <code>string code = 3;</code>
   */
  private void setCode(
      java.lang.String value) {
    value.getClass();
  
    code_ = value;
  }
  /**
   * <pre>
   *Currency code
   * </pre>
   *
   * <code>string code = 3;</code>
   */
  private void clearCode() {
    
    code_ = getDefaultInstance().getCode();
  }
  /**
   * <pre>
   *Currency code
   * </pre>
   *
   * <code>string code = 3;</code>
   */
  private void setCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    code_ = value.toStringUtf8();
    
  }

  public static final int SYMBOLLEFT_FIELD_NUMBER = 4;
  private java.lang.String symbolLeft_;
  /**
   * <pre>
   *Symbol left
   * </pre>
   *
   * <code>string symbolLeft = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getSymbolLeft() {
    return symbolLeft_;
  }
  /**
   * <pre>
   *Symbol left
   * </pre>
   *
   * <code>string symbolLeft = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSymbolLeftBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(symbolLeft_);
  }
  /**
   * <pre>
   *Symbol left
   * </pre>
   *
   * <code>string symbolLeft = 4;</code>
   */
  private void setSymbolLeft(
      java.lang.String value) {
    value.getClass();
  
    symbolLeft_ = value;
  }
  /**
   * <pre>
   *Symbol left
   * </pre>
   *
   * <code>string symbolLeft = 4;</code>
   */
  private void clearSymbolLeft() {
    
    symbolLeft_ = getDefaultInstance().getSymbolLeft();
  }
  /**
   * <pre>
   *Symbol left
   * </pre>
   *
   * <code>string symbolLeft = 4;</code>
   */
  private void setSymbolLeftBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    symbolLeft_ = value.toStringUtf8();
    
  }

  public static final int DECIMALPOINT_FIELD_NUMBER = 5;
  private java.lang.String decimalPoint_;
  /**
   * <pre>
   *Decimals point
   * </pre>
   *
   * <code>string decimalPoint = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getDecimalPoint() {
    return decimalPoint_;
  }
  /**
   * <pre>
   *Decimals point
   * </pre>
   *
   * <code>string decimalPoint = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDecimalPointBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(decimalPoint_);
  }
  /**
   * <pre>
   *Decimals point
   * </pre>
   *
   * <code>string decimalPoint = 5;</code>
   */
  private void setDecimalPoint(
      java.lang.String value) {
    value.getClass();
  
    decimalPoint_ = value;
  }
  /**
   * <pre>
   *Decimals point
   * </pre>
   *
   * <code>string decimalPoint = 5;</code>
   */
  private void clearDecimalPoint() {
    
    decimalPoint_ = getDefaultInstance().getDecimalPoint();
  }
  /**
   * <pre>
   *Decimals point
   * </pre>
   *
   * <code>string decimalPoint = 5;</code>
   */
  private void setDecimalPointBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    decimalPoint_ = value.toStringUtf8();
    
  }

  public static final int DECIMALPLACES_FIELD_NUMBER = 6;
  private java.lang.String decimalPlaces_;
  /**
   * <pre>
   *Decimal places
   * </pre>
   *
   * <code>string decimalPlaces = 6;</code>
   */
  @java.lang.Override
  public java.lang.String getDecimalPlaces() {
    return decimalPlaces_;
  }
  /**
   * <pre>
   *Decimal places
   * </pre>
   *
   * <code>string decimalPlaces = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDecimalPlacesBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(decimalPlaces_);
  }
  /**
   * <pre>
   *Decimal places
   * </pre>
   *
   * <code>string decimalPlaces = 6;</code>
   */
  private void setDecimalPlaces(
      java.lang.String value) {
    value.getClass();
  
    decimalPlaces_ = value;
  }
  /**
   * <pre>
   *Decimal places
   * </pre>
   *
   * <code>string decimalPlaces = 6;</code>
   */
  private void clearDecimalPlaces() {
    
    decimalPlaces_ = getDefaultInstance().getDecimalPlaces();
  }
  /**
   * <pre>
   *Decimal places
   * </pre>
   *
   * <code>string decimalPlaces = 6;</code>
   */
  private void setDecimalPlacesBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    decimalPlaces_ = value.toStringUtf8();
    
  }

  public static final int VALUE_FIELD_NUMBER = 7;
  private java.lang.String value_;
  /**
   * <pre>
   *Currency value
   * </pre>
   *
   * <code>string value = 7;</code>
   */
  @java.lang.Override
  public java.lang.String getValue() {
    return value_;
  }
  /**
   * <pre>
   *Currency value
   * </pre>
   *
   * <code>string value = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getValueBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(value_);
  }
  /**
   * <pre>
   *Currency value
   * </pre>
   *
   * <code>string value = 7;</code>
   */
  private void setValue(
      java.lang.String value) {
    value.getClass();
  
    value_ = value;
  }
  /**
   * <pre>
   *Currency value
   * </pre>
   *
   * <code>string value = 7;</code>
   */
  private void clearValue() {
    
    value_ = getDefaultInstance().getValue();
  }
  /**
   * <pre>
   *Currency value
   * </pre>
   *
   * <code>string value = 7;</code>
   */
  private void setValueBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    value_ = value.toStringUtf8();
    
  }

  public static final int THOUSANDSPOINT_FIELD_NUMBER = 8;
  private java.lang.String thousandsPoint_;
  /**
   * <pre>
   *Thousand Points
   * </pre>
   *
   * <code>string thousandsPoint = 8;</code>
   */
  @java.lang.Override
  public java.lang.String getThousandsPoint() {
    return thousandsPoint_;
  }
  /**
   * <pre>
   *Thousand Points
   * </pre>
   *
   * <code>string thousandsPoint = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getThousandsPointBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(thousandsPoint_);
  }
  /**
   * <pre>
   *Thousand Points
   * </pre>
   *
   * <code>string thousandsPoint = 8;</code>
   */
  private void setThousandsPoint(
      java.lang.String value) {
    value.getClass();
  
    thousandsPoint_ = value;
  }
  /**
   * <pre>
   *Thousand Points
   * </pre>
   *
   * <code>string thousandsPoint = 8;</code>
   */
  private void clearThousandsPoint() {
    
    thousandsPoint_ = getDefaultInstance().getThousandsPoint();
  }
  /**
   * <pre>
   *Thousand Points
   * </pre>
   *
   * <code>string thousandsPoint = 8;</code>
   */
  private void setThousandsPointBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    thousandsPoint_ = value.toStringUtf8();
    
  }

  public static final int SYMBOLRIGHT_FIELD_NUMBER = 9;
  private java.lang.String symbolRight_;
  /**
   * <pre>
   *Symbol right
   * </pre>
   *
   * <code>string symbolRight = 9;</code>
   */
  @java.lang.Override
  public java.lang.String getSymbolRight() {
    return symbolRight_;
  }
  /**
   * <pre>
   *Symbol right
   * </pre>
   *
   * <code>string symbolRight = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSymbolRightBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(symbolRight_);
  }
  /**
   * <pre>
   *Symbol right
   * </pre>
   *
   * <code>string symbolRight = 9;</code>
   */
  private void setSymbolRight(
      java.lang.String value) {
    value.getClass();
  
    symbolRight_ = value;
  }
  /**
   * <pre>
   *Symbol right
   * </pre>
   *
   * <code>string symbolRight = 9;</code>
   */
  private void clearSymbolRight() {
    
    symbolRight_ = getDefaultInstance().getSymbolRight();
  }
  /**
   * <pre>
   *Symbol right
   * </pre>
   *
   * <code>string symbolRight = 9;</code>
   */
  private void setSymbolRightBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    symbolRight_ = value.toStringUtf8();
    
  }

  public static CurrencyDTO parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CurrencyDTO parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CurrencyDTO parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CurrencyDTO parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CurrencyDTO parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CurrencyDTO parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CurrencyDTO parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CurrencyDTO parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CurrencyDTO parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CurrencyDTO parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CurrencyDTO parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CurrencyDTO parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CurrencyDTO.Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static CurrencyDTO.Builder newBuilder(
            com.velsatia.protoapi.common.CurrencyDTO prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   *Currency Object
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          CurrencyDTO, CurrencyDTO.Builder> implements
      com.velsatia.protoapi.common.CurrencyDTOOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *Currency ID
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    @java.lang.Override
    public long getId() {
      return instance.getId();
    }
    /**
     * <pre>
     *Currency ID
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public CurrencyDTO.Builder setId(long value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     *Currency ID
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public CurrencyDTO.Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     *Currency title
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getTitle() {
      return instance.getTitle();
    }
    /**
     * <pre>
     *Currency title
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <pre>
     *Currency title
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    public CurrencyDTO.Builder setTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <pre>
     *Currency title
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    public CurrencyDTO.Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <pre>
     *Currency title
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    public CurrencyDTO.Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <pre>
     *Currency code
     * </pre>
     *
     * <code>string code = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     *Currency code
     * </pre>
     *
     * <code>string code = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCodeBytes() {
      return instance.getCodeBytes();
    }
    /**
     * <pre>
     *Currency code
     * </pre>
     *
     * <code>string code = 3;</code>
     */
    public CurrencyDTO.Builder setCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     *Currency code
     * </pre>
     *
     * <code>string code = 3;</code>
     */
    public CurrencyDTO.Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }
    /**
     * <pre>
     *Currency code
     * </pre>
     *
     * <code>string code = 3;</code>
     */
    public CurrencyDTO.Builder setCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCodeBytes(value);
      return this;
    }

    /**
     * <pre>
     *Symbol left
     * </pre>
     *
     * <code>string symbolLeft = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getSymbolLeft() {
      return instance.getSymbolLeft();
    }
    /**
     * <pre>
     *Symbol left
     * </pre>
     *
     * <code>string symbolLeft = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolLeftBytes() {
      return instance.getSymbolLeftBytes();
    }
    /**
     * <pre>
     *Symbol left
     * </pre>
     *
     * <code>string symbolLeft = 4;</code>
     */
    public CurrencyDTO.Builder setSymbolLeft(
        java.lang.String value) {
      copyOnWrite();
      instance.setSymbolLeft(value);
      return this;
    }
    /**
     * <pre>
     *Symbol left
     * </pre>
     *
     * <code>string symbolLeft = 4;</code>
     */
    public CurrencyDTO.Builder clearSymbolLeft() {
      copyOnWrite();
      instance.clearSymbolLeft();
      return this;
    }
    /**
     * <pre>
     *Symbol left
     * </pre>
     *
     * <code>string symbolLeft = 4;</code>
     */
    public CurrencyDTO.Builder setSymbolLeftBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSymbolLeftBytes(value);
      return this;
    }

    /**
     * <pre>
     *Decimals point
     * </pre>
     *
     * <code>string decimalPoint = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getDecimalPoint() {
      return instance.getDecimalPoint();
    }
    /**
     * <pre>
     *Decimals point
     * </pre>
     *
     * <code>string decimalPoint = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDecimalPointBytes() {
      return instance.getDecimalPointBytes();
    }
    /**
     * <pre>
     *Decimals point
     * </pre>
     *
     * <code>string decimalPoint = 5;</code>
     */
    public CurrencyDTO.Builder setDecimalPoint(
        java.lang.String value) {
      copyOnWrite();
      instance.setDecimalPoint(value);
      return this;
    }
    /**
     * <pre>
     *Decimals point
     * </pre>
     *
     * <code>string decimalPoint = 5;</code>
     */
    public CurrencyDTO.Builder clearDecimalPoint() {
      copyOnWrite();
      instance.clearDecimalPoint();
      return this;
    }
    /**
     * <pre>
     *Decimals point
     * </pre>
     *
     * <code>string decimalPoint = 5;</code>
     */
    public CurrencyDTO.Builder setDecimalPointBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDecimalPointBytes(value);
      return this;
    }

    /**
     * <pre>
     *Decimal places
     * </pre>
     *
     * <code>string decimalPlaces = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getDecimalPlaces() {
      return instance.getDecimalPlaces();
    }
    /**
     * <pre>
     *Decimal places
     * </pre>
     *
     * <code>string decimalPlaces = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDecimalPlacesBytes() {
      return instance.getDecimalPlacesBytes();
    }
    /**
     * <pre>
     *Decimal places
     * </pre>
     *
     * <code>string decimalPlaces = 6;</code>
     */
    public CurrencyDTO.Builder setDecimalPlaces(
        java.lang.String value) {
      copyOnWrite();
      instance.setDecimalPlaces(value);
      return this;
    }
    /**
     * <pre>
     *Decimal places
     * </pre>
     *
     * <code>string decimalPlaces = 6;</code>
     */
    public CurrencyDTO.Builder clearDecimalPlaces() {
      copyOnWrite();
      instance.clearDecimalPlaces();
      return this;
    }
    /**
     * <pre>
     *Decimal places
     * </pre>
     *
     * <code>string decimalPlaces = 6;</code>
     */
    public CurrencyDTO.Builder setDecimalPlacesBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDecimalPlacesBytes(value);
      return this;
    }

    /**
     * <pre>
     *Currency value
     * </pre>
     *
     * <code>string value = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getValue() {
      return instance.getValue();
    }
    /**
     * <pre>
     *Currency value
     * </pre>
     *
     * <code>string value = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getValueBytes() {
      return instance.getValueBytes();
    }
    /**
     * <pre>
     *Currency value
     * </pre>
     *
     * <code>string value = 7;</code>
     */
    public CurrencyDTO.Builder setValue(
        java.lang.String value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    /**
     * <pre>
     *Currency value
     * </pre>
     *
     * <code>string value = 7;</code>
     */
    public CurrencyDTO.Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }
    /**
     * <pre>
     *Currency value
     * </pre>
     *
     * <code>string value = 7;</code>
     */
    public CurrencyDTO.Builder setValueBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setValueBytes(value);
      return this;
    }

    /**
     * <pre>
     *Thousand Points
     * </pre>
     *
     * <code>string thousandsPoint = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getThousandsPoint() {
      return instance.getThousandsPoint();
    }
    /**
     * <pre>
     *Thousand Points
     * </pre>
     *
     * <code>string thousandsPoint = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getThousandsPointBytes() {
      return instance.getThousandsPointBytes();
    }
    /**
     * <pre>
     *Thousand Points
     * </pre>
     *
     * <code>string thousandsPoint = 8;</code>
     */
    public CurrencyDTO.Builder setThousandsPoint(
        java.lang.String value) {
      copyOnWrite();
      instance.setThousandsPoint(value);
      return this;
    }
    /**
     * <pre>
     *Thousand Points
     * </pre>
     *
     * <code>string thousandsPoint = 8;</code>
     */
    public CurrencyDTO.Builder clearThousandsPoint() {
      copyOnWrite();
      instance.clearThousandsPoint();
      return this;
    }
    /**
     * <pre>
     *Thousand Points
     * </pre>
     *
     * <code>string thousandsPoint = 8;</code>
     */
    public CurrencyDTO.Builder setThousandsPointBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setThousandsPointBytes(value);
      return this;
    }

    /**
     * <pre>
     *Symbol right
     * </pre>
     *
     * <code>string symbolRight = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getSymbolRight() {
      return instance.getSymbolRight();
    }
    /**
     * <pre>
     *Symbol right
     * </pre>
     *
     * <code>string symbolRight = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolRightBytes() {
      return instance.getSymbolRightBytes();
    }
    /**
     * <pre>
     *Symbol right
     * </pre>
     *
     * <code>string symbolRight = 9;</code>
     */
    public CurrencyDTO.Builder setSymbolRight(
        java.lang.String value) {
      copyOnWrite();
      instance.setSymbolRight(value);
      return this;
    }
    /**
     * <pre>
     *Symbol right
     * </pre>
     *
     * <code>string symbolRight = 9;</code>
     */
    public CurrencyDTO.Builder clearSymbolRight() {
      copyOnWrite();
      instance.clearSymbolRight();
      return this;
    }
    /**
     * <pre>
     *Symbol right
     * </pre>
     *
     * <code>string symbolRight = 9;</code>
     */
    public CurrencyDTO.Builder setSymbolRightBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSymbolRightBytes(value);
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
        return new com.velsatia.protoapi.common.CurrencyDTO();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "title_",
            "code_",
            "symbolLeft_",
            "decimalPoint_",
            "decimalPlaces_",
            "value_",
            "thousandsPoint_",
            "symbolRight_",
          };
          java.lang.String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.velsatia.protoapi.common.CurrencyDTO> parser = PARSER;
        if (parser == null) {
          synchronized (com.velsatia.protoapi.common.CurrencyDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.velsatia.protoapi.common.CurrencyDTO>(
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


  private static final com.velsatia.protoapi.common.CurrencyDTO DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CurrencyDTO();
    GeneratedMessageLite.registerDefaultInstance(
      CurrencyDTO.class, DEFAULT_INSTANCE);
  }

  public static CurrencyDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CurrencyDTO> PARSER;

  public static com.google.protobuf.Parser<CurrencyDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
