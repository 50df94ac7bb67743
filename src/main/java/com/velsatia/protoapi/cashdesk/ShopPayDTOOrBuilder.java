package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by ShopPayDTO and its Builder. Getters never return null: fields start as empty
 * strings, and setters reject null values.
 */
public interface ShopPayDTOOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string sourceIdentifier = 1;</code>
   */
  String getSourceIdentifier();
  /**
   * <code>string sourceIdentifier = 1;</code>
   */
  ByteString
      getSourceIdentifierBytes();

  /**
   * <code>string token = 2;</code>
   */
  String getToken();
  /**
   * <code>string token = 2;</code>
   */
  ByteString
      getTokenBytes();

  /**
   * <code>string payMethod = 3;</code>
   */
  String getPayMethod();
  /**
   * <code>string payMethod = 3;</code>
   */
  ByteString
      getPayMethodBytes();
}
