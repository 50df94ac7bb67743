/*
 * Immutable holder pairing a ConnectionConfig with an ErrorCollector, both set once in the
 * constructor.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ConfigHolder {
    public final ErrorCollector errorCollector;
    public final ConnectionConfig config;

    public ConfigHolder(ConnectionConfig config, ErrorCollector errorCollector) {
        this.config = config;
        this.errorCollector = errorCollector;
    }
}
