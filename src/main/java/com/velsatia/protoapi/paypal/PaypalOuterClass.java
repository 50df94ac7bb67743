package com.velsatia.protoapi.paypal;

import com.velsatia.protoapi.common.Empty;
import com.velsatia.protoapi.common.Result;

public final class PaypalOuterClass {
  private PaypalOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PayPalGetAddressDTOOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 地址第一行
     * </pre>
     *
     * <code>string addressLine1 = 1;</code>
     * @return The addressLine1.
     */
    java.lang.String getAddressLine1();
    /**
     * <pre>
     * 地址第一行
     * </pre>
     *
     * <code>string addressLine1 = 1;</code>
     * @return The bytes for addressLine1.
     */
    com.google.protobuf.ByteString
        getAddressLine1Bytes();

    /**
     * <pre>
     * 地址第二行
     * </pre>
     *
     * <code>string addressLine2 = 2;</code>
     * @return The addressLine2.
     */
    java.lang.String getAddressLine2();
    /**
     * <pre>
     * 地址第二行
     * </pre>
     *
     * <code>string addressLine2 = 2;</code>
     * @return The bytes for addressLine2.
     */
    com.google.protobuf.ByteString
        getAddressLine2Bytes();

    /**
     * <pre>
     * 地址第三行
     * </pre>
     *
     * <code>string addressLine3 = 3;</code>
     * @return The addressLine3.
     */
    java.lang.String getAddressLine3();
    /**
     * <pre>
     * 地址第三行
     * </pre>
     *
     * <code>string addressLine3 = 3;</code>
     * @return The bytes for addressLine3.
     */
    com.google.protobuf.ByteString
        getAddressLine3Bytes();

    /**
     * <pre>
     * Admin Area 1
     * </pre>
     *
     * <code>string adminArea1 = 4;</code>
     * @return The adminArea1.
     */
    java.lang.String getAdminArea1();
    /**
     * <pre>
     * Admin Area 1
     * </pre>
     *
     * <code>string adminArea1 = 4;</code>
     * @return The bytes for adminArea1.
     */
    com.google.protobuf.ByteString
        getAdminArea1Bytes();

    /**
     * <pre>
     * Admin Area 2
     * </pre>
     *
     * <code>string adminArea2 = 5;</code>
     * @return The adminArea2.
     */
    java.lang.String getAdminArea2();
    /**
     * <pre>
     * Admin Area 2
     * </pre>
     *
     * <code>string adminArea2 = 5;</code>
     * @return The bytes for adminArea2.
     */
    com.google.protobuf.ByteString
        getAdminArea2Bytes();

    /**
     * <pre>
     * Admin Area 3
     * </pre>
     *
     * <code>string adminArea3 = 6;</code>
     * @return The adminArea3.
     */
    java.lang.String getAdminArea3();
    /**
     * <pre>
     * Admin Area 3
     * </pre>
     *
     * <code>string adminArea3 = 6;</code>
     * @return The bytes for adminArea3.
     */
    com.google.protobuf.ByteString
        getAdminArea3Bytes();

    /**
     * <pre>
     * Admin Area 4
     * </pre>
     *
     * <code>string adminArea4 = 7;</code>
     * @return The adminArea4.
     */
    java.lang.String getAdminArea4();
    /**
     * <pre>
     * Admin Area 4
     * </pre>
     *
     * <code>string adminArea4 = 7;</code>
     * @return The bytes for adminArea4.
     */
    com.google.protobuf.ByteString
        getAdminArea4Bytes();

    /**
     * <pre>
     * 国家代码
     * </pre>
     *
     * <code>string countryCode = 8;</code>
     * @return The countryCode.
     */
    java.lang.String getCountryCode();
    /**
     * <pre>
     * 国家代码
     * </pre>
     *
     * <code>string countryCode = 8;</code>
     * @return The bytes for countryCode.
     */
    com.google.protobuf.ByteString
        getCountryCodeBytes();

    /**
     * <pre>
     * 邮编
     * </pre>
     *
     * <code>string postalCode = 9;</code>
     * @return The postalCode.
     */
    java.lang.String getPostalCode();
    /**
     * <pre>
     * 邮编
     * </pre>
     *
     * <code>string postalCode = 9;</code>
     * @return The bytes for postalCode.
     */
    com.google.protobuf.ByteString
        getPostalCodeBytes();
  }
  /**
   * <pre>
   * paypal地址信息
   * </pre>
   */
  public  static final class PayPalGetAddressDTO extends
      com.google.protobuf.GeneratedMessageLite<
          PayPalGetAddressDTO, PayPalGetAddressDTO.Builder> implements
      PayPalGetAddressDTOOrBuilder {
    private PayPalGetAddressDTO() {
      addressLine1_ = "";
      addressLine2_ = "";
      addressLine3_ = "";
      adminArea1_ = "";
      adminArea2_ = "";
      adminArea3_ = "";
      adminArea4_ = "";
      countryCode_ = "";
      postalCode_ = "";
    }
    public static final int ADDRESSLINE1_FIELD_NUMBER = 1;
    private java.lang.String addressLine1_;
    /**
     * <pre>
     * 地址第一行
     * </pre>
     *
     * <code>string addressLine1 = 1;</code>
     * @return The addressLine1.
     */
    @java.lang.Override
    public java.lang.String getAddressLine1() {
      return addressLine1_;
    }
    /**
     * <pre>
     * 地址第一行
     * </pre>
     *
     * <code>string addressLine1 = 1;</code>
     * @return The bytes for addressLine1.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAddressLine1Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(addressLine1_);
    }
    /**
     * <pre>
     * 地址第一行
     * </pre>
     *
     * <code>string addressLine1 = 1;</code>
     * @param value The addressLine1 to set.
     */
    private void setAddressLine1(
        java.lang.String value) {
      value.getClass();
      addressLine1_ = value;
    }
    /**
     * <pre>
     * 地址第一行
     * </pre>
     *
     * <code>string addressLine1 = 1;</code>
     */
    private void clearAddressLine1() {
      
      addressLine1_ = getDefaultInstance().getAddressLine1();
    }
    /**
     * <pre>
     * 地址第一行
     * </pre>
     *
     * <code>string addressLine1 = 1;</code>
     * @param value The bytes for addressLine1 to set.
     */
    private void setAddressLine1Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      addressLine1_ = value.toStringUtf8();
      
    }

    public static final int ADDRESSLINE2_FIELD_NUMBER = 2;
    private java.lang.String addressLine2_;
    /**
     * <pre>
     * 地址第二行
     * </pre>
     *
     * <code>string addressLine2 = 2;</code>
     * @return The addressLine2.
     */
    @java.lang.Override
    public java.lang.String getAddressLine2() {
      return addressLine2_;
    }
    /**
     * <pre>
     * 地址第二行
     * </pre>
     *
     * <code>string addressLine2 = 2;</code>
     * @return The bytes for addressLine2.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAddressLine2Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(addressLine2_);
    }
    /**
     * <pre>
     * 地址第二行
     * </pre>
     *
     * <code>string addressLine2 = 2;</code>
     * @param value The addressLine2 to set.
     */
    private void setAddressLine2(
        java.lang.String value) {
      value.getClass();
      addressLine2_ = value;
    }
    /**
     * <pre>
     * 地址第二行
     * </pre>
     *
     * <code>string addressLine2 = 2;</code>
     */
    private void clearAddressLine2() {
      
      addressLine2_ = getDefaultInstance().getAddressLine2();
    }
    /**
     * <pre>
     * 地址第二行
     * </pre>
     *
     * <code>string addressLine2 = 2;</code>
     * @param value The bytes for addressLine2 to set.
     */
    private void setAddressLine2Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      addressLine2_ = value.toStringUtf8();
      
    }

    public static final int ADDRESSLINE3_FIELD_NUMBER = 3;
    private java.lang.String addressLine3_;
    /**
     * <pre>
     * 地址第三行
     * </pre>
     *
     * <code>string addressLine3 = 3;</code>
     * @return The addressLine3.
     */
    @java.lang.Override
    public java.lang.String getAddressLine3() {
      return addressLine3_;
    }
    /**
     * <pre>
     * 地址第三行
     * </pre>
     *
     * <code>string addressLine3 = 3;</code>
     * @return The bytes for addressLine3.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAddressLine3Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(addressLine3_);
    }
    /**
     * <pre>
     * 地址第三行
     * </pre>
     *
     * <code>string addressLine3 = 3;</code>
     * @param value The addressLine3 to set.
     */
    private void setAddressLine3(
        java.lang.String value) {
      value.getClass();
      addressLine3_ = value;
    }
    /**
     * <pre>
     * 地址第三行
     * </pre>
     *
     * <code>string addressLine3 = 3;</code>
     */
    private void clearAddressLine3() {
      
      addressLine3_ = getDefaultInstance().getAddressLine3();
    }
    /**
     * <pre>
     * 地址第三行
     * </pre>
     *
     * <code>string addressLine3 = 3;</code>
     * @param value The bytes for addressLine3 to set.
     */
    private void setAddressLine3Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      addressLine3_ = value.toStringUtf8();
      
    }

    public static final int ADMINAREA1_FIELD_NUMBER = 4;
    private java.lang.String adminArea1_;
    /**
     * <pre>
     * Admin Area 1
     * </pre>
     *
     * <code>string adminArea1 = 4;</code>
     * @return The adminArea1.
     */
    @java.lang.Override
    public java.lang.String getAdminArea1() {
      return adminArea1_;
    }
    /**
     * <pre>
     * Admin Area 1
     * </pre>
     *
     * <code>string adminArea1 = 4;</code>
     * @return The bytes for adminArea1.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdminArea1Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(adminArea1_);
    }
    /**
     * <pre>
     * Admin Area 1
     * </pre>
     *
     * <code>string adminArea1 = 4;</code>
     * @param value The adminArea1 to set.
     */
    private void setAdminArea1(
        java.lang.String value) {
      value.getClass();
      adminArea1_ = value;
    }
    /**
     * <pre>
     * Admin Area 1
     * </pre>
     *
     * <code>string adminArea1 = 4;</code>
     */
    private void clearAdminArea1() {
      
      adminArea1_ = getDefaultInstance().getAdminArea1();
    }
    /**
     * <pre>
     * Admin Area 1
     * </pre>
     *
     * <code>string adminArea1 = 4;</code>
     * @param value The bytes for adminArea1 to set.
     */
    private void setAdminArea1Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      adminArea1_ = value.toStringUtf8();
      
    }

    public static final int ADMINAREA2_FIELD_NUMBER = 5;
    private java.lang.String adminArea2_;
    /**
     * <pre>
     * Admin Area 2
     * </pre>
     *
     * <code>string adminArea2 = 5;</code>
     * @return The adminArea2.
     */
    @java.lang.Override
    public java.lang.String getAdminArea2() {
      return adminArea2_;
    }
    /**
     * <pre>
     * Admin Area 2
     * </pre>
     *
     * <code>string adminArea2 = 5;</code>
     * @return The bytes for adminArea2.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdminArea2Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(adminArea2_);
    }
    /**
     * <pre>
     * Admin Area 2
     * </pre>
     *
     * <code>string adminArea2 = 5;</code>
     * @param value The adminArea2 to set.
     */
    private void setAdminArea2(
        java.lang.String value) {
      value.getClass();
      adminArea2_ = value;
    }
    /**
     * <pre>
     * Admin Area 2
     * </pre>
     *
     * <code>string adminArea2 = 5;</code>
     */
    private void clearAdminArea2() {
      
      adminArea2_ = getDefaultInstance().getAdminArea2();
    }
    /**
     * <pre>
     * Admin Area 2
     * </pre>
     *
     * <code>string adminArea2 = 5;</code>
     * @param value The bytes for adminArea2 to set.
     */
    private void setAdminArea2Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      adminArea2_ = value.toStringUtf8();
      
    }

    public static final int ADMINAREA3_FIELD_NUMBER = 6;
    private java.lang.String adminArea3_;
    /**
     * <pre>
     * Admin Area 3
     * </pre>
     *
     * <code>string adminArea3 = 6;</code>
     * @return The adminArea3.
     */
    @java.lang.Override
    public java.lang.String getAdminArea3() {
      return adminArea3_;
    }
    /**
     * <pre>
     * Admin Area 3
     * </pre>
     *
     * <code>string adminArea3 = 6;</code>
     * @return The bytes for adminArea3.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdminArea3Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(adminArea3_);
    }
    /**
     * <pre>
     * Admin Area 3
     * </pre>
     *
     * <code>string adminArea3 = 6;</code>
     * @param value The adminArea3 to set.
     */
    private void setAdminArea3(
        java.lang.String value) {
      value.getClass();
      adminArea3_ = value;
    }
    /**
     * <pre>
     * Admin Area 3
     * </pre>
     *
     * <code>string adminArea3 = 6;</code>
     */
    private void clearAdminArea3() {
      
      adminArea3_ = getDefaultInstance().getAdminArea3();
    }
    /**
     * <pre>
     * Admin Area 3
     * </pre>
     *
     * <code>string adminArea3 = 6;</code>
     * @param value The bytes for adminArea3 to set.
     */
    private void setAdminArea3Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      adminArea3_ = value.toStringUtf8();
      
    }

    public static final int ADMINAREA4_FIELD_NUMBER = 7;
    private java.lang.String adminArea4_;
    /**
     * <pre>
     * Admin Area 4
     * </pre>
     *
     * <code>string adminArea4 = 7;</code>
     * @return The adminArea4.
     */
    @java.lang.Override
    public java.lang.String getAdminArea4() {
      return adminArea4_;
    }
    /**
     * <pre>
     * Admin Area 4
     * </pre>
     *
     * <code>string adminArea4 = 7;</code>
     * @return The bytes for adminArea4.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdminArea4Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(adminArea4_);
    }
    /**
     * <pre>
     * Admin Area 4
     * </pre>
     *
     * <code>string adminArea4 = 7;</code>
     * @param value The adminArea4 to set.
     */
    private void setAdminArea4(
        java.lang.String value) {
      value.getClass();
      adminArea4_ = value;
    }
    /**
     * <pre>
     * Admin Area 4
     * </pre>
     *
     * <code>string adminArea4 = 7;</code>
     */
    private void clearAdminArea4() {
      
      adminArea4_ = getDefaultInstance().getAdminArea4();
    }
    /**
     * <pre>
     * Admin Area 4
     * </pre>
     *
     * <code>string adminArea4 = 7;</code>
     * @param value The bytes for adminArea4 to set.
     */
    private void setAdminArea4Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      adminArea4_ = value.toStringUtf8();
      
    }

    public static final int COUNTRYCODE_FIELD_NUMBER = 8;
    private java.lang.String countryCode_;
    /**
     * <pre>
     * 国家代码
     * </pre>
     *
     * <code>string countryCode = 8;</code>
     * @return The countryCode.
     */
    @java.lang.Override
    public java.lang.String getCountryCode() {
      return countryCode_;
    }
    /**
     * <pre>
     * 国家代码
     * </pre>
     *
     * <code>string countryCode = 8;</code>
     * @return The bytes for countryCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCountryCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
    }
    /**
     * <pre>
     * 国家代码
     * </pre>
     *
     * <code>string countryCode = 8;</code>
     * @param value The countryCode to set.
     */
    private void setCountryCode(
        java.lang.String value) {
      value.getClass();
      countryCode_ = value;
    }
    /**
     * <pre>
     * 国家代码
     * </pre>
     *
     * <code>string countryCode = 8;</code>
     */
    private void clearCountryCode() {
      
      countryCode_ = getDefaultInstance().getCountryCode();
    }
    /**
     * <pre>
     * 国家代码
     * </pre>
     *
     * <code>string countryCode = 8;</code>
     * @param value The bytes for countryCode to set.
     */
    private void setCountryCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      countryCode_ = value.toStringUtf8();
      
    }

    public static final int POSTALCODE_FIELD_NUMBER = 9;
    private java.lang.String postalCode_;
    /**
     * <pre>
     * 邮编
     * </pre>
     *
     * <code>string postalCode = 9;</code>
     * @return The postalCode.
     */
    @java.lang.Override
    public java.lang.String getPostalCode() {
      return postalCode_;
    }
    /**
     * <pre>
     * 邮编
     * </pre>
     *
     * <code>string postalCode = 9;</code>
     * @return The bytes for postalCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPostalCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(postalCode_);
    }
    /**
     * <pre>
     * 邮编
     * </pre>
     *
     * <code>string postalCode = 9;</code>
     * @param value The postalCode to set.
     */
    private void setPostalCode(
        java.lang.String value) {
      value.getClass();
      postalCode_ = value;
    }
    /**
     * <pre>
     * 邮编
     * </pre>
     *
     * <code>string postalCode = 9;</code>
     */
    private void clearPostalCode() {
      
      postalCode_ = getDefaultInstance().getPostalCode();
    }
    /**
     * <pre>
     * 邮编
     * </pre>
     *
     * <code>string postalCode = 9;</code>
     * @param value The bytes for postalCode to set.
     */
    private void setPostalCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      postalCode_ = value.toStringUtf8();
      
    }

    public static PayPalGetAddressDTO parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    // 供 Builder 调用的静态访问方法
    public static void clearAddressLine1(PayPalGetAddressDTO msg) {
      msg.clearAddressLine1();
    }
    public static void setAddressLine1(
        PayPalGetAddressDTO msg, String value) {
      msg.setAddressLine1(value);
    }
    public static void clearAddressLine2(PayPalGetAddressDTO msg) {
      msg.clearAddressLine2();
    }
    public static void setAddressLine2(
        PayPalGetAddressDTO msg, String value) {
      msg.setAddressLine2(value);
    }
    public static void clearAddressLine3(PayPalGetAddressDTO msg) {
      msg.clearAddressLine3();
    }
    public static void setAddressLine3(
        PayPalGetAddressDTO msg, String value) {
      msg.setAddressLine3(value);
    }
    public static void clearAdminArea1(PayPalGetAddressDTO msg) {
      msg.clearAdminArea1();
    }
    public static void setAdminArea1(
        PayPalGetAddressDTO msg, String value) {
      msg.setAdminArea1(value);
    }
    public static void clearAdminArea2(PayPalGetAddressDTO msg) {
      msg.clearAdminArea2();
    }
    public static void setAdminArea2(
        PayPalGetAddressDTO msg, String value) {
      msg.setAdminArea2(value);
    }
    public static void clearAdminArea3(PayPalGetAddressDTO msg) {
      msg.clearAdminArea3();
    }
    public static void setAdminArea3(
        PayPalGetAddressDTO msg, String value) {
      msg.setAdminArea3(value);
    }
    public static void clearAdminArea4(PayPalGetAddressDTO msg) {
      msg.clearAdminArea4();
    }
    public static void setAdminArea4(
        PayPalGetAddressDTO msg, String value) {
      msg.setAdminArea4(value);
    }
    public static void clearCountryCode(PayPalGetAddressDTO msg) {
      msg.clearCountryCode();
    }
    public static void setCountryCode(
        PayPalGetAddressDTO msg, String value) {
      msg.setCountryCode(value);
    }
    public static void clearPostalCode(PayPalGetAddressDTO msg) {
      msg.clearPostalCode();
    }
    public static void setPostalCode(
        PayPalGetAddressDTO msg, String value) {
      msg.setPostalCode(value);
    }

    public static void setAddressLine1Bytes(
      PayPalGetAddressDTO msg, com.google.protobuf.ByteString value) {
        msg.setAddressLine1Bytes(value);
      }
      public static void setAddressLine2Bytes(
      PayPalGetAddressDTO msg, com.google.protobuf.ByteString value) {
        msg.setAddressLine2Bytes(value);
      }
      public static void setAddressLine3Bytes(
      PayPalGetAddressDTO msg, com.google.protobuf.ByteString value) {
        msg.setAddressLine3Bytes(value);
      }
      public static void setAdminArea1Bytes(
      PayPalGetAddressDTO msg, com.google.protobuf.ByteString value) {
        msg.setAdminArea1Bytes(value);
      }
      public static void setAdminArea2Bytes(
      PayPalGetAddressDTO msg, com.google.protobuf.ByteString value) {
        msg.setAdminArea2Bytes(value);
      }
      public static void setAdminArea3Bytes(
      PayPalGetAddressDTO msg, com.google.protobuf.ByteString value) {
        msg.setAdminArea3Bytes(value);
      }
      public static void setAdminArea4Bytes(
      PayPalGetAddressDTO msg, com.google.protobuf.ByteString value) {
        msg.setAdminArea4Bytes(value);
      }
      public static void setCountryCodeBytes(
      PayPalGetAddressDTO msg, com.google.protobuf.ByteString value) {
        msg.setCountryCodeBytes(value);
      }
      public static void setPostalCodeBytes(
      PayPalGetAddressDTO msg, com.google.protobuf.ByteString value) {
        msg.setPostalCodeBytes(value);
      }

    public static PayPalGetAddressDTO defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static PayPalGetAddressDTO getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static com.google.protobuf.Parser<PayPalGetAddressDTO> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public static PayPalGetAddressDTO parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayPalGetAddressDTO parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PayPalGetAddressDTO parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayPalGetAddressDTO parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PayPalGetAddressDTO parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayPalGetAddressDTO parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PayPalGetAddressDTO parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayPalGetAddressDTO parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static PayPalGetAddressDTO parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayPalGetAddressDTO parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PayPalGetAddressDTO parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PayPalGetAddressDTO prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * paypal地址信息
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PayPalGetAddressDTO, Builder>
     implements
        PayPalGetAddressDTOOrBuilder {
      // Construct using com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalGetAddressDTO.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder(int i) {
        this();
      }


      /**
       * <pre>
       * 地址第一行
       * </pre>
       *
       * <code>string addressLine1 = 1;</code>
       * @return The addressLine1.
       */
      @java.lang.Override
      public java.lang.String getAddressLine1() {
        return instance.getAddressLine1();
      }
      /**
       * <pre>
       * 地址第一行
       * </pre>
       *
       * <code>string addressLine1 = 1;</code>
       * @return The bytes for addressLine1.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAddressLine1Bytes() {
        return instance.getAddressLine1Bytes();
      }
      /**
       * <pre>
       * 地址第一行
       * </pre>
       *
       * <code>string addressLine1 = 1;</code>
       * @param value The addressLine1 to set.
       * @return This builder for chaining.
       */
      public Builder setAddressLine1(
          java.lang.String value) {
        copyOnWrite();
        PayPalGetAddressDTO.setAddressLine1(instance, value);
        return this;
      }
      /**
       * <pre>
       * 地址第一行
       * </pre>
       *
       * <code>string addressLine1 = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAddressLine1() {
        copyOnWrite();
        PayPalGetAddressDTO.clearAddressLine1(instance);
        return this;
      }
      /**
       * <pre>
       * 地址第一行
       * </pre>
       *
       * <code>string addressLine1 = 1;</code>
       * @param value The bytes for addressLine1 to set.
       * @return This builder for chaining.
       */
      public Builder setAddressLine1Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalGetAddressDTO.setAddressLine1Bytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * 地址第二行
       * </pre>
       *
       * <code>string addressLine2 = 2;</code>
       * @return The addressLine2.
       */
      @java.lang.Override
      public java.lang.String getAddressLine2() {
        return instance.getAddressLine2();
      }
      /**
       * <pre>
       * 地址第二行
       * </pre>
       *
       * <code>string addressLine2 = 2;</code>
       * @return The bytes for addressLine2.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAddressLine2Bytes() {
        return instance.getAddressLine2Bytes();
      }
      /**
       * <pre>
       * 地址第二行
       * </pre>
       *
       * <code>string addressLine2 = 2;</code>
       * @param value The addressLine2 to set.
       * @return This builder for chaining.
       */
      public Builder setAddressLine2(
          java.lang.String value) {
        copyOnWrite();
        PayPalGetAddressDTO.setAddressLine2(instance, value);
        return this;
      }
      /**
       * <pre>
       * 地址第二行
       * </pre>
       *
       * <code>string addressLine2 = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAddressLine2() {
        copyOnWrite();
        PayPalGetAddressDTO.clearAddressLine2(instance);
        return this;
      }
      /**
       * <pre>
       * 地址第二行
       * </pre>
       *
       * <code>string addressLine2 = 2;</code>
       * @param value The bytes for addressLine2 to set.
       * @return This builder for chaining.
       */
      public Builder setAddressLine2Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalGetAddressDTO.setAddressLine2Bytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * 地址第三行
       * </pre>
       *
       * <code>string addressLine3 = 3;</code>
       * @return The addressLine3.
       */
      @java.lang.Override
      public java.lang.String getAddressLine3() {
        return instance.getAddressLine3();
      }
      /**
       * <pre>
       * 地址第三行
       * </pre>
       *
       * <code>string addressLine3 = 3;</code>
       * @return The bytes for addressLine3.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAddressLine3Bytes() {
        return instance.getAddressLine3Bytes();
      }
      /**
       * <pre>
       * 地址第三行
       * </pre>
       *
       * <code>string addressLine3 = 3;</code>
       * @param value The addressLine3 to set.
       * @return This builder for chaining.
       */
      public Builder setAddressLine3(
          java.lang.String value) {
        copyOnWrite();
        PayPalGetAddressDTO.setAddressLine3(instance, value);
        return this;
      }
      /**
       * <pre>
       * 地址第三行
       * </pre>
       *
       * <code>string addressLine3 = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearAddressLine3() {
        copyOnWrite();
        PayPalGetAddressDTO.clearAddressLine3(instance);
        return this;
      }
      /**
       * <pre>
       * 地址第三行
       * </pre>
       *
       * <code>string addressLine3 = 3;</code>
       * @param value The bytes for addressLine3 to set.
       * @return This builder for chaining.
       */
      public Builder setAddressLine3Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalGetAddressDTO.setAddressLine3Bytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * Admin Area 1
       * </pre>
       *
       * <code>string adminArea1 = 4;</code>
       * @return The adminArea1.
       */
      @java.lang.Override
      public java.lang.String getAdminArea1() {
        return instance.getAdminArea1();
      }
      /**
       * <pre>
       * Admin Area 1
       * </pre>
       *
       * <code>string adminArea1 = 4;</code>
       * @return The bytes for adminArea1.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAdminArea1Bytes() {
        return instance.getAdminArea1Bytes();
      }
      /**
       * <pre>
       * Admin Area 1
       * </pre>
       *
       * <code>string adminArea1 = 4;</code>
       * @param value The adminArea1 to set.
       * @return This builder for chaining.
       */
      public Builder setAdminArea1(
          java.lang.String value) {
        copyOnWrite();
        PayPalGetAddressDTO.setAdminArea1(instance, value);
        return this;
      }
      /**
       * <pre>
       * Admin Area 1
       * </pre>
       *
       * <code>string adminArea1 = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdminArea1() {
        copyOnWrite();
        PayPalGetAddressDTO.clearAdminArea1(instance);
        return this;
      }
      /**
       * <pre>
       * Admin Area 1
       * </pre>
       *
       * <code>string adminArea1 = 4;</code>
       * @param value The bytes for adminArea1 to set.
       * @return This builder for chaining.
       */
      public Builder setAdminArea1Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalGetAddressDTO.setAdminArea1Bytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * Admin Area 2
       * </pre>
       *
       * <code>string adminArea2 = 5;</code>
       * @return The adminArea2.
       */
      @java.lang.Override
      public java.lang.String getAdminArea2() {
        return instance.getAdminArea2();
      }
      /**
       * <pre>
       * Admin Area 2
       * </pre>
       *
       * <code>string adminArea2 = 5;</code>
       * @return The bytes for adminArea2.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAdminArea2Bytes() {
        return instance.getAdminArea2Bytes();
      }
      /**
       * <pre>
       * Admin Area 2
       * </pre>
       *
       * <code>string adminArea2 = 5;</code>
       * @param value The adminArea2 to set.
       * @return This builder for chaining.
       */
      public Builder setAdminArea2(
          java.lang.String value) {
        copyOnWrite();
        PayPalGetAddressDTO.setAdminArea2(instance, value);
        return this;
      }
      /**
       * <pre>
       * Admin Area 2
       * </pre>
       *
       * <code>string adminArea2 = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdminArea2() {
        copyOnWrite();
        PayPalGetAddressDTO.clearAdminArea2(instance);
        return this;
      }
      /**
       * <pre>
       * Admin Area 2
       * </pre>
       *
       * <code>string adminArea2 = 5;</code>
       * @param value The bytes for adminArea2 to set.
       * @return This builder for chaining.
       */
      public Builder setAdminArea2Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalGetAddressDTO.setAdminArea2Bytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * Admin Area 3
       * </pre>
       *
       * <code>string adminArea3 = 6;</code>
       * @return The adminArea3.
       */
      @java.lang.Override
      public java.lang.String getAdminArea3() {
        return instance.getAdminArea3();
      }
      /**
       * <pre>
       * Admin Area 3
       * </pre>
       *
       * <code>string adminArea3 = 6;</code>
       * @return The bytes for adminArea3.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAdminArea3Bytes() {
        return instance.getAdminArea3Bytes();
      }
      /**
       * <pre>
       * Admin Area 3
       * </pre>
       *
       * <code>string adminArea3 = 6;</code>
       * @param value The adminArea3 to set.
       * @return This builder for chaining.
       */
      public Builder setAdminArea3(
          java.lang.String value) {
        copyOnWrite();
        PayPalGetAddressDTO.setAdminArea3(instance, value);
        return this;
      }
      /**
       * <pre>
       * Admin Area 3
       * </pre>
       *
       * <code>string adminArea3 = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdminArea3() {
        copyOnWrite();
        PayPalGetAddressDTO.clearAdminArea3(instance);
        return this;
      }
      /**
       * <pre>
       * Admin Area 3
       * </pre>
       *
       * <code>string adminArea3 = 6;</code>
       * @param value The bytes for adminArea3 to set.
       * @return This builder for chaining.
       */
      public Builder setAdminArea3Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalGetAddressDTO.setAdminArea3Bytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * Admin Area 4
       * </pre>
       *
       * <code>string adminArea4 = 7;</code>
       * @return The adminArea4.
       */
      @java.lang.Override
      public java.lang.String getAdminArea4() {
        return instance.getAdminArea4();
      }
      /**
       * <pre>
       * Admin Area 4
       * </pre>
       *
       * <code>string adminArea4 = 7;</code>
       * @return The bytes for adminArea4.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAdminArea4Bytes() {
        return instance.getAdminArea4Bytes();
      }
      /**
       * <pre>
       * Admin Area 4
       * </pre>
       *
       * <code>string adminArea4 = 7;</code>
       * @param value The adminArea4 to set.
       * @return This builder for chaining.
       */
      public Builder setAdminArea4(
          java.lang.String value) {
        copyOnWrite();
        PayPalGetAddressDTO.setAdminArea4(instance, value);
        return this;
      }
      /**
       * <pre>
       * Admin Area 4
       * </pre>
       *
       * <code>string adminArea4 = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdminArea4() {
        copyOnWrite();
        PayPalGetAddressDTO.clearAdminArea4(instance);
        return this;
      }
      /**
       * <pre>
       * Admin Area 4
       * </pre>
       *
       * <code>string adminArea4 = 7;</code>
       * @param value The bytes for adminArea4 to set.
       * @return This builder for chaining.
       */
      public Builder setAdminArea4Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalGetAddressDTO.setAdminArea4Bytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * 国家代码
       * </pre>
       *
       * <code>string countryCode = 8;</code>
       * @return The countryCode.
       */
      @java.lang.Override
      public java.lang.String getCountryCode() {
        return instance.getCountryCode();
      }
      /**
       * <pre>
       * 国家代码
       * </pre>
       *
       * <code>string countryCode = 8;</code>
       * @return The bytes for countryCode.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCountryCodeBytes() {
        return instance.getCountryCodeBytes();
      }
      /**
       * <pre>
       * 国家代码
       * </pre>
       *
       * <code>string countryCode = 8;</code>
       * @param value The countryCode to set.
       * @return This builder for chaining.
       */
      public Builder setCountryCode(
          java.lang.String value) {
        copyOnWrite();
        PayPalGetAddressDTO.setCountryCode(instance, value);
        return this;
      }
      /**
       * <pre>
       * 国家代码
       * </pre>
       *
       * <code>string countryCode = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearCountryCode() {
        copyOnWrite();
        PayPalGetAddressDTO.clearCountryCode(instance);
        return this;
      }
      /**
       * <pre>
       * 国家代码
       * </pre>
       *
       * <code>string countryCode = 8;</code>
       * @param value The bytes for countryCode to set.
       * @return This builder for chaining.
       */
      public Builder setCountryCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalGetAddressDTO.setCountryCodeBytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * 邮编
       * </pre>
       *
       * <code>string postalCode = 9;</code>
       * @return The postalCode.
       */
      @java.lang.Override
      public java.lang.String getPostalCode() {
        return instance.getPostalCode();
      }
      /**
       * <pre>
       * 邮编
       * </pre>
       *
       * <code>string postalCode = 9;</code>
       * @return The bytes for postalCode.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPostalCodeBytes() {
        return instance.getPostalCodeBytes();
      }
      /**
       * <pre>
       * 邮编
       * </pre>
       *
       * <code>string postalCode = 9;</code>
       * @param value The postalCode to set.
       * @return This builder for chaining.
       */
      public Builder setPostalCode(
          java.lang.String value) {
        copyOnWrite();
        PayPalGetAddressDTO.setPostalCode(instance, value);
        return this;
      }
      /**
       * <pre>
       * 邮编
       * </pre>
       *
       * <code>string postalCode = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearPostalCode() {
        copyOnWrite();
        PayPalGetAddressDTO.clearPostalCode(instance);
        return this;
      }
      /**
       * <pre>
       * 邮编
       * </pre>
       *
       * <code>string postalCode = 9;</code>
       * @param value The bytes for postalCode to set.
       * @return This builder for chaining.
       */
      public Builder setPostalCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalGetAddressDTO.setPostalCodeBytes(instance, value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PayPalGetAddressDTO();
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "addressLine1_",
              "addressLine2_",
              "addressLine3_",
              "adminArea1_",
              "adminArea2_",
              "adminArea3_",
              "adminArea4_",
              "countryCode_",
              "postalCode_",
            };
            java.lang.String info =
                "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\bȈ\tȈ";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PayPalGetAddressDTO> parser = PARSER;
          if (parser == null) {
            synchronized (PayPalGetAddressDTO.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PayPalGetAddressDTO>(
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


    private static final com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalGetAddressDTO DEFAULT_INSTANCE;
    static {
      PayPalGetAddressDTO defaultInstance = new PayPalGetAddressDTO();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PayPalGetAddressDTO.class, defaultInstance);
    }

    

    private static volatile com.google.protobuf.Parser<PayPalGetAddressDTO> PARSER;
  }

  public interface PayPalQueryInfoDetailDTOOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * paypal地址
     * </pre>
     *
     * <code>PayPalGetAddressDTO paypalAddress = 1;</code>
     * @return Whether the paypalAddress field is set.
     */
    boolean hasPaypalAddress();
    /**
     * <pre>
     * paypal地址
     * </pre>
     *
     * <code>PayPalGetAddressDTO paypalAddress = 1;</code>
     * @return The paypalAddress.
     */
    com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalGetAddressDTO getPaypalAddress();

    /**
     * <pre>
     * 支付币种代码
     * </pre>
     *
     * <code>string currencyCode = 2;</code>
     * @return The currencyCode.
     */
    java.lang.String getCurrencyCode();
    /**
     * <pre>
     * 支付币种代码
     * </pre>
     *
     * <code>string currencyCode = 2;</code>
     * @return The bytes for currencyCode.
     */
    com.google.protobuf.ByteString
        getCurrencyCodeBytes();

    /**
     * <pre>
     * 支付金额
     * </pre>
     *
     * <code>string amount = 3;</code>
     * @return The amount.
     */
    java.lang.String getAmount();
    /**
     * <pre>
     * 支付金额
     * </pre>
     *
     * <code>string amount = 3;</code>
     * @return The bytes for amount.
     */
    com.google.protobuf.ByteString
        getAmountBytes();

    /**
     * <pre>
     * 账单人名
     * </pre>
     *
     * <code>string payerGivenName = 4;</code>
     * @return The payerGivenName.
     */
    java.lang.String getPayerGivenName();
    /**
     * <pre>
     * 账单人名
     * </pre>
     *
     * <code>string payerGivenName = 4;</code>
     * @return The bytes for payerGivenName.
     */
    com.google.protobuf.ByteString
        getPayerGivenNameBytes();

    /**
     * <pre>
     * 账单人姓氏
     * </pre>
     *
     * <code>string payerSurName = 5;</code>
     * @return The payerSurName.
     */
    java.lang.String getPayerSurName();
    /**
     * <pre>
     * 账单人姓氏
     * </pre>
     *
     * <code>string payerSurName = 5;</code>
     * @return The bytes for payerSurName.
     */
    com.google.protobuf.ByteString
        getPayerSurNameBytes();

    /**
     * <pre>
     * 账单人邮箱地址
     * </pre>
     *
     * <code>string payerEmailAddress = 6;</code>
     * @return The payerEmailAddress.
     */
    java.lang.String getPayerEmailAddress();
    /**
     * <pre>
     * 账单人邮箱地址
     * </pre>
     *
     * <code>string payerEmailAddress = 6;</code>
     * @return The bytes for payerEmailAddress.
     */
    com.google.protobuf.ByteString
        getPayerEmailAddressBytes();

    /**
     * <pre>
     * 账单人id
     * </pre>
     *
     * <code>string payerId = 7;</code>
     * @return The payerId.
     */
    java.lang.String getPayerId();
    /**
     * <pre>
     * 账单人id
     * </pre>
     *
     * <code>string payerId = 7;</code>
     * @return The bytes for payerId.
     */
    com.google.protobuf.ByteString
        getPayerIdBytes();

    /**
     * <pre>
     * 账单人国家代码
     * </pre>
     *
     * <code>string payerCountryCode = 8;</code>
     * @return The payerCountryCode.
     */
    java.lang.String getPayerCountryCode();
    /**
     * <pre>
     * 账单人国家代码
     * </pre>
     *
     * <code>string payerCountryCode = 8;</code>
     * @return The bytes for payerCountryCode.
     */
    com.google.protobuf.ByteString
        getPayerCountryCodeBytes();

    /**
     * <pre>
     * 全名
     * </pre>
     *
     * <code>string fullName = 9;</code>
     * @return The fullName.
     */
    java.lang.String getFullName();
    /**
     * <pre>
     * 全名
     * </pre>
     *
     * <code>string fullName = 9;</code>
     * @return The bytes for fullName.
     */
    com.google.protobuf.ByteString
        getFullNameBytes();

    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string phoneNumber = 10;</code>
     * @return The phoneNumber.
     */
    java.lang.String getPhoneNumber();
    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string phoneNumber = 10;</code>
     * @return The bytes for phoneNumber.
     */
    com.google.protobuf.ByteString
        getPhoneNumberBytes();
  }
  /**
   * <pre>
   * Paypal查询返回的数据信息
   * </pre>
   */
  public  static final class PayPalQueryInfoDetailDTO extends
      com.google.protobuf.GeneratedMessageLite<
          PayPalQueryInfoDetailDTO, PayPalQueryInfoDetailDTO.Builder> implements
      PayPalQueryInfoDetailDTOOrBuilder {
    private PayPalQueryInfoDetailDTO() {
      currencyCode_ = "";
      amount_ = "";
      payerGivenName_ = "";
      payerSurName_ = "";
      payerEmailAddress_ = "";
      payerId_ = "";
      payerCountryCode_ = "";
      fullName_ = "";
      phoneNumber_ = "";
    }
    public static final int PAYPALADDRESS_FIELD_NUMBER = 1;
    private com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalGetAddressDTO paypalAddress_;
    /**
     * <pre>
     * paypal地址
     * </pre>
     *
     * <code>PayPalGetAddressDTO paypalAddress = 1;</code>
     */
    @java.lang.Override
    public boolean hasPaypalAddress() {
      return paypalAddress_ != null;
    }
    /**
     * <pre>
     * paypal地址
     * </pre>
     *
     * <code>PayPalGetAddressDTO paypalAddress = 1;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalGetAddressDTO getPaypalAddress() {
      return paypalAddress_ == null ? com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalGetAddressDTO.getDefaultInstance() : paypalAddress_;
    }
    /**
     * <pre>
     * paypal地址
     * </pre>
     *
     * <code>PayPalGetAddressDTO paypalAddress = 1;</code>
     */
    private void setPaypalAddress(com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalGetAddressDTO value) {
      value.getClass();
  paypalAddress_ = value;
    }
    /**
     * <pre>
     * paypal地址
     * </pre>
     *
     * <code>PayPalGetAddressDTO paypalAddress = 1;</code>
     */
    private void mergePaypalAddress(com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalGetAddressDTO value) {
      value.getClass();
  if (paypalAddress_ != null &&
          paypalAddress_ != com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalGetAddressDTO.getDefaultInstance()) {
        paypalAddress_ =
          com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalGetAddressDTO.newBuilder(paypalAddress_).mergeFrom(value).buildPartial();
      } else {
        paypalAddress_ = value;
      }
    }
    /**
     * <pre>
     * paypal地址
     * </pre>
     *
     * <code>PayPalGetAddressDTO paypalAddress = 1;</code>
     */
    private void clearPaypalAddress() {  paypalAddress_ = null;
    }

    public static final int CURRENCYCODE_FIELD_NUMBER = 2;
    private java.lang.String currencyCode_;
    /**
     * <pre>
     * 支付币种代码
     * </pre>
     *
     * <code>string currencyCode = 2;</code>
     * @return The currencyCode.
     */
    @java.lang.Override
    public java.lang.String getCurrencyCode() {
      return currencyCode_;
    }
    /**
     * <pre>
     * 支付币种代码
     * </pre>
     *
     * <code>string currencyCode = 2;</code>
     * @return The bytes for currencyCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCurrencyCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(currencyCode_);
    }
    /**
     * <pre>
     * 支付币种代码
     * </pre>
     *
     * <code>string currencyCode = 2;</code>
     * @param value The currencyCode to set.
     */
    private void setCurrencyCode(
        java.lang.String value) {
      value.getClass();
      currencyCode_ = value;
    }
    /**
     * <pre>
     * 支付币种代码
     * </pre>
     *
     * <code>string currencyCode = 2;</code>
     */
    private void clearCurrencyCode() {
      
      currencyCode_ = getDefaultInstance().getCurrencyCode();
    }
    /**
     * <pre>
     * 支付币种代码
     * </pre>
     *
     * <code>string currencyCode = 2;</code>
     * @param value The bytes for currencyCode to set.
     */
    private void setCurrencyCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      currencyCode_ = value.toStringUtf8();
      
    }

    public static final int AMOUNT_FIELD_NUMBER = 3;
    private java.lang.String amount_;
    /**
     * <pre>
     * 支付金额
     * </pre>
     *
     * <code>string amount = 3;</code>
     * @return The amount.
     */
    @java.lang.Override
    public java.lang.String getAmount() {
      return amount_;
    }
    /**
     * <pre>
     * 支付金额
     * </pre>
     *
     * <code>string amount = 3;</code>
     * @return The bytes for amount.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAmountBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(amount_);
    }
    /**
     * <pre>
     * 支付金额
     * </pre>
     *
     * <code>string amount = 3;</code>
     * @param value The amount to set.
     */
    private void setAmount(
        java.lang.String value) {
      value.getClass();
      amount_ = value;
    }
    /**
     * <pre>
     * 支付金额
     * </pre>
     *
     * <code>string amount = 3;</code>
     */
    private void clearAmount() {
      
      amount_ = getDefaultInstance().getAmount();
    }
    /**
     * <pre>
     * 支付金额
     * </pre>
     *
     * <code>string amount = 3;</code>
     * @param value The bytes for amount to set.
     */
    private void setAmountBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      amount_ = value.toStringUtf8();
      
    }

    public static final int PAYERGIVENNAME_FIELD_NUMBER = 4;
    private java.lang.String payerGivenName_;
    /**
     * <pre>
     * 账单人名
     * </pre>
     *
     * <code>string payerGivenName = 4;</code>
     * @return The payerGivenName.
     */
    @java.lang.Override
    public java.lang.String getPayerGivenName() {
      return payerGivenName_;
    }
    /**
     * <pre>
     * 账单人名
     * </pre>
     *
     * <code>string payerGivenName = 4;</code>
     * @return The bytes for payerGivenName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPayerGivenNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(payerGivenName_);
    }
    /**
     * <pre>
     * 账单人名
     * </pre>
     *
     * <code>string payerGivenName = 4;</code>
     * @param value The payerGivenName to set.
     */
    private void setPayerGivenName(
        java.lang.String value) {
      value.getClass();
      payerGivenName_ = value;
    }
    /**
     * <pre>
     * 账单人名
     * </pre>
     *
     * <code>string payerGivenName = 4;</code>
     */
    private void clearPayerGivenName() {
      
      payerGivenName_ = getDefaultInstance().getPayerGivenName();
    }
    /**
     * <pre>
     * 账单人名
     * </pre>
     *
     * <code>string payerGivenName = 4;</code>
     * @param value The bytes for payerGivenName to set.
     */
    private void setPayerGivenNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      payerGivenName_ = value.toStringUtf8();
      
    }

    public static final int PAYERSURNAME_FIELD_NUMBER = 5;
    private java.lang.String payerSurName_;
    /**
     * <pre>
     * 账单人姓氏
     * </pre>
     *
     * <code>string payerSurName = 5;</code>
     * @return The payerSurName.
     */
    @java.lang.Override
    public java.lang.String getPayerSurName() {
      return payerSurName_;
    }
    /**
     * <pre>
     * 账单人姓氏
     * </pre>
     *
     * <code>string payerSurName = 5;</code>
     * @return The bytes for payerSurName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPayerSurNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(payerSurName_);
    }
    /**
     * <pre>
     * 账单人姓氏
     * </pre>
     *
     * <code>string payerSurName = 5;</code>
     * @param value The payerSurName to set.
     */
    private void setPayerSurName(
        java.lang.String value) {
      value.getClass();
      payerSurName_ = value;
    }
    /**
     * <pre>
     * 账单人姓氏
     * </pre>
     *
     * <code>string payerSurName = 5;</code>
     */
    private void clearPayerSurName() {
      
      payerSurName_ = getDefaultInstance().getPayerSurName();
    }
    /**
     * <pre>
     * 账单人姓氏
     * </pre>
     *
     * <code>string payerSurName = 5;</code>
     * @param value The bytes for payerSurName to set.
     */
    private void setPayerSurNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      payerSurName_ = value.toStringUtf8();
      
    }

    public static final int PAYEREMAILADDRESS_FIELD_NUMBER = 6;
    private java.lang.String payerEmailAddress_;
    /**
     * <pre>
     * 账单人邮箱地址
     * </pre>
     *
     * <code>string payerEmailAddress = 6;</code>
     * @return The payerEmailAddress.
     */
    @java.lang.Override
    public java.lang.String getPayerEmailAddress() {
      return payerEmailAddress_;
    }
    /**
     * <pre>
     * 账单人邮箱地址
     * </pre>
     *
     * <code>string payerEmailAddress = 6;</code>
     * @return The bytes for payerEmailAddress.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPayerEmailAddressBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(payerEmailAddress_);
    }
    /**
     * <pre>
     * 账单人邮箱地址
     * </pre>
     *
     * <code>string payerEmailAddress = 6;</code>
     * @param value The payerEmailAddress to set.
     */
    private void setPayerEmailAddress(
        java.lang.String value) {
      value.getClass();
      payerEmailAddress_ = value;
    }
    /**
     * <pre>
     * 账单人邮箱地址
     * </pre>
     *
     * <code>string payerEmailAddress = 6;</code>
     */
    private void clearPayerEmailAddress() {
      
      payerEmailAddress_ = getDefaultInstance().getPayerEmailAddress();
    }
    /**
     * <pre>
     * 账单人邮箱地址
     * </pre>
     *
     * <code>string payerEmailAddress = 6;</code>
     * @param value The bytes for payerEmailAddress to set.
     */
    private void setPayerEmailAddressBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      payerEmailAddress_ = value.toStringUtf8();
      
    }

    public static final int PAYERID_FIELD_NUMBER = 7;
    private java.lang.String payerId_;
    /**
     * <pre>
     * 账单人id
     * </pre>
     *
     * <code>string payerId = 7;</code>
     * @return The payerId.
     */
    @java.lang.Override
    public java.lang.String getPayerId() {
      return payerId_;
    }
    /**
     * <pre>
     * 账单人id
     * </pre>
     *
     * <code>string payerId = 7;</code>
     * @return The bytes for payerId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPayerIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(payerId_);
    }
    /**
     * <pre>
     * 账单人id
     * </pre>
     *
     * <code>string payerId = 7;</code>
     * @param value The payerId to set.
     */
    private void setPayerId(
        java.lang.String value) {
      value.getClass();
      payerId_ = value;
    }
    /**
     * <pre>
     * 账单人id
     * </pre>
     *
     * <code>string payerId = 7;</code>
     */
    private void clearPayerId() {
      
      payerId_ = getDefaultInstance().getPayerId();
    }
    /**
     * <pre>
     * 账单人id
     * </pre>
     *
     * <code>string payerId = 7;</code>
     * @param value The bytes for payerId to set.
     */
    private void setPayerIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      payerId_ = value.toStringUtf8();
      
    }

    public static final int PAYERCOUNTRYCODE_FIELD_NUMBER = 8;
    private java.lang.String payerCountryCode_;
    /**
     * <pre>
     * 账单人国家代码
     * </pre>
     *
     * <code>string payerCountryCode = 8;</code>
     * @return The payerCountryCode.
     */
    @java.lang.Override
    public java.lang.String getPayerCountryCode() {
      return payerCountryCode_;
    }
    /**
     * <pre>
     * 账单人国家代码
     * </pre>
     *
     * <code>string payerCountryCode = 8;</code>
     * @return The bytes for payerCountryCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPayerCountryCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(payerCountryCode_);
    }
    /**
     * <pre>
     * 账单人国家代码
     * </pre>
     *
     * <code>string payerCountryCode = 8;</code>
     * @param value The payerCountryCode to set.
     */
    private void setPayerCountryCode(
        java.lang.String value) {
      value.getClass();
      payerCountryCode_ = value;
    }
    /**
     * <pre>
     * 账单人国家代码
     * </pre>
     *
     * <code>string payerCountryCode = 8;</code>
     */
    private void clearPayerCountryCode() {
      
      payerCountryCode_ = getDefaultInstance().getPayerCountryCode();
    }
    /**
     * <pre>
     * 账单人国家代码
     * </pre>
     *
     * <code>string payerCountryCode = 8;</code>
     * @param value The bytes for payerCountryCode to set.
     */
    private void setPayerCountryCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      payerCountryCode_ = value.toStringUtf8();
      
    }

    public static final int FULLNAME_FIELD_NUMBER = 9;
    private java.lang.String fullName_;
    /**
     * <pre>
     * 全名
     * </pre>
     *
     * <code>string fullName = 9;</code>
     * @return The fullName.
     */
    @java.lang.Override
    public java.lang.String getFullName() {
      return fullName_;
    }
    /**
     * <pre>
     * 全名
     * </pre>
     *
     * <code>string fullName = 9;</code>
     * @return The bytes for fullName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFullNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fullName_);
    }
    /**
     * <pre>
     * 全名
     * </pre>
     *
     * <code>string fullName = 9;</code>
     * @param value The fullName to set.
     */
    private void setFullName(
        java.lang.String value) {
      value.getClass();
      fullName_ = value;
    }
    /**
     * <pre>
     * 全名
     * </pre>
     *
     * <code>string fullName = 9;</code>
     */
    private void clearFullName() {
      
      fullName_ = getDefaultInstance().getFullName();
    }
    /**
     * <pre>
     * 全名
     * </pre>
     *
     * <code>string fullName = 9;</code>
     * @param value The bytes for fullName to set.
     */
    private void setFullNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      fullName_ = value.toStringUtf8();
      
    }

    public static final int PHONENUMBER_FIELD_NUMBER = 10;
    private java.lang.String phoneNumber_;
    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string phoneNumber = 10;</code>
     * @return The phoneNumber.
     */
    @java.lang.Override
    public java.lang.String getPhoneNumber() {
      return phoneNumber_;
    }
    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string phoneNumber = 10;</code>
     * @return The bytes for phoneNumber.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPhoneNumberBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
    }
    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string phoneNumber = 10;</code>
     * @param value The phoneNumber to set.
     */
    private void setPhoneNumber(
        java.lang.String value) {
      value.getClass();
      phoneNumber_ = value;
    }
    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string phoneNumber = 10;</code>
     */
    private void clearPhoneNumber() {
      
      phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string phoneNumber = 10;</code>
     * @param value The bytes for phoneNumber to set.
     */
    private void setPhoneNumberBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      phoneNumber_ = value.toStringUtf8();
      
    }

    public static PayPalQueryInfoDetailDTO parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    // 供 Builder 调用的静态访问方法
    public static void mergePaypalAddress(
        PayPalQueryInfoDetailDTO msg, PayPalGetAddressDTO value) {
      msg.mergePaypalAddress(value);
    }
    public static void setPaypalAddress(
        PayPalQueryInfoDetailDTO msg, PayPalGetAddressDTO value) {
      msg.setPaypalAddress(value);
    }
    public static void clearPaypalAddress(PayPalQueryInfoDetailDTO msg) {
      msg.clearPaypalAddress();
    }
    public static void clearCurrencyCode(PayPalQueryInfoDetailDTO msg) {
      msg.clearCurrencyCode();
    }
    public static void setCurrencyCode(
        PayPalQueryInfoDetailDTO msg, String value) {
      msg.setCurrencyCode(value);
    }
    public static void clearAmount(PayPalQueryInfoDetailDTO msg) {
      msg.clearAmount();
    }
    public static void setAmount(
        PayPalQueryInfoDetailDTO msg, String value) {
      msg.setAmount(value);
    }
    public static void clearPayerGivenName(PayPalQueryInfoDetailDTO msg) {
      msg.clearPayerGivenName();
    }
    public static void setPayerGivenName(
        PayPalQueryInfoDetailDTO msg, String value) {
      msg.setPayerGivenName(value);
    }
    public static void clearPayerSurName(PayPalQueryInfoDetailDTO msg) {
      msg.clearPayerSurName();
    }
    public static void setPayerSurName(
        PayPalQueryInfoDetailDTO msg, String value) {
      msg.setPayerSurName(value);
    }
    public static void clearPayerEmailAddress(PayPalQueryInfoDetailDTO msg) {
      msg.clearPayerEmailAddress();
    }
    public static void setPayerEmailAddress(
        PayPalQueryInfoDetailDTO msg, String value) {
      msg.setPayerEmailAddress(value);
    }
    public static void clearPayerId(PayPalQueryInfoDetailDTO msg) {
      msg.clearPayerId();
    }
    public static void setPayerId(
        PayPalQueryInfoDetailDTO msg, String value) {
      msg.setPayerId(value);
    }
    public static void clearPayerCountryCode(PayPalQueryInfoDetailDTO msg) {
      msg.clearPayerCountryCode();
    }
    public static void setPayerCountryCode(
        PayPalQueryInfoDetailDTO msg, String value) {
      msg.setPayerCountryCode(value);
    }
    public static void clearFullName(PayPalQueryInfoDetailDTO msg) {
      msg.clearFullName();
    }
    public static void setFullName(
        PayPalQueryInfoDetailDTO msg, String value) {
      msg.setFullName(value);
    }
    public static void clearPhoneNumber(PayPalQueryInfoDetailDTO msg) {
      msg.clearPhoneNumber();
    }
    public static void setPhoneNumber(
        PayPalQueryInfoDetailDTO msg, String value) {
      msg.setPhoneNumber(value);
    }

    public static void setCurrencyCodeBytes(
      PayPalQueryInfoDetailDTO msg, com.google.protobuf.ByteString value) {
        msg.setCurrencyCodeBytes(value);
      }
      public static void setAmountBytes(
      PayPalQueryInfoDetailDTO msg, com.google.protobuf.ByteString value) {
        msg.setAmountBytes(value);
      }
      public static void setPayerGivenNameBytes(
      PayPalQueryInfoDetailDTO msg, com.google.protobuf.ByteString value) {
        msg.setPayerGivenNameBytes(value);
      }
      public static void setPayerSurNameBytes(
      PayPalQueryInfoDetailDTO msg, com.google.protobuf.ByteString value) {
        msg.setPayerSurNameBytes(value);
      }
      public static void setPayerEmailAddressBytes(
      PayPalQueryInfoDetailDTO msg, com.google.protobuf.ByteString value) {
        msg.setPayerEmailAddressBytes(value);
      }
      public static void setPayerIdBytes(
      PayPalQueryInfoDetailDTO msg, com.google.protobuf.ByteString value) {
        msg.setPayerIdBytes(value);
      }
      public static void setPayerCountryCodeBytes(
      PayPalQueryInfoDetailDTO msg, com.google.protobuf.ByteString value) {
        msg.setPayerCountryCodeBytes(value);
      }
      public static void setFullNameBytes(
      PayPalQueryInfoDetailDTO msg, com.google.protobuf.ByteString value) {
        msg.setFullNameBytes(value);
      }
      public static void setPhoneNumberBytes(
      PayPalQueryInfoDetailDTO msg, com.google.protobuf.ByteString value) {
        msg.setPhoneNumberBytes(value);
      }

    public static PayPalQueryInfoDetailDTO defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static PayPalQueryInfoDetailDTO getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static com.google.protobuf.Parser<PayPalQueryInfoDetailDTO> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public static PayPalQueryInfoDetailDTO parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayPalQueryInfoDetailDTO parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PayPalQueryInfoDetailDTO parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayPalQueryInfoDetailDTO parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PayPalQueryInfoDetailDTO parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayPalQueryInfoDetailDTO parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PayPalQueryInfoDetailDTO parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayPalQueryInfoDetailDTO parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static PayPalQueryInfoDetailDTO parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayPalQueryInfoDetailDTO parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PayPalQueryInfoDetailDTO parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PayPalQueryInfoDetailDTO prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Paypal查询返回的数据信息
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PayPalQueryInfoDetailDTO, Builder>
     implements
        PayPalQueryInfoDetailDTOOrBuilder {
      // Construct using com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalQueryInfoDetailDTO.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder(int i) {
        this();
      }


      /**
       * <pre>
       * paypal地址
       * </pre>
       *
       * <code>PayPalGetAddressDTO paypalAddress = 1;</code>
       */
      @java.lang.Override
      public boolean hasPaypalAddress() {
        return instance.hasPaypalAddress();
      }
      /**
       * <pre>
       * paypal地址
       * </pre>
       *
       * <code>PayPalGetAddressDTO paypalAddress = 1;</code>
       */
      @java.lang.Override
      public com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalGetAddressDTO getPaypalAddress() {
        return instance.getPaypalAddress();
      }
      /**
       * <pre>
       * paypal地址
       * </pre>
       *
       * <code>PayPalGetAddressDTO paypalAddress = 1;</code>
       */
      public Builder setPaypalAddress(com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalGetAddressDTO value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setPaypalAddress(instance, value);
        return this;
        }
      /**
       * <pre>
       * paypal地址
       * </pre>
       *
       * <code>PayPalGetAddressDTO paypalAddress = 1;</code>
       */
      public Builder setPaypalAddress(
          com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalGetAddressDTO.Builder builderForValue) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setPaypalAddress(instance, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * paypal地址
       * </pre>
       *
       * <code>PayPalGetAddressDTO paypalAddress = 1;</code>
       */
      public Builder mergePaypalAddress(com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalGetAddressDTO value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.mergePaypalAddress(instance, value);
        return this;
      }
      /**
       * <pre>
       * paypal地址
       * </pre>
       *
       * <code>PayPalGetAddressDTO paypalAddress = 1;</code>
       */
      public Builder clearPaypalAddress() {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.clearPaypalAddress(instance);
        return this;
      }


      /**
       * <pre>
       * 支付币种代码
       * </pre>
       *
       * <code>string currencyCode = 2;</code>
       * @return The currencyCode.
       */
      @java.lang.Override
      public java.lang.String getCurrencyCode() {
        return instance.getCurrencyCode();
      }
      /**
       * <pre>
       * 支付币种代码
       * </pre>
       *
       * <code>string currencyCode = 2;</code>
       * @return The bytes for currencyCode.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCurrencyCodeBytes() {
        return instance.getCurrencyCodeBytes();
      }
      /**
       * <pre>
       * 支付币种代码
       * </pre>
       *
       * <code>string currencyCode = 2;</code>
       * @param value The currencyCode to set.
       * @return This builder for chaining.
       */
      public Builder setCurrencyCode(
          java.lang.String value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setCurrencyCode(instance, value);
        return this;
      }
      /**
       * <pre>
       * 支付币种代码
       * </pre>
       *
       * <code>string currencyCode = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurrencyCode() {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.clearCurrencyCode(instance);
        return this;
      }
      /**
       * <pre>
       * 支付币种代码
       * </pre>
       *
       * <code>string currencyCode = 2;</code>
       * @param value The bytes for currencyCode to set.
       * @return This builder for chaining.
       */
      public Builder setCurrencyCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setCurrencyCodeBytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * 支付金额
       * </pre>
       *
       * <code>string amount = 3;</code>
       * @return The amount.
       */
      @java.lang.Override
      public java.lang.String getAmount() {
        return instance.getAmount();
      }
      /**
       * <pre>
       * 支付金额
       * </pre>
       *
       * <code>string amount = 3;</code>
       * @return The bytes for amount.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAmountBytes() {
        return instance.getAmountBytes();
      }
      /**
       * <pre>
       * 支付金额
       * </pre>
       *
       * <code>string amount = 3;</code>
       * @param value The amount to set.
       * @return This builder for chaining.
       */
      public Builder setAmount(
          java.lang.String value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setAmount(instance, value);
        return this;
      }
      /**
       * <pre>
       * 支付金额
       * </pre>
       *
       * <code>string amount = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearAmount() {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.clearAmount(instance);
        return this;
      }
      /**
       * <pre>
       * 支付金额
       * </pre>
       *
       * <code>string amount = 3;</code>
       * @param value The bytes for amount to set.
       * @return This builder for chaining.
       */
      public Builder setAmountBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setAmountBytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * 账单人名
       * </pre>
       *
       * <code>string payerGivenName = 4;</code>
       * @return The payerGivenName.
       */
      @java.lang.Override
      public java.lang.String getPayerGivenName() {
        return instance.getPayerGivenName();
      }
      /**
       * <pre>
       * 账单人名
       * </pre>
       *
       * <code>string payerGivenName = 4;</code>
       * @return The bytes for payerGivenName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPayerGivenNameBytes() {
        return instance.getPayerGivenNameBytes();
      }
      /**
       * <pre>
       * 账单人名
       * </pre>
       *
       * <code>string payerGivenName = 4;</code>
       * @param value The payerGivenName to set.
       * @return This builder for chaining.
       */
      public Builder setPayerGivenName(
          java.lang.String value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setPayerGivenName(instance, value);
        return this;
      }
      /**
       * <pre>
       * 账单人名
       * </pre>
       *
       * <code>string payerGivenName = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearPayerGivenName() {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.clearPayerGivenName(instance);
        return this;
      }
      /**
       * <pre>
       * 账单人名
       * </pre>
       *
       * <code>string payerGivenName = 4;</code>
       * @param value The bytes for payerGivenName to set.
       * @return This builder for chaining.
       */
      public Builder setPayerGivenNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setPayerGivenNameBytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * 账单人姓氏
       * </pre>
       *
       * <code>string payerSurName = 5;</code>
       * @return The payerSurName.
       */
      @java.lang.Override
      public java.lang.String getPayerSurName() {
        return instance.getPayerSurName();
      }
      /**
       * <pre>
       * 账单人姓氏
       * </pre>
       *
       * <code>string payerSurName = 5;</code>
       * @return The bytes for payerSurName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPayerSurNameBytes() {
        return instance.getPayerSurNameBytes();
      }
      /**
       * <pre>
       * 账单人姓氏
       * </pre>
       *
       * <code>string payerSurName = 5;</code>
       * @param value The payerSurName to set.
       * @return This builder for chaining.
       */
      public Builder setPayerSurName(
          java.lang.String value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setPayerSurName(instance, value);
        return this;
      }
      /**
       * <pre>
       * 账单人姓氏
       * </pre>
       *
       * <code>string payerSurName = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearPayerSurName() {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.clearPayerSurName(instance);
        return this;
      }
      /**
       * <pre>
       * 账单人姓氏
       * </pre>
       *
       * <code>string payerSurName = 5;</code>
       * @param value The bytes for payerSurName to set.
       * @return This builder for chaining.
       */
      public Builder setPayerSurNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setPayerSurNameBytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * 账单人邮箱地址
       * </pre>
       *
       * <code>string payerEmailAddress = 6;</code>
       * @return The payerEmailAddress.
       */
      @java.lang.Override
      public java.lang.String getPayerEmailAddress() {
        return instance.getPayerEmailAddress();
      }
      /**
       * <pre>
       * 账单人邮箱地址
       * </pre>
       *
       * <code>string payerEmailAddress = 6;</code>
       * @return The bytes for payerEmailAddress.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPayerEmailAddressBytes() {
        return instance.getPayerEmailAddressBytes();
      }
      /**
       * <pre>
       * 账单人邮箱地址
       * </pre>
       *
       * <code>string payerEmailAddress = 6;</code>
       * @param value The payerEmailAddress to set.
       * @return This builder for chaining.
       */
      public Builder setPayerEmailAddress(
          java.lang.String value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setPayerEmailAddress(instance, value);
        return this;
      }
      /**
       * <pre>
       * 账单人邮箱地址
       * </pre>
       *
       * <code>string payerEmailAddress = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearPayerEmailAddress() {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.clearPayerEmailAddress(instance);
        return this;
      }
      /**
       * <pre>
       * 账单人邮箱地址
       * </pre>
       *
       * <code>string payerEmailAddress = 6;</code>
       * @param value The bytes for payerEmailAddress to set.
       * @return This builder for chaining.
       */
      public Builder setPayerEmailAddressBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setPayerEmailAddressBytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * 账单人id
       * </pre>
       *
       * <code>string payerId = 7;</code>
       * @return The payerId.
       */
      @java.lang.Override
      public java.lang.String getPayerId() {
        return instance.getPayerId();
      }
      /**
       * <pre>
       * 账单人id
       * </pre>
       *
       * <code>string payerId = 7;</code>
       * @return The bytes for payerId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPayerIdBytes() {
        return instance.getPayerIdBytes();
      }
      /**
       * <pre>
       * 账单人id
       * </pre>
       *
       * <code>string payerId = 7;</code>
       * @param value The payerId to set.
       * @return This builder for chaining.
       */
      public Builder setPayerId(
          java.lang.String value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setPayerId(instance, value);
        return this;
      }
      /**
       * <pre>
       * 账单人id
       * </pre>
       *
       * <code>string payerId = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearPayerId() {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.clearPayerId(instance);
        return this;
      }
      /**
       * <pre>
       * 账单人id
       * </pre>
       *
       * <code>string payerId = 7;</code>
       * @param value The bytes for payerId to set.
       * @return This builder for chaining.
       */
      public Builder setPayerIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setPayerIdBytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * 账单人国家代码
       * </pre>
       *
       * <code>string payerCountryCode = 8;</code>
       * @return The payerCountryCode.
       */
      @java.lang.Override
      public java.lang.String getPayerCountryCode() {
        return instance.getPayerCountryCode();
      }
      /**
       * <pre>
       * 账单人国家代码
       * </pre>
       *
       * <code>string payerCountryCode = 8;</code>
       * @return The bytes for payerCountryCode.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPayerCountryCodeBytes() {
        return instance.getPayerCountryCodeBytes();
      }
      /**
       * <pre>
       * 账单人国家代码
       * </pre>
       *
       * <code>string payerCountryCode = 8;</code>
       * @param value The payerCountryCode to set.
       * @return This builder for chaining.
       */
      public Builder setPayerCountryCode(
          java.lang.String value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setPayerCountryCode(instance, value);
        return this;
      }
      /**
       * <pre>
       * 账单人国家代码
       * </pre>
       *
       * <code>string payerCountryCode = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearPayerCountryCode() {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.clearPayerCountryCode(instance);
        return this;
      }
      /**
       * <pre>
       * 账单人国家代码
       * </pre>
       *
       * <code>string payerCountryCode = 8;</code>
       * @param value The bytes for payerCountryCode to set.
       * @return This builder for chaining.
       */
      public Builder setPayerCountryCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setPayerCountryCodeBytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * 全名
       * </pre>
       *
       * <code>string fullName = 9;</code>
       * @return The fullName.
       */
      @java.lang.Override
      public java.lang.String getFullName() {
        return instance.getFullName();
      }
      /**
       * <pre>
       * 全名
       * </pre>
       *
       * <code>string fullName = 9;</code>
       * @return The bytes for fullName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFullNameBytes() {
        return instance.getFullNameBytes();
      }
      /**
       * <pre>
       * 全名
       * </pre>
       *
       * <code>string fullName = 9;</code>
       * @param value The fullName to set.
       * @return This builder for chaining.
       */
      public Builder setFullName(
          java.lang.String value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setFullName(instance, value);
        return this;
      }
      /**
       * <pre>
       * 全名
       * </pre>
       *
       * <code>string fullName = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearFullName() {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.clearFullName(instance);
        return this;
      }
      /**
       * <pre>
       * 全名
       * </pre>
       *
       * <code>string fullName = 9;</code>
       * @param value The bytes for fullName to set.
       * @return This builder for chaining.
       */
      public Builder setFullNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setFullNameBytes(instance, value);
        return this;
      }

      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string phoneNumber = 10;</code>
       * @return The phoneNumber.
       */
      @java.lang.Override
      public java.lang.String getPhoneNumber() {
        return instance.getPhoneNumber();
      }
      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string phoneNumber = 10;</code>
       * @return The bytes for phoneNumber.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPhoneNumberBytes() {
        return instance.getPhoneNumberBytes();
      }
      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string phoneNumber = 10;</code>
       * @param value The phoneNumber to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneNumber(
          java.lang.String value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setPhoneNumber(instance, value);
        return this;
      }
      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string phoneNumber = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearPhoneNumber() {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.clearPhoneNumber(instance);
        return this;
      }
      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string phoneNumber = 10;</code>
       * @param value The bytes for phoneNumber to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneNumberBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PayPalQueryInfoDetailDTO.setPhoneNumberBytes(instance, value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PayPalQueryInfoDetailDTO();
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "paypalAddress_",
              "currencyCode_",
              "amount_",
              "payerGivenName_",
              "payerSurName_",
              "payerEmailAddress_",
              "payerId_",
              "payerCountryCode_",
              "fullName_",
              "phoneNumber_",
            };
            java.lang.String info =
                "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\bȈ\tȈ\nȈ";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PayPalQueryInfoDetailDTO> parser = PARSER;
          if (parser == null) {
            synchronized (PayPalQueryInfoDetailDTO.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PayPalQueryInfoDetailDTO>(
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


    private static final com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalQueryInfoDetailDTO DEFAULT_INSTANCE;
    static {
      PayPalQueryInfoDetailDTO defaultInstance = new PayPalQueryInfoDetailDTO();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PayPalQueryInfoDetailDTO.class, defaultInstance);
    }

    

    private static volatile com.google.protobuf.Parser<PayPalQueryInfoDetailDTO> PARSER;
  }

  public interface GetPaypalInfoFakeRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>Result result = 1;</code>
     * @return Whether the result field is set.
     */
    boolean hasResult();
    /**
     * <code>Result result = 1;</code>
     * @return The result.
     */
    com.velsatia.protoapi.common.Result getResult();

    /**
     * <code>PayPalQueryInfoDetailDTO data = 2;</code>
     * @return Whether the data field is set.
     */
    boolean hasData();
    /**
     * <code>PayPalQueryInfoDetailDTO data = 2;</code>
     * @return The data.
     */
    com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalQueryInfoDetailDTO getData();
  }
  public  static final class GetPaypalInfoFakeResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetPaypalInfoFakeResp, GetPaypalInfoFakeResp.Builder> implements
      GetPaypalInfoFakeRespOrBuilder {
    private GetPaypalInfoFakeResp() {
    }
    public static final int RESULT_FIELD_NUMBER = 1;
    private com.velsatia.protoapi.common.Result result_;
    /**
     * <code>Result result = 1;</code>
     */
    @java.lang.Override
    public boolean hasResult() {
      return result_ != null;
    }
    /**
     * <code>Result result = 1;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.common.Result getResult() {
      return result_ == null ? com.velsatia.protoapi.common.Result.getDefaultInstance() : result_;
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void setResult(com.velsatia.protoapi.common.Result value) {
      value.getClass();
  result_ = value;
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void mergeResult(com.velsatia.protoapi.common.Result value) {
      value.getClass();
  if (result_ != null &&
          result_ != com.velsatia.protoapi.common.Result.getDefaultInstance()) {
        result_ =
          com.velsatia.protoapi.common.Result.newBuilder(result_).mergeFrom(value).buildPartial();
      } else {
        result_ = value;
      }
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void clearResult() {  result_ = null;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalQueryInfoDetailDTO data_;
    /**
     * <code>PayPalQueryInfoDetailDTO data = 2;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return data_ != null;
    }
    /**
     * <code>PayPalQueryInfoDetailDTO data = 2;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalQueryInfoDetailDTO getData() {
      return data_ == null ? com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalQueryInfoDetailDTO.getDefaultInstance() : data_;
    }
    /**
     * <code>PayPalQueryInfoDetailDTO data = 2;</code>
     */
    private void setData(com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalQueryInfoDetailDTO value) {
      value.getClass();
  data_ = value;
    }
    /**
     * <code>PayPalQueryInfoDetailDTO data = 2;</code>
     */
    private void mergeData(com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalQueryInfoDetailDTO value) {
      value.getClass();
  if (data_ != null &&
          data_ != com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalQueryInfoDetailDTO.getDefaultInstance()) {
        data_ =
          com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalQueryInfoDetailDTO.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
    }
    /**
     * <code>PayPalQueryInfoDetailDTO data = 2;</code>
     */
    private void clearData() {  data_ = null;
    }

    public static GetPaypalInfoFakeResp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    // 供 Builder 调用的静态访问方法
    public static void mergeResult(
        GetPaypalInfoFakeResp msg, Result value) {
      msg.mergeResult(value);
    }
    public static void setResult(
        GetPaypalInfoFakeResp msg, Result value) {
      msg.setResult(value);
    }
    public static void clearResult(GetPaypalInfoFakeResp msg) {
      msg.clearResult();
    }
    public static void mergeData(
        GetPaypalInfoFakeResp msg, PayPalQueryInfoDetailDTO value) {
      msg.mergeData(value);
    }
    public static void setData(
        GetPaypalInfoFakeResp msg, PayPalQueryInfoDetailDTO value) {
      msg.setData(value);
    }
    public static void clearData(GetPaypalInfoFakeResp msg) {
      msg.clearData();
    }


    public static GetPaypalInfoFakeResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static GetPaypalInfoFakeResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static com.google.protobuf.Parser<GetPaypalInfoFakeResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public static GetPaypalInfoFakeResp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPaypalInfoFakeResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetPaypalInfoFakeResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPaypalInfoFakeResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetPaypalInfoFakeResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPaypalInfoFakeResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetPaypalInfoFakeResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPaypalInfoFakeResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static GetPaypalInfoFakeResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPaypalInfoFakeResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetPaypalInfoFakeResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetPaypalInfoFakeResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetPaypalInfoFakeResp, Builder>
     implements
        GetPaypalInfoFakeRespOrBuilder {
      // Construct using com.velsatia.protoapi.paypal.PaypalOuterClass.GetPaypalInfoFakeResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder(int i) {
        this();
      }


      /**
       * <code>Result result = 1;</code>
       */
      @java.lang.Override
      public boolean hasResult() {
        return instance.hasResult();
      }
      /**
       * <code>Result result = 1;</code>
       */
      @java.lang.Override
      public com.velsatia.protoapi.common.Result getResult() {
        return instance.getResult();
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder setResult(com.velsatia.protoapi.common.Result value) {
        copyOnWrite();
        GetPaypalInfoFakeResp.setResult(instance, value);
        return this;
        }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder setResult(
          com.velsatia.protoapi.common.Result.Builder builderForValue) {
        copyOnWrite();
        GetPaypalInfoFakeResp.setResult(instance, builderForValue.build());
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder mergeResult(com.velsatia.protoapi.common.Result value) {
        copyOnWrite();
        GetPaypalInfoFakeResp.mergeResult(instance, value);
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder clearResult() {
        copyOnWrite();
        GetPaypalInfoFakeResp.clearResult(instance);
        return this;
      }


      /**
       * <code>PayPalQueryInfoDetailDTO data = 2;</code>
       */
      @java.lang.Override
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <code>PayPalQueryInfoDetailDTO data = 2;</code>
       */
      @java.lang.Override
      public com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalQueryInfoDetailDTO getData() {
        return instance.getData();
      }
      /**
       * <code>PayPalQueryInfoDetailDTO data = 2;</code>
       */
      public Builder setData(com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalQueryInfoDetailDTO value) {
        copyOnWrite();
        GetPaypalInfoFakeResp.setData(instance, value);
        return this;
        }
      /**
       * <code>PayPalQueryInfoDetailDTO data = 2;</code>
       */
      public Builder setData(
          com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalQueryInfoDetailDTO.Builder builderForValue) {
        copyOnWrite();
        GetPaypalInfoFakeResp.setData(instance, builderForValue.build());
        return this;
      }
      /**
       * <code>PayPalQueryInfoDetailDTO data = 2;</code>
       */
      public Builder mergeData(com.velsatia.protoapi.paypal.PaypalOuterClass.PayPalQueryInfoDetailDTO value) {
        copyOnWrite();
        GetPaypalInfoFakeResp.mergeData(instance, value);
        return this;
      }
      /**
       * <code>PayPalQueryInfoDetailDTO data = 2;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        GetPaypalInfoFakeResp.clearData(instance);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetPaypalInfoFakeResp();
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "result_",
              "data_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetPaypalInfoFakeResp> parser = PARSER;
          if (parser == null) {
            synchronized (GetPaypalInfoFakeResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetPaypalInfoFakeResp>(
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


    private static final com.velsatia.protoapi.paypal.PaypalOuterClass.GetPaypalInfoFakeResp DEFAULT_INSTANCE;
    static {
      GetPaypalInfoFakeResp defaultInstance = new GetPaypalInfoFakeResp();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetPaypalInfoFakeResp.class, defaultInstance);
    }

    

    private static volatile com.google.protobuf.Parser<GetPaypalInfoFakeResp> PARSER;
  }

  public interface GetPaypalInfoReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 应用号
     * </pre>
     *
     * <code>int32 appId = 1;</code>
     * @return The appId.
     */
    int getAppId();

    /**
     * <pre>
     * 交易号
     * </pre>
     *
     * <code>string transactionId = 2;</code>
     * @return The transactionId.
     */
    java.lang.String getTransactionId();
    /**
     * <pre>
     * 交易号
     * </pre>
     *
     * <code>string transactionId = 2;</code>
     * @return The bytes for transactionId.
     */
    com.google.protobuf.ByteString
        getTransactionIdBytes();

    /**
     * <pre>
     * 币种
     * </pre>
     *
     * <code>string currency = 3;</code>
     * @return The currency.
     */
    java.lang.String getCurrency();
    /**
     * <pre>
     * 币种
     * </pre>
     *
     * <code>string currency = 3;</code>
     * @return The bytes for currency.
     */
    com.google.protobuf.ByteString
        getCurrencyBytes();

    /**
     * <pre>
     * 金额
     * </pre>
     *
     * <code>string amount = 4;</code>
     * @return The amount.
     */
    java.lang.String getAmount();
    /**
     * <pre>
     * 金额
     * </pre>
     *
     * <code>string amount = 4;</code>
     * @return The bytes for amount.
     */
    com.google.protobuf.ByteString
        getAmountBytes();
  }
  /**
   * <pre>
   * 第三方支付获取信息请求
   * </pre>
   */
  public  static final class GetPaypalInfoReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetPaypalInfoReq, GetPaypalInfoReq.Builder> implements
      GetPaypalInfoReqOrBuilder {
    private GetPaypalInfoReq() {
      transactionId_ = "";
      currency_ = "";
      amount_ = "";
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private int appId_;
    /**
     * <pre>
     * 应用号
     * </pre>
     *
     * <code>int32 appId = 1;</code>
     * @return The appId.
     */
    @java.lang.Override
    public int getAppId() {
      return appId_;
    }
    /**
     * <pre>
     * 应用号
     * </pre>
     *
     * <code>int32 appId = 1;</code>
     * @param value The appId to set.
     */
    private void setAppId(int value) {
      
      appId_ = value;
    }
    /**
     * <pre>
     * 应用号
     * </pre>
     *
     * <code>int32 appId = 1;</code>
     */
    private void clearAppId() {
      
      appId_ = 0;
    }

    public static final int TRANSACTIONID_FIELD_NUMBER = 2;
    private java.lang.String transactionId_;
    /**
     * <pre>
     * 交易号
     * </pre>
     *
     * <code>string transactionId = 2;</code>
     * @return The transactionId.
     */
    @java.lang.Override
    public java.lang.String getTransactionId() {
      return transactionId_;
    }
    /**
     * <pre>
     * 交易号
     * </pre>
     *
     * <code>string transactionId = 2;</code>
     * @return The bytes for transactionId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTransactionIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(transactionId_);
    }
    /**
     * <pre>
     * 交易号
     * </pre>
     *
     * <code>string transactionId = 2;</code>
     * @param value The transactionId to set.
     */
    private void setTransactionId(
        java.lang.String value) {
      value.getClass();
      transactionId_ = value;
    }
    /**
     * <pre>
     * 交易号
     * </pre>
     *
     * <code>string transactionId = 2;</code>
     */
    private void clearTransactionId() {
      
      transactionId_ = getDefaultInstance().getTransactionId();
    }
    /**
     * <pre>
     * 交易号
     * </pre>
     *
     * <code>string transactionId = 2;</code>
     * @param value The bytes for transactionId to set.
     */
    private void setTransactionIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      transactionId_ = value.toStringUtf8();
      
    }

    public static final int CURRENCY_FIELD_NUMBER = 3;
    private java.lang.String currency_;
    /**
     * <pre>
     * 币种
     * </pre>
     *
     * <code>string currency = 3;</code>
     * @return The currency.
     */
    @java.lang.Override
    public java.lang.String getCurrency() {
      return currency_;
    }
    /**
     * <pre>
     * 币种
     * </pre>
     *
     * <code>string currency = 3;</code>
     * @return The bytes for currency.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCurrencyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(currency_);
    }
    /**
     * <pre>
     * 币种
     * </pre>
     *
     * <code>string currency = 3;</code>
     * @param value The currency to set.
     */
    private void setCurrency(
        java.lang.String value) {
      value.getClass();
      currency_ = value;
    }
    /**
     * <pre>
     * 币种
     * </pre>
     *
     * <code>string currency = 3;</code>
     */
    private void clearCurrency() {
      
      currency_ = getDefaultInstance().getCurrency();
    }
    /**
     * <pre>
     * 币种
     * </pre>
     *
     * <code>string currency = 3;</code>
     * @param value The bytes for currency to set.
     */
    private void setCurrencyBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      currency_ = value.toStringUtf8();
      
    }

    public static final int AMOUNT_FIELD_NUMBER = 4;
    private java.lang.String amount_;
    /**
     * <pre>
     * 金额
     * </pre>
     *
     * <code>string amount = 4;</code>
     * @return The amount.
     */
    @java.lang.Override
    public java.lang.String getAmount() {
      return amount_;
    }
    /**
     * <pre>
     * 金额
     * </pre>
     *
     * <code>string amount = 4;</code>
     * @return The bytes for amount.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAmountBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(amount_);
    }
    /**
     * <pre>
     * 金额
     * </pre>
     *
     * <code>string amount = 4;</code>
     * @param value The amount to set.
     */
    private void setAmount(
        java.lang.String value) {
      value.getClass();
      amount_ = value;
    }
    /**
     * <pre>
     * 金额
     * </pre>
     *
     * <code>string amount = 4;</code>
     */
    private void clearAmount() {
      
      amount_ = getDefaultInstance().getAmount();
    }
    /**
     * <pre>
     * 金额
     * </pre>
     *
     * <code>string amount = 4;</code>
     * @param value The bytes for amount to set.
     */
    private void setAmountBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      amount_ = value.toStringUtf8();
      
    }

    public static GetPaypalInfoReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    // 供 Builder 调用的静态访问方法
    public static void setAppId(
        GetPaypalInfoReq msg, int value) {
      msg.setAppId(value);
    }
    public static void clearAppId(GetPaypalInfoReq msg) {
      msg.clearAppId();
    }
    public static void clearTransactionId(GetPaypalInfoReq msg) {
      msg.clearTransactionId();
    }
    public static void setTransactionId(
        GetPaypalInfoReq msg, String value) {
      msg.setTransactionId(value);
    }
    public static void clearCurrency(GetPaypalInfoReq msg) {
      msg.clearCurrency();
    }
    public static void setCurrency(
        GetPaypalInfoReq msg, String value) {
      msg.setCurrency(value);
    }
    public static void clearAmount(GetPaypalInfoReq msg) {
      msg.clearAmount();
    }
    public static void setAmount(
        GetPaypalInfoReq msg, String value) {
      msg.setAmount(value);
    }

    public static void setTransactionIdBytes(
      GetPaypalInfoReq msg, com.google.protobuf.ByteString value) {
        msg.setTransactionIdBytes(value);
      }
      public static void setCurrencyBytes(
      GetPaypalInfoReq msg, com.google.protobuf.ByteString value) {
        msg.setCurrencyBytes(value);
      }
      public static void setAmountBytes(
      GetPaypalInfoReq msg, com.google.protobuf.ByteString value) {
        msg.setAmountBytes(value);
      }

    public static GetPaypalInfoReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static GetPaypalInfoReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static com.google.protobuf.Parser<GetPaypalInfoReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public static GetPaypalInfoReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPaypalInfoReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetPaypalInfoReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPaypalInfoReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetPaypalInfoReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPaypalInfoReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetPaypalInfoReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPaypalInfoReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static GetPaypalInfoReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPaypalInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetPaypalInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetPaypalInfoReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 第三方支付获取信息请求
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetPaypalInfoReq, Builder>
     implements
        GetPaypalInfoReqOrBuilder {
      // Construct using com.velsatia.protoapi.paypal.PaypalOuterClass.GetPaypalInfoReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder(int i) {
        this();
      }


      /**
       * <pre>
       * 应用号
       * </pre>
       *
       * <code>int32 appId = 1;</code>
       * @return The appId.
       */
      @java.lang.Override
      public int getAppId() {
        return instance.getAppId();
      }
      /**
       * <pre>
       * 应用号
       * </pre>
       *
       * <code>int32 appId = 1;</code>
       * @param value The appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppId(int value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      /**
       * <pre>
       * 应用号
       * </pre>
       *
       * <code>int32 appId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }

      /**
       * <pre>
       * 交易号
       * </pre>
       *
       * <code>string transactionId = 2;</code>
       * @return The transactionId.
       */
      @java.lang.Override
      public java.lang.String getTransactionId() {
        return instance.getTransactionId();
      }
      /**
       * <pre>
       * 交易号
       * </pre>
       *
       * <code>string transactionId = 2;</code>
       * @return The bytes for transactionId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTransactionIdBytes() {
        return instance.getTransactionIdBytes();
      }
      /**
       * <pre>
       * 交易号
       * </pre>
       *
       * <code>string transactionId = 2;</code>
       * @param value The transactionId to set.
       * @return This builder for chaining.
       */
      public Builder setTransactionId(
          java.lang.String value) {
        copyOnWrite();
        instance.setTransactionId(value);
        return this;
      }
      /**
       * <pre>
       * 交易号
       * </pre>
       *
       * <code>string transactionId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTransactionId() {
        copyOnWrite();
        instance.clearTransactionId();
        return this;
      }
      /**
       * <pre>
       * 交易号
       * </pre>
       *
       * <code>string transactionId = 2;</code>
       * @param value The bytes for transactionId to set.
       * @return This builder for chaining.
       */
      public Builder setTransactionIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTransactionIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 币种
       * </pre>
       *
       * <code>string currency = 3;</code>
       * @return The currency.
       */
      @java.lang.Override
      public java.lang.String getCurrency() {
        return instance.getCurrency();
      }
      /**
       * <pre>
       * 币种
       * </pre>
       *
       * <code>string currency = 3;</code>
       * @return The bytes for currency.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCurrencyBytes() {
        return instance.getCurrencyBytes();
      }
      /**
       * <pre>
       * 币种
       * </pre>
       *
       * <code>string currency = 3;</code>
       * @param value The currency to set.
       * @return This builder for chaining.
       */
      public Builder setCurrency(
          java.lang.String value) {
        copyOnWrite();
        instance.setCurrency(value);
        return this;
      }
      /**
       * <pre>
       * 币种
       * </pre>
       *
       * <code>string currency = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurrency() {
        copyOnWrite();
        instance.clearCurrency();
        return this;
      }
      /**
       * <pre>
       * 币种
       * </pre>
       *
       * <code>string currency = 3;</code>
       * @param value The bytes for currency to set.
       * @return This builder for chaining.
       */
      public Builder setCurrencyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCurrencyBytes(value);
        return this;
      }

      /**
       * <pre>
       * 金额
       * </pre>
       *
       * <code>string amount = 4;</code>
       * @return The amount.
       */
      @java.lang.Override
      public java.lang.String getAmount() {
        return instance.getAmount();
      }
      /**
       * <pre>
       * 金额
       * </pre>
       *
       * <code>string amount = 4;</code>
       * @return The bytes for amount.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAmountBytes() {
        return instance.getAmountBytes();
      }
      /**
       * <pre>
       * 金额
       * </pre>
       *
       * <code>string amount = 4;</code>
       * @param value The amount to set.
       * @return This builder for chaining.
       */
      public Builder setAmount(
          java.lang.String value) {
        copyOnWrite();
        instance.setAmount(value);
        return this;
      }
      /**
       * <pre>
       * 金额
       * </pre>
       *
       * <code>string amount = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAmount() {
        copyOnWrite();
        instance.clearAmount();
        return this;
      }
      /**
       * <pre>
       * 金额
       * </pre>
       *
       * <code>string amount = 4;</code>
       * @param value The bytes for amount to set.
       * @return This builder for chaining.
       */
      public Builder setAmountBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAmountBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetPaypalInfoReq();
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "appId_",
              "transactionId_",
              "currency_",
              "amount_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003Ȉ\u0004Ȉ";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetPaypalInfoReq> parser = PARSER;
          if (parser == null) {
            synchronized (GetPaypalInfoReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetPaypalInfoReq>(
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


    private static final com.velsatia.protoapi.paypal.PaypalOuterClass.GetPaypalInfoReq DEFAULT_INSTANCE;
    static {
      GetPaypalInfoReq defaultInstance = new GetPaypalInfoReq();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetPaypalInfoReq.class, defaultInstance);
    }

    

    private static volatile com.google.protobuf.Parser<GetPaypalInfoReq> PARSER;
  }

  public interface BindResultRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 是否绑定成功
     * </pre>
     *
     * <code>bool bind = 1;</code>
     * @return The bind.
     */
    boolean getBind();
  }
  /**
   * <pre>
   * 绑定查询响应
   * </pre>
   */
  public  static final class BindResultResp extends
      com.google.protobuf.GeneratedMessageLite<
          BindResultResp, BindResultResp.Builder> implements
      BindResultRespOrBuilder {
    private BindResultResp() {
    }
    public static final int BIND_FIELD_NUMBER = 1;
    private boolean bind_;
    /**
     * <pre>
     * 是否绑定成功
     * </pre>
     *
     * <code>bool bind = 1;</code>
     * @return The bind.
     */
    @java.lang.Override
    public boolean getBind() {
      return bind_;
    }
    /**
     * <pre>
     * 是否绑定成功
     * </pre>
     *
     * <code>bool bind = 1;</code>
     * @param value The bind to set.
     */
    private void setBind(boolean value) {
      
      bind_ = value;
    }
    /**
     * <pre>
     * 是否绑定成功
     * </pre>
     *
     * <code>bool bind = 1;</code>
     */
    private void clearBind() {
      
      bind_ = false;
    }

    public static BindResultResp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    // 供 Builder 调用的静态访问方法
    public static void setBind(
        BindResultResp msg, boolean value) {
      msg.setBind(value);
    }
    public static void clearBind(BindResultResp msg) {
      msg.clearBind();
    }


    public static BindResultResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static BindResultResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static com.google.protobuf.Parser<BindResultResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public static BindResultResp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BindResultResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BindResultResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BindResultResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BindResultResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BindResultResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BindResultResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BindResultResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static BindResultResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BindResultResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BindResultResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BindResultResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 绑定查询响应
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          BindResultResp, Builder>
     implements
        BindResultRespOrBuilder {
      // Construct using com.velsatia.protoapi.paypal.PaypalOuterClass.BindResultResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder(int i) {
        this();
      }


      /**
       * <pre>
       * 是否绑定成功
       * </pre>
       *
       * <code>bool bind = 1;</code>
       * @return The bind.
       */
      @java.lang.Override
      public boolean getBind() {
        return instance.getBind();
      }
      /**
       * <pre>
       * 是否绑定成功
       * </pre>
       *
       * <code>bool bind = 1;</code>
       * @param value The bind to set.
       * @return This builder for chaining.
       */
      public Builder setBind(boolean value) {
        copyOnWrite();
        BindResultResp.setBind(instance, value);
        return this;
      }
      /**
       * <pre>
       * 是否绑定成功
       * </pre>
       *
       * <code>bool bind = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearBind() {
        copyOnWrite();
        BindResultResp.clearBind(instance);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BindResultResp();
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bind_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<BindResultResp> parser = PARSER;
          if (parser == null) {
            synchronized (BindResultResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<BindResultResp>(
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


    private static final com.velsatia.protoapi.paypal.PaypalOuterClass.BindResultResp DEFAULT_INSTANCE;
    static {
      BindResultResp defaultInstance = new BindResultResp();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        BindResultResp.class, defaultInstance);
    }

    

    private static volatile com.google.protobuf.Parser<BindResultResp> PARSER;
  }

  public interface GetBindResultFakeRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>Result result = 1;</code>
     * @return Whether the result field is set.
     */
    boolean hasResult();
    /**
     * <code>Result result = 1;</code>
     * @return The result.
     */
    com.velsatia.protoapi.common.Result getResult();

    /**
     * <code>BindResultResp data = 2;</code>
     * @return Whether the data field is set.
     */
    boolean hasData();
    /**
     * <code>BindResultResp data = 2;</code>
     * @return The data.
     */
    com.velsatia.protoapi.paypal.PaypalOuterClass.BindResultResp getData();
  }
  public  static final class GetBindResultFakeResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetBindResultFakeResp, GetBindResultFakeResp.Builder> implements
      GetBindResultFakeRespOrBuilder {
    private GetBindResultFakeResp() {
    }
    public static final int RESULT_FIELD_NUMBER = 1;
    private com.velsatia.protoapi.common.Result result_;
    /**
     * <code>Result result = 1;</code>
     */
    @java.lang.Override
    public boolean hasResult() {
      return result_ != null;
    }
    /**
     * <code>Result result = 1;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.common.Result getResult() {
      return result_ == null ? com.velsatia.protoapi.common.Result.getDefaultInstance() : result_;
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void setResult(com.velsatia.protoapi.common.Result value) {
      value.getClass();
  result_ = value;
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void mergeResult(com.velsatia.protoapi.common.Result value) {
      value.getClass();
  if (result_ != null &&
          result_ != com.velsatia.protoapi.common.Result.getDefaultInstance()) {
        result_ =
          com.velsatia.protoapi.common.Result.newBuilder(result_).mergeFrom(value).buildPartial();
      } else {
        result_ = value;
      }
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void clearResult() {  result_ = null;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private com.velsatia.protoapi.paypal.PaypalOuterClass.BindResultResp data_;
    /**
     * <code>BindResultResp data = 2;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return data_ != null;
    }
    /**
     * <code>BindResultResp data = 2;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.paypal.PaypalOuterClass.BindResultResp getData() {
      return data_ == null ? com.velsatia.protoapi.paypal.PaypalOuterClass.BindResultResp.getDefaultInstance() : data_;
    }
    /**
     * <code>BindResultResp data = 2;</code>
     */
    private void setData(com.velsatia.protoapi.paypal.PaypalOuterClass.BindResultResp value) {
      value.getClass();
  data_ = value;
    }
    /**
     * <code>BindResultResp data = 2;</code>
     */
    private void mergeData(com.velsatia.protoapi.paypal.PaypalOuterClass.BindResultResp value) {
      value.getClass();
  if (data_ != null &&
          data_ != com.velsatia.protoapi.paypal.PaypalOuterClass.BindResultResp.getDefaultInstance()) {
        data_ =
          com.velsatia.protoapi.paypal.PaypalOuterClass.BindResultResp.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
    }
    /**
     * <code>BindResultResp data = 2;</code>
     */
    private void clearData() {  data_ = null;
    }

    public static GetBindResultFakeResp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    // 供 Builder 调用的静态访问方法
    public static void mergeResult(
        GetBindResultFakeResp msg, Result value) {
      msg.mergeResult(value);
    }
    public static void setResult(
        GetBindResultFakeResp msg, Result value) {
      msg.setResult(value);
    }
    public static void clearResult(GetBindResultFakeResp msg) {
      msg.clearResult();
    }
    public static void mergeData(
        GetBindResultFakeResp msg, BindResultResp value) {
      msg.mergeData(value);
    }
    public static void setData(
        GetBindResultFakeResp msg, BindResultResp value) {
      msg.setData(value);
    }
    public static void clearData(GetBindResultFakeResp msg) {
      msg.clearData();
    }


    public static GetBindResultFakeResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static GetBindResultFakeResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static com.google.protobuf.Parser<GetBindResultFakeResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public static GetBindResultFakeResp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetBindResultFakeResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetBindResultFakeResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetBindResultFakeResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetBindResultFakeResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetBindResultFakeResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetBindResultFakeResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetBindResultFakeResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static GetBindResultFakeResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetBindResultFakeResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetBindResultFakeResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetBindResultFakeResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetBindResultFakeResp, Builder>
     implements
        GetBindResultFakeRespOrBuilder {
      // Construct using com.velsatia.protoapi.paypal.PaypalOuterClass.GetBindResultFakeResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder(int i) {
        this();
      }


      /**
       * <code>Result result = 1;</code>
       */
      @java.lang.Override
      public boolean hasResult() {
        return instance.hasResult();
      }
      /**
       * <code>Result result = 1;</code>
       */
      @java.lang.Override
      public com.velsatia.protoapi.common.Result getResult() {
        return instance.getResult();
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder setResult(com.velsatia.protoapi.common.Result value) {
        copyOnWrite();
        GetBindResultFakeResp.setResult(instance, value);
        return this;
        }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder setResult(
          com.velsatia.protoapi.common.Result.Builder builderForValue) {
        copyOnWrite();
        GetBindResultFakeResp.setResult(instance, builderForValue.build());
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder mergeResult(com.velsatia.protoapi.common.Result value) {
        copyOnWrite();
        GetBindResultFakeResp.mergeResult(instance, value);
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder clearResult() {
        copyOnWrite();
        GetBindResultFakeResp.clearResult(instance);
        return this;
      }


      /**
       * <code>BindResultResp data = 2;</code>
       */
      @java.lang.Override
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <code>BindResultResp data = 2;</code>
       */
      @java.lang.Override
      public com.velsatia.protoapi.paypal.PaypalOuterClass.BindResultResp getData() {
        return instance.getData();
      }
      /**
       * <code>BindResultResp data = 2;</code>
       */
      public Builder setData(com.velsatia.protoapi.paypal.PaypalOuterClass.BindResultResp value) {
        copyOnWrite();
        GetBindResultFakeResp.setData(instance, value);
        return this;
        }
      /**
       * <code>BindResultResp data = 2;</code>
       */
      public Builder setData(
          com.velsatia.protoapi.paypal.PaypalOuterClass.BindResultResp.Builder builderForValue) {
        copyOnWrite();
        GetBindResultFakeResp.setData(instance, builderForValue.build());
        return this;
      }
      /**
       * <code>BindResultResp data = 2;</code>
       */
      public Builder mergeData(com.velsatia.protoapi.paypal.PaypalOuterClass.BindResultResp value) {
        copyOnWrite();
        GetBindResultFakeResp.mergeData(instance, value);
        return this;
      }
      /**
       * <code>BindResultResp data = 2;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        GetBindResultFakeResp.clearData(instance);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetBindResultFakeResp();
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "result_",
              "data_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetBindResultFakeResp> parser = PARSER;
          if (parser == null) {
            synchronized (GetBindResultFakeResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetBindResultFakeResp>(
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


    private static final com.velsatia.protoapi.paypal.PaypalOuterClass.GetBindResultFakeResp DEFAULT_INSTANCE;
    static {
      GetBindResultFakeResp defaultInstance = new GetBindResultFakeResp();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetBindResultFakeResp.class, defaultInstance);
    }

    

    private static volatile com.google.protobuf.Parser<GetBindResultFakeResp> PARSER;
  }

  public interface GetBindResultReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>Empty data = 1;</code>
     * @return Whether the data field is set.
     */
    boolean hasData();
    /**
     * <code>Empty data = 1;</code>
     * @return The data.
     */
    com.velsatia.protoapi.common.Empty getData();
  }
  /**
   * <pre>
   * 绑定查询请求
   * </pre>
   */
  public  static final class GetBindResultReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetBindResultReq, GetBindResultReq.Builder> implements
      GetBindResultReqOrBuilder {
    private GetBindResultReq() {
    }
    public static final int DATA_FIELD_NUMBER = 1;
    private com.velsatia.protoapi.common.Empty data_;
    /**
     * <code>Empty data = 1;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return data_ != null;
    }
    /**
     * <code>Empty data = 1;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.common.Empty getData() {
      return data_ == null ? com.velsatia.protoapi.common.Empty.getDefaultInstance() : data_;
    }
    /**
     * <code>Empty data = 1;</code>
     */
    private void setData(com.velsatia.protoapi.common.Empty value) {
      value.getClass();
  data_ = value;
    }
    /**
     * <code>Empty data = 1;</code>
     */
    private void mergeData(com.velsatia.protoapi.common.Empty value) {
      value.getClass();
  if (data_ != null &&
          data_ != com.velsatia.protoapi.common.Empty.getDefaultInstance()) {
        data_ =
          com.velsatia.protoapi.common.Empty.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
    }
    /**
     * <code>Empty data = 1;</code>
     */
    private void clearData() {  data_ = null;
    }

    public static GetBindResultReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    // 供 Builder 调用的静态访问方法
    public static void mergeData(
        GetBindResultReq msg, Empty value) {
      msg.mergeData(value);
    }
    public static void setData(
        GetBindResultReq msg, Empty value) {
      msg.setData(value);
    }
    public static void clearData(GetBindResultReq msg) {
      msg.clearData();
    }


    public static GetBindResultReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static GetBindResultReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static com.google.protobuf.Parser<GetBindResultReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public static GetBindResultReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetBindResultReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetBindResultReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetBindResultReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetBindResultReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetBindResultReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetBindResultReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetBindResultReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static GetBindResultReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetBindResultReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetBindResultReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetBindResultReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 绑定查询请求
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetBindResultReq, Builder>
     implements
        GetBindResultReqOrBuilder {
      // Construct using com.velsatia.protoapi.paypal.PaypalOuterClass.GetBindResultReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder(int i) {
        this();
      }


      /**
       * <code>Empty data = 1;</code>
       */
      @java.lang.Override
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <code>Empty data = 1;</code>
       */
      @java.lang.Override
      public com.velsatia.protoapi.common.Empty getData() {
        return instance.getData();
      }
      /**
       * <code>Empty data = 1;</code>
       */
      public Builder setData(com.velsatia.protoapi.common.Empty value) {
        copyOnWrite();
        GetBindResultReq.setData(instance, value);
        return this;
        }
      /**
       * <code>Empty data = 1;</code>
       */
      public Builder setData(
          com.velsatia.protoapi.common.Empty.Builder builderForValue) {
        copyOnWrite();
        GetBindResultReq.setData(instance, builderForValue.build());
        return this;
      }
      /**
       * <code>Empty data = 1;</code>
       */
      public Builder mergeData(com.velsatia.protoapi.common.Empty value) {
        copyOnWrite();
        GetBindResultReq.mergeData(instance, value);
        return this;
      }
      /**
       * <code>Empty data = 1;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        GetBindResultReq.clearData(instance);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetBindResultReq();
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "data_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetBindResultReq> parser = PARSER;
          if (parser == null) {
            synchronized (GetBindResultReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetBindResultReq>(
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


    private static final com.velsatia.protoapi.paypal.PaypalOuterClass.GetBindResultReq DEFAULT_INSTANCE;
    static {
      GetBindResultReq defaultInstance = new GetBindResultReq();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetBindResultReq.class, defaultInstance);
    }

    

    private static volatile com.google.protobuf.Parser<GetBindResultReq> PARSER;
  }

}
