package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * An unset field reads as the empty default instance, never null; check hasProductChangePreview
 * first.
 */
public interface OrderSceneInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 订单商品变更数据
     * </pre>
     *
     * @return Whether the productChangePreview field is set.
     */
    boolean hasProductChangePreview();
    /**
     * <pre>
     * 订单商品变更数据
     * </pre>
     *
     * @return The productChangePreview.
     */
    OrderProductChangePreview getProductChangePreview();
}
