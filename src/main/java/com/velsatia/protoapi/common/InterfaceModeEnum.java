/*
 * Maps the interface modes 0, 1 and 2 to constants and back. Unlike the other enums here, 0 is a
 * named mode rather than an unknown marker, so a zero number resolves to INTERFACE_MODE_NORMAL.
 * forNumber serves the deprecated valueOf, the lookup map and the verifier alike.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum InterfaceModeEnum
    implements Internal.EnumLite {
  INTERFACE_MODE_NORMAL(0),
  INTERFACE_MODE_IFRAME(1),
  INTERFACE_MODE_REDIRECT(2),
  UNRECOGNIZED(-1),
  ;

  public static final int INTERFACE_MODE_NORMAL_VALUE = 0;
  public static final int INTERFACE_MODE_IFRAME_VALUE = 1;
  public static final int INTERFACE_MODE_REDIRECT_VALUE = 2;

  @Override
  public final int getNumber() {
    // UNRECOGNIZED is the only constant without a number; asking for it throws
    // IllegalArgumentException.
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
  public static InterfaceModeEnum valueOf(int value) {
    return forNumber(value);
  }

  public static InterfaceModeEnum forNumber(int value) {
    switch (value) {
      case 0: return INTERFACE_MODE_NORMAL;
      case 1: return INTERFACE_MODE_IFRAME;
      case 2: return INTERFACE_MODE_REDIRECT;
      // Numbers outside 0 to 2 return null. For example, forNumber(5) is null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<InterfaceModeEnum>
      internalGetValueMap() {
    // The map is built once in a static field and returned each time, with every lookup passed on
    // to forNumber.
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      InterfaceModeEnum> internalValueMap =
        new Internal.EnumLiteMap<InterfaceModeEnum>() {
          @Override
          public InterfaceModeEnum findValueByNumber(int number) {
            return InterfaceModeEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return InterfaceModeEnumVerifier.INSTANCE;
  }

  private static final class InterfaceModeEnumVerifier implements
      Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new InterfaceModeEnumVerifier();
    @Override
    public boolean isInRange(int number) {
      // forNumber(1) returns INTERFACE_MODE_IFRAME, so 1 is in range. forNumber(3) returns null,
      // so 3 is out of range.
      return InterfaceModeEnum.forNumber(number) != null;
    }
  }

  private final int value;

  InterfaceModeEnum(int value) {
    this.value = value;
  }
}
