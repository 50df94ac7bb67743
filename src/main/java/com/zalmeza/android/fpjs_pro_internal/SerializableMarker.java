/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface SerializableMarker {
}
