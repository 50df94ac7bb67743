package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access to email shared by the message and its Builder, so callers can accept either.
 */
public interface GetOrderEmailVerifyCodeReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetOrderEmailVerifyCodeReq)
    MessageLiteOrBuilder {

    /**
     * <code>string email = 1;</code>
     * @return The email.
     */
    String getEmail();
    /**
     * <code>string email = 1;</code>
     * @return The bytes for email.
     */
    ByteString
        getEmailBytes();
}
