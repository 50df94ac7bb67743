package com.velsatia.protoapi.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class EncInfoDTO extends
    GeneratedMessageLite<EncInfoDTO, EncInfoDTO.Builder> implements
    EncInfoDTOOrBuilder {
  private EncInfoDTO() {
  }

  public static final int ENC_KEY_FIELD_NUMBER = 1;
  private String encKey_ = "";
  @Override
  public String getEncKey() {
    return encKey_;
  }
  @Override
  public ByteString getEncKeyBytes() {
    return ByteString.copyFromUtf8(encKey_);
  }
  private void setEncKey(String value) {
    value.getClass();
    encKey_ = value;
  }
  private void clearEncKey() {
    encKey_ = getDefaultInstance().getEncKey();
  }
  private void setEncKeyBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    encKey_ = value.toStringUtf8();
  }

  public static final int ENC_DATA_FIELD_NUMBER = 2;
  private String encData_ = "";
  @Override
  public String getEncData() {
    return encData_;
  }
  @Override
  public ByteString getEncDataBytes() {
    return ByteString.copyFromUtf8(encData_);
  }
  private void setEncData(String value) {
    value.getClass();
    encData_ = value;
  }
  private void clearEncData() {
    encData_ = getDefaultInstance().getEncData();
  }
  private void setEncDataBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    encData_ = value.toStringUtf8();
  }

  public static final int ENC_TYPE_FIELD_NUMBER = 3;
  private String encType_ = "";
  @Override
  public String getEncType() {
    return encType_;
  }
  @Override
  public ByteString getEncTypeBytes() {
    return ByteString.copyFromUtf8(encType_);
  }
  private void setEncType(String value) {
    value.getClass();
    encType_ = value;
  }
  private void clearEncType() {
    encType_ = getDefaultInstance().getEncType();
  }
  private void setEncTypeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    encType_ = value.toStringUtf8();
  }

  public static EncInfoDTO parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static EncInfoDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static EncInfoDTO parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(EncInfoDTO prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        EncInfoDTO, Builder> implements
      EncInfoDTOOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getEncKey() {
      return instance.getEncKey();
    }
    @Override
    public ByteString getEncKeyBytes() {
      return instance.getEncKeyBytes();
    }
    public Builder setEncKeyBytes(ByteString value) {
      copyOnWrite();
      instance.setEncKeyBytes(value);
      return this;
    }
    public Builder setEncKey(String value) {
      copyOnWrite();
      instance.setEncKey(value);
      return this;
    }
    public Builder clearEncKey() {
      copyOnWrite();
      instance.clearEncKey();
      return this;
    }

    @Override
    public String getEncData() {
      return instance.getEncData();
    }
    @Override
    public ByteString getEncDataBytes() {
      return instance.getEncDataBytes();
    }
    public Builder setEncDataBytes(ByteString value) {
      copyOnWrite();
      instance.setEncDataBytes(value);
      return this;
    }
    public Builder setEncData(String value) {
      copyOnWrite();
      instance.setEncData(value);
      return this;
    }
    public Builder clearEncData() {
      copyOnWrite();
      instance.clearEncData();
      return this;
    }

    @Override
    public String getEncType() {
      return instance.getEncType();
    }
    @Override
    public ByteString getEncTypeBytes() {
      return instance.getEncTypeBytes();
    }
    public Builder setEncTypeBytes(ByteString value) {
      copyOnWrite();
      instance.setEncTypeBytes(value);
      return this;
    }
    public Builder setEncType(String value) {
      copyOnWrite();
      instance.setEncType(value);
      return this;
    }
    public Builder clearEncType() {
      copyOnWrite();
      instance.clearEncType();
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
        return new EncInfoDTO();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "encKey_",
              "encData_",
              "encType_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EncInfoDTO> parser = PARSER;
        if (parser == null) {
          synchronized (EncInfoDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EncInfoDTO>(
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

  private static final EncInfoDTO DEFAULT_INSTANCE;
  static {
    EncInfoDTO defaultInstance = new EncInfoDTO();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      EncInfoDTO.class, defaultInstance);
  }

  public static EncInfoDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EncInfoDTO> PARSER;

  public static Parser<EncInfoDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
