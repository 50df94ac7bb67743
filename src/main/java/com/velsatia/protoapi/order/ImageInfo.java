package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class ImageInfo extends
    GeneratedMessageLite<ImageInfo, ImageInfo.Builder> implements
    ImageInfoOrBuilder {
  private ImageInfo() {
  }

  public static final int URL_FIELD_NUMBER = 1;
  private String url_ = "";
  @Override
  public String getUrl() {
    return url_;
  }
  @Override
  public ByteString getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }
  private void setUrl(String value) {
    value.getClass();
    url_ = value;
  }
  private void clearUrl() {
    url_ = getDefaultInstance().getUrl();
  }
  private void setUrlBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();
  }

  public static final int WIDTH_FIELD_NUMBER = 2;
  private int width_;
  @Override
  public int getWidth() {
    return width_;
  }
  private void setWidth(int value) {
    width_ = value;
  }
  private void clearWidth() {
    width_ = 0;
  }

  public static final int HEIGHT_FIELD_NUMBER = 3;
  private int height_;
  @Override
  public int getHeight() {
    return height_;
  }
  private void setHeight(int value) {
    height_ = value;
  }
  private void clearHeight() {
    height_ = 0;
  }

  public static final int IS_VIDEO_FIELD_NUMBER = 4;
  private boolean isVideo_;
  @Override
  public boolean getIsVideo() {
    return isVideo_;
  }
  private void setIsVideo(boolean value) {
    isVideo_ = value;
  }
  private void clearIsVideo() {
    isVideo_ = false;
  }

  public static ImageInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ImageInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ImageInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ImageInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ImageInfo, Builder> implements
      ImageInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getUrl() {
      return instance.getUrl();
    }
    @Override
    public ByteString getUrlBytes() {
      return instance.getUrlBytes();
    }
    public Builder setUrlBytes(ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }
    public Builder setUrl(String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }

    @Override
    public int getWidth() {
      return instance.getWidth();
    }
    public Builder setWidth(int value) {
      copyOnWrite();
      instance.setWidth(value);
      return this;
    }
    public Builder clearWidth() {
      copyOnWrite();
      instance.clearWidth();
      return this;
    }

    @Override
    public int getHeight() {
      return instance.getHeight();
    }
    public Builder setHeight(int value) {
      copyOnWrite();
      instance.setHeight(value);
      return this;
    }
    public Builder clearHeight() {
      copyOnWrite();
      instance.clearHeight();
      return this;
    }

    @Override
    public boolean getIsVideo() {
      return instance.getIsVideo();
    }
    public Builder setIsVideo(boolean value) {
      copyOnWrite();
      instance.setIsVideo(value);
      return this;
    }
    public Builder clearIsVideo() {
      copyOnWrite();
      instance.clearIsVideo();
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
        return new ImageInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "url_",
              "width_",
              "height_",
              "isVideo_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0004\u0003\u0004\u0004\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ImageInfo> parser = PARSER;
        if (parser == null) {
          synchronized (ImageInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ImageInfo>(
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

  private static final ImageInfo DEFAULT_INSTANCE;
  static {
    ImageInfo defaultInstance = new ImageInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ImageInfo.class, defaultInstance);
  }

  public static ImageInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ImageInfo> PARSER;

  public static Parser<ImageInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
