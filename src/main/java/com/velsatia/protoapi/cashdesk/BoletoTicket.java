package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.GeneratedMessageLite;

public final class BoletoTicket extends
        GeneratedMessageLite<BoletoTicket, BoletoTicket.Builder> implements
        BoletoTicketOrBuilder {
  private BoletoTicket() {
    ticketUrl_ = "";
    number_ = "";
    expirationDate_ = "";
    barcode_ = "";
  }
  public static final int TICKETURL_FIELD_NUMBER = 1;
  private String ticketUrl_;
  /**
   * <code>string ticketUrl = 1;</code>
   * @return The ticketUrl.
   */
  @java.lang.Override
  public String getTicketUrl() {
    return ticketUrl_;
  }
  /**
   * <code>string ticketUrl = 1;</code>
   * @return The bytes for ticketUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTicketUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ticketUrl_);
  }
  /**
   * <code>string ticketUrl = 1;</code>
   * @param value The ticketUrl to set.
   */
  private void setTicketUrl(
      String value) {
    // null check
    value.getClass();
  
    ticketUrl_ = value;
  }
  /**
   * <code>string ticketUrl = 1;</code>
   */
  private void clearTicketUrl() {
    
    ticketUrl_ = getDefaultInstance().getTicketUrl();
  }
  /**
   * <code>string ticketUrl = 1;</code>
   * @param value The bytes for ticketUrl to set.
   */
  private void setTicketUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ticketUrl_ = value.toStringUtf8();
    
  }

  public static final int NUMBER_FIELD_NUMBER = 2;
  private String number_;
  /**
   * <code>string number = 2;</code>
   * @return The number.
   */
  @java.lang.Override
  public String getNumber() {
    return number_;
  }
  /**
   * <code>string number = 2;</code>
   * @return The bytes for number.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(number_);
  }
  /**
   * <code>string number = 2;</code>
   * @param value The number to set.
   */
  private void setNumber(
      String value) {
    // null check
    value.getClass();
  
    number_ = value;
  }
  /**
   * <code>string number = 2;</code>
   */
  private void clearNumber() {
    
    number_ = getDefaultInstance().getNumber();
  }
  /**
   * <code>string number = 2;</code>
   * @param value The bytes for number to set.
   */
  private void setNumberBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    number_ = value.toStringUtf8();
    
  }

  public static final int EXPIRATIONDATE_FIELD_NUMBER = 3;
  private String expirationDate_;
  /**
   * <code>string expirationDate = 3;</code>
   * @return The expirationDate.
   */
  @java.lang.Override
  public String getExpirationDate() {
    return expirationDate_;
  }
  /**
   * <code>string expirationDate = 3;</code>
   * @return The bytes for expirationDate.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getExpirationDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(expirationDate_);
  }
  /**
   * <code>string expirationDate = 3;</code>
   * @param value The expirationDate to set.
   */
  private void setExpirationDate(
      String value) {
    // null check
    value.getClass();
  
    expirationDate_ = value;
  }
  /**
   * <code>string expirationDate = 3;</code>
   */
  private void clearExpirationDate() {
    
    expirationDate_ = getDefaultInstance().getExpirationDate();
  }
  /**
   * <code>string expirationDate = 3;</code>
   * @param value The bytes for expirationDate to set.
   */
  private void setExpirationDateBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    expirationDate_ = value.toStringUtf8();
    
  }

  public static final int BARCODE_FIELD_NUMBER = 4;
  private String barcode_;
  /**
   * <code>string barcode = 4;</code>
   * @return The barcode.
   */
  @java.lang.Override
  public String getBarcode() {
    return barcode_;
  }
  /**
   * <code>string barcode = 4;</code>
   * @return The bytes for barcode.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getBarcodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(barcode_);
  }
  /**
   * <code>string barcode = 4;</code>
   * @param value The barcode to set.
   */
  private void setBarcode(
      String value) {
    // null check
    value.getClass();
  
    barcode_ = value;
  }
  /**
   * <code>string barcode = 4;</code>
   */
  private void clearBarcode() {
    
    barcode_ = getDefaultInstance().getBarcode();
  }
  /**
   * <code>string barcode = 4;</code>
   * @param value The bytes for barcode to set.
   */
  private void setBarcodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    barcode_ = value.toStringUtf8();
    
  }

  // Static accessors used by the Builder.
  public static void clearBarcode(BoletoTicket ticket) {
    ticket.clearBarcode();
  }
  public static void clearExpirationDate(BoletoTicket ticket) {
    ticket.clearExpirationDate();
  }
  public static void clearNumber(BoletoTicket ticket) {
    ticket.clearNumber();
  }
  public static void clearTicketUrl(BoletoTicket ticket) {
    ticket.clearTicketUrl();
  }
  public static void setBarcode(BoletoTicket ticket, String value) {
    ticket.setBarcode(value);
  }
  public static void setBarcodeBytes(BoletoTicket ticket, com.google.protobuf.ByteString value) {
    ticket.setBarcodeBytes(value);
  }
  public static void setExpirationDate(BoletoTicket ticket, String value) {
    ticket.setExpirationDate(value);
  }
  public static void setExpirationDateBytes(BoletoTicket ticket, com.google.protobuf.ByteString value) {
    ticket.setExpirationDateBytes(value);
  }
  public static void setNumber(BoletoTicket ticket, String value) {
    ticket.setNumber(value);
  }
  public static void setNumberBytes(BoletoTicket ticket, com.google.protobuf.ByteString value) {
    ticket.setNumberBytes(value);
  }
  public static void setTicketUrl(BoletoTicket ticket, String value) {
    ticket.setTicketUrl(value);
  }
  public static void setTicketUrlBytes(BoletoTicket ticket, com.google.protobuf.ByteString value) {
    ticket.setTicketUrlBytes(value);
  }
  public static BoletoTicket defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static BoletoTicket parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BoletoTicket parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BoletoTicket parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BoletoTicket parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BoletoTicket parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BoletoTicket parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BoletoTicket parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BoletoTicket parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BoletoTicket parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BoletoTicket parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BoletoTicket parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BoletoTicket parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BoletoTicket prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        BoletoTicket, Builder> implements
      com.velsatia.protoapi.cashdesk.BoletoTicketOrBuilder {
    // Construct using com.velsatia.protoapi.cashdesk.BoletoTicket.newBuilder()
    private Builder() {
      super(BoletoTicket.defaultInstanceForBuilder());
    }

    public Builder(int unused) {
      this();
    }


    /**
     * <code>string ticketUrl = 1;</code>
     * @return The ticketUrl.
     */
    @java.lang.Override
    public String getTicketUrl() {
      return instance.getTicketUrl();
    }
    /**
     * <code>string ticketUrl = 1;</code>
     * @return The bytes for ticketUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTicketUrlBytes() {
      return instance.getTicketUrlBytes();
    }
    /**
     * <code>string ticketUrl = 1;</code>
     * @param value The ticketUrl to set.
     * @return This builder for chaining.
     */
    public Builder setTicketUrl(
        String value) {
      copyOnWrite();
      BoletoTicket.setTicketUrl(instance, value);
      return this;
    }
    /**
     * <code>string ticketUrl = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTicketUrl() {
      copyOnWrite();
      BoletoTicket.clearTicketUrl(instance);
      return this;
    }
    /**
     * <code>string ticketUrl = 1;</code>
     * @param value The bytes for ticketUrl to set.
     * @return This builder for chaining.
     */
    public Builder setTicketUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      BoletoTicket.setTicketUrlBytes(instance, value);
      return this;
    }

    /**
     * <code>string number = 2;</code>
     * @return The number.
     */
    @java.lang.Override
    public String getNumber() {
      return instance.getNumber();
    }
    /**
     * <code>string number = 2;</code>
     * @return The bytes for number.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNumberBytes() {
      return instance.getNumberBytes();
    }
    /**
     * <code>string number = 2;</code>
     * @param value The number to set.
     * @return This builder for chaining.
     */
    public Builder setNumber(
        String value) {
      copyOnWrite();
      BoletoTicket.setNumber(instance, value);
      return this;
    }
    /**
     * <code>string number = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNumber() {
      copyOnWrite();
      BoletoTicket.clearNumber(instance);
      return this;
    }
    /**
     * <code>string number = 2;</code>
     * @param value The bytes for number to set.
     * @return This builder for chaining.
     */
    public Builder setNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      BoletoTicket.setNumberBytes(instance, value);
      return this;
    }

    /**
     * <code>string expirationDate = 3;</code>
     * @return The expirationDate.
     */
    @java.lang.Override
    public String getExpirationDate() {
      return instance.getExpirationDate();
    }
    /**
     * <code>string expirationDate = 3;</code>
     * @return The bytes for expirationDate.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExpirationDateBytes() {
      return instance.getExpirationDateBytes();
    }
    /**
     * <code>string expirationDate = 3;</code>
     * @param value The expirationDate to set.
     * @return This builder for chaining.
     */
    public Builder setExpirationDate(
        String value) {
      copyOnWrite();
      BoletoTicket.setExpirationDate(instance, value);
      return this;
    }
    /**
     * <code>string expirationDate = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearExpirationDate() {
      copyOnWrite();
      BoletoTicket.clearExpirationDate(instance);
      return this;
    }
    /**
     * <code>string expirationDate = 3;</code>
     * @param value The bytes for expirationDate to set.
     * @return This builder for chaining.
     */
    public Builder setExpirationDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      BoletoTicket.setExpirationDateBytes(instance, value);
      return this;
    }

    /**
     * <code>string barcode = 4;</code>
     * @return The barcode.
     */
    @java.lang.Override
    public String getBarcode() {
      return instance.getBarcode();
    }
    /**
     * <code>string barcode = 4;</code>
     * @return The bytes for barcode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBarcodeBytes() {
      return instance.getBarcodeBytes();
    }
    /**
     * <code>string barcode = 4;</code>
     * @param value The barcode to set.
     * @return This builder for chaining.
     */
    public Builder setBarcode(
        String value) {
      copyOnWrite();
      BoletoTicket.setBarcode(instance, value);
      return this;
    }
    /**
     * <code>string barcode = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarcode() {
      copyOnWrite();
      BoletoTicket.clearBarcode(instance);
      return this;
    }
    /**
     * <code>string barcode = 4;</code>
     * @param value The bytes for barcode to set.
     * @return This builder for chaining.
     */
    public Builder setBarcodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      BoletoTicket.setBarcodeBytes(instance, value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BoletoTicket();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ticketUrl_",
            "number_",
            "expirationDate_",
            "barcode_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<BoletoTicket> parser = PARSER;
        if (parser == null) {
          synchronized (BoletoTicket.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BoletoTicket>(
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


  private static final BoletoTicket DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BoletoTicket();
    GeneratedMessageLite.registerDefaultInstance(
      BoletoTicket.class, DEFAULT_INSTANCE);
  }

  public static BoletoTicket getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BoletoTicket> PARSER;

  public static com.google.protobuf.Parser<BoletoTicket> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
