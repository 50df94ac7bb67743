package com.velsatia.protoapi.account;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.ChangeTypeEnum;
import com.velsatia.protoapi.common.GenderEnum;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.velsatia.protoapi.account.ModifyUserInfoReq}
 */
public final class ModifyUserInfoReq extends
    GeneratedMessageLite<
        ModifyUserInfoReq, ModifyUserInfoReq.Builder> implements
    // @@protoc_insertion_point(message_implements:com.velsatia.protoapi.account.ModifyUserInfoReq)
    ModifyUserInfoReqOrBuilder {
  private ModifyUserInfoReq() {
    firstName_ = "";
    lastName_ = "";
    company_ = "";
    password_ = "";
    existingPassword_ = "";
    email_ = "";
    verifyCode_ = "";
    profileImageUrl_ = "";
    nickname_ = "";
    countryCode3_ = "";
  }
  public static final int CHANGETYPE_FIELD_NUMBER = 1;
  private int changeType_;
  /**
   * <code>.litb.protoapi.common.ChangeTypeEnum changeType = 1;</code>
   */
  @Override
  public int getChangeTypeValue() {
    return changeType_;
  }
  /**
   * <code>.litb.protoapi.common.ChangeTypeEnum changeType = 1;</code>
   */
  @Override
  public ChangeTypeEnum getChangeType() {
    ChangeTypeEnum result = ChangeTypeEnum.forNumber(changeType_);
    return result == null ? ChangeTypeEnum.UNRECOGNIZED : result;
  }
  /**
   * <code>.litb.protoapi.common.ChangeTypeEnum changeType = 1;</code>
   */
  private void setChangeTypeValue(int value) {
      changeType_ = value;
  }
  /**
   * <code>.litb.protoapi.common.ChangeTypeEnum changeType = 1;</code>
   */
  private void setChangeType(ChangeTypeEnum value) {
    changeType_ = value.getNumber();
  }
  /**
   * <code>.litb.protoapi.common.ChangeTypeEnum changeType = 1;</code>
   */
  private void clearChangeType() {
    changeType_ = 0;
  }
  public static final int FIRSTNAME_FIELD_NUMBER = 3;
  private String firstName_;
  /**
   * <pre>
   * 名（first）
   * </pre>
   *
   * <code>string firstName = 3;</code>
   */
  @Override
  public String getFirstName() {
    return firstName_;
  }
  /**
   * <pre>
   * 名（first）
   * </pre>
   *
   * <code>string firstName = 3;</code>
   */
  @Override
  public ByteString
      getFirstNameBytes() {
    return ByteString.copyFromUtf8(firstName_);
  }
  /**
   * <pre>
   * 名（first）
   * </pre>
   *
   * <code>string firstName = 3;</code>
   */
  private void setFirstName(
      String value) {
    value.getClass();
    firstName_ = value;
  }
  /**
   * <pre>
   * 名（first）
   * </pre>
   *
   * <code>string firstName = 3;</code>
   */
  @SuppressWarnings("unused")
  private void clearFirstName() {

    firstName_ = getDefaultInstance().getFirstName();
  }
  /**
   * <pre>
   * 名（first）
   * </pre>
   *
   * <code>string firstName = 3;</code>
   */
  private void setFirstNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    firstName_ = value.toStringUtf8();
  }

  public static final int LASTNAME_FIELD_NUMBER = 4;
  private String lastName_;
  /**
   * <pre>
   * 姓（last）
   * </pre>
   *
   * <code>string lastName = 4;</code>
   */
  @Override
  public String getLastName() {
    return lastName_;
  }
  /**
   * <pre>
   * 姓（last）
   * </pre>
   *
   * <code>string lastName = 4;</code>
   */
  @Override
  public ByteString
      getLastNameBytes() {
    return ByteString.copyFromUtf8(lastName_);
  }
  /**
   * <pre>
   * 姓（last）
   * </pre>
   *
   * <code>string lastName = 4;</code>
   */
  private void setLastName(
      String value) {
    value.getClass();
    lastName_ = value;
  }
  /**
   * <pre>
   * 姓（last）
   * </pre>
   *
   * <code>string lastName = 4;</code>
   */
  @SuppressWarnings("unused")
  private void clearLastName() {

    lastName_ = getDefaultInstance().getLastName();
  }
  /**
   * <pre>
   * 姓（last）
   * </pre>
   *
   * <code>string lastName = 4;</code>
   */
  private void setLastNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    lastName_ = value.toStringUtf8();
  }

  public static final int GENDER_FIELD_NUMBER = 5;
  private int gender_;
  /**
   * <pre>
   * 性别
   * </pre>
   *
   * <code>.litb.protoapi.common.GenderEnum gender = 5;</code>
   */
  @Override
  public int getGenderValue() {
    return gender_;
  }
  /**
   * <pre>
   * 性别
   * </pre>
   *
   * <code>.litb.protoapi.common.GenderEnum gender = 5;</code>
   */
  @Override
  public GenderEnum getGender() {
    GenderEnum result = GenderEnum.forNumber(gender_);
    return result == null ? GenderEnum.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 性别
   * </pre>
   *
   * <code>.litb.protoapi.common.GenderEnum gender = 5;</code>
   */
  private void setGenderValue(int value) {
      gender_ = value;
  }
  /**
   * <pre>
   * 性别
   * </pre>
   *
   * <code>.litb.protoapi.common.GenderEnum gender = 5;</code>
   */
  private void setGender(GenderEnum value) {
    gender_ = value.getNumber();
  }
  /**
   * <pre>
   * 性别
   * </pre>
   *
   * <code>.litb.protoapi.common.GenderEnum gender = 5;</code>
   */
  private void clearGender() {
    gender_ = 0;
  }

  public static final int COMPANY_FIELD_NUMBER = 6;
  private String company_;
  /**
   * <pre>
   * 公司
   * </pre>
   *
   * <code>string company = 6;</code>
   */
  @Override
  public String getCompany() {
    return company_;
  }
  /**
   * <pre>
   * 公司
   * </pre>
   *
   * <code>string company = 6;</code>
   */
  @Override
  public ByteString
      getCompanyBytes() {
    return ByteString.copyFromUtf8(company_);
  }
  /**
   * <pre>
   * 公司
   * </pre>
   *
   * <code>string company = 6;</code>
   */
  private void setCompany(
      String value) {
    value.getClass();
    company_ = value;
  }
  /**
   * <pre>
   * 公司
   * </pre>
   *
   * <code>string company = 6;</code>
   */
  private void clearCompany() {

    company_ = getDefaultInstance().getCompany();
  }
  /**
   * <pre>
   * 公司
   * </pre>
   *
   * <code>string company = 6;</code>
   */
  private void setCompanyBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    company_ = value.toStringUtf8();
  }

  public static final int PASSWORD_FIELD_NUMBER = 7;
  private String password_;
  /**
   * <pre>
   * 密码
   * </pre>
   *
   * <code>string password = 7;</code>
   */
  @Override
  public String getPassword() {
    return password_;
  }
  /**
   * <pre>
   * 密码
   * </pre>
   *
   * <code>string password = 7;</code>
   */
  @Override
  public ByteString
      getPasswordBytes() {
    return ByteString.copyFromUtf8(password_);
  }
  /**
   * <pre>
   * 密码
   * </pre>
   *
   * <code>string password = 7;</code>
   */
  private void setPassword(
      String value) {
    value.getClass();
    password_ = value;
  }
  /**
   * <pre>
   * 密码
   * </pre>
   *
   * <code>string password = 7;</code>
   */
  @SuppressWarnings("unused")
  private void clearPassword() {

    password_ = getDefaultInstance().getPassword();
  }
  /**
   * <pre>
   * 密码
   * </pre>
   *
   * <code>string password = 7;</code>
   */
  private void setPasswordBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    password_ = value.toStringUtf8();
  }

  public static final int EXISTINGPASSWORD_FIELD_NUMBER = 8;
  private String existingPassword_;
  /**
   * <pre>
   * 原密码
   * </pre>
   *
   * <code>string existingPassword = 8;</code>
   */
  @Override
  public String getExistingPassword() {
    return existingPassword_;
  }
  /**
   * <pre>
   * 原密码
   * </pre>
   *
   * <code>string existingPassword = 8;</code>
   */
  @Override
  public ByteString
      getExistingPasswordBytes() {
    return ByteString.copyFromUtf8(existingPassword_);
  }
  /**
   * <pre>
   * 原密码
   * </pre>
   *
   * <code>string existingPassword = 8;</code>
   */
  private void setExistingPassword(
      String value) {
    value.getClass();
    existingPassword_ = value;
  }
  /**
   * <pre>
   * 原密码
   * </pre>
   *
   * <code>string existingPassword = 8;</code>
   */
  @SuppressWarnings("unused")
  private void clearExistingPassword() {

    existingPassword_ = getDefaultInstance().getExistingPassword();
  }
  /**
   * <pre>
   * 原密码
   * </pre>
   *
   * <code>string existingPassword = 8;</code>
   */
  private void setExistingPasswordBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    existingPassword_ = value.toStringUtf8();
  }

  public static final int EMAIL_FIELD_NUMBER = 9;
  private String email_;
  /**
   * <pre>
   * 电子邮箱
   * </pre>
   *
   * <code>string email = 9;</code>
   */
  @Override
  public String getEmail() {
    return email_;
  }
  /**
   * <pre>
   * 电子邮箱
   * </pre>
   *
   * <code>string email = 9;</code>
   */
  @Override
  public ByteString
      getEmailBytes() {
    return ByteString.copyFromUtf8(email_);
  }
  /**
   * <pre>
   * 电子邮箱
   * </pre>
   *
   * <code>string email = 9;</code>
   */
  private void setEmail(
      String value) {
    value.getClass();
    email_ = value;
  }
  /**
   * <pre>
   * 电子邮箱
   * </pre>
   *
   * <code>string email = 9;</code>
   */
  @SuppressWarnings("unused")
  private void clearEmail() {

    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <pre>
   * 电子邮箱
   * </pre>
   *
   * <code>string email = 9;</code>
   */
  private void setEmailBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();
  }

  public static final int DESCRIBES_FIELD_NUMBER = 10;
  private int describes_;
  /**
   * <pre>
   * 描述
   * </pre>
   *
   * <code>int32 describes = 10;</code>
   */
  @Override
  public int getDescribes() {
    return describes_;
  }
  /**
   * <pre>
   * 描述
   * </pre>
   *
   * <code>int32 describes = 10;</code>
   */
  private void setDescribes(int value) {

    describes_ = value;
  }
  /**
   * <pre>
   * 描述
   * </pre>
   *
   * <code>int32 describes = 10;</code>
   */
  @SuppressWarnings("unused")
  private void clearDescribes() {

    describes_ = 0;
  }

  public static final int VERIFYCODE_FIELD_NUMBER = 11;
  private String verifyCode_;
  /**
   * <pre>
   * 验证码
   * </pre>
   *
   * <code>string verifyCode = 11;</code>
   */
  @Override
  public String getVerifyCode() {
    return verifyCode_;
  }
  /**
   * <pre>
   * 验证码
   * </pre>
   *
   * <code>string verifyCode = 11;</code>
   */
  @Override
  public ByteString
      getVerifyCodeBytes() {
    return ByteString.copyFromUtf8(verifyCode_);
  }
  /**
   * <pre>
   * 验证码
   * </pre>
   *
   * <code>string verifyCode = 11;</code>
   */
  private void setVerifyCode(
      String value) {
    value.getClass();
    verifyCode_ = value;
  }
  /**
   * <pre>
   * 验证码
   * </pre>
   *
   * <code>string verifyCode = 11;</code>
   */
  @SuppressWarnings("unused")
  private void clearVerifyCode() {

    verifyCode_ = getDefaultInstance().getVerifyCode();
  }
  /**
   * <pre>
   * 验证码
   * </pre>
   *
   * <code>string verifyCode = 11;</code>
   */
  private void setVerifyCodeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    verifyCode_ = value.toStringUtf8();
  }

  public static final int NEEDREWARDS_FIELD_NUMBER = 12;
  private boolean needRewards_;
  /**
   * <pre>
   * 是否需要发奖
   * </pre>
   *
   * <code>bool needRewards = 12;</code>
   */
  @Override
  public boolean getNeedRewards() {
    return needRewards_;
  }
  /**
   * <pre>
   * 是否需要发奖
   * </pre>
   *
   * <code>bool needRewards = 12;</code>
   */
  private void setNeedRewards(boolean value) {

    needRewards_ = value;
  }
  /**
   * <pre>
   * 是否需要发奖
   * </pre>
   *
   * <code>bool needRewards = 12;</code>
   */
  @SuppressWarnings("unused")
  private void clearNeedRewards() {

    needRewards_ = false;
  }

  public static final int PROFILEIMAGEURL_FIELD_NUMBER = 13;
  private String profileImageUrl_;
  /**
   * <pre>
   * 头像
   * </pre>
   *
   * <code>string profileImageUrl = 13;</code>
   */
  @Override
  public String getProfileImageUrl() {
    return profileImageUrl_;
  }
  /**
   * <pre>
   * 头像
   * </pre>
   *
   * <code>string profileImageUrl = 13;</code>
   */
  @Override
  public ByteString
      getProfileImageUrlBytes() {
    return ByteString.copyFromUtf8(profileImageUrl_);
  }
  /**
   * <pre>
   * 头像
   * </pre>
   *
   * <code>string profileImageUrl = 13;</code>
   */
  private void setProfileImageUrl(
      String value) {
    value.getClass();
    profileImageUrl_ = value;
  }
  /**
   * <pre>
   * 头像
   * </pre>
   *
   * <code>string profileImageUrl = 13;</code>
   */
  @SuppressWarnings("unused")
  private void clearProfileImageUrl() {

    profileImageUrl_ = getDefaultInstance().getProfileImageUrl();
  }
  /**
   * <pre>
   * 头像
   * </pre>
   *
   * <code>string profileImageUrl = 13;</code>
   */
  private void setProfileImageUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    profileImageUrl_ = value.toStringUtf8();
  }

  public static final int BIRTH_FIELD_NUMBER = 14;
  private long birth_;
  /**
   * <pre>
   * 出生日期（时间戳格式）
   * </pre>
   *
   * <code>int64 birth = 14;</code>
   */
  @Override
  public long getBirth() {
    return birth_;
  }
  /**
   * <pre>
   * 出生日期（时间戳格式）
   * </pre>
   *
   * <code>int64 birth = 14;</code>
   */
  private void setBirth(long value) {

    birth_ = value;
  }
  /**
   * <pre>
   * 出生日期（时间戳格式）
   * </pre>
   *
   * <code>int64 birth = 14;</code>
   */
  @SuppressWarnings("unused")
  private void clearBirth() {

    birth_ = 0L;
  }

  public static final int NICKNAME_FIELD_NUMBER = 15;
  private String nickname_;
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickname = 15;</code>
   */
  @Override
  public String getNickname() {
    return nickname_;
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickname = 15;</code>
   */
  @Override
  public ByteString
      getNicknameBytes() {
    return ByteString.copyFromUtf8(nickname_);
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickname = 15;</code>
   */
  private void setNickname(
      String value) {
    value.getClass();
    nickname_ = value;
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickname = 15;</code>
   */
  @SuppressWarnings("unused")
  private void clearNickname() {

    nickname_ = getDefaultInstance().getNickname();
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickname = 15;</code>
   */
  private void setNicknameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    nickname_ = value.toStringUtf8();
  }

  public static final int COUNTRYCODE3_FIELD_NUMBER = 16;
  private String countryCode3_;
  /**
   * <pre>
   * 国家代码。 3位ISO 国家代码
   * </pre>
   *
   * <code>string countryCode3 = 16;</code>
   */
  @Override
  public String getCountryCode3() {
    return countryCode3_;
  }
  /**
   * <pre>
   * 国家代码。 3位ISO 国家代码
   * </pre>
   *
   * <code>string countryCode3 = 16;</code>
   */
  @Override
  public ByteString
      getCountryCode3Bytes() {
    return ByteString.copyFromUtf8(countryCode3_);
  }
  /**
   * <pre>
   * 国家代码。 3位ISO 国家代码
   * </pre>
   *
   * <code>string countryCode3 = 16;</code>
   */
  private void setCountryCode3(
      String value) {
    value.getClass();
    countryCode3_ = value;
  }
  /**
   * <pre>
   * 国家代码。 3位ISO 国家代码
   * </pre>
   *
   * <code>string countryCode3 = 16;</code>
   */
  @SuppressWarnings("unused")
  private void clearCountryCode3() {

    countryCode3_ = getDefaultInstance().getCountryCode3();
  }
  /**
   * <pre>
   * 国家代码。 3位ISO 国家代码
   * </pre>
   *
   * <code>string countryCode3 = 16;</code>
   */
  private void setCountryCode3Bytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    countryCode3_ = value.toStringUtf8();
  }

  public static ModifyUserInfoReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ModifyUserInfoReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModifyUserInfoReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ModifyUserInfoReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModifyUserInfoReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ModifyUserInfoReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModifyUserInfoReq parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ModifyUserInfoReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ModifyUserInfoReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ModifyUserInfoReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ModifyUserInfoReq parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ModifyUserInfoReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ModifyUserInfoReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ModifyUserInfoReq, Builder>
      implements
      // @@protoc_insertion_point(builder_implements:com.velsatia.protoapi.account.ModifyUserInfoReq)
      ModifyUserInfoReqOrBuilder {
    // Construct using com.velsatia.protoapi.account.ModifyUserInfoReq.newBuilder()
    private Builder() {
      super(sharedDefaultInstance());
    }

    // The argument is ignored.
    public Builder(int unused) {
      this();
    }


    /**
     * <code>.litb.protoapi.common.ChangeTypeEnum changeType = 1;</code>
     */
    @Override
    public int getChangeTypeValue() {
      return instance.getChangeTypeValue();
    }
    /**
     * <code>.litb.protoapi.common.ChangeTypeEnum changeType = 1;</code>
     */
    public Builder setChangeTypeValue(int value) {
      copyOnWrite();
      applyChangeTypeValue(instance, (value));
      return this;
    }
    /**
     * <code>.litb.protoapi.common.ChangeTypeEnum changeType = 1;</code>
     */
    @Override
    public ChangeTypeEnum getChangeType() {
      return instance.getChangeType();
    }
    /**
     * <code>.litb.protoapi.common.ChangeTypeEnum changeType = 1;</code>
     */
    public Builder setChangeType(ChangeTypeEnum value) {
      copyOnWrite();
      applyChangeType(instance, (value));
      return this;
    }
    /**
     * <code>.litb.protoapi.common.ChangeTypeEnum changeType = 1;</code>
     */
    public Builder clearChangeType() {
      copyOnWrite();
      resetChangeType(instance);
      return this;
    }

    /**
     * <pre>
     * 名（first）
     * </pre>
     *
     * <code>string firstName = 3;</code>
     */
    @Override
    public String getFirstName() {
      return instance.getFirstName();
    }
    /**
     * <pre>
     * 名（first）
     * </pre>
     *
     * <code>string firstName = 3;</code>
     */
    @Override
    public ByteString
        getFirstNameBytes() {
      return instance.getFirstNameBytes();
    }
    /**
     * <pre>
     * 名（first）
     * </pre>
     *
     * <code>string firstName = 3;</code>
     */
    public Builder setFirstName(
        String value) {
      copyOnWrite();
      applyFirstName(instance, value);
      return this;
    }
    /**
     * <pre>
     * 名（first）
     * </pre>
     *
     * <code>string firstName = 3;</code>
     */
    public Builder clearFirstName() {
      copyOnWrite();
      resetFirstName(instance);
      return this;
    }
    /**
     * <pre>
     * 名（first）
     * </pre>
     *
     * <code>string firstName = 3;</code>
     */
    public Builder setFirstNameBytes(
        ByteString value) {
      copyOnWrite();
      applyFirstNameBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * 姓（last）
     * </pre>
     *
     * <code>string lastName = 4;</code>
     */
    @Override
    public String getLastName() {
      return instance.getLastName();
    }
    /**
     * <pre>
     * 姓（last）
     * </pre>
     *
     * <code>string lastName = 4;</code>
     */
    @Override
    public ByteString
        getLastNameBytes() {
      return instance.getLastNameBytes();
    }
    /**
     * <pre>
     * 姓（last）
     * </pre>
     *
     * <code>string lastName = 4;</code>
     */
    public Builder setLastName(
        String value) {
      copyOnWrite();
      applyLastName(instance, value);
      return this;
    }
    /**
     * <pre>
     * 姓（last）
     * </pre>
     *
     * <code>string lastName = 4;</code>
     */
    public Builder clearLastName() {
      copyOnWrite();
      resetLastName(instance);
      return this;
    }
    /**
     * <pre>
     * 姓（last）
     * </pre>
     *
     * <code>string lastName = 4;</code>
     */
    public Builder setLastNameBytes(
        ByteString value) {
      copyOnWrite();
      applyLastNameBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.litb.protoapi.common.GenderEnum gender = 5;</code>
     */
    @Override
    public int getGenderValue() {
      return instance.getGenderValue();
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.litb.protoapi.common.GenderEnum gender = 5;</code>
     */
    public Builder setGenderValue(int value) {
      copyOnWrite();
      applyGenderValue(instance, (value));
      return this;
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.litb.protoapi.common.GenderEnum gender = 5;</code>
     */
    @Override
    public GenderEnum getGender() {
      return instance.getGender();
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.litb.protoapi.common.GenderEnum gender = 5;</code>
     */
    public Builder setGender(GenderEnum value) {
      copyOnWrite();
      applyGender(instance, (value));
      return this;
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.litb.protoapi.common.GenderEnum gender = 5;</code>
     */
    public Builder clearGender() {
      copyOnWrite();
      resetGender(instance);
      return this;
    }

    /**
     * <pre>
     * 公司
     * </pre>
     *
     * <code>string company = 6;</code>
     */
    @Override
    public String getCompany() {
      return instance.getCompany();
    }
    /**
     * <pre>
     * 公司
     * </pre>
     *
     * <code>string company = 6;</code>
     */
    @Override
    public ByteString
        getCompanyBytes() {
      return instance.getCompanyBytes();
    }
    /**
     * <pre>
     * 公司
     * </pre>
     *
     * <code>string company = 6;</code>
     */
    public Builder setCompany(
        String value) {
      copyOnWrite();
      applyCompany(instance, value);
      return this;
    }
    /**
     * <pre>
     * 公司
     * </pre>
     *
     * <code>string company = 6;</code>
     */
    public Builder clearCompany() {
      copyOnWrite();
      resetCompany(instance);
      return this;
    }
    /**
     * <pre>
     * 公司
     * </pre>
     *
     * <code>string company = 6;</code>
     */
    public Builder setCompanyBytes(
        ByteString value) {
      copyOnWrite();
      applyCompanyBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * 密码
     * </pre>
     *
     * <code>string password = 7;</code>
     */
    @Override
    public String getPassword() {
      return instance.getPassword();
    }
    /**
     * <pre>
     * 密码
     * </pre>
     *
     * <code>string password = 7;</code>
     */
    @Override
    public ByteString
        getPasswordBytes() {
      return instance.getPasswordBytes();
    }
    /**
     * <pre>
     * 密码
     * </pre>
     *
     * <code>string password = 7;</code>
     */
    public Builder setPassword(
        String value) {
      copyOnWrite();
      applyPassword(instance, value);
      return this;
    }
    /**
     * <pre>
     * 密码
     * </pre>
     *
     * <code>string password = 7;</code>
     */
    public Builder clearPassword() {
      copyOnWrite();
      resetPassword(instance);
      return this;
    }
    /**
     * <pre>
     * 密码
     * </pre>
     *
     * <code>string password = 7;</code>
     */
    public Builder setPasswordBytes(
        ByteString value) {
      copyOnWrite();
      applyPasswordBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * 原密码
     * </pre>
     *
     * <code>string existingPassword = 8;</code>
     */
    @Override
    public String getExistingPassword() {
      return instance.getExistingPassword();
    }
    /**
     * <pre>
     * 原密码
     * </pre>
     *
     * <code>string existingPassword = 8;</code>
     */
    @Override
    public ByteString
        getExistingPasswordBytes() {
      return instance.getExistingPasswordBytes();
    }
    /**
     * <pre>
     * 原密码
     * </pre>
     *
     * <code>string existingPassword = 8;</code>
     */
    public Builder setExistingPassword(
        String value) {
      copyOnWrite();
      applyExistingPassword(instance, value);
      return this;
    }
    /**
     * <pre>
     * 原密码
     * </pre>
     *
     * <code>string existingPassword = 8;</code>
     */
    public Builder clearExistingPassword() {
      copyOnWrite();
      resetExistingPassword(instance);
      return this;
    }
    /**
     * <pre>
     * 原密码
     * </pre>
     *
     * <code>string existingPassword = 8;</code>
     */
    public Builder setExistingPasswordBytes(
        ByteString value) {
      copyOnWrite();
      applyExistingPasswordBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * 电子邮箱
     * </pre>
     *
     * <code>string email = 9;</code>
     */
    @Override
    public String getEmail() {
      return instance.getEmail();
    }
    /**
     * <pre>
     * 电子邮箱
     * </pre>
     *
     * <code>string email = 9;</code>
     */
    @Override
    public ByteString
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    /**
     * <pre>
     * 电子邮箱
     * </pre>
     *
     * <code>string email = 9;</code>
     */
    public Builder setEmail(
        String value) {
      copyOnWrite();
      applyEmail(instance, value);
      return this;
    }
    /**
     * <pre>
     * 电子邮箱
     * </pre>
     *
     * <code>string email = 9;</code>
     */
    public Builder clearEmail() {
      copyOnWrite();
      resetEmail(instance);
      return this;
    }
    /**
     * <pre>
     * 电子邮箱
     * </pre>
     *
     * <code>string email = 9;</code>
     */
    public Builder setEmailBytes(
        ByteString value) {
      copyOnWrite();
      applyEmailBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>int32 describes = 10;</code>
     */
    @Override
    public int getDescribes() {
      return instance.getDescribes();
    }
    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>int32 describes = 10;</code>
     */
    public Builder setDescribes(int value) {
      copyOnWrite();
      applyDescribes(instance, value);
      return this;
    }
    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>int32 describes = 10;</code>
     */
    public Builder clearDescribes() {
      copyOnWrite();
      resetDescribes(instance);
      return this;
    }

    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verifyCode = 11;</code>
     */
    @Override
    public String getVerifyCode() {
      return instance.getVerifyCode();
    }
    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verifyCode = 11;</code>
     */
    @Override
    public ByteString
        getVerifyCodeBytes() {
      return instance.getVerifyCodeBytes();
    }
    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verifyCode = 11;</code>
     */
    public Builder setVerifyCode(
        String value) {
      copyOnWrite();
      applyVerifyCode(instance, value);
      return this;
    }
    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verifyCode = 11;</code>
     */
    public Builder clearVerifyCode() {
      copyOnWrite();
      resetVerifyCode(instance);
      return this;
    }
    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verifyCode = 11;</code>
     */
    public Builder setVerifyCodeBytes(
        ByteString value) {
      copyOnWrite();
      applyVerifyCodeBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * 是否需要发奖
     * </pre>
     *
     * <code>bool needRewards = 12;</code>
     */
    @Override
    public boolean getNeedRewards() {
      return instance.getNeedRewards();
    }
    /**
     * <pre>
     * 是否需要发奖
     * </pre>
     *
     * <code>bool needRewards = 12;</code>
     */
    public Builder setNeedRewards(boolean value) {
      copyOnWrite();
      applyNeedRewards(instance, value);
      return this;
    }
    /**
     * <pre>
     * 是否需要发奖
     * </pre>
     *
     * <code>bool needRewards = 12;</code>
     */
    public Builder clearNeedRewards() {
      copyOnWrite();
      resetNeedRewards(instance);
      return this;
    }

    /**
     * <pre>
     * 头像
     * </pre>
     *
     * <code>string profileImageUrl = 13;</code>
     */
    @Override
    public String getProfileImageUrl() {
      return instance.getProfileImageUrl();
    }
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * <code>string profileImageUrl = 13;</code>
     */
    @Override
    public ByteString
        getProfileImageUrlBytes() {
      return instance.getProfileImageUrlBytes();
    }
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * <code>string profileImageUrl = 13;</code>
     */
    public Builder setProfileImageUrl(
        String value) {
      copyOnWrite();
      applyProfileImageUrl(instance, value);
      return this;
    }
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * <code>string profileImageUrl = 13;</code>
     */
    public Builder clearProfileImageUrl() {
      copyOnWrite();
      resetProfileImageUrl(instance);
      return this;
    }
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * <code>string profileImageUrl = 13;</code>
     */
    public Builder setProfileImageUrlBytes(
        ByteString value) {
      copyOnWrite();
      applyProfileImageUrlBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * 出生日期（时间戳格式）
     * </pre>
     *
     * <code>int64 birth = 14;</code>
     */
    @Override
    public long getBirth() {
      return instance.getBirth();
    }
    /**
     * <pre>
     * 出生日期（时间戳格式）
     * </pre>
     *
     * <code>int64 birth = 14;</code>
     */
    public Builder setBirth(long value) {
      copyOnWrite();
      applyBirth(instance, value);
      return this;
    }
    /**
     * <pre>
     * 出生日期（时间戳格式）
     * </pre>
     *
     * <code>int64 birth = 14;</code>
     */
    public Builder clearBirth() {
      copyOnWrite();
      resetBirth(instance);
      return this;
    }

    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nickname = 15;</code>
     */
    @Override
    public String getNickname() {
      return instance.getNickname();
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nickname = 15;</code>
     */
    @Override
    public ByteString
        getNicknameBytes() {
      return instance.getNicknameBytes();
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nickname = 15;</code>
     */
    public Builder setNickname(
        String value) {
      copyOnWrite();
      applyNickname(instance, value);
      return this;
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nickname = 15;</code>
     */
    public Builder clearNickname() {
      copyOnWrite();
      resetNickname(instance);
      return this;
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nickname = 15;</code>
     */
    public Builder setNicknameBytes(
        ByteString value) {
      copyOnWrite();
      applyNicknameBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * 国家代码。 3位ISO 国家代码
     * </pre>
     *
     * <code>string countryCode3 = 16;</code>
     */
    @Override
    public String getCountryCode3() {
      return instance.getCountryCode3();
    }
    /**
     * <pre>
     * 国家代码。 3位ISO 国家代码
     * </pre>
     *
     * <code>string countryCode3 = 16;</code>
     */
    @Override
    public ByteString
        getCountryCode3Bytes() {
      return instance.getCountryCode3Bytes();
    }
    /**
     * <pre>
     * 国家代码。 3位ISO 国家代码
     * </pre>
     *
     * <code>string countryCode3 = 16;</code>
     */
    public Builder setCountryCode3(
        String value) {
      copyOnWrite();
      applyCountryCode3(instance, value);
      return this;
    }
    /**
     * <pre>
     * 国家代码。 3位ISO 国家代码
     * </pre>
     *
     * <code>string countryCode3 = 16;</code>
     */
    public Builder clearCountryCode3() {
      copyOnWrite();
      resetCountryCode3(instance);
      return this;
    }
    /**
     * <pre>
     * 国家代码。 3位ISO 国家代码
     * </pre>
     *
     * <code>string countryCode3 = 16;</code>
     */
    public Builder setCountryCode3Bytes(
        ByteString value) {
      copyOnWrite();
      applyCountryCode3Bytes(instance, value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.velsatia.protoapi.account.ModifyUserInfoReq)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ModifyUserInfoReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "changeType_",
            "firstName_",
            "lastName_",
            "gender_",
            "company_",
            "password_",
            "existingPassword_",
            "email_",
            "describes_",
            "verifyCode_",
            "needRewards_",
            "profileImageUrl_",
            "birth_",
            "nickname_",
            "countryCode3_",
          };
          String info =
              "\u0000\u000f\u0000\u0000\u0001\u0010\u000f\u0000\u0000\u0000\u0001\f\u0003\u0208\u0004" +
              "\u0208\u0005\f\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0004\u000b\u0208\f\u0007\r\u0208" +
              "\u000e\u0002\u000f\u0208\u0010\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ModifyUserInfoReq> parser = PARSER;
        if (parser == null) {
          synchronized (ModifyUserInfoReq.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser<ModifyUserInfoReq>(
                          DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:com.velsatia.protoapi.account.ModifyUserInfoReq)
  private static final ModifyUserInfoReq DEFAULT_INSTANCE;
  static {
    ModifyUserInfoReq defaultInstance = new ModifyUserInfoReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ModifyUserInfoReq.class, defaultInstance);
  }

  public static ModifyUserInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ModifyUserInfoReq> PARSER;

  public static Parser<ModifyUserInfoReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /***
   * Static accessors through which the Builder modifies its wrapped instance.
   */
  
  public static void applyChangeType(ModifyUserInfoReq message, ChangeTypeEnum value) {
    message.setChangeType(value);
  }
  
  public static void resetChangeType(ModifyUserInfoReq message) {
    message.clearChangeType();
  }
  
  public static void applyChangeTypeValue(ModifyUserInfoReq message, int value) {
    message.setChangeTypeValue(value);
  }
  
  public static void applyFirstName(ModifyUserInfoReq message, String value) {
    message.setFirstName(value);
  }
  
  public static void resetFirstName(ModifyUserInfoReq message) {
    message.clearFirstName();
  }
  
  public static void applyFirstNameBytes(ModifyUserInfoReq message, ByteString value) {
    message.setFirstNameBytes(value);
  }
  
  public static void applyLastName(ModifyUserInfoReq message, String value) {
    message.setLastName(value);
  }
  
  public static void resetLastName(ModifyUserInfoReq message) {
    message.clearLastName();
  }
  
  public static void applyLastNameBytes(ModifyUserInfoReq message, ByteString value) {
    message.setLastNameBytes(value);
  }
  
  public static void applyGender(ModifyUserInfoReq message, GenderEnum value) {
    message.setGender(value);
  }
  
  public static void resetGender(ModifyUserInfoReq message) {
    message.clearGender();
  }
  
  public static void applyGenderValue(ModifyUserInfoReq message, int value) {
    message.setGenderValue(value);
  }
  
  public static void applyCompany(ModifyUserInfoReq message, String value) {
    message.setCompany(value);
  }
  
  public static void resetCompany(ModifyUserInfoReq message) {
    message.clearCompany();
  }
  
  public static void applyCompanyBytes(ModifyUserInfoReq message, ByteString value) {
    message.setCompanyBytes(value);
  }
  
  public static void applyPassword(ModifyUserInfoReq message, String value) {
    message.setPassword(value);
  }
  
  public static void resetPassword(ModifyUserInfoReq message) {
    message.clearPassword();
  }
  
  public static void applyPasswordBytes(ModifyUserInfoReq message, ByteString value) {
    message.setPasswordBytes(value);
  }
  
  public static void applyExistingPassword(ModifyUserInfoReq message, String value) {
    message.setExistingPassword(value);
  }
  
  public static void resetExistingPassword(ModifyUserInfoReq message) {
    message.clearExistingPassword();
  }
  
  public static void applyExistingPasswordBytes(ModifyUserInfoReq message, ByteString value) {
    message.setExistingPasswordBytes(value);
  }
  
  public static void applyEmail(ModifyUserInfoReq message, String value) {
    message.setEmail(value);
  }
  
  public static void resetEmail(ModifyUserInfoReq message) {
    message.clearEmail();
  }
  
  public static void applyEmailBytes(ModifyUserInfoReq message, ByteString value) {
    message.setEmailBytes(value);
  }
  
  public static void applyDescribes(ModifyUserInfoReq message, int value) {
    message.setDescribes(value);
  }
  
  public static void resetDescribes(ModifyUserInfoReq message) {
    message.clearDescribes();
  }
  
  public static void applyVerifyCode(ModifyUserInfoReq message, String value) {
    message.setVerifyCode(value);
  }
  
  public static void resetVerifyCode(ModifyUserInfoReq message) {
    message.clearVerifyCode();
  }
  
  public static void applyVerifyCodeBytes(ModifyUserInfoReq message, ByteString value) {
    message.setVerifyCodeBytes(value);
  }
  
  public static void applyNeedRewards(ModifyUserInfoReq message, boolean value) {
    message.setNeedRewards(value);
  }
  
  public static void resetNeedRewards(ModifyUserInfoReq message) {
    message.clearNeedRewards();
  }
  
  public static void applyProfileImageUrl(ModifyUserInfoReq message, String value) {
    message.setProfileImageUrl(value);
  }
  
  public static void resetProfileImageUrl(ModifyUserInfoReq message) {
    message.clearProfileImageUrl();
  }
  
  public static void applyProfileImageUrlBytes(ModifyUserInfoReq message, ByteString value) {
    message.setProfileImageUrlBytes(value);
  }
  
  public static void applyBirth(ModifyUserInfoReq message, long value) {
    message.setBirth(value);
  }
  
  public static void resetBirth(ModifyUserInfoReq message) {
    message.clearBirth();
  }
  
  public static void applyNickname(ModifyUserInfoReq message, String value) {
    message.setNickname(value);
  }
  
  public static void resetNickname(ModifyUserInfoReq message) {
    message.clearNickname();
  }
  
  public static void applyNicknameBytes(ModifyUserInfoReq message, ByteString value) {
    message.setNicknameBytes(value);
  }
  
  public static void applyCountryCode3(ModifyUserInfoReq message, String value) {
    message.setCountryCode3(value);
  }
  
  public static void resetCountryCode3(ModifyUserInfoReq message) {
    message.clearCountryCode3();
  }
  
  public static void applyCountryCode3Bytes(ModifyUserInfoReq message, ByteString value) {
    message.setCountryCode3Bytes(value);
  }
  
  public static ModifyUserInfoReq sharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
