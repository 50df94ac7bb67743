package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * <pre>
 * 계산된 과금정보
 * </pre>
 */
public final class CalculateInstallmentDTO extends
        GeneratedMessageLite<CalculateInstallmentDTO, CalculateInstallmentDTO.Builder> implements
        CalculateInstallmentDTOOrBuilder {
    private CalculateInstallmentDTO() {
        id_ = "";
        totalAmount_ = "";
        installmentText_ = "";
        totalPaymentAmount_ = "";
        eachPaymentAmount_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    /**
     * <pre>
     * id
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    @Override
    public String getId() {
        return id_;
    }

    /**
     * <pre>
     * id
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    /**
     * <pre>
     * id
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }

    /**
     * <pre>
     * id
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    /**
     * <pre>
     * id
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int QUANTITY_FIELD_NUMBER = 2;
    private int quantity_;

    /**
     * <pre>
     * 개월 수
     * </pre>
     *
     * <code>int32 quantity = 2;</code>
     */
    @Override
    public int getQuantity() {
        return quantity_;
    }

    /**
     * <pre>
     * 개월 수
     * </pre>
     *
     * <code>int32 quantity = 2;</code>
     */
    private void setQuantity(int value) {

        quantity_ = value;
    }

    /**
     * <pre>
     * 개월 수
     * </pre>
     *
     * <code>int32 quantity = 2;</code>
     */
    private void clearQuantity() {

        quantity_ = 0;
    }

    public static final int TOTALAMOUNT_FIELD_NUMBER = 3;
    private String totalAmount_;

    /**
     * <pre>
     * 할부 총금액
     * </pre>
     *
     * <code>string totalAmount = 3;</code>
     */
    @Override
    public String getTotalAmount() {
        return totalAmount_;
    }

    /**
     * <pre>
     * 할부 총금액
     * </pre>
     *
     * <code>string totalAmount = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString getTotalAmountBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(totalAmount_);
    }

    /**
     * <pre>
     * 할부 총금액
     * </pre>
     *
     * <code>string totalAmount = 3;</code>
     */
    private void setTotalAmount(
            String value) {
        value.getClass();

        totalAmount_ = value;
    }

    /**
     * <pre>
     * 할부 총금액
     * </pre>
     *
     * <code>string totalAmount = 3;</code>
     */
    private void clearTotalAmount() {
        totalAmount_ = getDefaultInstance().getTotalAmount();
    }

    /**
     * <pre>
     * 할부 총금액
     * </pre>
     *
     * <code>string totalAmount = 3;</code>
     */
    private void setTotalAmountBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        totalAmount_ = value.toStringUtf8();

    }

    public static final int INSTALLMENTTEXT_FIELD_NUMBER = 4;
    private String installmentText_;

    /**
     * <pre>
     * 할부 텍스트
     * </pre>
     *
     * <code>string installmentText = 4;</code>
     */
    @Override
    public String getInstallmentText() {
        return installmentText_;
    }

    /**
     * <pre>
     * 할부 텍스트
     * </pre>
     *
     * <code>string installmentText = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString getInstallmentTextBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(installmentText_);
    }

    /**
     * <pre>
     * 할부 텍스트
     * </pre>
     *
     * <code>string installmentText = 4;</code>
     */
    private void setInstallmentText(
            String value) {
        value.getClass();

        installmentText_ = value;
    }

    /**
     * <pre>
     * 할부 텍스트
     * </pre>
     *
     * <code>string installmentText = 4;</code>
     */
    private void clearInstallmentText() {
        installmentText_ = getDefaultInstance().getInstallmentText();
    }

    /**
     * <pre>
     * 할부 텍스트
     * </pre>
     *
     * <code>string installmentText = 4;</code>
     */
    private void setInstallmentTextBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        installmentText_ = value.toStringUtf8();

    }

    public static final int TOTALPAYMENTAMOUNT_FIELD_NUMBER = 5;
    private String totalPaymentAmount_;

    /**
     * <pre>
     * 할부 총 결재금액
     * </pre>
     *
     * <code>string totalPaymentAmount = 5;</code>
     */
    @Override
    public String getTotalPaymentAmount() {
        return totalPaymentAmount_;
    }

    /**
     * <pre>
     * 할부 총 결재금액
     * </pre>
     *
     * <code>string totalPaymentAmount = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString getTotalPaymentAmountBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(totalPaymentAmount_);
    }

    /**
     * <pre>
     * 할부 총 결재금액
     * </pre>
     *
     * <code>string totalPaymentAmount = 5;</code>
     */
    private void setTotalPaymentAmount(
            String value) {
        value.getClass();

        totalPaymentAmount_ = value;
    }

    /**
     * <pre>
     * 할부 총 결재금액
     * </pre>
     *
     * <code>string totalPaymentAmount = 5;</code>
     */
    private void clearTotalPaymentAmount() {
        totalPaymentAmount_ = getDefaultInstance().getTotalPaymentAmount();
    }

    /**
     * <pre>
     * 할부 총 결재금액
     * </pre>
     *
     * <code>string totalPaymentAmount = 5;</code>
     */
    private void setTotalPaymentAmountBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        totalPaymentAmount_ = value.toStringUtf8();

    }

    public static final int EACHPAYMENTAMOUNT_FIELD_NUMBER = 6;
    private String eachPaymentAmount_;

    /**
     * <pre>
     * 할부 완납까지 각 결재금액
     * </pre>
     *
     * <code>string eachPaymentAmount = 6;</code>
     */
    @Override
    public String getEachPaymentAmount() {
        return eachPaymentAmount_;
    }

    /**
     * <pre>
     * 할부 완납까지 각 결재금액
     * </pre>
     *
     * <code>string eachPaymentAmount = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString getEachPaymentAmountBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(eachPaymentAmount_);
    }

    /**
     * <pre>
     * 할부 완납까지 각 결재금액
     * </pre>
     *
     * <code>string eachPaymentAmount = 6;</code>
     */
    private void setEachPaymentAmount(
            String value) {
        value.getClass();

        eachPaymentAmount_ = value;
    }

    /**
     * <pre>
     * 할부 완납까지 각 결재금액
     * </pre>
     *
     * <code>string eachPaymentAmount = 6;</code>
     */
    private void clearEachPaymentAmount() {
        eachPaymentAmount_ = getDefaultInstance().getEachPaymentAmount();
    }

    /**
     * <pre>
     * 할부 완납까지 각 결재금액
     * </pre>
     *
     * <code>string eachPaymentAmount = 6;</code>
     */
    private void setEachPaymentAmountBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        eachPaymentAmount_ = value.toStringUtf8();

    }

    public static CalculateInstallmentDTO parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CalculateInstallmentDTO parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CalculateInstallmentDTO parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CalculateInstallmentDTO parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CalculateInstallmentDTO parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CalculateInstallmentDTO parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CalculateInstallmentDTO parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CalculateInstallmentDTO parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CalculateInstallmentDTO parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CalculateInstallmentDTO parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CalculateInstallmentDTO parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CalculateInstallmentDTO parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CalculateInstallmentDTO prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 계산된 과금정보
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CalculateInstallmentDTO, Builder> implements
            CalculateInstallmentDTOOrBuilder {
        // Construct using com.velsatia.protoapi.cashdesk.CalculateInstallmentDTO.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * id
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        @Override
        public String getId() {
            return instance.getId();
        }

        /**
         * <pre>
         * id
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString getIdBytes() {
            return instance.getIdBytes();
        }

        /**
         * <pre>
         * id
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <pre>
         * id
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <pre>
         * id
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        public Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }


        /**
         * <pre>
         * 개월 수
         * </pre>
         *
         * <code>int32 quantity = 2;</code>
         */
        @Override
        public int getQuantity() {
            return instance.getQuantity();
        }

        /**
         * <pre>
         * 개월 수
         * </pre>
         *
         * <code>int32 quantity = 2;</code>
         */
        public Builder setQuantity(int value) {
            copyOnWrite();
            instance.setQuantity(value);
            return this;
        }

        /**
         * <pre>
         * 개월 수
         * </pre>
         *
         * <code>int32 quantity = 2;</code>
         */
        public Builder clearQuantity() {
            copyOnWrite();
            instance.clearQuantity();
            return this;
        }


        /**
         * <pre>
         * 할부 총금액
         * </pre>
         *
         * <code>string totalAmount = 3;</code>
         */
        @Override
        public String getTotalAmount() {
            return instance.getTotalAmount();
        }

        /**
         * <pre>
         * 할부 총금액
         * </pre>
         *
         * <code>string totalAmount = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString getTotalAmountBytes() {
            return instance.getTotalAmountBytes();
        }

        /**
         * <pre>
         * 할부 총금액
         * </pre>
         *
         * <code>string totalAmount = 3;</code>
         */
        public Builder setTotalAmount(
                String value) {
            copyOnWrite();
            instance.setTotalAmount(value);
            return this;
        }

        /**
         * <pre>
         * 할부 총금액
         * </pre>
         *
         * <code>string totalAmount = 3;</code>
         */
        public Builder clearTotalAmount() {
            copyOnWrite();
            instance.clearTotalAmount();
            return this;
        }

        /**
         * <pre>
         * 할부 총금액
         * </pre>
         *
         * <code>string totalAmount = 3;</code>
         */
        public Builder setTotalAmountBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTotalAmountBytes(value);
            return this;
        }


        /**
         * <pre>
         * 할부 텍스트
         * </pre>
         *
         * <code>string installmentText = 4;</code>
         */
        @Override
        public String getInstallmentText() {
            return instance.getInstallmentText();
        }

        /**
         * <pre>
         * 할부 텍스트
         * </pre>
         *
         * <code>string installmentText = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString getInstallmentTextBytes() {
            return instance.getInstallmentTextBytes();
        }

        /**
         * <pre>
         * 할부 텍스트
         * </pre>
         *
         * <code>string installmentText = 4;</code>
         */
        public Builder setInstallmentText(
                String value) {
            copyOnWrite();
            instance.setInstallmentText(value);
            return this;
        }

        /**
         * <pre>
         * 할부 텍스트
         * </pre>
         *
         * <code>string installmentText = 4;</code>
         */
        public Builder clearInstallmentText() {
            copyOnWrite();
            instance.clearInstallmentText();
            return this;
        }

        /**
         * <pre>
         * 할부 텍스트
         * </pre>
         *
         * <code>string installmentText = 4;</code>
         */
        public Builder setInstallmentTextBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setInstallmentTextBytes(value);
            return this;
        }


        /**
         * <pre>
         * 할부 총 결재금액
         * </pre>
         *
         * <code>string totalPaymentAmount = 5;</code>
         */
        @Override
        public String getTotalPaymentAmount() {
            return instance.getTotalPaymentAmount();
        }

        /**
         * <pre>
         * 할부 총 결재금액
         * </pre>
         *
         * <code>string totalPaymentAmount = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString getTotalPaymentAmountBytes() {
            return instance.getTotalPaymentAmountBytes();
        }

        /**
         * <pre>
         * 할부 총 결재금액
         * </pre>
         *
         * <code>string totalPaymentAmount = 5;</code>
         */
        public Builder setTotalPaymentAmount(
                String value) {
            copyOnWrite();
            instance.setTotalPaymentAmount(value);
            return this;
        }

        /**
         * <pre>
         * 할부 총 결재금액
         * </pre>
         *
         * <code>string totalPaymentAmount = 5;</code>
         */
        public Builder clearTotalPaymentAmount() {
            copyOnWrite();
            instance.clearTotalPaymentAmount();
            return this;
        }

        /**
         * <pre>
         * 할부 총 결재금액
         * </pre>
         *
         * <code>string totalPaymentAmount = 5;</code>
         */
        public Builder setTotalPaymentAmountBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTotalPaymentAmountBytes(value);
            return this;
        }


        /**
         * <pre>
         * 할부 완납까지 각 결재금액
         * </pre>
         *
         * <code>string eachPaymentAmount = 6;</code>
         */
        @Override
        public String getEachPaymentAmount() {
            return instance.getEachPaymentAmount();
        }

        /**
         * <pre>
         * 할부 완납까지 각 결재금액
         * </pre>
         *
         * <code>string eachPaymentAmount = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString getEachPaymentAmountBytes() {
            return instance.getEachPaymentAmountBytes();
        }

        /**
         * <pre>
         * 할부 완납까지 각 결재금액
         * </pre>
         *
         * <code>string eachPaymentAmount = 6;</code>
         */
        public Builder setEachPaymentAmount(
                String value) {
            copyOnWrite();
            instance.setEachPaymentAmount(value);
            return this;
        }

        /**
         * <pre>
         * 할부 완납까지 각 결재금액
         * </pre>
         *
         * <code>string eachPaymentAmount = 6;</code>
         */
        public Builder clearEachPaymentAmount() {
            copyOnWrite();
            instance.clearEachPaymentAmount();
            return this;
        }

        /**
         * <pre>
         * 할부 완납까지 각 결재금액
         * </pre>
         *
         * <code>string eachPaymentAmount = 6;</code>
         */
        public Builder setEachPaymentAmountBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEachPaymentAmountBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CalculateInstallmentDTO();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "quantity_",
                        "totalAmount_",
                        "installmentText_",
                        "totalPaymentAmount_",
                        "eachPaymentAmount_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0004\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CalculateInstallmentDTO> parser = PARSER;
                if (parser == null) {
                    synchronized (CalculateInstallmentDTO.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CalculateInstallmentDTO>(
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

    public static CalculateInstallmentDTO getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CalculateInstallmentDTO> PARSER;

    public static com.google.protobuf.Parser<CalculateInstallmentDTO> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final CalculateInstallmentDTO DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new CalculateInstallmentDTO();
        GeneratedMessageLite.registerDefaultInstance(
                CalculateInstallmentDTO.class, DEFAULT_INSTANCE);
    }
}
