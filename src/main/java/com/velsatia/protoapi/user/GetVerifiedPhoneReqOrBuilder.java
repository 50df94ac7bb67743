/*
 * Read access to the request's single message field; hasEmpty tells whether it was set.
 */
package com.velsatia.protoapi.user;

import com.velsatia.protoapi.common.Empty;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetVerifiedPhoneReqOrBuilder extends
    MessageLiteOrBuilder {
  boolean hasEmpty();
  Empty getEmpty();
}
