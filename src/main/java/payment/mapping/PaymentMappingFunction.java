/*
 * Packs two unrelated mappings into one Kotlin Function1, chosen by the classId fixed at
 * construction.
 */
package payment.mapping;

import com.zalleren.android.business.pay.dialog.CkoIframeDialogActivity;
import com.zalleren.android.business.pay.ext.PaymentExtKt;
import com.velsatia.protoapi.cashdesk.PayNameDTO;

import kotlin.jvm.functions.Function1;

public final class PaymentMappingFunction implements Function1 {
    // Selects which mapping this instance performs
    public final int classId;

    public PaymentMappingFunction(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Case 0 sends a String to handleMessage and any other id sends a PayNameDTO to
        // isKlarnaPayment; the cast throws ClassCastException on a mismatched type, e.g. classId 1
        // given a String.
        switch (this.classId) {
            case 0:
                return CkoIframeDialogActivity.handleMessage((String) value);
            default:
                return PaymentExtKt.isKlarnaPayment((PayNameDTO) value);
        }
    }
}
