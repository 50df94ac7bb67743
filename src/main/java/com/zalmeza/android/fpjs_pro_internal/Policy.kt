package com.zalmeza.android.fpjs_pro_internal

/** The sensor sampling policy a ConnectionConfig carries. */
interface Policy
