/*
 * Read-only accessors for a bank record: a numeric id, plus a code and a name, each as text or
 * bytes.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BankInfoOrBuilder extends
    MessageLiteOrBuilder {
  long getBankId();
  String getBankCode();
  ByteString getBankCodeBytes();
  String getBankName();
  ByteString getBankNameBytes();
}
