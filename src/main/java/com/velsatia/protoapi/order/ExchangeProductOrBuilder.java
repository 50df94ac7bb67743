package com.velsatia.protoapi.order;

/**
 * Read side shared by ExchangeProduct and its Builder, so callers can read either. Unset fields
 * read as 0, an empty list or an empty string. The Builder hands out the attribute list wrapped as
 * unmodifiable, and getSkuCodeBytes re-encodes skuCode as UTF-8 on every call.
 */
public interface ExchangeProductOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 商品id
     * </pre>
     * <p>
     * <code>int64 productId = 1;</code>
     *
     * @return The productId.
     */
    long getProductId();

    /**
     * <pre>
     * 兑换数量
     * </pre>
     * <p>
     * <code>int32 quantity = 2;</code>
     *
     * @return The quantity.
     */
    int getQuantity();

    /**
     * <pre>
     * 选择的规格值
     * </pre>
     * <p>
     * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
     */
    java.util.List<com.velsatia.protoapi.order.SelectAttributeVo>
    getSelectAttributeListList();

    /**
     * <pre>
     * 选择的规格值
     * </pre>
     * <p>
     * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
     */
    com.velsatia.protoapi.order.SelectAttributeVo getSelectAttributeList(int index);

    /**
     * <pre>
     * 选择的规格值
     * </pre>
     * <p>
     * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
     */
    int getSelectAttributeListCount();

    /**
     * <pre>
     * sku code
     * </pre>
     * <p>
     * <code>string skuCode = 4;</code>
     *
     * @return The skuCode.
     */
    java.lang.String getSkuCode();

    /**
     * <pre>
     * sku code
     * </pre>
     * <p>
     * <code>string skuCode = 4;</code>
     *
     * @return The bytes for skuCode.
     */
    com.google.protobuf.ByteString
    getSkuCodeBytes();
}
