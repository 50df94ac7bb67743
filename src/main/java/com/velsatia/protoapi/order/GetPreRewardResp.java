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

public final class GetPreRewardResp extends
    GeneratedMessageLite<GetPreRewardResp, GetPreRewardResp.Builder> implements
    GetPreRewardRespOrBuilder {

  public static final int REWARDSAMOUNT_FIELD_NUMBER = 1;
  public static final int TEXTREWARDS_FIELD_NUMBER = 2;
  public static final int PICTUREREWARDS_FIELD_NUMBER = 3;
  public static final int SIZEREWARDS_FIELD_NUMBER = 4;
  public static final int MEASUREMENTSREWARDS_FIELD_NUMBER = 5;
  private static final GetPreRewardResp DEFAULT_INSTANCE;
  private static volatile Parser<GetPreRewardResp> PARSER;

  static {
    DEFAULT_INSTANCE = new GetPreRewardResp();
    GeneratedMessageLite.registerDefaultInstance(GetPreRewardResp.class, DEFAULT_INSTANCE);
  }

  /**
   * <code>string rewardsAmount = 1;</code>
   */
  private String rewardsAmount_ = "";
  /**
   * <code>string textRewards = 2;</code>
   */
  private String textRewards_ = "";
  /**
   * <code>string pictureRewards = 3;</code>
   */
  private String pictureRewards_ = "";
  /**
   * <code>string sizeRewards = 4;</code>
   */
  private String sizeRewards_ = "";
  /**
   * <code>string measurementsRewards = 5;</code>
   */
  private String measurementsRewards_ = "";

  private GetPreRewardResp() {
  }

  public static GetPreRewardResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetPreRewardResp prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static GetPreRewardResp parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetPreRewardResp parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetPreRewardResp parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetPreRewardResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetPreRewardResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetPreRewardResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetPreRewardResp parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetPreRewardResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetPreRewardResp parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetPreRewardResp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetPreRewardResp parseFrom(CodedInputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetPreRewardResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser<GetPreRewardResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * <code>string rewardsAmount = 1;</code>
   *
   * @return The rewardsAmount.
   */
  @Override
  public String getRewardsAmount() {
    return rewardsAmount_;
  }

  /**
   * <code>string rewardsAmount = 1;</code>
   *
   * @return The bytes for rewardsAmount.
   */
  @Override
  public ByteString getRewardsAmountBytes() {
    return ByteString.copyFromUtf8(rewardsAmount_);
  }

  /**
   * <code>string rewardsAmount = 1;</code>
   *
   * @param value The rewardsAmount to set.
   */
  private void setRewardsAmount(
      String value) {
    value.getClass();
    rewardsAmount_ = value;
  }

  /**
   * <code>string rewardsAmount = 1;</code>
   */
  private void clearRewardsAmount() {

    rewardsAmount_ = getDefaultInstance().getRewardsAmount();
  }

  /**
   * <code>string rewardsAmount = 1;</code>
   *
   * @param value The bytes for rewardsAmount to set.
   */
  private void setRewardsAmountBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    rewardsAmount_ = value.toStringUtf8();
  }

  /**
   * <code>string textRewards = 2;</code>
   *
   * @return The textRewards.
   */
  @Override
  public String getTextRewards() {
    return textRewards_;
  }

  /**
   * <code>string textRewards = 2;</code>
   *
   * @return The bytes for textRewards.
   */
  @Override
  public ByteString getTextRewardsBytes() {
    return ByteString.copyFromUtf8(textRewards_);
  }

  /**
   * <code>string textRewards = 2;</code>
   *
   * @param value The textRewards to set.
   */
  private void setTextRewards(
      String value) {
    value.getClass();
    textRewards_ = value;
  }

  /**
   * <code>string textRewards = 2;</code>
   */
  private void clearTextRewards() {

    textRewards_ = getDefaultInstance().getTextRewards();
  }

  /**
   * <code>string textRewards = 2;</code>
   *
   * @param value The bytes for textRewards to set.
   */
  private void setTextRewardsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    textRewards_ = value.toStringUtf8();
  }

  /**
   * <code>string pictureRewards = 3;</code>
   *
   * @return The pictureRewards.
   */
  @Override
  public String getPictureRewards() {
    return pictureRewards_;
  }

  /**
   * <code>string pictureRewards = 3;</code>
   *
   * @return The bytes for pictureRewards.
   */
  @Override
  public ByteString getPictureRewardsBytes() {
    return ByteString.copyFromUtf8(pictureRewards_);
  }

  /**
   * <code>string pictureRewards = 3;</code>
   *
   * @param value The pictureRewards to set.
   */
  private void setPictureRewards(
      String value) {
    value.getClass();
    pictureRewards_ = value;
  }

  /**
   * <code>string pictureRewards = 3;</code>
   */
  private void clearPictureRewards() {

    pictureRewards_ = getDefaultInstance().getPictureRewards();
  }

  /**
   * <code>string pictureRewards = 3;</code>
   *
   * @param value The bytes for pictureRewards to set.
   */
  private void setPictureRewardsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    pictureRewards_ = value.toStringUtf8();
  }

  /**
   * <code>string sizeRewards = 4;</code>
   *
   * @return The sizeRewards.
   */
  @Override
  public String getSizeRewards() {
    return sizeRewards_;
  }

  /**
   * <code>string sizeRewards = 4;</code>
   *
   * @return The bytes for sizeRewards.
   */
  @Override
  public ByteString getSizeRewardsBytes() {
    return ByteString.copyFromUtf8(sizeRewards_);
  }

  /**
   * <code>string sizeRewards = 4;</code>
   *
   * @param value The sizeRewards to set.
   */
  private void setSizeRewards(
      String value) {
    value.getClass();
    sizeRewards_ = value;
  }

  /**
   * <code>string sizeRewards = 4;</code>
   */
  private void clearSizeRewards() {

    sizeRewards_ = getDefaultInstance().getSizeRewards();
  }

  /**
   * <code>string sizeRewards = 4;</code>
   *
   * @param value The bytes for sizeRewards to set.
   */
  private void setSizeRewardsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    sizeRewards_ = value.toStringUtf8();
  }

  /**
   * <code>string measurementsRewards = 5;</code>
   *
   * @return The measurementsRewards.
   */
  @Override
  public String getMeasurementsRewards() {
    return measurementsRewards_;
  }

  /**
   * <code>string measurementsRewards = 5;</code>
   *
   * @return The bytes for measurementsRewards.
   */
  @Override
  public ByteString getMeasurementsRewardsBytes() {
    return ByteString.copyFromUtf8(measurementsRewards_);
  }

  /**
   * <code>string measurementsRewards = 5;</code>
   *
   * @param value The measurementsRewards to set.
   */
  private void setMeasurementsRewards(
      String value) {
    value.getClass();
    measurementsRewards_ = value;
  }

  /**
   * <code>string measurementsRewards = 5;</code>
   */
  private void clearMeasurementsRewards() {

    measurementsRewards_ = getDefaultInstance().getMeasurementsRewards();
  }

  /**
   * <code>string measurementsRewards = 5;</code>
   *
   * @param value The bytes for measurementsRewards to set.
   */
  private void setMeasurementsRewardsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    measurementsRewards_ = value.toStringUtf8();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPreRewardResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "rewardsAmount_",
            "textRewards_",
            "pictureRewards_",
            "sizeRewards_",
            "measurementsRewards_",
        };
        String info =
            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetPreRewardResp> parser = PARSER;
        if (parser == null) {
          synchronized (GetPreRewardResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          GetPreRewardResp, Builder> implements
      GetPreRewardRespOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string rewardsAmount = 1;</code>
     *
     * @return The rewardsAmount.
     */
    @Override
    public String getRewardsAmount() {
      return instance.getRewardsAmount();
    }

    /**
     * <code>string rewardsAmount = 1;</code>
     *
     * @return The bytes for rewardsAmount.
     */
    @Override
    public ByteString getRewardsAmountBytes() {
      return instance.getRewardsAmountBytes();
    }

    /**
     * <code>string rewardsAmount = 1;</code>
     *
     * @param value The rewardsAmount to set.
     * @return This builder for chaining.
     */
    public Builder setRewardsAmount(
        String value) {
      copyOnWrite();
      instance.setRewardsAmount(value);
      return this;
    }

    /**
     * <code>string rewardsAmount = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearRewardsAmount() {
      copyOnWrite();
      instance.clearRewardsAmount();
      return this;
    }

    /**
     * <code>string rewardsAmount = 1;</code>
     *
     * @param value The bytes for rewardsAmount to set.
     * @return This builder for chaining.
     */
    public Builder setRewardsAmountBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRewardsAmountBytes(value);
      return this;
    }

    /**
     * <code>string textRewards = 2;</code>
     *
     * @return The textRewards.
     */
    @Override
    public String getTextRewards() {
      return instance.getTextRewards();
    }

    /**
     * <code>string textRewards = 2;</code>
     *
     * @return The bytes for textRewards.
     */
    @Override
    public ByteString getTextRewardsBytes() {
      return instance.getTextRewardsBytes();
    }

    /**
     * <code>string textRewards = 2;</code>
     *
     * @param value The textRewards to set.
     * @return This builder for chaining.
     */
    public Builder setTextRewards(
        String value) {
      copyOnWrite();
      instance.setTextRewards(value);
      return this;
    }

    /**
     * <code>string textRewards = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearTextRewards() {
      copyOnWrite();
      instance.clearTextRewards();
      return this;
    }

    /**
     * <code>string textRewards = 2;</code>
     *
     * @param value The bytes for textRewards to set.
     * @return This builder for chaining.
     */
    public Builder setTextRewardsBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTextRewardsBytes(value);
      return this;
    }

    /**
     * <code>string pictureRewards = 3;</code>
     *
     * @return The pictureRewards.
     */
    @Override
    public String getPictureRewards() {
      return instance.getPictureRewards();
    }

    /**
     * <code>string pictureRewards = 3;</code>
     *
     * @return The bytes for pictureRewards.
     */
    @Override
    public ByteString getPictureRewardsBytes() {
      return instance.getPictureRewardsBytes();
    }

    /**
     * <code>string pictureRewards = 3;</code>
     *
     * @param value The pictureRewards to set.
     * @return This builder for chaining.
     */
    public Builder setPictureRewards(
        String value) {
      copyOnWrite();
      instance.setPictureRewards(value);
      return this;
    }

    /**
     * <code>string pictureRewards = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearPictureRewards() {
      copyOnWrite();
      instance.clearPictureRewards();
      return this;
    }

    /**
     * <code>string pictureRewards = 3;</code>
     *
     * @param value The bytes for pictureRewards to set.
     * @return This builder for chaining.
     */
    public Builder setPictureRewardsBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPictureRewardsBytes(value);
      return this;
    }

    /**
     * <code>string sizeRewards = 4;</code>
     *
     * @return The sizeRewards.
     */
    @Override
    public String getSizeRewards() {
      return instance.getSizeRewards();
    }

    /**
     * <code>string sizeRewards = 4;</code>
     *
     * @return The bytes for sizeRewards.
     */
    @Override
    public ByteString getSizeRewardsBytes() {
      return instance.getSizeRewardsBytes();
    }

    /**
     * <code>string sizeRewards = 4;</code>
     *
     * @param value The sizeRewards to set.
     * @return This builder for chaining.
     */
    public Builder setSizeRewards(
        String value) {
      copyOnWrite();
      instance.setSizeRewards(value);
      return this;
    }

    /**
     * <code>string sizeRewards = 4;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearSizeRewards() {
      copyOnWrite();
      instance.clearSizeRewards();
      return this;
    }

    /**
     * <code>string sizeRewards = 4;</code>
     *
     * @param value The bytes for sizeRewards to set.
     * @return This builder for chaining.
     */
    public Builder setSizeRewardsBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSizeRewardsBytes(value);
      return this;
    }

    /**
     * <code>string measurementsRewards = 5;</code>
     *
     * @return The measurementsRewards.
     */
    @Override
    public String getMeasurementsRewards() {
      return instance.getMeasurementsRewards();
    }

    /**
     * <code>string measurementsRewards = 5;</code>
     *
     * @return The bytes for measurementsRewards.
     */
    @Override
    public ByteString getMeasurementsRewardsBytes() {
      return instance.getMeasurementsRewardsBytes();
    }

    /**
     * <code>string measurementsRewards = 5;</code>
     *
     * @param value The measurementsRewards to set.
     * @return This builder for chaining.
     */
    public Builder setMeasurementsRewards(
        String value) {
      copyOnWrite();
      instance.setMeasurementsRewards(value);
      return this;
    }

    /**
     * <code>string measurementsRewards = 5;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearMeasurementsRewards() {
      copyOnWrite();
      instance.clearMeasurementsRewards();
      return this;
    }

    /**
     * <code>string measurementsRewards = 5;</code>
     *
     * @param value The bytes for measurementsRewards to set.
     * @return This builder for chaining.
     */
    public Builder setMeasurementsRewardsBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMeasurementsRewardsBytes(value);
      return this;
    }
  }
}
