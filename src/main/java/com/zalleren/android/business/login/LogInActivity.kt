package com.zalleren.android.business.login

import com.zalleren.android.business.signin.SignInActivity

/** The login and register screen the older login pages name: the sign-in screen holds both pages. */
typealias LogInActivity = SignInActivity
