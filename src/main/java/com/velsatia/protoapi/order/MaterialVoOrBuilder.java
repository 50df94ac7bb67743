/*
 * Read access to a material's image URL, title and link, each defaulting to an empty string.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MaterialVoOrBuilder extends
    MessageLiteOrBuilder {

  String getImageUrl();
  ByteString getImageUrlBytes();

  String getTitle();
  ByteString getTitleBytes();

  String getLink();
  ByteString getLinkBytes();
}
