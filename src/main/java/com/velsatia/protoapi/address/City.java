package com.velsatia.protoapi.address;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class City extends
    GeneratedMessageLite<City, City.Builder> implements
    CityOrBuilder {
  private City() {
  }

  public static final int CITY_ID_FIELD_NUMBER = 1;
  private long cityId_;
  @Override
  public long getCityId() {
    return cityId_;
  }
  private void setCityId(long value) {
    cityId_ = value;
  }
  private void clearCityId() {
    cityId_ = 0L;
  }

  public static final int CITY_NAME_FIELD_NUMBER = 2;
  private String cityName_ = "";
  @Override
  public String getCityName() {
    return cityName_;
  }
  @Override
  public ByteString getCityNameBytes() {
    return ByteString.copyFromUtf8(cityName_);
  }
  private void setCityName(String value) {
    value.getClass();
    cityName_ = value;
  }
  private void clearCityName() {
    cityName_ = getDefaultInstance().getCityName();
  }
  private void setCityNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    cityName_ = value.toStringUtf8();
  }

  public static final int CITY_CODE_FIELD_NUMBER = 3;
  private String cityCode_ = "";
  @Override
  public String getCityCode() {
    return cityCode_;
  }
  @Override
  public ByteString getCityCodeBytes() {
    return ByteString.copyFromUtf8(cityCode_);
  }
  private void setCityCode(String value) {
    value.getClass();
    cityCode_ = value;
  }
  private void clearCityCode() {
    cityCode_ = getDefaultInstance().getCityCode();
  }
  private void setCityCodeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    cityCode_ = value.toStringUtf8();
  }

  public static final int AREA_LIST_FIELD_NUMBER = 4;
  private Internal.ProtobufList<Area> areaList_ = emptyProtobufList();
  @Override
  public List<Area> getAreaListList() {
    return areaList_;
  }
  public List<? extends AreaOrBuilder>
      getAreaListOrBuilderList() {
    return areaList_;
  }
  @Override
  public int getAreaListCount() {
    return areaList_.size();
  }
  @Override
  public Area getAreaList(int index) {
    return areaList_.get(index);
  }
  public AreaOrBuilder getAreaListOrBuilder(
      int index) {
    return areaList_.get(index);
  }
  private void ensureAreaListIsMutable() {
    Internal.ProtobufList<Area> tmp = areaList_;
    if (!tmp.isModifiable()) {
      areaList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setAreaList(
      int index, Area value) {
    value.getClass();
    ensureAreaListIsMutable();
    areaList_.set(index, value);
  }
  private void addAreaList(Area value) {
    value.getClass();
    ensureAreaListIsMutable();
    areaList_.add(value);
  }
  private void addAreaList(
      int index, Area value) {
    value.getClass();
    ensureAreaListIsMutable();
    areaList_.add(index, value);
  }
  private void addAllAreaList(
      Iterable<? extends Area> values) {
    ensureAreaListIsMutable();
    AbstractMessageLite.addAll(
        values, areaList_);
  }
  private void clearAreaList() {
    areaList_ = emptyProtobufList();
  }
  private void removeAreaList(int index) {
    ensureAreaListIsMutable();
    areaList_.remove(index);
  }

  public static City parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static City parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static City parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(City prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        City, Builder> implements
      CityOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getCityId() {
      return instance.getCityId();
    }
    public Builder setCityId(long value) {
      copyOnWrite();
      instance.setCityId(value);
      return this;
    }
    public Builder clearCityId() {
      copyOnWrite();
      instance.clearCityId();
      return this;
    }

    @Override
    public String getCityName() {
      return instance.getCityName();
    }
    @Override
    public ByteString getCityNameBytes() {
      return instance.getCityNameBytes();
    }
    public Builder setCityNameBytes(ByteString value) {
      copyOnWrite();
      instance.setCityNameBytes(value);
      return this;
    }
    public Builder setCityName(String value) {
      copyOnWrite();
      instance.setCityName(value);
      return this;
    }
    public Builder clearCityName() {
      copyOnWrite();
      instance.clearCityName();
      return this;
    }

    @Override
    public String getCityCode() {
      return instance.getCityCode();
    }
    @Override
    public ByteString getCityCodeBytes() {
      return instance.getCityCodeBytes();
    }
    public Builder setCityCodeBytes(ByteString value) {
      copyOnWrite();
      instance.setCityCodeBytes(value);
      return this;
    }
    public Builder setCityCode(String value) {
      copyOnWrite();
      instance.setCityCode(value);
      return this;
    }
    public Builder clearCityCode() {
      copyOnWrite();
      instance.clearCityCode();
      return this;
    }

    @Override
    public List<Area> getAreaListList() {
      return Collections.unmodifiableList(
          instance.getAreaListList());
    }
    @Override
    public int getAreaListCount() {
      return instance.getAreaListCount();
    }
    @Override
    public Area getAreaList(int index) {
      return instance.getAreaList(index);
    }
    public Builder setAreaList(
        int index, Area value) {
      copyOnWrite();
      instance.setAreaList(index, value);
      return this;
    }
    public Builder setAreaList(
        int index, Area.Builder builderForValue) {
      copyOnWrite();
      instance.setAreaList(index,
          builderForValue.build());
      return this;
    }
    public Builder addAreaList(Area value) {
      copyOnWrite();
      instance.addAreaList(value);
      return this;
    }
    public Builder addAreaList(
        int index, Area value) {
      copyOnWrite();
      instance.addAreaList(index, value);
      return this;
    }
    public Builder addAreaList(
        Area.Builder builderForValue) {
      copyOnWrite();
      instance.addAreaList(builderForValue.build());
      return this;
    }
    public Builder addAllAreaList(
        Iterable<? extends Area> values) {
      copyOnWrite();
      instance.addAllAreaList(values);
      return this;
    }
    public Builder clearAreaList() {
      copyOnWrite();
      instance.clearAreaList();
      return this;
    }
    public Builder removeAreaList(int index) {
      copyOnWrite();
      instance.removeAreaList(index);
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
        return new City();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "cityId_",
              "cityName_",
              "cityCode_",
              "areaList_",
              Area.class,
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0002" +
              "\u0002\u0208\u0003\u0208\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<City> parser = PARSER;
        if (parser == null) {
          synchronized (City.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<City>(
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

  private static final City DEFAULT_INSTANCE;
  static {
    City defaultInstance = new City();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      City.class, defaultInstance);
  }

  public static City getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<City> PARSER;

  public static Parser<City> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
