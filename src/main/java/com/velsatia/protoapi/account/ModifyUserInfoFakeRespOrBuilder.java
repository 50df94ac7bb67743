/*
 * Read access to a profile-update reply: a Result and an Empty payload, each with its own presence
 * check.
 */
package com.velsatia.protoapi.account;

import com.velsatia.protoapi.common.Empty;
import com.velsatia.protoapi.common.Result;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModifyUserInfoFakeRespOrBuilder extends
    MessageLiteOrBuilder {
  Empty getData();
  Result getResult();
  boolean hasData();
  boolean hasResult();
}
