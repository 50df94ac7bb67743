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

/**
 * 订单商品变更预览数据
 */
public final class OrderProductChangePreview extends
        GeneratedMessageLite<OrderProductChangePreview, OrderProductChangePreview.Builder>
        implements OrderProductChangePreviewOrBuilder {
    private OrderProductChangePreview() {
    }

    public static final int CHANGEACTION_FIELD_NUMBER = 1;
    // 变更动作
    private String changeAction_ = "";

    public String getChangeAction() {
        return changeAction_;
    }

    public ByteString
    getChangeActionBytes() {
        return ByteString.copyFromUtf8(changeAction_);
    }

    /**
     * <pre>
     * 变更动作
     * </pre>
     *
     * @param value The changeAction to set.
     */
    private void setChangeAction(
            String value) {
        value.getClass();

        changeAction_ = value;
    }

    private void clearChangeAction() {

        changeAction_ = getDefaultInstance().getChangeAction();
    }

    /**
     * <pre>
     * 变更动作
     * </pre>
     *
     * @param value The bytes for changeAction to set.
     */
    private void setChangeActionBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        changeAction_ = value.toStringUtf8();

    }

    public static final int PREVIEWITEMS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<ChangeProductPreviewItem> previewItems_ = emptyProtobufList();

    public List<ChangeProductPreviewItem> getPreviewItemsList() {
        return previewItems_;
    }

    public List<? extends ChangeProductPreviewItemOrBuilder>
    getPreviewItemsOrBuilderList() {
        return previewItems_;
    }

    public int getPreviewItemsCount() {
        return previewItems_.size();
    }

    public ChangeProductPreviewItem getPreviewItems(int index) {
        return previewItems_.get(index);
    }

    public ChangeProductPreviewItemOrBuilder getPreviewItemsOrBuilder(
            int index) {
        return previewItems_.get(index);
    }

    private void ensurePreviewItemsIsMutable() {
        Internal.ProtobufList<ChangeProductPreviewItem> tmp = previewItems_;
        if (!tmp.isModifiable()) {
            previewItems_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPreviewItems(
            int index, ChangeProductPreviewItem value) {
        value.getClass();
        ensurePreviewItemsIsMutable();
        previewItems_.set(index, value);
    }

    private void addPreviewItems(ChangeProductPreviewItem value) {
        value.getClass();
        ensurePreviewItemsIsMutable();
        previewItems_.add(value);
    }

    private void addPreviewItems(
            int index, ChangeProductPreviewItem value) {
        value.getClass();
        ensurePreviewItemsIsMutable();
        previewItems_.add(index, value);
    }

    private void addAllPreviewItems(
            Iterable<? extends ChangeProductPreviewItem> values) {
        ensurePreviewItemsIsMutable();
        AbstractMessageLite.addAll(
                values, previewItems_);
    }

    private void clearPreviewItems() {
        previewItems_ = emptyProtobufList();
    }

    private void removePreviewItems(int index) {
        ensurePreviewItemsIsMutable();
        previewItems_.remove(index);
    }

    public static OrderProductChangePreview parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OrderProductChangePreview parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderProductChangePreview parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderProductChangePreview parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderProductChangePreview parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderProductChangePreview parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderProductChangePreview parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderProductChangePreview parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderProductChangePreview parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderProductChangePreview parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderProductChangePreview parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderProductChangePreview parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrderProductChangePreview prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 订单商品变更预览数据
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OrderProductChangePreview, Builder> implements
            OrderProductChangePreviewOrBuilder {
        private Builder() {
            super(OrderProductChangePreview.defaultInstance());
        }

        public Builder(int i) {
            this();
        }


        /**
         * <pre>
         * 变更动作
         * </pre>
         *
         * @return The changeAction.
         */
        @Override
        public String getChangeAction() {
            return instance.getChangeAction();
        }

        /**
         * <pre>
         * 变更动作
         * </pre>
         *
         * @return The bytes for changeAction.
         */
        @Override
        public ByteString
        getChangeActionBytes() {
            return instance.getChangeActionBytes();
        }

        /**
         * <pre>
         * 变更动作
         * </pre>
         *
         * @param value The changeAction to set.
         * @return This builder for chaining.
         */
        public Builder setChangeAction(
                String value) {
            copyOnWrite();
            OrderProductChangePreview.applySetChangeAction(instance, value);
            return this;
        }
        /**
         * <pre>
         * 变更动作
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearChangeAction() {
            copyOnWrite();
            OrderProductChangePreview.applyClearChangeAction(instance);
            return this;
        }
        /**
         * <pre>
         * 变更动作
         * </pre>
         *
         * @param value The bytes for changeAction to set.
         * @return This builder for chaining.
         */
        public Builder setChangeActionBytes(
                ByteString value) {
            copyOnWrite();
            OrderProductChangePreview.applySetChangeActionBytes(instance, value);
            return this;
        }

        @Override
        public List<ChangeProductPreviewItem> getPreviewItemsList() {
            return Collections.unmodifiableList(
                    instance.getPreviewItemsList());
        }
        @Override
        public int getPreviewItemsCount() {
            return instance.getPreviewItemsCount();
        }
        @Override
        public ChangeProductPreviewItem getPreviewItems(int index) {
            return instance.getPreviewItems(index);
        }
        public Builder setPreviewItems(
                int index, ChangeProductPreviewItem value) {
            copyOnWrite();
            OrderProductChangePreview.applySetPreviewItem(instance, index, value);
            return this;
        }
        public Builder setPreviewItems(
                int index, ChangeProductPreviewItem.Builder builderForValue) {
            copyOnWrite();
            OrderProductChangePreview.applySetPreviewItem(instance, index, builderForValue.build());
            return this;
        }
        public Builder addPreviewItems(ChangeProductPreviewItem value) {
            copyOnWrite();
            OrderProductChangePreview.applyAddPreviewItem(instance, value);
            return this;
        }
        public Builder addPreviewItems(
                int index, ChangeProductPreviewItem value) {
            copyOnWrite();
            OrderProductChangePreview.applyAddPreviewItemAt(instance, index, value);
            return this;
        }
        public Builder addPreviewItems(
                ChangeProductPreviewItem.Builder builderForValue) {
            copyOnWrite();
            OrderProductChangePreview.applyAddPreviewItem(instance, builderForValue.build());
            return this;
        }
        public Builder addPreviewItems(
                int index, ChangeProductPreviewItem.Builder builderForValue) {
            copyOnWrite();
            OrderProductChangePreview.applyAddPreviewItemAt(instance, index, builderForValue.build());
            return this;
        }
        public Builder addAllPreviewItems(
                Iterable<? extends ChangeProductPreviewItem> values) {
            copyOnWrite();
            OrderProductChangePreview.applyAddAllPreviewItems(instance, values);
            return this;
        }
        public Builder clearPreviewItems() {
            copyOnWrite();
            OrderProductChangePreview.applyClearPreviewItems(instance);
            return this;
        }
        public Builder removePreviewItems(int index) {
            copyOnWrite();
            OrderProductChangePreview.applyRemovePreviewItem(instance, index);
            return this;
        }

    }

    public static void applySetChangeAction(OrderProductChangePreview message, String changeAction) {
        message.setChangeAction(changeAction);
    }

    public static void applyClearChangeAction(OrderProductChangePreview message) {
        message.clearChangeAction();
    }

    public static void applySetChangeActionBytes(OrderProductChangePreview message, ByteString changeAction) {
        message.setChangeActionBytes(changeAction);
    }

    public static void applySetPreviewItem(OrderProductChangePreview message, int index, ChangeProductPreviewItem value) {
        message.setPreviewItems(index, value);
    }

    public static void applyAddPreviewItem(OrderProductChangePreview message, ChangeProductPreviewItem value) {
        message.addPreviewItems(value);
    }

    public static void applyAddAllPreviewItems(OrderProductChangePreview message, Iterable<? extends ChangeProductPreviewItem> values) {
        message.addAllPreviewItems(values);
    }

    public static void applyClearPreviewItems(OrderProductChangePreview message) {
        message.clearPreviewItems();
    }

    public static void applyRemovePreviewItem(OrderProductChangePreview message, int index) {
        message.removePreviewItems(index);
    }

    public static void applyAddPreviewItemAt(OrderProductChangePreview message, int index, ChangeProductPreviewItem value) {
        message.addPreviewItems(index, value);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderProductChangePreview();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "changeAction_",
                        "previewItems_",
                        ChangeProductPreviewItem.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002"
                        + "\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OrderProductChangePreview> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderProductChangePreview.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final OrderProductChangePreview DEFAULT_INSTANCE;
    static {
        OrderProductChangePreview defaultInstance = new OrderProductChangePreview();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OrderProductChangePreview.class, defaultInstance);
    }

    public static OrderProductChangePreview
    defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OrderProductChangePreview getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OrderProductChangePreview> PARSER;

    public static com.google.protobuf.Parser<OrderProductChangePreview> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
