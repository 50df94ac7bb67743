/*
 * Read-only accessors shared by the response message and its builder.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.Result;

public interface GetRealRewardFakeRespOrBuilder extends
      MessageLiteOrBuilder {


   boolean hasResult();

   Result getResult();

   boolean hasData();

   /**
    * Returns the default instance when unset, so use hasData to tell an unset field from an empty
    * one.
    */
   GetRealRewardResp getData();
}
