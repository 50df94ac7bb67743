/*
 * Sign-in methods, each with a display alias such as "email".
 */
package com.zalleren.android.business.signin

enum class SignInEnum(
    val aliasName: String
) {
    EMAIL("email"), MOBILE("mobile"), FACEBOOK("Facebook"), GOOGLE("Google");

}
