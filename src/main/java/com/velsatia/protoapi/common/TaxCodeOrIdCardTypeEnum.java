/*
 * Maps tax-code and identity-card type numbers 0 through 9 to enum constants as a protobuf-lite
 * EnumLite, with UNRECOGNIZED for any number outside that range. forNumber is the single lookup
 * table. internalGetValueMap and internalGetVerifier both route through it, so they accept exactly
 * the numbers its switch lists.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum TaxCodeOrIdCardTypeEnum
    implements Internal.EnumLite {
  CODE_TYPE_UNKNOWN(0),
  CPF(1),
  CURP(2),
  CUIT(3),
  CUIL(4),
  SSN(5),
  ITIN(6),
  EIN(7),
  PERSONAL_ID_NUMBER(8),
  VAT_ID_NUMBER(9),
  /**
   * Not in forNumber's switch, so a lookup never produces it; its -1 is only a marker.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int CODE_TYPE_UNKNOWN_VALUE = 0;
  public static final int CPF_VALUE = 1;
  public static final int CURP_VALUE = 2;
  public static final int CUIT_VALUE = 3;
  public static final int CUIL_VALUE = 4;
  public static final int SSN_VALUE = 5;
  public static final int ITIN_VALUE = 6;
  public static final int EIN_VALUE = 7;
  public static final int PERSONAL_ID_NUMBER_VALUE = 8;
  public static final int VAT_ID_NUMBER_VALUE = 9;

  @Override
  public final int getNumber() {
    // Throws for the placeholder so -1 is never handed out as a real type number.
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
  public static TaxCodeOrIdCardTypeEnum valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Each case returns the constant whose constructor argument equals the case number. For example,
   * 5 gives SSN, while 10 or -1 give null.
   */
  public static TaxCodeOrIdCardTypeEnum forNumber(int value) {
    switch (value) {
      case 0: return CODE_TYPE_UNKNOWN;
      case 1: return CPF;
      case 2: return CURP;
      case 3: return CUIT;
      case 4: return CUIL;
      case 5: return SSN;
      case 6: return ITIN;
      case 7: return EIN;
      case 8: return PERSONAL_ID_NUMBER;
      case 9: return VAT_ID_NUMBER;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<TaxCodeOrIdCardTypeEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      TaxCodeOrIdCardTypeEnum> internalValueMap =
        new Internal.EnumLiteMap<TaxCodeOrIdCardTypeEnum>() {
          @Override
          public TaxCodeOrIdCardTypeEnum findValueByNumber(int number) {
            return TaxCodeOrIdCardTypeEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return TaxCodeOrIdCardTypeEnumVerifier.INSTANCE;
  }

  private static final class TaxCodeOrIdCardTypeEnumVerifier implements
      Internal.EnumVerifier {
    /**
     * One stateless verifier is shared and returned by every internalGetVerifier call.
     */
    static final Internal.EnumVerifier INSTANCE = new TaxCodeOrIdCardTypeEnumVerifier();
    @Override
    public boolean isInRange(int number) {
      return TaxCodeOrIdCardTypeEnum.forNumber(number) != null;
    }
  }

  /**
   * The wire number passed to the constructor, read back only through getNumber.
   */
  private final int value;

  TaxCodeOrIdCardTypeEnum(int value) {
    this.value = value;
  }
}
