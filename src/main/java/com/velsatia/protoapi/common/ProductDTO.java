package com.velsatia.protoapi.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProductDTO extends GeneratedMessageLite<ProductDTO, ProductDTO.Builder>
    implements ProductDTOOrBuilder {
  private String productId_;
  private String productsKey_;
  private String skuCode_;
  private String sequence_;
  private String qty_;
  private String lsin_;

  private ProductDTO() {
    productId_ = "";
    productsKey_ = "";
    skuCode_ = "";
    sequence_ = "";
    qty_ = "";
    lsin_ = "";
  }
  public static final int LSIN_FIELD_NUMBER = 1;
  public static final int PRODUCT_ID_FIELD_NUMBER = 2;
  public static final int PRODUCTS_KEY_FIELD_NUMBER = 3;
  public static final int SKUCODE_FIELD_NUMBER = 4;
  public static final int SEQUENCE_FIELD_NUMBER = 5;
  public static final int QTY_FIELD_NUMBER = 6;

  public String getLsin() {
    return lsin_;
  }

  public ByteString getLsinBytes() {
    return ByteString.copyFromUtf8(lsin_);
  }

  public String getProductId() {
    return productId_;
  }

  public ByteString getProductIdBytes() {
    return ByteString.copyFromUtf8(productId_);
  }

  public String getProductsKey() {
    return productsKey_;
  }

  public ByteString getProductsKeyBytes() {
    return ByteString.copyFromUtf8(productsKey_);
  }

  public String getSkuCode() {
    return skuCode_;
  }

  public ByteString getSkuCodeBytes() {
    return ByteString.copyFromUtf8(skuCode_);
  }

  public String getSequence() {
    return sequence_;
  }

  public ByteString getSequenceBytes() {
    return ByteString.copyFromUtf8(sequence_);
  }

  public String getQty() {
    return qty_;
  }

  public ByteString getQtyBytes() {
    return ByteString.copyFromUtf8(qty_);
  }

  public static void resetLsin(ProductDTO protoBuffer) {
    protoBuffer.clearLsin();
  }
  private void clearLsin() {
    lsin_ = getDefaultInstance().getLsin();
  }

  public static void putLsin(ProductDTO protoBuffer, String value) {
    protoBuffer.setLsin(value);
  }
  private void setLsin(String value)  {
    // null check
    value.getClass();
    lsin_ = value;
  }

  public static void putLsinBytes(ProductDTO protoBuffer, ByteString value) {
    protoBuffer.setLsinBytes(value);
  }
  private void setLsinBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    lsin_ = value.toStringUtf8();
  }

  public static void resetProductId(ProductDTO protoBuffer) {
    protoBuffer.clearProductId();
  }
  private void clearProductId() {
    productId_ = getDefaultInstance().getProductId();
  }

  public static void putProductId(ProductDTO protoBuffer, String value) {
    protoBuffer.setProductId(value);
  }
  private void setProductId(String value)  {
    // null check
    value.getClass();
    productId_ = value;
  }

  public static void putProductIdBytes(ProductDTO protoBuffer, ByteString value) {
    protoBuffer.setProductIdBytes(value);
  }
  private void setProductIdBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    productId_ = value.toStringUtf8();
  }

  public static void resetProductsKey(ProductDTO protoBuffer) {
    protoBuffer.clearProductsKey();
  }
  private void clearProductsKey() {
    productsKey_ = getDefaultInstance().getProductsKey();
  }

  public static void putProductsKey(ProductDTO protoBuffer, String value) {
    protoBuffer.setProductsKey(value);
  }
  private void setProductsKey(String value)  {
    // null check
    value.getClass();
    productsKey_ = value;
  }

  public static void putProductsKeyBytes(ProductDTO protoBuffer, ByteString value) {
    protoBuffer.setProductsKeyBytes(value);
  }
  private void setProductsKeyBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    productsKey_ = value.toStringUtf8();
  }

  public static void resetSkuCode(ProductDTO protoBuffer) {
    protoBuffer.clearSkuCode();
  }
  private void clearSkuCode() {
    skuCode_ = getDefaultInstance().getSkuCode();
  }

  public static void putSkuCode(ProductDTO protoBuffer, String value) {
    protoBuffer.setSkuCode(value);
  }
  private void setSkuCode(String value) {
    // null check
    value.getClass();
    skuCode_ = value;
  }

  public static void putSkuCodeBytes(ProductDTO protoBuffer, ByteString value) {
    protoBuffer.setSkuCodeBytes(value);
  }
  private void setSkuCodeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    skuCode_ = value.toStringUtf8();
  }

  public static void resetSequence(ProductDTO protoBuffer) {
    protoBuffer.clearSequence();
  }
  private void clearSequence() {
    sequence_ = getDefaultInstance().getSequence();
  }

  public static void putSequence(ProductDTO protoBuffer, String value) {
    protoBuffer.setSequence(value);
  }
  private void setSequence(String value)  {
    // null check
    value.getClass();
    sequence_ = value;
  }

  public static void putSequenceBytes(ProductDTO protoBuffer, ByteString value) {
    protoBuffer.setSequenceBytes(value);
  }
  private void setSequenceBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    sequence_ = value.toStringUtf8();
  }

  public static void resetQty(ProductDTO protoBuffer) {
    protoBuffer.clearQty();
  }
  private void clearQty() {
    qty_ = getDefaultInstance().getQty();
  }

  public static void putQty(ProductDTO protoBuffer, String value) {
    protoBuffer.setQty(value);
  }
  private void setQty(String value)  {
    // null check
    value.getClass();
    qty_ = value;
  }

  public static void putQtyBytes(ProductDTO protoBuffer, ByteString value) {
    protoBuffer.setQtyBytes(value);
  }
  private void setQtyBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    qty_ = value.toStringUtf8();
  }

  public static ProductDTO defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static ProductDTO parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static ProductDTO parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProductDTO parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProductDTO parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProductDTO parseFrom(InputStream input) throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProductDTO parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProductDTO parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProductDTO parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProductDTO parseFrom(CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProductDTO parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ProductDTO parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException{
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProductDTO parseFrom(
          ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException{
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ProductDTO prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ProductDTO}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ProductDTO, Builder>
      implements
      ProductDTOOrBuilder {
    // Construct using ProductDTO.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder(int ignored) {
      this();
    }

    /**
     * @return The lsin.
     */
    @Override
    public String getLsin() {
      return instance.getLsin();
    }

    public Builder clearLsin() {
      copyOnWrite();
      instance.clearLsin();
      return this;
    }

    /**
     * @param value The lsin to set.
     * @return This builder for chaining.
     */
    public Builder setLsin(
        String value) {
      copyOnWrite();
      instance.setLsin(value);
      return this;
    }

    /**
     * @return The bytes for lsin.
     */
    @Override
    public ByteString getLsinBytes() {
      return instance.getLsinBytes();
    }

    /**
     * @param value The bytes for lsin to set.
     * @return This builder for chaining.
     */
    public Builder setLsinBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLsinBytes(value);
      return this;
    }

    /**
     * @return The productId.
     */
    @Override
    public String getProductId() {
      return instance.getProductId();
    }

    public Builder clearProductId() {
      copyOnWrite();
      instance.clearProductId();
      return this;
    }

    /**
     * @param value The productId to set.
     * @return This builder for chaining.
     */
    public Builder setProductId(
        String value) {
      copyOnWrite();
      instance.setProductId(value);
      return this;
    }

    /**
     * @return The bytes for productId.
     */
    @Override
    public ByteString getProductIdBytes() {
      return instance.getProductIdBytes();
    }

    /**
     * @param value The bytes for productId to set.
     * @return This builder for chaining.
     */
    public Builder setProductIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setProductIdBytes(value);
      return this;
    }

    /**
     * @return The productsKey.
     */
    @Override
    public String getProductsKey() {
      return instance.getProductsKey();
    }

    public Builder clearProductsKey() {
      copyOnWrite();
      instance.clearProductsKey();
      return this;
    }

    /**
     * @param value The productsKey to set.
     * @return This builder for chaining.
     */
    public Builder setProductsKey(
        String value) {
      copyOnWrite();
      instance.setProductsKey(value);
      return this;
    }

    /**
     * @return The bytes for productsKey.
     */
    @Override
    public ByteString getProductsKeyBytes() {
      return instance.getProductsKeyBytes();
    }

    /**
     * @param value The bytes for productsKey to set.
     * @return This builder for chaining.
     */
    public Builder setProductsKeyBytes(
        ByteString value) {
      copyOnWrite();
      instance.setProductsKeyBytes(value);
      return this;
    }

    /**
     * @return The skuCode.
     */
    @Override
    public String getSkuCode() {
      return instance.getSkuCode();
    }

    public Builder clearSkuCode() {
      copyOnWrite();
      instance.clearSkuCode();
      return this;
    }

    /**
     * @param value The skuCode to set.
     * @return This builder for chaining.
     */
    public Builder setSkuCode(
        String value) {
      copyOnWrite();
      instance.setSkuCode(value);
      return this;
    }

    /**
     * @return The bytes for skuCode.
     */
    @Override
    public ByteString getSkuCodeBytes() {
      return instance.getSkuCodeBytes();
    }

    /**
     * @param value The bytes for skuCode to set.
     * @return This builder for chaining.
     */
    public Builder setSkuCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSkuCodeBytes(value);
      return this;
    }

    /**
     * @return The sequence.
     */
    @Override
    public String getSequence() {
      return instance.getSequence();
    }

    public Builder clearSequence() {
      copyOnWrite();
      instance.clearSequence();
      return this;
    }

    /**
     * @param value The sequence to set.
     * @return This builder for chaining.
     */
    public Builder setSequence(
        String value) {
      copyOnWrite();
      instance.setSequence(value);
      return this;
    }

    /**
     * @return The bytes for sequence.
     */
    @Override
    public ByteString getSequenceBytes() {
      return instance.getSequenceBytes();
    }

    /**
     * @param value The bytes for sequence to set.
     * @return This builder for chaining.
     */
    public Builder setSequenceBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSequenceBytes(value);
      return this;
    }

    /**
     * @return The qty.
     */
    @Override
    public String getQty() {
      return instance.getQty();
    }

    public Builder clearQty() {
      copyOnWrite();
      instance.clearQty();
      return this;
    }

    /**
     * @param value The qty to set.
     * @return This builder for chaining.
     */
    public Builder setQty(
        String value) {
      copyOnWrite();
      instance.setQty(value);
      return this;
    }

    /**
     * @return The bytes for qty.
     */
    @Override
    public ByteString getQtyBytes() {
      return instance.getQtyBytes();
    }

    /**
     * @param value The bytes for qty to set.
     * @return This builder for chaining.
     */
    public Builder setQtyBytes(
        ByteString value) {
      copyOnWrite();
      instance.setQtyBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProductDTO();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "lsin_", "productId_", "productsKey_", "skuCode_", "sequence_", "qty_",
          };
        String info =
            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
            + "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ProductDTO> parser = PARSER;
        if (parser == null) {
          synchronized (ProductDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProductDTO>(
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


  private static final ProductDTO DEFAULT_INSTANCE;
  static {
    ProductDTO defaultInstance = new ProductDTO();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProductDTO.class, defaultInstance);
  }

  public static ProductDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ProductDTO> PARSER;

  public static Parser<ProductDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
