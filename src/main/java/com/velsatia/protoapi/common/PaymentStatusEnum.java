/*
 * Maps payment status numbers 0 through 4 to enum constants as a protobuf-lite EnumLite, with
 * UNRECOGNIZED standing for any other number. forNumber holds the only number-to-constant table,
 * and the value map and the verifier delegate to it. A new status therefore needs a constant, a
 * _VALUE field and a switch case together.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum PaymentStatusEnum
    implements Internal.EnumLite {
  PAYMENT_STATUS_UNKNOWN(0),
  SUCCESSED(1),
  FAILED(2),
  PENDING(3),
  CANCELED(4),
  /**
   * Has no _VALUE field and no forNumber case, so a lookup by number never yields it.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int PAYMENT_STATUS_UNKNOWN_VALUE = 0;
  public static final int SUCCESSED_VALUE = 1;
  public static final int FAILED_VALUE = 2;
  public static final int PENDING_VALUE = 3;
  public static final int CANCELED_VALUE = 4;

  @Override
  public final int getNumber() {
    // Guards the placeholder so its -1 never leaks out as a status number.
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
  public static PaymentStatusEnum valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Unknown numbers give null, not UNRECOGNIZED: forNumber(7) returns null, and the verifier then
   * reports 7 as out of range.
   */
  public static PaymentStatusEnum forNumber(int value) {
    switch (value) {
      case 0: return PAYMENT_STATUS_UNKNOWN;
      case 1: return SUCCESSED;
      case 2: return FAILED;
      case 3: return PENDING;
      case 4: return CANCELED;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PaymentStatusEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PaymentStatusEnum> internalValueMap =
        new Internal.EnumLiteMap<PaymentStatusEnum>() {
          @Override
          public PaymentStatusEnum findValueByNumber(int number) {
            return PaymentStatusEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return PaymentStatusEnumVerifier.INSTANCE;
  }

  private static final class PaymentStatusEnumVerifier implements
      Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new PaymentStatusEnumVerifier();
    @Override
    public boolean isInRange(int number) {
      return PaymentStatusEnum.forNumber(number) != null;
    }
  }

  private final int value;

  PaymentStatusEnum(int value) {
    this.value = value;
  }
}
