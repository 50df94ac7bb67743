/*
 * Maps the numbers 0 to 2 to constants and back. forNumber is the single lookup that valueOf, the
 * value map and the verifier all delegate to. Adding a number therefore needs only a new constant,
 * a new _VALUE constant and a new case there. UNRECOGNIZED carries -1 but cannot report a number.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum ChangeTypeEnum
    implements Internal.EnumLite {
  CHANGE_TYPE_UNKNOWN(0),
  RETURN(1),
  EXCHANGE(2),
  UNRECOGNIZED(-1),
  ;

  public static final int CHANGE_TYPE_UNKNOWN_VALUE = 0;
  public static final int RETURN_VALUE = 1;
  public static final int EXCHANGE_VALUE = 2;

  @Override
  public final int getNumber() {
    // The -1 held by UNRECOGNIZED is never handed out. Asking for its number throws instead.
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
  public static ChangeTypeEnum valueOf(int value) {
    return forNumber(value);
  }

  public static ChangeTypeEnum forNumber(int value) {
    switch (value) {
      case 0: return CHANGE_TYPE_UNKNOWN;
      case 1: return RETURN;
      case 2: return EXCHANGE;
      // Any other number, including -1, yields null rather than UNRECOGNIZED. For example,
      // forNumber(3) returns null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ChangeTypeEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ChangeTypeEnum> internalValueMap =
        new Internal.EnumLiteMap<ChangeTypeEnum>() {
          @Override
          public ChangeTypeEnum findValueByNumber(int number) {
            return ChangeTypeEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return ChangeTypeEnumVerifier.INSTANCE;
  }

  private static final class ChangeTypeEnumVerifier implements
      Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new ChangeTypeEnumVerifier();
    @Override
    public boolean isInRange(int number) {
      // A number is in range exactly when forNumber finds a constant, so 0, 1 and 2 pass while 3
      // and -1 fail.
      return ChangeTypeEnum.forNumber(number) != null;
    }
  }

  private final int value;

  ChangeTypeEnum(int value) {
    this.value = value;
  }
}
