/*
 * Single boolean getter, implemented by OrderVeldeTroForm and by its Builder.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderVeldeTroFormOrBuilder extends
    MessageLiteOrBuilder {

  boolean getZeusCod202012();
}
