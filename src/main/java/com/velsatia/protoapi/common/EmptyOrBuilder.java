/*
 * Adds nothing to MessageLiteOrBuilder; it is shared by a message with no fields and its builder.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyOrBuilder extends
    MessageLiteOrBuilder {
}
