/*
 * Translates the numbers 0 to 2 into constants and back. The constants male and female are
 * lowercase, so their number constants are named male_VALUE and female_VALUE. forNumber is the
 * lookup that valueOf, the value map and the verifier all rely on. UNRECOGNIZED has no usable
 * number.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum GenderEnum
    implements Internal.EnumLite {
  GENDER_UNKNOWN(0),
  male(1),
  female(2),
  UNRECOGNIZED(-1),
  ;

  public static final int GENDER_UNKNOWN_VALUE = 0;
  public static final int male_VALUE = 1;
  public static final int female_VALUE = 2;

  @Override
  public final int getNumber() {
    // This guard keeps -1 from ever being reported as a real number.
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
  public static GenderEnum valueOf(int value) {
    return forNumber(value);
  }

  public static GenderEnum forNumber(int value) {
    switch (value) {
      case 0: return GENDER_UNKNOWN;
      case 1: return male;
      case 2: return female;
      // For example, forNumber(-1) and forNumber(3) both return null. UNRECOGNIZED is never
      // produced by this lookup.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<GenderEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      GenderEnum> internalValueMap =
        new Internal.EnumLiteMap<GenderEnum>() {
          @Override
          public GenderEnum findValueByNumber(int number) {
            return GenderEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return GenderEnumVerifier.INSTANCE;
  }

  private static final class GenderEnumVerifier implements
      Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new GenderEnumVerifier();
    @Override
    public boolean isInRange(int number) {
      // Range checking is defined as "forNumber finds a constant", so the verifier and the lookup
      // cannot disagree.
      return GenderEnum.forNumber(number) != null;
    }
  }

  private final int value;

  GenderEnum(int value) {
    this.value = value;
  }
}
