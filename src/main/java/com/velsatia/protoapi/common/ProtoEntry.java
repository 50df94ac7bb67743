package com.velsatia.protoapi.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtoEntry extends GeneratedMessageLite<ProtoEntry, ProtoEntry.Builder>
    implements ProtoEntryOrBuilder {
  private String key_;
  private String value_;

  private ProtoEntry() {
    key_ = "";
    value_ = "";
  }
  public static final int KEY_FIELD_NUMBER = 1;
  public static final int VALUE_FIELD_NUMBER = 2;

  public String getKey() {
    return key_;
  }

  public ByteString getKeyBytes() {
    return ByteString.copyFromUtf8(key_);
  }

  public String getValue() {
    return value_;
  }

  public ByteString getValueBytes() {
    return ByteString.copyFromUtf8(value_);
  }

  public static void resetKey(ProtoEntry protoBuffer) {
    protoBuffer.clearKey();
  }
  private void clearKey() {
    key_ = getDefaultInstance().getKey();
  }

  public static void putKey(ProtoEntry protoBuffer, String value) {
    protoBuffer.setKey(value);
  }
  private void setKey(String value)  {
    // null check
    value.getClass();
    key_ = value;
  }

  public static void putKeyBytes(ProtoEntry protoBuffer, ByteString value) {
    protoBuffer.setKeyBytes(value);
  }
  private void setKeyBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    key_ = value.toStringUtf8();
  }

  public static void resetValue(ProtoEntry protoBuffer) {
    protoBuffer.clearValue();
  }
  private void clearValue() {
    value_ = getDefaultInstance().getValue();
  }

  public static void putValue(ProtoEntry protoBuffer, String value) {
    protoBuffer.setValue(value);
  }
  private void setValue(String value)  {
    // null check
    value.getClass();
    value_ = value;
  }

  public static void putValueBytes(ProtoEntry protoBuffer, ByteString value) {
    protoBuffer.setValueBytes(value);
  }
  private void setValueBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    value_ = value.toStringUtf8();
  }

  public static ProtoEntry defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static ProtoEntry parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtoEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProtoEntry parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProtoEntry parseFrom(InputStream input) throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProtoEntry parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProtoEntry parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProtoEntry parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProtoEntry parseFrom(CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProtoEntry parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ProtoEntry parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException{
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProtoEntry parseFrom(
          ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException{
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ProtoEntry prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ProtoEntry}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ProtoEntry, Builder>
      implements
      ProtoEntryOrBuilder {
    // Construct using ProtoEntry.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder(int ignored) {
      this();
    }

    /**
     * @return The key.
     */
    @Override
    public String getKey() {
      return instance.getKey();
    }

    public Builder clearKey() {
      copyOnWrite();
      instance.clearKey();
      return this;
    }

    /**
     * @param value The key to set.
     * @return This builder for chaining.
     */
    public Builder setKey(
        String value) {
      copyOnWrite();
      instance.setKey(value);
      return this;
    }

    /**
     * @return The bytes for key.
     */
    @Override
    public ByteString getKeyBytes() {
      return instance.getKeyBytes();
    }

    /**
     * @param value The bytes for key to set.
     * @return This builder for chaining.
     */
    public Builder setKeyBytes(
        ByteString value) {
      copyOnWrite();
      instance.setKeyBytes(value);
      return this;
    }

    /**
     * @return The value.
     */
    @Override
    public String getValue() {
      return instance.getValue();
    }

    public Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }

    /**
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
     * @return The bytes for value.
     */
    @Override
    public ByteString getValueBytes() {
      return instance.getValueBytes();
    }

    /**
     * @param value The bytes for value to set.
     * @return This builder for chaining.
     */
    public Builder setValueBytes(
        ByteString value) {
      copyOnWrite();
      instance.setValueBytes(value);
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
        return new ProtoEntry();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "key_", "value_",
          };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ProtoEntry> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoEntry.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProtoEntry>(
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


  private static final ProtoEntry DEFAULT_INSTANCE;
  static {
    ProtoEntry defaultInstance = new ProtoEntry();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProtoEntry.class, defaultInstance);
  }

  public static ProtoEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ProtoEntry> PARSER;

  public static Parser<ProtoEntry> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
