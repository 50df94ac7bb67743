package com.velsatia.protoapi.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class SaveVerifiedPhoneResultDTO extends
    GeneratedMessageLite<SaveVerifiedPhoneResultDTO, SaveVerifiedPhoneResultDTO.Builder> implements
    SaveVerifiedPhoneResultDTOOrBuilder {
  private SaveVerifiedPhoneResultDTO() {
  }

  public static final int SAVED_FIELD_NUMBER = 1;
  private boolean saved_;
  @Override
  public boolean getSaved() {
    return saved_;
  }
  private void setSaved(boolean value) {
    saved_ = value;
  }
  private void clearSaved() {
    saved_ = false;
  }

  public static final int PHONE_FIELD_NUMBER = 2;
  private String phone_ = "";
  @Override
  public String getPhone() {
    return phone_;
  }
  @Override
  public ByteString getPhoneBytes() {
    return ByteString.copyFromUtf8(phone_);
  }
  private void setPhone(String value) {
    value.getClass();
    phone_ = value;
  }
  private void clearPhone() {
    phone_ = getDefaultInstance().getPhone();
  }
  private void setPhoneBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    phone_ = value.toStringUtf8();
  }

  public static final int MESSAGE_FIELD_NUMBER = 3;
  private String message_ = "";
  @Override
  public String getMessage() {
    return message_;
  }
  @Override
  public ByteString getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }
  private void setMessage(String value) {
    value.getClass();
    message_ = value;
  }
  private void clearMessage() {
    message_ = getDefaultInstance().getMessage();
  }
  private void setMessageBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
  }

  public static SaveVerifiedPhoneResultDTO parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SaveVerifiedPhoneResultDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SaveVerifiedPhoneResultDTO parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(SaveVerifiedPhoneResultDTO prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SaveVerifiedPhoneResultDTO, Builder> implements
      SaveVerifiedPhoneResultDTOOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean getSaved() {
      return instance.getSaved();
    }
    public Builder setSaved(boolean value) {
      copyOnWrite();
      instance.setSaved(value);
      return this;
    }
    public Builder clearSaved() {
      copyOnWrite();
      instance.clearSaved();
      return this;
    }

    @Override
    public String getPhone() {
      return instance.getPhone();
    }
    @Override
    public ByteString getPhoneBytes() {
      return instance.getPhoneBytes();
    }
    public Builder setPhoneBytes(ByteString value) {
      copyOnWrite();
      instance.setPhoneBytes(value);
      return this;
    }
    public Builder setPhone(String value) {
      copyOnWrite();
      instance.setPhone(value);
      return this;
    }
    public Builder clearPhone() {
      copyOnWrite();
      instance.clearPhone();
      return this;
    }

    @Override
    public String getMessage() {
      return instance.getMessage();
    }
    @Override
    public ByteString getMessageBytes() {
      return instance.getMessageBytes();
    }
    public Builder setMessageBytes(ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }
    public Builder setMessage(String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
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
        return new SaveVerifiedPhoneResultDTO();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "saved_",
              "phone_",
              "message_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007" +
              "\u0002\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SaveVerifiedPhoneResultDTO> parser = PARSER;
        if (parser == null) {
          synchronized (SaveVerifiedPhoneResultDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SaveVerifiedPhoneResultDTO>(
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

  private static final SaveVerifiedPhoneResultDTO DEFAULT_INSTANCE;
  static {
    SaveVerifiedPhoneResultDTO defaultInstance = new SaveVerifiedPhoneResultDTO();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SaveVerifiedPhoneResultDTO.class, defaultInstance);
  }

  public static SaveVerifiedPhoneResultDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SaveVerifiedPhoneResultDTO> PARSER;

  public static Parser<SaveVerifiedPhoneResultDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
