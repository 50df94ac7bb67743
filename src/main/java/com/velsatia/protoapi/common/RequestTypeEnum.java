/*
 * Converts between integers and request-type constants, with forNumber as the single lookup behind
 * valueOf, the value map and the verifier. The numbers are not contiguous: 1 has no constant, so
 * forNumber(1) returns null just as an out-of-range number such as 9 does. UNRECOGNIZED is never
 * returned by the lookup and cannot report a number, so code that reads numbers has to handle the
 * null result itself.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

public enum RequestTypeEnum
    implements Internal.EnumLite {
  REQUEST_TYPE_UNKNOWN(0),
  REQUEST_TYPE_CASHDESK(2),
  REQUEST_TYPE_MANUAL(3),
  REQUEST_TYPE_VIP(4),
  REQUEST_TYPE_FRONT(5),
  REQUEST_TYPE_MIXED(6),
  REQUEST_TYPE_ADDITIONAL_ORDER(7),
  REQUEST_TYPE_PAYLINK(8),
  /**
   * UNRECOGNIZED is only a marker; its -1 is rejected by getNumber, so it cannot be written back
   * as a number.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int REQUEST_TYPE_UNKNOWN_VALUE = 0;
  public static final int REQUEST_TYPE_CASHDESK_VALUE = 2;
  public static final int REQUEST_TYPE_MANUAL_VALUE = 3;
  public static final int REQUEST_TYPE_VIP_VALUE = 4;
  public static final int REQUEST_TYPE_FRONT_VALUE = 5;
  public static final int REQUEST_TYPE_MIXED_VALUE = 6;
  public static final int REQUEST_TYPE_ADDITIONAL_ORDER_VALUE = 7;
  public static final int REQUEST_TYPE_PAYLINK_VALUE = 8;


  /**
   * Every constant except UNRECOGNIZED returns the value it was built with, so
   * REQUEST_TYPE_PAYLINK gives 8.
   */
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
  public static RequestTypeEnum valueOf(int value) {
    return forNumber(value);
  }

  public static RequestTypeEnum forNumber(int value) {
    switch (value) {
      case 0: return REQUEST_TYPE_UNKNOWN;
      case 2: return REQUEST_TYPE_CASHDESK;
      case 3: return REQUEST_TYPE_MANUAL;
      case 4: return REQUEST_TYPE_VIP;
      case 5: return REQUEST_TYPE_FRONT;
      case 6: return REQUEST_TYPE_MIXED;
      case 7: return REQUEST_TYPE_ADDITIONAL_ORDER;
      case 8: return REQUEST_TYPE_PAYLINK;
      // The skipped number 1, negative numbers and anything above 8 all end up here and give null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<RequestTypeEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      RequestTypeEnum> internalValueMap =
        new Internal.EnumLiteMap<RequestTypeEnum>() {
          public RequestTypeEnum findValueByNumber(int number) {
            return RequestTypeEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return RequestTypeEnumVerifier.INSTANCE;
  }

  public static final class RequestTypeEnumVerifier implements 
           Internal.EnumVerifier { 
              public static final Internal.EnumVerifier INSTANCE = new RequestTypeEnumVerifier();
              private RequestTypeEnumVerifier() {}
              @Override
              public boolean isInRange(int number) {
                // The check is derived from forNumber, so it stays in step with the cases above: 2
                // passes, while 1 and 9 fail.
                return RequestTypeEnum.forNumber(number) != null;
              }
            };

  private final int value;

  private RequestTypeEnum(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:RequestTypeEnum)
}
