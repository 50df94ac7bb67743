package com.velsatia.protoapi.address;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class Area extends
    GeneratedMessageLite<Area, Area.Builder> implements
    AreaOrBuilder {
  private Area() {
  }

  public static final int AREA_ID_FIELD_NUMBER = 1;
  private long areaId_;
  @Override
  public long getAreaId() {
    return areaId_;
  }
  private void setAreaId(long value) {
    areaId_ = value;
  }
  private void clearAreaId() {
    areaId_ = 0L;
  }

  public static final int AREA_NAME_FIELD_NUMBER = 2;
  private String areaName_ = "";
  @Override
  public String getAreaName() {
    return areaName_;
  }
  @Override
  public ByteString getAreaNameBytes() {
    return ByteString.copyFromUtf8(areaName_);
  }
  private void setAreaName(String value) {
    value.getClass();
    areaName_ = value;
  }
  private void clearAreaName() {
    areaName_ = getDefaultInstance().getAreaName();
  }
  private void setAreaNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    areaName_ = value.toStringUtf8();
  }

  public static final int AREA_CODE_FIELD_NUMBER = 3;
  private String areaCode_ = "";
  @Override
  public String getAreaCode() {
    return areaCode_;
  }
  @Override
  public ByteString getAreaCodeBytes() {
    return ByteString.copyFromUtf8(areaCode_);
  }
  private void setAreaCode(String value) {
    value.getClass();
    areaCode_ = value;
  }
  private void clearAreaCode() {
    areaCode_ = getDefaultInstance().getAreaCode();
  }
  private void setAreaCodeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    areaCode_ = value.toStringUtf8();
  }

  public static Area parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Area parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Area parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(Area prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Area, Builder> implements
      AreaOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getAreaId() {
      return instance.getAreaId();
    }
    public Builder setAreaId(long value) {
      copyOnWrite();
      instance.setAreaId(value);
      return this;
    }
    public Builder clearAreaId() {
      copyOnWrite();
      instance.clearAreaId();
      return this;
    }

    @Override
    public String getAreaName() {
      return instance.getAreaName();
    }
    @Override
    public ByteString getAreaNameBytes() {
      return instance.getAreaNameBytes();
    }
    public Builder setAreaNameBytes(ByteString value) {
      copyOnWrite();
      instance.setAreaNameBytes(value);
      return this;
    }
    public Builder setAreaName(String value) {
      copyOnWrite();
      instance.setAreaName(value);
      return this;
    }
    public Builder clearAreaName() {
      copyOnWrite();
      instance.clearAreaName();
      return this;
    }

    @Override
    public String getAreaCode() {
      return instance.getAreaCode();
    }
    @Override
    public ByteString getAreaCodeBytes() {
      return instance.getAreaCodeBytes();
    }
    public Builder setAreaCodeBytes(ByteString value) {
      copyOnWrite();
      instance.setAreaCodeBytes(value);
      return this;
    }
    public Builder setAreaCode(String value) {
      copyOnWrite();
      instance.setAreaCode(value);
      return this;
    }
    public Builder clearAreaCode() {
      copyOnWrite();
      instance.clearAreaCode();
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
        return new Area();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "areaId_",
              "areaName_",
              "areaCode_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002" +
              "\u0002\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Area> parser = PARSER;
        if (parser == null) {
          synchronized (Area.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Area>(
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

  private static final Area DEFAULT_INSTANCE;
  static {
    Area defaultInstance = new Area();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Area.class, defaultInstance);
  }

  public static Area getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Area> PARSER;

  public static Parser<Area> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
