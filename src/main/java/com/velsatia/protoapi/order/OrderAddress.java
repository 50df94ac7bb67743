package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OrderAddress extends
        GeneratedMessageLite<OrderAddress, OrderAddress.Builder> implements
        OrderAddressOrBuilder {
    private OrderAddress() {
        name_ = "";
        phone_ = "";
        postcode_ = "";
        singleLineAddress_ = "";
        company_ = "";
        streetAddress_ = "";
        suburb_ = "";
        city_ = "";
        country_ = "";
        state_ = "";
        area_ = "";
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;

    /**
     * <code>string name = 1;</code>
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * <code>string name = 1;</code>
     */
    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name = 1;</code>
     */
    private void setName(String value) {
        value.getClass();

        name_ = value;
    }

    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 1;</code>
     */
    private void setNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int PHONE_FIELD_NUMBER = 2;
    private String phone_;

    /**
     * <code>string phone = 2;</code>
     */
    @Override
    public String getPhone() {
        return phone_;
    }

    /**
     * <code>string phone = 2;</code>
     */
    @Override
    public ByteString getPhoneBytes() {
        return ByteString.copyFromUtf8(phone_);
    }

    /**
     * <code>string phone = 2;</code>
     */
    private void setPhone(String value) {
        value.getClass();

        phone_ = value;
    }

    /**
     * <code>string phone = 2;</code>
     */
    private void clearPhone() {

        phone_ = getDefaultInstance().getPhone();
    }

    /**
     * <code>string phone = 2;</code>
     */
    private void setPhoneBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        phone_ = value.toStringUtf8();
    }

    public static final int POSTCODE_FIELD_NUMBER = 3;
    private String postcode_;

    /**
     * <code>string postcode = 3;</code>
     */
    @Override
    public String getPostcode() {
        return postcode_;
    }

    /**
     * <code>string postcode = 3;</code>
     */
    @Override
    public ByteString getPostcodeBytes() {
        return ByteString.copyFromUtf8(postcode_);
    }

    /**
     * <code>string postcode = 3;</code>
     */
    private void setPostcode(String value) {
        value.getClass();

        postcode_ = value;
    }

    /**
     * <code>string postcode = 3;</code>
     */
    private void clearPostcode() {

        postcode_ = getDefaultInstance().getPostcode();
    }

    /**
     * <code>string postcode = 3;</code>
     */
    private void setPostcodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        postcode_ = value.toStringUtf8();
    }

    public static final int SINGLELINEADDRESS_FIELD_NUMBER = 4;
    private String singleLineAddress_;

    /**
     * <code>string singleLineAddress = 4;</code>
     */
    @Override
    public String getSingleLineAddress() {
        return singleLineAddress_;
    }

    /**
     * <code>string singleLineAddress = 4;</code>
     */
    @Override
    public ByteString getSingleLineAddressBytes() {
        return ByteString.copyFromUtf8(singleLineAddress_);
    }

    /**
     * <code>string singleLineAddress = 4;</code>
     */
    private void setSingleLineAddress(String value) {
        value.getClass();

        singleLineAddress_ = value;
    }

    /**
     * <code>string singleLineAddress = 4;</code>
     */
    private void clearSingleLineAddress() {

        singleLineAddress_ = getDefaultInstance().getSingleLineAddress();
    }

    /**
     * <code>string singleLineAddress = 4;</code>
     */
    private void setSingleLineAddressBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        singleLineAddress_ = value.toStringUtf8();
    }

    public static final int COMPANY_FIELD_NUMBER = 5;
    private String company_;

    /**
     * <code>string company = 5;</code>
     */
    @Override
    public String getCompany() {
        return company_;
    }

    /**
     * <code>string company = 5;</code>
     */
    @Override
    public ByteString getCompanyBytes() {
        return ByteString.copyFromUtf8(company_);
    }

    /**
     * <code>string company = 5;</code>
     */
    private void setCompany(String value) {
        value.getClass();

        company_ = value;
    }

    /**
     * <code>string company = 5;</code>
     */
    private void clearCompany() {

        company_ = getDefaultInstance().getCompany();
    }

    /**
     * <code>string company = 5;</code>
     */
    private void setCompanyBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        company_ = value.toStringUtf8();
    }

    public static final int STREETADDRESS_FIELD_NUMBER = 6;
    private String streetAddress_;

    /**
     * <code>string streetAddress = 6;</code>
     */
    @Override
    public String getStreetAddress() {
        return streetAddress_;
    }

    /**
     * <code>string streetAddress = 6;</code>
     */
    @Override
    public ByteString getStreetAddressBytes() {
        return ByteString.copyFromUtf8(streetAddress_);
    }

    /**
     * <code>string streetAddress = 6;</code>
     */
    private void setStreetAddress(String value) {
        value.getClass();

        streetAddress_ = value;
    }

    /**
     * <code>string streetAddress = 6;</code>
     */
    private void clearStreetAddress() {

        streetAddress_ = getDefaultInstance().getStreetAddress();
    }

    /**
     * <code>string streetAddress = 6;</code>
     */
    private void setStreetAddressBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        streetAddress_ = value.toStringUtf8();
    }

    public static final int SUBURB_FIELD_NUMBER = 7;
    private String suburb_;

    /**
     * <code>string suburb = 7;</code>
     */
    @Override
    public String getSuburb() {
        return suburb_;
    }

    /**
     * <code>string suburb = 7;</code>
     */
    @Override
    public ByteString getSuburbBytes() {
        return ByteString.copyFromUtf8(suburb_);
    }

    /**
     * <code>string suburb = 7;</code>
     */
    private void setSuburb(String value) {
        value.getClass();

        suburb_ = value;
    }

    /**
     * <code>string suburb = 7;</code>
     */
    private void clearSuburb() {

        suburb_ = getDefaultInstance().getSuburb();
    }

    /**
     * <code>string suburb = 7;</code>
     */
    private void setSuburbBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        suburb_ = value.toStringUtf8();
    }

    public static final int CITY_FIELD_NUMBER = 8;
    private String city_;

    /**
     * <code>string city = 8;</code>
     */
    @Override
    public String getCity() {
        return city_;
    }

    /**
     * <code>string city = 8;</code>
     */
    @Override
    public ByteString getCityBytes() {
        return ByteString.copyFromUtf8(city_);
    }

    /**
     * <code>string city = 8;</code>
     */
    private void setCity(String value) {
        value.getClass();

        city_ = value;
    }

    /**
     * <code>string city = 8;</code>
     */
    private void clearCity() {

        city_ = getDefaultInstance().getCity();
    }

    /**
     * <code>string city = 8;</code>
     */
    private void setCityBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        city_ = value.toStringUtf8();
    }

    public static final int COUNTRY_FIELD_NUMBER = 9;
    private String country_;

    /**
     * <code>string country = 9;</code>
     */
    @Override
    public String getCountry() {
        return country_;
    }

    /**
     * <code>string country = 9;</code>
     */
    @Override
    public ByteString getCountryBytes() {
        return ByteString.copyFromUtf8(country_);
    }

    /**
     * <code>string country = 9;</code>
     */
    private void setCountry(String value) {
        value.getClass();

        country_ = value;
    }

    /**
     * <code>string country = 9;</code>
     */
    private void clearCountry() {

        country_ = getDefaultInstance().getCountry();
    }

    /**
     * <code>string country = 9;</code>
     */
    private void setCountryBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        country_ = value.toStringUtf8();
    }

    public static final int STATE_FIELD_NUMBER = 10;
    private String state_;

    /**
     * <code>string state = 10;</code>
     */
    @Override
    public String getState() {
        return state_;
    }

    /**
     * <code>string state = 10;</code>
     */
    @Override
    public ByteString getStateBytes() {
        return ByteString.copyFromUtf8(state_);
    }

    /**
     * <code>string state = 10;</code>
     */
    private void setState(String value) {
        value.getClass();

        state_ = value;
    }

    /**
     * <code>string state = 10;</code>
     */
    private void clearState() {

        state_ = getDefaultInstance().getState();
    }

    /**
     * <code>string state = 10;</code>
     */
    private void setStateBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        state_ = value.toStringUtf8();
    }

    public static final int AREA_FIELD_NUMBER = 11;
    private String area_;

    /**
     * <code>string area = 11;</code>
     */
    @Override
    public String getArea() {
        return area_;
    }

    /**
     * <code>string area = 11;</code>
     */
    @Override
    public ByteString getAreaBytes() {
        return ByteString.copyFromUtf8(area_);
    }

    /**
     * <code>string area = 11;</code>
     */
    private void setArea(String value) {
        value.getClass();

        area_ = value;
    }

    /**
     * <code>string area = 11;</code>
     */
    private void clearArea() {

        area_ = getDefaultInstance().getArea();
    }

    /**
     * <code>string area = 11;</code>
     */
    private void setAreaBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        area_ = value.toStringUtf8();
    }

    public static OrderAddress parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OrderAddress parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderAddress parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OrderAddress parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderAddress parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OrderAddress parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderAddress parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OrderAddress parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderAddress parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderAddress parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderAddress parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OrderAddress parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrderAddress prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OrderAddress, Builder> implements
            OrderAddressOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string name = 1;</code>
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * <code>string name = 1;</code>
         */
        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>string name = 1;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>string name = 1;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string name = 1;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string phone = 2;</code>
         */
        @Override
        public String getPhone() {
            return instance.getPhone();
        }

        /**
         * <code>string phone = 2;</code>
         */
        @Override
        public ByteString getPhoneBytes() {
            return instance.getPhoneBytes();
        }

        /**
         * <code>string phone = 2;</code>
         */
        public Builder setPhone(
                String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }

        /**
         * <code>string phone = 2;</code>
         */
        public Builder clearPhone() {
            copyOnWrite();
            instance.clearPhone();
            return this;
        }

        /**
         * <code>string phone = 2;</code>
         */
        public Builder setPhoneBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhoneBytes(value);
            return this;
        }

        /**
         * <code>string postcode = 3;</code>
         */
        @Override
        public String getPostcode() {
            return instance.getPostcode();
        }

        /**
         * <code>string postcode = 3;</code>
         */
        @Override
        public ByteString getPostcodeBytes() {
            return instance.getPostcodeBytes();
        }

        /**
         * <code>string postcode = 3;</code>
         */
        public Builder setPostcode(
                String value) {
            copyOnWrite();
            instance.setPostcode(value);
            return this;
        }

        /**
         * <code>string postcode = 3;</code>
         */
        public Builder clearPostcode() {
            copyOnWrite();
            instance.clearPostcode();
            return this;
        }

        /**
         * <code>string postcode = 3;</code>
         */
        public Builder setPostcodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPostcodeBytes(value);
            return this;
        }

        /**
         * <code>string singleLineAddress = 4;</code>
         */
        @Override
        public String getSingleLineAddress() {
            return instance.getSingleLineAddress();
        }

        /**
         * <code>string singleLineAddress = 4;</code>
         */
        @Override
        public ByteString getSingleLineAddressBytes() {
            return instance.getSingleLineAddressBytes();
        }

        /**
         * <code>string singleLineAddress = 4;</code>
         */
        public Builder setSingleLineAddress(
                String value) {
            copyOnWrite();
            instance.setSingleLineAddress(value);
            return this;
        }

        /**
         * <code>string singleLineAddress = 4;</code>
         */
        public Builder clearSingleLineAddress() {
            copyOnWrite();
            instance.clearSingleLineAddress();
            return this;
        }

        /**
         * <code>string singleLineAddress = 4;</code>
         */
        public Builder setSingleLineAddressBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSingleLineAddressBytes(value);
            return this;
        }

        /**
         * <code>string company = 5;</code>
         */
        @Override
        public String getCompany() {
            return instance.getCompany();
        }

        /**
         * <code>string company = 5;</code>
         */
        @Override
        public ByteString getCompanyBytes() {
            return instance.getCompanyBytes();
        }

        /**
         * <code>string company = 5;</code>
         */
        public Builder setCompany(
                String value) {
            copyOnWrite();
            instance.setCompany(value);
            return this;
        }

        /**
         * <code>string company = 5;</code>
         */
        public Builder clearCompany() {
            copyOnWrite();
            instance.clearCompany();
            return this;
        }

        /**
         * <code>string company = 5;</code>
         */
        public Builder setCompanyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCompanyBytes(value);
            return this;
        }

        /**
         * <code>string streetAddress = 6;</code>
         */
        @Override
        public String getStreetAddress() {
            return instance.getStreetAddress();
        }

        /**
         * <code>string streetAddress = 6;</code>
         */
        @Override
        public ByteString getStreetAddressBytes() {
            return instance.getStreetAddressBytes();
        }

        /**
         * <code>string streetAddress = 6;</code>
         */
        public Builder setStreetAddress(
                String value) {
            copyOnWrite();
            instance.setStreetAddress(value);
            return this;
        }

        /**
         * <code>string streetAddress = 6;</code>
         */
        public Builder clearStreetAddress() {
            copyOnWrite();
            instance.clearStreetAddress();
            return this;
        }

        /**
         * <code>string streetAddress = 6;</code>
         */
        public Builder setStreetAddressBytes(
                ByteString value) {
            copyOnWrite();
            instance.setStreetAddressBytes(value);
            return this;
        }

        /**
         * <code>string suburb = 7;</code>
         */
        @Override
        public String getSuburb() {
            return instance.getSuburb();
        }

        /**
         * <code>string suburb = 7;</code>
         */
        @Override
        public ByteString getSuburbBytes() {
            return instance.getSuburbBytes();
        }

        /**
         * <code>string suburb = 7;</code>
         */
        public Builder setSuburb(
                String value) {
            copyOnWrite();
            instance.setSuburb(value);
            return this;
        }

        /**
         * <code>string suburb = 7;</code>
         */
        public Builder clearSuburb() {
            copyOnWrite();
            instance.clearSuburb();
            return this;
        }

        /**
         * <code>string suburb = 7;</code>
         */
        public Builder setSuburbBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSuburbBytes(value);
            return this;
        }

        /**
         * <code>string city = 8;</code>
         */
        @Override
        public String getCity() {
            return instance.getCity();
        }

        /**
         * <code>string city = 8;</code>
         */
        @Override
        public ByteString getCityBytes() {
            return instance.getCityBytes();
        }

        /**
         * <code>string city = 8;</code>
         */
        public Builder setCity(
                String value) {
            copyOnWrite();
            instance.setCity(value);
            return this;
        }

        /**
         * <code>string city = 8;</code>
         */
        public Builder clearCity() {
            copyOnWrite();
            instance.clearCity();
            return this;
        }

        /**
         * <code>string city = 8;</code>
         */
        public Builder setCityBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCityBytes(value);
            return this;
        }

        /**
         * <code>string country = 9;</code>
         */
        @Override
        public String getCountry() {
            return instance.getCountry();
        }

        /**
         * <code>string country = 9;</code>
         */
        @Override
        public ByteString getCountryBytes() {
            return instance.getCountryBytes();
        }

        /**
         * <code>string country = 9;</code>
         */
        public Builder setCountry(
                String value) {
            copyOnWrite();
            instance.setCountry(value);
            return this;
        }

        /**
         * <code>string country = 9;</code>
         */
        public Builder clearCountry() {
            copyOnWrite();
            instance.clearCountry();
            return this;
        }

        /**
         * <code>string country = 9;</code>
         */
        public Builder setCountryBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCountryBytes(value);
            return this;
        }

        /**
         * <code>string state = 10;</code>
         */
        @Override
        public String getState() {
            return instance.getState();
        }

        /**
         * <code>string state = 10;</code>
         */
        @Override
        public ByteString getStateBytes() {
            return instance.getStateBytes();
        }

        /**
         * <code>string state = 10;</code>
         */
        public Builder setState(
                String value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        /**
         * <code>string state = 10;</code>
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        /**
         * <code>string state = 10;</code>
         */
        public Builder setStateBytes(
                ByteString value) {
            copyOnWrite();
            instance.setStateBytes(value);
            return this;
        }

        /**
         * <code>string area = 11;</code>
         */
        @Override
        public String getArea() {
            return instance.getArea();
        }

        /**
         * <code>string area = 11;</code>
         */
        @Override
        public ByteString getAreaBytes() {
            return instance.getAreaBytes();
        }

        /**
         * <code>string area = 11;</code>
         */
        public Builder setArea(
                String value) {
            copyOnWrite();
            instance.setArea(value);
            return this;
        }

        /**
         * <code>string area = 11;</code>
         */
        public Builder clearArea() {
            copyOnWrite();
            instance.clearArea();
            return this;
        }

        /**
         * <code>string area = 11;</code>
         */
        public Builder setAreaBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAreaBytes(value);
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
                return new OrderAddress();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "name_",
                        "phone_",
                        "postcode_",
                        "singleLineAddress_",
                        "company_",
                        "streetAddress_",
                        "suburb_",
                        "city_",
                        "country_",
                        "state_",
                        "area_",
                };
                String info =
                        "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OrderAddress> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderAddress.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OrderAddress>(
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

    private static final OrderAddress DEFAULT_INSTANCE;

    static {
        OrderAddress defaultInstance = new OrderAddress();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OrderAddress.class, defaultInstance);
    }

    public static OrderAddress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OrderAddress> PARSER;

    public static Parser<OrderAddress> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
