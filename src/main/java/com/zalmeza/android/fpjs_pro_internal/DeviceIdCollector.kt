/*
 * Gathers device data for identification: a device ID, values for a given stability level,
 * installed application packages and package-manager device info. The ID and stability values come
 * from request objects that are handed a LatchedResult. The calling thread waits on its latch and
 * then reads the value, and any failure or empty string is reported as null. Installed packages
 * are split into one chunk per processor and processed concurrently through ConcurrentRunner.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.DeviceIdResult
import com.zalmeza.android.fingerprint.Fingerprinter
import com.zalmeza.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider
import com.zalmeza.android.fingerprint.signal_providers.StabilityLevel
import kotlin.math.min

internal class DeviceIdCollector(
    val packageInfoProvider: PackageInfoSource,
    configStore: ConfigStoreImpl,
    val deviceInfoProvider: DeviceInfoProvider,
    val identifier: String,
    val fingerprinter: Fingerprinter,
    val fingerprintingSignalsProvider: FingerprintingSignalsProvider?,
    val settings: CollectorSettings,
    val permissionChecker: PermissionChecker,
    val applicationInfoProvider: ApplicationInfoProvider,
    val connectivityProvider: ConnectivityProvider,
    val deviceStateProvider: DeviceStateProvider,
    val fingerprinterVersion: Fingerprinter.Version,
    val combinedSignalProvider: CombinedSignalProvider,
    val systemFeatureProvider: SystemFeatureProvider,
    val locationProvider: LocationProvider,
    val stateFlipFlopsProvider: StateFlipFlopsProvider,
    val buildInfoProvider: BuildInfoProvider,
    val memoryInfoProvider: MemoryInfoProvider
) {

    val configStore: ConfigStore = configStore

    /**
     * Computed once, on first access, through the lazy delegate. A failed request and an empty ID
     * both leave it null for the life of this collector.
     */
    val deviceId: String? by lazy { useFingerprinter { deviceIdResult -> deviceIdResult.deviceId } }

    private fun useFingerprinter(selector: (DeviceIdResult) -> String): String? {
        val result = runCatching {
            val latchedResult = LatchedResult()
            DeviceIdRequest(this).invoke(latchedResult)
            // Blocks with no time limit until the latch count reaches zero.
            latchedResult.latch.await()
            // A failed check and a failed cast below both throw inside runCatching, so the method
            // returns null instead of throwing.
            check(latchedResult.latch.count == 0L)
            latchedResult.value as DeviceIdResult
        }
        val outcome = when (val deviceIdOutcome = result.toOutcome()) {
            is Success -> Success(selector(deviceIdOutcome.value).ifEmpty { null })
            is Failure -> deviceIdOutcome
        }
        return outcome.getOrDefault(null)
    }

    /**
     * Cached after the first access, including the fallback. runWithTimeout is given 1000 ms, and
     * any non-success outcome yields a PackageManagerDeviceInfo with all three fields null.
     */
    private val deviceInfo by lazy {
        runWithTimeout(1000L, DeviceInfoRequest(deviceInfoProvider))
            .getOrDefault(PackageManagerDeviceInfo(null, null, null))
    }

    /**
     * Unlike deviceId, nothing is cached here: each call issues a new StabilityValueRequest and
     * waits for it.
     */
    fun getStabilityValue(stabilityLevel: StabilityLevel): String? {
        val result = runCatching {
            val latchedResult = LatchedResult()
            StabilityValueRequest(this, stabilityLevel).invoke(latchedResult)
            latchedResult.latch.await()
            check(latchedResult.latch.count == 0L)
            latchedResult.value as String
        }
        val outcome = when (val stabilityOutcome = result.toOutcome()) {
            is Success -> Success(stabilityOutcome.value.ifEmpty { null })
            is Failure -> stabilityOutcome
        }
        return outcome.getOrDefault(null)
    }

    fun getInstalledApps(): InstalledApps {
        // The policy chooses which signal to read. NoApplications and a null
        // fingerprintingSignalsProvider both lead to an empty list.
        val appsState = when (settings.applicationsRetrievalPolicy) {
            ApplicationsRetrievalPolicy.Default -> {
                fingerprintingSignalsProvider?.applicationsListSignal
            }

            ApplicationsRetrievalPolicy.SystemOnly -> {
                fingerprintingSignalsProvider?.systemApplicationsListSignal
            }

            ApplicationsRetrievalPolicy.NoApplications -> null
        }

        val apps = appsState?.value ?: emptyList()

        val coresCountOutcome = try {
            Success(Runtime.getRuntime().availableProcessors())
        } catch (e: Throwable) {
            Failure(e)
        }
        // If the processor count cannot be read, the code falls back to one processor, so all apps
        // go into a single chunk.
        val coresCount = coresCountOutcome.getOrDefault(1)
        require(coresCount >= 1) { "" }

        // One chunk per processor; the chunks are processed concurrently and then merged.
        val appList = apps.toList()
        val appPackages = if (appList.isEmpty()) {
            emptyList()
        } else {
            // The chunk size is rounded up. For example, 10 apps on 4 cores give chunkSize 3 and
            // four chunks: [0,3), [3,6), [6,9) and [9,10). With 5 apps on 4 cores, chunkSize is 2
            // and there are only three chunks.
            val chunkSize = (appList.size + coresCount - 1) / coresCount
            val chunks = (0 until (appList.size + chunkSize - 1) / chunkSize).map {
                appList.subList(it * chunkSize, min((it + 1) * chunkSize, appList.size))
            }
            val tasks = chunks.map { slice -> AppsChunkTask(slice, this) }
            // Results keep chunk order, so the flattened list keeps the app order. If any chunk
            // fails, its error is rethrown and getInstalledApps throws.
            val results = ConcurrentRunner.runAllConcurrently(*tasks.toTypedArray())
            results.map {
                when (it) {
                    is Success -> it.value
                    is Failure -> throw it.error
                }
            }.flatten()
        }

        // The mode depends on the raw app list and not on the processed packages, so a non-empty
        // input is reported as Available even when the chunks produce no packages.
        return InstalledApps(
            InstalledAppsList(appPackages),
            if (apps.isEmpty()) InstalledApps.InstalledAppsMode.NoApplications else InstalledApps.InstalledAppsMode.Available
        )
    }

    fun getDeviceInfo(): PackageManagerDeviceInfo {
        return deviceInfo
    }
}
