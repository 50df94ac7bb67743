package com.velsatia.protoapi.cashdesk;

import com.velsatia.protoapi.common.PromptTypeEnum;

public final class CodInfo extends
      com.google.protobuf.GeneratedMessageLite<
         CodInfo, CodInfo.Builder> implements
      CodInfoOrBuilder {
  private CodInfo() {
    promptAmount_ = "";
    codCharge_ = "";
    phoneCountry_ = "";
    phone_ = "";
    validatedPhoneList_ = emptyProtobufList();
    defaultCodCharge_ = "";
  }
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CodInfo, Builder> implements
      CodInfoOrBuilder {
    // Construct using com.velsatia.protoapi.cashdesk.CodInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public int getPromptTypeValue() {
      return instance.getPromptTypeValue();
    }
    public Builder setPromptTypeValue(int value) {
      copyOnWrite();
      instance.setPromptTypeValue(value);
      return this;
    }
    @java.lang.Override
    public PromptTypeEnum getPromptType() {
      return instance.getPromptType();
    }
    public Builder setPromptType(PromptTypeEnum value) {
      copyOnWrite();
      instance.setPromptType(value);
      return this;
    }
    public Builder clearPromptType() {
      copyOnWrite();
      instance.clearPromptType();
      return this;
    }

    @java.lang.Override
    public java.lang.String getPromptAmount() {
      return instance.getPromptAmount();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPromptAmountBytes() {
      return instance.getPromptAmountBytes();
    }
    public Builder setPromptAmount(
        java.lang.String value) {
      copyOnWrite();
      instance.setPromptAmount(value);
      return this;
    }
    public Builder clearPromptAmount() {
      copyOnWrite();
      instance.clearPromptAmount();
      return this;
    }
    public Builder setPromptAmountBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPromptAmountBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getCodCharge() {
      return instance.getCodCharge();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCodChargeBytes() {
      return instance.getCodChargeBytes();
    }
    public Builder setCodCharge(
        java.lang.String value) {
      copyOnWrite();
      instance.setCodCharge(value);
      return this;
    }
    public Builder clearCodCharge() {
      copyOnWrite();
      instance.clearCodCharge();
      return this;
    }
    public Builder setCodChargeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCodChargeBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getPhoneCountry() {
      return instance.getPhoneCountry();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPhoneCountryBytes() {
      return instance.getPhoneCountryBytes();
    }
    public Builder setPhoneCountry(
        java.lang.String value) {
      copyOnWrite();
      instance.setPhoneCountry(value);
      return this;
    }
    public Builder clearPhoneCountry() {
      copyOnWrite();
      instance.clearPhoneCountry();
      return this;
    }
    public Builder setPhoneCountryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhoneCountryBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getPhone() {
      return instance.getPhone();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPhoneBytes() {
      return instance.getPhoneBytes();
    }
    public Builder setPhone(
        java.lang.String value) {
      copyOnWrite();
      instance.setPhone(value);
      return this;
    }
    public Builder clearPhone() {
      copyOnWrite();
      instance.clearPhone();
      return this;
    }
    public Builder setPhoneBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhoneBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean getValidated() {
      return instance.getValidated();
    }
    public Builder setValidated(boolean value) {
      copyOnWrite();
      instance.setValidated(value);
      return this;
    }
    public Builder clearValidated() {
      copyOnWrite();
      instance.clearValidated();
      return this;
    }

    @java.lang.Override
    public java.util.List<java.lang.String>
        getValidatedPhoneListList() {
      return java.util.Collections.unmodifiableList(
          instance.getValidatedPhoneListList());
    }
    @java.lang.Override
    public int getValidatedPhoneListCount() {
      return instance.getValidatedPhoneListCount();
    }
    @java.lang.Override
    public java.lang.String getValidatedPhoneList(int index) {
      return instance.getValidatedPhoneList(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getValidatedPhoneListBytes(int index) {
      return instance.getValidatedPhoneListBytes(index);
    }
    public Builder setValidatedPhoneList(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setValidatedPhoneList(index, value);
      return this;
    }
    public Builder addValidatedPhoneList(
        java.lang.String value) {
      copyOnWrite();
      instance.addValidatedPhoneList(value);
      return this;
    }
    public Builder addAllValidatedPhoneList(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllValidatedPhoneList(values);
      return this;
    }
    public Builder clearValidatedPhoneList() {
      copyOnWrite();
      instance.clearValidatedPhoneList();
      return this;
    }
    public Builder addValidatedPhoneListBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addValidatedPhoneListBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getDefaultCodCharge() {
      return instance.getDefaultCodCharge();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDefaultCodChargeBytes() {
      return instance.getDefaultCodChargeBytes();
    }
    public Builder setDefaultCodCharge(
        java.lang.String value) {
      copyOnWrite();
      instance.setDefaultCodCharge(value);
      return this;
    }
    public Builder clearDefaultCodCharge() {
      copyOnWrite();
      instance.clearDefaultCodCharge();
      return this;
    }
    public Builder setDefaultCodChargeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDefaultCodChargeBytes(value);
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
        return new com.velsatia.protoapi.cashdesk.CodInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "promptType_",
            "promptAmount_",
            "codCharge_",
            "phoneCountry_",
            "phone_",
            "validated_",
            "validatedPhoneList_",
            "defaultCodCharge_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\f\u0002\u0208\u0003\u0208\u0004" +
              "\u0208\u0005\u0208\u0006\u0007\u0007\u021a\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.velsatia.protoapi.cashdesk.CodInfo> parser = PARSER;
        if (parser == null) {
          synchronized (com.velsatia.protoapi.cashdesk.CodInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.velsatia.protoapi.cashdesk.CodInfo>(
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


  public static final int PROMPTTYPE_FIELD_NUMBER = 1;
  private int promptType_;
  @java.lang.Override
  public int getPromptTypeValue() {
    return promptType_;
  }
  @java.lang.Override
  public PromptTypeEnum getPromptType() {
    PromptTypeEnum result = PromptTypeEnum.forNumber(promptType_);
    return result == null ? PromptTypeEnum.UNRECOGNIZED : result;
  }
  private void setPromptType(PromptTypeEnum value) {
    promptType_ = value.getNumber();

  }
  private void setPromptTypeValue(int value) {
    promptType_ = value;
  }
  private void clearPromptType() {

    promptType_ = 0;
  }

  public static final int PROMPTAMOUNT_FIELD_NUMBER = 2;
  private java.lang.String promptAmount_;
  @java.lang.Override
  public java.lang.String getPromptAmount() {
    return promptAmount_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPromptAmountBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(promptAmount_);
  }
  private void setPromptAmount(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  promptAmount_ = value;
  }
  private void clearPromptAmount() {

    promptAmount_ = getDefaultInstance().getPromptAmount();
  }
  private void setPromptAmountBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    promptAmount_ = value.toStringUtf8();

  }

  public static final int CODCHARGE_FIELD_NUMBER = 3;
  private java.lang.String codCharge_;
  @java.lang.Override
  public java.lang.String getCodCharge() {
    return codCharge_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCodChargeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(codCharge_);
  }
  private void setCodCharge(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  codCharge_ = value;
  }
  private void clearCodCharge() {

    codCharge_ = getDefaultInstance().getCodCharge();
  }
  private void setCodChargeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    codCharge_ = value.toStringUtf8();

  }

  public static final int PHONECOUNTRY_FIELD_NUMBER = 4;
  private java.lang.String phoneCountry_;
  @java.lang.Override
  public java.lang.String getPhoneCountry() {
    return phoneCountry_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPhoneCountryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phoneCountry_);
  }
  private void setPhoneCountry(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  phoneCountry_ = value;
  }
  private void clearPhoneCountry() {

    phoneCountry_ = getDefaultInstance().getPhoneCountry();
  }
  private void setPhoneCountryBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    phoneCountry_ = value.toStringUtf8();

  }

  public static final int PHONE_FIELD_NUMBER = 5;
  private java.lang.String phone_;
  @java.lang.Override
  public java.lang.String getPhone() {
    return phone_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPhoneBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phone_);
  }
  private void setPhone(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  phone_ = value;
  }
  private void clearPhone() {

    phone_ = getDefaultInstance().getPhone();
  }
  private void setPhoneBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    phone_ = value.toStringUtf8();

  }

  public static final int VALIDATED_FIELD_NUMBER = 6;
  private boolean validated_;
  @java.lang.Override
  public boolean getValidated() {
    return validated_;
  }
  private void setValidated(boolean value) {

    validated_ = value;
  }
  private void clearValidated() {

    validated_ = false;
  }

  public static final int VALIDATEDPHONELIST_FIELD_NUMBER = 7;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> validatedPhoneList_;
  @java.lang.Override
  public java.util.List<java.lang.String>
      getValidatedPhoneListList() {
    return validatedPhoneList_;
  }
  @java.lang.Override
  public int getValidatedPhoneListCount() {
    return validatedPhoneList_.size();
  }
  @java.lang.Override
  public java.lang.String getValidatedPhoneList(int index) {
    return validatedPhoneList_.get(index);
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getValidatedPhoneListBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(validatedPhoneList_.get(index));
  }
  private void ensureValidatedPhoneListIsMutable() {
    if (!validatedPhoneList_.isModifiable()) {
      validatedPhoneList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(validatedPhoneList_);
     }
  }
  private void setValidatedPhoneList(
      int index, java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  ensureValidatedPhoneListIsMutable();
    validatedPhoneList_.set(index, value);
  }
  private void addValidatedPhoneList(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  ensureValidatedPhoneListIsMutable();
    validatedPhoneList_.add(value);
  }
  private void addAllValidatedPhoneList(
      java.lang.Iterable<java.lang.String> values) {
    ensureValidatedPhoneListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, validatedPhoneList_);
  }
  private void clearValidatedPhoneList() {
    validatedPhoneList_ = emptyProtobufList();
  }
  private void addValidatedPhoneListBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureValidatedPhoneListIsMutable();
    validatedPhoneList_.add(value.toStringUtf8());

  }

  public static final int DEFAULTCODCHARGE_FIELD_NUMBER = 8;
  private java.lang.String defaultCodCharge_;
  @java.lang.Override
  public java.lang.String getDefaultCodCharge() {
    return defaultCodCharge_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDefaultCodChargeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(defaultCodCharge_);
  }
  private void setDefaultCodCharge(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  defaultCodCharge_ = value;
  }
  private void clearDefaultCodCharge() {

    defaultCodCharge_ = getDefaultInstance().getDefaultCodCharge();
  }
  private void setDefaultCodChargeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    defaultCodCharge_ = value.toStringUtf8();

  }

  public static CodInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CodInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CodInfo parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CodInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CodInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CodInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CodInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CodInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CodInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CodInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CodInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CodInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.velsatia.protoapi.cashdesk.CodInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }


  private static final com.velsatia.protoapi.cashdesk.CodInfo DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we don't need to do anything.
    CodInfo defaultInstance = new CodInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      CodInfo.class, defaultInstance);
  }

  public static com.velsatia.protoapi.cashdesk.CodInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CodInfo> PARSER;

  public static com.google.protobuf.Parser<CodInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
