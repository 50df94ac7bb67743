package com.velsatia.protoapi.user;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetVerifiedPhoneListResultDTO extends
    GeneratedMessageLite<
        GetVerifiedPhoneListResultDTO, GetVerifiedPhoneListResultDTO.Builder> implements
    GetVerifiedPhoneListResultDTOOrBuilder {
  private GetVerifiedPhoneListResultDTO() {
    phoneList_ = emptyProtobufList();
  }
  public static final int PHONELIST_FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> phoneList_;
  /**
   * <code>repeated string phoneList = 1;</code>
   */
  @Override
  public List<String>
      getPhoneListList() {
    return phoneList_;
  }
  /**
   * <code>repeated string phoneList = 1;</code>
   */
  @Override
  public int getPhoneListCount() {
    return phoneList_.size();
  }
  /**
   * <code>repeated string phoneList = 1;</code>
   */
  @Override
  public String getPhoneList(
      int index) {
    return phoneList_.get(index);
  }
  /**
   * <code>repeated string phoneList = 1;</code>
   */
  @Override
  public ByteString
      getPhoneListBytes(int index) {
    return ByteString.copyFromUtf8(
        phoneList_.get(index));
  }
  private void ensurePhoneListIsMutable() {
    if (!phoneList_.isModifiable()) {
      phoneList_ =
          GeneratedMessageLite.mutableCopy(phoneList_);
    }
  }
  /**
   * <code>repeated string phoneList = 1;</code>
   * @param value The phoneList to set.
   */
  private void setPhoneList(
      int index,
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensurePhoneListIsMutable();
    phoneList_.set(index, value);
  }
  /**
   * <code>repeated string phoneList = 1;</code>
   * @param value The phoneList to add.
   */
  private void addPhoneList(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensurePhoneListIsMutable();
    phoneList_.add(value);
  }
  /**
   * <code>repeated string phoneList = 1;</code>
   * @param values The phoneList to add.
   */
  private void addAllPhoneList(
      Iterable<String> values) {
    ensurePhoneListIsMutable();
    AbstractMessageLite.addAll(
        values, phoneList_);
  }
  /**
   * <code>repeated string phoneList = 1;</code>
   */
  private void clearPhoneList() {
    phoneList_ = emptyProtobufList();
  }
  /**
   * <code>repeated string phoneList = 1;</code>
   * @param value The bytes of the phoneList to add.
   */
  private void addPhoneListBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);
    ensurePhoneListIsMutable();
    phoneList_.add(value.toStringUtf8());
  }

  public static GetVerifiedPhoneListResultDTO parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetVerifiedPhoneListResultDTO parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVerifiedPhoneListResultDTO parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetVerifiedPhoneListResultDTO parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVerifiedPhoneListResultDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetVerifiedPhoneListResultDTO parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVerifiedPhoneListResultDTO parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetVerifiedPhoneListResultDTO parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetVerifiedPhoneListResultDTO parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetVerifiedPhoneListResultDTO parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetVerifiedPhoneListResultDTO parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetVerifiedPhoneListResultDTO parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetVerifiedPhoneListResultDTO prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetVerifiedPhoneListResultDTO, Builder> implements
      GetVerifiedPhoneListResultDTOOrBuilder {
    // Construct using com.velsatia.protoapi.user.GetVerifiedPhoneListResultDTO.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>repeated string phoneList = 1;</code>
     */
    @Override
    public List<String>
        getPhoneListList() {
      return Collections.unmodifiableList(
          instance.getPhoneListList());
    }
    /**
     * <code>repeated string phoneList = 1;</code>
     */
    @Override
    public int getPhoneListCount() {
      return instance.getPhoneListCount();
    }
    /**
     * <code>repeated string phoneList = 1;</code>
     */
    @Override
    public String getPhoneList(int index) {
      return instance.getPhoneList(index);
    }
    /**
     * <code>repeated string phoneList = 1;</code>
     */
    @Override
    public ByteString
        getPhoneListBytes(int index) {
      return instance.getPhoneListBytes(index);
    }
    /**
     * <code>repeated string phoneList = 1;</code>
     * @param value The phoneList to set.
     */
    public Builder setPhoneList(
        int index, String value) {
      copyOnWrite();
      instance.setPhoneList(index, value);
      return this;
    }
    /**
     * <code>repeated string phoneList = 1;</code>
     * @param value The phoneList to add.
     */
    public Builder addPhoneList(
        String value) {
      copyOnWrite();
      instance.addPhoneList(value);
      return this;
    }
    /**
     * <code>repeated string phoneList = 1;</code>
     * @param values The phoneList to add.
     */
    public Builder addAllPhoneList(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllPhoneList(values);
      return this;
    }
    /**
     * <code>repeated string phoneList = 1;</code>
     */
    public Builder clearPhoneList() {
      copyOnWrite();
      instance.clearPhoneList();
      return this;
    }
    /**
     * <code>repeated string phoneList = 1;</code>
     * @param value The bytes of the phoneList to add.
     */
    public Builder addPhoneListBytes(
        ByteString value) {
      copyOnWrite();
      instance.addPhoneListBytes(value);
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
        return new GetVerifiedPhoneListResultDTO();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "phoneList_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetVerifiedPhoneListResultDTO> parser = PARSER;
        if (parser == null) {
          synchronized (GetVerifiedPhoneListResultDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetVerifiedPhoneListResultDTO>(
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


  private static final GetVerifiedPhoneListResultDTO DEFAULT_INSTANCE;
  static {
    GetVerifiedPhoneListResultDTO defaultInstance = new GetVerifiedPhoneListResultDTO();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetVerifiedPhoneListResultDTO.class, defaultInstance);
  }

  public static GetVerifiedPhoneListResultDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetVerifiedPhoneListResultDTO> PARSER;

  public static Parser<GetVerifiedPhoneListResultDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
