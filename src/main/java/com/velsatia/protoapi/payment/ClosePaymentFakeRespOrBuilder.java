/*
 * Read view of a close-payment response: a Result, whose presence hasResult reports, and a boolean
 * data value.
 */
package com.velsatia.protoapi.payment;

import com.velsatia.protoapi.common.Result;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ClosePaymentFakeRespOrBuilder extends
    MessageLiteOrBuilder {
  boolean hasResult();
  Result getResult();
  boolean getData();
}
