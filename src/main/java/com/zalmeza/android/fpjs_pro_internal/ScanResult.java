package com.zalmeza.android.fpjs_pro_internal;

public final class ScanResult {
    public final CollectorOptions options;
    public final SignalsRequestBuilder request;
    public final Settings2 settings;
    public final SignalCollector collector;

    public ScanResult(SignalsRequestBuilder signalsRequestBuilder, SignalCollector signalCollector, CollectorOptions collectorOptions, Settings2 settings2) {
        this.request = signalsRequestBuilder;
        this.collector = signalCollector;
        this.options = collectorOptions;
        this.settings = settings2;
    }
}
