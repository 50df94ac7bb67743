/*
 * Maps the payment method numbers 0 to 17 to constants and back. 0 means the method is unknown,
 * and each of 1 to 17 names one method, with no gaps in the numbering. forNumber is the only place
 * the numbers are resolved. valueOf, the lookup map and the verifier all call it, so adding method
 * 18 means a new constant, a new _VALUE constant and a new switch case. UNRECOGNIZED has no number
 * of its own.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum PayNameEnum
    implements Internal.EnumLite {
  PAY_NAME_UNKNOWN(0),
  CREDIT_CARD(1),
  PAYPAL(2),
  PAYPAL_EXPRESS(3),
  COD(4),
  BOLETO(5),
  OXXO(6),
  PIX(7),
  MEXICO_INSTALLMENTS(8),
  MULTIBANCO(9),
  SOFORT(10),
  KLARNA(11),
  AFFIRM(12),
  GOOGLE_PAY(13),
  APPLE_PAY(14),
  AWX_CASHAPP(15),
  IDEAL(16),
  BANCONTACT(17),
  UNRECOGNIZED(-1),
  ;

  public static final int PAY_NAME_UNKNOWN_VALUE = 0;
  public static final int CREDIT_CARD_VALUE = 1;
  public static final int PAYPAL_VALUE = 2;
  public static final int PAYPAL_EXPRESS_VALUE = 3;
  public static final int COD_VALUE = 4;
  public static final int BOLETO_VALUE = 5;
  public static final int OXXO_VALUE = 6;
  public static final int PIX_VALUE = 7;
  public static final int MEXICO_INSTALLMENTS_VALUE = 8;
  public static final int MULTIBANCO_VALUE = 9;
  public static final int SOFORT_VALUE = 10;
  public static final int KLARNA_VALUE = 11;
  public static final int AFFIRM_VALUE = 12;
  public static final int GOOGLE_PAY_VALUE = 13;
  public static final int APPLE_PAY_VALUE = 14;
  public static final int AWX_CASHAPP_VALUE = 15;
  public static final int IDEAL_VALUE = 16;
  public static final int BANCONTACT_VALUE = 17;

  @Override
  public final int getNumber() {
    // Only UNRECOGNIZED fails here; every other constant returns the number from its declaration,
    // which matches its _VALUE constant.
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
  public static PayNameEnum valueOf(int value) {
    return forNumber(value);
  }

  public static PayNameEnum forNumber(int value) {
    switch (value) {
      // The cases run in order from 0 to 17, one for each declared constant apart from
      // UNRECOGNIZED.
      case 0: return PAY_NAME_UNKNOWN;
      case 1: return CREDIT_CARD;
      case 2: return PAYPAL;
      case 3: return PAYPAL_EXPRESS;
      case 4: return COD;
      case 5: return BOLETO;
      case 6: return OXXO;
      case 7: return PIX;
      case 8: return MEXICO_INSTALLMENTS;
      case 9: return MULTIBANCO;
      case 10: return SOFORT;
      case 11: return KLARNA;
      case 12: return AFFIRM;
      case 13: return GOOGLE_PAY;
      case 14: return APPLE_PAY;
      case 15: return AWX_CASHAPP;
      case 16: return IDEAL;
      case 17: return BANCONTACT;
      // Anything outside 0 to 17 returns null. For example, forNumber(18) and forNumber(-1) both
      // give null, not UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PayNameEnum>
      internalGetValueMap() {
    // The map instance is created once and shared; each of its lookups simply calls forNumber.
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PayNameEnum> internalValueMap =
        new Internal.EnumLiteMap<PayNameEnum>() {
          @Override
          public PayNameEnum findValueByNumber(int number) {
            return PayNameEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return PayNameEnumVerifier.INSTANCE;
  }

  private static final class PayNameEnumVerifier implements
      Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new PayNameEnumVerifier();
    @Override
    public boolean isInRange(int number) {
      // In range means forNumber found a constant: forNumber(17) gives BANCONTACT, so 17 passes,
      // while 18 gives null and fails.
      return PayNameEnum.forNumber(number) != null;
    }
  }

  /**
   * Holds the number passed to the constructor; it is fixed per constant and never changes.
   */
  private final int value;

  PayNameEnum(int value) {
    this.value = value;
  }
}
