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

public  final class StripeClientParam extends
    GeneratedMessageLite<
    StripeClientParam, StripeClientParam.Builder> implements
    StripeClientParamOrBuilder {
  private StripeClientParam() {
  }
  public static final int HASSAVEDCARD_FIELD_NUMBER = 1;
  private boolean hasSavedCard_;
  /**
   * <code>bool hasSavedCard = 1;</code>
   */
  @Override
  public boolean getHasSavedCard() {
    return hasSavedCard_;
  }
  /**
   * <code>bool hasSavedCard = 1;</code>
   */
  private void setHasSavedCard(boolean value) {

    hasSavedCard_ = value;
  }
  /**
   * <code>bool hasSavedCard = 1;</code>
   */
  @SuppressWarnings("unused")
  private void clearHasSavedCard() {

    hasSavedCard_ = false;
  }

  public static StripeClientParam parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StripeClientParam parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StripeClientParam parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StripeClientParam parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StripeClientParam parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StripeClientParam parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StripeClientParam parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StripeClientParam parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StripeClientParam parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StripeClientParam parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StripeClientParam parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StripeClientParam parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StripeClientParam prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StripeClientParam, Builder> implements
      StripeClientParamOrBuilder {
    // Construct using com.velsatia.protoapi.cashdesk.StripeClientParam.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>bool hasSavedCard = 1;</code>
     */
    @Override
    public boolean getHasSavedCard() {
      return instance.getHasSavedCard();
    }
    /**
     * <code>bool hasSavedCard = 1;</code>
     */
    public Builder setHasSavedCard(boolean value) {
      copyOnWrite();
      instance.setHasSavedCard(value);
      return this;
    }
    /**
     * <code>bool hasSavedCard = 1;</code>
     */
    public Builder clearHasSavedCard() {
      copyOnWrite();
      instance.clearHasSavedCard();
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
        return new StripeClientParam();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "hasSavedCard_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<StripeClientParam> parser = PARSER;
        if (parser == null) {
          synchronized (StripeClientParam.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StripeClientParam>(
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


  private static final StripeClientParam DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StripeClientParam();
    GeneratedMessageLite.registerDefaultInstance(
      StripeClientParam.class, DEFAULT_INSTANCE);
  }

  public static StripeClientParam getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StripeClientParam> PARSER;

  public static com.google.protobuf.Parser<StripeClientParam> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
