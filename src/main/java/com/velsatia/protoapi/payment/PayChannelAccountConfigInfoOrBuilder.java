package com.velsatia.protoapi.payment;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either.
 * Each string field also has a UTF-8 ByteString getter; unset fields read as empty, never null.
 */
public interface PayChannelAccountConfigInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string payChannel = 1;</code>
     * @return The payChannel.
     */
    String getPayChannel();
    /**
     * <code>string payChannel = 1;</code>
     * @return The bytes for payChannel.
     */
    ByteString
    getPayChannelBytes();

    /**
     * <code>string accountName = 2;</code>
     * @return The accountName.
     */
    String getAccountName();
    /**
     * <code>string accountName = 2;</code>
     * @return The bytes for accountName.
     */
    ByteString
    getAccountNameBytes();

    /**
     * <code>string publicKey = 3;</code>
     * @return The publicKey.
     */
    String getPublicKey();
    /**
     * <code>string publicKey = 3;</code>
     * @return The bytes for publicKey.
     */
    ByteString
    getPublicKeyBytes();
}
