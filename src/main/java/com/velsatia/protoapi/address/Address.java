package com.velsatia.protoapi.address;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.Country;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.velsatia.protoapi.address.Address}
 */
public final class Address extends
        GeneratedMessageLite<Address, Address.Builder> implements
        // @@protoc_insertion_point(message_implements:com.velsatia.protoapi.address.Address)
        AddressOrBuilder {
    private Address() {
        firstName_ = "";
        lastName_ = "";
        areaCodePhoneNumber_ = "";
        phoneNumber_ = "";
        areaCodePhoneNumber2_ = "";
        phoneNumber2_ = "";
        postCode_ = "";
        addressLine1_ = "";
        addressLine2_ = "";
        shippingAddressErrors_ = emptyProtobufList();
        taxCodeOrIdCard_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <pre>
     *地址ID
     * </pre>
     *
     * <code>int32 id = 1;</code>
     *
     * @return The id.
     */
    @Override
    public int getId() {
        return id_;
    }

    /**
     * <pre>
     *地址ID
     * </pre>
     *
     * <code>int32 id = 1;</code>
     *
     * @param value The id to set.
     */
    private void setId(int value) {

        id_ = value;
    }

    /**
     * <pre>
     *地址ID
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

        id_ = 0;
    }

    public static final int CUSTOMERSID_FIELD_NUMBER = 2;
    private int customersId_;
    /**
     * <pre>
     *地址所属用户ID
     * </pre>
     *
     * <code>int32 customersId = 2;</code>
     *
     * @return The customersId.
     */
    @Override
    public int getCustomersId() {
        return customersId_;
    }

    /**
     * <pre>
     *地址所属用户ID
     * </pre>
     *
     * <code>int32 customersId = 2;</code>
     *
     * @param value The customersId to set.
     */
    private void setCustomersId(int value) {

        customersId_ = value;
    }

    /**
     * <pre>
     *地址所属用户ID
     * </pre>
     *
     * <code>int32 customersId = 2;</code>
     */
    private void clearCustomersId() {

        customersId_ = 0;
    }

    public static final int FIRSTNAME_FIELD_NUMBER = 3;
    private String firstName_;
    /**
     * <pre>
     *收货人名
     * </pre>
     *
     * <code>string firstName = 3;</code>
     *
     * @return The firstName.
     */
    @Override
    public String getFirstName() {
        return firstName_;
    }

    /**
     * <pre>
     *收货人名
     * </pre>
     *
     * <code>string firstName = 3;</code>
     *
     * @return The bytes for firstName.
     */
    @Override
    public ByteString
    getFirstNameBytes() {
        return ByteString.copyFromUtf8(firstName_);
    }

    /**
     * <pre>
     *收货人名
     * </pre>
     *
     * <code>string firstName = 3;</code>
     *
     * @param value The firstName to set.
     */
    private void setFirstName(
            String value) {
        value.getClass();

        firstName_ = value;
    }

    /**
     * <pre>
     *收货人名
     * </pre>
     *
     * <code>string firstName = 3;</code>
     *
     * @param value The bytes for firstName to set.
     */
    private void setFirstNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        firstName_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *收货人名
     * </pre>
     *
     * <code>string firstName = 3;</code>
     */
    private void clearFirstName() {

        firstName_ = getDefaultInstance().getFirstName();
    }

    public static final int LASTNAME_FIELD_NUMBER = 4;
    private String lastName_;
    /**
     * <pre>
     *收货人姓
     * </pre>
     *
     * <code>string lastName = 4;</code>
     *
     * @return The lastName.
     */
    @Override
    public String getLastName() {
        return lastName_;
    }

    /**
     * <pre>
     *收货人姓
     * </pre>
     *
     * <code>string lastName = 4;</code>
     *
     * @return The bytes for lastName.
     */
    @Override
    public ByteString
    getLastNameBytes() {
        return ByteString.copyFromUtf8(lastName_);
    }

    /**
     * <pre>
     *收货人姓
     * </pre>
     *
     * <code>string lastName = 4;</code>
     *
     * @param value The lastName to set.
     */
    private void setLastName(
            String value) {
        value.getClass();

        lastName_ = value;
    }

    /**
     * <pre>
     *收货人姓
     * </pre>
     *
     * <code>string lastName = 4;</code>
     *
     * @param value The bytes for lastName to set.
     */
    private void setLastNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        lastName_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *收货人姓
     * </pre>
     *
     * <code>string lastName = 4;</code>
     */
    private void clearLastName() {

        lastName_ = getDefaultInstance().getLastName();
    }

    public static final int AREACODEPHONENUMBER_FIELD_NUMBER = 5;
    private String areaCodePhoneNumber_;
    /**
     * <pre>
     *用户的手机区号
     * </pre>
     *
     * <code>string areaCodePhoneNumber = 5;</code>
     *
     * @return The areaCodePhoneNumber.
     */
    @Override
    public String getAreaCodePhoneNumber() {
        return areaCodePhoneNumber_;
    }

    /**
     * <pre>
     *用户的手机区号
     * </pre>
     *
     * <code>string areaCodePhoneNumber = 5;</code>
     *
     * @return The bytes for areaCodePhoneNumber.
     */
    @Override
    public ByteString
    getAreaCodePhoneNumberBytes() {
        return ByteString.copyFromUtf8(areaCodePhoneNumber_);
    }

    /**
     * <pre>
     *用户的手机区号
     * </pre>
     *
     * <code>string areaCodePhoneNumber = 5;</code>
     *
     * @param value The areaCodePhoneNumber to set.
     */
    private void setAreaCodePhoneNumber(
            String value) {
        value.getClass();

        areaCodePhoneNumber_ = value;
    }

    /**
     * <pre>
     *用户的手机区号
     * </pre>
     *
     * <code>string areaCodePhoneNumber = 5;</code>
     *
     * @param value The bytes for areaCodePhoneNumber to set.
     */
    private void setAreaCodePhoneNumberBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        areaCodePhoneNumber_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *用户的手机区号
     * </pre>
     *
     * <code>string areaCodePhoneNumber = 5;</code>
     */
    private void clearAreaCodePhoneNumber() {

        areaCodePhoneNumber_ = getDefaultInstance().getAreaCodePhoneNumber();
    }

    public static final int PHONENUMBER_FIELD_NUMBER = 6;
    private String phoneNumber_;
    /**
     * <pre>
     *这个用户的手机号
     * </pre>
     *
     * <code>string phoneNumber = 6;</code>
     *
     * @return The phoneNumber.
     */
    @Override
    public String getPhoneNumber() {
        return phoneNumber_;
    }

    /**
     * <pre>
     *这个用户的手机号
     * </pre>
     *
     * <code>string phoneNumber = 6;</code>
     *
     * @return The bytes for phoneNumber.
     */
    @Override
    public ByteString
    getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(phoneNumber_);
    }

    /**
     * <pre>
     *这个用户的手机号
     * </pre>
     *
     * <code>string phoneNumber = 6;</code>
     *
     * @param value The phoneNumber to set.
     */
    private void setPhoneNumber(
            String value) {
        value.getClass();

        phoneNumber_ = value;
    }

    /**
     * <pre>
     *这个用户的手机号
     * </pre>
     *
     * <code>string phoneNumber = 6;</code>
     *
     * @param value The bytes for phoneNumber to set.
     */
    private void setPhoneNumberBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        phoneNumber_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *这个用户的手机号
     * </pre>
     *
     * <code>string phoneNumber = 6;</code>
     */
    private void clearPhoneNumber() {

        phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    public static final int AREACODEPHONENUMBER2_FIELD_NUMBER = 7;
    private String areaCodePhoneNumber2_;
    /**
     * <pre>
     *该用户第二手机的区号
     * </pre>
     *
     * <code>string areaCodePhoneNumber2 = 7;</code>
     *
     * @return The areaCodePhoneNumber2.
     */
    @Override
    public String getAreaCodePhoneNumber2() {
        return areaCodePhoneNumber2_;
    }

    /**
     * <pre>
     *该用户第二手机的区号
     * </pre>
     *
     * <code>string areaCodePhoneNumber2 = 7;</code>
     *
     * @return The bytes for areaCodePhoneNumber2.
     */
    @Override
    public ByteString
    getAreaCodePhoneNumber2Bytes() {
        return ByteString.copyFromUtf8(areaCodePhoneNumber2_);
    }

    /**
     * <pre>
     *该用户第二手机的区号
     * </pre>
     *
     * <code>string areaCodePhoneNumber2 = 7;</code>
     *
     * @param value The areaCodePhoneNumber2 to set.
     */
    private void setAreaCodePhoneNumber2(
            String value) {
        value.getClass();

        areaCodePhoneNumber2_ = value;
    }

    /**
     * <pre>
     *该用户第二手机的区号
     * </pre>
     *
     * <code>string areaCodePhoneNumber2 = 7;</code>
     *
     * @param value The bytes for areaCodePhoneNumber2 to set.
     */
    private void setAreaCodePhoneNumber2Bytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        areaCodePhoneNumber2_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *该用户第二手机的区号
     * </pre>
     *
     * <code>string areaCodePhoneNumber2 = 7;</code>
     */
    private void clearAreaCodePhoneNumber2() {

        areaCodePhoneNumber2_ = getDefaultInstance().getAreaCodePhoneNumber2();
    }

    public static final int PHONENUMBER2_FIELD_NUMBER = 8;
    private String phoneNumber2_;
    /**
     * <pre>
     *该用户的第二手机号码
     * </pre>
     *
     * <code>string phoneNumber2 = 8;</code>
     *
     * @return The phoneNumber2.
     */
    @Override
    public String getPhoneNumber2() {
        return phoneNumber2_;
    }

    /**
     * <pre>
     *该用户的第二手机号码
     * </pre>
     *
     * <code>string phoneNumber2 = 8;</code>
     *
     * @return The bytes for phoneNumber2.
     */
    @Override
    public ByteString
    getPhoneNumber2Bytes() {
        return ByteString.copyFromUtf8(phoneNumber2_);
    }

    /**
     * <pre>
     *该用户的第二手机号码
     * </pre>
     *
     * <code>string phoneNumber2 = 8;</code>
     *
     * @param value The phoneNumber2 to set.
     */
    private void setPhoneNumber2(
            String value) {
        value.getClass();

        phoneNumber2_ = value;
    }

    /**
     * <pre>
     *该用户的第二手机号码
     * </pre>
     *
     * <code>string phoneNumber2 = 8;</code>
     *
     * @param value The bytes for phoneNumber2 to set.
     */
    private void setPhoneNumber2Bytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        phoneNumber2_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *该用户的第二手机号码
     * </pre>
     *
     * <code>string phoneNumber2 = 8;</code>
     */
    private void clearPhoneNumber2() {

        phoneNumber2_ = getDefaultInstance().getPhoneNumber2();
    }

    public static final int COUNTRY_FIELD_NUMBER = 9;
    private Country country_;
    /**
     * <pre>
     *国家
     * </pre>
     *
     * <code>.com.velsatia.protoapi.common.Country country = 9;</code>
     */
    @Override
    public boolean hasCountry() {
        return country_ != null;
    }

    /**
     * <pre>
     *国家
     * </pre>
     *
     * <code>.com.velsatia.protoapi.common.Country country = 9;</code>
     *
     * @return The country.
     */
    @Override
    public Country getCountry() {
        return country_ == null ? Country.getDefaultInstance() : country_;
    }

    /**
     * <pre>
     *国家
     * </pre>
     *
     * <code>.com.velsatia.protoapi.common.Country country = 9;</code>
     */
    private void setCountry(Country value) {
        value.getClass();
        country_ = value;

    }

    /**
     * <pre>
     *国家
     * </pre>
     *
     * <code>.com.velsatia.protoapi.common.Country country = 9;</code>
     */
    @SuppressWarnings("unused")
    private void mergeCountry(Country value) {
        value.getClass();
        if (country_ != null &&
                country_ != Country.getDefaultInstance()) {
            country_ =
                    Country.newBuilder(country_).mergeFrom(value).buildPartial();
        } else {
            country_ = value;
        }

    }

    /**
     * <pre>
     *国家
     * </pre>
     *
     * <code>.com.velsatia.protoapi.common.Country country = 9;</code>
     */
    private void clearCountry() {
        country_ = null;

    }

    public static final int STATEPROVINCEREGION_FIELD_NUMBER = 10;
    private StateProvinceRegion stateProvinceRegion_;
    /**
     * <pre>
     *用户所在的州省
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.StateProvinceRegion stateProvinceRegion = 10;</code>
     */
    @Override
    public boolean hasStateProvinceRegion() {
        return stateProvinceRegion_ != null;
    }

    /**
     * <pre>
     *用户所在的州省
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.StateProvinceRegion stateProvinceRegion = 10;</code>
     *
     * @return The stateProvinceRegion.
     */
    @Override
    public StateProvinceRegion getStateProvinceRegion() {
        return stateProvinceRegion_ == null ? StateProvinceRegion.getDefaultInstance() : stateProvinceRegion_;
    }

    /**
     * <pre>
     *用户所在的州省
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.StateProvinceRegion stateProvinceRegion = 10;</code>
     */
    private void setStateProvinceRegion(StateProvinceRegion value) {
        value.getClass();
        stateProvinceRegion_ = value;

    }

    /**
     * <pre>
     *用户所在的州省
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.StateProvinceRegion stateProvinceRegion = 10;</code>
     */
    @SuppressWarnings("unused")
    private void mergeStateProvinceRegion(StateProvinceRegion value) {
        value.getClass();
        if (stateProvinceRegion_ != null &&
                stateProvinceRegion_ != StateProvinceRegion.getDefaultInstance()) {
            stateProvinceRegion_ =
                    StateProvinceRegion.newBuilder(stateProvinceRegion_).mergeFrom(value).buildPartial();
        } else {
            stateProvinceRegion_ = value;
        }

    }

    /**
     * <pre>
     *用户所在的州省
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.StateProvinceRegion stateProvinceRegion = 10;</code>
     */
    private void clearStateProvinceRegion() {
        stateProvinceRegion_ = null;

    }

    public static final int POSTCODE_FIELD_NUMBER = 11;
    private String postCode_;
    /**
     * <pre>
     *用户的邮政编码
     * </pre>
     *
     * <code>string postCode = 11;</code>
     *
     * @return The postCode.
     */
    @Override
    public String getPostCode() {
        return postCode_;
    }

    /**
     * <pre>
     *用户的邮政编码
     * </pre>
     *
     * <code>string postCode = 11;</code>
     *
     * @return The bytes for postCode.
     */
    @Override
    public ByteString
    getPostCodeBytes() {
        return ByteString.copyFromUtf8(postCode_);
    }

    /**
     * <pre>
     *用户的邮政编码
     * </pre>
     *
     * <code>string postCode = 11;</code>
     *
     * @param value The postCode to set.
     */
    private void setPostCode(
            String value) {
        value.getClass();

        postCode_ = value;
    }

    /**
     * <pre>
     *用户的邮政编码
     * </pre>
     *
     * <code>string postCode = 11;</code>
     *
     * @param value The bytes for postCode to set.
     */
    private void setPostCodeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        postCode_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *用户的邮政编码
     * </pre>
     *
     * <code>string postCode = 11;</code>
     */
    private void clearPostCode() {

        postCode_ = getDefaultInstance().getPostCode();
    }

    public static final int CITY_FIELD_NUMBER = 12;
    private City city_;
    /**
     * <pre>
     *该用户所在的城市
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.City city = 12;</code>
     */
    @Override
    public boolean hasCity() {
        return city_ != null;
    }

    /**
     * <pre>
     *该用户所在的城市
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.City city = 12;</code>
     *
     * @return The city.
     */
    @Override
    public City getCity() {
        return city_ == null ? City.getDefaultInstance() : city_;
    }

    /**
     * <pre>
     *该用户所在的城市
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.City city = 12;</code>
     */
    private void setCity(City value) {
        value.getClass();
        city_ = value;

    }

    /**
     * <pre>
     *该用户所在的城市
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.City city = 12;</code>
     */
    @SuppressWarnings("unused")
    private void mergeCity(City value) {
        value.getClass();
        if (city_ != null &&
                city_ != City.getDefaultInstance()) {
            city_ =
                    City.newBuilder(city_).mergeFrom(value).buildPartial();
        } else {
            city_ = value;
        }

    }

    /**
     * <pre>
     *该用户所在的城市
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.City city = 12;</code>
     */
    private void clearCity() {
        city_ = null;

    }

    public static final int ADDRESSLINE1_FIELD_NUMBER = 13;
    private String addressLine1_;
    /**
     * <pre>
     *地址第一行
     * </pre>
     *
     * <code>string addressLine1 = 13;</code>
     *
     * @return The addressLine1.
     */
    @Override
    public String getAddressLine1() {
        return addressLine1_;
    }

    /**
     * <pre>
     *地址第一行
     * </pre>
     *
     * <code>string addressLine1 = 13;</code>
     *
     * @return The bytes for addressLine1.
     */
    @Override
    public ByteString
    getAddressLine1Bytes() {
        return ByteString.copyFromUtf8(addressLine1_);
    }

    /**
     * <pre>
     *地址第一行
     * </pre>
     *
     * <code>string addressLine1 = 13;</code>
     *
     * @param value The addressLine1 to set.
     */
    private void setAddressLine1(
            String value) {
        value.getClass();

        addressLine1_ = value;
    }

    /**
     * <pre>
     *地址第一行
     * </pre>
     *
     * <code>string addressLine1 = 13;</code>
     *
     * @param value The bytes for addressLine1 to set.
     */
    private void setAddressLine1Bytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        addressLine1_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *地址第一行
     * </pre>
     *
     * <code>string addressLine1 = 13;</code>
     */
    private void clearAddressLine1() {

        addressLine1_ = getDefaultInstance().getAddressLine1();
    }

    public static final int ADDRESSLINE2_FIELD_NUMBER = 14;
    private String addressLine2_;
    /**
     * <pre>
     *地址第二行
     * </pre>
     *
     * <code>string addressLine2 = 14;</code>
     *
     * @return The addressLine2.
     */
    @Override
    public String getAddressLine2() {
        return addressLine2_;
    }

    /**
     * <pre>
     *地址第二行
     * </pre>
     *
     * <code>string addressLine2 = 14;</code>
     *
     * @return The bytes for addressLine2.
     */
    @Override
    public ByteString
    getAddressLine2Bytes() {
        return ByteString.copyFromUtf8(addressLine2_);
    }

    /**
     * <pre>
     *地址第二行
     * </pre>
     *
     * <code>string addressLine2 = 14;</code>
     *
     * @param value The addressLine2 to set.
     */
    private void setAddressLine2(
            String value) {
        value.getClass();

        addressLine2_ = value;
    }

    /**
     * <pre>
     *地址第二行
     * </pre>
     *
     * <code>string addressLine2 = 14;</code>
     *
     * @param value The bytes for addressLine2 to set.
     */
    private void setAddressLine2Bytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        addressLine2_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *地址第二行
     * </pre>
     *
     * <code>string addressLine2 = 14;</code>
     */
    private void clearAddressLine2() {

        addressLine2_ = getDefaultInstance().getAddressLine2();
    }

    public static final int RECOMMEND_FIELD_NUMBER = 15;
    private boolean recommend_;
    /**
     * <pre>
     *是否推荐。
     * </pre>
     *
     * <code>bool recommend = 15;</code>
     *
     * @return The recommend.
     */
    @Override
    public boolean getRecommend() {
        return recommend_;
    }

    /**
     * <pre>
     *是否推荐。
     * </pre>
     *
     * <code>bool recommend = 15;</code>
     *
     * @param value The recommend to set.
     */
    private void setRecommend(boolean value) {

        recommend_ = value;
    }

    /**
     * <pre>
     *是否推荐。
     * </pre>
     *
     * <code>bool recommend = 15;</code>
     */
    private void clearRecommend() {

        recommend_ = false;
    }

    public static final int AVAILABLE_FIELD_NUMBER = 16;
    private boolean available_;
    /**
     * <pre>
     *该地址是否可用
     * </pre>
     *
     * <code>bool available = 16;</code>
     *
     * @return The available.
     */
    @Override
    public boolean getAvailable() {
        return available_;
    }

    /**
     * <pre>
     *该地址是否可用
     * </pre>
     *
     * <code>bool available = 16;</code>
     *
     * @param value The available to set.
     */
    private void setAvailable(boolean value) {

        available_ = value;
    }

    /**
     * <pre>
     *该地址是否可用
     * </pre>
     *
     * <code>bool available = 16;</code>
     */
    private void clearAvailable() {

        available_ = false;
    }

    public static final int BILLADDRESS_FIELD_NUMBER = 17;
    private boolean billAddress_;
    /**
     * <pre>
     *该地址是否可作为账单地址
     * </pre>
     *
     * <code>bool billAddress = 17;</code>
     *
     * @return The billAddress.
     */
    @Override
    public boolean getBillAddress() {
        return billAddress_;
    }

    /**
     * <pre>
     *该地址是否可作为账单地址
     * </pre>
     *
     * <code>bool billAddress = 17;</code>
     *
     * @param value The billAddress to set.
     */
    private void setBillAddress(boolean value) {

        billAddress_ = value;
    }

    /**
     * <pre>
     *该地址是否可作为账单地址
     * </pre>
     *
     * <code>bool billAddress = 17;</code>
     */
    private void clearBillAddress() {

        billAddress_ = false;
    }

    public static final int TAXCODEORIDCARDTYPEENUM_FIELD_NUMBER = 18;
    private int taxCodeOrIdCardTypeEnum_;
    /**
     * <pre>
     *身份证号或税号的类型。
     *详情请查阅 TaxCodeOrIdCardTypeEnum
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum taxCodeOrIdCardTypeEnum = 18;</code>
     *
     * @return The enum numeric value on the wire for taxCodeOrIdCardTypeEnum.
     */
    @Override
    public int getTaxCodeOrIdCardTypeEnumValue() {
        return taxCodeOrIdCardTypeEnum_;
    }

    /**
     * <pre>
     *身份证号或税号的类型。
     *详情请查阅 TaxCodeOrIdCardTypeEnum
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum taxCodeOrIdCardTypeEnum = 18;</code>
     *
     * @return The taxCodeOrIdCardTypeEnum.
     */
    @Override
    public TaxCodeOrIdCardTypeEnum getTaxCodeOrIdCardTypeEnum() {
        final TaxCodeOrIdCardTypeEnum result = TaxCodeOrIdCardTypeEnum.forNumber(taxCodeOrIdCardTypeEnum_);
        return result == null ? TaxCodeOrIdCardTypeEnum.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *身份证号或税号的类型。
     *详情请查阅 TaxCodeOrIdCardTypeEnum
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum taxCodeOrIdCardTypeEnum = 18;</code>
     *
     * @param value The enum numeric value on the wire for taxCodeOrIdCardTypeEnum to set.
     */
    private void setTaxCodeOrIdCardTypeEnumValue(int value) {
        taxCodeOrIdCardTypeEnum_ = value;
    }

    /**
     * <pre>
     *身份证号或税号的类型。
     *详情请查阅 TaxCodeOrIdCardTypeEnum
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum taxCodeOrIdCardTypeEnum = 18;</code>
     *
     * @param value The taxCodeOrIdCardTypeEnum to set.
     */
    private void setTaxCodeOrIdCardTypeEnum(TaxCodeOrIdCardTypeEnum value) {
        taxCodeOrIdCardTypeEnum_ = value.getNumber();

    }

    /**
     * <pre>
     *身份证号或税号的类型。
     *详情请查阅 TaxCodeOrIdCardTypeEnum
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum taxCodeOrIdCardTypeEnum = 18;</code>
     */
    private void clearTaxCodeOrIdCardTypeEnum() {

        taxCodeOrIdCardTypeEnum_ = 0;
    }

    public static final int TAXCODEORIDCARD_FIELD_NUMBER = 19;
    private String taxCodeOrIdCard_;
    /**
     * <pre>
     *保存用户所获取到的号码
     * </pre>
     *
     * <code>string taxCodeOrIdCard = 19;</code>
     *
     * @return The taxCodeOrIdCard.
     */
    @Override
    public String getTaxCodeOrIdCard() {
        return taxCodeOrIdCard_;
    }

    /**
     * <pre>
     *保存用户所获取到的号码
     * </pre>
     *
     * <code>string taxCodeOrIdCard = 19;</code>
     *
     * @return The bytes for taxCodeOrIdCard.
     */
    @Override
    public ByteString
    getTaxCodeOrIdCardBytes() {
        return ByteString.copyFromUtf8(taxCodeOrIdCard_);
    }

    /**
     * <pre>
     *保存用户所获取到的号码
     * </pre>
     *
     * <code>string taxCodeOrIdCard = 19;</code>
     *
     * @param value The taxCodeOrIdCard to set.
     */
    private void setTaxCodeOrIdCard(
            String value) {
        value.getClass();

        taxCodeOrIdCard_ = value;
    }

    /**
     * <pre>
     *保存用户所获取到的号码
     * </pre>
     *
     * <code>string taxCodeOrIdCard = 19;</code>
     *
     * @param value The bytes for taxCodeOrIdCard to set.
     */
    private void setTaxCodeOrIdCardBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        taxCodeOrIdCard_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *保存用户所获取到的号码
     * </pre>
     *
     * <code>string taxCodeOrIdCard = 19;</code>
     */
    private void clearTaxCodeOrIdCard() {

        taxCodeOrIdCard_ = getDefaultInstance().getTaxCodeOrIdCard();
    }

    public static final int ADDRESSEXT_FIELD_NUMBER = 20;
    private AddressExt addressExt_;
    /**
     * <pre>
     *地址的扩展字段
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.AddressExt addressExt = 20;</code>
     */
    @Override
    public boolean hasAddressExt() {
        return addressExt_ != null;
    }

    /**
     * <pre>
     *地址的扩展字段
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.AddressExt addressExt = 20;</code>
     *
     * @return The addressExt.
     */
    @Override
    public AddressExt getAddressExt() {
        return addressExt_ == null ? AddressExt.getDefaultInstance() : addressExt_;
    }

    /**
     * <pre>
     *地址的扩展字段
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.AddressExt addressExt = 20;</code>
     */
    private void setAddressExt(AddressExt value) {
        value.getClass();
        addressExt_ = value;

    }

    /**
     * <pre>
     *地址的扩展字段
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.AddressExt addressExt = 20;</code>
     */
    @SuppressWarnings("unused")
    private void mergeAddressExt(AddressExt value) {
        value.getClass();
        if (addressExt_ != null &&
                addressExt_ != AddressExt.getDefaultInstance()) {
            addressExt_ =
                    AddressExt.newBuilder(addressExt_).mergeFrom(value).buildPartial();
        } else {
            addressExt_ = value;
        }

    }

    /**
     * <pre>
     *地址的扩展字段
     * </pre>
     *
     * <code>.com.velsatia.protoapi.address.AddressExt addressExt = 20;</code>
     */
    private void clearAddressExt() {
        addressExt_ = null;

    }

    public static final int PHONENUMBERCOLLECTED_FIELD_NUMBER = 21;
    private boolean phoneNumberCollected_;
    /**
     * <pre>
     * 该用户是否经过了短信验证
     * </pre>
     *
     * <code>bool phoneNumberCollected = 21;</code>
     *
     * @return The phoneNumberCollected.
     */
    @Override
    public boolean getPhoneNumberCollected() {
        return phoneNumberCollected_;
    }

    /**
     * <pre>
     * 该用户是否经过了短信验证
     * </pre>
     *
     * <code>bool phoneNumberCollected = 21;</code>
     *
     * @param value The phoneNumberCollected to set.
     */
    private void setPhoneNumberCollected(boolean value) {

        phoneNumberCollected_ = value;
    }

    /**
     * <pre>
     * 该用户是否经过了短信验证
     * </pre>
     *
     * <code>bool phoneNumberCollected = 21;</code>
     */
    private void clearPhoneNumberCollected() {

        phoneNumberCollected_ = false;
    }

    public static final int SHIPPINGADDRESSERRORS_FIELD_NUMBER = 22;
    private Internal.ProtobufList<String> shippingAddressErrors_;
    /**
     * <pre>
     * 失败的验证问题
     * </pre>
     *
     * <code>repeated string shippingAddressErrors = 22;</code>
     *
     * @return A list containing the shippingAddressErrors.
     */
    @Override
    public List<String>
    getShippingAddressErrorsList() {
        return shippingAddressErrors_;
    }

    /**
     * <pre>
     * 失败的验证问题
     * </pre>
     *
     * <code>repeated string shippingAddressErrors = 22;</code>
     *
     * @return The count of shippingAddressErrors.
     */
    @Override
    public int getShippingAddressErrorsCount() {
        return shippingAddressErrors_.size();
    }

    /**
     * <pre>
     * 失败的验证问题
     * </pre>
     *
     * <code>repeated string shippingAddressErrors = 22;</code>
     *
     * @param index The index of the element to return.
     * @return The shippingAddressErrors at the given index.
     */
    @Override
    public String getShippingAddressErrors(int index) {
        return shippingAddressErrors_.get(index);
    }

    /**
     * <pre>
     * 失败的验证问题
     * </pre>
     *
     * <code>repeated string shippingAddressErrors = 22;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the shippingAddressErrors at the given index.
     */
    @Override
    public ByteString
    getShippingAddressErrorsBytes(int index) {
        return ByteString.copyFromUtf8(shippingAddressErrors_.get(index));
    }

    private void ensureShippingAddressErrorsIsMutable() {
        Internal.ProtobufList<String> tmp = shippingAddressErrors_;
        if (!tmp.isModifiable()) {
            shippingAddressErrors_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 失败的验证问题
     * </pre>
     *
     * <code>repeated string shippingAddressErrors = 22;</code>
     *
     * @param index The index to set the value at.
     * @param value The shippingAddressErrors to set.
     */
    private void setShippingAddressErrors(
            int index, String value) {
        value.getClass();
        ensureShippingAddressErrorsIsMutable();
        shippingAddressErrors_.set(index, value);
    }

    /**
     * <pre>
     * 失败的验证问题
     * </pre>
     *
     * <code>repeated string shippingAddressErrors = 22;</code>
     *
     * @param value The shippingAddressErrors to add.
     */
    private void addShippingAddressErrors(
            String value) {
        value.getClass();
        ensureShippingAddressErrorsIsMutable();
        shippingAddressErrors_.add(value);
    }

    /**
     * <pre>
     * 失败的验证问题
     * </pre>
     *
     * <code>repeated string shippingAddressErrors = 22;</code>
     *
     * @param values The shippingAddressErrors to add.
     */
    private void addAllShippingAddressErrors(
            Iterable<String> values) {
        ensureShippingAddressErrorsIsMutable();
        AbstractMessageLite.addAll(
                values, shippingAddressErrors_);
    }

    /**
     * <pre>
     * 失败的验证问题
     * </pre>
     *
     * <code>repeated string shippingAddressErrors = 22;</code>
     */
    private void clearShippingAddressErrors() {
        shippingAddressErrors_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 失败的验证问题
     * </pre>
     *
     * <code>repeated string shippingAddressErrors = 22;</code>
     *
     * @param value The bytes of the shippingAddressErrors to add.
     */
    @SuppressWarnings("unused")
    private void addShippingAddressErrorsBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureShippingAddressErrorsIsMutable();
        shippingAddressErrors_.add(value.toStringUtf8());
    }

    public static Address parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Address parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Address parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Address parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Address parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Address parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Address parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Address parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Address parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Address parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Address parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Address parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Address.Builder newBuilder() {
        return (Address.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Address.Builder newBuilder(Address prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
    MethodToInvoke method,
    Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE: {
            return new Address();
            }
            case NEW_BUILDER: {
            return new Address.Builder();
            }
            case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "id_",
            "customersId_",
            "firstName_",
            "lastName_",
            "areaCodePhoneNumber_",
            "phoneNumber_",
            "areaCodePhoneNumber2_",
            "phoneNumber2_",
            "country_",
            "stateProvinceRegion_",
            "postCode_",
            "city_",
            "addressLine1_",
            "addressLine2_",
            "recommend_",
            "available_",
            "billAddress_",
            "taxCodeOrIdCardTypeEnum_",
            "taxCodeOrIdCard_",
            "addressExt_",
            "phoneNumberCollected_",
            "shippingAddressErrors_",
            };
            String info =
            "\u0000\u0016\u0000\u0000\u0001\u0016\u0016\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003" +
            "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\t\n\t\u000b" +
            "\u0208\f\t\r\u0208\u000e\u0208\u000f\u0007\u0010\u0007\u0011\u0007\u0012\f\u0013\u0208\u0014" +
            "\t\u0015\u0007\u0016\u021a";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
            Parser<Address> parser = PARSER;
            if (parser == null) {
            synchronized (Address.class) {
            parser = PARSER;
            if (parser == null) {
            parser =
            new DefaultInstanceBasedParser<Address>(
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


    private static final Address DEFAULT_INSTANCE;

    static {
        Address defaultInstance = new Address();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Address.class, defaultInstance);
    }

    public static Address getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Address> PARSER;

    /**
     * <pre>
     *地址
     * </pre>
     * <p>
     * Protobuf type {@code com.velsatia.protoapi.address.Address}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Address, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.velsatia.protoapi.address.Address)
            AddressOrBuilder {
        // Construct using com.velsatia.protoapi.address.Address.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *地址ID
         * </pre>
         *
         * <code>int32 id = 1;</code>
         *
         * @return The id.
         */
        @Override
        public int getId() {
            return instance.getId();
        }

        /**
         * <pre>
         *地址ID
         * </pre>
         *
         * <code>int32 id = 1;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(int value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <pre>
         *地址ID
         * </pre>
         *
         * <code>int32 id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <pre>
         *地址所属用户ID
         * </pre>
         *
         * <code>int32 customersId = 2;</code>
         *
         * @return The customersId.
         */
        @Override
        public int getCustomersId() {
            return instance.getCustomersId();
        }

        /**
         * <pre>
         *地址所属用户ID
         * </pre>
         *
         * <code>int32 customersId = 2;</code>
         *
         * @param value The customersId to set.
         * @return This builder for chaining.
         */
        public Builder setCustomersId(int value) {
            copyOnWrite();
            instance.setCustomersId(value);
            return this;
        }

        /**
         * <pre>
         *地址所属用户ID
         * </pre>
         *
         * <code>int32 customersId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCustomersId() {
            copyOnWrite();
            instance.clearCustomersId();
            return this;
        }

        /**
         * <pre>
         *收货人名
         * </pre>
         *
         * <code>string firstName = 3;</code>
         *
         * @return The firstName.
         */
        @Override
        public String getFirstName() {
            return instance.getFirstName();
        }

        /**
         * <pre>
         *收货人名
         * </pre>
         *
         * <code>string firstName = 3;</code>
         *
         * @return The bytes for firstName.
         */
        @Override
        public ByteString
        getFirstNameBytes() {
            return instance.getFirstNameBytes();
        }

        /**
         * <pre>
         *收货人名
         * </pre>
         *
         * <code>string firstName = 3;</code>
         *
         * @param value The firstName to set.
         * @return This builder for chaining.
         */
        public Builder setFirstName(
                String value) {
            copyOnWrite();
            instance.setFirstName(value);
            return this;
        }

        /**
         * <pre>
         *收货人名
         * </pre>
         *
         * <code>string firstName = 3;</code>
         *
         * @param value The bytes for firstName to set.
         * @return This builder for chaining.
         */
        public Builder setFirstNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFirstNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *收货人名
         * </pre>
         *
         * <code>string firstName = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFirstName() {
            copyOnWrite();
            instance.clearFirstName();
            return this;
        }

        /**
         * <pre>
         *收货人姓
         * </pre>
         *
         * <code>string lastName = 4;</code>
         *
         * @return The lastName.
         */
        @Override
        public String getLastName() {
            return instance.getLastName();
        }

        /**
         * <pre>
         *收货人姓
         * </pre>
         *
         * <code>string lastName = 4;</code>
         *
         * @return The bytes for lastName.
         */
        @Override
        public ByteString
        getLastNameBytes() {
            return instance.getLastNameBytes();
        }

        /**
         * <pre>
         *收货人姓
         * </pre>
         *
         * <code>string lastName = 4;</code>
         *
         * @param value The lastName to set.
         * @return This builder for chaining.
         */
        public Builder setLastName(
                String value) {
            copyOnWrite();
            instance.setLastName(value);
            return this;
        }

        /**
         * <pre>
         *收货人姓
         * </pre>
         *
         * <code>string lastName = 4;</code>
         *
         * @param value The bytes for lastName to set.
         * @return This builder for chaining.
         */
        public Builder setLastNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLastNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *收货人姓
         * </pre>
         *
         * <code>string lastName = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLastName() {
            copyOnWrite();
            instance.clearLastName();
            return this;
        }

        /**
         * <pre>
         *用户的手机区号
         * </pre>
         *
         * <code>string areaCodePhoneNumber = 5;</code>
         *
         * @return The areaCodePhoneNumber.
         */
        @Override
        public String getAreaCodePhoneNumber() {
            return instance.getAreaCodePhoneNumber();
        }

        /**
         * <pre>
         *用户的手机区号
         * </pre>
         *
         * <code>string areaCodePhoneNumber = 5;</code>
         *
         * @return The bytes for areaCodePhoneNumber.
         */
        @Override
        public ByteString
        getAreaCodePhoneNumberBytes() {
            return instance.getAreaCodePhoneNumberBytes();
        }

        /**
         * <pre>
         *用户的手机区号
         * </pre>
         *
         * <code>string areaCodePhoneNumber = 5;</code>
         *
         * @param value The areaCodePhoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setAreaCodePhoneNumber(
                String value) {
            copyOnWrite();
            instance.setAreaCodePhoneNumber(value);
            return this;
        }

        /**
         * <pre>
         *用户的手机区号
         * </pre>
         *
         * <code>string areaCodePhoneNumber = 5;</code>
         *
         * @param value The bytes for areaCodePhoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setAreaCodePhoneNumberBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAreaCodePhoneNumberBytes(value);
            return this;
        }

        /**
         * <pre>
         *用户的手机区号
         * </pre>
         *
         * <code>string areaCodePhoneNumber = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAreaCodePhoneNumber() {
            copyOnWrite();
            instance.clearAreaCodePhoneNumber();
            return this;
        }

        /**
         * <pre>
         *这个用户的手机号
         * </pre>
         *
         * <code>string phoneNumber = 6;</code>
         *
         * @return The phoneNumber.
         */
        @Override
        public String getPhoneNumber() {
            return instance.getPhoneNumber();
        }

        /**
         * <pre>
         *这个用户的手机号
         * </pre>
         *
         * <code>string phoneNumber = 6;</code>
         *
         * @return The bytes for phoneNumber.
         */
        @Override
        public ByteString
        getPhoneNumberBytes() {
            return instance.getPhoneNumberBytes();
        }

        /**
         * <pre>
         *这个用户的手机号
         * </pre>
         *
         * <code>string phoneNumber = 6;</code>
         *
         * @param value The phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumber(
                String value) {
            copyOnWrite();
            instance.setPhoneNumber(value);
            return this;
        }

        /**
         * <pre>
         *这个用户的手机号
         * </pre>
         *
         * <code>string phoneNumber = 6;</code>
         *
         * @param value The bytes for phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumberBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhoneNumberBytes(value);
            return this;
        }

        /**
         * <pre>
         *这个用户的手机号
         * </pre>
         *
         * <code>string phoneNumber = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPhoneNumber() {
            copyOnWrite();
            instance.clearPhoneNumber();
            return this;
        }

        /**
         * <pre>
         *该用户第二手机的区号
         * </pre>
         *
         * <code>string areaCodePhoneNumber2 = 7;</code>
         *
         * @return The areaCodePhoneNumber2.
         */
        @Override
        public String getAreaCodePhoneNumber2() {
            return instance.getAreaCodePhoneNumber2();
        }

        /**
         * <pre>
         *该用户第二手机的区号
         * </pre>
         *
         * <code>string areaCodePhoneNumber2 = 7;</code>
         *
         * @return The bytes for areaCodePhoneNumber2.
         */
        @Override
        public ByteString
        getAreaCodePhoneNumber2Bytes() {
            return instance.getAreaCodePhoneNumber2Bytes();
        }

        /**
         * <pre>
         *该用户第二手机的区号
         * </pre>
         *
         * <code>string areaCodePhoneNumber2 = 7;</code>
         *
         * @param value The areaCodePhoneNumber2 to set.
         * @return This builder for chaining.
         */
        public Builder setAreaCodePhoneNumber2(
                String value) {
            copyOnWrite();
            instance.setAreaCodePhoneNumber2(value);
            return this;
        }

        /**
         * <pre>
         *该用户第二手机的区号
         * </pre>
         *
         * <code>string areaCodePhoneNumber2 = 7;</code>
         *
         * @param value The bytes for areaCodePhoneNumber2 to set.
         * @return This builder for chaining.
         */
        public Builder setAreaCodePhoneNumber2Bytes(
                ByteString value) {
            copyOnWrite();
            instance.setAreaCodePhoneNumber2Bytes(value);
            return this;
        }

        /**
         * <pre>
         *该用户第二手机的区号
         * </pre>
         *
         * <code>string areaCodePhoneNumber2 = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAreaCodePhoneNumber2() {
            copyOnWrite();
            instance.clearAreaCodePhoneNumber2();
            return this;
        }

        /**
         * <pre>
         *该用户的第二手机号码
         * </pre>
         *
         * <code>string phoneNumber2 = 8;</code>
         *
         * @return The phoneNumber2.
         */
        @Override
        public String getPhoneNumber2() {
            return instance.getPhoneNumber2();
        }

        /**
         * <pre>
         *该用户的第二手机号码
         * </pre>
         *
         * <code>string phoneNumber2 = 8;</code>
         *
         * @return The bytes for phoneNumber2.
         */
        @Override
        public ByteString
        getPhoneNumber2Bytes() {
            return instance.getPhoneNumber2Bytes();
        }

        /**
         * <pre>
         *该用户的第二手机号码
         * </pre>
         *
         * <code>string phoneNumber2 = 8;</code>
         *
         * @param value The phoneNumber2 to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumber2(
                String value) {
            copyOnWrite();
            instance.setPhoneNumber2(value);
            return this;
        }

        /**
         * <pre>
         *该用户的第二手机号码
         * </pre>
         *
         * <code>string phoneNumber2 = 8;</code>
         *
         * @param value The bytes for phoneNumber2 to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumber2Bytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhoneNumber2Bytes(value);
            return this;
        }

        /**
         * <pre>
         *该用户的第二手机号码
         * </pre>
         *
         * <code>string phoneNumber2 = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPhoneNumber2() {
            copyOnWrite();
            instance.clearPhoneNumber2();
            return this;
        }

        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>.com.velsatia.protoapi.common.Country country = 9;</code>
         */
        @Override
        public boolean hasCountry() {
            return instance.hasCountry();
        }

        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>.com.velsatia.protoapi.common.Country country = 9;</code>
         *
         * @return The country.
         */
        @Override
        public Country getCountry() {
            return instance.getCountry();
        }

        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>.com.velsatia.protoapi.common.Country country = 9;</code>
         */
        public Builder setCountry(Country value) {
            copyOnWrite();
            instance.setCountry(value);
            return this;
        }

        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>.com.velsatia.protoapi.common.Country country = 9;</code>
         */
        public Builder setCountry(
                Country.Builder builderForValue) {
            copyOnWrite();
            instance.setCountry(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>.com.velsatia.protoapi.common.Country country = 9;</code>
         */
        public Builder mergeCountry(Country value) {
            copyOnWrite();
            instance.mergeCountry(value);
            return this;
        }

        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>.com.velsatia.protoapi.common.Country country = 9;</code>
         */
        public Builder clearCountry() {
            copyOnWrite();
            instance.clearCountry();
            return this;
        }

        /**
         * <pre>
         *用户所在的州省
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.StateProvinceRegion stateProvinceRegion = 10;</code>
         */
        @Override
        public boolean hasStateProvinceRegion() {
            return instance.hasStateProvinceRegion();
        }

        /**
         * <pre>
         *用户所在的州省
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.StateProvinceRegion stateProvinceRegion = 10;</code>
         *
         * @return The stateProvinceRegion.
         */
        @Override
        public StateProvinceRegion getStateProvinceRegion() {
            return instance.getStateProvinceRegion();
        }

        /**
         * <pre>
         *用户所在的州省
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.StateProvinceRegion stateProvinceRegion = 10;</code>
         */
        public Builder setStateProvinceRegion(StateProvinceRegion value) {
            copyOnWrite();
            instance.setStateProvinceRegion(value);
            return this;
        }

        /**
         * <pre>
         *用户所在的州省
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.StateProvinceRegion stateProvinceRegion = 10;</code>
         */
        public Builder setStateProvinceRegion(
                StateProvinceRegion.Builder builderForValue) {
            copyOnWrite();
            instance.setStateProvinceRegion(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         *用户所在的州省
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.StateProvinceRegion stateProvinceRegion = 10;</code>
         */
        public Builder mergeStateProvinceRegion(StateProvinceRegion value) {
            copyOnWrite();
            instance.mergeStateProvinceRegion(value);
            return this;
        }

        /**
         * <pre>
         *用户所在的州省
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.StateProvinceRegion stateProvinceRegion = 10;</code>
         */
        public Builder clearStateProvinceRegion() {
            copyOnWrite();
            instance.clearStateProvinceRegion();
            return this;
        }

        /**
         * <pre>
         *用户的邮政编码
         * </pre>
         *
         * <code>string postCode = 11;</code>
         *
         * @return The postCode.
         */
        @Override
        public String getPostCode() {
            return instance.getPostCode();
        }

        /**
         * <pre>
         *用户的邮政编码
         * </pre>
         *
         * <code>string postCode = 11;</code>
         *
         * @return The bytes for postCode.
         */
        @Override
        public ByteString
        getPostCodeBytes() {
            return instance.getPostCodeBytes();
        }

        /**
         * <pre>
         *用户的邮政编码
         * </pre>
         *
         * <code>string postCode = 11;</code>
         *
         * @param value The postCode to set.
         * @return This builder for chaining.
         */
        public Builder setPostCode(
                String value) {
            copyOnWrite();
            instance.setPostCode(value);
            return this;
        }

        /**
         * <pre>
         *用户的邮政编码
         * </pre>
         *
         * <code>string postCode = 11;</code>
         *
         * @param value The bytes for postCode to set.
         * @return This builder for chaining.
         */
        public Builder setPostCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPostCodeBytes(value);
            return this;
        }

        /**
         * <pre>
         *用户的邮政编码
         * </pre>
         *
         * <code>string postCode = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPostCode() {
            copyOnWrite();
            instance.clearPostCode();
            return this;
        }

        /**
         * <pre>
         *该用户所在的城市
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.City city = 12;</code>
         */
        @Override
        public boolean hasCity() {
            return instance.hasCity();
        }

        /**
         * <pre>
         *该用户所在的城市
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.City city = 12;</code>
         *
         * @return The city.
         */
        @Override
        public City getCity() {
            return instance.getCity();
        }

        /**
         * <pre>
         *该用户所在的城市
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.City city = 12;</code>
         */
        public Builder setCity(City value) {
            copyOnWrite();
            instance.setCity(value);
            return this;
        }

        /**
         * <pre>
         *该用户所在的城市
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.City city = 12;</code>
         */
        public Builder setCity(
                City.Builder builderForValue) {
            copyOnWrite();
            instance.setCity(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         *该用户所在的城市
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.City city = 12;</code>
         */
        public Builder mergeCity(City value) {
            copyOnWrite();
            instance.mergeCity(value);
            return this;
        }

        /**
         * <pre>
         *该用户所在的城市
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.City city = 12;</code>
         */
        public Builder clearCity() {
            copyOnWrite();
            instance.clearCity();
            return this;
        }

        /**
         * <pre>
         *地址第一行
         * </pre>
         *
         * <code>string addressLine1 = 13;</code>
         *
         * @return The addressLine1.
         */
        @Override
        public String getAddressLine1() {
            return instance.getAddressLine1();
        }

        /**
         * <pre>
         *地址第一行
         * </pre>
         *
         * <code>string addressLine1 = 13;</code>
         *
         * @return The bytes for addressLine1.
         */
        @Override
        public ByteString
        getAddressLine1Bytes() {
            return instance.getAddressLine1Bytes();
        }

        /**
         * <pre>
         *地址第一行
         * </pre>
         *
         * <code>string addressLine1 = 13;</code>
         *
         * @param value The addressLine1 to set.
         * @return This builder for chaining.
         */
        public Builder setAddressLine1(
                String value) {
            copyOnWrite();
            instance.setAddressLine1(value);
            return this;
        }

        /**
         * <pre>
         *地址第一行
         * </pre>
         *
         * <code>string addressLine1 = 13;</code>
         *
         * @param value The bytes for addressLine1 to set.
         * @return This builder for chaining.
         */
        public Builder setAddressLine1Bytes(
                ByteString value) {
            copyOnWrite();
            instance.setAddressLine1Bytes(value);
            return this;
        }

        /**
         * <pre>
         *地址第一行
         * </pre>
         *
         * <code>string addressLine1 = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAddressLine1() {
            copyOnWrite();
            instance.clearAddressLine1();
            return this;
        }

        /**
         * <pre>
         *地址第二行
         * </pre>
         *
         * <code>string addressLine2 = 14;</code>
         *
         * @return The addressLine2.
         */
        @Override
        public String getAddressLine2() {
            return instance.getAddressLine2();
        }

        /**
         * <pre>
         *地址第二行
         * </pre>
         *
         * <code>string addressLine2 = 14;</code>
         *
         * @return The bytes for addressLine2.
         */
        @Override
        public ByteString
        getAddressLine2Bytes() {
            return instance.getAddressLine2Bytes();
        }

        /**
         * <pre>
         *地址第二行
         * </pre>
         *
         * <code>string addressLine2 = 14;</code>
         *
         * @param value The addressLine2 to set.
         * @return This builder for chaining.
         */
        public Builder setAddressLine2(
                String value) {
            copyOnWrite();
            instance.setAddressLine2(value);
            return this;
        }

        /**
         * <pre>
         *地址第二行
         * </pre>
         *
         * <code>string addressLine2 = 14;</code>
         *
         * @param value The bytes for addressLine2 to set.
         * @return This builder for chaining.
         */
        public Builder setAddressLine2Bytes(
                ByteString value) {
            copyOnWrite();
            instance.setAddressLine2Bytes(value);
            return this;
        }

        /**
         * <pre>
         *地址第二行
         * </pre>
         *
         * <code>string addressLine2 = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAddressLine2() {
            copyOnWrite();
            instance.clearAddressLine2();
            return this;
        }

        /**
         * <pre>
         *是否推荐。
         * </pre>
         *
         * <code>bool recommend = 15;</code>
         *
         * @return The recommend.
         */
        @Override
        public boolean getRecommend() {
            return instance.getRecommend();
        }

        /**
         * <pre>
         *是否推荐。
         * </pre>
         *
         * <code>bool recommend = 15;</code>
         *
         * @param value The recommend to set.
         * @return This builder for chaining.
         */
        public Builder setRecommend(boolean value) {
            copyOnWrite();
            instance.setRecommend(value);
            return this;
        }

        /**
         * <pre>
         *是否推荐。
         * </pre>
         *
         * <code>bool recommend = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRecommend() {
            copyOnWrite();
            instance.clearRecommend();
            return this;
        }

        /**
         * <pre>
         *该地址是否可用
         * </pre>
         *
         * <code>bool available = 16;</code>
         *
         * @return The available.
         */
        @Override
        public boolean getAvailable() {
            return instance.getAvailable();
        }

        /**
         * <pre>
         *该地址是否可用
         * </pre>
         *
         * <code>bool available = 16;</code>
         *
         * @param value The available to set.
         * @return This builder for chaining.
         */
        public Builder setAvailable(boolean value) {
            copyOnWrite();
            instance.setAvailable(value);
            return this;
        }

        /**
         * <pre>
         *该地址是否可用
         * </pre>
         *
         * <code>bool available = 16;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAvailable() {
            copyOnWrite();
            instance.clearAvailable();
            return this;
        }

        /**
         * <pre>
         *该地址是否可作为账单地址
         * </pre>
         *
         * <code>bool billAddress = 17;</code>
         *
         * @return The billAddress.
         */
        @Override
        public boolean getBillAddress() {
            return instance.getBillAddress();
        }

        /**
         * <pre>
         *该地址是否可作为账单地址
         * </pre>
         *
         * <code>bool billAddress = 17;</code>
         *
         * @param value The billAddress to set.
         * @return This builder for chaining.
         */
        public Builder setBillAddress(boolean value) {
            copyOnWrite();
            instance.setBillAddress(value);
            return this;
        }

        /**
         * <pre>
         *该地址是否可作为账单地址
         * </pre>
         *
         * <code>bool billAddress = 17;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBillAddress() {
            copyOnWrite();
            instance.clearBillAddress();
            return this;
        }

        /**
         * <pre>
         *身份证号或税号的类型。
         *详情请查阅 TaxCodeOrIdCardTypeEnum
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum taxCodeOrIdCardTypeEnum = 18;</code>
         *
         * @return The enum numeric value on the wire for taxCodeOrIdCardTypeEnum.
         */
        @Override
        public int getTaxCodeOrIdCardTypeEnumValue() {
            return instance.getTaxCodeOrIdCardTypeEnumValue();
        }

        /**
         * <pre>
         *身份证号或税号的类型。
         *详情请查阅 TaxCodeOrIdCardTypeEnum
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum taxCodeOrIdCardTypeEnum = 18;</code>
         *
         * @param value The enum numeric value on the wire for taxCodeOrIdCardTypeEnum to set.
         * @return This builder for chaining.
         */
        public Builder setTaxCodeOrIdCardTypeEnumValue(int value) {
            copyOnWrite();
            instance.setTaxCodeOrIdCardTypeEnumValue(value);
            return this;
        }

        /**
         * <pre>
         *身份证号或税号的类型。
         *详情请查阅 TaxCodeOrIdCardTypeEnum
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum taxCodeOrIdCardTypeEnum = 18;</code>
         *
         * @return The taxCodeOrIdCardTypeEnum.
         */
        @Override
        public TaxCodeOrIdCardTypeEnum getTaxCodeOrIdCardTypeEnum() {
            return instance.getTaxCodeOrIdCardTypeEnum();
        }

        /**
         * <pre>
         *身份证号或税号的类型。
         *详情请查阅 TaxCodeOrIdCardTypeEnum
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum taxCodeOrIdCardTypeEnum = 18;</code>
         *
         * @param value The taxCodeOrIdCardTypeEnum to set.
         * @return This builder for chaining.
         */
        public Builder setTaxCodeOrIdCardTypeEnum(TaxCodeOrIdCardTypeEnum value) {
            copyOnWrite();
            instance.setTaxCodeOrIdCardTypeEnum(value);
            return this;
        }

        /**
         * <pre>
         *身份证号或税号的类型。
         *详情请查阅 TaxCodeOrIdCardTypeEnum
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum taxCodeOrIdCardTypeEnum = 18;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTaxCodeOrIdCardTypeEnum() {
            copyOnWrite();
            instance.clearTaxCodeOrIdCardTypeEnum();
            return this;
        }

        /**
         * <pre>
         *保存用户所获取到的号码
         * </pre>
         *
         * <code>string taxCodeOrIdCard = 19;</code>
         *
         * @return The taxCodeOrIdCard.
         */
        @Override
        public String getTaxCodeOrIdCard() {
            return instance.getTaxCodeOrIdCard();
        }

        /**
         * <pre>
         *保存用户所获取到的号码
         * </pre>
         *
         * <code>string taxCodeOrIdCard = 19;</code>
         *
         * @return The bytes for taxCodeOrIdCard.
         */
        @Override
        public ByteString
        getTaxCodeOrIdCardBytes() {
            return instance.getTaxCodeOrIdCardBytes();
        }

        /**
         * <pre>
         *保存用户所获取到的号码
         * </pre>
         *
         * <code>string taxCodeOrIdCard = 19;</code>
         *
         * @param value The taxCodeOrIdCard to set.
         * @return This builder for chaining.
         */
        public Builder setTaxCodeOrIdCard(
                String value) {
            copyOnWrite();
            instance.setTaxCodeOrIdCard(value);
            return this;
        }

        /**
         * <pre>
         *保存用户所获取到的号码
         * </pre>
         *
         * <code>string taxCodeOrIdCard = 19;</code>
         *
         * @param value The bytes for taxCodeOrIdCard to set.
         * @return This builder for chaining.
         */
        public Builder setTaxCodeOrIdCardBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTaxCodeOrIdCardBytes(value);
            return this;
        }

        /**
         * <pre>
         *保存用户所获取到的号码
         * </pre>
         *
         * <code>string taxCodeOrIdCard = 19;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTaxCodeOrIdCard() {
            copyOnWrite();
            instance.clearTaxCodeOrIdCard();
            return this;
        }

        /**
         * <pre>
         *地址的扩展字段
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.AddressExt addressExt = 20;</code>
         */
        @Override
        public boolean hasAddressExt() {
            return instance.hasAddressExt();
        }

        /**
         * <pre>
         *地址的扩展字段
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.AddressExt addressExt = 20;</code>
         *
         * @return The addressExt.
         */
        @Override
        public AddressExt getAddressExt() {
            return instance.getAddressExt();
        }

        /**
         * <pre>
         *地址的扩展字段
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.AddressExt addressExt = 20;</code>
         */
        public Builder setAddressExt(AddressExt value) {
            copyOnWrite();
            instance.setAddressExt(value);
            return this;
        }

        /**
         * <pre>
         *地址的扩展字段
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.AddressExt addressExt = 20;</code>
         */
        public Builder setAddressExt(
                AddressExt.Builder builderForValue) {
            copyOnWrite();
            instance.setAddressExt(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         *地址的扩展字段
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.AddressExt addressExt = 20;</code>
         */
        public Builder mergeAddressExt(AddressExt value) {
            copyOnWrite();
            instance.mergeAddressExt(value);
            return this;
        }

        /**
         * <pre>
         *地址的扩展字段
         * </pre>
         *
         * <code>.com.velsatia.protoapi.address.AddressExt addressExt = 20;</code>
         */
        public Builder clearAddressExt() {
            copyOnWrite();
            instance.clearAddressExt();
            return this;
        }

        /**
         * <pre>
         * 该用户是否经过了短信验证
         * </pre>
         *
         * <code>bool phoneNumberCollected = 21;</code>
         *
         * @return The phoneNumberCollected.
         */
        @Override
        public boolean getPhoneNumberCollected() {
            return instance.getPhoneNumberCollected();
        }

        /**
         * <pre>
         * 该用户是否经过了短信验证
         * </pre>
         *
         * <code>bool phoneNumberCollected = 21;</code>
         *
         * @param value The phoneNumberCollected to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumberCollected(boolean value) {
            copyOnWrite();
            instance.setPhoneNumberCollected(value);
            return this;
        }

        /**
         * <pre>
         * 该用户是否经过了短信验证
         * </pre>
         *
         * <code>bool phoneNumberCollected = 21;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPhoneNumberCollected() {
            copyOnWrite();
            instance.clearPhoneNumberCollected();
            return this;
        }

        /**
         * <pre>
         * 失败的验证问题
         * </pre>
         *
         * <code>repeated string shippingAddressErrors = 22;</code>
         *
         * @return A list containing the shippingAddressErrors.
         */
        @Override
        public List<String>
        getShippingAddressErrorsList() {
            return Collections.unmodifiableList(
                    instance.getShippingAddressErrorsList());
        }

        /**
         * <pre>
         * 失败的验证问题
         * </pre>
         *
         * <code>repeated string shippingAddressErrors = 22;</code>
         *
         * @return The count of shippingAddressErrors.
         */
        @Override
        public int getShippingAddressErrorsCount() {
            return instance.getShippingAddressErrorsCount();
        }

        /**
         * <pre>
         * 失败的验证问题
         * </pre>
         *
         * <code>repeated string shippingAddressErrors = 22;</code>
         *
         * @param index The index of the element to return.
         * @return The shippingAddressErrors at the given index.
         */
        @Override
        public String getShippingAddressErrors(int index) {
            return instance.getShippingAddressErrors(index);
        }

        /**
         * <pre>
         * 失败的验证问题
         * </pre>
         *
         * <code>repeated string shippingAddressErrors = 22;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the shippingAddressErrors at the given index.
         */
        @Override
        public ByteString
        getShippingAddressErrorsBytes(int index) {
            return instance.getShippingAddressErrorsBytes(index);
        }

        /**
         * <pre>
         * 失败的验证问题
         * </pre>
         *
         * <code>repeated string shippingAddressErrors = 22;</code>
         *
         * @param index The index to set the value at.
         * @param value The shippingAddressErrors to set.
         * @return This builder for chaining.
         */
        public Builder setShippingAddressErrors(
                int index, String value) {
            copyOnWrite();
            instance.setShippingAddressErrors(index, value);
            return this;
        }

        /**
         * <pre>
         * 失败的验证问题
         * </pre>
         *
         * <code>repeated string shippingAddressErrors = 22;</code>
         *
         * @param value The shippingAddressErrors to add.
         * @return This builder for chaining.
         */
        public Builder addShippingAddressErrors(
                String value) {
            copyOnWrite();
            instance.addShippingAddressErrors(value);
            return this;
        }

        /**
         * <pre>
         * 失败的验证问题
         * </pre>
         *
         * <code>repeated string shippingAddressErrors = 22;</code>
         *
         * @param values The shippingAddressErrors to add.
         * @return This builder for chaining.
         */
        public Builder addAllShippingAddressErrors(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllShippingAddressErrors(values);
            return this;
        }

        /**
         * <pre>
         * 失败的验证问题
         * </pre>
         *
         * <code>repeated string shippingAddressErrors = 22;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearShippingAddressErrors() {
            copyOnWrite();
            instance.clearShippingAddressErrors();
            return this;
        }

        /**
         * <pre>
         * 失败的验证问题
         * </pre>
         *
         * <code>repeated string shippingAddressErrors = 22;</code>
         *
         * @param value The bytes of the shippingAddressErrors to add.
         * @return This builder for chaining.
         */
        public Builder addShippingAddressErrorsBytes(
                ByteString value) {
            copyOnWrite();
            instance.addShippingAddressErrorsBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.velsatia.protoapi.address.Address)
    }

}
