/*
 * Adapts a two-argument Kotlin callback that takes a String and a Map to one of six static
 * DoubleProductItemLayout methods, and returns that method's result. Each method receives the
 * captured layout, item position and entity, followed by the two values. Types 0 to 4 select
 * handleItemEvent, applyItemEvent, updateItemEvent, dispatchItemEvent and reportItemEvent in that
 * order; any other value selects logItemEvent.
 */
package com.zalleren.android.business.productitem;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class DoubleProductItemEntityFunction implements Function2 {
    public final int type;
    public final DoubleProductItemLayout layout;
    public final ProductItemEntity entity;
    /**
     * This position is copied as an int at construction and stays fixed for the life of this
     * object.
     */
    public final int position;

    public DoubleProductItemEntityFunction(DoubleProductItemLayout doubleProductItemLayout, int position, ProductItemEntity productItemEntity, int type) {
        this.type = type;
        this.layout = doubleProductItemLayout;
        this.position = position;
        this.entity = productItemEntity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Both casts run before the switch, so an argument of the wrong class throws
        // ClassCastException whatever the type; null passes both casts.
        String pid = (String) first;
        Map sku = (Map) second;
        switch (this.type) {
            case 0:
                return DoubleProductItemLayout.handleItemEvent(this.layout, this.position, this.entity, pid, sku);
            case 1:
                return DoubleProductItemLayout.applyItemEvent(this.layout, this.position, this.entity, pid, sku);
            case 2:
                return DoubleProductItemLayout.updateItemEvent(this.layout, this.position, this.entity, pid, sku);
            case 3:
                return DoubleProductItemLayout.dispatchItemEvent(this.layout, this.position, this.entity, pid, sku);
            case 4:
                return DoubleProductItemLayout.reportItemEvent(this.layout, this.position, this.entity, pid, sku);
            default:
                return DoubleProductItemLayout.logItemEvent(this.layout, this.position, this.entity, pid, sku);
        }
    }
}
