package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class FlashDisplayInfo extends
    GeneratedMessageLite<FlashDisplayInfo, FlashDisplayInfo.Builder> implements
    FlashDisplayInfoOrBuilder {
  private FlashDisplayInfo() {
  }

  public static final int IS_FLASH_FIELD_NUMBER = 1;
  private boolean isFlash_;
  @Override
  public boolean getIsFlash() {
    return isFlash_;
  }
  private void setIsFlash(boolean value) {
    isFlash_ = value;
  }
  private void clearIsFlash() {
    isFlash_ = false;
  }

  public static final int END_TIME_FIELD_NUMBER = 2;
  private long endTime_;
  @Override
  public long getEndTime() {
    return endTime_;
  }
  private void setEndTime(long value) {
    endTime_ = value;
  }
  private void clearEndTime() {
    endTime_ = 0L;
  }

  public static final int TIP_FIELD_NUMBER = 3;
  private String tip_ = "";
  @Override
  public String getTip() {
    return tip_;
  }
  @Override
  public ByteString getTipBytes() {
    return ByteString.copyFromUtf8(tip_);
  }
  private void setTip(String value) {
    value.getClass();
    tip_ = value;
  }
  private void clearTip() {
    tip_ = getDefaultInstance().getTip();
  }
  private void setTipBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    tip_ = value.toStringUtf8();
  }

  public static final int TIME_TO_CANCEL_FIELD_NUMBER = 4;
  private long timeToCancel_;
  @Override
  public long getTimeToCancel() {
    return timeToCancel_;
  }
  private void setTimeToCancel(long value) {
    timeToCancel_ = value;
  }
  private void clearTimeToCancel() {
    timeToCancel_ = 0L;
  }

  public static FlashDisplayInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static FlashDisplayInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static FlashDisplayInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(FlashDisplayInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FlashDisplayInfo, Builder> implements
      FlashDisplayInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean getIsFlash() {
      return instance.getIsFlash();
    }
    public Builder setIsFlash(boolean value) {
      copyOnWrite();
      instance.setIsFlash(value);
      return this;
    }
    public Builder clearIsFlash() {
      copyOnWrite();
      instance.clearIsFlash();
      return this;
    }

    @Override
    public long getEndTime() {
      return instance.getEndTime();
    }
    public Builder setEndTime(long value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    @Override
    public String getTip() {
      return instance.getTip();
    }
    @Override
    public ByteString getTipBytes() {
      return instance.getTipBytes();
    }
    public Builder setTipBytes(ByteString value) {
      copyOnWrite();
      instance.setTipBytes(value);
      return this;
    }
    public Builder setTip(String value) {
      copyOnWrite();
      instance.setTip(value);
      return this;
    }
    public Builder clearTip() {
      copyOnWrite();
      instance.clearTip();
      return this;
    }

    @Override
    public long getTimeToCancel() {
      return instance.getTimeToCancel();
    }
    public Builder setTimeToCancel(long value) {
      copyOnWrite();
      instance.setTimeToCancel(value);
      return this;
    }
    public Builder clearTimeToCancel() {
      copyOnWrite();
      instance.clearTimeToCancel();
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
        return new FlashDisplayInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "isFlash_",
              "endTime_",
              "tip_",
              "timeToCancel_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007" +
              "\u0002\u0002\u0003\u0208\u0004\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<FlashDisplayInfo> parser = PARSER;
        if (parser == null) {
          synchronized (FlashDisplayInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FlashDisplayInfo>(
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

  private static final FlashDisplayInfo DEFAULT_INSTANCE;
  static {
    FlashDisplayInfo defaultInstance = new FlashDisplayInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      FlashDisplayInfo.class, defaultInstance);
  }

  public static FlashDisplayInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<FlashDisplayInfo> PARSER;

  public static Parser<FlashDisplayInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
