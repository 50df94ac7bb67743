package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ProductPreReviewInfo extends GeneratedMessageLite<ProductPreReviewInfo, ProductPreReviewInfo.Builder> implements ProductPreReviewInfoOrBuilder {
    public static final int IMAGEENABLE_FIELD_NUMBER = 1;
    public static final int ORDERITEM_FIELD_NUMBER = 3;
    public static final int OVERALLFITENABLE_FIELD_NUMBER = 4;
    public static final int OVERALLFITTAGS_FIELD_NUMBER = 5;
    public static final int PRODUCTREVIEWTAG_FIELD_NUMBER = 2;
    private static volatile Parser<ProductPreReviewInfo> PARSER;
    private static final ProductPreReviewInfo DEFAULT_INSTANCE = new ProductPreReviewInfo();
    private boolean imageEnable_;
    private OrderItem orderItem_;
    private boolean overallFitEnable_;
    private Internal.ProtobufList<ReviewTag> overallFitTags_ = emptyProtobufList();
    private Internal.ProtobufList<ReviewTag> productReviewTag_ = emptyProtobufList();

    private ProductPreReviewInfo() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProductPreReviewInfo, Builder> implements ProductPreReviewInfoOrBuilder {
        private Builder() {
            super(ProductPreReviewInfo.DEFAULT_INSTANCE);
        }

        public List<ReviewTag> getProductReviewTagList() {
            return Collections.unmodifiableList(((ProductPreReviewInfo) this.instance).getProductReviewTagList());
        }

        public int getProductReviewTagCount() {
            return ((ProductPreReviewInfo) this.instance).getProductReviewTagCount();
        }

        public ReviewTag getProductReviewTag(int index) {
            return ((ProductPreReviewInfo) this.instance).getProductReviewTag(index);
        }

        public Builder setProductReviewTag(int index, ReviewTag value) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).setProductReviewTag(index, value);
            return this;
        }

        public Builder setProductReviewTag(int index, ReviewTag.Builder builderForValue) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).setProductReviewTag(index, (ReviewTag) builderForValue.build());
            return this;
        }

        public Builder addProductReviewTag(ReviewTag value) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).addProductReviewTag(value);
            return this;
        }

        public Builder addProductReviewTag(int index, ReviewTag value) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).addProductReviewTag(index, value);
            return this;
        }

        public Builder addProductReviewTag(ReviewTag.Builder builderForValue) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).addProductReviewTag((ReviewTag) builderForValue.build());
            return this;
        }

        public Builder addProductReviewTag(int index, ReviewTag.Builder builderForValue) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).addProductReviewTag(index, (ReviewTag) builderForValue.build());
            return this;
        }

        public Builder addAllProductReviewTag(Iterable<? extends ReviewTag> values) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).addAllProductReviewTag(values);
            return this;
        }

        public Builder clearProductReviewTag() {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).resetProductReviewTag();
            return this;
        }

        public Builder removeProductReviewTag(int index) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).removeProductReviewTag(index);
            return this;
        }

        public boolean hasOrderItem() {
            return ((ProductPreReviewInfo) this.instance).hasOrderItem();
        }

        public OrderItem getOrderItem() {
            return ((ProductPreReviewInfo) this.instance).getOrderItem();
        }

        public Builder setOrderItem(OrderItem value) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).setOrderItem(value);
            return this;
        }

        public Builder setOrderItem(OrderItem.Builder builderForValue) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).setOrderItem((OrderItem) builderForValue.build());
            return this;
        }

        public Builder mergeOrderItem(OrderItem value) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).mergeOrderItem(value);
            return this;
        }

        public Builder clearOrderItem() {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).clearOrderItem();
            return this;
        }

        public boolean getOverallFitEnable() {
            return ((ProductPreReviewInfo) this.instance).getOverallFitEnable();
        }

        public Builder setOverallFitEnable(boolean value) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).setOverallFitEnable(value);
            return this;
        }

        public Builder clearOverallFitEnable() {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).resetOverallFitEnable();
            return this;
        }

        public List<ReviewTag> getOverallFitTagsList() {
            return Collections.unmodifiableList(((ProductPreReviewInfo) this.instance).getOverallFitTagsList());
        }

        public int getOverallFitTagsCount() {
            return ((ProductPreReviewInfo) this.instance).getOverallFitTagsCount();
        }

        public ReviewTag getOverallFitTags(int index) {
            return ((ProductPreReviewInfo) this.instance).getOverallFitTags(index);
        }

        public Builder setOverallFitTags(int index, ReviewTag value) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).setOverallFitTags(index, value);
            return this;
        }

        public Builder setOverallFitTags(int index, ReviewTag.Builder builderForValue) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).setOverallFitTags(index, (ReviewTag) builderForValue.build());
            return this;
        }

        public Builder addOverallFitTags(ReviewTag value) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).addOverallFitTags(value);
            return this;
        }

        public Builder addOverallFitTags(int index, ReviewTag value) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).addOverallFitTags(index, value);
            return this;
        }

        public Builder addOverallFitTags(ReviewTag.Builder builderForValue) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).addOverallFitTags((ReviewTag) builderForValue.build());
            return this;
        }

        public Builder addOverallFitTags(int index, ReviewTag.Builder builderForValue) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).addOverallFitTags(index, (ReviewTag) builderForValue.build());
            return this;
        }

        public Builder addAllOverallFitTags(Iterable<? extends ReviewTag> values) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).addAllOverallFitTags(values);
            return this;
        }

        public Builder clearOverallFitTags() {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).resetOverallFitTags();
            return this;
        }

        public Builder removeOverallFitTags(int index) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).removeOverallFitTags(index);
            return this;
        }

        public boolean getImageEnable() {
            return ((ProductPreReviewInfo) this.instance).getImageEnable();
        }

        public Builder setImageEnable(boolean value) {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).setImageEnable(value);
            return this;
        }

        public Builder clearImageEnable() {
            copyOnWrite();
            ((ProductPreReviewInfo) this.instance).resetImageEnable();
            return this;
        }
    }

    public List<ReviewTag> getProductReviewTagList() {
        return this.productReviewTag_;
    }

    public List<? extends ReviewTagOrBuilder> getProductReviewTagOrBuilderList() {
        return this.productReviewTag_;
    }

    public int getProductReviewTagCount() {
        return this.productReviewTag_.size();
    }

    public ReviewTag getProductReviewTag(int index) {
        return (ReviewTag) this.productReviewTag_.get(index);
    }

    public ReviewTagOrBuilder getProductReviewTagOrBuilder(int index) {
        return (ReviewTagOrBuilder) this.productReviewTag_.get(index);
    }

    private void ensureProductReviewTagIsMutable() {
        if (!this.productReviewTag_.isModifiable()) {
            this.productReviewTag_ = GeneratedMessageLite.mutableCopy(this.productReviewTag_);
        }
    }

    private void setProductReviewTag(int index, ReviewTag value) {
        if (value != null) {
            ensureProductReviewTagIsMutable();
            this.productReviewTag_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addProductReviewTag(ReviewTag value) {
        if (value != null) {
            ensureProductReviewTagIsMutable();
            this.productReviewTag_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addProductReviewTag(int index, ReviewTag value) {
        if (value != null) {
            ensureProductReviewTagIsMutable();
            this.productReviewTag_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllProductReviewTag(Iterable<? extends ReviewTag> values) {
        ensureProductReviewTagIsMutable();
        AbstractMessageLite.addAll(values, this.productReviewTag_);
    }

    private void resetProductReviewTag() {
        this.productReviewTag_ = emptyProtobufList();
    }

    private void removeProductReviewTag(int index) {
        ensureProductReviewTagIsMutable();
        this.productReviewTag_.remove(index);
    }

    public boolean hasOrderItem() {
        return this.orderItem_ != null;
    }

    public OrderItem getOrderItem() {
        return this.orderItem_ == null ? OrderItem.getDefaultInstance() : this.orderItem_;
    }

    private void setOrderItem(OrderItem value) {
        if (value != null) {
            this.orderItem_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeOrderItem(OrderItem value) {
        if (value != null) {
            OrderItem orderItem = this.orderItem_;
            if (orderItem == null || orderItem == OrderItem.getDefaultInstance()) {
                this.orderItem_ = value;
            } else {
                this.orderItem_ = (OrderItem) ((com.velsatia.protoapi.order.OrderItem.Builder) OrderItem.newBuilder(this.orderItem_).mergeFrom(value)).buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    private void clearOrderItem() {
        this.orderItem_ = null;
    }

    public boolean getOverallFitEnable() {
        return this.overallFitEnable_;
    }

    private void setOverallFitEnable(boolean value) {
        this.overallFitEnable_ = value;
    }

    private void resetOverallFitEnable() {
        this.overallFitEnable_ = false;
    }

    public List<ReviewTag> getOverallFitTagsList() {
        return this.overallFitTags_;
    }

    public List<? extends ReviewTagOrBuilder> getOverallFitTagsOrBuilderList() {
        return this.overallFitTags_;
    }

    public int getOverallFitTagsCount() {
        return this.overallFitTags_.size();
    }

    public ReviewTag getOverallFitTags(int index) {
        return (ReviewTag) this.overallFitTags_.get(index);
    }

    public ReviewTagOrBuilder getOverallFitTagsOrBuilder(int index) {
        return (ReviewTagOrBuilder) this.overallFitTags_.get(index);
    }

    private void ensureOverallFitTagsIsMutable() {
        if (!this.overallFitTags_.isModifiable()) {
            this.overallFitTags_ = GeneratedMessageLite.mutableCopy(this.overallFitTags_);
        }
    }

    private void setOverallFitTags(int index, ReviewTag value) {
        if (value != null) {
            ensureOverallFitTagsIsMutable();
            this.overallFitTags_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addOverallFitTags(ReviewTag value) {
        if (value != null) {
            ensureOverallFitTagsIsMutable();
            this.overallFitTags_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addOverallFitTags(int index, ReviewTag value) {
        if (value != null) {
            ensureOverallFitTagsIsMutable();
            this.overallFitTags_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllOverallFitTags(Iterable<? extends ReviewTag> values) {
        ensureOverallFitTagsIsMutable();
        AbstractMessageLite.addAll(values, this.overallFitTags_);
    }

    private void resetOverallFitTags() {
        this.overallFitTags_ = emptyProtobufList();
    }

    private void removeOverallFitTags(int index) {
        ensureOverallFitTagsIsMutable();
        this.overallFitTags_.remove(index);
    }

    public boolean getImageEnable() {
        return this.imageEnable_;
    }

    private void setImageEnable(boolean value) {
        this.imageEnable_ = value;
    }

    private void resetImageEnable() {
        this.imageEnable_ = false;
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProductPreReviewInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0007\u0002\u001b\u0003\t\u0004\u0007\u0005\u001b", new Object[]{"imageEnable_", "productReviewTag_", ReviewTag.class, "orderItem_", "overallFitEnable_", "overallFitTags_", ReviewTag.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProductPreReviewInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ProductPreReviewInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ProductPreReviewInfo>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProductPreReviewInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ProductPreReviewInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductPreReviewInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProductPreReviewInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductPreReviewInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ProductPreReviewInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductPreReviewInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProductPreReviewInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductPreReviewInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ProductPreReviewInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductPreReviewInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProductPreReviewInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductPreReviewInfo parseFrom(InputStream input) throws IOException {
        return (ProductPreReviewInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductPreReviewInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ProductPreReviewInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductPreReviewInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (ProductPreReviewInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductPreReviewInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ProductPreReviewInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductPreReviewInfo parseFrom(CodedInputStream input) throws IOException {
        return (ProductPreReviewInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductPreReviewInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ProductPreReviewInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ProductPreReviewInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ProductPreReviewInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ProductPreReviewInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProductPreReviewInfo.class, DEFAULT_INSTANCE);
    }
}
