// Stand-in for stripe-android's CardBrand (stripe-android is not served): the brands the app
// names as preferred networks, plus the rest of Stripe's list.
package com.stripe.android.model

enum class CardBrand(val code: String) {
    AmericanExpress("amex"),
    Discover("discover"),
    JCB("jcb"),
    DinersClub("diners"),
    Visa("visa"),
    MasterCard("mastercard"),
    UnionPay("unionpay"),
    CartesBancaires("cartes_bancaires"),
    Unknown("unknown"),
}
