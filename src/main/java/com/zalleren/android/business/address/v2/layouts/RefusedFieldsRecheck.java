package com.zalleren.android.business.address.v2.layouts;

/**
 * Runs once the form is laid out again for another country: a field that showed a refusal is
 * checked again under the new country's rule (it may pass now, or fail for another reason).
 */
public final class RefusedFieldsRecheck {
    private RefusedFieldsRecheck() {
    }

    public static void runPosted(AddAddressLayout layout) {
        for (String key : layout.getRefusedKeys()) {
            layout.checkField(key);
        }
    }
}
