package com.telnedor.litbcore

import android.app.Application
import com.zalleren.android.application.BoxApplication

/** The running application, for the core library's own settings and resources. */
val coreApp: Application
    get() = BoxApplication.getInstance()
