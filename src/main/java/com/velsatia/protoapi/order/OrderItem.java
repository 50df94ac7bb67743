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

public final class OrderItem extends
    GeneratedMessageLite<OrderItem, OrderItem.Builder> implements
    OrderItemOrBuilder {
  private OrderItem() {
  }

  public static final int ITEM_ID_FIELD_NUMBER = 1;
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

  public static final int PRODUCT_ID_FIELD_NUMBER = 2;
  private String productId_ = "";
  @Override
  public String getProductId() {
    return productId_;
  }
  @Override
  public ByteString getProductIdBytes() {
    return ByteString.copyFromUtf8(productId_);
  }
  private void setProductId(String value) {
    value.getClass();
    productId_ = value;
  }
  private void clearProductId() {
    productId_ = getDefaultInstance().getProductId();
  }
  private void setProductIdBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    productId_ = value.toStringUtf8();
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

  public static final int PRODUCT_IMAGE_FIELD_NUMBER = 4;
  private String productImage_ = "";
  @Override
  public String getProductImage() {
    return productImage_;
  }
  @Override
  public ByteString getProductImageBytes() {
    return ByteString.copyFromUtf8(productImage_);
  }
  private void setProductImage(String value) {
    value.getClass();
    productImage_ = value;
  }
  private void clearProductImage() {
    productImage_ = getDefaultInstance().getProductImage();
  }
  private void setProductImageBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    productImage_ = value.toStringUtf8();
  }

  public static final int PRODUCT_URL_FIELD_NUMBER = 5;
  private String productUrl_ = "";
  @Override
  public String getProductUrl() {
    return productUrl_;
  }
  @Override
  public ByteString getProductUrlBytes() {
    return ByteString.copyFromUtf8(productUrl_);
  }
  private void setProductUrl(String value) {
    value.getClass();
    productUrl_ = value;
  }
  private void clearProductUrl() {
    productUrl_ = getDefaultInstance().getProductUrl();
  }
  private void setProductUrlBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    productUrl_ = value.toStringUtf8();
  }

  public static final int PRICE_FIELD_NUMBER = 6;
  private String price_ = "";
  @Override
  public String getPrice() {
    return price_;
  }
  @Override
  public ByteString getPriceBytes() {
    return ByteString.copyFromUtf8(price_);
  }
  private void setPrice(String value) {
    value.getClass();
    price_ = value;
  }
  private void clearPrice() {
    price_ = getDefaultInstance().getPrice();
  }
  private void setPriceBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    price_ = value.toStringUtf8();
  }

  public static final int QTY_FIELD_NUMBER = 7;
  private int qty_;
  @Override
  public int getQty() {
    return qty_;
  }
  private void setQty(int value) {
    qty_ = value;
  }
  private void clearQty() {
    qty_ = 0;
  }

  public static final int ADDITIONAL_INFO_FIELD_NUMBER = 8;
  private String additionalInfo_ = "";
  @Override
  public String getAdditionalInfo() {
    return additionalInfo_;
  }
  @Override
  public ByteString getAdditionalInfoBytes() {
    return ByteString.copyFromUtf8(additionalInfo_);
  }
  private void setAdditionalInfo(String value) {
    value.getClass();
    additionalInfo_ = value;
  }
  private void clearAdditionalInfo() {
    additionalInfo_ = getDefaultInstance().getAdditionalInfo();
  }
  private void setAdditionalInfoBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    additionalInfo_ = value.toStringUtf8();
  }

  public static final int SELECT_ATTRIBUTE_LIST_FIELD_NUMBER = 9;
  private Internal.ProtobufList<SelectAttributeVo> selectAttributeList_ = emptyProtobufList();
  @Override
  public List<SelectAttributeVo> getSelectAttributeListList() {
    return selectAttributeList_;
  }
  public List<? extends SelectAttributeVoOrBuilder>
      getSelectAttributeListOrBuilderList() {
    return selectAttributeList_;
  }
  @Override
  public int getSelectAttributeListCount() {
    return selectAttributeList_.size();
  }
  @Override
  public SelectAttributeVo getSelectAttributeList(int index) {
    return selectAttributeList_.get(index);
  }
  public SelectAttributeVoOrBuilder getSelectAttributeListOrBuilder(
      int index) {
    return selectAttributeList_.get(index);
  }
  private void ensureSelectAttributeListIsMutable() {
    Internal.ProtobufList<SelectAttributeVo> tmp = selectAttributeList_;
    if (!tmp.isModifiable()) {
      selectAttributeList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setSelectAttributeList(
      int index, SelectAttributeVo value) {
    value.getClass();
    ensureSelectAttributeListIsMutable();
    selectAttributeList_.set(index, value);
  }
  private void addSelectAttributeList(SelectAttributeVo value) {
    value.getClass();
    ensureSelectAttributeListIsMutable();
    selectAttributeList_.add(value);
  }
  private void addSelectAttributeList(
      int index, SelectAttributeVo value) {
    value.getClass();
    ensureSelectAttributeListIsMutable();
    selectAttributeList_.add(index, value);
  }
  private void addAllSelectAttributeList(
      Iterable<? extends SelectAttributeVo> values) {
    ensureSelectAttributeListIsMutable();
    AbstractMessageLite.addAll(
        values, selectAttributeList_);
  }
  private void clearSelectAttributeList() {
    selectAttributeList_ = emptyProtobufList();
  }
  private void removeSelectAttributeList(int index) {
    ensureSelectAttributeListIsMutable();
    selectAttributeList_.remove(index);
  }

  public static final int REVIEWED_FIELD_NUMBER = 10;
  private boolean reviewed_;
  @Override
  public boolean getReviewed() {
    return reviewed_;
  }
  private void setReviewed(boolean value) {
    reviewed_ = value;
  }
  private void clearReviewed() {
    reviewed_ = false;
  }

  public static final int ITEM_TYPE_FIELD_NUMBER = 11;
  private int itemType_;
  @Override
  public int getItemType() {
    return itemType_;
  }
  private void setItemType(int value) {
    itemType_ = value;
  }
  private void clearItemType() {
    itemType_ = 0;
  }

  public static final int SKU_CODE_FIELD_NUMBER = 12;
  private String skuCode_ = "";
  @Override
  public String getSkuCode() {
    return skuCode_;
  }
  @Override
  public ByteString getSkuCodeBytes() {
    return ByteString.copyFromUtf8(skuCode_);
  }
  private void setSkuCode(String value) {
    value.getClass();
    skuCode_ = value;
  }
  private void clearSkuCode() {
    skuCode_ = getDefaultInstance().getSkuCode();
  }
  private void setSkuCodeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    skuCode_ = value.toStringUtf8();
  }

  public static final int DISPLAY_SKU_LIST_FIELD_NUMBER = 13;
  private Internal.ProtobufList<SkuPropertyDto> displaySkuList_ = emptyProtobufList();
  @Override
  public List<SkuPropertyDto> getDisplaySkuListList() {
    return displaySkuList_;
  }
  public List<? extends SkuPropertyDtoOrBuilder>
      getDisplaySkuListOrBuilderList() {
    return displaySkuList_;
  }
  @Override
  public int getDisplaySkuListCount() {
    return displaySkuList_.size();
  }
  @Override
  public SkuPropertyDto getDisplaySkuList(int index) {
    return displaySkuList_.get(index);
  }
  public SkuPropertyDtoOrBuilder getDisplaySkuListOrBuilder(
      int index) {
    return displaySkuList_.get(index);
  }
  private void ensureDisplaySkuListIsMutable() {
    Internal.ProtobufList<SkuPropertyDto> tmp = displaySkuList_;
    if (!tmp.isModifiable()) {
      displaySkuList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setDisplaySkuList(
      int index, SkuPropertyDto value) {
    value.getClass();
    ensureDisplaySkuListIsMutable();
    displaySkuList_.set(index, value);
  }
  private void addDisplaySkuList(SkuPropertyDto value) {
    value.getClass();
    ensureDisplaySkuListIsMutable();
    displaySkuList_.add(value);
  }
  private void addDisplaySkuList(
      int index, SkuPropertyDto value) {
    value.getClass();
    ensureDisplaySkuListIsMutable();
    displaySkuList_.add(index, value);
  }
  private void addAllDisplaySkuList(
      Iterable<? extends SkuPropertyDto> values) {
    ensureDisplaySkuListIsMutable();
    AbstractMessageLite.addAll(
        values, displaySkuList_);
  }
  private void clearDisplaySkuList() {
    displaySkuList_ = emptyProtobufList();
  }
  private void removeDisplaySkuList(int index) {
    ensureDisplaySkuListIsMutable();
    displaySkuList_.remove(index);
  }

  public static OrderItem parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderItem parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(OrderItem prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OrderItem, Builder> implements
      OrderItemOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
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
    public String getProductId() {
      return instance.getProductId();
    }
    @Override
    public ByteString getProductIdBytes() {
      return instance.getProductIdBytes();
    }
    public Builder setProductIdBytes(ByteString value) {
      copyOnWrite();
      instance.setProductIdBytes(value);
      return this;
    }
    public Builder setProductId(String value) {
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
    public String getProductImage() {
      return instance.getProductImage();
    }
    @Override
    public ByteString getProductImageBytes() {
      return instance.getProductImageBytes();
    }
    public Builder setProductImageBytes(ByteString value) {
      copyOnWrite();
      instance.setProductImageBytes(value);
      return this;
    }
    public Builder setProductImage(String value) {
      copyOnWrite();
      instance.setProductImage(value);
      return this;
    }
    public Builder clearProductImage() {
      copyOnWrite();
      instance.clearProductImage();
      return this;
    }

    @Override
    public String getProductUrl() {
      return instance.getProductUrl();
    }
    @Override
    public ByteString getProductUrlBytes() {
      return instance.getProductUrlBytes();
    }
    public Builder setProductUrlBytes(ByteString value) {
      copyOnWrite();
      instance.setProductUrlBytes(value);
      return this;
    }
    public Builder setProductUrl(String value) {
      copyOnWrite();
      instance.setProductUrl(value);
      return this;
    }
    public Builder clearProductUrl() {
      copyOnWrite();
      instance.clearProductUrl();
      return this;
    }

    @Override
    public String getPrice() {
      return instance.getPrice();
    }
    @Override
    public ByteString getPriceBytes() {
      return instance.getPriceBytes();
    }
    public Builder setPriceBytes(ByteString value) {
      copyOnWrite();
      instance.setPriceBytes(value);
      return this;
    }
    public Builder setPrice(String value) {
      copyOnWrite();
      instance.setPrice(value);
      return this;
    }
    public Builder clearPrice() {
      copyOnWrite();
      instance.clearPrice();
      return this;
    }

    @Override
    public int getQty() {
      return instance.getQty();
    }
    public Builder setQty(int value) {
      copyOnWrite();
      instance.setQty(value);
      return this;
    }
    public Builder clearQty() {
      copyOnWrite();
      instance.clearQty();
      return this;
    }

    @Override
    public String getAdditionalInfo() {
      return instance.getAdditionalInfo();
    }
    @Override
    public ByteString getAdditionalInfoBytes() {
      return instance.getAdditionalInfoBytes();
    }
    public Builder setAdditionalInfoBytes(ByteString value) {
      copyOnWrite();
      instance.setAdditionalInfoBytes(value);
      return this;
    }
    public Builder setAdditionalInfo(String value) {
      copyOnWrite();
      instance.setAdditionalInfo(value);
      return this;
    }
    public Builder clearAdditionalInfo() {
      copyOnWrite();
      instance.clearAdditionalInfo();
      return this;
    }

    @Override
    public List<SelectAttributeVo> getSelectAttributeListList() {
      return Collections.unmodifiableList(
          instance.getSelectAttributeListList());
    }
    @Override
    public int getSelectAttributeListCount() {
      return instance.getSelectAttributeListCount();
    }
    @Override
    public SelectAttributeVo getSelectAttributeList(int index) {
      return instance.getSelectAttributeList(index);
    }
    public Builder setSelectAttributeList(
        int index, SelectAttributeVo value) {
      copyOnWrite();
      instance.setSelectAttributeList(index, value);
      return this;
    }
    public Builder setSelectAttributeList(
        int index, SelectAttributeVo.Builder builderForValue) {
      copyOnWrite();
      instance.setSelectAttributeList(index,
          builderForValue.build());
      return this;
    }
    public Builder addSelectAttributeList(SelectAttributeVo value) {
      copyOnWrite();
      instance.addSelectAttributeList(value);
      return this;
    }
    public Builder addSelectAttributeList(
        int index, SelectAttributeVo value) {
      copyOnWrite();
      instance.addSelectAttributeList(index, value);
      return this;
    }
    public Builder addSelectAttributeList(
        SelectAttributeVo.Builder builderForValue) {
      copyOnWrite();
      instance.addSelectAttributeList(builderForValue.build());
      return this;
    }
    public Builder addAllSelectAttributeList(
        Iterable<? extends SelectAttributeVo> values) {
      copyOnWrite();
      instance.addAllSelectAttributeList(values);
      return this;
    }
    public Builder clearSelectAttributeList() {
      copyOnWrite();
      instance.clearSelectAttributeList();
      return this;
    }
    public Builder removeSelectAttributeList(int index) {
      copyOnWrite();
      instance.removeSelectAttributeList(index);
      return this;
    }

    @Override
    public boolean getReviewed() {
      return instance.getReviewed();
    }
    public Builder setReviewed(boolean value) {
      copyOnWrite();
      instance.setReviewed(value);
      return this;
    }
    public Builder clearReviewed() {
      copyOnWrite();
      instance.clearReviewed();
      return this;
    }

    @Override
    public int getItemType() {
      return instance.getItemType();
    }
    public Builder setItemType(int value) {
      copyOnWrite();
      instance.setItemType(value);
      return this;
    }
    public Builder clearItemType() {
      copyOnWrite();
      instance.clearItemType();
      return this;
    }

    @Override
    public String getSkuCode() {
      return instance.getSkuCode();
    }
    @Override
    public ByteString getSkuCodeBytes() {
      return instance.getSkuCodeBytes();
    }
    public Builder setSkuCodeBytes(ByteString value) {
      copyOnWrite();
      instance.setSkuCodeBytes(value);
      return this;
    }
    public Builder setSkuCode(String value) {
      copyOnWrite();
      instance.setSkuCode(value);
      return this;
    }
    public Builder clearSkuCode() {
      copyOnWrite();
      instance.clearSkuCode();
      return this;
    }

    @Override
    public List<SkuPropertyDto> getDisplaySkuListList() {
      return Collections.unmodifiableList(
          instance.getDisplaySkuListList());
    }
    @Override
    public int getDisplaySkuListCount() {
      return instance.getDisplaySkuListCount();
    }
    @Override
    public SkuPropertyDto getDisplaySkuList(int index) {
      return instance.getDisplaySkuList(index);
    }
    public Builder setDisplaySkuList(
        int index, SkuPropertyDto value) {
      copyOnWrite();
      instance.setDisplaySkuList(index, value);
      return this;
    }
    public Builder setDisplaySkuList(
        int index, SkuPropertyDto.Builder builderForValue) {
      copyOnWrite();
      instance.setDisplaySkuList(index,
          builderForValue.build());
      return this;
    }
    public Builder addDisplaySkuList(SkuPropertyDto value) {
      copyOnWrite();
      instance.addDisplaySkuList(value);
      return this;
    }
    public Builder addDisplaySkuList(
        int index, SkuPropertyDto value) {
      copyOnWrite();
      instance.addDisplaySkuList(index, value);
      return this;
    }
    public Builder addDisplaySkuList(
        SkuPropertyDto.Builder builderForValue) {
      copyOnWrite();
      instance.addDisplaySkuList(builderForValue.build());
      return this;
    }
    public Builder addAllDisplaySkuList(
        Iterable<? extends SkuPropertyDto> values) {
      copyOnWrite();
      instance.addAllDisplaySkuList(values);
      return this;
    }
    public Builder clearDisplaySkuList() {
      copyOnWrite();
      instance.clearDisplaySkuList();
      return this;
    }
    public Builder removeDisplaySkuList(int index) {
      copyOnWrite();
      instance.removeDisplaySkuList(index);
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
        return new OrderItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "itemId_",
              "productId_",
              "productName_",
              "productImage_",
              "productUrl_",
              "price_",
              "qty_",
              "additionalInfo_",
              "selectAttributeList_",
              SelectAttributeVo.class,
              "reviewed_",
              "itemType_",
              "skuCode_",
              "displaySkuList_",
              SkuPropertyDto.class,
          };
          String info =
              "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0002\u0000\u0001\u0002" +
              "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004" +
              "\u0008\u0208\u0009\u001b\n\u0007\u000b\u0004\u000c\u0208\r\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OrderItem> parser = PARSER;
        if (parser == null) {
          synchronized (OrderItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderItem>(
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

  private static final OrderItem DEFAULT_INSTANCE;
  static {
    OrderItem defaultInstance = new OrderItem();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OrderItem.class, defaultInstance);
  }

  public static OrderItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OrderItem> PARSER;

  public static Parser<OrderItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
