/*
 * Maps VIP type numbers 0 and 1 to enum constants as a protobuf-lite EnumLite, with UNRECOGNIZED
 * for any other number. forNumber is the single table behind both the value map and the verifier.
 * A new type therefore needs a constant, a _VALUE field and a switch case.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum VipTypeEnum
    implements Internal.EnumLite {
  VIP_TYPE_UNKNOWN(0),
  GOLD(1),
  UNRECOGNIZED(-1),
  ;

  public static final int VIP_TYPE_UNKNOWN_VALUE = 0;
  public static final int GOLD_VALUE = 1;

  @Override
  public final int getNumber() {
    // Throws for the placeholder, whose -1 is not a real type number.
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
  public static VipTypeEnum valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only 0 and 1 resolve; 2 or -1 give null, which the verifier reports as out of range.
   */
  public static VipTypeEnum forNumber(int value) {
    switch (value) {
      case 0: return VIP_TYPE_UNKNOWN;
      case 1: return GOLD;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<VipTypeEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      VipTypeEnum> internalValueMap =
        new Internal.EnumLiteMap<VipTypeEnum>() {
          @Override
          public VipTypeEnum findValueByNumber(int number) {
            return VipTypeEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return VipTypeEnumVerifier.INSTANCE;
  }

  private static final class VipTypeEnumVerifier implements
      Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new VipTypeEnumVerifier();
    @Override
    public boolean isInRange(int number) {
      return VipTypeEnum.forNumber(number) != null;
    }
  }

  private final int value;

  VipTypeEnum(int value) {
    this.value = value;
  }
}
