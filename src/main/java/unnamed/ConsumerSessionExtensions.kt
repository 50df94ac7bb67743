package unnamed

import com.stripe.android.model.ConsumerSession

/**
 * Returns the redacted formatted phone number. It converts
 * the asterisks into dots.
 */
internal val ConsumerSession.redactedPhoneNumber: String
    get() = redactedFormattedPhoneNumber.replace("*", "•")
