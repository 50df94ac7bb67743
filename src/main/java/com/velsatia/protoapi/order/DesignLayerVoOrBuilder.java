/*
 * Design layer view: a display group, an optional material whose presence hasMaterial reports, and
 * effect image URLs read as a list or by index.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DesignLayerVoOrBuilder extends
    MessageLiteOrBuilder {
  int getDisplayGroup();
  boolean hasMaterial();
  MaterialVo getMaterial();
  List<String> getEffectImageUrlsList();
  int getEffectImageUrlsCount();
  String getEffectImageUrls(int index);
  ByteString getEffectImageUrlsBytes(int index);
}
