/*
 * Maps the integer codes of a protobuf-lite enum of displayed fee types to constants and back.
 * Each constant stores its wire number in value. forNumber turns a number back into a constant,
 * and both the value map and the verifier are built on it, so a number counts as known exactly
 * when forNumber returns non-null. UNRECOGNIZED is never returned by forNumber and has no number
 * of its own.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.Internal;

public enum DisplayFeeTypeEnum implements Internal.EnumLite {
    UNKNOWN_FEE_TYPE(0),
    SUBTOTAL(1),
    SHIPPING_CHARGE(2),
    SHIPPING_INSURANCE(3),
    DUTY_TAX(4),
    DUTY_INSURANCE(5),
    SALE_TAX(6),
    INSTALLMENT_COST(7),
    SC(8),
    COUPON(9),
    GRAND_TOTAL(10),
    OTHER_FEE(11),
    COD_COST(12),
    MEMBERSHIP_FEE(13),
    SLASH(14),
    ORIGIN_SUBTOTAL(15),
    SUBTOTAL_DISCOUNT(16),
    TOTAL_SAVED(17),
    FULL_REDUCTION(18),
    REMOTE_SHIPPING_CHARGE(19),
    DUTY_HANDING_COST(20),
    /**
     * The -1 is stored but never exposed: getNumber throws for this constant, and forNumber has no
     * case for -1, so forNumber(-1) returns null.
     */
    UNRECOGNIZED(-1);
    
    public static final int COD_COST_VALUE = 12;
    public static final int COUPON_VALUE = 9;
    public static final int DUTY_HANDING_COST_VALUE = 20;
    public static final int DUTY_INSURANCE_VALUE = 5;
    public static final int DUTY_TAX_VALUE = 4;
    public static final int FULL_REDUCTION_VALUE = 18;
    public static final int GRAND_TOTAL_VALUE = 10;
    public static final int INSTALLMENT_COST_VALUE = 7;
    public static final int MEMBERSHIP_FEE_VALUE = 13;
    public static final int ORIGIN_SUBTOTAL_VALUE = 15;
    public static final int OTHER_FEE_VALUE = 11;
    public static final int REMOTE_SHIPPING_CHARGE_VALUE = 19;
    public static final int SALE_TAX_VALUE = 6;
    public static final int SC_VALUE = 8;
    public static final int SHIPPING_CHARGE_VALUE = 2;
    public static final int SHIPPING_INSURANCE_VALUE = 3;
    public static final int SLASH_VALUE = 14;
    public static final int SUBTOTAL_DISCOUNT_VALUE = 16;
    public static final int SUBTOTAL_VALUE = 1;
    public static final int TOTAL_SAVED_VALUE = 17;
    public static final int UNKNOWN_FEE_TYPE_VALUE = 0;
    /**
     * Lookup object that internalGetValueMap hands to the protobuf runtime. It delegates to
     * forNumber, so an unknown number yields null rather than UNRECOGNIZED.
     */
    private static final Internal.EnumLiteMap<DisplayFeeTypeEnum> internalValueMap = new Internal.EnumLiteMap<DisplayFeeTypeEnum>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public DisplayFeeTypeEnum findValueByNumber(int number) {
            return DisplayFeeTypeEnum.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // This guard keeps the -1 placeholder from being written out as a real number. For
        // example, SLASH.getNumber() returns 14, while UNRECOGNIZED.getNumber() throws
        // IllegalArgumentException.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Gives the same result as forNumber, including null for unknown numbers.
     */
    @Deprecated
    public static DisplayFeeTypeEnum valueOf(int value2) {
        return forNumber(value2);
    }

    /**
     * The switch covers exactly 0 through 20, matching the *_VALUE constants. For example,
     * forNumber(12) gives COD_COST, while forNumber(21) or forNumber(-1) gives null. A new
     * constant needs a case here, or the value map and the verifier will treat its number as
     * unknown.
     */
    public static DisplayFeeTypeEnum forNumber(int value2) {
        switch (value2) {
            case 0:
                return UNKNOWN_FEE_TYPE;
            case 1:
                return SUBTOTAL;
            case 2:
                return SHIPPING_CHARGE;
            case 3:
                return SHIPPING_INSURANCE;
            case 4:
                return DUTY_TAX;
            case 5:
                return DUTY_INSURANCE;
            case 6:
                return SALE_TAX;
            case 7:
                return INSTALLMENT_COST;
            case 8:
                return SC;
            case 9:
                return COUPON;
            case 10:
                return GRAND_TOTAL;
            case 11:
                return OTHER_FEE;
            case 12:
                return COD_COST;
            case 13:
                return MEMBERSHIP_FEE;
            case 14:
                return SLASH;
            case 15:
                return ORIGIN_SUBTOTAL;
            case 16:
                return SUBTOTAL_DISCOUNT;
            case 17:
                return TOTAL_SAVED;
            case 18:
                return FULL_REDUCTION;
            case 19:
                return REMOTE_SHIPPING_CHARGE;
            case 20:
                return DUTY_HANDING_COST;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<DisplayFeeTypeEnum> internalGetValueMap() {
        return internalValueMap;
    }

    public static final class DisplayFeeTypeEnumVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new DisplayFeeTypeEnumVerifier();

        private DisplayFeeTypeEnumVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // Range check used by the protobuf runtime, and any number outside 0..20 fails it,
            // e.g. isInRange(20) is true and isInRange(21) is false.
            return DisplayFeeTypeEnum.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DisplayFeeTypeEnumVerifier.INSTANCE;
    }

    /**
     * Each constant's number must stay unique and equal both its *_VALUE constant and its case in
     * forNumber, or lookups will return the wrong constant.
     */
    private DisplayFeeTypeEnum(int value2) {
        this.value = value2;
    }
}
