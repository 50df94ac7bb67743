package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class WarnTip extends
    GeneratedMessageLite<WarnTip, WarnTip.Builder> implements
    WarnTipOrBuilder {
  private WarnTip() {
  }

  public static final int ID_FIELD_NUMBER = 1;
  private int id_;
  @Override
  public int getId() {
    return id_;
  }
  private void setId(int value) {
    id_ = value;
  }
  private void clearId() {
    id_ = 0;
  }

  public static final int CONTENT_FIELD_NUMBER = 2;
  private String content_ = "";
  @Override
  public String getContent() {
    return content_;
  }
  @Override
  public ByteString getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }
  private void setContent(String value) {
    value.getClass();
    content_ = value;
  }
  private void clearContent() {
    content_ = getDefaultInstance().getContent();
  }
  private void setContentBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
  }

  public static final int SHORT_TIP_FIELD_NUMBER = 3;
  private String shortTip_ = "";
  @Override
  public String getShortTip() {
    return shortTip_;
  }
  @Override
  public ByteString getShortTipBytes() {
    return ByteString.copyFromUtf8(shortTip_);
  }
  private void setShortTip(String value) {
    value.getClass();
    shortTip_ = value;
  }
  private void clearShortTip() {
    shortTip_ = getDefaultInstance().getShortTip();
  }
  private void setShortTipBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    shortTip_ = value.toStringUtf8();
  }

  public static WarnTip parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WarnTip parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WarnTip parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(WarnTip prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WarnTip, Builder> implements
      WarnTipOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getId() {
      return instance.getId();
    }
    public Builder setId(int value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    @Override
    public String getContent() {
      return instance.getContent();
    }
    @Override
    public ByteString getContentBytes() {
      return instance.getContentBytes();
    }
    public Builder setContentBytes(ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }
    public Builder setContent(String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }

    @Override
    public String getShortTip() {
      return instance.getShortTip();
    }
    @Override
    public ByteString getShortTipBytes() {
      return instance.getShortTipBytes();
    }
    public Builder setShortTipBytes(ByteString value) {
      copyOnWrite();
      instance.setShortTipBytes(value);
      return this;
    }
    public Builder setShortTip(String value) {
      copyOnWrite();
      instance.setShortTip(value);
      return this;
    }
    public Builder clearShortTip() {
      copyOnWrite();
      instance.clearShortTip();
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
        return new WarnTip();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "id_",
              "content_",
              "shortTip_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004" +
              "\u0002\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<WarnTip> parser = PARSER;
        if (parser == null) {
          synchronized (WarnTip.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WarnTip>(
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

  private static final WarnTip DEFAULT_INSTANCE;
  static {
    WarnTip defaultInstance = new WarnTip();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      WarnTip.class, defaultInstance);
  }

  public static WarnTip getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WarnTip> PARSER;

  public static Parser<WarnTip> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
