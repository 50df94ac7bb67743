/*
 * Builds one request from a raw fingerprint. It turns cached number groups, device properties,
 * fingerprint hashes and the outcomes of several checks into signals, each paired with a status,
 * and gathers them into one ordered list. Most collectors run inside runSafely, runCatching or
 * runWithTimeout, so a failing or slow collector yields a null value with an unavailable status
 * instead of stopping the build. The list, three settings and the builder's fixed values form a
 * payload, which the sender encodes. Those bytes become the returned request.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.signal_providers.StabilityLevel

/**
 * Every constructor value is fixed for the builder's lifetime and copied unchanged into each
 * payload. At build time the sender must be a RequestSenderImpl, because it is cast before
 * sending.
 */
internal class SignalsRequestBuilder(
    private val sender: RequestSender,
    private val apiKey: String,
    private val sdkVersion: String,
    private val endpointUrl: String,
    private val integrationType: String,
    private val isDebug: Boolean,
    private val extras: List<*>,
) {

    /**
     * All signals are collected first, in list order, then the settings are read, then the payload
     * is sent. The tags and requestId only pass through into the payload.
     */
    fun buildRequest(
        rawFp: RawFingerprint,
        tags: Map<String, Any>,
        requestId: String
    ): EncodedRequest {
        // A failed cache read becomes null through getOrNull. Both pair signals then carry a null
        // value and StatusUnavailable. On success each element is turned into a string, so a
        // cached 42 is sent as "42" with StatusOk.
        val cachedPair = when (val cached = rawFp.cache.read<CachedLongs>(CachedPairKey.value())) {
            is Success -> Success(Pair(cached.value.first, cached.value.second))
            is Failure -> cached
        }.getOrNull()

        val pairFirstSignal = PairFirstSignal(
            cachedPair?.first?.toString(),
            if (cachedPair?.first == null) StatusUnavailable else StatusOk
        )
        val pairSecondSignal = PairSecondSignal(
            cachedPair?.second?.toString(),
            if (cachedPair?.second == null) StatusUnavailable else StatusOk
        )
        // The pair exists only to be unpacked further down, where its first and second entries
        // take fixed places in the signal list.
        val swReplacers = Pair(pairFirstSignal, pairSecondSignal)

        // Same read-and-wrap pattern as the pair above, under a different cache key and with three
        // elements. Each element gets its own status, decided by whether that element is null.
        val cachedTriple = when (val cached = rawFp.cache.read<CachedLongs>(CachedTripleKey.value())) {
            is Success -> Success(Triple(cached.value.first, cached.value.second, cached.value.third))
            is Failure -> cached
        }.getOrNull()

        val tripleFirstSignal = TripleFirstSignal(
            cachedTriple?.first?.toString(),
            if (cachedTriple?.first == null) StatusUnavailable else StatusOk
        )
        val tripleSecondSignal = TripleSecondSignal(
            cachedTriple?.second?.toString(),
            if (cachedTriple?.second == null) StatusUnavailable else StatusOk
        )
        val tripleThirdSignal = TripleThirdSignal(
            cachedTriple?.third?.toString(),
            if (cachedTriple?.third == null) StatusUnavailable else StatusOk
        )
        val swReplacers2 = Triple(tripleFirstSignal, tripleSecondSignal, tripleThirdSignal)

        // A third cache key read the same way. A failure here affects only these three signals,
        // not the pair or the first triple.
        val secondCachedTriple = when (val cached = rawFp.cache.read<CachedLongs>(SecondCachedTripleKey.value())) {
            is Success -> Success(Triple(cached.value.first, cached.value.second, cached.value.third))
            is Failure -> cached
        }.getOrNull()

        val secondTripleFirstSignal = SecondTripleFirstSignal(
            secondCachedTriple?.first?.toString(),
            if (secondCachedTriple?.first == null) StatusUnavailable else StatusOk
        )
        val secondTripleSecondSignal = SecondTripleSecondSignal(
            secondCachedTriple?.second?.toString(),
            if (secondCachedTriple?.second == null) StatusUnavailable else StatusOk
        )
        val secondTripleThirdSignal = SecondTripleThirdSignal(
            secondCachedTriple?.third?.toString(),
            if (secondCachedTriple?.third == null) StatusUnavailable else StatusOk
        )
        val swReplacers3 = Triple(secondTripleFirstSignal, secondTripleSecondSignal, secondTripleThirdSignal)

        // The position of each entry here is the order in which the signals appear in the payload.
        // When signalsProvider is null, every provider-backed entry receives null as its source
        // signal.
        val signals = listOf(
            providerSignal(rawFp.signalsProvider?.manufacturerNameSignal, ManufacturerNameKey.value(), ManufacturerNameValue, PlainFormat),
            providerSignal(rawFp.signalsProvider?.modelNameSignal, ModelNameKey.value(), ModelNameValue, PlainFormat),
            providerSignal(rawFp.signalsProvider?.totalRamSignal, TotalRamKey.value(), TotalRamValue, PlainFormat),
            providerSignal(rawFp.signalsProvider?.totalInternalStorageSpaceSignal, TotalStorageKey.value(), TotalStorageValue, PlainFormat),
            providerSignal(rawFp.signalsProvider?.procCpuInfoV2Signal, ProcCpuInfoKey.value(), ProcCpuInfoValue, ProcCpuInfoFormat),
            providerSignal(rawFp.signalsProvider?.sensorsSignal, SensorsKey.value(), ListValue, ListFormat(SensorFormat)),
            providerSignal(rawFp.signalsProvider?.inputDevicesV2Signal, InputDevicesKey.value(), ListValue, ListFormat(InputDeviceFormat)),
            providerSignal(rawFp.signalsProvider?.batteryHealthSignal, BatteryHealthKey.value(), BatteryHealthValue, PlainFormat),
            providerSignal(rawFp.signalsProvider?.batteryFullCapacitySignal, BatteryCapacityKey.value(), BatteryCapacityValue, PlainFormat),
            providerSignal(rawFp.signalsProvider?.cameraListSignal, CameraListKey.value(), ListValue, ListFormat(CameraFormat)),
            providerSignal(rawFp.signalsProvider?.glesVersionSignal, GlesVersionKey.value(), GlesVersionValue, PlainFormat),
            providerSignal(rawFp.signalsProvider?.abiTypeSignal, AbiTypeKey.value(), AbiTypeValue, PlainFormat),
            providerSignal(rawFp.signalsProvider?.coresCountSignal, CoresCountKey.value(), CoresCountValue, PlainFormat),

            fingerprintSignal(rawFp.fingerprint(StabilityLevel.STABLE), StableFingerprintKey.value()),
            fingerprintSignal(rawFp.fingerprint(StabilityLevel.OPTIMAL), OptimalFingerprintKey.value()),
            fingerprintSignal(rawFp.fingerprint(StabilityLevel.UNIQUE), UniqueFingerprintKey.value()),

            rawFp.additionalSignal(),

            PrimaryListSignal(
                rawFp.collectedLists,
                if (rawFp.collectedLists.primary.isEmpty()) StatusUnavailable else StatusOk
            ),
            SecondaryListSignal(
                rawFp.collectedLists,
                if (rawFp.collectedLists.secondary.isEmpty()) StatusUnavailable else StatusOk
            ),
            CountSignal(
                rawFp.deviceState().count,
                if (rawFp.deviceState().count == null) StatusUnavailable else StatusOk
            ),
            EnabledSignal(
                rawFp.deviceState().enabled,
                if (rawFp.deviceState().enabled == null) StatusUnavailable else StatusOk
            ),
            ActiveSignal(
                rawFp.deviceState().active,
                if (rawFp.deviceState().active == null) StatusUnavailable else StatusOk
            ),
            run {
                // The incognito check runs only when the raw fingerprint has a key. Without one,
                // the signal is null with StatusUnavailable.
                val incognitoKey = rawFp.incognitoKey
                val incognitoState = if (incognitoKey != null) {
                    // This cast requires the detector to be an IncognitoDetectorImpl. Any other
                    // type throws here and ends the whole build, because the cast is not inside
                    // the timeout wrapper.
                    val detector = rawFp.incognitoDetector as IncognitoDetectorImpl
                    // The check gets 1000 ms. A timeout or a failure falls back to
                    // IncognitoState(null), which gives StatusUnavailable. StatusOk needs a value
                    // that is neither null nor empty.
                    runWithTimeout(1000L, IncognitoCheckTask(detector, incognitoKey))
                        .getOrDefault(IncognitoState(null))
                } else {
                    null
                }
                IncognitoSignal(
                    incognitoState?.incognito,
                    if (!incognitoState?.incognito.isNullOrEmpty()) StatusOk else StatusUnavailable
                )
            },

            swReplacers.first,
            swReplacers.second,
            swReplacers2.first,
            swReplacers2.second,
            swReplacers2.third,
            swReplacers3.first,
            swReplacers3.second,
            swReplacers3.third,
            run {
                // An exception in the task becomes null. An empty string is treated the same way,
                // so both give StatusUnavailable.
                val buildInfo = runSafely(BuildInfoTask(rawFp.buildInfoSource)).getOrNull()
                BuildInfoSignal(
                    buildInfo,
                    if (!buildInfo.isNullOrEmpty()) StatusOk else StatusUnavailable
                )
            },
            run {
                val kernelInfo = runSafely(KernelInfoTask).getOrNull()
                KernelInfoSignal(
                    kernelInfo,
                    if (!kernelInfo.isNullOrEmpty()) StatusOk else StatusUnavailable
                )
            },
            run {
                // A timeout or failure yields an empty string rather than null. isNullOrEmpty
                // still reports it as unavailable, so the status is the same as for a missing
                // value.
                val appId: String? = runWithTimeout(1000L, AppIdTask).getOrDefault("")
                AppIdSignal(
                    appId,
                    if (!appId.isNullOrEmpty()) StatusOk else StatusUnavailable
                )
            },
            run {
                // a crash of the check itself is reported as its own error kind
                val checkOutcome = when (val checked = runSafely(CheckTask(rawFp.deviceChecks))) {
                    is Success -> checked
                    is Failure -> Failure(CheckCrashed)
                }.flatten()
                // flatten merges the runSafely result with the check's own outcome, so the error
                // is either one the check reported or CheckCrashed. Each error kind maps to
                // exactly one status, and only a crash maps to StatusUnavailable rather than a
                // failure-specific status.
                when (checkOutcome) {
                    is Success -> CheckSignal(checkOutcome.value, StatusOk)
                    is Failure -> CheckSignal(
                        null,
                        when (checkOutcome.error) {
                            CheckFailed -> StatusFailed
                            CheckUnsupported -> StatusUnsupported
                            CheckDenied -> StatusDenied
                            CheckCrashed -> StatusUnavailable
                        }
                    )
                }
            },
            run {
                // Handled the same way as the check above. A crash maps to ProbeCrashed, which
                // becomes StatusUnavailable, while a failure the probe reports itself becomes
                // StatusFailed.
                val probeOutcome = when (val probed = runSafely(ProbeTask(rawFp.deviceChecks))) {
                    is Success -> probed
                    is Failure -> Failure(ProbeCrashed)
                }.flatten()
                when (probeOutcome) {
                    is Success -> ProbeSignal(probeOutcome.value, StatusOk)
                    is Failure -> ProbeSignal(
                        null,
                        when (probeOutcome.error) {
                            ProbeFailed -> StatusFailed
                            ProbeCrashed -> StatusUnavailable
                        }
                    )
                }
            },
            when (val entries = runSafely(EntryListTask(rawFp.entrySource))) {
                is Success -> EntryListSignal(
                    entries.value.map {
                        // Each entry is reduced to a two-key map of its name and enabled flag. If
                        // listing the entries throws, the whole signal is null with
                        // StatusUnavailable, not a partial list.
                        mapOf(
                            EntryNameKey.value() to it.name,
                            EntryEnabledKey.value() to it.enabled
                        )
                    },
                    StatusOk
                )
                is Failure -> EntryListSignal(null, StatusUnavailable)
            },
            run {
                // Each line has every match of the cleanup pattern replaced, is split into lines,
                // loses its blank lines, and is joined again with the separator. Duplicates left
                // after cleanup are removed, keeping the first. For example, if the pattern does
                // not match, "a\n\nb" becomes "a", the separator, then "b".
                val textLines = when (val lines = runSafely(TextListTask)) {
                    is Success -> try {
                        // The regex is built from the pattern once per line, inside this try. An
                        // invalid pattern, or any error while mapping, becomes a Failure and
                        // yields a null signal instead of an exception.
                        Success(
                            lines.value.map { line ->
                                Regex(CleanupPatternKey.value()).replace(line, CleanupReplacementKey.value())
                                    .lines()
                                    .filter { it.isNotBlank() }
                                    .joinToString(LineSeparatorKey.value())
                            }.distinct()
                        )
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                    is Failure -> lines
                }
                when (textLines) {
                    is Success -> TextListSignal(textLines.value, StatusOk)
                    is Failure -> TextListSignal(null, StatusUnavailable)
                }
            },
            SettingsSignal(
                rawFp.settingsReader.collect(rawFp.config)
            ),
            run {
                // Any exception in this block turns the result into an empty list, and that also
                // drops the known locations already gathered. When the config disallows location,
                // the thrown exception takes this same path, so no lookup runs.
                val locationSource = rawFp.locationSource
                val config = rawFp.config
                val locations = runCatching {
                    // location collection is switched off in the config
                    if (!config.locationAllowed) {
                        throw Exception()
                    }
                    // Known locations come first and the last location is appended after them. The
                    // last-location lookup gets 1000 ms and falls back to null, and listOfNotNull
                    // drops the entry when toEntry returns null.
                    locationSource.knownLocations() + listOfNotNull(
                        LocationSource.toEntry(
                            runWithTimeout(1000L, LastLocationTask(locationSource)).getOrDefault(null),
                            LastLocationKey.value()
                        )
                    )
                }.toOutcome().getOrDefault(emptyList())
                // Only each location's name and timestamp are kept, as a two-key map, so other
                // fields of an entry are not sent.
                LocationsSignal(
                    locations.map {
                        mapOf(
                            LocationNameKey.value() to it.name,
                            LocationTimeKey.value() to it.timestamp
                        )
                    }
                )
            },
            ModeListSignal(
                runWithTimeout(1000L, ModeListTask(rawFp.modeSource)).getOrDefault(emptyList()).map {
                    // ModeOff is encoded as 0 and ModeOn as 1. A timeout or failure of the mode
                    // task gives an empty list, not an unavailable status.
                    when (it) {
                        ModeOff -> 0
                        ModeOn -> 1
                    }
                }
            ),
        )

        // Each setting is read once and used twice: once on its own and once in the chosen-value
        // fallback below.
        val defaultSetting = rawFp.readSetting(DefaultSetting)
        val preferredSetting = rawFp.readSetting(PreferredSetting)
        val fallbackSetting = rawFp.readSetting(FallbackSetting)
        val payload = RequestPayload(
            apiKey,
            sdkVersion,
            defaultSetting,
            preferredSetting,
            fallbackSetting,
            // preferred setting first, then the fallback one, then the default one
            preferredSetting ?: fallbackSetting ?: defaultSetting,
            signals,
            tags,
            endpointUrl,
            integrationType,
            isDebug,
            extras,
            requestId
        )

        // The cast is outside runCatching, so a sender of another type throws from buildRequest.
        // An exception thrown by send itself is caught instead and becomes SendResult(null).
        val senderImpl = sender as RequestSenderImpl
        val sendResult = runCatching { senderImpl.send(payload) }
            .toOutcome()
            .getOrDefault(SendResult(null))
        // When sending failed, the bytes are null, and the request is still returned with the
        // debug flag and fresh default options.
        return EncodedRequest(sendResult.bytes, isDebug, RequestOptions())
    }
}
