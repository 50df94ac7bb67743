/*
 * Read access to a response holding a Result and an Address; each has check reports whether that
 * field is set.
 */
package com.velsatia.protoapi.address;

import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.Result;
import com.velsatia.protoapi.common.ResultOrBuilder;

public interface GetBillingAddressDetailFakeRespOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasResult();
  Result getResult();

  boolean hasData();
  Address getData();
}
