package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class SelectedPackageInfo extends
    GeneratedMessageLite<SelectedPackageInfo, SelectedPackageInfo.Builder> implements
    SelectedPackageInfoOrBuilder {
  private SelectedPackageInfo() {
  }

  public static final int PACKAGE_KEY_FIELD_NUMBER = 1;
  private String packageKey_ = "";
  @Override
  public String getPackageKey() {
    return packageKey_;
  }
  @Override
  public ByteString getPackageKeyBytes() {
    return ByteString.copyFromUtf8(packageKey_);
  }
  private void setPackageKey(String value) {
    value.getClass();
    packageKey_ = value;
  }
  private void clearPackageKey() {
    packageKey_ = getDefaultInstance().getPackageKey();
  }
  private void setPackageKeyBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    packageKey_ = value.toStringUtf8();
  }

  public static final int SHIPPING_METHOD_ID_FIELD_NUMBER = 2;
  private long shippingMethodId_;
  @Override
  public long getShippingMethodId() {
    return shippingMethodId_;
  }
  private void setShippingMethodId(long value) {
    shippingMethodId_ = value;
  }
  private void clearShippingMethodId() {
    shippingMethodId_ = 0L;
  }

  public static SelectedPackageInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SelectedPackageInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SelectedPackageInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(SelectedPackageInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SelectedPackageInfo, Builder> implements
      SelectedPackageInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getPackageKey() {
      return instance.getPackageKey();
    }
    @Override
    public ByteString getPackageKeyBytes() {
      return instance.getPackageKeyBytes();
    }
    public Builder setPackageKeyBytes(ByteString value) {
      copyOnWrite();
      instance.setPackageKeyBytes(value);
      return this;
    }
    public Builder setPackageKey(String value) {
      copyOnWrite();
      instance.setPackageKey(value);
      return this;
    }
    public Builder clearPackageKey() {
      copyOnWrite();
      instance.clearPackageKey();
      return this;
    }

    @Override
    public long getShippingMethodId() {
      return instance.getShippingMethodId();
    }
    public Builder setShippingMethodId(long value) {
      copyOnWrite();
      instance.setShippingMethodId(value);
      return this;
    }
    public Builder clearShippingMethodId() {
      copyOnWrite();
      instance.clearShippingMethodId();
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
        return new SelectedPackageInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "packageKey_",
              "shippingMethodId_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SelectedPackageInfo> parser = PARSER;
        if (parser == null) {
          synchronized (SelectedPackageInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SelectedPackageInfo>(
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

  private static final SelectedPackageInfo DEFAULT_INSTANCE;
  static {
    SelectedPackageInfo defaultInstance = new SelectedPackageInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SelectedPackageInfo.class, defaultInstance);
  }

  public static SelectedPackageInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SelectedPackageInfo> PARSER;

  public static Parser<SelectedPackageInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
