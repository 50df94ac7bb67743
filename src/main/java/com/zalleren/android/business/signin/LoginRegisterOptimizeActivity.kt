package com.zalleren.android.business.signin

/**
 * File-private, so only code in this file can use this name.
 */
private const val NEW_SIGN_REG_MP = "new_sign_reg"
