package com.zalmeza.android.fpjs_pro_internal

/** One network interface as a3 lists it: its name and whether it is up. */
internal data class z2_2(val name: String, val isUp: Boolean)

/** The owner of the network-interface listing a3 runs. */
internal class b3
