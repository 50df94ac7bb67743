/*
 * Maps the wire integers of a protobuf-lite enum to its constants and back. forNumber turns 0, 1
 * and 2 into constants and any other number into null, and getNumber goes the other way. The value
 * map and the verifier both delegate to forNumber, so the runtime resolves and range-checks
 * numbers read from a message with the same rule.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum PromptTypeEnum
    implements Internal.EnumLite {
  PROMPT_TYPE_UNKNOWN(0),
  TOAST(1),
  DIALOG(2),
  UNRECOGNIZED(-1),
  ;

  public static final int PROMPT_TYPE_UNKNOWN_VALUE = 0;
  public static final int TOAST_VALUE = 1;
  public static final int DIALOG_VALUE = 2;

  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no real wire number, so asking for one throws rather than returning -1.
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
  public static PromptTypeEnum valueOf(int value) {
    return forNumber(value);
  }

  public static PromptTypeEnum forNumber(int value) {
    switch (value) {
      case 0: return PROMPT_TYPE_UNKNOWN;
      case 1: return TOAST;
      case 2: return DIALOG;
      // Numbers outside 0 to 2, including -1, yield null, so callers must check the result.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PromptTypeEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PromptTypeEnum> internalValueMap =
        new Internal.EnumLiteMap<PromptTypeEnum>() {
          @Override
          public PromptTypeEnum findValueByNumber(int number) {
            return PromptTypeEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return PromptTypeEnumVerifier.INSTANCE;
  }

  private static final class PromptTypeEnumVerifier implements
      Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new PromptTypeEnumVerifier();
    @Override
    public boolean isInRange(int number) {
      // Example: isInRange(2) is true, but isInRange(3) is false because forNumber returns null.
      return PromptTypeEnum.forNumber(number) != null;
    }
  }

  private final int value;

  PromptTypeEnum(int value) {
    this.value = value;
  }
}
