package com.zalmeza.android.fpjs_pro_internal

/** The readings of one sensor collection: accelerometer values and gyroscope values. */
class NameProvider(val accelerometer: List<Float>, val gyroscope: List<Float>)
