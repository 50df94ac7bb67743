package com.zalmeza.android.fpjs_pro_internal

/** The collector state the server's config answer carries (accepted or rejected), kept beside the config. */
interface ErrorCollector
