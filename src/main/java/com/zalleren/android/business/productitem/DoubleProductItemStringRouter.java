/*
 * Routes one String argument to a DoubleProductItemLayout method chosen by type, passing the
 * captured layout first. The mapping is 0 to handleText, 1 to applyText, 2 to updateText, 3 to
 * dispatchText, and any other value to reportText. The chosen method's result is returned as it
 * is.
 */
package com.zalleren.android.business.productitem;

import kotlin.jvm.functions.Function1;

public final class DoubleProductItemStringRouter implements Function1 {
    public final int type;
    public final DoubleProductItemLayout layout;

    public DoubleProductItemStringRouter(DoubleProductItemLayout doubleProductItemLayout, int type) {
        this.type = type;
        this.layout = doubleProductItemLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        switch (this.type) {
            case 0:
                return DoubleProductItemLayout.handleText(this.layout, (String) text);
            case 1:
                return DoubleProductItemLayout.applyText(this.layout, (String) text);
            case 2:
                return DoubleProductItemLayout.updateText(this.layout, (String) text);
            case 3:
                return DoubleProductItemLayout.dispatchText(this.layout, (String) text);
            default:
                return DoubleProductItemLayout.reportText(this.layout, (String) text);
        }
    }
}
