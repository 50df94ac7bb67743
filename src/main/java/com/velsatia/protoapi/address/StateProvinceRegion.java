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

public final class StateProvinceRegion extends
    GeneratedMessageLite<StateProvinceRegion, StateProvinceRegion.Builder> implements
    StateProvinceRegionOrBuilder {
  private StateProvinceRegion() {
  }

  public static final int STATE_ID_FIELD_NUMBER = 1;
  private long stateId_;
  @Override
  public long getStateId() {
    return stateId_;
  }
  private void setStateId(long value) {
    stateId_ = value;
  }
  private void clearStateId() {
    stateId_ = 0L;
  }

  public static final int STATE_NAME_FIELD_NUMBER = 2;
  private String stateName_ = "";
  @Override
  public String getStateName() {
    return stateName_;
  }
  @Override
  public ByteString getStateNameBytes() {
    return ByteString.copyFromUtf8(stateName_);
  }
  private void setStateName(String value) {
    value.getClass();
    stateName_ = value;
  }
  private void clearStateName() {
    stateName_ = getDefaultInstance().getStateName();
  }
  private void setStateNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    stateName_ = value.toStringUtf8();
  }

  public static final int STATE_CODE_FIELD_NUMBER = 3;
  private String stateCode_ = "";
  @Override
  public String getStateCode() {
    return stateCode_;
  }
  @Override
  public ByteString getStateCodeBytes() {
    return ByteString.copyFromUtf8(stateCode_);
  }
  private void setStateCode(String value) {
    value.getClass();
    stateCode_ = value;
  }
  private void clearStateCode() {
    stateCode_ = getDefaultInstance().getStateCode();
  }
  private void setStateCodeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    stateCode_ = value.toStringUtf8();
  }

  public static final int CITY_LIST_FIELD_NUMBER = 4;
  private Internal.ProtobufList<City> cityList_ = emptyProtobufList();
  @Override
  public List<City> getCityListList() {
    return cityList_;
  }
  public List<? extends CityOrBuilder>
      getCityListOrBuilderList() {
    return cityList_;
  }
  @Override
  public int getCityListCount() {
    return cityList_.size();
  }
  @Override
  public City getCityList(int index) {
    return cityList_.get(index);
  }
  public CityOrBuilder getCityListOrBuilder(
      int index) {
    return cityList_.get(index);
  }
  private void ensureCityListIsMutable() {
    Internal.ProtobufList<City> tmp = cityList_;
    if (!tmp.isModifiable()) {
      cityList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setCityList(
      int index, City value) {
    value.getClass();
    ensureCityListIsMutable();
    cityList_.set(index, value);
  }
  private void addCityList(City value) {
    value.getClass();
    ensureCityListIsMutable();
    cityList_.add(value);
  }
  private void addCityList(
      int index, City value) {
    value.getClass();
    ensureCityListIsMutable();
    cityList_.add(index, value);
  }
  private void addAllCityList(
      Iterable<? extends City> values) {
    ensureCityListIsMutable();
    AbstractMessageLite.addAll(
        values, cityList_);
  }
  private void clearCityList() {
    cityList_ = emptyProtobufList();
  }
  private void removeCityList(int index) {
    ensureCityListIsMutable();
    cityList_.remove(index);
  }

  public static StateProvinceRegion parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static StateProvinceRegion parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static StateProvinceRegion parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(StateProvinceRegion prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StateProvinceRegion, Builder> implements
      StateProvinceRegionOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getStateId() {
      return instance.getStateId();
    }
    public Builder setStateId(long value) {
      copyOnWrite();
      instance.setStateId(value);
      return this;
    }
    public Builder clearStateId() {
      copyOnWrite();
      instance.clearStateId();
      return this;
    }

    @Override
    public String getStateName() {
      return instance.getStateName();
    }
    @Override
    public ByteString getStateNameBytes() {
      return instance.getStateNameBytes();
    }
    public Builder setStateNameBytes(ByteString value) {
      copyOnWrite();
      instance.setStateNameBytes(value);
      return this;
    }
    public Builder setStateName(String value) {
      copyOnWrite();
      instance.setStateName(value);
      return this;
    }
    public Builder clearStateName() {
      copyOnWrite();
      instance.clearStateName();
      return this;
    }

    @Override
    public String getStateCode() {
      return instance.getStateCode();
    }
    @Override
    public ByteString getStateCodeBytes() {
      return instance.getStateCodeBytes();
    }
    public Builder setStateCodeBytes(ByteString value) {
      copyOnWrite();
      instance.setStateCodeBytes(value);
      return this;
    }
    public Builder setStateCode(String value) {
      copyOnWrite();
      instance.setStateCode(value);
      return this;
    }
    public Builder clearStateCode() {
      copyOnWrite();
      instance.clearStateCode();
      return this;
    }

    @Override
    public List<City> getCityListList() {
      return Collections.unmodifiableList(
          instance.getCityListList());
    }
    @Override
    public int getCityListCount() {
      return instance.getCityListCount();
    }
    @Override
    public City getCityList(int index) {
      return instance.getCityList(index);
    }
    public Builder setCityList(
        int index, City value) {
      copyOnWrite();
      instance.setCityList(index, value);
      return this;
    }
    public Builder setCityList(
        int index, City.Builder builderForValue) {
      copyOnWrite();
      instance.setCityList(index,
          builderForValue.build());
      return this;
    }
    public Builder addCityList(City value) {
      copyOnWrite();
      instance.addCityList(value);
      return this;
    }
    public Builder addCityList(
        int index, City value) {
      copyOnWrite();
      instance.addCityList(index, value);
      return this;
    }
    public Builder addCityList(
        City.Builder builderForValue) {
      copyOnWrite();
      instance.addCityList(builderForValue.build());
      return this;
    }
    public Builder addAllCityList(
        Iterable<? extends City> values) {
      copyOnWrite();
      instance.addAllCityList(values);
      return this;
    }
    public Builder clearCityList() {
      copyOnWrite();
      instance.clearCityList();
      return this;
    }
    public Builder removeCityList(int index) {
      copyOnWrite();
      instance.removeCityList(index);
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
        return new StateProvinceRegion();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "stateId_",
              "stateName_",
              "stateCode_",
              "cityList_",
              City.class,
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
        Parser<StateProvinceRegion> parser = PARSER;
        if (parser == null) {
          synchronized (StateProvinceRegion.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StateProvinceRegion>(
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

  private static final StateProvinceRegion DEFAULT_INSTANCE;
  static {
    StateProvinceRegion defaultInstance = new StateProvinceRegion();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      StateProvinceRegion.class, defaultInstance);
  }

  public static StateProvinceRegion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StateProvinceRegion> PARSER;

  public static Parser<StateProvinceRegion> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
