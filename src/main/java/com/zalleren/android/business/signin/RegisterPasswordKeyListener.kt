/*
 * Limits typed password input to ASCII letters and digits and marks the field as password text;
 * NumberKeyListener drops any other character.
 */
package com.zalleren.android.business.signin

import android.text.InputType
import android.text.method.NumberKeyListener

/*
只允许英文大小写及数字的密码键盘
 */
class RegisterPasswordKeyListener : NumberKeyListener() {
    override fun getAcceptedChars(): CharArray {
        return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray()
    }

    override fun getInputType(): Int {
        return InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
