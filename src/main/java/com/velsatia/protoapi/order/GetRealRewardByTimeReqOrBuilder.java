/*
 * Read-only accessors shared by the request message and its builder.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetRealRewardByTimeReqOrBuilder extends
      MessageLiteOrBuilder {


   int getOrderLocationValue();

   /**
    * A stored number with no matching constant comes back as UNRECOGNIZED; getOrderLocationValue
    * gives the raw number.
    */
   OrderLocationEnum getOrderLocation();

   String getStartTime();

   ByteString getStartTimeBytes();

   String getEndTime();

   ByteString getEndTimeBytes();
}
