/*
 * Checks the card form's rules by calling PayCreditRegex directly: isValidCC on bare digit
 * strings, and regexCredit on a filled PayResultInfo. Each call to regexCredit is a single pass or
 * fail for the whole card.
 */
package com.zalleren.android.business.pay.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Calendar;

/** The card form's rules: the Luhn check, and a card needs a long enough number, a month, a year not past, a code and a plain name. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PayCreditRegexTest {
    /**
     * Robolectric's application context, handed to regexCredit on every call.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The expiry strings are built from the year the test runs in, so they stay in the future or
     * the past without editing.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Fills only the four fields the form checks and passes null as regexCredit's third argument,
     * so each case differs from the others in one field.
     */
    private boolean card(String number, String expiry, String code, String name) {
        PayResultInfo info = new PayResultInfo();
        info.setCardNo(number);
        info.setExpiredDate(expiry);
        info.setSecurityCode(code);
        info.setName(name);
        return PayCreditRegex.INSTANCE.regexCredit(context, info, null);
    }

    @Test
    public void luhnCheck() {
        assertTrue(PayCreditRegex.INSTANCE.isValidCC("4111111111111111"));
        assertTrue(PayCreditRegex.INSTANCE.isValidCC("5500005555555559"));
        // Same digits as the first case except the last one, so the digit sum no longer checks
        // out.
        assertFalse(PayCreditRegex.INSTANCE.isValidCC("4111111111111112"));
        assertFalse(PayCreditRegex.INSTANCE.isValidCC("0000000000"));
        // Spaces are rejected here, while card() accepts the same number with spaces, so
        // regexCredit is expected to strip them before its own check.
        assertFalse(PayCreditRegex.INSTANCE.isValidCC("4111 1111 1111 1111"));
    }

    @Test
    public void cardFormRules() {
        assertTrue(card("4111 1111 1111 1111", "12/" + (year + 1), "123", "Ann Lee"));
        // A January already behind us in this year still passes, so only a past year fails.
        assertTrue(card("4111 1111 1111 1111", "01/" + year, "123", "Ann Lee"));
        assertFalse(card("4111 1111 1111 1111", "12/" + (year - 1), "123", "Ann Lee"));
        // Eight digits are too short.
        assertFalse(card("4111 1111", "12/" + (year + 1), "123", "Ann Lee"));
        // An expiry with no year fails.
        assertFalse(card("4111 1111 1111 1111", "12", "123", "Ann Lee"));
        assertFalse(card("4111 1111 1111 1111", "12/" + (year + 1), "0", "Ann Lee"));
        // A slash in the name fails.
        assertFalse(card("4111 1111 1111 1111", "12/" + (year + 1), "123", "Ann/Lee"));
    }
}
