/*
 * Converts between integers and source constants. forNumber is the only lookup, and valueOf, the
 * value map and the verifier all delegate to it. The numbering starts at 0 and then jumps to 2, so
 * 1 is treated as unknown. Numbers from 2 to 12 map one to one onto the remaining constants.
 * Unknown numbers produce null rather than UNRECOGNIZED, so each of the twelve numbered constants
 * round-trips through getNumber and forNumber, but a number read from input may not.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code Source}
 */
public enum Source
    implements Internal.EnumLite {
  SOURCE_UNKNOWN(0),
  SOURCE_PAYPAL(2),
  SOURCE_EMAIL(3),
  SOURCE_PHONE(4),
  SOURCE_FACEBOOK(5),
  SOURCE_GOOGLE(6),
  SOURCE_APPLE(7),
  SOURCE_TRACK17(8),
  SOURCE_TWITTER(9),
  SOURCE_GOOGLE_ID_TOKEN(10),
  SOURCE_CHECK_REGISTER(11),
  SOURCE_FAKE_REGISTER(12),
  /**
   * UNRECOGNIZED is never produced by forNumber, and getNumber throws for it, so its -1 is never
   * exposed.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int SOURCE_UNKNOWN_VALUE = 0;
  public static final int SOURCE_PAYPAL_VALUE = 2;
  public static final int SOURCE_EMAIL_VALUE = 3;
  public static final int SOURCE_PHONE_VALUE = 4;
  public static final int SOURCE_FACEBOOK_VALUE = 5;
  public static final int SOURCE_GOOGLE_VALUE = 6;
  public static final int SOURCE_APPLE_VALUE = 7;
  public static final int SOURCE_TRACK17_VALUE = 8;
  public static final int SOURCE_TWITTER_VALUE = 9;
  public static final int SOURCE_GOOGLE_ID_TOKEN_VALUE = 10;
  public static final int SOURCE_CHECK_REGISTER_VALUE = 11;
  public static final int SOURCE_FAKE_REGISTER_VALUE = 12;


  /**
   * Returns the constructor value for every real constant, for example 12 for
   * SOURCE_FAKE_REGISTER, and throws only for UNRECOGNIZED.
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
  public static Source valueOf(int value) {
    return forNumber(value);
  }

  public static Source forNumber(int value) {
    switch (value) {
      case 0: return SOURCE_UNKNOWN;
      case 2: return SOURCE_PAYPAL;
      case 3: return SOURCE_EMAIL;
      case 4: return SOURCE_PHONE;
      case 5: return SOURCE_FACEBOOK;
      case 6: return SOURCE_GOOGLE;
      case 7: return SOURCE_APPLE;
      case 8: return SOURCE_TRACK17;
      case 9: return SOURCE_TWITTER;
      case 10: return SOURCE_GOOGLE_ID_TOKEN;
      case 11: return SOURCE_CHECK_REGISTER;
      case 12: return SOURCE_FAKE_REGISTER;
      // The missing number 1, negative numbers and anything above 12 all fall through to null
      // here, so callers must check the result before using it.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Source>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Source> internalValueMap =
        new Internal.EnumLiteMap<Source>() {
          public Source findValueByNumber(int number) {
            return Source.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return SourceVerifier.INSTANCE;
  }

  public static final class SourceVerifier implements 
           Internal.EnumVerifier { 
              public static final Internal.EnumVerifier INSTANCE = new SourceVerifier();
              private SourceVerifier() {}
              @Override
              public boolean isInRange(int number) {
                // The check is tied to forNumber, so a case added there is accepted here
                // automatically: 12 passes, while 1 and 13 fail.
                return Source.forNumber(number) != null;
              }
            };

  private final int value;

  private Source(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:Source)
}
