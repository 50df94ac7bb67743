// Stand-in for card.io's CardType (card.io is not served): the card brand a number's leading
// digits name, and that brand's number length.
package io.card.payment;

public enum CardType {
    AMEX(15), DINERSCLUB(14), DISCOVER(16), JCB(16), MASTERCARD(16), VISA(16), MAESTRO(16), UNKNOWN(16);

    private final int length;

    CardType(int length) {
        this.length = length;
    }

    public int numberLength() {
        return length;
    }

    /**
     * An ambiguous prefix such as "3" gives UNKNOWN here, unlike card.io, which answers
     * INSUFFICIENT_DIGITS while the digits still fit more than one brand.
     */
    public static CardType fromCardNumber(String number) {
        if (number == null || number.isEmpty()) {
            return UNKNOWN;
        }
        String digits = number.replaceAll("\\D", "");
        if (digits.startsWith("34") || digits.startsWith("37")) {
            return AMEX;
        }
        if (digits.startsWith("36") || digits.startsWith("38") || prefixIn(digits, 300, 305, 3)) {
            return DINERSCLUB;
        }
        if (digits.startsWith("6011") || digits.startsWith("65") || prefixIn(digits, 644, 649, 3)) {
            return DISCOVER;
        }
        if (prefixIn(digits, 3528, 3589, 4)) {
            return JCB;
        }
        if (prefixIn(digits, 51, 55, 2) || prefixIn(digits, 2221, 2720, 4)) {
            return MASTERCARD;
        }
        if (digits.startsWith("4")) {
            return VISA;
        }
        if (digits.startsWith("50") || prefixIn(digits, 56, 69, 2)) {
            return MAESTRO;
        }
        return UNKNOWN;
    }

    private static boolean prefixIn(String digits, int low, int high, int size) {
        if (digits.length() < size) {
            return false;
        }
        int p = Integer.parseInt(digits.substring(0, size));
        return p >= low && p <= high;
    }
}
