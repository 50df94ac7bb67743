/*
 * Splits CPU information into three maps: the common info as given, the key-value pairs that every
 * processor shares, and each processor's remaining pairs. The three maps are returned under keys
 * from j5.c, x6.c and l7.c.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.info_providers.CpuInfo

internal object a8: (CpuInfo) -> Map<*, *> {
    override fun invoke(cpuInfo: CpuInfo): Map<*, *> {
        val common = cpuInfo.commonInfo
        val length = cpuInfo.perProcessorInfo.size

        // Counts how many processors report each exact key-value pair, keeping first-seen order.
        val summary = linkedMapOf<Pair<String, String>, MutableList<Any>>()
        cpuInfo.perProcessorInfo
            .flatten()
            .forEach { summary.getOrPut(it) { mutableListOf<Any>() }.add(it) }

        // Example: two processors with (model,A),(mhz,100) and (model,A),(mhz,200) give shared
        // [(model,A)] and per-CPU [(mhz,100)] and [(mhz,200)]; with no processors all but the
        // common map are empty.
        val onlyInCommon = summary.filter { it.value.size == length }.map { it.key }
        val onlyInCommonKeys = onlyInCommon.map { it.first }.toSet()

        // Filters by key, so once a key is shared, every pair with that key is removed from each
        // processor's list.
        val onlyPerCpu = cpuInfo.perProcessorInfo.map { info ->
            info.filter { it.first !in onlyInCommonKeys }
        }

        val mappedCommon = common.toMap()
        val mappedOnlyInCommon = onlyInCommon.toMap()
        val mappedPerCpu = onlyPerCpu.map { it.toMap() }

        return mapOf(
            j5.c.a() to mappedCommon,
            x6.c.a() to mappedOnlyInCommon,
            l7.c.a() to mappedPerCpu,
        )
    }
}
