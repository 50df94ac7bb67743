/*
 * Getters implemented by SaveVerifiedPhoneResultDTO and its Builder: a saved flag, plus phone and
 * message as String or UTF-8 bytes.
 */
package com.velsatia.protoapi.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SaveVerifiedPhoneResultDTOOrBuilder extends
    MessageLiteOrBuilder {

  boolean getSaved();

  String getPhone();
  ByteString getPhoneBytes();

  String getMessage();
  ByteString getMessageBytes();
}
