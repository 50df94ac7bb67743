/*
 * Routes a callback that receives a String and a Boolean to one of six static
 * DoubleProductItemLayout methods, with the captured layout and position placed first. Types 0 to
 * 4 map to handleTextFlag, applyTextFlag, updateTextFlag, dispatchTextFlag and reportTextFlag, and
 * any other type maps to logTextFlag. The handler's return value is passed back unchanged.
 */
package com.zalleren.android.business.productitem;

import kotlin.jvm.functions.Function2;

public final class DoubleProductItemStringFunction implements Function2 {
    public final int type;
    public final int position;
    public final DoubleProductItemLayout layout;

    public DoubleProductItemStringFunction(DoubleProductItemLayout doubleProductItemLayout, int position, int type) {
        this.type = type;
        this.layout = doubleProductItemLayout;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        String pid = (String) first;
        // The value stays boxed in this method, so a null second argument is not rejected here.
        Boolean checked = (Boolean) second;
        switch (this.type) {
            case 0:
                return DoubleProductItemLayout.handleTextFlag(this.layout, this.position, pid, checked);
            case 1:
                return DoubleProductItemLayout.applyTextFlag(this.layout, this.position, pid, checked);
            case 2:
                return DoubleProductItemLayout.updateTextFlag(this.layout, this.position, pid, checked);
            case 3:
                return DoubleProductItemLayout.dispatchTextFlag(this.layout, this.position, pid, checked);
            case 4:
                return DoubleProductItemLayout.reportTextFlag(this.layout, this.position, pid, checked);
            default:
                return DoubleProductItemLayout.logTextFlag(this.layout, this.position, pid, checked);
        }
    }
}
