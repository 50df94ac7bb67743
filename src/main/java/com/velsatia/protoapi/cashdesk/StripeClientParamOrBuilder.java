/*
 * Read-only view that StripeClientParam and its Builder share, so either can report the saved-card
 * flag.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * An unset flag reads as false, the same value the clear method restores.
 */
public interface StripeClientParamOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>bool hasSavedCard = 1;</code>
   */
  boolean getHasSavedCard();
}
