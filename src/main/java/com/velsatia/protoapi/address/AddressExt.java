package com.velsatia.protoapi.address;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class AddressExt extends
    GeneratedMessageLite<AddressExt, AddressExt.Builder> implements
    AddressExtOrBuilder {
  private AddressExt() {
  }

  public static final int MIDDLE_NAME_FIELD_NUMBER = 1;
  private String middleName_ = "";
  @Override
  public String getMiddleName() {
    return middleName_;
  }
  @Override
  public ByteString getMiddleNameBytes() {
    return ByteString.copyFromUtf8(middleName_);
  }
  private void setMiddleName(String value) {
    value.getClass();
    middleName_ = value;
  }
  private void clearMiddleName() {
    middleName_ = getDefaultInstance().getMiddleName();
  }
  private void setMiddleNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    middleName_ = value.toStringUtf8();
  }

  public static final int AREA_FIELD_NUMBER = 2;
  private Area area_;
  @Override
  public boolean hasArea() {
    return area_ != null;
  }
  @Override
  public Area getArea() {
    return area_ == null ? Area.getDefaultInstance() : area_;
  }
  private void setArea(Area value) {
    value.getClass();
    area_ = value;
  }
  private void mergeArea(Area value) {
    value.getClass();
    if (area_ != null &&
        area_ != Area.getDefaultInstance()) {
      area_ =
        Area.newBuilder(area_).mergeFrom(value).buildPartial();
    } else {
      area_ = value;
    }
  }
  private void clearArea() {
    area_ = null;
  }

  public static final int DISTRICT_NAME_FIELD_NUMBER = 3;
  private String districtName_ = "";
  @Override
  public String getDistrictName() {
    return districtName_;
  }
  @Override
  public ByteString getDistrictNameBytes() {
    return ByteString.copyFromUtf8(districtName_);
  }
  private void setDistrictName(String value) {
    value.getClass();
    districtName_ = value;
  }
  private void clearDistrictName() {
    districtName_ = getDefaultInstance().getDistrictName();
  }
  private void setDistrictNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    districtName_ = value.toStringUtf8();
  }

  public static final int EMAIL_FIELD_NUMBER = 4;
  private String email_ = "";
  @Override
  public String getEmail() {
    return email_;
  }
  @Override
  public ByteString getEmailBytes() {
    return ByteString.copyFromUtf8(email_);
  }
  private void setEmail(String value) {
    value.getClass();
    email_ = value;
  }
  private void clearEmail() {
    email_ = getDefaultInstance().getEmail();
  }
  private void setEmailBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();
  }

  public static AddressExt parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AddressExt parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AddressExt parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(AddressExt prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AddressExt, Builder> implements
      AddressExtOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getMiddleName() {
      return instance.getMiddleName();
    }
    @Override
    public ByteString getMiddleNameBytes() {
      return instance.getMiddleNameBytes();
    }
    public Builder setMiddleNameBytes(ByteString value) {
      copyOnWrite();
      instance.setMiddleNameBytes(value);
      return this;
    }
    public Builder setMiddleName(String value) {
      copyOnWrite();
      instance.setMiddleName(value);
      return this;
    }
    public Builder clearMiddleName() {
      copyOnWrite();
      instance.clearMiddleName();
      return this;
    }

    @Override
    public boolean hasArea() {
      return instance.hasArea();
    }
    @Override
    public Area getArea() {
      return instance.getArea();
    }
    public Builder setArea(Area value) {
      copyOnWrite();
      instance.setArea(value);
      return this;
    }
    public Builder setArea(
        Area.Builder builderForValue) {
      copyOnWrite();
      instance.setArea(builderForValue.build());
      return this;
    }
    public Builder mergeArea(Area value) {
      copyOnWrite();
      instance.mergeArea(value);
      return this;
    }
    public Builder clearArea() {
      copyOnWrite();
      instance.clearArea();
      return this;
    }

    @Override
    public String getDistrictName() {
      return instance.getDistrictName();
    }
    @Override
    public ByteString getDistrictNameBytes() {
      return instance.getDistrictNameBytes();
    }
    public Builder setDistrictNameBytes(ByteString value) {
      copyOnWrite();
      instance.setDistrictNameBytes(value);
      return this;
    }
    public Builder setDistrictName(String value) {
      copyOnWrite();
      instance.setDistrictName(value);
      return this;
    }
    public Builder clearDistrictName() {
      copyOnWrite();
      instance.clearDistrictName();
      return this;
    }

    @Override
    public String getEmail() {
      return instance.getEmail();
    }
    @Override
    public ByteString getEmailBytes() {
      return instance.getEmailBytes();
    }
    public Builder setEmailBytes(ByteString value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }
    public Builder setEmail(String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AddressExt();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "middleName_",
              "area_",
              "districtName_",
              "email_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0009\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AddressExt> parser = PARSER;
        if (parser == null) {
          synchronized (AddressExt.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AddressExt>(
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

  private static final AddressExt DEFAULT_INSTANCE;
  static {
    AddressExt defaultInstance = new AddressExt();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AddressExt.class, defaultInstance);
  }

  public static AddressExt getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AddressExt> PARSER;

  public static Parser<AddressExt> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
