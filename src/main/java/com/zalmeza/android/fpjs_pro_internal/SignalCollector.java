/*
 * Holds the collaborators for device signal collection and turns them into a DeviceIdCollector on
 * demand. Every reference is fixed at construction except overrideConfig, which callers can set
 * before build() to change the ConnectionConfig used. Each build() call creates a fresh
 * SensorCollector, so a config change takes effect only in collectors built after it.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.SensorManager;

import com.zalmeza.android.fingerprint.Fingerprinter;
import com.zalmeza.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider;

public final class SignalCollector {
    public final CollectorKey collectorKey;
    public final ContextInfo contextInfo;
    public final ConnectionConfig defaultConfig;
    public final DeviceInfoProvider deviceInfoProvider;
    public final DeviceInfoSource deviceInfoSource;
    public final ExtraSignals extraSignals;
    public final Fingerprinter fingerprinter;
    public final CpuProbe cpuProbe;
    /**
     * The only non-final field; when non-null it takes precedence over defaultConfig in build().
     */
    public ConnectionConfig overrideConfig;
    public final PermissionChecker permissionChecker;
    public final LocationCollector locationCollector;
    public final SensorsFactory sensorsFactory;
    public final SignalCategory signalCategory;
    public final SensorManagerHolder sensorManagerHolder;
    public final String sourceName;
    public final FingerprintingSignalsProvider signalsProvider;
    public final ConnectivityProbe connectivityProbe;
    public final Fingerprinter.Version version;
    public final SystemInfo systemInfo;

    public final DeviceIdCollector build() {
        ConnectionConfig overrideConfig = this.overrideConfig;
        // Uses the override when set, else defaultConfig; if both are null, the sensor collector
        // below falls back to the holder's own config.
        ConnectionConfig active = overrideConfig == null ? this.defaultConfig : overrideConfig;
        SensorManagerHolder sensorManagerHolder = this.sensorManagerHolder;
        SensorManager sensorManager = sensorManagerHolder.sensorManager;
        // Example: with override and default both null, the SensorCollector uses
        // sensorManagerHolder.config, while DeviceIdCollector still receives the null active
        // value.
        SensorCollector sensorCollector = new SensorCollector(sensorManager, active == null ? sensorManagerHolder.config : active);
        SignalCategory signalCategory = this.signalCategory;
        String sourceName = this.sourceName;
        Fingerprinter fingerprinter = this.fingerprinter;
        FingerprintingSignalsProvider signalsProvider = this.signalsProvider;
        return new DeviceIdCollector(this.collectorKey, sensorCollector, signalCategory, sourceName, fingerprinter, signalsProvider, active,
                this.deviceInfoSource, this.permissionChecker, this.deviceInfoProvider, this.sensorsFactory, this.version,
                this.connectivityProbe, this.systemInfo, this.extraSignals, this.cpuProbe, this.locationCollector, this.contextInfo);
    }

    /**
     * This constructor takes the signals provider before the fingerprinter, while build() passes
     * the fingerprinter first to DeviceIdCollector; keep both orders in mind when adding
     * parameters.
     */
    public SignalCollector(CollectorKey key, SensorManagerHolder sensorManagerHolder, SignalCategory signalCategory, String sourceName, FingerprintingSignalsProvider fingerprintingSignalsProvider, Fingerprinter fingerprinter,
                           DeviceInfoSource deviceInfoSource, PermissionChecker permissionChecker, DeviceInfoProvider deviceInfoProvider, SensorsFactory sensorsFactory,
                           Fingerprinter.Version version, ConnectionConfig defaultConfig, ConnectivityProbe connectivityProbe, SystemInfo systemInfo, ExtraSignals extraSignals, CpuProbe cpuProbe,
                           LocationCollector locationCollector, ContextInfo contextInfo) {
        this.collectorKey = key;
        this.sensorManagerHolder = sensorManagerHolder;
        this.signalCategory = signalCategory;
        this.sourceName = sourceName;
        this.fingerprinter = fingerprinter;
        this.signalsProvider = fingerprintingSignalsProvider;
        this.deviceInfoSource = deviceInfoSource;
        this.permissionChecker = permissionChecker;
        this.deviceInfoProvider = deviceInfoProvider;
        this.sensorsFactory = sensorsFactory;
        this.version = version;
        this.defaultConfig = defaultConfig;
        this.connectivityProbe = connectivityProbe;
        this.systemInfo = systemInfo;
        this.extraSignals = extraSignals;
        this.cpuProbe = cpuProbe;
        this.locationCollector = locationCollector;
        this.contextInfo = contextInfo;
    }
}
