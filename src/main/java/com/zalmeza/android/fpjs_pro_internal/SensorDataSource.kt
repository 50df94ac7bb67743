package com.zalmeza.android.fpjs_pro_internal

/** Where the motion sensor readings come from. */
interface SensorDataSource {
    fun collectSensors(): NameProvider
}
