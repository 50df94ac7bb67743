package com.velsatia.protoapi.order;

import com.google.protobuf.GeneratedMessageLite;

public final class AddPackageReviewReq extends
    com.google.protobuf.GeneratedMessageLite<
        AddPackageReviewReq, AddPackageReviewReq.Builder> implements
    AddPackageReviewReqOrBuilder {
  private AddPackageReviewReq() {
    packageNo_ = "";
    deliveryReviewTag_ = emptyProtobufList();
    productsReview_ = emptyProtobufList();
    customerName_ = "";
  }
  public static final int ORDERID_FIELD_NUMBER = 1;
  private long orderId_;
  @Override
  public long getOrderId() {
    return orderId_;
  }
  private void setOrderId(long value) {

    orderId_ = value;
  }
  private void clearOrderId() {

    orderId_ = 0L;
  }

  public static final int PACKAGENO_FIELD_NUMBER = 2;
  private java.lang.String packageNo_;
  @Override
  public java.lang.String getPackageNo() {
    return packageNo_;
  }
  @Override
  public com.google.protobuf.ByteString
      getPackageNoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(packageNo_);
  }
  private void setPackageNo(
      java.lang.String value) {
    value.getClass();
  
    packageNo_ = value;
  }
  private void clearPackageNo() {
    
    packageNo_ = getDefaultInstance().getPackageNo();
  }
  private void setPackageNoBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    packageNo_ = value.toStringUtf8();
  }

  public static final int DELIVERYRATING_FIELD_NUMBER = 3;
  private int deliveryRating_;
  @Override
  public int getDeliveryRating() {
    return deliveryRating_;
  }
  private void setDeliveryRating(int value) {

    deliveryRating_ = value;
  }
  private void clearDeliveryRating() {

    deliveryRating_ = 0;
  }

  public static final int DELIVERYREVIEWTAG_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<ReviewTag> deliveryReviewTag_;
  @Override
  public java.util.List<ReviewTag> getDeliveryReviewTagList() {
    return deliveryReviewTag_;
  }
  public java.util.List<? extends ReviewTagOrBuilder>
      getDeliveryReviewTagOrBuilderList() {
    return deliveryReviewTag_;
  }
  @Override
  public int getDeliveryReviewTagCount() {
    return deliveryReviewTag_.size();
  }
  @Override
  public ReviewTag getDeliveryReviewTag(int index) {
    return deliveryReviewTag_.get(index);
  }
  public ReviewTagOrBuilder getDeliveryReviewTagOrBuilder(
      int index) {
    return deliveryReviewTag_.get(index);
  }
  private void ensureDeliveryReviewTagIsMutable() {
    if (!deliveryReviewTag_.isModifiable()) {
      deliveryReviewTag_ =
          mutableCopy(deliveryReviewTag_);
    }
  }

  private void setDeliveryReviewTag(
      int index, ReviewTag value) {
    value.getClass();
  ensureDeliveryReviewTagIsMutable();
    deliveryReviewTag_.set(index, value);
  }
  private void addDeliveryReviewTag(ReviewTag value) {
    value.getClass();
  ensureDeliveryReviewTagIsMutable();
    deliveryReviewTag_.add(value);
  }
  private void addDeliveryReviewTag(
      int index, ReviewTag value) {
    value.getClass();
  ensureDeliveryReviewTagIsMutable();
    deliveryReviewTag_.add(index, value);
  }
  private void addAllDeliveryReviewTag(
      Iterable<? extends ReviewTag> values) {
    ensureDeliveryReviewTagIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, deliveryReviewTag_);
  }
  private void clearDeliveryReviewTag() {
    deliveryReviewTag_ = emptyProtobufList();
  }
  private void removeDeliveryReviewTag(int index) {
    ensureDeliveryReviewTagIsMutable();
    deliveryReviewTag_.remove(index);
  }

  public static final int PRODUCTSREVIEW_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<ProductReview> productsReview_;
  @Override
  public java.util.List<ProductReview> getProductsReviewList() {
    return productsReview_;
  }
  public java.util.List<? extends ProductReviewOrBuilder>
      getProductsReviewOrBuilderList() {
    return productsReview_;
  }
  @Override
  public int getProductsReviewCount() {
    return productsReview_.size();
  }
  @Override
  public ProductReview getProductsReview(int index) {
    return productsReview_.get(index);
  }
  public ProductReviewOrBuilder getProductsReviewOrBuilder(
      int index) {
    return productsReview_.get(index);
  }
  private void ensureProductsReviewIsMutable() {
    if (!productsReview_.isModifiable()) {
      productsReview_ =
          mutableCopy(productsReview_);
    }
  }

  private void setProductsReview(
      int index, ProductReview value) {
    value.getClass();
  ensureProductsReviewIsMutable();
    productsReview_.set(index, value);
  }
  private void addProductsReview(ProductReview value) {
    value.getClass();
  ensureProductsReviewIsMutable();
    productsReview_.add(value);
  }
  private void addProductsReview(
      int index, ProductReview value) {
    value.getClass();
  ensureProductsReviewIsMutable();
    productsReview_.add(index, value);
  }
  private void addAllProductsReview(
      Iterable<? extends ProductReview> values) {
    ensureProductsReviewIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, productsReview_);
  }
  private void clearProductsReview() {
    productsReview_ = emptyProtobufList();
  }
  private void removeProductsReview(int index) {
    ensureProductsReviewIsMutable();
    productsReview_.remove(index);
  }

  public static final int CUSTOMERNAME_FIELD_NUMBER = 6;
  private java.lang.String customerName_;
  @Override
  public java.lang.String getCustomerName() {
    return customerName_;
  }
  @Override
  public com.google.protobuf.ByteString
      getCustomerNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(customerName_);
  }
  private void setCustomerName(
      java.lang.String value) {
    value.getClass();
  
    customerName_ = value;
  }
  private void clearCustomerName() {
    
    customerName_ = getDefaultInstance().getCustomerName();
  }
  private void setCustomerNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    customerName_ = value.toStringUtf8();
  }

  public static final int ORDERLOCATION_FIELD_NUMBER = 7;
  private int orderLocation_;
  @Override
  public int getOrderLocationValue() {
    return orderLocation_;
  }
  @Override
  public OrderLocationEnum getOrderLocation() {
    OrderLocationEnum result = OrderLocationEnum.forNumber(orderLocation_);
    return result == null ? OrderLocationEnum.UNRECOGNIZED : result;
  }
  private void setOrderLocationValue(int value) {
      orderLocation_ = value;
  }
  private void setOrderLocation(OrderLocationEnum value) {
    orderLocation_ = value.getNumber();

  }
  private void clearOrderLocation() {

    orderLocation_ = 0;
  }

  public static final int BODYINFO_FIELD_NUMBER = 8;
  private BodyInfo bodyInfo_;
  @Override
  public boolean hasBodyInfo() {
    return bodyInfo_ != null;
  }
  @Override
  public BodyInfo getBodyInfo() {
    return bodyInfo_ == null ? BodyInfo.getDefaultInstance() : bodyInfo_;
  }
  private void setBodyInfo(BodyInfo value) {
    value.getClass();
  bodyInfo_ = value;
    
  }
  private void mergeBodyInfo(BodyInfo value) {
    value.getClass();
  if (bodyInfo_ != null &&
        bodyInfo_ != BodyInfo.getDefaultInstance()) {
      bodyInfo_ =
        BodyInfo.newBuilder(bodyInfo_).mergeFrom(value).buildPartial();
    } else {
      bodyInfo_ = value;
    }
    
  }
  private void clearBodyInfo() {  bodyInfo_ = null;
    
  }

  public static final int AUTHACTION_FIELD_NUMBER = 9;
  private int authAction_;
  @Override
  public int getAuthAction() {
    return authAction_;
  }
  private void setAuthAction(int value) {

    authAction_ = value;
  }
  private void clearAuthAction() {

    authAction_ = 0;
  }

  public static AddPackageReviewReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AddPackageReviewReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddPackageReviewReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AddPackageReviewReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddPackageReviewReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AddPackageReviewReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddPackageReviewReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AddPackageReviewReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddPackageReviewReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AddPackageReviewReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddPackageReviewReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AddPackageReviewReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AddPackageReviewReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AddPackageReviewReq, Builder> implements
      AddPackageReviewReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    // The argument is ignored; same as the no-argument constructor.
    public Builder(int ignored) {
      this();
    }


    @Override
    public long getOrderId() {
      return instance.getOrderId();
    }
    public Builder setOrderId(long value) {
      copyOnWrite();
      applySetOrderId(instance, value);
      return this;
    }
    public Builder clearOrderId() {
      copyOnWrite();
      applyClearOrderId(instance);
      return this;
    }

    @Override
    public java.lang.String getPackageNo() {
      return instance.getPackageNo();
    }
    @Override
    public com.google.protobuf.ByteString
        getPackageNoBytes() {
      return instance.getPackageNoBytes();
    }
    public Builder setPackageNo(
        java.lang.String value) {
      copyOnWrite();
      applySetPackageNo(instance, value);
      return this;
    }
    public Builder clearPackageNo() {
      copyOnWrite();
      applyClearPackageNo(instance);
      return this;
    }
    public Builder setPackageNoBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      applySetPackageNoBytes(instance, value);
      return this;
    }

    @Override
    public int getDeliveryRating() {
      return instance.getDeliveryRating();
    }
    public Builder setDeliveryRating(int value) {
      copyOnWrite();
      applySetDeliveryRating(instance, value);
      return this;
    }
    public Builder clearDeliveryRating() {
      copyOnWrite();
      applyClearDeliveryRating(instance);
      return this;
    }

    @Override
    public java.util.List<ReviewTag> getDeliveryReviewTagList() {
      return java.util.Collections.unmodifiableList(
          instance.getDeliveryReviewTagList());
    }
    @Override
    public int getDeliveryReviewTagCount() {
      return instance.getDeliveryReviewTagCount();
    }
    @Override
    public ReviewTag getDeliveryReviewTag(int index) {
      return instance.getDeliveryReviewTag(index);
    }
    public Builder setDeliveryReviewTag(
        int index, ReviewTag value) {
      copyOnWrite();
      applySetDeliveryReviewTag(instance, index, value);
      return this;
    }
    public Builder setDeliveryReviewTag(
        int index, ReviewTag.Builder builderForValue) {
      copyOnWrite();
      applySetDeliveryReviewTag(instance, index, builderForValue.build());
      return this;
    }
    public Builder addDeliveryReviewTag(ReviewTag value) {
      copyOnWrite();
      applyAddDeliveryReviewTag(instance, value);
      return this;
    }
    public Builder addDeliveryReviewTag(
        int index, ReviewTag value) {
      copyOnWrite();
      applyAddDeliveryReviewTagAt(instance, index, value);
      return this;
    }
    public Builder addDeliveryReviewTag(
        ReviewTag.Builder builderForValue) {
      copyOnWrite();
      applyAddDeliveryReviewTag(instance, builderForValue.build());
      return this;
    }
    public Builder addDeliveryReviewTag(
        int index, ReviewTag.Builder builderForValue) {
      copyOnWrite();
      applyAddDeliveryReviewTagAt(instance, index, builderForValue.build());
      return this;
    }
    public Builder addAllDeliveryReviewTag(
        Iterable<? extends ReviewTag> values) {
      copyOnWrite();
      applyAddAllDeliveryReviewTag(instance, values);
      return this;
    }
    public Builder clearDeliveryReviewTag() {
      copyOnWrite();
      applyClearDeliveryReviewTag(instance);
      return this;
    }
    public Builder removeDeliveryReviewTag(int index) {
      copyOnWrite();
      applyRemoveDeliveryReviewTag(instance, index);
      return this;
    }

    @Override
    public java.util.List<ProductReview> getProductsReviewList() {
      return java.util.Collections.unmodifiableList(
          instance.getProductsReviewList());
    }
    @Override
    public int getProductsReviewCount() {
      return instance.getProductsReviewCount();
    }
    @Override
    public ProductReview getProductsReview(int index) {
      return instance.getProductsReview(index);
    }
    public Builder setProductsReview(
        int index, ProductReview value) {
      copyOnWrite();
      applySetProductsReview(instance, index, value);
      return this;
    }
    public Builder setProductsReview(
        int index, ProductReview.Builder builderForValue) {
      copyOnWrite();
      applySetProductsReview(instance, index, builderForValue.build());
      return this;
    }
    public Builder addProductsReview(ProductReview value) {
      copyOnWrite();
      applyAddProductsReview(instance, value);
      return this;
    }
    public Builder addProductsReview(
        int index, ProductReview value) {
      copyOnWrite();
      applyAddProductsReviewAt(instance, index, value);
      return this;
    }
    public Builder addProductsReview(
        ProductReview.Builder builderForValue) {
      copyOnWrite();
      applyAddProductsReview(instance, builderForValue.build());
      return this;
    }
    public Builder addProductsReview(
        int index, ProductReview.Builder builderForValue) {
      copyOnWrite();
      applyAddProductsReviewAt(instance, index, builderForValue.build());
      return this;
    }
    public Builder addAllProductsReview(
        Iterable<? extends ProductReview> values) {
      copyOnWrite();
      applyAddAllProductsReview(instance, values);
      return this;
    }
    public Builder clearProductsReview() {
      copyOnWrite();
      applyClearProductsReview(instance);
      return this;
    }
    public Builder removeProductsReview(int index) {
      copyOnWrite();
      applyRemoveProductsReview(instance, index);
      return this;
    }

    @Override
    public java.lang.String getCustomerName() {
      return instance.getCustomerName();
    }
    @Override
    public com.google.protobuf.ByteString
        getCustomerNameBytes() {
      return instance.getCustomerNameBytes();
    }
    public Builder setCustomerName(
        java.lang.String value) {
      copyOnWrite();
      applySetCustomerName(instance, value);
      return this;
    }
    public Builder clearCustomerName() {
      copyOnWrite();
      applyClearCustomerName(instance);
      return this;
    }
    public Builder setCustomerNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      applySetCustomerNameBytes(instance, value);
      return this;
    }

    @Override
    public int getOrderLocationValue() {
      return instance.getOrderLocationValue();
    }
    public Builder setOrderLocationValue(int value) {
      copyOnWrite();
      applySetOrderLocationValue(instance, value);
      return this;
    }
    @Override
    public OrderLocationEnum getOrderLocation() {
      return instance.getOrderLocation();
    }
    public Builder setOrderLocation(OrderLocationEnum value) {
      copyOnWrite();
      applySetOrderLocation(instance, value);
      return this;
    }
    public Builder clearOrderLocation() {
      copyOnWrite();
      applyClearOrderLocation(instance);
      return this;
    }

    @Override
    public boolean hasBodyInfo() {
      return instance.hasBodyInfo();
    }
    @Override
    public BodyInfo getBodyInfo() {
      return instance.getBodyInfo();
    }
    public Builder setBodyInfo(BodyInfo value) {
      copyOnWrite();
      applySetBodyInfo(instance, value);
      return this;
      }
    public Builder setBodyInfo(
        BodyInfo.Builder builderForValue) {
      copyOnWrite();
      applySetBodyInfo(instance, builderForValue.build());
      return this;
    }
    public Builder mergeBodyInfo(BodyInfo value) {
      copyOnWrite();
      applyMergeBodyInfo(instance, value);
      return this;
    }
    public Builder clearBodyInfo() {  copyOnWrite();
      applyClearBodyInfo(instance);
      return this;
    }

    @Override
    public int getAuthAction() {
      return instance.getAuthAction();
    }
    public Builder setAuthAction(int value) {
      copyOnWrite();
      applySetAuthAction(instance, value);
      return this;
    }
    public Builder clearAuthAction() {
      copyOnWrite();
      applyClearAuthAction(instance);
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AddPackageReviewReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "orderId_",
            "packageNo_",
            "deliveryRating_",
            "deliveryReviewTag_",
            ReviewTag.class,
            "productsReview_",
            ProductReview.class,
            "customerName_",
            "orderLocation_",
            "bodyInfo_",
            "authAction_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0002\u0000\u0001\u0002\u0002\u0208\u0003\u0004\u0004" +
              "\u001b\u0005\u001b\u0006\u0208\u0007\f\b\t\t\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AddPackageReviewReq> parser = PARSER;
        if (parser == null) {
          synchronized (AddPackageReviewReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AddPackageReviewReq>(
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

  private static final AddPackageReviewReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AddPackageReviewReq();
    GeneratedMessageLite.registerDefaultInstance(
      AddPackageReviewReq.class, DEFAULT_INSTANCE);
  }

  public static AddPackageReviewReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AddPackageReviewReq defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AddPackageReviewReq> PARSER;

  public static com.google.protobuf.Parser<AddPackageReviewReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }


  // Static accessors through which the Builder reaches the private mutators.
  public static void applySetOrderId(AddPackageReviewReq target, long value) {
    target.setOrderId(value);
  }
  public static void applyClearOrderId(AddPackageReviewReq target) {
    target.clearOrderId();
  }


  public static void applySetPackageNo(AddPackageReviewReq target, java.lang.String value) {
    target.setPackageNo(value);
  }
  public static void applyClearPackageNo(AddPackageReviewReq target) {
    target.clearPackageNo();
  }

  public static void applySetPackageNoBytes(AddPackageReviewReq target, com.google.protobuf.ByteString value) {
    target.setPackageNoBytes(value);
  }

  public static void applySetDeliveryRating(AddPackageReviewReq target, int value) {
    target.setDeliveryRating(value);
  }
  public static void applyClearDeliveryRating(AddPackageReviewReq target) {
    target.clearDeliveryRating();
  }


  public static void applySetDeliveryReviewTag(AddPackageReviewReq target, int index, ReviewTag value) {
    target.setDeliveryReviewTag(index, value);
  }
  public static void applyAddDeliveryReviewTag(AddPackageReviewReq target, ReviewTag value) {
    target.addDeliveryReviewTag(value);
  }
  public static void applyAddDeliveryReviewTagAt(AddPackageReviewReq target, int index, ReviewTag value) {
    target.addDeliveryReviewTag(index, value);
  }

  public static void applyAddAllDeliveryReviewTag(AddPackageReviewReq target, Iterable<? extends ReviewTag> values) {
    target.addAllDeliveryReviewTag(values);
  }
  public static void applyClearDeliveryReviewTag(AddPackageReviewReq target) {
    target.clearDeliveryReviewTag();
  }

  public static void applyRemoveDeliveryReviewTag(AddPackageReviewReq target, int index) {
    target.removeDeliveryReviewTag(index);
  }

  public static void applySetProductsReview(AddPackageReviewReq target, int index, ProductReview value) {
    target.setProductsReview(index, value);
  }
  public static void applyAddProductsReview(AddPackageReviewReq target, ProductReview value) {
    target.addProductsReview(value);
  }
  public static void applyAddProductsReviewAt(AddPackageReviewReq target, int index, ProductReview value) {
    target.addProductsReview(index, value);
  }

  public static void applyAddAllProductsReview(AddPackageReviewReq target, Iterable<? extends ProductReview> values) {
    target.addAllProductsReview(values);
  }
  public static void applyClearProductsReview(AddPackageReviewReq target) {
    target.clearProductsReview();
  }

  public static void applyRemoveProductsReview(AddPackageReviewReq target, int index) {
    target.removeProductsReview(index);
  }

  public static void applySetCustomerName(AddPackageReviewReq target, java.lang.String value) {
    target.setCustomerName(value);
  }
  public static void applyClearCustomerName(AddPackageReviewReq target) {
    target.clearCustomerName();
  }

  public static void applySetCustomerNameBytes(AddPackageReviewReq target, com.google.protobuf.ByteString value) {
    target.setCustomerNameBytes(value);
  }

  public static void applySetOrderLocationValue(AddPackageReviewReq target, int value) {
    target.setOrderLocationValue(value);
  }
  public static void applySetOrderLocation(AddPackageReviewReq target, OrderLocationEnum value) {
    target.setOrderLocation(value);
  }
  public static void applyClearOrderLocation(AddPackageReviewReq target) {
    target.clearOrderLocation();
  }

  public static void applySetBodyInfo(AddPackageReviewReq target, BodyInfo value) {
    target.setBodyInfo(value);
  }
  public static void applyMergeBodyInfo(AddPackageReviewReq target, BodyInfo value) {
    target.mergeBodyInfo(value);
  }
  public static void applyClearBodyInfo(AddPackageReviewReq target) {
    target.clearBodyInfo();
  }

  public static void applySetAuthAction(AddPackageReviewReq target, int value) {
    target.setAuthAction(value);
  }
  public static void applyClearAuthAction(AddPackageReviewReq target) {
    target.clearAuthAction();
  }

}
