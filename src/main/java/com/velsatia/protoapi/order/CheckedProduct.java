package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class CheckedProduct extends
    GeneratedMessageLite<CheckedProduct, CheckedProduct.Builder> implements
    CheckedProductOrBuilder {
  private CheckedProduct() {
  }

  public static final int PRODUCT_KEY_FIELD_NUMBER = 1;
  private String productKey_ = "";
  @Override
  public String getProductKey() {
    return productKey_;
  }
  @Override
  public ByteString getProductKeyBytes() {
    return ByteString.copyFromUtf8(productKey_);
  }
  private void setProductKey(String value) {
    value.getClass();
    productKey_ = value;
  }
  private void clearProductKey() {
    productKey_ = getDefaultInstance().getProductKey();
  }
  private void setProductKeyBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    productKey_ = value.toStringUtf8();
  }

  public static final int PRODUCT_ID_FIELD_NUMBER = 2;
  private long productId_;
  @Override
  public long getProductId() {
    return productId_;
  }
  private void setProductId(long value) {
    productId_ = value;
  }
  private void clearProductId() {
    productId_ = 0L;
  }

  public static final int QUANTITY_FIELD_NUMBER = 3;
  private int quantity_;
  @Override
  public int getQuantity() {
    return quantity_;
  }
  private void setQuantity(int value) {
    quantity_ = value;
  }
  private void clearQuantity() {
    quantity_ = 0;
  }

  public static final int SKU_ID_FIELD_NUMBER = 4;
  private String skuId_ = "";
  @Override
  public String getSkuId() {
    return skuId_;
  }
  @Override
  public ByteString getSkuIdBytes() {
    return ByteString.copyFromUtf8(skuId_);
  }
  private void setSkuId(String value) {
    value.getClass();
    skuId_ = value;
  }
  private void clearSkuId() {
    skuId_ = getDefaultInstance().getSkuId();
  }
  private void setSkuIdBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    skuId_ = value.toStringUtf8();
  }

  public static CheckedProduct parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CheckedProduct parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CheckedProduct parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(CheckedProduct prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CheckedProduct, Builder> implements
      CheckedProductOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getProductKey() {
      return instance.getProductKey();
    }
    @Override
    public ByteString getProductKeyBytes() {
      return instance.getProductKeyBytes();
    }
    public Builder setProductKeyBytes(ByteString value) {
      copyOnWrite();
      instance.setProductKeyBytes(value);
      return this;
    }
    public Builder setProductKey(String value) {
      copyOnWrite();
      instance.setProductKey(value);
      return this;
    }
    public Builder clearProductKey() {
      copyOnWrite();
      instance.clearProductKey();
      return this;
    }

    @Override
    public long getProductId() {
      return instance.getProductId();
    }
    public Builder setProductId(long value) {
      copyOnWrite();
      instance.setProductId(value);
      return this;
    }
    public Builder clearProductId() {
      copyOnWrite();
      instance.clearProductId();
      return this;
    }

    @Override
    public int getQuantity() {
      return instance.getQuantity();
    }
    public Builder setQuantity(int value) {
      copyOnWrite();
      instance.setQuantity(value);
      return this;
    }
    public Builder clearQuantity() {
      copyOnWrite();
      instance.clearQuantity();
      return this;
    }

    @Override
    public String getSkuId() {
      return instance.getSkuId();
    }
    @Override
    public ByteString getSkuIdBytes() {
      return instance.getSkuIdBytes();
    }
    public Builder setSkuIdBytes(ByteString value) {
      copyOnWrite();
      instance.setSkuIdBytes(value);
      return this;
    }
    public Builder setSkuId(String value) {
      copyOnWrite();
      instance.setSkuId(value);
      return this;
    }
    public Builder clearSkuId() {
      copyOnWrite();
      instance.clearSkuId();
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
        return new CheckedProduct();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "productKey_",
              "productId_",
              "quantity_",
              "skuId_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0002\u0003\u0004\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CheckedProduct> parser = PARSER;
        if (parser == null) {
          synchronized (CheckedProduct.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CheckedProduct>(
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

  private static final CheckedProduct DEFAULT_INSTANCE;
  static {
    CheckedProduct defaultInstance = new CheckedProduct();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CheckedProduct.class, defaultInstance);
  }

  public static CheckedProduct getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CheckedProduct> PARSER;

  public static Parser<CheckedProduct> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
