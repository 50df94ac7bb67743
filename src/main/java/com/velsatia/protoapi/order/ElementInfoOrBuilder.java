/*
 * Read access to three boolean flags, implemented by both ElementInfo and its Builder.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ElementInfoOrBuilder extends
    MessageLiteOrBuilder {

  boolean getShowGoldMember();

  boolean getShowDutyInsurance();

  boolean getShowShippingInsurance();
}
