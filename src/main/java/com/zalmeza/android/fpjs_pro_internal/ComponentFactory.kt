/*
 * Builds the identification client from an agent component and a configuration each time it is
 * invoked. A FingerprintAgent created from the configuration supplies most of the shared parts,
 * such as the device id, settings, cache, system services and probes; the rest are constructed
 * here. The parts form two groups: a request builder paired with a signal collector, and signal
 * checks that reach the server through an HTTP client and a URL builder. All of them go into
 * IdentificationClient, which is returned typed as Any, so callers must cast it.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.Fingerprinter
import com.zalmeza.android.fpjs_pro.Configuration

class ComponentFactory(
    private val component: AgentComponent,
    private val configuration: Configuration
) : () -> Any {
    override fun invoke(): Any {
        val context = component.context
        val endpointUrl = configuration.endpointUrl
        val apiKey = configuration.apiKey
        val isExtendedResult = configuration.extendedResponseFormat
        val integrationInfo = configuration.integrationInfo

        // Every invocation builds a new agent, so nothing created here is shared between two calls
        // of invoke.
        val agent = FingerprintAgent(context, endpointUrl, apiKey, isExtendedResult, integrationInfo)
        val deviceId = agent.deviceId
        val settings = agent.settings
        val cache = agent.cache
        // The agent's cache fills both of the first two slots, and the third argument is true; the
        // wrapper then pairs this cipher with the agent's settings and becomes the request
        // builder's key.
        val cipher = CipherHelper(cache, cache, true)
        val cipherWrapper = CipherWrapper(settings, cipher)
        // The version literal "2.3.4" is repeated in the UrlBuilder call below, so both must
        // change together.
        val requestBuilder = SignalsRequestBuilder(
            key = cipherWrapper,
            endpointUrl = endpointUrl,
            apiKey = apiKey,
            "2.3.4",
            deviceId,
            isExtendedResult,
            integrationInfo
        )

        val resolver = agent.contentResolver
        val fingerprinter: Fingerprinter = agent.fingerprinter
        val realClock = RealClock()
        val deviceInfoSource = DeviceInfoSource(realClock)
        val permissionChecker = PermissionChecker(resolver)
        val deviceInfoProvider = DeviceInfoProvider()
        val sensorsFactory = SensorsFactory()
        val packageInfoProvider = PackageInfoProvider(agent.packageManager)
        val sensorManagerHolder = SensorManagerHolder(agent.sensorManager, FingerprintAgent.defaultConfig)
        val signalsProvider = agent.signalsProvider
        val signalCategory = SignalCategory(agent.userManager)
        val version = agent.version
        val connectivityProbe = agent.connectivityProbe
        val systemInfo = agent.systemInfo
        val extraSignals = agent.extraSignals
        val cpuProbe = agent.cpuProbe
        val locationCollector = agent.locationCollector
        val contextInfo = agent.contextInfo
        // This is the same defaultConfig object already given to SensorManagerHolder, and
        // SignalChecks also receives it.
        val config = FingerprintAgent.defaultConfig
        val signalCollector = SignalCollector(
            packageInfoProvider = packageInfoProvider,
            sensorManagerHolder = sensorManagerHolder,
            signalCategory = signalCategory,
            deviceIdCollector = deviceId,
            signalsProvider = signalsProvider,
            fingerprinter = fingerprinter,
            deviceInfoSource = deviceInfoSource,
            permissionChecker = permissionChecker,
            deviceInfoProvider = deviceInfoProvider,
            sensorsFactory = sensorsFactory,
            version = version,
            config = config,
            connectivityProbe = connectivityProbe,
            systemInfo = systemInfo,
            extraSignals = extraSignals,
            cpuProbe = cpuProbe,
            locationCollector = locationCollector,
            contextInfo = contextInfo
        )

        // The HTTP client gets a second wrapper over the same settings but with no cipher, unlike
        // the request builder above.
        val cipherWrapperOnly = CipherWrapper(settings, null)
        val urlBuilder = UrlBuilder(
            agent.endpointUrl, apiKey, "2.3.4", agent.sampleRange)
        val httpClient = ApiHttpClient(cipherWrapperOnly, urlBuilder)

        val associationStorage = AssociationStorage(context)
        // This is the same cache instance that the cipher helper above uses for both of its first
        // two arguments.
        val operationStorage = agent.cache
        val operationManager = OperationManager(operationStorage)
        val checksum = ChecksumProvider(operationManager)

        val defaultSignalProbe = agent.defaultSignalProbe
        val checks = SignalChecks(httpClient, associationStorage, checksum, config, defaultSignalProbe)

        val settingsProbe = agent.settings
        return IdentificationClient(
                requestBuilder,
                signalCollector,
                checks,
                settingsProbe
            )
    }

}
