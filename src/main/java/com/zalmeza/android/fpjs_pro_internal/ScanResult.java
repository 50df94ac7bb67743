/*
 * Immutable bundle grouping a request builder, a signal collector, collector options and settings.
 * The constructor order differs from the field order, so check argument positions when calling it.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ScanResult {
    public final CollectorOptions options;
    public final SignalsRequestBuilder request;
    public final Settings2 settings;
    public final SignalCollector collector;

    public ScanResult(SignalsRequestBuilder request, SignalCollector collector, CollectorOptions options, Settings2 settings) {
        this.request = request;
        this.collector = collector;
        this.options = options;
        this.settings = settings;
    }
}
