/*
 * Read access to a reply that pairs a Result with a plain boolean data value; only the Result has
 * a presence check.
 */
package com.velsatia.protoapi.account;

import com.velsatia.protoapi.common.Result;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PhoneNumberExistFakeRespOrBuilder extends
    MessageLiteOrBuilder {
  boolean getData();
  Result getResult();
  boolean hasResult();
}
