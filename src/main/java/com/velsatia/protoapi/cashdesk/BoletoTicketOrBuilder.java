/*
 * Read-only accessors for a boleto ticket: its URL, number, expiration date and barcode, each as a
 * String and as ByteString bytes.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BoletoTicketOrBuilder extends
    MessageLiteOrBuilder {
  String getTicketUrl();
  com.google.protobuf.ByteString getTicketUrlBytes();
  String getNumber();
  com.google.protobuf.ByteString getNumberBytes();
  String getExpirationDate();
  com.google.protobuf.ByteString getExpirationDateBytes();
  String getBarcode();
  com.google.protobuf.ByteString getBarcodeBytes();
}
