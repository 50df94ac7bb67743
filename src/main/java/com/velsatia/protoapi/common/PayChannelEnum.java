/*
 * Maps the payment channel numbers 0 to 5 to constants and back. 0 means the channel is unknown,
 * and 1 to 5 each name one channel. forNumber is the one lookup, reused by valueOf, the value map
 * and the verifier. A new channel therefore needs a constant, a _VALUE constant and a switch case
 * kept in step.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum PayChannelEnum
    implements Internal.EnumLite {
  PAY_CHANNEL_UNKNOWN(0),
  STRIPE(1),
  CKO(2),
  ADYEN(3),
  AIRWALLEX(4),
  PAYPAL_CHANNEL(5),
  UNRECOGNIZED(-1),
  ;

  public static final int PAY_CHANNEL_UNKNOWN_VALUE = 0;
  public static final int STRIPE_VALUE = 1;
  public static final int CKO_VALUE = 2;
  public static final int ADYEN_VALUE = 3;
  public static final int AIRWALLEX_VALUE = 4;
  public static final int PAYPAL_CHANNEL_VALUE = 5;

  @Override
  public final int getNumber() {
    // Throwing here keeps the -1 of UNRECOGNIZED from being used as a channel number.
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
  public static PayChannelEnum valueOf(int value) {
    return forNumber(value);
  }

  public static PayChannelEnum forNumber(int value) {
    switch (value) {
      case 0: return PAY_CHANNEL_UNKNOWN;
      case 1: return STRIPE;
      case 2: return CKO;
      case 3: return ADYEN;
      case 4: return AIRWALLEX;
      case 5: return PAYPAL_CHANNEL;
      // Numbers above 5 or below 0 give null. For example, forNumber(6) returns null, and callers
      // must check for it before using the result.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PayChannelEnum>
      internalGetValueMap() {
    // Returns the one static map, which passes every lookup on to forNumber.
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PayChannelEnum> internalValueMap =
        new Internal.EnumLiteMap<PayChannelEnum>() {
          @Override
          public PayChannelEnum findValueByNumber(int number) {
            return PayChannelEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return PayChannelEnumVerifier.INSTANCE;
  }

  private static final class PayChannelEnumVerifier implements
      Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new PayChannelEnumVerifier();
    @Override
    public boolean isInRange(int number) {
      // The verifier accepts exactly the numbers forNumber resolves, 0 to 5. For example, 5 passes
      // and 6 fails.
      return PayChannelEnum.forNumber(number) != null;
    }
  }

  private final int value;

  PayChannelEnum(int value) {
    this.value = value;
  }
}
