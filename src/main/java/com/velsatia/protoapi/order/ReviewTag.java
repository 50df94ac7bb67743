package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class ReviewTag extends
    GeneratedMessageLite<ReviewTag, ReviewTag.Builder> implements
    ReviewTagOrBuilder {
  private ReviewTag() {
  }

  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  @Override
  public long getId() {
    return id_;
  }
  private void setId(long value) {
    id_ = value;
  }
  private void clearId() {
    id_ = 0L;
  }

  public static final int TAG_FIELD_NUMBER = 2;
  private String tag_ = "";
  @Override
  public String getTag() {
    return tag_;
  }
  @Override
  public ByteString getTagBytes() {
    return ByteString.copyFromUtf8(tag_);
  }
  private void setTag(String value) {
    value.getClass();
    tag_ = value;
  }
  private void clearTag() {
    tag_ = getDefaultInstance().getTag();
  }
  private void setTagBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    tag_ = value.toStringUtf8();
  }

  public static final int CHECKED_FIELD_NUMBER = 3;
  private boolean checked_;
  @Override
  public boolean getChecked() {
    return checked_;
  }
  private void setChecked(boolean value) {
    checked_ = value;
  }
  private void clearChecked() {
    checked_ = false;
  }

  public static ReviewTag parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ReviewTag parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ReviewTag parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ReviewTag prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ReviewTag, Builder> implements
      ReviewTagOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getId() {
      return instance.getId();
    }
    public Builder setId(long value) {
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
    public String getTag() {
      return instance.getTag();
    }
    @Override
    public ByteString getTagBytes() {
      return instance.getTagBytes();
    }
    public Builder setTagBytes(ByteString value) {
      copyOnWrite();
      instance.setTagBytes(value);
      return this;
    }
    public Builder setTag(String value) {
      copyOnWrite();
      instance.setTag(value);
      return this;
    }
    public Builder clearTag() {
      copyOnWrite();
      instance.clearTag();
      return this;
    }

    @Override
    public boolean getChecked() {
      return instance.getChecked();
    }
    public Builder setChecked(boolean value) {
      copyOnWrite();
      instance.setChecked(value);
      return this;
    }
    public Builder clearChecked() {
      copyOnWrite();
      instance.clearChecked();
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
        return new ReviewTag();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "id_",
              "tag_",
              "checked_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002" +
              "\u0002\u0208\u0003\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ReviewTag> parser = PARSER;
        if (parser == null) {
          synchronized (ReviewTag.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ReviewTag>(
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

  private static final ReviewTag DEFAULT_INSTANCE;
  static {
    ReviewTag defaultInstance = new ReviewTag();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ReviewTag.class, defaultInstance);
  }

  public static ReviewTag getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ReviewTag> PARSER;

  public static Parser<ReviewTag> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
