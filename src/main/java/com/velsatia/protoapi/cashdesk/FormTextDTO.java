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

public final class FormTextDTO extends
    GeneratedMessageLite<FormTextDTO, FormTextDTO.Builder> implements
    FormTextDTOOrBuilder {
  private FormTextDTO() {
    name_ = "";
    value_ = "";
    regExp_ = "";
    failMsg_ = "";
    titleText_ = "";
    placeholder_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    // throws NullPointerException for null
    value.getClass();
  
    name_ = value;
  }
  /**
   * <code>string name = 1;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int VALUE_FIELD_NUMBER = 2;
  private String value_;
  /**
   * <code>string value = 2;</code>
   * @return The value.
   */
  @Override
  public String getValue() {
    return value_;
  }
  /**
   * <code>string value = 2;</code>
   * @return The bytes for value.
   */
  @Override
  public ByteString
      getValueBytes() {
    return ByteString.copyFromUtf8(value_);
  }
  /**
   * <code>string value = 2;</code>
   * @param value The value to set.
   */
  private void setValue(
      String value) {
    value.getClass();
  
    value_ = value;
  }
  /**
   * <code>string value = 2;</code>
   */
  private void clearValue() {
    
    value_ = getDefaultInstance().getValue();
  }
  /**
   * <code>string value = 2;</code>
   * @param value The bytes for value to set.
   */
  private void setValueBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    value_ = value.toStringUtf8();
    
  }

  public static final int REGEXP_FIELD_NUMBER = 3;
  private String regExp_;
  /**
   * <code>string regExp = 3;</code>
   * @return The regExp.
   */
  @Override
  public String getRegExp() {
    return regExp_;
  }
  /**
   * <code>string regExp = 3;</code>
   * @return The bytes for regExp.
   */
  @Override
  public ByteString
      getRegExpBytes() {
    return ByteString.copyFromUtf8(regExp_);
  }
  /**
   * <code>string regExp = 3;</code>
   * @param value The regExp to set.
   */
  private void setRegExp(
      String value) {
    value.getClass();
  
    regExp_ = value;
  }
  /**
   * <code>string regExp = 3;</code>
   */
  private void clearRegExp() {
    
    regExp_ = getDefaultInstance().getRegExp();
  }
  /**
   * <code>string regExp = 3;</code>
   * @param value The bytes for regExp to set.
   */
  private void setRegExpBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    regExp_ = value.toStringUtf8();
    
  }

  public static final int FAILMSG_FIELD_NUMBER = 4;
  private String failMsg_;
  /**
   * <code>string failMsg = 4;</code>
   * @return The failMsg.
   */
  @Override
  public String getFailMsg() {
    return failMsg_;
  }
  /**
   * <code>string failMsg = 4;</code>
   * @return The bytes for failMsg.
   */
  @Override
  public ByteString
      getFailMsgBytes() {
    return ByteString.copyFromUtf8(failMsg_);
  }
  /**
   * <code>string failMsg = 4;</code>
   * @param value The failMsg to set.
   */
  private void setFailMsg(
      String value) {
    value.getClass();
  
    failMsg_ = value;
  }
  /**
   * <code>string failMsg = 4;</code>
   */
  private void clearFailMsg() {
    
    failMsg_ = getDefaultInstance().getFailMsg();
  }
  /**
   * <code>string failMsg = 4;</code>
   * @param value The bytes for failMsg to set.
   */
  private void setFailMsgBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    failMsg_ = value.toStringUtf8();
    
  }

  public static final int DISABLED_FIELD_NUMBER = 5;
  private boolean disabled_;
  /**
   * <code>bool disabled = 5;</code>
   * @return The disabled.
   */
  @Override
  public boolean getDisabled() {
    return disabled_;
  }
  /**
   * <code>bool disabled = 5;</code>
   * @param value The disabled to set.
   */
  private void setDisabled(boolean value) {
    
    disabled_ = value;
  }
  /**
   * <code>bool disabled = 5;</code>
   */
  private void clearDisabled() {

    disabled_ = false;
  }

  public static final int SHOW_FIELD_NUMBER = 6;
  private boolean show_;
  /**
   * <code>bool show = 6;</code>
   * @return The show.
   */
  @Override
  public boolean getShow() {
    return show_;
  }
  /**
   * <code>bool show = 6;</code>
   * @param value The show to set.
   */
  private void setShow(boolean value) {
    
    show_ = value;
  }
  /**
   * <code>bool show = 6;</code>
   */
  private void clearShow() {

    show_ = false;
  }

  public static final int REQUIRED_FIELD_NUMBER = 7;
  private boolean required_;
  /**
   * <code>bool required = 7;</code>
   * @return The required.
   */
  @Override
  public boolean getRequired() {
    return required_;
  }
  /**
   * <code>bool required = 7;</code>
   * @param value The required to set.
   */
  private void setRequired(boolean value) {
    
    required_ = value;
  }
  /**
   * <code>bool required = 7;</code>
   */
  private void clearRequired() {

    required_ = false;
  }

  public static final int MINLENGTH_FIELD_NUMBER = 8;
  private int minLength_;
  /**
   * <code>int32 minLength = 8;</code>
   * @return The minLength.
   */
  @Override
  public int getMinLength() {
    return minLength_;
  }
  /**
   * <code>int32 minLength = 8;</code>
   * @param value The minLength to set.
   */
  private void setMinLength(int value) {
    
    minLength_ = value;
  }
  /**
   * <code>int32 minLength = 8;</code>
   */
  private void clearMinLength() {

    minLength_ = 0;
  }

  public static final int MAXLENGTH_FIELD_NUMBER = 9;
  private int maxLength_;
  /**
   * <code>int32 maxLength = 9;</code>
   * @return The maxLength.
   */
  @Override
  public int getMaxLength() {
    return maxLength_;
  }
  /**
   * <code>int32 maxLength = 9;</code>
   * @param value The maxLength to set.
   */
  private void setMaxLength(int value) {
    
    maxLength_ = value;
  }
  /**
   * <code>int32 maxLength = 9;</code>
   */
  private void clearMaxLength() {

    maxLength_ = 0;
  }

  public static final int TITLETEXT_FIELD_NUMBER = 10;
  private String titleText_;
  /**
   * <code>string titleText = 10;</code>
   * @return The titleText.
   */
  @Override
  public String getTitleText() {
    return titleText_;
  }
  /**
   * <code>string titleText = 10;</code>
   * @return The bytes for titleText.
   */
  @Override
  public ByteString
      getTitleTextBytes() {
    return ByteString.copyFromUtf8(titleText_);
  }
  /**
   * <code>string titleText = 10;</code>
   * @param value The titleText to set.
   */
  private void setTitleText(
      String value) {
    value.getClass();
  
    titleText_ = value;
  }
  /**
   * <code>string titleText = 10;</code>
   */
  private void clearTitleText() {
    
    titleText_ = getDefaultInstance().getTitleText();
  }
  /**
   * <code>string titleText = 10;</code>
   * @param value The bytes for titleText to set.
   */
  private void setTitleTextBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    titleText_ = value.toStringUtf8();
    
  }

  public static final int PLACEHOLDER_FIELD_NUMBER = 11;
  private String placeholder_;
  /**
   * <code>string placeholder = 11;</code>
   * @return The placeholder.
   */
  @Override
  public String getPlaceholder() {
    return placeholder_;
  }
  /**
   * <code>string placeholder = 11;</code>
   * @return The bytes for placeholder.
   */
  @Override
  public ByteString
      getPlaceholderBytes() {
    return ByteString.copyFromUtf8(placeholder_);
  }
  /**
   * <code>string placeholder = 11;</code>
   * @param value The placeholder to set.
   */
  private void setPlaceholder(
      String value) {
    value.getClass();
  
    placeholder_ = value;
  }
  /**
   * <code>string placeholder = 11;</code>
   */
  private void clearPlaceholder() {
    
    placeholder_ = getDefaultInstance().getPlaceholder();
  }
  /**
   * <code>string placeholder = 11;</code>
   * @param value The bytes for placeholder to set.
   */
  private void setPlaceholderBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    placeholder_ = value.toStringUtf8();
    
  }

  public static FormTextDTO parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FormTextDTO parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FormTextDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FormTextDTO parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FormTextDTO parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FormTextDTO parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FormTextDTO parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FormTextDTO parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FormTextDTO parseFrom(
      CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FormTextDTO parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FormTextDTO parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FormTextDTO parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FormTextDTO prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  @Override
  public final Object
      dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FormTextDTO();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "name_",
            "value_",
            "regExp_",
            "failMsg_",
            "disabled_",
            "show_",
            "required_",
            "minLength_",
            "maxLength_",
            "titleText_",
            "placeholder_",
          };
          String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0007\u0007\u0007\b\u0004\t\u0004\n\u0208\u000b" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<FormTextDTO> parser = PARSER;
        if (parser == null) {
          synchronized (FormTextDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FormTextDTO>(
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


  private static final FormTextDTO DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FormTextDTO();
    GeneratedMessageLite.registerDefaultInstance(
      FormTextDTO.class, DEFAULT_INSTANCE);
  }

  public static FormTextDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<FormTextDTO> PARSER;

  public static Parser<FormTextDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FormTextDTO, Builder> implements
      FormTextDTOOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder(int unused) {
      this();
    }


    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    public Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }
    /**
     * <code>string value = 2;</code>
     * @return The value.
     */
    @Override
    public String getValue() {
      return instance.getValue();
    }
    /**
     * <code>string value = 2;</code>
     * @return The bytes for value.
     */
    @Override
    public ByteString
        getValueBytes() {
      return instance.getValueBytes();
    }
    /**
     * <code>string value = 2;</code>
     * @param value The value to set.
     * @return This builder for chaining.
     */
    public Builder setValue(
        String value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    /**
     * <code>string value = 2;</code>
     * @param value The bytes for value to set.
     * @return This builder for chaining.
     */
    public Builder setValueBytes(
        ByteString value) {
      copyOnWrite();
      instance.setValueBytes(value);
      return this;
    }

    public Builder clearRegExp() {
      copyOnWrite();
      instance.clearRegExp();
      return this;
    }
    /**
     * <code>string regExp = 3;</code>
     * @return The regExp.
     */
    @Override
    public String getRegExp() {
      return instance.getRegExp();
    }
    /**
     * <code>string regExp = 3;</code>
     * @return The bytes for regExp.
     */
    @Override
    public ByteString
        getRegExpBytes() {
      return instance.getRegExpBytes();
    }
    /**
     * <code>string regExp = 3;</code>
     * @param value The regExp to set.
     * @return This builder for chaining.
     */
    public Builder setRegExp(
        String value) {
      copyOnWrite();
      instance.setRegExp(value);
      return this;
    }
    /**
     * <code>string regExp = 3;</code>
     * @param value The bytes for regExp to set.
     * @return This builder for chaining.
     */
    public Builder setRegExpBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRegExpBytes(value);
      return this;
    }

    public Builder clearFailMsg() {
      copyOnWrite();
      instance.clearFailMsg();
      return this;
    }
    /**
     * <code>string failMsg = 4;</code>
     * @return The failMsg.
     */
    @Override
    public String getFailMsg() {
      return instance.getFailMsg();
    }
    /**
     * <code>string failMsg = 4;</code>
     * @return The bytes for failMsg.
     */
    @Override
    public ByteString
        getFailMsgBytes() {
      return instance.getFailMsgBytes();
    }
    /**
     * <code>string failMsg = 4;</code>
     * @param value The failMsg to set.
     * @return This builder for chaining.
     */
    public Builder setFailMsg(
        String value) {
      copyOnWrite();
      instance.setFailMsg(value);
      return this;
    }
    /**
     * <code>string failMsg = 4;</code>
     * @param value The bytes for failMsg to set.
     * @return This builder for chaining.
     */
    public Builder setFailMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFailMsgBytes(value);
      return this;
    }

    public Builder clearDisabled() {
      copyOnWrite();
      instance.clearDisabled();
      return this;
    }
    /**
     * <code>bool disabled = 5;</code>
     * @return The disabled.
     */
    @Override
    public boolean getDisabled() {
      return instance.getDisabled();
    }
    /**
     * <code>bool disabled = 5;</code>
     * @param value The disabled to set.
     * @return This builder for chaining.
     */
    public Builder setDisabled(boolean value) {
      copyOnWrite();
      instance.setDisabled(value);
      return this;
    }

    public Builder clearShow() {
      copyOnWrite();
      instance.clearShow();
      return this;
    }
    /**
     * <code>bool show = 6;</code>
     * @return The show.
     */
    @Override
    public boolean getShow() {
      return instance.getShow();
    }
    /**
     * <code>bool show = 6;</code>
     * @param value The show to set.
     * @return This builder for chaining.
     */
    public Builder setShow(boolean value) {
      copyOnWrite();
      instance.setShow(value);
      return this;
    }

    public Builder clearRequired() {
      copyOnWrite();
      instance.clearRequired();
      return this;
    }
    /**
     * <code>bool required = 7;</code>
     * @return The required.
     */
    @Override
    public boolean getRequired() {
      return instance.getRequired();
    }
    /**
     * <code>bool required = 7;</code>
     * @param value The required to set.
     * @return This builder for chaining.
     */
    public Builder setRequired(boolean value) {
      copyOnWrite();
      instance.setRequired(value);
      return this;
    }

    public Builder clearMinLength() {
      copyOnWrite();
      instance.clearMinLength();
      return this;
    }
    /**
     * <code>int32 minLength = 8;</code>
     * @return The minLength.
     */
    @Override
    public int getMinLength() {
      return instance.getMinLength();
    }
    /**
     * <code>int32 minLength = 8;</code>
     * @param value The minLength to set.
     * @return This builder for chaining.
     */
    public Builder setMinLength(int value) {
      copyOnWrite();
      instance.setMinLength(value);
      return this;
    }

    public Builder clearMaxLength() {
      copyOnWrite();
      instance.clearMaxLength();
      return this;
    }
    /**
     * <code>int32 maxLength = 9;</code>
     * @return The maxLength.
     */
    @Override
    public int getMaxLength() {
      return instance.getMaxLength();
    }
    /**
     * <code>int32 maxLength = 9;</code>
     * @param value The maxLength to set.
     * @return This builder for chaining.
     */
    public Builder setMaxLength(int value) {
      copyOnWrite();
      instance.setMaxLength(value);
      return this;
    }

    public Builder clearTitleText() {
      copyOnWrite();
      instance.clearTitleText();
      return this;
    }
    /**
     * <code>string titleText = 10;</code>
     * @return The titleText.
     */
    @Override
    public String getTitleText() {
      return instance.getTitleText();
    }
    /**
     * <code>string titleText = 10;</code>
     * @return The bytes for titleText.
     */
    @Override
    public ByteString
        getTitleTextBytes() {
      return instance.getTitleTextBytes();
    }
    /**
     * <code>string titleText = 10;</code>
     * @param value The titleText to set.
     * @return This builder for chaining.
     */
    public Builder setTitleText(
        String value) {
      copyOnWrite();
      instance.setTitleText(value);
      return this;
    }
    /**
     * <code>string titleText = 10;</code>
     * @param value The bytes for titleText to set.
     * @return This builder for chaining.
     */
    public Builder setTitleTextBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTitleTextBytes(value);
      return this;
    }

    public Builder clearPlaceholder() {
      copyOnWrite();
      instance.clearPlaceholder();
      return this;
    }
    /**
     * <code>string placeholder = 11;</code>
     * @return The placeholder.
     */
    @Override
    public String getPlaceholder() {
      return instance.getPlaceholder();
    }
    /**
     * <code>string placeholder = 11;</code>
     * @return The bytes for placeholder.
     */
    @Override
    public ByteString
        getPlaceholderBytes() {
      return instance.getPlaceholderBytes();
    }
    /**
     * <code>string placeholder = 11;</code>
     * @param value The placeholder to set.
     * @return This builder for chaining.
     */
    public Builder setPlaceholder(
        String value) {
      copyOnWrite();
      instance.setPlaceholder(value);
      return this;
    }
    /**
     * <code>string placeholder = 11;</code>
     * @param value The bytes for placeholder to set.
     * @return This builder for chaining.
     */
    public Builder setPlaceholderBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPlaceholderBytes(value);
      return this;
    }

  }

  // Static helpers forwarding to the private mutators.
  public static FormTextDTO defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void assignName(
      FormTextDTO instance, java.lang.String value) {
    instance.setName(value);
  }

  public static void assignNameBytes(
      FormTextDTO instance, com.google.protobuf.ByteString value) {
    instance.setNameBytes(value);
  }

  public static void resetName(
      FormTextDTO instance) {
    instance.clearName();
  }

  public static void assignValue(
      FormTextDTO instance, java.lang.String value) {
    instance.setValue(value);
  }

  public static void assignValueBytes(
      FormTextDTO instance, com.google.protobuf.ByteString value) {
    instance.setValueBytes(value);
  }

  public static void resetValue(
      FormTextDTO instance) {
    instance.clearValue();
  }

  public static void assignRegExp(
      FormTextDTO instance, java.lang.String value) {
    instance.setRegExp(value);
  }

  public static void assignRegExpBytes(
      FormTextDTO instance, com.google.protobuf.ByteString value) {
    instance.setRegExpBytes(value);
  }

  public static void resetRegExp(
      FormTextDTO instance) {
    instance.clearRegExp();
  }

  public static void assignFailMsg(
      FormTextDTO instance, java.lang.String value) {
    instance.setFailMsg(value);
  }

  public static void assignFailMsgBytes(
      FormTextDTO instance, com.google.protobuf.ByteString value) {
    instance.setFailMsgBytes(value);
  }

  public static void resetFailMsg(
      FormTextDTO instance) {
    instance.clearFailMsg();
  }

  public static void assignDisabled(
      FormTextDTO instance, boolean value) {
    instance.setDisabled(value);
  }

  public static void resetDisabled(
      FormTextDTO instance) {
    instance.clearDisabled();
  }

  public static void assignShow(
      FormTextDTO instance, boolean value) {
    instance.setShow(value);
  }

  public static void resetShow(
      FormTextDTO instance) {
    instance.clearShow();
  }

  public static void assignRequired(
      FormTextDTO instance, boolean value) {
    instance.setRequired(value);
  }

  public static void resetRequired(
      FormTextDTO instance) {
    instance.clearRequired();
  }

  public static void assignMinLength(
      int value, FormTextDTO instance) {
    instance.setMinLength(value);
  }

  public static void resetMinLength(
      FormTextDTO instance) {
    instance.clearMinLength();
  }

  public static void assignMaxLength(
      int value, FormTextDTO instance) {
    instance.setMaxLength(value);
  }

  public static void resetMaxLength(
      FormTextDTO instance) {
    instance.clearMaxLength();
  }

  public static void assignTitleText(
      FormTextDTO instance, java.lang.String value) {
    instance.setTitleText(value);
  }

  public static void assignTitleTextBytes(
      FormTextDTO instance, com.google.protobuf.ByteString value) {
    instance.setTitleTextBytes(value);
  }

  public static void resetTitleText(
      FormTextDTO instance) {
    instance.clearTitleText();
  }

  public static void assignPlaceholder(
      FormTextDTO instance, java.lang.String value) {
    instance.setPlaceholder(value);
  }

  public static void assignPlaceholderBytes(
      FormTextDTO instance, com.google.protobuf.ByteString value) {
    instance.setPlaceholderBytes(value);
  }

  public static void resetPlaceholder(
      FormTextDTO instance) {
    instance.clearPlaceholder();
  }
}
