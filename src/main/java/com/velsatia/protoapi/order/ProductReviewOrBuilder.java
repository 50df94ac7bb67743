/*
 * Read-only accessors for a product review's fields: ids, rating, text content, two ReviewTag
 * lists, an overall-fit enum and an ImageInfo list, each list readable whole, by index or as a
 * count.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.OverallFitEnum;
import java.util.List;

public interface ProductReviewOrBuilder extends
    MessageLiteOrBuilder {

  long getProductId();

  long getItemId();

  int getRating();

  String getContent();
  ByteString getContentBytes();

  List<ReviewTag> getProductReviewTagList();
  ReviewTag getProductReviewTag(int index);
  int getProductReviewTagCount();

  List<ReviewTag> getOverallFitTagsList();
  ReviewTag getOverallFitTags(int index);
  int getOverallFitTagsCount();

  /**
   * Raw enum number; getOverallFit returns the same field as OverallFitEnum.
   */
  int getOverallFitValue();
  OverallFitEnum getOverallFit();

  List<ImageInfo> getImagesList();
  ImageInfo getImages(int index);
  int getImagesCount();
}
