/*
 * Maps the fit ratings 0 to 3 to constants and back. 0 marks an unknown rating, and 1 to 3 run
 * from small through true to size to large. One switch in forNumber decides which numbers exist.
 * valueOf, the lookup map and the verifier all call it, so a new rating needs a constant and a
 * case there.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum OverallFitEnum
    implements Internal.EnumLite {
  OVERALL_FIT_UNKNOWN(0),
  OVERALL_FIT_SMALL(1),
  OVERALL_FIT_TRUE_TO_SIZE(2),
  OVERALL_FIT_LARGE(3),
  UNRECOGNIZED(-1),
  ;

  public static final int OVERALL_FIT_UNKNOWN_VALUE = 0;
  public static final int OVERALL_FIT_SMALL_VALUE = 1;
  public static final int OVERALL_FIT_TRUE_TO_SIZE_VALUE = 2;
  public static final int OVERALL_FIT_LARGE_VALUE = 3;

  @Override
  public final int getNumber() {
    // UNRECOGNIZED's -1 is internal only; this check makes reading it an error instead of
    // returning -1.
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
  public static OverallFitEnum valueOf(int value) {
    return forNumber(value);
  }

  public static OverallFitEnum forNumber(int value) {
    switch (value) {
      case 0: return OVERALL_FIT_UNKNOWN;
      case 1: return OVERALL_FIT_SMALL;
      case 2: return OVERALL_FIT_TRUE_TO_SIZE;
      case 3: return OVERALL_FIT_LARGE;
      // Only 0, 1, 2 and 3 resolve. For example, forNumber(4) and forNumber(-1) both return null,
      // not UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<OverallFitEnum>
      internalGetValueMap() {
    // The same map instance is returned on each call.
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      OverallFitEnum> internalValueMap =
        new Internal.EnumLiteMap<OverallFitEnum>() {
          @Override
          public OverallFitEnum findValueByNumber(int number) {
            return OverallFitEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return OverallFitEnumVerifier.INSTANCE;
  }

  private static final class OverallFitEnumVerifier implements
      Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new OverallFitEnumVerifier();
    @Override
    public boolean isInRange(int number) {
      // A number passes only when forNumber gives a constant, so the verifier always agrees with
      // the lookup: 3 passes and 4 does not.
      return OverallFitEnum.forNumber(number) != null;
    }
  }

  private final int value;

  OverallFitEnum(int value) {
    this.value = value;
  }
}
