package com.velsatia.protoapi.order;

/**
 * Shared by ExchangeStatus and its Builder; an unset status reads false and an unset msg reads
 * empty.
 */
public interface ExchangeStatusOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    java.lang.String getMsg();

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <pre>
     * exchange status
     * </pre>
     * <p>
     * <code>bool status = 1;</code>
     *
     * @return The status.
     */
    boolean getStatus();
}
