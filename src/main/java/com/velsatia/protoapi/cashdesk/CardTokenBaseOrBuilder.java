package com.velsatia.protoapi.cashdesk;

/**
 * Implemented by both CardTokenBase and its Builder, so reads work the same on a built message and
 * on a builder still being filled.
 */
public interface CardTokenBaseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Field 1, int64. Returns 0 when unset, the same value clearCardTokenId restores.
     */
    long getCardTokenId();

    /**
     * <pre>
     * 卡类型
     * </pre>
     *
     * <code>string cardTypeCode = 2;</code>
     * @return The cardTypeCode.
     */
    String getCardTypeCode();
    /**
     * <pre>
     * 卡类型
     * </pre>
     *
     * <code>string cardTypeCode = 2;</code>
     * @return The bytes for cardTypeCode.
     */
    com.google.protobuf.ByteString
    getCardTypeCodeBytes();

    /**
     * <pre>
     * 末4位 storeCode + ****1234
     * </pre>
     *
     * <code>string cardLast = 4;</code>
     * @return The cardLast.
     */
    String getCardLast();
    /**
     * <pre>
     * 末4位 storeCode + ****1234
     * </pre>
     *
     * <code>string cardLast = 4;</code>
     * @return The bytes for cardLast.
     */
    com.google.protobuf.ByteString
    getCardLastBytes();

    /**
     * <code>string cardLogo = 5;</code>
     * @return The cardLogo.
     */
    String getCardLogo();
    /**
     * <code>string cardLogo = 5;</code>
     * @return The bytes for cardLogo.
     */
    com.google.protobuf.ByteString
    getCardLogoBytes();
}
