/*
 * Converts between the integers 0 to 4 and risk-tool constants. valueOf, the value map and the
 * verifier all go through forNumber, so that switch alone decides which numbers are known. Unknown
 * numbers come back as null instead of UNRECOGNIZED, and UNRECOGNIZED cannot report a number, so
 * only the five numbered constants round-trip through getNumber and forNumber.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum RiskToolParamEnum
    implements Internal.EnumLite {
  RISK_TOOL_UNKNOWN(0),
  FORTER_RISK(1),
  RADAR_RISK(2),
  CKO_RISK(3),
  AWX_RISK(4),
  /**
   * UNRECOGNIZED is a marker only; getNumber throws for it rather than returning -1.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int RISK_TOOL_UNKNOWN_VALUE = 0;
  public static final int FORTER_RISK_VALUE = 1;
  public static final int RADAR_RISK_VALUE = 2;
  public static final int CKO_RISK_VALUE = 3;
  public static final int AWX_RISK_VALUE = 4;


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
  public static RiskToolParamEnum valueOf(int value) {
    return forNumber(value);
  }

  public static RiskToolParamEnum forNumber(int value) {
    switch (value) {
      case 0: return RISK_TOOL_UNKNOWN;
      case 1: return FORTER_RISK;
      case 2: return RADAR_RISK;
      case 3: return CKO_RISK;
      case 4: return AWX_RISK;
      // A number outside 0 to 4, such as 5 or -1, yields null, and callers must handle that case.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<RiskToolParamEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      RiskToolParamEnum> internalValueMap =
        new Internal.EnumLiteMap<RiskToolParamEnum>() {
          public RiskToolParamEnum findValueByNumber(int number) {
            return RiskToolParamEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return RiskToolParamEnumVerifier.INSTANCE;
  }

  public static final class RiskToolParamEnumVerifier implements 
           Internal.EnumVerifier { 
              public static final Internal.EnumVerifier INSTANCE = new RiskToolParamEnumVerifier();
              private RiskToolParamEnumVerifier() {}
              @Override
              public boolean isInRange(int number) {
                // This reports true exactly when forNumber finds a constant, so 4 passes and 5
                // fails.
                return RiskToolParamEnum.forNumber(number) != null;
              }
            };

  private final int value;

  private RiskToolParamEnum(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:RiskToolParamEnum)
}
