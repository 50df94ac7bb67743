package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.OverallFitEnum;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ProductReview extends
    GeneratedMessageLite<ProductReview, ProductReview.Builder> implements
    ProductReviewOrBuilder {
  private ProductReview() {
  }

  public static final int PRODUCT_ID_FIELD_NUMBER = 1;
  private long productId_;
  @Override
  public long getProductId() {
    return productId_;
  }
  private void setProductId(long value) {
    productId_ = value;
  }
  private void clearProductId() {
    productId_ = 0L;
  }

  public static final int ITEM_ID_FIELD_NUMBER = 2;
  private long itemId_;
  @Override
  public long getItemId() {
    return itemId_;
  }
  private void setItemId(long value) {
    itemId_ = value;
  }
  private void clearItemId() {
    itemId_ = 0L;
  }

  public static final int RATING_FIELD_NUMBER = 3;
  private int rating_;
  @Override
  public int getRating() {
    return rating_;
  }
  private void setRating(int value) {
    rating_ = value;
  }
  private void clearRating() {
    rating_ = 0;
  }

  public static final int CONTENT_FIELD_NUMBER = 4;
  private String content_ = "";
  @Override
  public String getContent() {
    return content_;
  }
  @Override
  public ByteString getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }
  private void setContent(String value) {
    value.getClass();
    content_ = value;
  }
  private void clearContent() {
    content_ = getDefaultInstance().getContent();
  }
  private void setContentBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
  }

  public static final int PRODUCT_REVIEW_TAG_FIELD_NUMBER = 5;
  private Internal.ProtobufList<ReviewTag> productReviewTag_ = emptyProtobufList();
  @Override
  public List<ReviewTag> getProductReviewTagList() {
    return productReviewTag_;
  }
  public List<? extends ReviewTagOrBuilder>
      getProductReviewTagOrBuilderList() {
    return productReviewTag_;
  }
  @Override
  public int getProductReviewTagCount() {
    return productReviewTag_.size();
  }
  @Override
  public ReviewTag getProductReviewTag(int index) {
    return productReviewTag_.get(index);
  }
  public ReviewTagOrBuilder getProductReviewTagOrBuilder(
      int index) {
    return productReviewTag_.get(index);
  }
  private void ensureProductReviewTagIsMutable() {
    Internal.ProtobufList<ReviewTag> tmp = productReviewTag_;
    if (!tmp.isModifiable()) {
      productReviewTag_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setProductReviewTag(
      int index, ReviewTag value) {
    value.getClass();
    ensureProductReviewTagIsMutable();
    productReviewTag_.set(index, value);
  }
  private void addProductReviewTag(ReviewTag value) {
    value.getClass();
    ensureProductReviewTagIsMutable();
    productReviewTag_.add(value);
  }
  private void addProductReviewTag(
      int index, ReviewTag value) {
    value.getClass();
    ensureProductReviewTagIsMutable();
    productReviewTag_.add(index, value);
  }
  private void addAllProductReviewTag(
      Iterable<? extends ReviewTag> values) {
    ensureProductReviewTagIsMutable();
    AbstractMessageLite.addAll(
        values, productReviewTag_);
  }
  private void clearProductReviewTag() {
    productReviewTag_ = emptyProtobufList();
  }
  private void removeProductReviewTag(int index) {
    ensureProductReviewTagIsMutable();
    productReviewTag_.remove(index);
  }

  public static final int OVERALL_FIT_TAGS_FIELD_NUMBER = 6;
  private Internal.ProtobufList<ReviewTag> overallFitTags_ = emptyProtobufList();
  @Override
  public List<ReviewTag> getOverallFitTagsList() {
    return overallFitTags_;
  }
  public List<? extends ReviewTagOrBuilder>
      getOverallFitTagsOrBuilderList() {
    return overallFitTags_;
  }
  @Override
  public int getOverallFitTagsCount() {
    return overallFitTags_.size();
  }
  @Override
  public ReviewTag getOverallFitTags(int index) {
    return overallFitTags_.get(index);
  }
  public ReviewTagOrBuilder getOverallFitTagsOrBuilder(
      int index) {
    return overallFitTags_.get(index);
  }
  private void ensureOverallFitTagsIsMutable() {
    Internal.ProtobufList<ReviewTag> tmp = overallFitTags_;
    if (!tmp.isModifiable()) {
      overallFitTags_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setOverallFitTags(
      int index, ReviewTag value) {
    value.getClass();
    ensureOverallFitTagsIsMutable();
    overallFitTags_.set(index, value);
  }
  private void addOverallFitTags(ReviewTag value) {
    value.getClass();
    ensureOverallFitTagsIsMutable();
    overallFitTags_.add(value);
  }
  private void addOverallFitTags(
      int index, ReviewTag value) {
    value.getClass();
    ensureOverallFitTagsIsMutable();
    overallFitTags_.add(index, value);
  }
  private void addAllOverallFitTags(
      Iterable<? extends ReviewTag> values) {
    ensureOverallFitTagsIsMutable();
    AbstractMessageLite.addAll(
        values, overallFitTags_);
  }
  private void clearOverallFitTags() {
    overallFitTags_ = emptyProtobufList();
  }
  private void removeOverallFitTags(int index) {
    ensureOverallFitTagsIsMutable();
    overallFitTags_.remove(index);
  }

  public static final int OVERALL_FIT_FIELD_NUMBER = 7;
  private int overallFit_;
  @Override
  public int getOverallFitValue() {
    return overallFit_;
  }
  @Override
  public OverallFitEnum getOverallFit() {
    OverallFitEnum result = OverallFitEnum.forNumber(overallFit_);
    return result == null ? OverallFitEnum.UNRECOGNIZED : result;
  }
  private void setOverallFitValue(int value) {
    overallFit_ = value;
  }
  private void setOverallFit(OverallFitEnum value) {
    overallFit_ = value.getNumber();
  }
  private void clearOverallFit() {
    overallFit_ = 0;
  }

  public static final int IMAGES_FIELD_NUMBER = 8;
  private Internal.ProtobufList<ImageInfo> images_ = emptyProtobufList();
  @Override
  public List<ImageInfo> getImagesList() {
    return images_;
  }
  public List<? extends ImageInfoOrBuilder>
      getImagesOrBuilderList() {
    return images_;
  }
  @Override
  public int getImagesCount() {
    return images_.size();
  }
  @Override
  public ImageInfo getImages(int index) {
    return images_.get(index);
  }
  public ImageInfoOrBuilder getImagesOrBuilder(
      int index) {
    return images_.get(index);
  }
  private void ensureImagesIsMutable() {
    Internal.ProtobufList<ImageInfo> tmp = images_;
    if (!tmp.isModifiable()) {
      images_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setImages(
      int index, ImageInfo value) {
    value.getClass();
    ensureImagesIsMutable();
    images_.set(index, value);
  }
  private void addImages(ImageInfo value) {
    value.getClass();
    ensureImagesIsMutable();
    images_.add(value);
  }
  private void addImages(
      int index, ImageInfo value) {
    value.getClass();
    ensureImagesIsMutable();
    images_.add(index, value);
  }
  private void addAllImages(
      Iterable<? extends ImageInfo> values) {
    ensureImagesIsMutable();
    AbstractMessageLite.addAll(
        values, images_);
  }
  private void clearImages() {
    images_ = emptyProtobufList();
  }
  private void removeImages(int index) {
    ensureImagesIsMutable();
    images_.remove(index);
  }

  public static ProductReview parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ProductReview parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ProductReview parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ProductReview prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ProductReview, Builder> implements
      ProductReviewOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getProductId() {
      return instance.getProductId();
    }
    public Builder setProductId(long value) {
      copyOnWrite();
      instance.setProductId(value);
      return this;
    }
    public Builder clearProductId() {
      copyOnWrite();
      instance.clearProductId();
      return this;
    }

    @Override
    public long getItemId() {
      return instance.getItemId();
    }
    public Builder setItemId(long value) {
      copyOnWrite();
      instance.setItemId(value);
      return this;
    }
    public Builder clearItemId() {
      copyOnWrite();
      instance.clearItemId();
      return this;
    }

    @Override
    public int getRating() {
      return instance.getRating();
    }
    public Builder setRating(int value) {
      copyOnWrite();
      instance.setRating(value);
      return this;
    }
    public Builder clearRating() {
      copyOnWrite();
      instance.clearRating();
      return this;
    }

    @Override
    public String getContent() {
      return instance.getContent();
    }
    @Override
    public ByteString getContentBytes() {
      return instance.getContentBytes();
    }
    public Builder setContentBytes(ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }
    public Builder setContent(String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }

    @Override
    public List<ReviewTag> getProductReviewTagList() {
      return Collections.unmodifiableList(
          instance.getProductReviewTagList());
    }
    @Override
    public int getProductReviewTagCount() {
      return instance.getProductReviewTagCount();
    }
    @Override
    public ReviewTag getProductReviewTag(int index) {
      return instance.getProductReviewTag(index);
    }
    public Builder setProductReviewTag(
        int index, ReviewTag value) {
      copyOnWrite();
      instance.setProductReviewTag(index, value);
      return this;
    }
    public Builder setProductReviewTag(
        int index, ReviewTag.Builder builderForValue) {
      copyOnWrite();
      instance.setProductReviewTag(index,
          builderForValue.build());
      return this;
    }
    public Builder addProductReviewTag(ReviewTag value) {
      copyOnWrite();
      instance.addProductReviewTag(value);
      return this;
    }
    public Builder addProductReviewTag(
        int index, ReviewTag value) {
      copyOnWrite();
      instance.addProductReviewTag(index, value);
      return this;
    }
    public Builder addProductReviewTag(
        ReviewTag.Builder builderForValue) {
      copyOnWrite();
      instance.addProductReviewTag(builderForValue.build());
      return this;
    }
    public Builder addAllProductReviewTag(
        Iterable<? extends ReviewTag> values) {
      copyOnWrite();
      instance.addAllProductReviewTag(values);
      return this;
    }
    public Builder clearProductReviewTag() {
      copyOnWrite();
      instance.clearProductReviewTag();
      return this;
    }
    public Builder removeProductReviewTag(int index) {
      copyOnWrite();
      instance.removeProductReviewTag(index);
      return this;
    }

    @Override
    public List<ReviewTag> getOverallFitTagsList() {
      return Collections.unmodifiableList(
          instance.getOverallFitTagsList());
    }
    @Override
    public int getOverallFitTagsCount() {
      return instance.getOverallFitTagsCount();
    }
    @Override
    public ReviewTag getOverallFitTags(int index) {
      return instance.getOverallFitTags(index);
    }
    public Builder setOverallFitTags(
        int index, ReviewTag value) {
      copyOnWrite();
      instance.setOverallFitTags(index, value);
      return this;
    }
    public Builder setOverallFitTags(
        int index, ReviewTag.Builder builderForValue) {
      copyOnWrite();
      instance.setOverallFitTags(index,
          builderForValue.build());
      return this;
    }
    public Builder addOverallFitTags(ReviewTag value) {
      copyOnWrite();
      instance.addOverallFitTags(value);
      return this;
    }
    public Builder addOverallFitTags(
        int index, ReviewTag value) {
      copyOnWrite();
      instance.addOverallFitTags(index, value);
      return this;
    }
    public Builder addOverallFitTags(
        ReviewTag.Builder builderForValue) {
      copyOnWrite();
      instance.addOverallFitTags(builderForValue.build());
      return this;
    }
    public Builder addAllOverallFitTags(
        Iterable<? extends ReviewTag> values) {
      copyOnWrite();
      instance.addAllOverallFitTags(values);
      return this;
    }
    public Builder clearOverallFitTags() {
      copyOnWrite();
      instance.clearOverallFitTags();
      return this;
    }
    public Builder removeOverallFitTags(int index) {
      copyOnWrite();
      instance.removeOverallFitTags(index);
      return this;
    }

    @Override
    public int getOverallFitValue() {
      return instance.getOverallFitValue();
    }
    @Override
    public OverallFitEnum getOverallFit() {
      return instance.getOverallFit();
    }
    public Builder setOverallFitValue(int value) {
      copyOnWrite();
      instance.setOverallFitValue(value);
      return this;
    }
    public Builder setOverallFit(OverallFitEnum value) {
      copyOnWrite();
      instance.setOverallFit(value);
      return this;
    }
    public Builder clearOverallFit() {
      copyOnWrite();
      instance.clearOverallFit();
      return this;
    }

    @Override
    public List<ImageInfo> getImagesList() {
      return Collections.unmodifiableList(
          instance.getImagesList());
    }
    @Override
    public int getImagesCount() {
      return instance.getImagesCount();
    }
    @Override
    public ImageInfo getImages(int index) {
      return instance.getImages(index);
    }
    public Builder setImages(
        int index, ImageInfo value) {
      copyOnWrite();
      instance.setImages(index, value);
      return this;
    }
    public Builder setImages(
        int index, ImageInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setImages(index,
          builderForValue.build());
      return this;
    }
    public Builder addImages(ImageInfo value) {
      copyOnWrite();
      instance.addImages(value);
      return this;
    }
    public Builder addImages(
        int index, ImageInfo value) {
      copyOnWrite();
      instance.addImages(index, value);
      return this;
    }
    public Builder addImages(
        ImageInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addImages(builderForValue.build());
      return this;
    }
    public Builder addAllImages(
        Iterable<? extends ImageInfo> values) {
      copyOnWrite();
      instance.addAllImages(values);
      return this;
    }
    public Builder clearImages() {
      copyOnWrite();
      instance.clearImages();
      return this;
    }
    public Builder removeImages(int index) {
      copyOnWrite();
      instance.removeImages(index);
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProductReview();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "productId_",
              "itemId_",
              "rating_",
              "content_",
              "productReviewTag_",
              ReviewTag.class,
              "overallFitTags_",
              ReviewTag.class,
              "overallFit_",
              "images_",
              ImageInfo.class,
          };
          String info =
              "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0003\u0000\u0001\u0002" +
              "\u0002\u0002\u0003\u0004\u0004\u0208\u0005\u001b\u0006\u001b\u0007\u000c" +
              "\u0008\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ProductReview> parser = PARSER;
        if (parser == null) {
          synchronized (ProductReview.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProductReview>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final ProductReview DEFAULT_INSTANCE;
  static {
    ProductReview defaultInstance = new ProductReview();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProductReview.class, defaultInstance);
  }

  public static ProductReview getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ProductReview> PARSER;

  public static Parser<ProductReview> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
