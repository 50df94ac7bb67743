package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both GetPreRewardResp and its Builder, so callers can read either
 * one. Each field is a proto3 string that reads as an empty string when unset, never null. Each
 * Bytes getter returns the UTF-8 encoding of the same value.
 */
public interface GetPreRewardRespOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string rewardsAmount = 1;</code>
   *
   * @return The rewardsAmount.
   */
  String getRewardsAmount();

  /**
   * <code>string rewardsAmount = 1;</code>
   *
   * @return The bytes for rewardsAmount.
   */
  ByteString
      getRewardsAmountBytes();

  /**
   * <code>string textRewards = 2;</code>
   *
   * @return The textRewards.
   */
  String getTextRewards();

  /**
   * <code>string textRewards = 2;</code>
   *
   * @return The bytes for textRewards.
   */
  ByteString
      getTextRewardsBytes();

  /**
   * <code>string pictureRewards = 3;</code>
   *
   * @return The pictureRewards.
   */
  String getPictureRewards();

  /**
   * <code>string pictureRewards = 3;</code>
   *
   * @return The bytes for pictureRewards.
   */
  ByteString
      getPictureRewardsBytes();

  /**
   * <code>string sizeRewards = 4;</code>
   *
   * @return The sizeRewards.
   */
  String getSizeRewards();

  /**
   * <code>string sizeRewards = 4;</code>
   *
   * @return The bytes for sizeRewards.
   */
  ByteString
      getSizeRewardsBytes();

  /**
   * <code>string measurementsRewards = 5;</code>
   *
   * @return The measurementsRewards.
   */
  String getMeasurementsRewards();

  /**
   * <code>string measurementsRewards = 5;</code>
   *
   * @return The bytes for measurementsRewards.
   */
  ByteString
      getMeasurementsRewardsBytes();
}
