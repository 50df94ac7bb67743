/*
 * Read-only view of one repeated country-code string field.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPaypalExpressCountryOrBuilder extends
    MessageLiteOrBuilder {
  java.util.List<String> getCountryCodeList();
  int getCountryCodeCount();
  /**
   * Valid indexes run from 0 to getCountryCodeCount() minus one.
   */
  String getCountryCode(int index);
  com.google.protobuf.ByteString getCountryCodeBytes(int index);
}
