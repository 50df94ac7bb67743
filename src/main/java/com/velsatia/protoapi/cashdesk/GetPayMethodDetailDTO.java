package com.velsatia.protoapi.cashdesk;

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

public final class GetPayMethodDetailDTO extends
        GeneratedMessageLite<GetPayMethodDetailDTO, GetPayMethodDetailDTO.Builder> implements
        GetPayMethodDetailDTOOrBuilder {
    private GetPayMethodDetailDTO() {
        payNameList_ = emptyProtobufList();
        cardList_ = emptyProtobufList();
    }
    public static final int ORDERINFO_FIELD_NUMBER = 1;
    private OrderInfoDTO orderInfo_;
    @Override
    public boolean hasOrderInfo() {
        return orderInfo_ != null;
    }
    @Override
    public OrderInfoDTO getOrderInfo() {
        return orderInfo_ == null ? OrderInfoDTO.getDefaultInstance() : orderInfo_;
    }
    private void setOrderInfo(OrderInfoDTO value) {
        value.getClass();
        orderInfo_ = value;
    }
    private void clearOrderInfo() {
        orderInfo_ = null;
    }
    private void mergeOrderInfo(OrderInfoDTO value) {
        value.getClass();
        if (orderInfo_ != null &&
                orderInfo_ != OrderInfoDTO.getDefaultInstance()) {
            orderInfo_ =
                    OrderInfoDTO.newBuilder(orderInfo_).mergeFrom(value).buildPartial();
        } else {
            orderInfo_ = value;
        }
    }

    public static final int PAYNAMELIST_FIELD_NUMBER = 2;
    private Internal.ProtobufList<PayNameDTO> payNameList_;
    @Override
    public List<PayNameDTO> getPayNameListList() {
        return payNameList_;
    }
    public List<? extends PayNameDTOOrBuilder>
    getPayNameListOrBuilderList() {
        return payNameList_;
    }
    @Override
    public int getPayNameListCount() {
        return payNameList_.size();
    }
    @Override
    public PayNameDTO getPayNameList(int index) {
        return payNameList_.get(index);
    }
    public PayNameDTOOrBuilder getPayNameListOrBuilder(
            int index) {
        return payNameList_.get(index);
    }
    private void ensurePayNameListIsMutable() {
        Internal.ProtobufList<PayNameDTO> tmp = payNameList_;
        if (!tmp.isModifiable()) {
            payNameList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setPayNameList(
            int index, PayNameDTO value) {
        value.getClass();
        ensurePayNameListIsMutable();
        payNameList_.set(index, value);
    }
    private void addPayNameList(PayNameDTO value) {
        value.getClass();
        ensurePayNameListIsMutable();
        payNameList_.add(value);
    }
    private void addPayNameList(
            int index, PayNameDTO value) {
        value.getClass();
        ensurePayNameListIsMutable();
        payNameList_.add(index, value);
    }
    private void addAllPayNameList(
            Iterable<? extends PayNameDTO> values) {
        ensurePayNameListIsMutable();
        AbstractMessageLite.addAll(
                values, payNameList_);
    }
    private void clearPayNameList() {
        payNameList_ = emptyProtobufList();
    }
    private void removePayNameList(int index) {
        ensurePayNameListIsMutable();
        payNameList_.remove(index);
    }

    public static final int CARDLIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<CardTypeDTO> cardList_;
    @Override
    public List<CardTypeDTO> getCardListList() {
        return cardList_;
    }
    public List<? extends CardTypeDTOOrBuilder>
    getCardListOrBuilderList() {
        return cardList_;
    }
    @Override
    public int getCardListCount() {
        return cardList_.size();
    }
    @Override
    public CardTypeDTO getCardList(int index) {
        return cardList_.get(index);
    }
    public CardTypeDTOOrBuilder getCardListOrBuilder(
            int index) {
        return cardList_.get(index);
    }
    private void ensureCardListIsMutable() {
        Internal.ProtobufList<CardTypeDTO> tmp = cardList_;
        if (!tmp.isModifiable()) {
            cardList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setCardList(
            int index, CardTypeDTO value) {
        value.getClass();
        ensureCardListIsMutable();
        cardList_.set(index, value);
    }
    private void addCardList(CardTypeDTO value) {
        value.getClass();
        ensureCardListIsMutable();
        cardList_.add(value);
    }
    private void addCardList(
            int index, CardTypeDTO value) {
        value.getClass();
        ensureCardListIsMutable();
        cardList_.add(index, value);
    }
    private void addAllCardList(
            Iterable<? extends CardTypeDTO> values) {
        ensureCardListIsMutable();
        AbstractMessageLite.addAll(
                values, cardList_);
    }
    private void clearCardList() {
        cardList_ = emptyProtobufList();
    }
    private void removeCardList(int index) {
        ensureCardListIsMutable();
        cardList_.remove(index);
    }

    public static GetPayMethodDetailDTO parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPayMethodDetailDTO parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPayMethodDetailDTO parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPayMethodDetailDTO parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPayMethodDetailDTO parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPayMethodDetailDTO parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPayMethodDetailDTO parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPayMethodDetailDTO parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPayMethodDetailDTO parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPayMethodDetailDTO parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPayMethodDetailDTO parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPayMethodDetailDTO parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetPayMethodDetailDTO prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetPayMethodDetailDTO, Builder> implements
            GetPayMethodDetailDTOOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasOrderInfo() {
            return instance.hasOrderInfo();
        }
        @Override
        public OrderInfoDTO getOrderInfo() {
            return instance.getOrderInfo();
        }
        public Builder setOrderInfo(OrderInfoDTO value) {
            copyOnWrite();
            staticSetOrderInfo(instance, value);
            return this;
        }
        public Builder setOrderInfo(
                OrderInfoDTO.Builder builderForValue) {
            copyOnWrite();
            staticSetOrderInfo(instance, builderForValue.build());
            return this;
        }
        public Builder mergeOrderInfo(OrderInfoDTO value) {
            copyOnWrite();
            staticMergeOrderInfo(instance, value);
            return this;
        }
        public Builder clearOrderInfo() {
            copyOnWrite();
            staticClearOrderInfo(instance);
            return this;
        }


        @Override
        public List<PayNameDTO> getPayNameListList() {
            return Collections.unmodifiableList(
                    instance.getPayNameListList());
        }
        @Override
        public int getPayNameListCount() {
            return instance.getPayNameListCount();
        }
        @Override
        public PayNameDTO getPayNameList(int index) {
            return instance.getPayNameList(index);
        }
        public Builder setPayNameList(
                int index, PayNameDTO value) {
            copyOnWrite();
            staticSetPayNameList(instance, index, value);
            return this;
        }
        public Builder setPayNameList(
                int index, PayNameDTO.Builder builderForValue) {
            copyOnWrite();
            staticSetPayNameList(instance, index, builderForValue.build());
            return this;
        }
        public Builder addPayNameList(PayNameDTO value) {
            copyOnWrite();
            staticAddPayNameList(instance, value);
            return this;
        }
        public Builder addPayNameList(
                int index, PayNameDTO value) {
            copyOnWrite();
            staticAddPayNameListAt(instance, index, value);
            return this;
        }
        public Builder addPayNameList(
                PayNameDTO.Builder builderForValue) {
            copyOnWrite();
            staticAddPayNameList(instance, builderForValue.build());
            return this;
        }
        public Builder addPayNameList(
                int index, PayNameDTO.Builder builderForValue) {
            copyOnWrite();
            staticAddPayNameListAt(instance, index, builderForValue.build());
            return this;
        }
        public Builder addAllPayNameList(
                Iterable<? extends PayNameDTO> values) {
            copyOnWrite();
            staticAddAllPayNameList(instance, values);
            return this;
        }
        public Builder clearPayNameList() {
            copyOnWrite();
            staticClearPayNameList(instance);
            return this;
        }
        public Builder removePayNameList(int index) {
            copyOnWrite();
            staticRemovePayNameList(instance, index);
            return this;
        }


        @Override
        public List<CardTypeDTO> getCardListList() {
            return Collections.unmodifiableList(
                    instance.getCardListList());
        }
        @Override
        public int getCardListCount() {
            return instance.getCardListCount();
        }
        @Override
        public CardTypeDTO getCardList(int index) {
            return instance.getCardList(index);
        }
        public Builder setCardList(
                int index, CardTypeDTO value) {
            copyOnWrite();
            staticSetCardList(instance, index, value);
            return this;
        }
        public Builder setCardList(
                int index, CardTypeDTO.Builder builderForValue) {
            copyOnWrite();
            staticSetCardList(instance, index, builderForValue.build());
            return this;
        }
        public Builder addCardList(CardTypeDTO value) {
            copyOnWrite();
            staticAddCardList(instance, value);
            return this;
        }
        public Builder addCardList(
                int index, CardTypeDTO value) {
            copyOnWrite();
            staticAddCardListAt(instance, index, value);
            return this;
        }
        public Builder addCardList(
                CardTypeDTO.Builder builderForValue) {
            copyOnWrite();
            staticAddCardList(instance, builderForValue.build());
            return this;
        }
        public Builder addCardList(
                int index, CardTypeDTO.Builder builderForValue) {
            copyOnWrite();
            staticAddCardListAt(instance, index, builderForValue.build());
            return this;
        }
        public Builder addAllCardList(
                Iterable<? extends CardTypeDTO> values) {
            copyOnWrite();
            staticAddAllCardList(instance, values);
            return this;
        }
        public Builder clearCardList() {
            copyOnWrite();
            staticClearCardList(instance);
            return this;
        }
        public Builder removeCardList(int index) {
            copyOnWrite();
            staticRemoveCardList(instance, index);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetPayMethodDetailDTO();
            }
            case NEW_BUILDER: {
                return new GetPayMethodDetailDTO.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "orderInfo_",
                        "payNameList_",
                        PayNameDTO.class,
                        "cardList_",
                        CardTypeDTO.class,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\t\u0002\u001b" +
                                "\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetPayMethodDetailDTO> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPayMethodDetailDTO.class) {
                        // parser 初始化
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetPayMethodDetailDTO>(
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


    private static final GetPayMethodDetailDTO DEFAULT_INSTANCE;
    static {
        GetPayMethodDetailDTO defaultInstance = new GetPayMethodDetailDTO();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetPayMethodDetailDTO.class, defaultInstance);
    }

    public static GetPayMethodDetailDTO getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetPayMethodDetailDTO> PARSER;

    public static com.google.protobuf.Parser<GetPayMethodDetailDTO> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetPayMethodDetailDTO defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static void staticSetOrderInfo(GetPayMethodDetailDTO instance, OrderInfoDTO value) {
        instance.setOrderInfo(value);
    }
    public static void staticClearOrderInfo(GetPayMethodDetailDTO instance) {
        instance.clearOrderInfo();
    }
    public static void staticMergeOrderInfo(GetPayMethodDetailDTO instance, OrderInfoDTO value) {
        instance.mergeOrderInfo(value);
    }
    public static void staticSetPayNameList(GetPayMethodDetailDTO instance, int index, PayNameDTO value) {
        instance.setPayNameList(index, value);
    }
    public static void staticAddPayNameList(GetPayMethodDetailDTO instance, PayNameDTO value) {
        instance.addPayNameList(value);
    }
    public static void staticAddPayNameListAt(GetPayMethodDetailDTO instance, int index, PayNameDTO value) {
        instance.addPayNameList(index, value);
    }
    public static void staticAddAllPayNameList(GetPayMethodDetailDTO instance, Iterable values) {
        instance.addAllPayNameList(values);
    }
    public static void staticClearPayNameList(GetPayMethodDetailDTO instance) {
        instance.clearPayNameList();
    }
    public static void staticRemovePayNameList(GetPayMethodDetailDTO instance, int index) {
        instance.removePayNameList(index);
    }
    public static void staticSetCardList(GetPayMethodDetailDTO instance, int index, CardTypeDTO value) {
        instance.setCardList(index, value);
    }
    public static void staticAddCardList(GetPayMethodDetailDTO instance, CardTypeDTO value) {
        instance.addCardList(value);
    }
    public static void staticAddCardListAt(GetPayMethodDetailDTO instance, int index, CardTypeDTO value) {
        instance.addCardList(index, value);
    }
    public static void staticAddAllCardList(GetPayMethodDetailDTO instance, Iterable values) {
        instance.addAllCardList(values);
    }
    public static void staticClearCardList(GetPayMethodDetailDTO instance) {
        instance.clearCardList();
    }
    public static void staticRemoveCardList(GetPayMethodDetailDTO instance, int index) {
        instance.removeCardList(index);
    }
}
