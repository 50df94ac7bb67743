package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class Cashback extends
    GeneratedMessageLite<
        Cashback, Cashback.Builder> implements
    CashbackOrBuilder {
  private Cashback() {
    displayAmount_ = "";
    rewardEffectRatio_ = "";
  }
  public static final int DISPLAYAMOUNT_FIELD_NUMBER = 1;
  private String displayAmount_;
  /**
   * <pre>
   * 表示返现金额的文本
   * </pre>
   *
   * <code>string displayAmount = 1;</code>
   */
  public String getDisplayAmount() {
    return displayAmount_;
  }
  /**
   * <pre>
   * 表示返现金额的文本
   * </pre>
   *
   * <code>string displayAmount = 1;</code>
   */
  public ByteString
      getDisplayAmountBytes() {
    return ByteString.copyFromUtf8(displayAmount_);
  }
  /**
   * <pre>
   * 表示返现金额的文本
   * </pre>
   *
   * <code>string displayAmount = 1;</code>
   */
  private void setDisplayAmount(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    displayAmount_ = value;
  }
  /**
   * <pre>
   * 表示返现金额的文本
   * </pre>
   *
   * <code>string displayAmount = 1;</code>
   */
  private void clearDisplayAmount() {
    
    displayAmount_ = getDefaultInstance().getDisplayAmount();
  }
  /**
   * <pre>
   * 表示返现金额的文本
   * </pre>
   *
   * <code>string displayAmount = 1;</code>
   */
  private void setDisplayAmountBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    displayAmount_ = value.toStringUtf8();

  }

  public static final int REWARDEFFECTRATIO_FIELD_NUMBER = 2;
  private String rewardEffectRatio_;
  /**
   * <pre>
   * 返现生效率
   * </pre>
   *
   * <code>string rewardEffectRatio = 2;</code>
   */
  public String getRewardEffectRatio() {
    return rewardEffectRatio_;
  }
  /**
   * <pre>
   * 返现生效率
   * </pre>
   *
   * <code>string rewardEffectRatio = 2;</code>
   */
  public ByteString
      getRewardEffectRatioBytes() {
    return ByteString.copyFromUtf8(rewardEffectRatio_);
  }
  /**
   * <pre>
   * 返现生效率
   * </pre>
   *
   * <code>string rewardEffectRatio = 2;</code>
   */
  private void setRewardEffectRatio(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    rewardEffectRatio_ = value;
  }
  /**
   * <pre>
   * 返现生效率
   * </pre>
   *
   * <code>string rewardEffectRatio = 2;</code>
   */
  private void clearRewardEffectRatio() {
    
    rewardEffectRatio_ = getDefaultInstance().getRewardEffectRatio();
  }
  /**
   * <pre>
   * 返现生效率
   * </pre>
   *
   * <code>string rewardEffectRatio = 2;</code>
   */
  private void setRewardEffectRatioBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    rewardEffectRatio_ = value.toStringUtf8();

  }

  public static Cashback parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Cashback parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Cashback parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Cashback parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Cashback parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Cashback parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Cashback parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Cashback parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Cashback parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Cashback parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Cashback parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Cashback parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Cashback prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Cashback, Builder> implements
      CashbackOrBuilder {
    // Construct using com.velsatia.protoapi.order.Cashback.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 表示返现金额的文本
     * </pre>
     *
     * <code>string displayAmount = 1;</code>
     */
    public String getDisplayAmount() {
      return instance.getDisplayAmount();
    }
    /**
     * <pre>
     * 表示返现金额的文本
     * </pre>
     *
     * <code>string displayAmount = 1;</code>
     */
    public ByteString
        getDisplayAmountBytes() {
      return instance.getDisplayAmountBytes();
    }
    /**
     * <pre>
     * 表示返现金额的文本
     * </pre>
     *
     * <code>string displayAmount = 1;</code>
     */
    public Builder setDisplayAmount(
        String value) {
      copyOnWrite();
      instance.setDisplayAmount(value);
      return this;
    }
    /**
     * <pre>
     * 表示返现金额的文本
     * </pre>
     *
     * <code>string displayAmount = 1;</code>
     */
    public Builder clearDisplayAmount() {
      copyOnWrite();
      instance.clearDisplayAmount();
      return this;
    }
    /**
     * <pre>
     * 表示返现金额的文本
     * </pre>
     *
     * <code>string displayAmount = 1;</code>
     */
    public Builder setDisplayAmountBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDisplayAmountBytes(value);
      return this;
    }

    /**
     * <pre>
     * 返现生效率
     * </pre>
     *
     * <code>string rewardEffectRatio = 2;</code>
     */
    public String getRewardEffectRatio() {
      return instance.getRewardEffectRatio();
    }
    /**
     * <pre>
     * 返现生效率
     * </pre>
     *
     * <code>string rewardEffectRatio = 2;</code>
     */
    public ByteString
        getRewardEffectRatioBytes() {
      return instance.getRewardEffectRatioBytes();
    }
    /**
     * <pre>
     * 返现生效率
     * </pre>
     *
     * <code>string rewardEffectRatio = 2;</code>
     */
    public Builder setRewardEffectRatio(
        String value) {
      copyOnWrite();
      instance.setRewardEffectRatio(value);
      return this;
    }
    /**
     * <pre>
     * 返现生效率
     * </pre>
     *
     * <code>string rewardEffectRatio = 2;</code>
     */
    public Builder clearRewardEffectRatio() {
      copyOnWrite();
      instance.clearRewardEffectRatio();
      return this;
    }
    /**
     * <pre>
     * 返现生效率
     * </pre>
     *
     * <code>string rewardEffectRatio = 2;</code>
     */
    public Builder setRewardEffectRatioBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRewardEffectRatioBytes(value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Cashback();
      }
      case NEW_BUILDER: {
        return new Builder(); 
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "displayAmount_",
            "rewardEffectRatio_",
        };
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Cashback> parser = PARSER;
        if (parser == null) {
          synchronized (Cashback.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Cashback>(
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


  private static final Cashback DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Cashback();
    GeneratedMessageLite.registerDefaultInstance(
        Cashback.class, DEFAULT_INSTANCE);
  }

  public static Cashback getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Cashback> PARSER;

  public static Parser<Cashback> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
