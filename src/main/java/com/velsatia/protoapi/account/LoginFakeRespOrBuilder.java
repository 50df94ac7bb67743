/*
 * Read access shared by LoginFakeResp and its Builder: a Result and a UserInfo payload, each with
 * a presence check.
 */
package com.velsatia.protoapi.account;

import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.Result;
import com.velsatia.protoapi.common.ResultOrBuilder;

public interface LoginFakeRespOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasResult();
  Result getResult();

  boolean hasData();
  UserInfo getData();
}
