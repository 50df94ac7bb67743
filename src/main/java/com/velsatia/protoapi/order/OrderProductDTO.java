package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class OrderProductDTO extends
    GeneratedMessageLite<OrderProductDTO, OrderProductDTO.Builder> implements
    OrderProductDTOOrBuilder {
  private OrderProductDTO() {
  }

  public static final int PRODUCT_ID_FIELD_NUMBER = 1;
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

  public static final int PRODUCT_NAME_FIELD_NUMBER = 2;
  private String productName_ = "";
  @Override
  public String getProductName() {
    return productName_;
  }
  @Override
  public ByteString getProductNameBytes() {
    return ByteString.copyFromUtf8(productName_);
  }
  private void setProductName(String value) {
    value.getClass();
    productName_ = value;
  }
  private void clearProductName() {
    productName_ = getDefaultInstance().getProductName();
  }
  private void setProductNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    productName_ = value.toStringUtf8();
  }

  public static final int PRICE_FIELD_NUMBER = 3;
  private String price_ = "";
  @Override
  public String getPrice() {
    return price_;
  }
  @Override
  public ByteString getPriceBytes() {
    return ByteString.copyFromUtf8(price_);
  }
  private void setPrice(String value) {
    value.getClass();
    price_ = value;
  }
  private void clearPrice() {
    price_ = getDefaultInstance().getPrice();
  }
  private void setPriceBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    price_ = value.toStringUtf8();
  }

  public static final int QUANTITY_FIELD_NUMBER = 4;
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

  public static final int IMAGE_URL_FIELD_NUMBER = 5;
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

  public static OrderProductDTO parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderProductDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderProductDTO parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(OrderProductDTO prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OrderProductDTO, Builder> implements
      OrderProductDTOOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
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
    public String getProductName() {
      return instance.getProductName();
    }
    @Override
    public ByteString getProductNameBytes() {
      return instance.getProductNameBytes();
    }
    public Builder setProductNameBytes(ByteString value) {
      copyOnWrite();
      instance.setProductNameBytes(value);
      return this;
    }
    public Builder setProductName(String value) {
      copyOnWrite();
      instance.setProductName(value);
      return this;
    }
    public Builder clearProductName() {
      copyOnWrite();
      instance.clearProductName();
      return this;
    }

    @Override
    public String getPrice() {
      return instance.getPrice();
    }
    @Override
    public ByteString getPriceBytes() {
      return instance.getPriceBytes();
    }
    public Builder setPriceBytes(ByteString value) {
      copyOnWrite();
      instance.setPriceBytes(value);
      return this;
    }
    public Builder setPrice(String value) {
      copyOnWrite();
      instance.setPrice(value);
      return this;
    }
    public Builder clearPrice() {
      copyOnWrite();
      instance.clearPrice();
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

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OrderProductDTO();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "productId_",
              "productName_",
              "price_",
              "quantity_",
              "imageUrl_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002" +
              "\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OrderProductDTO> parser = PARSER;
        if (parser == null) {
          synchronized (OrderProductDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderProductDTO>(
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

  private static final OrderProductDTO DEFAULT_INSTANCE;
  static {
    OrderProductDTO defaultInstance = new OrderProductDTO();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OrderProductDTO.class, defaultInstance);
  }

  public static OrderProductDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OrderProductDTO> PARSER;

  public static Parser<OrderProductDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
