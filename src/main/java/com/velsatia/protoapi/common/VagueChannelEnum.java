/*
 * Maps channel numbers 0 to 2 (unknown, EMAIL, PHONE) to enum constants as a protobuf-lite
 * EnumLite, with UNRECOGNIZED reserved for other numbers. Lookup by number happens only in
 * forNumber. The value map and the verifier both call it, so editing the switch changes what all
 * three accept.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum VagueChannelEnum
    implements Internal.EnumLite {
  VAGUE_CHANNEL_UNKNOWN(0),
  EMAIL(1),
  PHONE(2),
  UNRECOGNIZED(-1),
  ;

  public static final int VAGUE_CHANNEL_UNKNOWN_VALUE = 0;
  public static final int EMAIL_VALUE = 1;
  public static final int PHONE_VALUE = 2;

  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number of its own, so asking for one is an error.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static VagueChannelEnum valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null rather than UNRECOGNIZED for unknown numbers, so forNumber(3) is null and callers
   * must check the result.
   */
  public static VagueChannelEnum forNumber(int value) {
    switch (value) {
      case 0: return VAGUE_CHANNEL_UNKNOWN;
      case 1: return EMAIL;
      case 2: return PHONE;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<VagueChannelEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      VagueChannelEnum> internalValueMap =
        new Internal.EnumLiteMap<VagueChannelEnum>() {
          @Override
          public VagueChannelEnum findValueByNumber(int number) {
            return VagueChannelEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return VagueChannelEnumVerifier.INSTANCE;
  }

  private static final class VagueChannelEnumVerifier implements
      Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new VagueChannelEnumVerifier();
    @Override
    public boolean isInRange(int number) {
      return VagueChannelEnum.forNumber(number) != null;
    }
  }

  private final int value;

  VagueChannelEnum(int value) {
    this.value = value;
  }
}
