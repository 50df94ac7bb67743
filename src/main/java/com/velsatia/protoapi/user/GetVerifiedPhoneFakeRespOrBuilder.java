/*
 * Accessors shared by GetVerifiedPhoneFakeResp and its Builder; the has methods tell set fields
 * apart from the defaults the getters return.
 */
package com.velsatia.protoapi.user;

import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.Result;
import com.velsatia.protoapi.common.ResultOrBuilder;

public interface GetVerifiedPhoneFakeRespOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasResult();
  Result getResult();

  boolean hasData();
  GetVerifiedPhoneListResultDTO getData();
}
