package com.velsatia.protoapi.account;

import com.velsatia.protoapi.common.GenderEnum;
import com.velsatia.protoapi.common.Source;

public  final class UserInfo extends
    com.google.protobuf.GeneratedMessageLite<
        UserInfo, UserInfo.Builder> implements
    UserInfoOrBuilder {
  private UserInfo() {
    email_ = "";
    firstName_ = "";
    lastName_ = "";
    nick_ = "";
    company_ = "";
    phoneNumber_ = "";
    photoUrl_ = "";
    customerGroups_ = emptyIntList();
    encPassword_ = "";
  }
  private int customerGroupsMemoizedSerializedSize = -1;
  public static final int CUSTOMERSID_FIELD_NUMBER = 1;
  private int customersId_;
  @java.lang.Override
  public int getCustomersId() {
    return customersId_;
  }
  private void setCustomersId(int value) {
    
    customersId_ = value;
  }
  private void clearCustomersId() {
    
    customersId_ = 0;
  }

  public static final int EMAIL_FIELD_NUMBER = 2;
  private String email_;
  @java.lang.Override
  public String getEmail() {
    return email_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEmailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(email_);
  }
  private void setEmail(
      String value) {
    value.getClass();
  
    email_ = value;
  }
  private void clearEmail() {
    
    email_ = getDefaultInstance().getEmail();
  }
  private void setEmailBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();
    
  }

  public static final int GENDER_FIELD_NUMBER = 3;
  private int gender_;
  @java.lang.Override
  public int getGenderValue() {
    return gender_;
  }
  @java.lang.Override
  public GenderEnum getGender() {
    GenderEnum result = GenderEnum.forNumber(gender_);
    return result == null ? GenderEnum.UNRECOGNIZED : result;
  }
  private void setGenderValue(int value) {
      gender_ = value;
  }
  private void setGender(GenderEnum value) {
    gender_ = value.getNumber();
      
  }
  private void clearGender() {
    
    gender_ = 0;
  }

  public static final int FIRSTNAME_FIELD_NUMBER = 4;
  private String firstName_;
  @java.lang.Override
  public String getFirstName() {
    return firstName_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFirstNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(firstName_);
  }
  private void setFirstName(
      String value) {
    value.getClass();
  
    firstName_ = value;
  }
  private void clearFirstName() {
    
    firstName_ = getDefaultInstance().getFirstName();
  }
  private void setFirstNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    firstName_ = value.toStringUtf8();
    
  }

  public static final int LASTNAME_FIELD_NUMBER = 5;
  private String lastName_;
  @java.lang.Override
  public String getLastName() {
    return lastName_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLastNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lastName_);
  }
  private void setLastName(
      String value) {
    value.getClass();
  
    lastName_ = value;
  }
  private void clearLastName() {
    
    lastName_ = getDefaultInstance().getLastName();
  }
  private void setLastNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    lastName_ = value.toStringUtf8();
    
  }

  public static final int NICK_FIELD_NUMBER = 6;
  private String nick_;
  @java.lang.Override
  public String getNick() {
    return nick_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nick_);
  }
  private void setNick(
      String value) {
    value.getClass();
  
    nick_ = value;
  }
  private void clearNick() {
    
    nick_ = getDefaultInstance().getNick();
  }
  private void setNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
    
  }

  public static final int COMPANY_FIELD_NUMBER = 7;
  private String company_;
  @java.lang.Override
  public String getCompany() {
    return company_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCompanyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(company_);
  }
  private void setCompany(
      String value) {
    value.getClass();
  
    company_ = value;
  }
  private void clearCompany() {
    
    company_ = getDefaultInstance().getCompany();
  }
  private void setCompanyBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    company_ = value.toStringUtf8();
    
  }

  public static final int DESCRIBES_FIELD_NUMBER = 8;
  private int describes_;
  @java.lang.Override
  public int getDescribes() {
    return describes_;
  }
  private void setDescribes(int value) {
    
    describes_ = value;
  }
  private void clearDescribes() {
    
    describes_ = 0;
  }

  public static final int DEFAULTSHIPADDRESSID_FIELD_NUMBER = 9;
  private int defaultShipAddressId_;
  @java.lang.Override
  public int getDefaultShipAddressId() {
    return defaultShipAddressId_;
  }
  private void setDefaultShipAddressId(int value) {
    
    defaultShipAddressId_ = value;
  }
  private void clearDefaultShipAddressId() {
    
    defaultShipAddressId_ = 0;
  }

  public static final int DEFAULTBILLADDRESSID_FIELD_NUMBER = 10;
  private int defaultBillAddressId_;
  @java.lang.Override
  public int getDefaultBillAddressId() {
    return defaultBillAddressId_;
  }
  private void setDefaultBillAddressId(int value) {
    
    defaultBillAddressId_ = value;
  }
  private void clearDefaultBillAddressId() {
    
    defaultBillAddressId_ = 0;
  }

  public static final int COUNTRYID_FIELD_NUMBER = 11;
  private int countryId_;
  @java.lang.Override
  public int getCountryId() {
    return countryId_;
  }
  private void setCountryId(int value) {
    
    countryId_ = value;
  }
  private void clearCountryId() {
    
    countryId_ = 0;
  }

  public static final int DEFAULTCOUNTRYID_FIELD_NUMBER = 12;
  private int defaultCountryId_;
  @java.lang.Override
  public int getDefaultCountryId() {
    return defaultCountryId_;
  }
  private void setDefaultCountryId(int value) {
    
    defaultCountryId_ = value;
  }
  private void clearDefaultCountryId() {
    
    defaultCountryId_ = 0;
  }

  public static final int CUSTOMERGROUP_FIELD_NUMBER = 13;
  private int customerGroup_;
  @java.lang.Override
  public int getCustomerGroup() {
    return customerGroup_;
  }
  private void setCustomerGroup(int value) {
    
    customerGroup_ = value;
  }
  private void clearCustomerGroup() {
    
    customerGroup_ = 0;
  }

  public static final int CANPOST_FIELD_NUMBER = 14;
  private boolean canPost_;
  @java.lang.Override
  public boolean getCanPost() {
    return canPost_;
  }
  private void setCanPost(boolean value) {
    
    canPost_ = value;
  }
  private void clearCanPost() {
    
    canPost_ = false;
  }

  public static final int PHONENUMBER_FIELD_NUMBER = 15;
  private String phoneNumber_;
  @java.lang.Override
  public String getPhoneNumber() {
    return phoneNumber_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPhoneNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
  }
  private void setPhoneNumber(
      String value) {
    value.getClass();
  
    phoneNumber_ = value;
  }
  private void clearPhoneNumber() {
    
    phoneNumber_ = getDefaultInstance().getPhoneNumber();
  }
  private void setPhoneNumberBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    phoneNumber_ = value.toStringUtf8();
    
  }

  public static final int FAKEEMAIL_FIELD_NUMBER = 16;
  private boolean fakeEmail_;
  @java.lang.Override
  public boolean getFakeEmail() {
    return fakeEmail_;
  }
  private void setFakeEmail(boolean value) {
    
    fakeEmail_ = value;
  }
  private void clearFakeEmail() {
    
    fakeEmail_ = false;
  }

  public static final int PHOTOURL_FIELD_NUMBER = 17;
  private String photoUrl_;
  @java.lang.Override
  public String getPhotoUrl() {
    return photoUrl_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPhotoUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(photoUrl_);
  }
  private void setPhotoUrl(
      String value) {
    value.getClass();
  
    photoUrl_ = value;
  }
  private void clearPhotoUrl() {
    
    photoUrl_ = getDefaultInstance().getPhotoUrl();
  }
  private void setPhotoUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    photoUrl_ = value.toStringUtf8();
    
  }

  public static final int FULLPROFILE_FIELD_NUMBER = 18;
  private boolean fullProfile_;
  @java.lang.Override
  public boolean getFullProfile() {
    return fullProfile_;
  }
  private void setFullProfile(boolean value) {
    
    fullProfile_ = value;
  }
  private void clearFullProfile() {
    
    fullProfile_ = false;
  }

  public static final int BIRTH_FIELD_NUMBER = 19;
  private long birth_;
  @java.lang.Override
  public long getBirth() {
    return birth_;
  }
  private void setBirth(long value) {
    
    birth_ = value;
  }
  private void clearBirth() {
    
    birth_ = 0L;
  }

  public static final int SAVEFACEBOOKPROFILE_FIELD_NUMBER = 20;
  private boolean saveFaceBookProfile_;
  @java.lang.Override
  public boolean getSaveFaceBookProfile() {
    return saveFaceBookProfile_;
  }
  private void setSaveFaceBookProfile(boolean value) {
    
    saveFaceBookProfile_ = value;
  }
  private void clearSaveFaceBookProfile() {
    
    saveFaceBookProfile_ = false;
  }

  public static final int REVIEWERADMIN_FIELD_NUMBER = 21;
  private boolean reviewerAdmin_;
  @java.lang.Override
  public boolean getReviewerAdmin() {
    return reviewerAdmin_;
  }
  private void setReviewerAdmin(boolean value) {
    
    reviewerAdmin_ = value;
  }
  private void clearReviewerAdmin() {
    
    reviewerAdmin_ = false;
  }

  public static final int REGISTERBYPHONE_FIELD_NUMBER = 22;
  private boolean registerByPhone_;
  @java.lang.Override
  public boolean getRegisterByPhone() {
    return registerByPhone_;
  }
  private void setRegisterByPhone(boolean value) {
    
    registerByPhone_ = value;
  }
  private void clearRegisterByPhone() {
    
    registerByPhone_ = false;
  }

  public static final int REGISTERBYFACEBOOK_FIELD_NUMBER = 23;
  private boolean registerByFacebook_;
  @java.lang.Override
  public boolean getRegisterByFacebook() {
    return registerByFacebook_;
  }
  private void setRegisterByFacebook(boolean value) {
    
    registerByFacebook_ = value;
  }
  private void clearRegisterByFacebook() {
    
    registerByFacebook_ = false;
  }

  public static final int CUSTOMERGROUPS_FIELD_NUMBER = 24;
  private com.google.protobuf.Internal.IntList customerGroups_;
  @java.lang.Override
  public java.util.List<Integer>
      getCustomerGroupsList() {
    return customerGroups_;
  }
  @java.lang.Override
  public int getCustomerGroupsCount() {
    return customerGroups_.size();
  }
  @java.lang.Override
  public int getCustomerGroups(int index) {
    return customerGroups_.getInt(index);
  }
  private void ensureCustomerGroupsIsMutable() {
    if (!customerGroups_.isModifiable()) {
      customerGroups_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(customerGroups_);
     }
  }
  private void setCustomerGroups(
      int index, int value) {
    ensureCustomerGroupsIsMutable();
    customerGroups_.setInt(index, value);
  }
  private void addCustomerGroups(int value) {
    ensureCustomerGroupsIsMutable();
    customerGroups_.addInt(value);
  }
  private void addAllCustomerGroups(
      java.lang.Iterable<? extends Integer> values) {
    ensureCustomerGroupsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, customerGroups_);
  }
  private void clearCustomerGroups() {
    customerGroups_ = emptyIntList();
  }

  public static final int CHECKEMAIL_FIELD_NUMBER = 25;
  private boolean checkEmail_;
  @java.lang.Override
  public boolean getCheckEmail() {
    return checkEmail_;
  }
  private void setCheckEmail(boolean value) {
    
    checkEmail_ = value;
  }
  private void clearCheckEmail() {
    
    checkEmail_ = false;
  }

  public static final int SOURCE_FIELD_NUMBER = 26;
  private int source_;
  @java.lang.Override
  public int getSourceValue() {
    return source_;
  }
  @java.lang.Override
  public Source getSource() {
    Source result = Source.forNumber(source_);
    return result == null ? Source.UNRECOGNIZED : result;
  }
  private void setSourceValue(int value) {
      source_ = value;
  }
  private void setSource(Source value) {
    source_ = value.getNumber();
      
  }
  private void clearSource() {
    
    source_ = 0;
  }

  public static final int CUSTOMERSAUTHORIZATION_FIELD_NUMBER = 27;
  private int customersAuthorization_;
  @java.lang.Override
  public int getCustomersAuthorization() {
    return customersAuthorization_;
  }
  private void setCustomersAuthorization(int value) {
    
    customersAuthorization_ = value;
  }
  private void clearCustomersAuthorization() {
    
    customersAuthorization_ = 0;
  }

  public static final int ENCPASSWORD_FIELD_NUMBER = 28;
  private String encPassword_;
  @java.lang.Override
  public String getEncPassword() {
    return encPassword_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEncPasswordBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(encPassword_);
  }
  private void setEncPassword(
      String value) {
    value.getClass();
  
    encPassword_ = value;
  }
  private void clearEncPassword() {
    
    encPassword_ = getDefaultInstance().getEncPassword();
  }
  private void setEncPasswordBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    encPassword_ = value.toStringUtf8();
    
  }

  public static final int CUSTOMEREMAILFLAG_FIELD_NUMBER = 29;
  private int customerEmailFlag_;
  @java.lang.Override
  public int getCustomerEmailFlag() {
    return customerEmailFlag_;
  }
  private void setCustomerEmailFlag(int value) {
    
    customerEmailFlag_ = value;
  }
  private void clearCustomerEmailFlag() {
    
    customerEmailFlag_ = 0;
  }

  public static final int CUSTOMERTAG_FIELD_NUMBER = 30;
  private int customerTag_;
  @java.lang.Override
  public int getCustomerTag() {
    return customerTag_;
  }
  private void setCustomerTag(int value) {
    
    customerTag_ = value;
  }
  private void clearCustomerTag() {
    
    customerTag_ = 0;
  }

  public static UserInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserInfo, Builder> implements
      UserInfoOrBuilder {
    // Construct using UserInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public int getCustomersId() {
      return instance.getCustomersId();
    }
    public Builder setCustomersId(int value) {
      copyOnWrite();
      instance.setCustomersId(value);
      return this;
    }
    public Builder clearCustomersId() {
      copyOnWrite();
      instance.clearCustomersId();
      return this;
    }

    @java.lang.Override
    public String getEmail() {
      return instance.getEmail();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    public Builder setEmail(
        String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    public Builder setEmailBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    @java.lang.Override
    public int getGenderValue() {
      return instance.getGenderValue();
    }
    public Builder setGenderValue(int value) {
      copyOnWrite();
      instance.setGenderValue(value);
      return this;
    }
    @java.lang.Override
    public GenderEnum getGender() {
      return instance.getGender();
    }
    public Builder setGender(GenderEnum value) {
      copyOnWrite();
      instance.setGender(value);
      return this;
    }
    public Builder clearGender() {
      copyOnWrite();
      instance.clearGender();
      return this;
    }

    @java.lang.Override
    public String getFirstName() {
      return instance.getFirstName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFirstNameBytes() {
      return instance.getFirstNameBytes();
    }
    public Builder setFirstName(
        String value) {
      copyOnWrite();
      instance.setFirstName(value);
      return this;
    }
    public Builder clearFirstName() {
      copyOnWrite();
      instance.clearFirstName();
      return this;
    }
    public Builder setFirstNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFirstNameBytes(value);
      return this;
    }

    @java.lang.Override
    public String getLastName() {
      return instance.getLastName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLastNameBytes() {
      return instance.getLastNameBytes();
    }
    public Builder setLastName(
        String value) {
      copyOnWrite();
      instance.setLastName(value);
      return this;
    }
    public Builder clearLastName() {
      copyOnWrite();
      instance.clearLastName();
      return this;
    }
    public Builder setLastNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLastNameBytes(value);
      return this;
    }

    @java.lang.Override
    public String getNick() {
      return instance.getNick();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNickBytes() {
      return instance.getNickBytes();
    }
    public Builder setNick(
        String value) {
      copyOnWrite();
      instance.setNick(value);
      return this;
    }
    public Builder clearNick() {
      copyOnWrite();
      instance.clearNick();
      return this;
    }
    public Builder setNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNickBytes(value);
      return this;
    }

    @java.lang.Override
    public String getCompany() {
      return instance.getCompany();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCompanyBytes() {
      return instance.getCompanyBytes();
    }
    public Builder setCompany(
        String value) {
      copyOnWrite();
      instance.setCompany(value);
      return this;
    }
    public Builder clearCompany() {
      copyOnWrite();
      instance.clearCompany();
      return this;
    }
    public Builder setCompanyBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCompanyBytes(value);
      return this;
    }

    @java.lang.Override
    public int getDescribes() {
      return instance.getDescribes();
    }
    public Builder setDescribes(int value) {
      copyOnWrite();
      instance.setDescribes(value);
      return this;
    }
    public Builder clearDescribes() {
      copyOnWrite();
      instance.clearDescribes();
      return this;
    }

    @java.lang.Override
    public int getDefaultShipAddressId() {
      return instance.getDefaultShipAddressId();
    }
    public Builder setDefaultShipAddressId(int value) {
      copyOnWrite();
      instance.setDefaultShipAddressId(value);
      return this;
    }
    public Builder clearDefaultShipAddressId() {
      copyOnWrite();
      instance.clearDefaultShipAddressId();
      return this;
    }

    @java.lang.Override
    public int getDefaultBillAddressId() {
      return instance.getDefaultBillAddressId();
    }
    public Builder setDefaultBillAddressId(int value) {
      copyOnWrite();
      instance.setDefaultBillAddressId(value);
      return this;
    }
    public Builder clearDefaultBillAddressId() {
      copyOnWrite();
      instance.clearDefaultBillAddressId();
      return this;
    }

    @java.lang.Override
    public int getCountryId() {
      return instance.getCountryId();
    }
    public Builder setCountryId(int value) {
      copyOnWrite();
      instance.setCountryId(value);
      return this;
    }
    public Builder clearCountryId() {
      copyOnWrite();
      instance.clearCountryId();
      return this;
    }

    @java.lang.Override
    public int getDefaultCountryId() {
      return instance.getDefaultCountryId();
    }
    public Builder setDefaultCountryId(int value) {
      copyOnWrite();
      instance.setDefaultCountryId(value);
      return this;
    }
    public Builder clearDefaultCountryId() {
      copyOnWrite();
      instance.clearDefaultCountryId();
      return this;
    }

    @java.lang.Override
    public int getCustomerGroup() {
      return instance.getCustomerGroup();
    }
    public Builder setCustomerGroup(int value) {
      copyOnWrite();
      instance.setCustomerGroup(value);
      return this;
    }
    public Builder clearCustomerGroup() {
      copyOnWrite();
      instance.clearCustomerGroup();
      return this;
    }

    @java.lang.Override
    public boolean getCanPost() {
      return instance.getCanPost();
    }
    public Builder setCanPost(boolean value) {
      copyOnWrite();
      instance.setCanPost(value);
      return this;
    }
    public Builder clearCanPost() {
      copyOnWrite();
      instance.clearCanPost();
      return this;
    }

    @java.lang.Override
    public String getPhoneNumber() {
      return instance.getPhoneNumber();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPhoneNumberBytes() {
      return instance.getPhoneNumberBytes();
    }
    public Builder setPhoneNumber(
        String value) {
      copyOnWrite();
      instance.setPhoneNumber(value);
      return this;
    }
    public Builder clearPhoneNumber() {
      copyOnWrite();
      instance.clearPhoneNumber();
      return this;
    }
    public Builder setPhoneNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhoneNumberBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean getFakeEmail() {
      return instance.getFakeEmail();
    }
    public Builder setFakeEmail(boolean value) {
      copyOnWrite();
      instance.setFakeEmail(value);
      return this;
    }
    public Builder clearFakeEmail() {
      copyOnWrite();
      instance.clearFakeEmail();
      return this;
    }

    @java.lang.Override
    public String getPhotoUrl() {
      return instance.getPhotoUrl();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPhotoUrlBytes() {
      return instance.getPhotoUrlBytes();
    }
    public Builder setPhotoUrl(
        String value) {
      copyOnWrite();
      instance.setPhotoUrl(value);
      return this;
    }
    public Builder clearPhotoUrl() {
      copyOnWrite();
      instance.clearPhotoUrl();
      return this;
    }
    public Builder setPhotoUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhotoUrlBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean getFullProfile() {
      return instance.getFullProfile();
    }
    public Builder setFullProfile(boolean value) {
      copyOnWrite();
      instance.setFullProfile(value);
      return this;
    }
    public Builder clearFullProfile() {
      copyOnWrite();
      instance.clearFullProfile();
      return this;
    }

    @java.lang.Override
    public long getBirth() {
      return instance.getBirth();
    }
    public Builder setBirth(long value) {
      copyOnWrite();
      instance.setBirth(value);
      return this;
    }
    public Builder clearBirth() {
      copyOnWrite();
      instance.clearBirth();
      return this;
    }

    @java.lang.Override
    public boolean getSaveFaceBookProfile() {
      return instance.getSaveFaceBookProfile();
    }
    public Builder setSaveFaceBookProfile(boolean value) {
      copyOnWrite();
      instance.setSaveFaceBookProfile(value);
      return this;
    }
    public Builder clearSaveFaceBookProfile() {
      copyOnWrite();
      instance.clearSaveFaceBookProfile();
      return this;
    }

    @java.lang.Override
    public boolean getReviewerAdmin() {
      return instance.getReviewerAdmin();
    }
    public Builder setReviewerAdmin(boolean value) {
      copyOnWrite();
      instance.setReviewerAdmin(value);
      return this;
    }
    public Builder clearReviewerAdmin() {
      copyOnWrite();
      instance.clearReviewerAdmin();
      return this;
    }

    @java.lang.Override
    public boolean getRegisterByPhone() {
      return instance.getRegisterByPhone();
    }
    public Builder setRegisterByPhone(boolean value) {
      copyOnWrite();
      instance.setRegisterByPhone(value);
      return this;
    }
    public Builder clearRegisterByPhone() {
      copyOnWrite();
      instance.clearRegisterByPhone();
      return this;
    }

    @java.lang.Override
    public boolean getRegisterByFacebook() {
      return instance.getRegisterByFacebook();
    }
    public Builder setRegisterByFacebook(boolean value) {
      copyOnWrite();
      instance.setRegisterByFacebook(value);
      return this;
    }
    public Builder clearRegisterByFacebook() {
      copyOnWrite();
      instance.clearRegisterByFacebook();
      return this;
    }

    @java.lang.Override
    public java.util.List<Integer>
        getCustomerGroupsList() {
      return java.util.Collections.unmodifiableList(
          instance.getCustomerGroupsList());
    }
    @java.lang.Override
    public int getCustomerGroupsCount() {
      return instance.getCustomerGroupsCount();
    }
    @java.lang.Override
    public int getCustomerGroups(int index) {
      return instance.getCustomerGroups(index);
    }
    public Builder setCustomerGroups(
        int index, int value) {
      copyOnWrite();
      instance.setCustomerGroups(index, value);
      return this;
    }
    public Builder addCustomerGroups(int value) {
      copyOnWrite();
      instance.addCustomerGroups(value);
      return this;
    }
    public Builder addAllCustomerGroups(
        java.lang.Iterable<? extends Integer> values) {
      copyOnWrite();
      instance.addAllCustomerGroups(values);
      return this;
    }
    public Builder clearCustomerGroups() {
      copyOnWrite();
      instance.clearCustomerGroups();
      return this;
    }

    @java.lang.Override
    public boolean getCheckEmail() {
      return instance.getCheckEmail();
    }
    public Builder setCheckEmail(boolean value) {
      copyOnWrite();
      instance.setCheckEmail(value);
      return this;
    }
    public Builder clearCheckEmail() {
      copyOnWrite();
      instance.clearCheckEmail();
      return this;
    }

    @java.lang.Override
    public int getSourceValue() {
      return instance.getSourceValue();
    }
    public Builder setSourceValue(int value) {
      copyOnWrite();
      instance.setSourceValue(value);
      return this;
    }
    @java.lang.Override
    public Source getSource() {
      return instance.getSource();
    }
    public Builder setSource(Source value) {
      copyOnWrite();
      instance.setSource(value);
      return this;
    }
    public Builder clearSource() {
      copyOnWrite();
      instance.clearSource();
      return this;
    }

    @java.lang.Override
    public int getCustomersAuthorization() {
      return instance.getCustomersAuthorization();
    }
    public Builder setCustomersAuthorization(int value) {
      copyOnWrite();
      instance.setCustomersAuthorization(value);
      return this;
    }
    public Builder clearCustomersAuthorization() {
      copyOnWrite();
      instance.clearCustomersAuthorization();
      return this;
    }

    @java.lang.Override
    public String getEncPassword() {
      return instance.getEncPassword();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEncPasswordBytes() {
      return instance.getEncPasswordBytes();
    }
    public Builder setEncPassword(
        String value) {
      copyOnWrite();
      instance.setEncPassword(value);
      return this;
    }
    public Builder clearEncPassword() {
      copyOnWrite();
      instance.clearEncPassword();
      return this;
    }
    public Builder setEncPasswordBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEncPasswordBytes(value);
      return this;
    }

    @java.lang.Override
    public int getCustomerEmailFlag() {
      return instance.getCustomerEmailFlag();
    }
    public Builder setCustomerEmailFlag(int value) {
      copyOnWrite();
      instance.setCustomerEmailFlag(value);
      return this;
    }
    public Builder clearCustomerEmailFlag() {
      copyOnWrite();
      instance.clearCustomerEmailFlag();
      return this;
    }

    @java.lang.Override
    public int getCustomerTag() {
      return instance.getCustomerTag();
    }
    public Builder setCustomerTag(int value) {
      copyOnWrite();
      instance.setCustomerTag(value);
      return this;
    }
    public Builder clearCustomerTag() {
      copyOnWrite();
      instance.clearCustomerTag();
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "customersId_",
            "email_",
            "gender_",
            "firstName_",
            "lastName_",
            "nick_",
            "company_",
            "describes_",
            "defaultShipAddressId_",
            "defaultBillAddressId_",
            "countryId_",
            "defaultCountryId_",
            "customerGroup_",
            "canPost_",
            "phoneNumber_",
            "fakeEmail_",
            "photoUrl_",
            "fullProfile_",
            "birth_",
            "saveFaceBookProfile_",
            "reviewerAdmin_",
            "registerByPhone_",
            "registerByFacebook_",
            "customerGroups_",
            "checkEmail_",
            "source_",
            "customersAuthorization_",
            "encPassword_",
            "customerEmailFlag_",
            "customerTag_",
          };
          String info =
              "\u0000\u001e\u0000\u0000\u0001\u001e\u001e\u0000\u0001\u0000\u0001\u0004\u0002"
              + "\u0208\u0003\f\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0004\t\u0004\n"
              + "\u0004\u000b\u0004\f\u0004\r\u0004\u000e\u0007\u000f\u0208\u0010\u0007\u0011\u0208"
              + "\u0012\u0007\u0013\u0002\u0014\u0007\u0015\u0007\u0016\u0007\u0017\u0007\u0018"
              + "\'\u0019\u0007\u001a\f\u001b\u0004\u001c\u0208\u001d\u0004\u001e\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserInfo> parser = PARSER;
        if (parser == null) {
          synchronized (UserInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserInfo>(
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


  private static final UserInfo DEFAULT_INSTANCE;
  static {
    UserInfo defaultInstance = new UserInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UserInfo.class, defaultInstance);
  }

  public static UserInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserInfo> PARSER;

  public static com.google.protobuf.Parser<UserInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
