package com.velsatia.protoapi.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Country extends
        GeneratedMessageLite<Country, Country.Builder> implements
        CountryOrBuilder {
    private Country() {
        name_ = "";
        isoCode2_ = "";
        isoCode3_ = "";
        phoneAreaCode_ = "";
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Country, Country.Builder> implements
            CountryOrBuilder {
        // Construct using Country.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getId() {
            return instance.getId();
        }
        /**
         * <code>int32 id = 1;</code>
         */
        public Builder setId(int value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>int32 id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <pre>
         *国家名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <pre>
         *国家名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <pre>
         *国家名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <pre>
         *国家名称
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        @Override
        public String getIsoCode2() {
            return instance.getIsoCode2();
        }
        /**
         * <pre>
         *2字母国家缩写, 例如 CH
         * </pre>
         *
         * <code>string isoCode2 = 3;</code>
         */
        public Builder setIsoCode2(String value) {
            copyOnWrite();
            instance.setIsoCode2(value);
            return this;
        }
        /**
         * <pre>
         *2字母国家缩写, 例如 CH
         * </pre>
         *
         * <code>string isoCode2 = 3;</code>
         */
        public Builder clearIsoCode2() {
            copyOnWrite();
            instance.clearIsoCode2();
            return this;
        }
        /**
         * <pre>
         *2字母国家缩写, 例如 CH
         * </pre>
         *
         * <code>string isoCode2 = 3;</code>
         */
        @Override
        public ByteString
        getIsoCode2Bytes() {
            return instance.getIsoCode2Bytes();
        }
        /**
         * <pre>
         *2字母国家缩写, 例如 CH
         * </pre>
         *
         * <code>string isoCode2 = 3;</code>
         */
        public Builder setIsoCode2Bytes(
                ByteString value) {
            copyOnWrite();
            instance.setIsoCode2Bytes(value);
            return this;
        }

        @Override
        public String getIsoCode3() {
            return instance.getIsoCode3();
        }
        /**
         * <pre>
         *3字母国家缩写，例如 CHN
         * </pre>
         *
         * <code>string isoCode3 = 4;</code>
         */
        public Builder setIsoCode3(String value) {
            copyOnWrite();
            instance.setIsoCode3(value);
            return this;
        }
        /**
         * <pre>
         *3字母国家缩写，例如 CHN
         * </pre>
         *
         * <code>string isoCode3 = 4;</code>
         */
        public Builder clearIsoCode3() {
            copyOnWrite();
            instance.clearIsoCode3();
            return this;
        }
        /**
         * <pre>
         *3字母国家缩写，例如 CHN
         * </pre>
         *
         * <code>string isoCode3 = 4;</code>
         */
        @Override
        public ByteString
        getIsoCode3Bytes() {
            return instance.getIsoCode3Bytes();
        }
        /**
         * <pre>
         *3字母国家缩写，例如 CHN
         * </pre>
         *
         * <code>string isoCode3 = 4;</code>
         */
        public Builder setIsoCode3Bytes(
                ByteString value) {
            copyOnWrite();
            instance.setIsoCode3Bytes(value);
            return this;
        }

        @Override
        public String getPhoneAreaCode() {
            return instance.getPhoneAreaCode();
        }
        /**
         * <code>string phoneAreaCode = 5;</code>
         */
        public Builder setPhoneAreaCode(String value) {
            copyOnWrite();
            instance.setPhoneAreaCode(value);
            return this;
        }
        /**
         * <code>string phoneAreaCode = 5;</code>
         */
        public Builder clearPhoneAreaCode() {
            copyOnWrite();
            instance.clearPhoneAreaCode();
            return this;
        }
        /**
         * <code>string phoneAreaCode = 5;</code>
         */
        @Override
        public ByteString
        getPhoneAreaCodeBytes() {
            return instance.getPhoneAreaCodeBytes();
        }
        /**
         * <code>string phoneAreaCode = 5;</code>
         */
        public Builder setPhoneAreaCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhoneAreaCodeBytes(value);
            return this;
        }

        @Override
        public int getAddressFormatId() {
            return instance.getAddressFormatId();
        }
        /**
         * <code>int32 addressFormatId = 6;</code>
         */
        public Builder setAddressFormatId(int value) {
            copyOnWrite();
            instance.setAddressFormatId(value);
            return this;
        }
        /**
         * <code>int32 addressFormatId = 6;</code>
         */
        public Builder clearAddressFormatId() {
            copyOnWrite();
            instance.clearAddressFormatId();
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
                return new Country();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "name_",
                        "isoCode2_",
                        "isoCode3_",
                        "phoneAreaCode_",
                        "addressFormatId_",
                };
                String info =
                        "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {    synchronized (Country.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<Country>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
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


    private static final Country DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Country();
        GeneratedMessageLite.registerDefaultInstance(Country.class, DEFAULT_INSTANCE);
    }

    public static Country getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Country> PARSER;

    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <code>int32 id = 1;</code>
     */
    @Override
    public int getId() {
        return id_;
    }
    /**
     * <code>int32 id = 1;</code>
     */
    private void setId(int value) {

        id_ = value;
    }
    /**
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

        id_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <pre>
     *国家名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * <pre>
     *国家名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @Override
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     *国家名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void setName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }
    /**
     * <pre>
     *国家名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     *国家名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int ISOCODE2_FIELD_NUMBER = 3;
    private String isoCode2_;
    /**
     * <pre>
     *2字母国家缩写, 例如 CH
     * </pre>
     *
     * <code>string isoCode2 = 3;</code>
     */
    @Override
    public String getIsoCode2() {
        return isoCode2_;
    }
    /**
     * <pre>
     *2字母国家缩写, 例如 CH
     * </pre>
     *
     * <code>string isoCode2 = 3;</code>
     */
    @Override
    public ByteString
    getIsoCode2Bytes() {
        return ByteString.copyFromUtf8(isoCode2_);
    }
    /**
     * <pre>
     *2字母国家缩写, 例如 CH
     * </pre>
     *
     * <code>string isoCode2 = 3;</code>
     */
    private void setIsoCode2(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        isoCode2_ = value;
    }
    /**
     * <pre>
     *2字母国家缩写, 例如 CH
     * </pre>
     *
     * <code>string isoCode2 = 3;</code>
     */
    private void clearIsoCode2() {

        isoCode2_ = getDefaultInstance().getIsoCode2();
    }
    /**
     * <pre>
     *2字母国家缩写, 例如 CH
     * </pre>
     *
     * <code>string isoCode2 = 3;</code>
     */
    private void setIsoCode2Bytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        isoCode2_ = value.toStringUtf8();
    }

    public static final int ISOCODE3_FIELD_NUMBER = 4;
    private String isoCode3_;
    /**
     * <pre>
     *3字母国家缩写，例如 CHN
     * </pre>
     *
     * <code>string isoCode3 = 4;</code>
     */
    @Override
    public String getIsoCode3() {
        return isoCode3_;
    }
    /**
     * <pre>
     *3字母国家缩写，例如 CHN
     * </pre>
     *
     * <code>string isoCode3 = 4;</code>
     */
    @Override
    public ByteString
    getIsoCode3Bytes() {
        return ByteString.copyFromUtf8(isoCode3_);
    }
    /**
     * <pre>
     *3字母国家缩写，例如 CHN
     * </pre>
     *
     * <code>string isoCode3 = 4;</code>
     */
    private void setIsoCode3(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        isoCode3_ = value;
    }
    /**
     * <pre>
     *3字母国家缩写，例如 CHN
     * </pre>
     *
     * <code>string isoCode3 = 4;</code>
     */
    private void clearIsoCode3() {

        isoCode3_ = getDefaultInstance().getIsoCode3();
    }
    /**
     * <pre>
     *3字母国家缩写，例如 CHN
     * </pre>
     *
     * <code>string isoCode3 = 4;</code>
     */
    private void setIsoCode3Bytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        isoCode3_ = value.toStringUtf8();
    }

    public static final int PHONEAREACODE_FIELD_NUMBER = 5;
    private String phoneAreaCode_;
    /**
     * <code>string phoneAreaCode = 5;</code>
     */
    @Override
    public String getPhoneAreaCode() {
        return phoneAreaCode_;
    }
    /**
     * <code>string phoneAreaCode = 5;</code>
     */
    @Override
    public ByteString
    getPhoneAreaCodeBytes() {
        return ByteString.copyFromUtf8(phoneAreaCode_);
    }
    /**
     * <code>string phoneAreaCode = 5;</code>
     */
    private void setPhoneAreaCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        phoneAreaCode_ = value;
    }
    /**
     * <code>string phoneAreaCode = 5;</code>
     */
    private void clearPhoneAreaCode() {

        phoneAreaCode_ = getDefaultInstance().getPhoneAreaCode();
    }
    /**
     * <code>string phoneAreaCode = 5;</code>
     */
    private void setPhoneAreaCodeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        phoneAreaCode_ = value.toStringUtf8();
    }

    public static final int ADDRESSFORMATID_FIELD_NUMBER = 6;
    private int addressFormatId_;
    /**
     * <code>int32 addressFormatId = 6;</code>
     */
    @Override
    public int getAddressFormatId() {
        return addressFormatId_;
    }
    /**
     * <code>int32 addressFormatId = 6;</code>
     */
    private void setAddressFormatId(int value) {

        addressFormatId_ = value;
    }
    /**
     * <code>int32 addressFormatId = 6;</code>
     */
    private void clearAddressFormatId() {

        addressFormatId_ = 0;
    }

    public static Country parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Country parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Country parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Country parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Country parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Country parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Country parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Country parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Country parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Country parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Country parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Country parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Country prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }


    public static Country getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
    private static void setIdOf(int value, Country country) {
        country.setId(value);
    }

    private static void clearIdOf(Country country) {
        country.clearId();
    }

    private static void setNameOf(Country country, String value) {
        country.setName(value);
    }

    private static void clearNameOf(Country country) {
        country.clearName();
    }

    private static void setNameBytesOf(Country country, ByteString value) {
        country.setNameBytes(value);
    }

    private static void setIsoCode2Of(Country country, String value) {
        country.setIsoCode2(value);
    }

    private static void clearIsoCode2Of(Country country) {
        country.clearIsoCode2();
    }

    private static void setIsoCode2BytesOf(Country country, ByteString value) {
        country.setIsoCode2Bytes(value);
    }

    private static void setIsoCode3Of(Country country, String value) {
        country.setIsoCode3(value);
    }

    private static void clearIsoCode3Of(Country country) {
        country.clearIsoCode3();
    }

    private static void setIsoCode3BytesOf(Country country, ByteString value) {
        country.setIsoCode3Bytes(value);
    }

    private static void setPhoneAreaCodeOf(Country country, String value) {
        country.setPhoneAreaCode(value);
    }

    private static void clearPhoneAreaCodeOf(Country country) {
        country.clearPhoneAreaCode();
    }

    private static void setPhoneAreaCodeBytesOf(Country country, ByteString value) {
        country.setPhoneAreaCodeBytes(value);
    }

    private static void setAddressFormatIdOf(int value, Country country) {
        country.setAddressFormatId(value);
    }

    private static void clearAddressFormatIdOf(Country country) {
        country.clearAddressFormatId();
    }

}
