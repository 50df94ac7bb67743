package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class TrackEvent extends
    GeneratedMessageLite<TrackEvent, TrackEvent.Builder> implements
    TrackEventOrBuilder {
  private TrackEvent() {
  }

  public static final int TITLE_FIELD_NUMBER = 1;
  private String title_ = "";
  @Override
  public String getTitle() {
    return title_;
  }
  @Override
  public ByteString getTitleBytes() {
    return ByteString.copyFromUtf8(title_);
  }
  private void setTitle(String value) {
    value.getClass();
    title_ = value;
  }
  private void clearTitle() {
    title_ = getDefaultInstance().getTitle();
  }
  private void setTitleBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
  }

  public static final int VALUE_FIELD_NUMBER = 2;
  private String value_ = "";
  @Override
  public String getValue() {
    return value_;
  }
  @Override
  public ByteString getValueBytes() {
    return ByteString.copyFromUtf8(value_);
  }
  private void setValue(String value) {
    value.getClass();
    value_ = value;
  }
  private void clearValue() {
    value_ = getDefaultInstance().getValue();
  }
  private void setValueBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    value_ = value.toStringUtf8();
  }

  public static final int TYPE_FIELD_NUMBER = 3;
  private int type_;
  @Override
  public int getType() {
    return type_;
  }
  private void setType(int value) {
    type_ = value;
  }
  private void clearType() {
    type_ = 0;
  }

  public static final int EVENT_TIME_FIELD_NUMBER = 4;
  private long eventTime_;
  @Override
  public long getEventTime() {
    return eventTime_;
  }
  private void setEventTime(long value) {
    eventTime_ = value;
  }
  private void clearEventTime() {
    eventTime_ = 0L;
  }

  public static final int EVENT_STATUS_FIELD_NUMBER = 5;
  private long eventStatus_;
  @Override
  public long getEventStatus() {
    return eventStatus_;
  }
  private void setEventStatus(long value) {
    eventStatus_ = value;
  }
  private void clearEventStatus() {
    eventStatus_ = 0L;
  }

  public static final int EXTRA_LINK_FIELD_NUMBER = 6;
  private String extraLink_ = "";
  @Override
  public String getExtraLink() {
    return extraLink_;
  }
  @Override
  public ByteString getExtraLinkBytes() {
    return ByteString.copyFromUtf8(extraLink_);
  }
  private void setExtraLink(String value) {
    value.getClass();
    extraLink_ = value;
  }
  private void clearExtraLink() {
    extraLink_ = getDefaultInstance().getExtraLink();
  }
  private void setExtraLinkBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    extraLink_ = value.toStringUtf8();
  }

  public static TrackEvent parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TrackEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TrackEvent parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(TrackEvent prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TrackEvent, Builder> implements
      TrackEventOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getTitle() {
      return instance.getTitle();
    }
    @Override
    public ByteString getTitleBytes() {
      return instance.getTitleBytes();
    }
    public Builder setTitleBytes(ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }
    public Builder setTitle(String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }

    @Override
    public String getValue() {
      return instance.getValue();
    }
    @Override
    public ByteString getValueBytes() {
      return instance.getValueBytes();
    }
    public Builder setValueBytes(ByteString value) {
      copyOnWrite();
      instance.setValueBytes(value);
      return this;
    }
    public Builder setValue(String value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    public Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }

    @Override
    public int getType() {
      return instance.getType();
    }
    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    @Override
    public long getEventTime() {
      return instance.getEventTime();
    }
    public Builder setEventTime(long value) {
      copyOnWrite();
      instance.setEventTime(value);
      return this;
    }
    public Builder clearEventTime() {
      copyOnWrite();
      instance.clearEventTime();
      return this;
    }

    @Override
    public long getEventStatus() {
      return instance.getEventStatus();
    }
    public Builder setEventStatus(long value) {
      copyOnWrite();
      instance.setEventStatus(value);
      return this;
    }
    public Builder clearEventStatus() {
      copyOnWrite();
      instance.clearEventStatus();
      return this;
    }

    @Override
    public String getExtraLink() {
      return instance.getExtraLink();
    }
    @Override
    public ByteString getExtraLinkBytes() {
      return instance.getExtraLinkBytes();
    }
    public Builder setExtraLinkBytes(ByteString value) {
      copyOnWrite();
      instance.setExtraLinkBytes(value);
      return this;
    }
    public Builder setExtraLink(String value) {
      copyOnWrite();
      instance.setExtraLink(value);
      return this;
    }
    public Builder clearExtraLink() {
      copyOnWrite();
      instance.clearExtraLink();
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
        return new TrackEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "title_",
              "value_",
              "type_",
              "eventTime_",
              "eventStatus_",
              "extraLink_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0208\u0003\u0004\u0004\u0002\u0005\u0002\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TrackEvent> parser = PARSER;
        if (parser == null) {
          synchronized (TrackEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TrackEvent>(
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

  private static final TrackEvent DEFAULT_INSTANCE;
  static {
    TrackEvent defaultInstance = new TrackEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TrackEvent.class, defaultInstance);
  }

  public static TrackEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TrackEvent> PARSER;

  public static Parser<TrackEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
