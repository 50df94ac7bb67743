/*
 * Builds the agent that holds the Android services, probes and settings for device signal
 * collection. The public short constructor looks up each system service through
 * TimeLimiter.runWithDefaultTimeout and falls back to null on an error. Two private constructors
 * then derive shared values and create the probes, and the full constructor only assigns fields.
 * Each lookup can fail on its own, so any service field and deviceId may be null; code that reads
 * them has to allow for that.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.UserManager;

import com.zalmeza.android.fingerprint.Fingerprinter;
import com.zalmeza.android.fingerprint.FingerprinterFactory;
import com.zalmeza.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider;

import java.util.List;

import kotlin.ranges.IntRange;

public final class FingerprintAgent {
    /**
     * Shared default connection settings, built once in the static block and passed as config to
     * the full constructor by the chained constructors.
     */
    public static final ConnectionConfig defaultConfig;
    public static final DefaultOptions defaultOptions;
    public final PackageManager packageManager;
    public final Fingerprinter.Version version;
    public final FingerprintingSignalsProvider signalsProvider;
    public final Settings2 settings;
    /**
     * Taken from ClickListenerAdapter.sampleRange() when built through the short constructor.
     */
    public final IntRange sampleRange;
    public final UserManager userManager;
    public final CryptoCodec cache;
    public final Fingerprinter fingerprinter;
    /**
     * Comes from the SettingsSecureFactory lookup in the short constructor; it is null when that
     * lookup fails.
     */
    public final String deviceId;
    /**
     * Filled from SystemPropertyKey.INSTANCE.value() in the short constructor, not from the
     * endpoint argument.
     */
    public final String endpointUrl;
    /**
     * Receives the DefaultOptions singleton when built through the chained constructors.
     */
    public final LambdaBase defaultSignalProbe;
    public final ConnectivityProbe connectivityProbe;
    public final SystemInfo systemInfo;
    public final ExtraSignals extraSignals;
    public final CpuProbe cpuProbe;
    public final LocationCollector locationCollector;
    public final ContextInfo contextInfo;
    public final ContentResolver contentResolver;
    public final SensorManager sensorManager;

    static {
        DefaultSensorDelay option = DefaultSensorDelay.DEFAULT;
        defaultConfig = new ConnectionConfig(option, false, 1500L, 30, 5000, false, 1500L, 30, 5000, true);
        defaultOptions = DefaultOptions.INSTANCE;
    }

    /**
     * Arguments are evaluated left to right, so the service lookups run one after another, each
     * bounded by the default timeout. FingerprinterFactory.create is not wrapped, so anything it
     * throws reaches the caller.
     */
    public FingerprintAgent(Context context, String apiKey, String endpoint, boolean enabled, List list) {
        this(context, apiKey, endpoint, enabled, list,
                (UserManager) ResultUnwrapper.unwrapOr(TimeLimiter.runWithDefaultTimeout(new UserManagerFactory(context)), null),
                (SensorManager) ResultUnwrapper.unwrapOr(TimeLimiter.runWithDefaultTimeout(new SensorManagerFactory(context)), null),
                (PackageManager) ResultUnwrapper.unwrapOr(TimeLimiter.runWithDefaultTimeout(new PackageManagerFactory(context)), null),
                (ContentResolver) ResultUnwrapper.unwrapOr(TimeLimiter.runWithDefaultTimeout(new ContentResolverFactory(context)), null),
                (ConnectivityManager) ResultUnwrapper.unwrapOr(TimeLimiter.runWithDefaultTimeout(new ConnectivityManagerFactory(context)), null),
                (String) ResultUnwrapper.unwrapOr(TimeLimiter.runWithDefaultTimeout(new SettingsSecureFactory(context)), null),
                (AppOpsManager) ResultUnwrapper.unwrapOr(TimeLimiter.runWithDefaultTimeout(new AppOpsManagerProvider(context)), null),
                (LocationManager) ResultUnwrapper.unwrapOr(TimeLimiter.runWithDefaultTimeout(new LocationManagerProvider(context)), null),
                new Settings2(), SystemPropertyKey.INSTANCE.value(), ClickListenerAdapter.sampleRange(), new CryptoCodec(),
                FingerprinterFactory.create(context));
    }

    // Values used more than once are passed through these constructors, since the delegating call has to come first.
    private FingerprintAgent(Context context, String apiKey, String endpoint, boolean enabled, List list, UserManager userManager, SensorManager sensorManager, PackageManager packageManager, ContentResolver contentResolver, ConnectivityManager connectivityManager, String deviceId, AppOpsManager appOpsManager, LocationManager locationManager, Settings2 settings, String endpointUrl, IntRange sampleRange, CryptoCodec cache, Fingerprinter fingerprinter) {
        // The signals provider is read from the fingerprinter once, so the field and the CpuProbe
        // get the same instance.
        this(context, apiKey, endpoint, enabled, list, userManager, sensorManager, packageManager, contentResolver, connectivityManager, deviceId, appOpsManager, locationManager, settings, endpointUrl, sampleRange, cache, fingerprinter, fingerprinter.getFingerprintingSignalsProvider());
    }

    private FingerprintAgent(Context context, String apiKey, String endpoint, boolean enabled, List list, UserManager userManager, SensorManager sensorManager, PackageManager packageManager, ContentResolver contentResolver, ConnectivityManager connectivityManager, String deviceId, AppOpsManager appOpsManager, LocationManager locationManager, Settings2 settings, String endpointUrl, IntRange sampleRange, CryptoCodec cache, Fingerprinter fingerprinter, FingerprintingSignalsProvider signalsProvider) {
        // The ConnectivityManager, AppOpsManager and LocationManager are not stored as fields;
        // they reach the agent only as arguments to the ConnectivityProbe, CpuProbe and
        // LocationCollector created here. The version and SDK version string are fixed on this
        // path.
        this(context, apiKey, endpoint, enabled, list, userManager, sensorManager, packageManager, contentResolver, deviceId, settings, "2.3.4", endpointUrl, sampleRange, cache,
                fingerprinter, signalsProvider, Fingerprinter.Version.V_5, defaultConfig, defaultOptions,
                new ConnectivityProbe(context, connectivityManager), new SystemInfo(), new ExtraSignals(),
                new CpuProbe(signalsProvider, packageManager, appOpsManager), new LocationCollector(context, locationManager),
                new ContextInfo(context));
    }

    /**
     * Only assigns the given collaborators and does no lookups, so a caller using it directly must
     * supply every value, including any null services.
     */
    public FingerprintAgent(Context context, String apiKey, String endpoint, boolean enabled, List list, UserManager userManager, SensorManager sensorManager, PackageManager packageManager, ContentResolver contentResolver, String deviceId, Settings2 settings, String sdkVersion, String endpointUrl, IntRange sampleRange, CryptoCodec cache, Fingerprinter fingerprinter, FingerprintingSignalsProvider signalsProvider, Fingerprinter.Version version, ConnectionConfig config, LambdaBase defaultSignalProbe, ConnectivityProbe connectivityProbe, SystemInfo systemInfo, ExtraSignals extraSignals, CpuProbe cpuProbe, LocationCollector locationCollector, ContextInfo contextInfo) {
        this.userManager = userManager;
        this.sensorManager = sensorManager;
        this.packageManager = packageManager;
        this.contentResolver = contentResolver;
        this.deviceId = deviceId;
        this.settings = settings;
        this.endpointUrl = endpointUrl;
        this.sampleRange = sampleRange;
        this.cache = cache;
        this.fingerprinter = fingerprinter;
        this.signalsProvider = signalsProvider;
        this.version = version;
        this.defaultSignalProbe = defaultSignalProbe;
        this.connectivityProbe = connectivityProbe;
        this.systemInfo = systemInfo;
        this.extraSignals = extraSignals;
        this.cpuProbe = cpuProbe;
        this.locationCollector = locationCollector;
        this.contextInfo = contextInfo;
    }
}
