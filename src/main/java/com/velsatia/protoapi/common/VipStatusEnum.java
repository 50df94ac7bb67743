/*
 * Maps VIP status numbers 0 through 4 to enum constants as a protobuf-lite EnumLite, with
 * UNRECOGNIZED covering any other number. forNumber is the one lookup table, reused by the value
 * map and the verifier. The _VALUE constants, the constructor arguments and the switch cases must
 * agree for lookups to round-trip.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum VipStatusEnum
    implements Internal.EnumLite {
  VIP_STATUS_UNKNOWN(0),
  VIP_STATUS(1),
  WARN_STATUS(2),
  EXPIRE_STATUS(3),
  NOT_VIP_STATUS(4),
  UNRECOGNIZED(-1),
  ;

  public static final int VIP_STATUS_UNKNOWN_VALUE = 0;
  public static final int VIP_STATUS_VALUE = 1;
  public static final int WARN_STATUS_VALUE = 2;
  public static final int EXPIRE_STATUS_VALUE = 3;
  public static final int NOT_VIP_STATUS_VALUE = 4;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // Stops the placeholder from reporting its -1 as a status number.
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static VipStatusEnum valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Round trip: forNumber(WARN_STATUS.getNumber()) is forNumber(2), which gives WARN_STATUS again,
   * while 5 gives null.
   */
  public static VipStatusEnum forNumber(int value) {
    switch (value) {
      case 0: return VIP_STATUS_UNKNOWN;
      case 1: return VIP_STATUS;
      case 2: return WARN_STATUS;
      case 3: return EXPIRE_STATUS;
      case 4: return NOT_VIP_STATUS;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<VipStatusEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      VipStatusEnum> internalValueMap =
        new Internal.EnumLiteMap<VipStatusEnum>() {
          @Override
          public VipStatusEnum findValueByNumber(int number) {
            return VipStatusEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return VipStatusEnumVerifier.INSTANCE;
  }

  private static final class VipStatusEnumVerifier implements
      Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new VipStatusEnumVerifier();
    /**
     * True exactly when forNumber finds a constant, so 0 to 4 pass and -1 fails.
     */
    @Override
    public boolean isInRange(int number) {
      return VipStatusEnum.forNumber(number) != null;
    }
  }

  private final int value;

  VipStatusEnum(int value) {
    this.value = value;
  }
}
