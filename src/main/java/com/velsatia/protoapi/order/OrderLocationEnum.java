/*
 * Maps the places an order is shown to wire numbers and back. forNumber turns a number into a
 * constant, and the value map and the verifier both go through it, so all three agree on which
 * numbers are known. UNRECOGNIZED stands for numbers outside that set.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.Internal;

public enum OrderLocationEnum
    implements Internal.EnumLite {
  ORDER_LOCATION_UNKNOWN(0),
  ORDER_LIST(1),
  ORDER_DETAIL(2),
  /**
   * The -1 is only a constructor value: getNumber refuses this constant, and forNumber(-1) gives
   * null rather than this constant.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int ORDER_LOCATION_UNKNOWN_VALUE = 0;
  public static final int ORDER_LIST_VALUE = 1;
  public static final int ORDER_DETAIL_VALUE = 2;

  @Override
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
  public static OrderLocationEnum valueOf(int value) {
    return forNumber(value);
  }

  public static OrderLocationEnum forNumber(int value) {
    switch (value) {
      case 0: return ORDER_LOCATION_UNKNOWN;
      case 1: return ORDER_LIST;
      case 2: return ORDER_DETAIL;
      // Any number other than 0, 1 or 2 gives null, so forNumber(3) returns null, not
      // UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<OrderLocationEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      OrderLocationEnum> internalValueMap =
        new Internal.EnumLiteMap<OrderLocationEnum>() {
          @Override
          public OrderLocationEnum findValueByNumber(int number) {
            return OrderLocationEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return OrderLocationEnumVerifier.INSTANCE;
  }

  private static final class OrderLocationEnumVerifier implements
      Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new OrderLocationEnumVerifier();
    @Override
    public boolean isInRange(int number) {
      // True only for 0, 1 and 2, because forNumber never returns UNRECOGNIZED.
      return OrderLocationEnum.forNumber(number) != null;
    }
  }

  private final int value;

  OrderLocationEnum(int value) {
    this.value = value;
  }
}
