package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final  class PayNameReqData extends
        GeneratedMessageLite<
        PayNameReqData, PayNameReqData.Builder> implements
        PayNameReqDataOrBuilder   {
    private PayNameReqData() {
        cko_ = emptyProtobufList();
    }

    public static final int APPLEPAY_FIELD_NUMBER = 1;
    private com.velsatia.protoapi.cashdesk.ApplePayDTO applePay_;

    /**
     * <pre>
     * apple pay
     * </pre>
     */
    @Override
    public boolean hasApplePay() {
        return applePay_ != null;
    }
    /**
     * <pre>
     * apple pay
     * </pre>
     */
    @Override
    public com.velsatia.protoapi.cashdesk.ApplePayDTO getApplePay() {
        return applePay_ == null ? com.velsatia.protoapi.cashdesk.ApplePayDTO.getDefaultInstance() : applePay_;
    }
    /**
     * <pre>
     * apple pay
     * </pre>
     */
    private void setApplePay(com.velsatia.protoapi.cashdesk.ApplePayDTO value) {
        value.getClass();
        applePay_ = value;

    }
    /**
     * <pre>
     * apple pay
     * </pre>
     */
    private void mergeApplePay(com.velsatia.protoapi.cashdesk.ApplePayDTO value) {
        value.getClass();
        if (applePay_ != null &&
                applePay_ != com.velsatia.protoapi.cashdesk.ApplePayDTO.getDefaultInstance()) {
            applePay_ =
                    com.velsatia.protoapi.cashdesk.ApplePayDTO.newBuilder(applePay_).mergeFrom(value).buildPartial();
        } else {
            applePay_ = value;
        }

    }
    /**
     * <pre>
     * apple pay
     * </pre>
     */
    private void clearApplePay() {  applePay_ = null;

    }

    public static final int GOOGLEPAY_FIELD_NUMBER = 2;
    private com.velsatia.protoapi.cashdesk.GooglePayDTO googlePay_;

    /**
     * <pre>
     * google pay
     * </pre>
     */
    @Override
    public boolean hasGooglePay() {
        return googlePay_ != null;
    }
    /**
     * <pre>
     * google pay
     * </pre>
     */
    @Override
    public com.velsatia.protoapi.cashdesk.GooglePayDTO getGooglePay() {
        return googlePay_ == null ? com.velsatia.protoapi.cashdesk.GooglePayDTO.getDefaultInstance() : googlePay_;
    }
    /**
     * <pre>
     * google pay
     * </pre>
     */
    private void setGooglePay(com.velsatia.protoapi.cashdesk.GooglePayDTO value) {
        value.getClass();
        googlePay_ = value;

    }
    /**
     * <pre>
     * google pay
     * </pre>
     */
    private void mergeGooglePay(com.velsatia.protoapi.cashdesk.GooglePayDTO value) {
        value.getClass();
        if (googlePay_ != null &&
                googlePay_ != com.velsatia.protoapi.cashdesk.GooglePayDTO.getDefaultInstance()) {
            googlePay_ =
                    com.velsatia.protoapi.cashdesk.GooglePayDTO.newBuilder(googlePay_).mergeFrom(value).buildPartial();
        } else {
            googlePay_ = value;
        }

    }
    /**
     * <pre>
     * google pay
     * </pre>
     */
    private void clearGooglePay() {  googlePay_ = null;

    }

    public static final int CKO_FIELD_NUMBER = 3;
    private Internal.ProtobufList<CkoTokenDTO> cko_;
    /**
     * <pre>
     * cko tokens
     * </pre>
     */
    @Override
    public List<CkoTokenDTO> getCkoList() {
        return cko_;
    }
    /**
     * <pre>
     * cko tokens
     * </pre>
     */
    public List<? extends CkoTokenDTOOrBuilder>
    getCkoOrBuilderList() {
        return cko_;
    }
    /**
     * <pre>
     * cko tokens
     * </pre>
     */
    @Override
    public int getCkoCount() {
        return cko_.size();
    }
    /**
     * <pre>
     * cko tokens
     * </pre>
     */
    @Override
    public CkoTokenDTO getCko(int index) {
        return cko_.get(index);
    }
    /**
     * <pre>
     * cko tokens
     * </pre>
     */
    public CkoTokenDTOOrBuilder getCkoOrBuilder(
            int index) {
        return cko_.get(index);
    }
    private void ensureCkoIsMutable() {
        Internal.ProtobufList<CkoTokenDTO> tmp = cko_;
        if (!tmp.isModifiable()) {
            cko_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * cko tokens
     * </pre>
     */
    private void setCko(
            int index, CkoTokenDTO value) {
        value.getClass();
        ensureCkoIsMutable();
        cko_.set(index, value);
    }
    /**
     * <pre>
     * cko tokens
     * </pre>
     */
    private void addCko(CkoTokenDTO value) {
        value.getClass();
        ensureCkoIsMutable();
        cko_.add(value);
    }
    /**
     * <pre>
     * cko tokens
     * </pre>
     */
    private void addCko(
            int index, CkoTokenDTO value) {
        value.getClass();
        ensureCkoIsMutable();
        cko_.add(index, value);
    }
    /**
     * <pre>
     * cko tokens
     * </pre>
     */
    private void addAllCko(
            Iterable<? extends CkoTokenDTO> values) {
        ensureCkoIsMutable();
        AbstractMessageLite.addAll(
                values, cko_);
    }
    /**
     * <pre>
     * cko tokens
     * </pre>
     */
    private void clearCko() {
        cko_ = emptyProtobufList();
    }
    /**
     * <pre>
     * cko tokens
     * </pre>
     */
    private void removeCko(int index) {
        ensureCkoIsMutable();
        cko_.remove(index);
    }

    public static final int SHOPPAY_FIELD_NUMBER = 4;
    private com.velsatia.protoapi.cashdesk.ShopPayDTO shopPay_;

    /**
     * <pre>
     * shop pay
     * </pre>
     */
    @Override
    public boolean hasShopPay() {
        return shopPay_ != null;
    }
    /**
     * <pre>
     * shop pay
     * </pre>
     */
    @Override
    public com.velsatia.protoapi.cashdesk.ShopPayDTO getShopPay() {
        return shopPay_ == null ? com.velsatia.protoapi.cashdesk.ShopPayDTO.getDefaultInstance() : shopPay_;
    }
    /**
     * <pre>
     * shop pay
     * </pre>
     */
    private void setShopPay(com.velsatia.protoapi.cashdesk.ShopPayDTO value) {
        value.getClass();
        shopPay_ = value;

    }
    /**
     * <pre>
     * shop pay
     * </pre>
     */
    private void mergeShopPay(com.velsatia.protoapi.cashdesk.ShopPayDTO value) {
        value.getClass();
        if (shopPay_ != null &&
                shopPay_ != com.velsatia.protoapi.cashdesk.ShopPayDTO.getDefaultInstance()) {
            shopPay_ =
                    com.velsatia.protoapi.cashdesk.ShopPayDTO.newBuilder(shopPay_).mergeFrom(value).buildPartial();
        } else {
            shopPay_ = value;
        }

    }
    /**
     * <pre>
     * shop pay
     * </pre>
     */
    private void clearShopPay() {  shopPay_ = null;

    }

    public static PayNameReqData parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PayNameReqData parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayNameReqData parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PayNameReqData parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayNameReqData parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PayNameReqData parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayNameReqData parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PayNameReqData parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayNameReqData parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PayNameReqData parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayNameReqData parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PayNameReqData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PayNameReqData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PayNameReqData, Builder> implements
            PayNameReqDataOrBuilder   {
        // Construct using com.velsatia.protoapi.cashdesk.PayNameReqData.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * apple pay
         * </pre>
         */
        @Override
        public boolean hasApplePay() {
            return instance.hasApplePay();
        }
        /**
         * <pre>
         * apple pay
         * </pre>
         */
        @Override
        public com.velsatia.protoapi.cashdesk.ApplePayDTO getApplePay() {
            return instance.getApplePay();
        }
        /**
         * <pre>
         * apple pay
         * </pre>
         */
        public Builder setApplePay(com.velsatia.protoapi.cashdesk.ApplePayDTO value) {
            copyOnWrite();
            instance.setApplePay(value);
            return this;
            }
        /**
         * <pre>
         * apple pay
         * </pre>
         */
        public Builder setApplePay(
                com.velsatia.protoapi.cashdesk.ApplePayDTO.Builder builderForValue) {
            copyOnWrite();
            instance.setApplePay(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * apple pay
         * </pre>
         */
        public Builder mergeApplePay(com.velsatia.protoapi.cashdesk.ApplePayDTO value) {
            copyOnWrite();
            instance.mergeApplePay(value);
            return this;
            }
        /**
         * <pre>
         * apple pay
         * </pre>
         */
        public Builder clearApplePay() {  copyOnWrite();
            instance.clearApplePay();
            return this;
        }

        /**
         * <pre>
         * google pay
         * </pre>
         */
        @Override
        public boolean hasGooglePay() {
            return instance.hasGooglePay();
        }
        /**
         * <pre>
         * google pay
         * </pre>
         */
        @Override
        public com.velsatia.protoapi.cashdesk.GooglePayDTO getGooglePay() {
            return instance.getGooglePay();
        }
        /**
         * <pre>
         * google pay
         * </pre>
         */
        public Builder setGooglePay(com.velsatia.protoapi.cashdesk.GooglePayDTO value) {
            copyOnWrite();
            instance.setGooglePay(value);
            return this;
            }
        /**
         * <pre>
         * google pay
         * </pre>
         */
        public Builder setGooglePay(
                com.velsatia.protoapi.cashdesk.GooglePayDTO.Builder builderForValue) {
            copyOnWrite();
            instance.setGooglePay(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * google pay
         * </pre>
         */
        public Builder mergeGooglePay(com.velsatia.protoapi.cashdesk.GooglePayDTO value) {
            copyOnWrite();
            instance.mergeGooglePay(value);
            return this;
            }
        /**
         * <pre>
         * google pay
         * </pre>
         */
        public Builder clearGooglePay() {  copyOnWrite();
            instance.clearGooglePay();
            return this;
        }

        /**
         * <pre>
         * cko tokens
         * </pre>
         */
        @Override
        public List<CkoTokenDTO> getCkoList() {
            return Collections.unmodifiableList(
                    instance.getCkoList());
        }
        /**
         * <pre>
         * cko tokens
         * </pre>
         */
        @Override
        public int getCkoCount() {
            return instance.getCkoCount();
        }/**
         * <pre>
         * cko tokens
         * </pre>
         */
        @Override
        public CkoTokenDTO getCko(int index) {
            return instance.getCko(index);
        }
        /**
         * <pre>
         * cko tokens
         * </pre>
         */
        public Builder setCko(
                int index, CkoTokenDTO value) {
            copyOnWrite();
            instance.setCko(index, value);
            return this;
        }
        /**
         * <pre>
         * cko tokens
         * </pre>
         */
        public Builder setCko(
                int index, CkoTokenDTO.Builder builderForValue) {
            copyOnWrite();
            instance.setCko(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * cko tokens
         * </pre>
         */
        public Builder addCko(CkoTokenDTO value) {
            copyOnWrite();
            instance.addCko(value);
            return this;
        }
        /**
         * <pre>
         * cko tokens
         * </pre>
         */
        public Builder addCko(
                int index, CkoTokenDTO value) {
            copyOnWrite();
            instance.addCko(index, value);
            return this;
        }
        /**
         * <pre>
         * cko tokens
         * </pre>
         */
        public Builder addCko(
                CkoTokenDTO.Builder builderForValue) {
            copyOnWrite();
            instance.addCko(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * cko tokens
         * </pre>
         */
        public Builder addCko(
                int index, CkoTokenDTO.Builder builderForValue) {
            copyOnWrite();
            instance.addCko(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * cko tokens
         * </pre>
         */
        public Builder addAllCko(
                Iterable<? extends CkoTokenDTO> values) {
            copyOnWrite();
            instance.addAllCko(values);
            return this;
        }
        /**
         * <pre>
         * cko tokens
         * </pre>
         */
        public Builder clearCko() {
            copyOnWrite();
            instance.clearCko();
            return this;
        }
        /**
         * <pre>
         * cko tokens
         * </pre>
         */
        public Builder removeCko(int index) {
            copyOnWrite();
            instance.removeCko(index);
            return this;
        }

        /**
         * <pre>
         * shop pay
         * </pre>
         */
        @Override
        public boolean hasShopPay() {
            return instance.hasShopPay();
        }
        /**
         * <pre>
         * shop pay
         * </pre>
         */
        @Override
        public com.velsatia.protoapi.cashdesk.ShopPayDTO getShopPay() {
            return instance.getShopPay();
        }
        /**
         * <pre>
         * shop pay
         * </pre>
         */
        public Builder setShopPay(com.velsatia.protoapi.cashdesk.ShopPayDTO value) {
            copyOnWrite();
            instance.setShopPay(value);
            return this;
            }
        /**
         * <pre>
         * shop pay
         * </pre>
         */
        public Builder setShopPay(
                com.velsatia.protoapi.cashdesk.ShopPayDTO.Builder builderForValue) {
            copyOnWrite();
            instance.setShopPay(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * shop pay
         * </pre>
         */
        public Builder mergeShopPay(com.velsatia.protoapi.cashdesk.ShopPayDTO value) {
            copyOnWrite();
            instance.mergeShopPay(value);
            return this;
            }
        /**
         * <pre>
         * shop pay
         * </pre>
         */
        public Builder clearShopPay() {  copyOnWrite();
            instance.clearShopPay();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PayNameReqData();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "applePay_",
                        "googlePay_",
                        "cko_",
                        CkoTokenDTO.class,
                        "shopPay_",
                        };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\t\u0002\t\u0003" +
                                "\u001b\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PayNameReqData> parser = PARSER;
                if (parser == null) {
                    synchronized (PayNameReqData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PayNameReqData>(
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


    private static final PayNameReqData DEFAULT_INSTANCE;
    static {
        PayNameReqData defaultInstance = new PayNameReqData();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PayNameReqData.class, defaultInstance);
    }

    public static PayNameReqData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PayNameReqData> PARSER;

    public static com.google.protobuf.Parser<PayNameReqData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
