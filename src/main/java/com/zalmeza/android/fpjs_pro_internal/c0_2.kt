/*
 * Finds installed apps that both request the mock location permission and have the mock location
 * app-op allowed, and returns their source directory paths. The candidate package list is chosen
 * from options.a. Full PackageInfo with permissions is then fetched per package in chunks handed
 * to ra.a, and each result is checked through MockLocationPermission. Any failure inside the outer
 * runCatching, including an Err from a chunk, yields an empty list.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.AppOpsManager
import android.content.pm.PackageManager
import com.zalmeza.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider
import com.zalmeza.android.fingerprint.info_providers.PackageInfo
import kotlin.math.min

internal class c0_2(
    val signalsProvider: FingerprintingSignalsProvider,
    val packageManager: PackageManager,
    val appOpsManager: AppOpsManager
) {
    fun a(options: q): List<String> {
        return runCatching {
            if (
                packageManager == null
                || appOpsManager == null
                || signalsProvider == null
            ) {
                throw Exception()
            }

            val packagesWithAllFlags: List<PackageInfo> =
                when (options.a) {
                    m -> signalsProvider.applicationsListSignal.value
                    n -> listOf()
                    o -> signalsProvider.systemApplicationsListSignal.value
                }

            val processorsOutcome = try {
                Success(Runtime.getRuntime()!!.availableProcessors())
            } catch (e: Throwable) {
                Err(e)
            }
            // Falls back to 1 when the processor count cannot be read; a count below 1 aborts the
            // whole call into the empty result.
            val availableProcessors = processorsOutcome.valueOr(1)
            if (availableProcessors < 1) {
                throw IllegalArgumentException("")
            }

            val packages = packagesWithAllFlags.toList()
            val packageInfos: List<android.content.pm.PackageInfo?> = if (packages.isEmpty()) {
                emptyList()
            } else {
                // split the packages into at most one chunk per available processor
                val chunkSize = (packages.size + availableProcessors - 1) / availableProcessors
                val tasks = (0 until (packages.size + chunkSize - 1) / chunkSize)
                    .map { index ->
                        packages.subList(index * chunkSize, min((index + 1) * chunkSize, packages.size))
                    }
                    .map { partition ->
                        {
                            partition.map {
                                // A package that cannot be looked up becomes null and is dropped
                                // before the permission checks, instead of failing its chunk.
                                runCatching {
                                    // GET_PERMISSIONS fills requestedPermissions, which
                                    // MockLocationPermission.isRequested reads.
                                    packageManager.getPackageInfo(it.packageName, PackageManager.GET_PERMISSIONS)!!
                                }.toOutcome().valueOr(null)
                            }
                        }
                    }
                    .toTypedArray()
                // An Err from any chunk is rethrown, which discards every chunk and makes the call
                // return an empty list.
                ra.a(*tasks)
                    .map { result ->
                        when (result) {
                            is Success -> result.a
                            is Err -> throw result.a
                        }
                    }
                    .flatten()
            }


            val mayBeMockLocationApps = packageInfos.filterNotNull().filter {
                MockLocationPermission.isRequested(it) &&
                        MockLocationPermission.isAllowed(it, appOpsManager)
            }

            mayBeMockLocationApps.mapNotNull {
                // Apps whose applicationInfo or sourceDir is missing are dropped from the result.
                runCatching { it.applicationInfo!!.sourceDir!! }.toOutcome().valueOr(null)
            }
        }.toOutcome().valueOr(emptyList())
    }
}
