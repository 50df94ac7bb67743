/*
 * Converts between the charge-type numbers 0, 1 and 2 and their constants. getNumber goes from
 * constant to number. forNumber goes back and is reused by the deprecated valueOf, the lookup map
 * and the range verifier. Because of that sharing, a new number must be added to forNumber for all
 * three to accept it.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum ChargeTypeEnum
    implements Internal.EnumLite {
  CHARGE_TYPE_UNKNOWN(0),
  COD_CHARGE(1),
  SERVICE_CHARGE(2),
  UNRECOGNIZED(-1),
  ;

  public static final int CHARGE_TYPE_UNKNOWN_VALUE = 0;
  public static final int COD_CHARGE_VALUE = 1;
  public static final int SERVICE_CHARGE_VALUE = 2;

  @Override
  public final int getNumber() {
    // Only UNRECOGNIZED is rejected here. Every other constant returns the number given in its
    // declaration.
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
  public static ChargeTypeEnum valueOf(int value) {
    return forNumber(value);
  }

  public static ChargeTypeEnum forNumber(int value) {
    switch (value) {
      case 0: return CHARGE_TYPE_UNKNOWN;
      case 1: return COD_CHARGE;
      case 2: return SERVICE_CHARGE;
      // Unknown numbers give null, never UNRECOGNIZED. Callers that need a non-null constant must
      // handle that case themselves, as getNumber cannot be called on a null result.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ChargeTypeEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Single shared map instance, created once when the enum class initialises, that answers number
   * lookups through the protobuf lite interface.
   */
  private static final Internal.EnumLiteMap<
      ChargeTypeEnum> internalValueMap =
        new Internal.EnumLiteMap<ChargeTypeEnum>() {
          @Override
          public ChargeTypeEnum findValueByNumber(int number) {
            return ChargeTypeEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return ChargeTypeEnumVerifier.INSTANCE;
  }

  private static final class ChargeTypeEnumVerifier implements
      Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new ChargeTypeEnumVerifier();
    @Override
    public boolean isInRange(int number) {
      // forNumber(2) returns SERVICE_CHARGE, so 2 is in range. forNumber(7) returns null, so 7 is
      // not.
      return ChargeTypeEnum.forNumber(number) != null;
    }
  }

  private final int value;

  ChargeTypeEnum(int value) {
    this.value = value;
  }
}
