/*
 * Maps the payment mode numbers 0, 1 and 2 to enum constants as a protobuf-lite EnumLite, with
 * UNRECOGNIZED as the placeholder for any other number. The number-to-constant lookup lives only
 * in forNumber. The value map and the verifier both delegate to it, so all three agree as long as
 * forNumber's switch matches the constants.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum PaymentModeEnum
    implements Internal.EnumLite {
  PAYMENT_MODE_UNKNOWN(0),
  ONLINE(1),
  OFFLINE(2),
  /**
   * Holds -1 only as a marker: getNumber refuses it, and forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int PAYMENT_MODE_UNKNOWN_VALUE = 0;
  public static final int ONLINE_VALUE = 1;
  public static final int OFFLINE_VALUE = 2;

  @Override
  public final int getNumber() {
    // Throws instead of returning -1, so UNRECOGNIZED can't be written back as a real number.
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
  public static PaymentModeEnum valueOf(int value) {
    return forNumber(value);
  }

  public static PaymentModeEnum forNumber(int value) {
    switch (value) {
      case 0: return PAYMENT_MODE_UNKNOWN;
      case 1: return ONLINE;
      case 2: return OFFLINE;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PaymentModeEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PaymentModeEnum> internalValueMap =
        new Internal.EnumLiteMap<PaymentModeEnum>() {
          @Override
          public PaymentModeEnum findValueByNumber(int number) {
            return PaymentModeEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return PaymentModeEnumVerifier.INSTANCE;
  }

  private static final class PaymentModeEnumVerifier implements
      Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new PaymentModeEnumVerifier();
    @Override
    public boolean isInRange(int number) {
      return PaymentModeEnum.forNumber(number) != null;
    }
  }

  private final int value;

  PaymentModeEnum(int value) {
    this.value = value;
  }
}
