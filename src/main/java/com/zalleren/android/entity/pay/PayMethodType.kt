package com.zalleren.android.entity.pay

/** The kinds of payment method rows on the payment screen; the ordinal is the row's view type. */
enum class PayMethodType {
    NORMAL,
    CREDIT,
    CREDIT_TOKEN,
    CREDIT_INSTALLMENTS,
    CREDIT_IFRAME,
    GOOGLE_PAY,
    AFTERPAY,
    KLARNA,
    STRIPE_KLARNA,
    STRIPE_AFFIRM,
    STRIPE_BANK,
    PIX
}
