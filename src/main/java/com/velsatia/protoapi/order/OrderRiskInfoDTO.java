package com.velsatia.protoapi.order;

import com.google.protobuf.GeneratedMessageLite;

public final class OrderRiskInfoDTO extends
    GeneratedMessageLite<OrderRiskInfoDTO, OrderRiskInfoDTO.Builder> implements
    OrderRiskInfoDTOOrBuilder {
  private OrderRiskInfoDTO() {
    userRegisterCountryIso2_ = "";
    category1Name_ = "";
    category2Name_ = "";
    category3Name_ = "";
    category4Name_ = "";
    category5Name_ = "";
    registerProvider_ = "";
    registerProviderUid_ = "";
  }
  public static final int HASCHARGEBACK_FIELD_NUMBER = 1;
  private boolean hasChargeback_;
  /**
   * <pre>
   * 订单是否有拒付 bool类型
   * </pre>
   *
   * <code>bool hasChargeback = 1;</code>
   * @return The hasChargeback.
   */
  @java.lang.Override
  public boolean getHasChargeback() {
    return hasChargeback_;
  }
  /**
   * <pre>
   * 订单是否有拒付 bool类型
   * </pre>
   *
   * <code>bool hasChargeback = 1;</code>
   * @param value The hasChargeback to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setHasChargeback(
      boolean value) {
    
    hasChargeback_ = value;
  }
  /**
   * <pre>
   * 订单是否有拒付 bool类型
   * </pre>
   *
   * <code>bool hasChargeback = 1;</code>
   */
  @java.lang.SuppressWarnings("unused")
  private void clearHasChargeback() {
    
    hasChargeback_ = false;
  }

  public static final int USERREGISTERCOUNTRYISO2_FIELD_NUMBER = 2;
  private java.lang.String userRegisterCountryIso2_;
  /**
   * <pre>
   * 用户注册国家，即iso2格式的国家代码
   * </pre>
   *
   * <code>string userRegisterCountryIso2 = 2;</code>
   * @return The userRegisterCountryIso2.
   */
  @java.lang.Override
  public java.lang.String getUserRegisterCountryIso2() {
    return userRegisterCountryIso2_;
  }
  /**
   * <pre>
   * 用户注册国家，即iso2格式的国家代码
   * </pre>
   *
   * <code>string userRegisterCountryIso2 = 2;</code>
   * @return The bytes for userRegisterCountryIso2.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUserRegisterCountryIso2Bytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userRegisterCountryIso2_);
  }
  /**
   * <pre>
   * 用户注册国家，即iso2格式的国家代码
   * </pre>
   *
   * <code>string userRegisterCountryIso2 = 2;</code>
   * @param value The userRegisterCountryIso2 to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setUserRegisterCountryIso2(
      java.lang.String value) {
    value.getClass();
    
    userRegisterCountryIso2_ = value;
  }
  /**
   * <pre>
   * 用户注册国家，即iso2格式的国家代码
   * </pre>
   *
   * <code>string userRegisterCountryIso2 = 2;</code>
   * @param value The bytes for userRegisterCountryIso2 to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setUserRegisterCountryIso2Bytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userRegisterCountryIso2_ = value.toStringUtf8();
    
  }
  /**
   * <pre>
   * 用户注册国家，即iso2格式的国家代码
   * </pre>
   *
   * <code>string userRegisterCountryIso2 = 2;</code>
   */
  @java.lang.SuppressWarnings("unused")
  private void clearUserRegisterCountryIso2() {
    
    userRegisterCountryIso2_ = getDefaultInstance().getUserRegisterCountryIso2();
  }

  public static final int ACCOUNTAGE_FIELD_NUMBER = 3;
  private int accountAge_;
  /**
   * <pre>
   * 注册时长
   * </pre>
   *
   * <code>int32 accountAge = 3;</code>
   * @return The accountAge.
   */
  @java.lang.Override
  public int getAccountAge() {
    return accountAge_;
  }
  /**
   * <pre>
   * 注册时长
   * </pre>
   *
   * <code>int32 accountAge = 3;</code>
   * @param value The accountAge to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setAccountAge(
      int value) {
    
    accountAge_ = value;
  }
  /**
   * <pre>
   * 注册时长
   * </pre>
   *
   * <code>int32 accountAge = 3;</code>
   */
  @java.lang.SuppressWarnings("unused")
  private void clearAccountAge() {
    
    accountAge_ = 0;
  }

  public static final int HASSUCCESSORDERBEFORE180DAYS_FIELD_NUMBER = 4;
  private boolean hasSuccessOrderBefore180Days_;
  /**
   * <code>bool hasSuccessOrderBefore180Days = 4;</code>
   * @return The hasSuccessOrderBefore180Days.
   */
  @java.lang.Override
  public boolean getHasSuccessOrderBefore180Days() {
    return hasSuccessOrderBefore180Days_;
  }
  /**
   * <code>bool hasSuccessOrderBefore180Days = 4;</code>
   * @param value The hasSuccessOrderBefore180Days to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setHasSuccessOrderBefore180Days(
      boolean value) {
    
    hasSuccessOrderBefore180Days_ = value;
  }
  /**
   * <code>bool hasSuccessOrderBefore180Days = 4;</code>
   */
  @java.lang.SuppressWarnings("unused")
  private void clearHasSuccessOrderBefore180Days() {
    
    hasSuccessOrderBefore180Days_ = false;
  }

  public static final int HASSUCCESSORDER_FIELD_NUMBER = 5;
  private boolean hasSuccessOrder_;
  /**
   * <pre>
   * 是否有成功订单
   * </pre>
   *
   * <code>bool hasSuccessOrder = 5;</code>
   * @return The hasSuccessOrder.
   */
  @java.lang.Override
  public boolean getHasSuccessOrder() {
    return hasSuccessOrder_;
  }
  /**
   * <pre>
   * 是否有成功订单
   * </pre>
   *
   * <code>bool hasSuccessOrder = 5;</code>
   * @param value The hasSuccessOrder to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setHasSuccessOrder(
      boolean value) {
    
    hasSuccessOrder_ = value;
  }
  /**
   * <pre>
   * 是否有成功订单
   * </pre>
   *
   * <code>bool hasSuccessOrder = 5;</code>
   */
  @java.lang.SuppressWarnings("unused")
  private void clearHasSuccessOrder() {
    
    hasSuccessOrder_ = false;
  }

  public static final int NUMBEROFTIMESUSERREFUND_FIELD_NUMBER = 6;
  private int numberOfTimesUserRefund_;
  /**
   * <pre>
   * 用户退款次数
   * </pre>
   *
   * <code>int32 numberOfTimesUserRefund = 6;</code>
   * @return The numberOfTimesUserRefund.
   */
  @java.lang.Override
  public int getNumberOfTimesUserRefund() {
    return numberOfTimesUserRefund_;
  }
  /**
   * <pre>
   * 用户退款次数
   * </pre>
   *
   * <code>int32 numberOfTimesUserRefund = 6;</code>
   * @param value The numberOfTimesUserRefund to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setNumberOfTimesUserRefund(
      int value) {
    
    numberOfTimesUserRefund_ = value;
  }
  /**
   * <pre>
   * 用户退款次数
   * </pre>
   *
   * <code>int32 numberOfTimesUserRefund = 6;</code>
   */
  @java.lang.SuppressWarnings("unused")
  private void clearNumberOfTimesUserRefund() {
    
    numberOfTimesUserRefund_ = 0;
  }

  public static final int CATEGORY1NAME_FIELD_NUMBER = 7;
  private java.lang.String category1Name_;
  /**
   * <pre>
   * 当前SKU1级别的类目名称
   * </pre>
   *
   * <code>string category1Name = 7;</code>
   * @return The category1Name.
   */
  @java.lang.Override
  public java.lang.String getCategory1Name() {
    return category1Name_;
  }
  /**
   * <pre>
   * 当前SKU1级别的类目名称
   * </pre>
   *
   * <code>string category1Name = 7;</code>
   * @return The bytes for category1Name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCategory1NameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(category1Name_);
  }
  /**
   * <pre>
   * 当前SKU1级别的类目名称
   * </pre>
   *
   * <code>string category1Name = 7;</code>
   * @param value The category1Name to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setCategory1Name(
      java.lang.String value) {
    value.getClass();
    
    category1Name_ = value;
  }
  /**
   * <pre>
   * 当前SKU1级别的类目名称
   * </pre>
   *
   * <code>string category1Name = 7;</code>
   * @param value The bytes for category1Name to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setCategory1NameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    category1Name_ = value.toStringUtf8();
    
  }
  /**
   * <pre>
   * 当前SKU1级别的类目名称
   * </pre>
   *
   * <code>string category1Name = 7;</code>
   */
  @java.lang.SuppressWarnings("unused")
  private void clearCategory1Name() {
    
    category1Name_ = getDefaultInstance().getCategory1Name();
  }

  public static final int CATEGORY2NAME_FIELD_NUMBER = 8;
  private java.lang.String category2Name_;
  /**
   * <pre>
   * 当前SKU2级别的类目名称
   * </pre>
   *
   * <code>string category2Name = 8;</code>
   * @return The category2Name.
   */
  @java.lang.Override
  public java.lang.String getCategory2Name() {
    return category2Name_;
  }
  /**
   * <pre>
   * 当前SKU2级别的类目名称
   * </pre>
   *
   * <code>string category2Name = 8;</code>
   * @return The bytes for category2Name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCategory2NameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(category2Name_);
  }
  /**
   * <pre>
   * 当前SKU2级别的类目名称
   * </pre>
   *
   * <code>string category2Name = 8;</code>
   * @param value The category2Name to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setCategory2Name(
      java.lang.String value) {
    value.getClass();
    
    category2Name_ = value;
  }
  /**
   * <pre>
   * 当前SKU2级别的类目名称
   * </pre>
   *
   * <code>string category2Name = 8;</code>
   * @param value The bytes for category2Name to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setCategory2NameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    category2Name_ = value.toStringUtf8();
    
  }
  /**
   * <pre>
   * 当前SKU2级别的类目名称
   * </pre>
   *
   * <code>string category2Name = 8;</code>
   */
  @java.lang.SuppressWarnings("unused")
  private void clearCategory2Name() {
    
    category2Name_ = getDefaultInstance().getCategory2Name();
  }

  public static final int CATEGORY3NAME_FIELD_NUMBER = 9;
  private java.lang.String category3Name_;
  /**
   * <pre>
   * 当前SKU3级别的类目名称
   * </pre>
   *
   * <code>string category3Name = 9;</code>
   * @return The category3Name.
   */
  @java.lang.Override
  public java.lang.String getCategory3Name() {
    return category3Name_;
  }
  /**
   * <pre>
   * 当前SKU3级别的类目名称
   * </pre>
   *
   * <code>string category3Name = 9;</code>
   * @return The bytes for category3Name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCategory3NameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(category3Name_);
  }
  /**
   * <pre>
   * 当前SKU3级别的类目名称
   * </pre>
   *
   * <code>string category3Name = 9;</code>
   * @param value The category3Name to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setCategory3Name(
      java.lang.String value) {
    value.getClass();
    
    category3Name_ = value;
  }
  /**
   * <pre>
   * 当前SKU3级别的类目名称
   * </pre>
   *
   * <code>string category3Name = 9;</code>
   * @param value The bytes for category3Name to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setCategory3NameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    category3Name_ = value.toStringUtf8();
    
  }
  /**
   * <pre>
   * 当前SKU3级别的类目名称
   * </pre>
   *
   * <code>string category3Name = 9;</code>
   */
  @java.lang.SuppressWarnings("unused")
  private void clearCategory3Name() {
    
    category3Name_ = getDefaultInstance().getCategory3Name();
  }

  public static final int CATEGORY4NAME_FIELD_NUMBER = 10;
  private java.lang.String category4Name_;
  /**
   * <pre>
   * 当前SKU4级别的类目名称
   * </pre>
   *
   * <code>string category4Name = 10;</code>
   * @return The category4Name.
   */
  @java.lang.Override
  public java.lang.String getCategory4Name() {
    return category4Name_;
  }
  /**
   * <pre>
   * 当前SKU4级别的类目名称
   * </pre>
   *
   * <code>string category4Name = 10;</code>
   * @return The bytes for category4Name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCategory4NameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(category4Name_);
  }
  /**
   * <pre>
   * 当前SKU4级别的类目名称
   * </pre>
   *
   * <code>string category4Name = 10;</code>
   * @param value The category4Name to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setCategory4Name(
      java.lang.String value) {
    value.getClass();
    
    category4Name_ = value;
  }
  /**
   * <pre>
   * 当前SKU4级别的类目名称
   * </pre>
   *
   * <code>string category4Name = 10;</code>
   * @param value The bytes for category4Name to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setCategory4NameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    category4Name_ = value.toStringUtf8();
    
  }
  /**
   * <pre>
   * 当前SKU4级别的类目名称
   * </pre>
   *
   * <code>string category4Name = 10;</code>
   */
  @java.lang.SuppressWarnings("unused")
  private void clearCategory4Name() {
    
    category4Name_ = getDefaultInstance().getCategory4Name();
  }

  public static final int CATEGORY5NAME_FIELD_NUMBER = 11;
  private java.lang.String category5Name_;
  /**
   * <pre>
   * 当前SKU5级别的类目名称
   * </pre>
   *
   * <code>string category5Name = 11;</code>
   * @return The category5Name.
   */
  @java.lang.Override
  public java.lang.String getCategory5Name() {
    return category5Name_;
  }
  /**
   * <pre>
   * 当前SKU5级别的类目名称
   * </pre>
   *
   * <code>string category5Name = 11;</code>
   * @return The bytes for category5Name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCategory5NameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(category5Name_);
  }
  /**
   * <pre>
   * 当前SKU5级别的类目名称
   * </pre>
   *
   * <code>string category5Name = 11;</code>
   * @param value The category5Name to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setCategory5Name(
      java.lang.String value) {
    value.getClass();
    
    category5Name_ = value;
  }
  /**
   * <pre>
   * 当前SKU5级别的类目名称
   * </pre>
   *
   * <code>string category5Name = 11;</code>
   * @param value The bytes for category5Name to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setCategory5NameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    category5Name_ = value.toStringUtf8();
    
  }
  /**
   * <pre>
   * 当前SKU5级别的类目名称
   * </pre>
   *
   * <code>string category5Name = 11;</code>
   */
  @java.lang.SuppressWarnings("unused")
  private void clearCategory5Name() {
    
    category5Name_ = getDefaultInstance().getCategory5Name();
  }

  public static final int REGISTERTIME_FIELD_NUMBER = 12;
  private long registerTime_;
  /**
   * <pre>
   * 用户注册时间
   * </pre>
   *
   * <code>int64 registerTime = 12;</code>
   * @return The registerTime.
   */
  @java.lang.Override
  public long getRegisterTime() {
    return registerTime_;
  }
  /**
   * <pre>
   * 用户注册时间
   * </pre>
   *
   * <code>int64 registerTime = 12;</code>
   * @param value The registerTime to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setRegisterTime(
      long value) {
    
    registerTime_ = value;
  }
  /**
   * <pre>
   * 用户注册时间
   * </pre>
   *
   * <code>int64 registerTime = 12;</code>
   */
  @java.lang.SuppressWarnings("unused")
  private void clearRegisterTime() {
    
    registerTime_ = 0L;
  }

  public static final int REGISTERPROVIDER_FIELD_NUMBER = 13;
  private java.lang.String registerProvider_;
  /**
   * <pre>
   * 注册方式
   * </pre>
   *
   * <code>string registerProvider = 13;</code>
   * @return The registerProvider.
   */
  @java.lang.Override
  public java.lang.String getRegisterProvider() {
    return registerProvider_;
  }
  /**
   * <pre>
   * 注册方式
   * </pre>
   *
   * <code>string registerProvider = 13;</code>
   * @return The bytes for registerProvider.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRegisterProviderBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(registerProvider_);
  }
  /**
   * <pre>
   * 注册方式
   * </pre>
   *
   * <code>string registerProvider = 13;</code>
   * @param value The registerProvider to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setRegisterProvider(
      java.lang.String value) {
    value.getClass();
    
    registerProvider_ = value;
  }
  /**
   * <pre>
   * 注册方式
   * </pre>
   *
   * <code>string registerProvider = 13;</code>
   * @param value The bytes for registerProvider to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setRegisterProviderBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    registerProvider_ = value.toStringUtf8();
    
  }
  /**
   * <pre>
   * 注册方式
   * </pre>
   *
   * <code>string registerProvider = 13;</code>
   */
  @java.lang.SuppressWarnings("unused")
  private void clearRegisterProvider() {
    
    registerProvider_ = getDefaultInstance().getRegisterProvider();
  }

  public static final int REGISTERPROVIDERUID_FIELD_NUMBER = 14;
  private java.lang.String registerProviderUid_;
  /**
   * <pre>
   * 注册方式的uid
   * </pre>
   *
   * <code>string registerProviderUid = 14;</code>
   * @return The registerProviderUid.
   */
  @java.lang.Override
  public java.lang.String getRegisterProviderUid() {
    return registerProviderUid_;
  }
  /**
   * <pre>
   * 注册方式的uid
   * </pre>
   *
   * <code>string registerProviderUid = 14;</code>
   * @return The bytes for registerProviderUid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRegisterProviderUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(registerProviderUid_);
  }
  /**
   * <pre>
   * 注册方式的uid
   * </pre>
   *
   * <code>string registerProviderUid = 14;</code>
   * @param value The registerProviderUid to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setRegisterProviderUid(
      java.lang.String value) {
    value.getClass();
    
    registerProviderUid_ = value;
  }
  /**
   * <pre>
   * 注册方式的uid
   * </pre>
   *
   * <code>string registerProviderUid = 14;</code>
   * @param value The bytes for registerProviderUid to set.
   */
  @java.lang.SuppressWarnings("unused")
  private void setRegisterProviderUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    registerProviderUid_ = value.toStringUtf8();
    
  }
  /**
   * <pre>
   * 注册方式的uid
   * </pre>
   *
   * <code>string registerProviderUid = 14;</code>
   */
  @java.lang.SuppressWarnings("unused")
  private void clearRegisterProviderUid() {
    
    registerProviderUid_ = getDefaultInstance().getRegisterProviderUid();
  }

  public static com.velsatia.protoapi.order.OrderRiskInfoDTO parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.velsatia.protoapi.order.OrderRiskInfoDTO parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.OrderRiskInfoDTO parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.velsatia.protoapi.order.OrderRiskInfoDTO parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.OrderRiskInfoDTO parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.velsatia.protoapi.order.OrderRiskInfoDTO parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.OrderRiskInfoDTO parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.velsatia.protoapi.order.OrderRiskInfoDTO parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.OrderRiskInfoDTO parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.velsatia.protoapi.order.OrderRiskInfoDTO parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.OrderRiskInfoDTO parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.velsatia.protoapi.order.OrderRiskInfoDTO parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.velsatia.protoapi.order.OrderRiskInfoDTO prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.velsatia.protoapi.order.OrderRiskInfoDTO, Builder> implements
      com.velsatia.protoapi.order.OrderRiskInfoDTOOrBuilder {
    // Construct using com.velsatia.protoapi.order.OrderRiskInfoDTO.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 订单是否有拒付 bool类型
     * </pre>
     *
     * <code>bool hasChargeback = 1;</code>
     * @return The hasChargeback.
     */
    @java.lang.Override
    public boolean getHasChargeback() {
      return instance.getHasChargeback();
    }
    /**
     * <pre>
     * 订单是否有拒付 bool类型
     * </pre>
     *
     * <code>bool hasChargeback = 1;</code>
     * @param value The hasChargeback to set.
     * @return This builder for chaining.
     */
    public Builder setHasChargeback(boolean value) {
      copyOnWrite();
      instance.setHasChargeback(value);
      return this;
      }
    /**
     * <pre>
     * 订单是否有拒付 bool类型
     * </pre>
     *
     * <code>bool hasChargeback = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearHasChargeback() {
      copyOnWrite();
      instance.clearHasChargeback();
      return this;
    }

    /**
     * <pre>
     * 用户注册国家，即iso2格式的国家代码
     * </pre>
     *
     * <code>string userRegisterCountryIso2 = 2;</code>
     * @return The userRegisterCountryIso2.
     */
    @java.lang.Override
    public java.lang.String getUserRegisterCountryIso2() {
      return instance.getUserRegisterCountryIso2();
    }
    /**
     * <pre>
     * 用户注册国家，即iso2格式的国家代码
     * </pre>
     *
     * <code>string userRegisterCountryIso2 = 2;</code>
     * @return The bytes for userRegisterCountryIso2.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserRegisterCountryIso2Bytes() {
      return instance.getUserRegisterCountryIso2Bytes();
    }
    /**
     * <pre>
     * 用户注册国家，即iso2格式的国家代码
     * </pre>
     *
     * <code>string userRegisterCountryIso2 = 2;</code>
     * @param value The userRegisterCountryIso2 to set.
     * @return This builder for chaining.
     */
    public Builder setUserRegisterCountryIso2(
        java.lang.String value) {
      copyOnWrite();
      instance.setUserRegisterCountryIso2(value);
      return this;
      }
    /**
     * <pre>
     * 用户注册国家，即iso2格式的国家代码
     * </pre>
     *
     * <code>string userRegisterCountryIso2 = 2;</code>
     * @param value The bytes for userRegisterCountryIso2 to set.
     * @return This builder for chaining.
     */
    public Builder setUserRegisterCountryIso2Bytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserRegisterCountryIso2Bytes(value);
      return this;
      }
    /**
     * <pre>
     * 用户注册国家，即iso2格式的国家代码
     * </pre>
     *
     * <code>string userRegisterCountryIso2 = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserRegisterCountryIso2() {
      copyOnWrite();
      instance.clearUserRegisterCountryIso2();
      return this;
    }

    /**
     * <pre>
     * 注册时长
     * </pre>
     *
     * <code>int32 accountAge = 3;</code>
     * @return The accountAge.
     */
    @java.lang.Override
    public int getAccountAge() {
      return instance.getAccountAge();
    }
    /**
     * <pre>
     * 注册时长
     * </pre>
     *
     * <code>int32 accountAge = 3;</code>
     * @param value The accountAge to set.
     * @return This builder for chaining.
     */
    public Builder setAccountAge(int value) {
      copyOnWrite();
      instance.setAccountAge(value);
      return this;
      }
    /**
     * <pre>
     * 注册时长
     * </pre>
     *
     * <code>int32 accountAge = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccountAge() {
      copyOnWrite();
      instance.clearAccountAge();
      return this;
    }

    /**
     * <code>bool hasSuccessOrderBefore180Days = 4;</code>
     * @return The hasSuccessOrderBefore180Days.
     */
    @java.lang.Override
    public boolean getHasSuccessOrderBefore180Days() {
      return instance.getHasSuccessOrderBefore180Days();
    }
    /**
     * <code>bool hasSuccessOrderBefore180Days = 4;</code>
     * @param value The hasSuccessOrderBefore180Days to set.
     * @return This builder for chaining.
     */
    public Builder setHasSuccessOrderBefore180Days(boolean value) {
      copyOnWrite();
      instance.setHasSuccessOrderBefore180Days(value);
      return this;
      }
    /**
     * <code>bool hasSuccessOrderBefore180Days = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearHasSuccessOrderBefore180Days() {
      copyOnWrite();
      instance.clearHasSuccessOrderBefore180Days();
      return this;
    }

    /**
     * <pre>
     * 是否有成功订单
     * </pre>
     *
     * <code>bool hasSuccessOrder = 5;</code>
     * @return The hasSuccessOrder.
     */
    @java.lang.Override
    public boolean getHasSuccessOrder() {
      return instance.getHasSuccessOrder();
    }
    /**
     * <pre>
     * 是否有成功订单
     * </pre>
     *
     * <code>bool hasSuccessOrder = 5;</code>
     * @param value The hasSuccessOrder to set.
     * @return This builder for chaining.
     */
    public Builder setHasSuccessOrder(boolean value) {
      copyOnWrite();
      instance.setHasSuccessOrder(value);
      return this;
      }
    /**
     * <pre>
     * 是否有成功订单
     * </pre>
     *
     * <code>bool hasSuccessOrder = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearHasSuccessOrder() {
      copyOnWrite();
      instance.clearHasSuccessOrder();
      return this;
    }

    /**
     * <pre>
     * 用户退款次数
     * </pre>
     *
     * <code>int32 numberOfTimesUserRefund = 6;</code>
     * @return The numberOfTimesUserRefund.
     */
    @java.lang.Override
    public int getNumberOfTimesUserRefund() {
      return instance.getNumberOfTimesUserRefund();
    }
    /**
     * <pre>
     * 用户退款次数
     * </pre>
     *
     * <code>int32 numberOfTimesUserRefund = 6;</code>
     * @param value The numberOfTimesUserRefund to set.
     * @return This builder for chaining.
     */
    public Builder setNumberOfTimesUserRefund(int value) {
      copyOnWrite();
      instance.setNumberOfTimesUserRefund(value);
      return this;
      }
    /**
     * <pre>
     * 用户退款次数
     * </pre>
     *
     * <code>int32 numberOfTimesUserRefund = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearNumberOfTimesUserRefund() {
      copyOnWrite();
      instance.clearNumberOfTimesUserRefund();
      return this;
    }

    /**
     * <pre>
     * 当前SKU1级别的类目名称
     * </pre>
     *
     * <code>string category1Name = 7;</code>
     * @return The category1Name.
     */
    @java.lang.Override
    public java.lang.String getCategory1Name() {
      return instance.getCategory1Name();
    }
    /**
     * <pre>
     * 当前SKU1级别的类目名称
     * </pre>
     *
     * <code>string category1Name = 7;</code>
     * @return The bytes for category1Name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCategory1NameBytes() {
      return instance.getCategory1NameBytes();
    }
    /**
     * <pre>
     * 当前SKU1级别的类目名称
     * </pre>
     *
     * <code>string category1Name = 7;</code>
     * @param value The category1Name to set.
     * @return This builder for chaining.
     */
    public Builder setCategory1Name(
        java.lang.String value) {
      copyOnWrite();
      instance.setCategory1Name(value);
      return this;
      }
    /**
     * <pre>
     * 当前SKU1级别的类目名称
     * </pre>
     *
     * <code>string category1Name = 7;</code>
     * @param value The bytes for category1Name to set.
     * @return This builder for chaining.
     */
    public Builder setCategory1NameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCategory1NameBytes(value);
      return this;
      }
    /**
     * <pre>
     * 当前SKU1级别的类目名称
     * </pre>
     *
     * <code>string category1Name = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearCategory1Name() {
      copyOnWrite();
      instance.clearCategory1Name();
      return this;
    }

    /**
     * <pre>
     * 当前SKU2级别的类目名称
     * </pre>
     *
     * <code>string category2Name = 8;</code>
     * @return The category2Name.
     */
    @java.lang.Override
    public java.lang.String getCategory2Name() {
      return instance.getCategory2Name();
    }
    /**
     * <pre>
     * 当前SKU2级别的类目名称
     * </pre>
     *
     * <code>string category2Name = 8;</code>
     * @return The bytes for category2Name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCategory2NameBytes() {
      return instance.getCategory2NameBytes();
    }
    /**
     * <pre>
     * 当前SKU2级别的类目名称
     * </pre>
     *
     * <code>string category2Name = 8;</code>
     * @param value The category2Name to set.
     * @return This builder for chaining.
     */
    public Builder setCategory2Name(
        java.lang.String value) {
      copyOnWrite();
      instance.setCategory2Name(value);
      return this;
      }
    /**
     * <pre>
     * 当前SKU2级别的类目名称
     * </pre>
     *
     * <code>string category2Name = 8;</code>
     * @param value The bytes for category2Name to set.
     * @return This builder for chaining.
     */
    public Builder setCategory2NameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCategory2NameBytes(value);
      return this;
      }
    /**
     * <pre>
     * 当前SKU2级别的类目名称
     * </pre>
     *
     * <code>string category2Name = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearCategory2Name() {
      copyOnWrite();
      instance.clearCategory2Name();
      return this;
    }

    /**
     * <pre>
     * 当前SKU3级别的类目名称
     * </pre>
     *
     * <code>string category3Name = 9;</code>
     * @return The category3Name.
     */
    @java.lang.Override
    public java.lang.String getCategory3Name() {
      return instance.getCategory3Name();
    }
    /**
     * <pre>
     * 当前SKU3级别的类目名称
     * </pre>
     *
     * <code>string category3Name = 9;</code>
     * @return The bytes for category3Name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCategory3NameBytes() {
      return instance.getCategory3NameBytes();
    }
    /**
     * <pre>
     * 当前SKU3级别的类目名称
     * </pre>
     *
     * <code>string category3Name = 9;</code>
     * @param value The category3Name to set.
     * @return This builder for chaining.
     */
    public Builder setCategory3Name(
        java.lang.String value) {
      copyOnWrite();
      instance.setCategory3Name(value);
      return this;
      }
    /**
     * <pre>
     * 当前SKU3级别的类目名称
     * </pre>
     *
     * <code>string category3Name = 9;</code>
     * @param value The bytes for category3Name to set.
     * @return This builder for chaining.
     */
    public Builder setCategory3NameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCategory3NameBytes(value);
      return this;
      }
    /**
     * <pre>
     * 当前SKU3级别的类目名称
     * </pre>
     *
     * <code>string category3Name = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearCategory3Name() {
      copyOnWrite();
      instance.clearCategory3Name();
      return this;
    }

    /**
     * <pre>
     * 当前SKU4级别的类目名称
     * </pre>
     *
     * <code>string category4Name = 10;</code>
     * @return The category4Name.
     */
    @java.lang.Override
    public java.lang.String getCategory4Name() {
      return instance.getCategory4Name();
    }
    /**
     * <pre>
     * 当前SKU4级别的类目名称
     * </pre>
     *
     * <code>string category4Name = 10;</code>
     * @return The bytes for category4Name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCategory4NameBytes() {
      return instance.getCategory4NameBytes();
    }
    /**
     * <pre>
     * 当前SKU4级别的类目名称
     * </pre>
     *
     * <code>string category4Name = 10;</code>
     * @param value The category4Name to set.
     * @return This builder for chaining.
     */
    public Builder setCategory4Name(
        java.lang.String value) {
      copyOnWrite();
      instance.setCategory4Name(value);
      return this;
      }
    /**
     * <pre>
     * 当前SKU4级别的类目名称
     * </pre>
     *
     * <code>string category4Name = 10;</code>
     * @param value The bytes for category4Name to set.
     * @return This builder for chaining.
     */
    public Builder setCategory4NameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCategory4NameBytes(value);
      return this;
      }
    /**
     * <pre>
     * 当前SKU4级别的类目名称
     * </pre>
     *
     * <code>string category4Name = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearCategory4Name() {
      copyOnWrite();
      instance.clearCategory4Name();
      return this;
    }

    /**
     * <pre>
     * 当前SKU5级别的类目名称
     * </pre>
     *
     * <code>string category5Name = 11;</code>
     * @return The category5Name.
     */
    @java.lang.Override
    public java.lang.String getCategory5Name() {
      return instance.getCategory5Name();
    }
    /**
     * <pre>
     * 当前SKU5级别的类目名称
     * </pre>
     *
     * <code>string category5Name = 11;</code>
     * @return The bytes for category5Name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCategory5NameBytes() {
      return instance.getCategory5NameBytes();
    }
    /**
     * <pre>
     * 当前SKU5级别的类目名称
     * </pre>
     *
     * <code>string category5Name = 11;</code>
     * @param value The category5Name to set.
     * @return This builder for chaining.
     */
    public Builder setCategory5Name(
        java.lang.String value) {
      copyOnWrite();
      instance.setCategory5Name(value);
      return this;
      }
    /**
     * <pre>
     * 当前SKU5级别的类目名称
     * </pre>
     *
     * <code>string category5Name = 11;</code>
     * @param value The bytes for category5Name to set.
     * @return This builder for chaining.
     */
    public Builder setCategory5NameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCategory5NameBytes(value);
      return this;
      }
    /**
     * <pre>
     * 当前SKU5级别的类目名称
     * </pre>
     *
     * <code>string category5Name = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearCategory5Name() {
      copyOnWrite();
      instance.clearCategory5Name();
      return this;
    }

    /**
     * <pre>
     * 用户注册时间
     * </pre>
     *
     * <code>int64 registerTime = 12;</code>
     * @return The registerTime.
     */
    @java.lang.Override
    public long getRegisterTime() {
      return instance.getRegisterTime();
    }
    /**
     * <pre>
     * 用户注册时间
     * </pre>
     *
     * <code>int64 registerTime = 12;</code>
     * @param value The registerTime to set.
     * @return This builder for chaining.
     */
    public Builder setRegisterTime(long value) {
      copyOnWrite();
      instance.setRegisterTime(value);
      return this;
      }
    /**
     * <pre>
     * 用户注册时间
     * </pre>
     *
     * <code>int64 registerTime = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearRegisterTime() {
      copyOnWrite();
      instance.clearRegisterTime();
      return this;
    }

    /**
     * <pre>
     * 注册方式
     * </pre>
     *
     * <code>string registerProvider = 13;</code>
     * @return The registerProvider.
     */
    @java.lang.Override
    public java.lang.String getRegisterProvider() {
      return instance.getRegisterProvider();
    }
    /**
     * <pre>
     * 注册方式
     * </pre>
     *
     * <code>string registerProvider = 13;</code>
     * @return The bytes for registerProvider.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRegisterProviderBytes() {
      return instance.getRegisterProviderBytes();
    }
    /**
     * <pre>
     * 注册方式
     * </pre>
     *
     * <code>string registerProvider = 13;</code>
     * @param value The registerProvider to set.
     * @return This builder for chaining.
     */
    public Builder setRegisterProvider(
        java.lang.String value) {
      copyOnWrite();
      instance.setRegisterProvider(value);
      return this;
      }
    /**
     * <pre>
     * 注册方式
     * </pre>
     *
     * <code>string registerProvider = 13;</code>
     * @param value The bytes for registerProvider to set.
     * @return This builder for chaining.
     */
    public Builder setRegisterProviderBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRegisterProviderBytes(value);
      return this;
      }
    /**
     * <pre>
     * 注册方式
     * </pre>
     *
     * <code>string registerProvider = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearRegisterProvider() {
      copyOnWrite();
      instance.clearRegisterProvider();
      return this;
    }

    /**
     * <pre>
     * 注册方式的uid
     * </pre>
     *
     * <code>string registerProviderUid = 14;</code>
     * @return The registerProviderUid.
     */
    @java.lang.Override
    public java.lang.String getRegisterProviderUid() {
      return instance.getRegisterProviderUid();
    }
    /**
     * <pre>
     * 注册方式的uid
     * </pre>
     *
     * <code>string registerProviderUid = 14;</code>
     * @return The bytes for registerProviderUid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRegisterProviderUidBytes() {
      return instance.getRegisterProviderUidBytes();
    }
    /**
     * <pre>
     * 注册方式的uid
     * </pre>
     *
     * <code>string registerProviderUid = 14;</code>
     * @param value The registerProviderUid to set.
     * @return This builder for chaining.
     */
    public Builder setRegisterProviderUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setRegisterProviderUid(value);
      return this;
      }
    /**
     * <pre>
     * 注册方式的uid
     * </pre>
     *
     * <code>string registerProviderUid = 14;</code>
     * @param value The bytes for registerProviderUid to set.
     * @return This builder for chaining.
     */
    public Builder setRegisterProviderUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRegisterProviderUidBytes(value);
      return this;
      }
    /**
     * <pre>
     * 注册方式的uid
     * </pre>
     *
     * <code>string registerProviderUid = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearRegisterProviderUid() {
      copyOnWrite();
      instance.clearRegisterProviderUid();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.velsatia.protoapi.order.OrderRiskInfoDTO();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "hasChargeback_",
            "userRegisterCountryIso2_",
            "accountAge_",
            "hasSuccessOrderBefore180Days_",
            "hasSuccessOrder_",
            "numberOfTimesUserRefund_",
            "category1Name_",
            "category2Name_",
            "category3Name_",
            "category4Name_",
            "category5Name_",
            "registerTime_",
            "registerProvider_",
            "registerProviderUid_",
          };
          java.lang.String info =
              "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000" +
              "\u0001\u0007\u0002\u0208\u0003\u0004\u0004\u0007\u0005\u0007\u0006\u0004" +
              "\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0002\r\u0208\u000e" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.velsatia.protoapi.order.OrderRiskInfoDTO> parser = PARSER;
        if (parser == null) {
          synchronized (com.velsatia.protoapi.order.OrderRiskInfoDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.velsatia.protoapi.order.OrderRiskInfoDTO>(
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


  private static final com.velsatia.protoapi.order.OrderRiskInfoDTO DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OrderRiskInfoDTO();
    GeneratedMessageLite.registerDefaultInstance(
      OrderRiskInfoDTO.class, DEFAULT_INSTANCE);
  }

  public static com.velsatia.protoapi.order.OrderRiskInfoDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<OrderRiskInfoDTO> PARSER;

  public static com.google.protobuf.Parser<OrderRiskInfoDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
