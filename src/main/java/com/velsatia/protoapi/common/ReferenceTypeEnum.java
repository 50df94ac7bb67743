/*
 * Converts between the integers 0 to 3 and these constants in both directions. forNumber is the
 * single lookup that valueOf, the value map and the verifier all delegate to, so a new constant
 * needs its own case there as well as a constructor argument. A number with no case yields null
 * rather than UNRECOGNIZED, which therefore only appears when chosen directly and has no number
 * that can be read back.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum ReferenceTypeEnum
    implements Internal.EnumLite {
  REFERENCE_TYPE_UNKNOWN(0),
  SLASH(1),
  NOT_REGISTER(2),
  EXPRESS_ORDER(3),
  /**
   * UNRECOGNIZED carries -1 only as a marker; getNumber throws for it, so it can never be turned
   * back into a number.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int REFERENCE_TYPE_UNKNOWN_VALUE = 0;
  public static final int SLASH_VALUE = 1;
  public static final int NOT_REGISTER_VALUE = 2;
  public static final int EXPRESS_ORDER_VALUE = 3;


  public final int getNumber() {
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
  public static ReferenceTypeEnum valueOf(int value) {
    return forNumber(value);
  }

  public static ReferenceTypeEnum forNumber(int value) {
    switch (value) {
      case 0: return REFERENCE_TYPE_UNKNOWN;
      case 1: return SLASH;
      case 2: return NOT_REGISTER;
      case 3: return EXPRESS_ORDER;
      // Any number without a case, such as 4 or -1, returns null, so callers must check for null
      // before use.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ReferenceTypeEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ReferenceTypeEnum> internalValueMap =
        new Internal.EnumLiteMap<ReferenceTypeEnum>() {
          public ReferenceTypeEnum findValueByNumber(int number) {
            return ReferenceTypeEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return ReferenceTypeEnumVerifier.INSTANCE;
  }

  public static final class ReferenceTypeEnumVerifier implements 
           Internal.EnumVerifier { 
              public static final Internal.EnumVerifier INSTANCE = new ReferenceTypeEnumVerifier();
              private ReferenceTypeEnumVerifier() {}
              @Override
              public boolean isInRange(int number) {
                // A number is in range exactly when forNumber finds a constant for it, so 3 passes
                // and 4 fails.
                return ReferenceTypeEnum.forNumber(number) != null;
              }
            };

  private final int value;

  private ReferenceTypeEnum(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:ReferenceTypeEnum)
}
