package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class MaterialVo extends
    GeneratedMessageLite<MaterialVo, MaterialVo.Builder> implements
    MaterialVoOrBuilder {
  private MaterialVo() {
  }

  public static final int IMAGE_URL_FIELD_NUMBER = 1;
  private String imageUrl_ = "";
  @Override
  public String getImageUrl() {
    return imageUrl_;
  }
  @Override
  public ByteString getImageUrlBytes() {
    return ByteString.copyFromUtf8(imageUrl_);
  }
  private void setImageUrl(String value) {
    value.getClass();
    imageUrl_ = value;
  }
  private void clearImageUrl() {
    imageUrl_ = getDefaultInstance().getImageUrl();
  }
  private void setImageUrlBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    imageUrl_ = value.toStringUtf8();
  }

  public static final int TITLE_FIELD_NUMBER = 2;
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

  public static final int LINK_FIELD_NUMBER = 3;
  private String link_ = "";
  @Override
  public String getLink() {
    return link_;
  }
  @Override
  public ByteString getLinkBytes() {
    return ByteString.copyFromUtf8(link_);
  }
  private void setLink(String value) {
    value.getClass();
    link_ = value;
  }
  private void clearLink() {
    link_ = getDefaultInstance().getLink();
  }
  private void setLinkBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    link_ = value.toStringUtf8();
  }

  public static MaterialVo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static MaterialVo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static MaterialVo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(MaterialVo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MaterialVo, Builder> implements
      MaterialVoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getImageUrl() {
      return instance.getImageUrl();
    }
    @Override
    public ByteString getImageUrlBytes() {
      return instance.getImageUrlBytes();
    }
    public Builder setImageUrlBytes(ByteString value) {
      copyOnWrite();
      instance.setImageUrlBytes(value);
      return this;
    }
    public Builder setImageUrl(String value) {
      copyOnWrite();
      instance.setImageUrl(value);
      return this;
    }
    public Builder clearImageUrl() {
      copyOnWrite();
      instance.clearImageUrl();
      return this;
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
    public String getLink() {
      return instance.getLink();
    }
    @Override
    public ByteString getLinkBytes() {
      return instance.getLinkBytes();
    }
    public Builder setLinkBytes(ByteString value) {
      copyOnWrite();
      instance.setLinkBytes(value);
      return this;
    }
    public Builder setLink(String value) {
      copyOnWrite();
      instance.setLink(value);
      return this;
    }
    public Builder clearLink() {
      copyOnWrite();
      instance.clearLink();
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
        return new MaterialVo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "imageUrl_",
              "title_",
              "link_",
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
        Parser<MaterialVo> parser = PARSER;
        if (parser == null) {
          synchronized (MaterialVo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MaterialVo>(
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

  private static final MaterialVo DEFAULT_INSTANCE;
  static {
    MaterialVo defaultInstance = new MaterialVo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MaterialVo.class, defaultInstance);
  }

  public static MaterialVo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MaterialVo> PARSER;

  public static Parser<MaterialVo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
