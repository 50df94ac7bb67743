package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class OrderProduct extends
    GeneratedMessageLite<OrderProduct, OrderProduct.Builder> implements
    OrderProductOrBuilder {
  private OrderProduct() {
  }

  public static final int PRODUCT_KEY_FIELD_NUMBER = 1;
  private String productKey_ = "";
  @Override
  public String getProductKey() {
    return productKey_;
  }
  @Override
  public ByteString getProductKeyBytes() {
    return ByteString.copyFromUtf8(productKey_);
  }
  private void setProductKey(String value) {
    value.getClass();
    productKey_ = value;
  }
  private void clearProductKey() {
    productKey_ = getDefaultInstance().getProductKey();
  }
  private void setProductKeyBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    productKey_ = value.toStringUtf8();
  }

  public static final int PRODUCT_ID_FIELD_NUMBER = 2;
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

  public static final int PRODUCT_NAME_FIELD_NUMBER = 3;
  private String productName_ = "";
  @Override
  public String getProductName() {
    return productName_;
  }
  @Override
  public ByteString getProductNameBytes() {
    return ByteString.copyFromUtf8(productName_);
  }
  private void setProductName(String value) {
    value.getClass();
    productName_ = value;
  }
  private void clearProductName() {
    productName_ = getDefaultInstance().getProductName();
  }
  private void setProductNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    productName_ = value.toStringUtf8();
  }

  public static final int SALE_PRICE_FIELD_NUMBER = 4;
  private String salePrice_ = "";
  @Override
  public String getSalePrice() {
    return salePrice_;
  }
  @Override
  public ByteString getSalePriceBytes() {
    return ByteString.copyFromUtf8(salePrice_);
  }
  private void setSalePrice(String value) {
    value.getClass();
    salePrice_ = value;
  }
  private void clearSalePrice() {
    salePrice_ = getDefaultInstance().getSalePrice();
  }
  private void setSalePriceBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    salePrice_ = value.toStringUtf8();
  }

  public static final int QUANTITY_FIELD_NUMBER = 5;
  private int quantity_;
  @Override
  public int getQuantity() {
    return quantity_;
  }
  private void setQuantity(int value) {
    quantity_ = value;
  }
  private void clearQuantity() {
    quantity_ = 0;
  }

  public static final int DISPLAY_SKUS_FIELD_NUMBER = 6;
  private Internal.ProtobufList<String> displaySkus_ = GeneratedMessageLite.emptyProtobufList();
  @Override
  public List<String> getDisplaySkusList() {
    return displaySkus_;
  }
  @Override
  public int getDisplaySkusCount() {
    return displaySkus_.size();
  }
  @Override
  public String getDisplaySkus(int index) {
    return displaySkus_.get(index);
  }
  @Override
  public ByteString getDisplaySkusBytes(int index) {
    return ByteString.copyFromUtf8(displaySkus_.get(index));
  }
  private void ensureDisplaySkusIsMutable() {
    Internal.ProtobufList<String> tmp = displaySkus_;
    if (!tmp.isModifiable()) {
      displaySkus_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setDisplaySkus(
      int index, String value) {
    value.getClass();
    ensureDisplaySkusIsMutable();
    displaySkus_.set(index, value);
  }
  private void addDisplaySkus(String value) {
    value.getClass();
    ensureDisplaySkusIsMutable();
    displaySkus_.add(value);
  }
  private void addAllDisplaySkus(
      Iterable<String> values) {
    ensureDisplaySkusIsMutable();
    AbstractMessageLite.addAll(
        values, displaySkus_);
  }
  private void clearDisplaySkus() {
    displaySkus_ = GeneratedMessageLite.emptyProtobufList();
  }

  public static final int IMAGE_URL_FIELD_NUMBER = 7;
  private String imageUrl_ = "";
  @Override
  public String getImageUrl() {
    return imageUrl_;
  }
  @Override
  public ByteString getImageUrlBytes() {
    return ByteString.copyFromUtf8(imageUrl_);
  }
  private void setImageUrl(String value) {
    value.getClass();
    imageUrl_ = value;
  }
  private void clearImageUrl() {
    imageUrl_ = getDefaultInstance().getImageUrl();
  }
  private void setImageUrlBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    imageUrl_ = value.toStringUtf8();
  }

  public static final int ADJUST_QUANTITY_FIELD_NUMBER = 8;
  private int adjustQuantity_;
  @Override
  public int getAdjustQuantity() {
    return adjustQuantity_;
  }
  private void setAdjustQuantity(int value) {
    adjustQuantity_ = value;
  }
  private void clearAdjustQuantity() {
    adjustQuantity_ = 0;
  }

  public static final int WARN_IDS_FIELD_NUMBER = 9;
  private Internal.IntList warnIds_ = emptyIntList();
  @Override
  public List<Integer> getWarnIdsList() {
    return warnIds_;
  }
  @Override
  public int getWarnIdsCount() {
    return warnIds_.size();
  }
  @Override
  public int getWarnIds(int index) {
    return warnIds_.getInt(index);
  }
  private void ensureWarnIdsIsMutable() {
    Internal.IntList tmp = warnIds_;
    if (!tmp.isModifiable()) {
      warnIds_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setWarnIds(
      int index, int value) {
    ensureWarnIdsIsMutable();
    warnIds_.setInt(index, value);
  }
  private void addWarnIds(int value) {
    ensureWarnIdsIsMutable();
    warnIds_.addInt(value);
  }
  private void addAllWarnIds(
      Iterable<Integer> values) {
    ensureWarnIdsIsMutable();
    AbstractMessageLite.addAll(
        values, warnIds_);
  }
  private void clearWarnIds() {
    warnIds_ = emptyIntList();
  }

  public static final int ORIGIN_PRICE_FIELD_NUMBER = 10;
  private String originPrice_ = "";
  @Override
  public String getOriginPrice() {
    return originPrice_;
  }
  @Override
  public ByteString getOriginPriceBytes() {
    return ByteString.copyFromUtf8(originPrice_);
  }
  private void setOriginPrice(String value) {
    value.getClass();
    originPrice_ = value;
  }
  private void clearOriginPrice() {
    originPrice_ = getDefaultInstance().getOriginPrice();
  }
  private void setOriginPriceBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    originPrice_ = value.toStringUtf8();
  }

  public static final int NEW_FREE_GIFT_FIELD_NUMBER = 11;
  private boolean newFreeGift_;
  @Override
  public boolean getNewFreeGift() {
    return newFreeGift_;
  }
  private void setNewFreeGift(boolean value) {
    newFreeGift_ = value;
  }
  private void clearNewFreeGift() {
    newFreeGift_ = false;
  }

  public static final int IS_NEW_USER_PRICE_FIELD_NUMBER = 12;
  private boolean isNewUserPrice_;
  @Override
  public boolean getIsNewUserPrice() {
    return isNewUserPrice_;
  }
  private void setIsNewUserPrice(boolean value) {
    isNewUserPrice_ = value;
  }
  private void clearIsNewUserPrice() {
    isNewUserPrice_ = false;
  }

  public static final int PRODUCT_DISCOUNTS_FIELD_NUMBER = 13;
  private Internal.ProtobufList<ProductDiscount> productDiscounts_ = emptyProtobufList();
  @Override
  public List<ProductDiscount> getProductDiscountsList() {
    return productDiscounts_;
  }
  public List<? extends ProductDiscountOrBuilder>
      getProductDiscountsOrBuilderList() {
    return productDiscounts_;
  }
  @Override
  public int getProductDiscountsCount() {
    return productDiscounts_.size();
  }
  @Override
  public ProductDiscount getProductDiscounts(int index) {
    return productDiscounts_.get(index);
  }
  public ProductDiscountOrBuilder getProductDiscountsOrBuilder(
      int index) {
    return productDiscounts_.get(index);
  }
  private void ensureProductDiscountsIsMutable() {
    Internal.ProtobufList<ProductDiscount> tmp = productDiscounts_;
    if (!tmp.isModifiable()) {
      productDiscounts_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setProductDiscounts(
      int index, ProductDiscount value) {
    value.getClass();
    ensureProductDiscountsIsMutable();
    productDiscounts_.set(index, value);
  }
  private void addProductDiscounts(ProductDiscount value) {
    value.getClass();
    ensureProductDiscountsIsMutable();
    productDiscounts_.add(value);
  }
  private void addProductDiscounts(
      int index, ProductDiscount value) {
    value.getClass();
    ensureProductDiscountsIsMutable();
    productDiscounts_.add(index, value);
  }
  private void addAllProductDiscounts(
      Iterable<? extends ProductDiscount> values) {
    ensureProductDiscountsIsMutable();
    AbstractMessageLite.addAll(
        values, productDiscounts_);
  }
  private void clearProductDiscounts() {
    productDiscounts_ = emptyProtobufList();
  }
  private void removeProductDiscounts(int index) {
    ensureProductDiscountsIsMutable();
    productDiscounts_.remove(index);
  }

  public static final int TAGS_FIELD_NUMBER = 14;
  private Internal.ProtobufList<ProductTag> tags_ = emptyProtobufList();
  @Override
  public List<ProductTag> getTagsList() {
    return tags_;
  }
  public List<? extends ProductTagOrBuilder>
      getTagsOrBuilderList() {
    return tags_;
  }
  @Override
  public int getTagsCount() {
    return tags_.size();
  }
  @Override
  public ProductTag getTags(int index) {
    return tags_.get(index);
  }
  public ProductTagOrBuilder getTagsOrBuilder(
      int index) {
    return tags_.get(index);
  }
  private void ensureTagsIsMutable() {
    Internal.ProtobufList<ProductTag> tmp = tags_;
    if (!tmp.isModifiable()) {
      tags_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setTags(
      int index, ProductTag value) {
    value.getClass();
    ensureTagsIsMutable();
    tags_.set(index, value);
  }
  private void addTags(ProductTag value) {
    value.getClass();
    ensureTagsIsMutable();
    tags_.add(value);
  }
  private void addTags(
      int index, ProductTag value) {
    value.getClass();
    ensureTagsIsMutable();
    tags_.add(index, value);
  }
  private void addAllTags(
      Iterable<? extends ProductTag> values) {
    ensureTagsIsMutable();
    AbstractMessageLite.addAll(
        values, tags_);
  }
  private void clearTags() {
    tags_ = emptyProtobufList();
  }
  private void removeTags(int index) {
    ensureTagsIsMutable();
    tags_.remove(index);
  }

  public static OrderProduct parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderProduct parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderProduct parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(OrderProduct prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OrderProduct, Builder> implements
      OrderProductOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getProductKey() {
      return instance.getProductKey();
    }
    @Override
    public ByteString getProductKeyBytes() {
      return instance.getProductKeyBytes();
    }
    public Builder setProductKeyBytes(ByteString value) {
      copyOnWrite();
      instance.setProductKeyBytes(value);
      return this;
    }
    public Builder setProductKey(String value) {
      copyOnWrite();
      instance.setProductKey(value);
      return this;
    }
    public Builder clearProductKey() {
      copyOnWrite();
      instance.clearProductKey();
      return this;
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
    public String getProductName() {
      return instance.getProductName();
    }
    @Override
    public ByteString getProductNameBytes() {
      return instance.getProductNameBytes();
    }
    public Builder setProductNameBytes(ByteString value) {
      copyOnWrite();
      instance.setProductNameBytes(value);
      return this;
    }
    public Builder setProductName(String value) {
      copyOnWrite();
      instance.setProductName(value);
      return this;
    }
    public Builder clearProductName() {
      copyOnWrite();
      instance.clearProductName();
      return this;
    }

    @Override
    public String getSalePrice() {
      return instance.getSalePrice();
    }
    @Override
    public ByteString getSalePriceBytes() {
      return instance.getSalePriceBytes();
    }
    public Builder setSalePriceBytes(ByteString value) {
      copyOnWrite();
      instance.setSalePriceBytes(value);
      return this;
    }
    public Builder setSalePrice(String value) {
      copyOnWrite();
      instance.setSalePrice(value);
      return this;
    }
    public Builder clearSalePrice() {
      copyOnWrite();
      instance.clearSalePrice();
      return this;
    }

    @Override
    public int getQuantity() {
      return instance.getQuantity();
    }
    public Builder setQuantity(int value) {
      copyOnWrite();
      instance.setQuantity(value);
      return this;
    }
    public Builder clearQuantity() {
      copyOnWrite();
      instance.clearQuantity();
      return this;
    }

    @Override
    public List<String> getDisplaySkusList() {
      return Collections.unmodifiableList(
          instance.getDisplaySkusList());
    }
    @Override
    public int getDisplaySkusCount() {
      return instance.getDisplaySkusCount();
    }
    @Override
    public String getDisplaySkus(int index) {
      return instance.getDisplaySkus(index);
    }
    @Override
    public ByteString getDisplaySkusBytes(int index) {
      return instance.getDisplaySkusBytes(index);
    }
    public Builder setDisplaySkus(
        int index, String value) {
      copyOnWrite();
      instance.setDisplaySkus(index, value);
      return this;
    }
    public Builder addDisplaySkus(String value) {
      copyOnWrite();
      instance.addDisplaySkus(value);
      return this;
    }
    public Builder addAllDisplaySkus(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllDisplaySkus(values);
      return this;
    }
    public Builder clearDisplaySkus() {
      copyOnWrite();
      instance.clearDisplaySkus();
      return this;
    }

    @Override
    public String getImageUrl() {
      return instance.getImageUrl();
    }
    @Override
    public ByteString getImageUrlBytes() {
      return instance.getImageUrlBytes();
    }
    public Builder setImageUrlBytes(ByteString value) {
      copyOnWrite();
      instance.setImageUrlBytes(value);
      return this;
    }
    public Builder setImageUrl(String value) {
      copyOnWrite();
      instance.setImageUrl(value);
      return this;
    }
    public Builder clearImageUrl() {
      copyOnWrite();
      instance.clearImageUrl();
      return this;
    }

    @Override
    public int getAdjustQuantity() {
      return instance.getAdjustQuantity();
    }
    public Builder setAdjustQuantity(int value) {
      copyOnWrite();
      instance.setAdjustQuantity(value);
      return this;
    }
    public Builder clearAdjustQuantity() {
      copyOnWrite();
      instance.clearAdjustQuantity();
      return this;
    }

    @Override
    public List<Integer> getWarnIdsList() {
      return Collections.unmodifiableList(
          instance.getWarnIdsList());
    }
    @Override
    public int getWarnIdsCount() {
      return instance.getWarnIdsCount();
    }
    @Override
    public int getWarnIds(int index) {
      return instance.getWarnIds(index);
    }
    public Builder setWarnIds(
        int index, int value) {
      copyOnWrite();
      instance.setWarnIds(index, value);
      return this;
    }
    public Builder addWarnIds(int value) {
      copyOnWrite();
      instance.addWarnIds(value);
      return this;
    }
    public Builder addAllWarnIds(
        Iterable<Integer> values) {
      copyOnWrite();
      instance.addAllWarnIds(values);
      return this;
    }
    public Builder clearWarnIds() {
      copyOnWrite();
      instance.clearWarnIds();
      return this;
    }

    @Override
    public String getOriginPrice() {
      return instance.getOriginPrice();
    }
    @Override
    public ByteString getOriginPriceBytes() {
      return instance.getOriginPriceBytes();
    }
    public Builder setOriginPriceBytes(ByteString value) {
      copyOnWrite();
      instance.setOriginPriceBytes(value);
      return this;
    }
    public Builder setOriginPrice(String value) {
      copyOnWrite();
      instance.setOriginPrice(value);
      return this;
    }
    public Builder clearOriginPrice() {
      copyOnWrite();
      instance.clearOriginPrice();
      return this;
    }

    @Override
    public boolean getNewFreeGift() {
      return instance.getNewFreeGift();
    }
    public Builder setNewFreeGift(boolean value) {
      copyOnWrite();
      instance.setNewFreeGift(value);
      return this;
    }
    public Builder clearNewFreeGift() {
      copyOnWrite();
      instance.clearNewFreeGift();
      return this;
    }

    @Override
    public boolean getIsNewUserPrice() {
      return instance.getIsNewUserPrice();
    }
    public Builder setIsNewUserPrice(boolean value) {
      copyOnWrite();
      instance.setIsNewUserPrice(value);
      return this;
    }
    public Builder clearIsNewUserPrice() {
      copyOnWrite();
      instance.clearIsNewUserPrice();
      return this;
    }

    @Override
    public List<ProductDiscount> getProductDiscountsList() {
      return Collections.unmodifiableList(
          instance.getProductDiscountsList());
    }
    @Override
    public int getProductDiscountsCount() {
      return instance.getProductDiscountsCount();
    }
    @Override
    public ProductDiscount getProductDiscounts(int index) {
      return instance.getProductDiscounts(index);
    }
    public Builder setProductDiscounts(
        int index, ProductDiscount value) {
      copyOnWrite();
      instance.setProductDiscounts(index, value);
      return this;
    }
    public Builder setProductDiscounts(
        int index, ProductDiscount.Builder builderForValue) {
      copyOnWrite();
      instance.setProductDiscounts(index,
          builderForValue.build());
      return this;
    }
    public Builder addProductDiscounts(ProductDiscount value) {
      copyOnWrite();
      instance.addProductDiscounts(value);
      return this;
    }
    public Builder addProductDiscounts(
        int index, ProductDiscount value) {
      copyOnWrite();
      instance.addProductDiscounts(index, value);
      return this;
    }
    public Builder addProductDiscounts(
        ProductDiscount.Builder builderForValue) {
      copyOnWrite();
      instance.addProductDiscounts(builderForValue.build());
      return this;
    }
    public Builder addAllProductDiscounts(
        Iterable<? extends ProductDiscount> values) {
      copyOnWrite();
      instance.addAllProductDiscounts(values);
      return this;
    }
    public Builder clearProductDiscounts() {
      copyOnWrite();
      instance.clearProductDiscounts();
      return this;
    }
    public Builder removeProductDiscounts(int index) {
      copyOnWrite();
      instance.removeProductDiscounts(index);
      return this;
    }

    @Override
    public List<ProductTag> getTagsList() {
      return Collections.unmodifiableList(
          instance.getTagsList());
    }
    @Override
    public int getTagsCount() {
      return instance.getTagsCount();
    }
    @Override
    public ProductTag getTags(int index) {
      return instance.getTags(index);
    }
    public Builder setTags(
        int index, ProductTag value) {
      copyOnWrite();
      instance.setTags(index, value);
      return this;
    }
    public Builder setTags(
        int index, ProductTag.Builder builderForValue) {
      copyOnWrite();
      instance.setTags(index,
          builderForValue.build());
      return this;
    }
    public Builder addTags(ProductTag value) {
      copyOnWrite();
      instance.addTags(value);
      return this;
    }
    public Builder addTags(
        int index, ProductTag value) {
      copyOnWrite();
      instance.addTags(index, value);
      return this;
    }
    public Builder addTags(
        ProductTag.Builder builderForValue) {
      copyOnWrite();
      instance.addTags(builderForValue.build());
      return this;
    }
    public Builder addAllTags(
        Iterable<? extends ProductTag> values) {
      copyOnWrite();
      instance.addAllTags(values);
      return this;
    }
    public Builder clearTags() {
      copyOnWrite();
      instance.clearTags();
      return this;
    }
    public Builder removeTags(int index) {
      copyOnWrite();
      instance.removeTags(index);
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
        return new OrderProduct();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "productKey_",
              "productId_",
              "productName_",
              "salePrice_",
              "quantity_",
              "displaySkus_",
              "imageUrl_",
              "adjustQuantity_",
              "warnIds_",
              "originPrice_",
              "newFreeGift_",
              "isNewUserPrice_",
              "productDiscounts_",
              ProductDiscount.class,
              "tags_",
              ProductTag.class,
          };
          String info =
              "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0004\u0000\u0001\u0208" +
              "\u0002\u0002\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u021a\u0007\u0208" +
              "\u0008\u0004\u0009\u0027\n\u0208\u000b\u0007\u000c\u0007\r\u001b" +
              "\u000e\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OrderProduct> parser = PARSER;
        if (parser == null) {
          synchronized (OrderProduct.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderProduct>(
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

  private static final OrderProduct DEFAULT_INSTANCE;
  static {
    OrderProduct defaultInstance = new OrderProduct();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OrderProduct.class, defaultInstance);
  }

  public static OrderProduct getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OrderProduct> PARSER;

  public static Parser<OrderProduct> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
