/*
 * Read-only accessors for an Apple Pay payload: a repeated list of ProtoEntry headers, plus the
 * version, data and signature, each as text or raw bytes.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.velsatia.protoapi.common.ProtoEntry;
import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ApplePayDTOOrBuilder extends
    MessageLiteOrBuilder {
  List<ProtoEntry> getHeaderList();
  int getHeaderCount();
  ProtoEntry getHeader(int index);
  String getVersion();
  ByteString getVersionBytes();
  String getData();
  ByteString getDataBytes();
  String getSignature();
  ByteString getSignatureBytes();
}
