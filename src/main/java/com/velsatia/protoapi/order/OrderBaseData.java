package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.velsatia.protoapi.order.OrderBaseData}
 */
public final class OrderBaseData extends
    GeneratedMessageLite<OrderBaseData, OrderBaseData.Builder> implements
    OrderBaseDataOrBuilder {
  private OrderBaseData() {
    currency_ = "";
    shippingAddressErrors_ = emptyProtobufList();
  }
  public static final int ORDERID_FIELD_NUMBER = 1;
  private long orderId_;
  /**
   * <pre>
   * 订单id
   * </pre>
   *
   * @return The orderId.
   */
  @Override
  public long getOrderId() {
    return orderId_;
  }
  /**
   * <pre>
   * 订单id
   * </pre>
   *
   * @param value The orderId to set.
   */
  private void setOrderId(long value) {
    orderId_ = value;
  }
  /**
   * <pre>
   * 订单id
   * </pre>
   */
  private void clearOrderId() {
    orderId_ = 0L;
  }

  public static final int CURRENCY_FIELD_NUMBER = 2;
  private String currency_;
  /**
   * <pre>
   *支付币种
   * </pre>
   *
   * @return The currency.
   */
  @Override
  public String getCurrency() {
    return currency_;
  }
  /**
   * <pre>
   *支付币种
   * </pre>
   *
   * @return The bytes for currency.
   */
  @Override
  public ByteString
      getCurrencyBytes() {
    return ByteString.copyFromUtf8(currency_);
  }
  /**
   * <pre>
   *支付币种
   * </pre>
   *
   * @param value The currency to set.
   */
  private void setCurrency(
      String value) {
    value.getClass();
  
    currency_ = value;
  }
  /**
   * <pre>
   *支付币种
   * </pre>
   */
  private void clearCurrency() {
    
    currency_ = getDefaultInstance().getCurrency();
  }
  /**
   * <pre>
   *支付币种
   * </pre>
   *
   * @param value The bytes for currency to set.
   */
  private void setCurrencyBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();
    
  }

  public static final int PAYAMOUNT_FIELD_NUMBER = 3;
  private DisplayText payAmount_;
  /**
   * <pre>
   *支付金额
   * </pre>
   */
  @Override
  public boolean hasPayAmount() {
    return payAmount_ != null;
  }
  /**
   * <pre>
   *支付金额
   * </pre>
   *
   * @return The payAmount.
   */
  @Override
  public DisplayText getPayAmount() {
    return payAmount_ == null ? DisplayText.getDefaultInstance() : payAmount_;
  }
  /**
   * <pre>
   *支付金额
   * </pre>
   */
  private void setPayAmount(DisplayText value) {
    value.getClass();
    payAmount_ = value;
    
    }
  /**
   * <pre>
   *支付金额
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergePayAmount(DisplayText value) {
    value.getClass();
    if (payAmount_ != null &&
        payAmount_ != DisplayText.getDefaultInstance()) {
      payAmount_ =
        DisplayText.newBuilder(payAmount_).mergeFrom(value).buildPartial();
    } else {
      payAmount_ = value;
    }
    
  }
  /**
   * <pre>
   *支付金额
   * </pre>
   */
  private void clearPayAmount() {  payAmount_ = null;
    
  }

  public static final int SKIPCHECKOUTCOUNTER_FIELD_NUMBER = 4;
  private boolean skipCheckoutCounter_;
  /**
   * @return The skipCheckoutCounter.
   */
  @Override
  public boolean getSkipCheckoutCounter() {
    return skipCheckoutCounter_;
  }
  /**
   * @param value The skipCheckoutCounter to set.
   */
  private void setSkipCheckoutCounter(boolean value) {
    
    skipCheckoutCounter_ = value;
  }
  private void clearSkipCheckoutCounter() {
    
    skipCheckoutCounter_ = false;
  }

  public static final int SHIPPINGADDRESSERRORS_FIELD_NUMBER = 5;
  private Internal.ProtobufList<String> shippingAddressErrors_;
  /**
   * <pre>
   *shipping address error
   * </pre>
   *
   * @return A list containing the shippingAddressErrors.
   */
  @Override
  public List<String>
      getShippingAddressErrorsList() {
    return shippingAddressErrors_;
  }
  /**
   * <pre>
   *shipping address error
   * </pre>
   *
   * @return The count of shippingAddressErrors.
   */
  @Override
  public int getShippingAddressErrorsCount() {
    return shippingAddressErrors_.size();
  }
  /**
   * <pre>
   *shipping address error
   * </pre>
   *
   * @param index The index of the element to return.
   * @return The shippingAddressErrors at the given index.
   */
  @Override
  public String getShippingAddressErrors(int index) {
    return shippingAddressErrors_.get(index);
  }
  /**
   * <pre>
   *shipping address error
   * </pre>
   *
   * @param index The index of the value to return.
   * @return The bytes of the shippingAddressErrors at the given index.
   */
  @Override
  public ByteString
      getShippingAddressErrorsBytes(int index) {
    return ByteString.copyFromUtf8(
        shippingAddressErrors_.get(index));
  }
  private void ensureShippingAddressErrorsIsMutable() {
    Internal.ProtobufList<String> tmp = shippingAddressErrors_;
    if (!tmp.isModifiable()) {
      shippingAddressErrors_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   *shipping address error
   * </pre>
   *
   * @param index The index to set the value at.
   * @param value The shippingAddressErrors to set.
   */
  private void setShippingAddressErrors(
      int index, String value) {
    value.getClass();
  ensureShippingAddressErrorsIsMutable();
    shippingAddressErrors_.set(index, value);
  }
  /**
   * <pre>
   *shipping address error
   * </pre>
   *
   * @param value The shippingAddressErrors to add.
   */
  private void addShippingAddressErrors(
      String value) {
    value.getClass();
  ensureShippingAddressErrorsIsMutable();
    shippingAddressErrors_.add(value);
  }
  /**
   * <pre>
   *shipping address error
   * </pre>
   *
   * @param values The shippingAddressErrors to add.
   */
  private void addAllShippingAddressErrors(
      Iterable<String> values) {
    ensureShippingAddressErrorsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, shippingAddressErrors_);
  }
  /**
   * <pre>
   *shipping address error
   * </pre>
   */
  private void clearShippingAddressErrors() {
    shippingAddressErrors_ = emptyProtobufList();
  }
  /**
   * <pre>
   *shipping address error
   * </pre>
   *
   * @param value The bytes of the shippingAddressErrors to add.
   */
  private void addShippingAddressErrorsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureShippingAddressErrorsIsMutable();
    shippingAddressErrors_.add(value.toStringUtf8());
  }

  public static final int MASTERORDERID_FIELD_NUMBER = 6;
  private long masterOrderId_;
  /**
   * <pre>
   *主订单id
   * </pre>
   *
   * @return The masterOrderId.
   */
  @Override
  public long getMasterOrderId() {
    return masterOrderId_;
  }
  /**
   * <pre>
   *主订单id
   * </pre>
   *
   * @param value The masterOrderId to set.
   */
  private void setMasterOrderId(long value) {
    
    masterOrderId_ = value;
  }
  /**
   * <pre>
   *主订单id
   * </pre>
   */
  private void clearMasterOrderId() {
    
    masterOrderId_ = 0L;
  }

  public static OrderBaseData parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OrderBaseData parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderBaseData parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OrderBaseData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderBaseData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OrderBaseData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderBaseData parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OrderBaseData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OrderBaseData parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OrderBaseData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OrderBaseData parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OrderBaseData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(OrderBaseData prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.velsatia.protoapi.order.OrderBaseData}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OrderBaseData, Builder> implements
      OrderBaseDataOrBuilder {
    // Construct using com.velsatia.protoapi.order.OrderBaseData.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * @return The orderId.
     */
    @Override
    public long getOrderId() {
      return instance.getOrderId();
    }
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * @param value The orderId to set.
     * @return This builder for chaining.
     */
    public Builder setOrderId(long value) {
      copyOnWrite();
      instance.setOrderId(value);
      return this;
    }
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearOrderId() {
      copyOnWrite();
      instance.clearOrderId();
      return this;
    }

    /**
     * <pre>
     *支付币种
     * </pre>
     *
     * @return The currency.
     */
    @Override
    public String getCurrency() {
      return instance.getCurrency();
    }
    /**
     * <pre>
     *支付币种
     * </pre>
     *
     * @return The bytes for currency.
     */
    @Override
    public ByteString
        getCurrencyBytes() {
      return instance.getCurrencyBytes();
    }
    /**
     * <pre>
     *支付币种
     * </pre>
     *
     * @param value The currency to set.
     * @return This builder for chaining.
     */
    public Builder setCurrency(
        String value) {
      copyOnWrite();
      instance.setCurrency(value);
      return this;
    }
    /**
     * <pre>
     *支付币种
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearCurrency() {
      copyOnWrite();
      instance.clearCurrency();
      return this;
    }
    /**
     * <pre>
     *支付币种
     * </pre>
     *
     * @param value The bytes for currency to set.
     * @return This builder for chaining.
     */
    public Builder setCurrencyBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCurrencyBytes(value);
      return this;
    }

    /**
     * <pre>
     *支付金额
     * </pre>
     */
    @Override
    public boolean hasPayAmount() {
      return instance.hasPayAmount();
    }
    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * @return The payAmount.
     */
    @Override
    public DisplayText getPayAmount() {
      return instance.getPayAmount();
    }
    /**
     * <pre>
     *支付金额
     * </pre>
     */
    public Builder setPayAmount(DisplayText value) {
      copyOnWrite();
      instance.setPayAmount(value);
      return this;
      }
    /**
     * <pre>
     *支付金额
     * </pre>
     */
    public Builder setPayAmount(
        DisplayText.Builder builderForValue) {
      copyOnWrite();
      instance.setPayAmount(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *支付金额
     * </pre>
     */
    public Builder mergePayAmount(DisplayText value) {
      copyOnWrite();
      instance.mergePayAmount(value);
      return this;
    }
    /**
     * <pre>
     *支付金额
     * </pre>
     */
    public Builder clearPayAmount() {  copyOnWrite();
      instance.clearPayAmount();
      return this;
    }

    /**
     * @return The skipCheckoutCounter.
     */
    @Override
    public boolean getSkipCheckoutCounter() {
      return instance.getSkipCheckoutCounter();
    }
    /**
     * @param value The skipCheckoutCounter to set.
     * @return This builder for chaining.
     */
    public Builder setSkipCheckoutCounter(boolean value) {
      copyOnWrite();
      instance.setSkipCheckoutCounter(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSkipCheckoutCounter() {
      copyOnWrite();
      instance.clearSkipCheckoutCounter();
      return this;
    }

    /**
     * <pre>
     *shipping address error
     * </pre>
     *
     * @return A list containing the shippingAddressErrors.
     */
    @Override
    public List<String>
        getShippingAddressErrorsList() {
      return Collections.unmodifiableList(
          instance.getShippingAddressErrorsList());
    }
    /**
     * <pre>
     *shipping address error
     * </pre>
     *
     * @return The count of shippingAddressErrors.
     */
    @Override
    public int getShippingAddressErrorsCount() {
      return instance.getShippingAddressErrorsCount();
    }/**
     * <pre>
     *shipping address error
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The shippingAddressErrors at the given index.
     */
    @Override
    public String getShippingAddressErrors(int index) {
      return instance.getShippingAddressErrors(index);
    }
    /**
     * <pre>
     *shipping address error
     * </pre>
     *
     * @param index The index of the value to return.
     * @return The bytes of the shippingAddressErrors at the given index.
     */
    @Override
    public ByteString
        getShippingAddressErrorsBytes(int index) {
      return instance.getShippingAddressErrorsBytes(index);
    }
    /**
     * <pre>
     *shipping address error
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The shippingAddressErrors to set.
     * @return This builder for chaining.
     */
    public Builder setShippingAddressErrors(
        int index, String value) {
      copyOnWrite();
      instance.setShippingAddressErrors(index, value);
      return this;
    }
    /**
     * <pre>
     *shipping address error
     * </pre>
     *
     * @param value The shippingAddressErrors to add.
     * @return This builder for chaining.
     */
    public Builder addShippingAddressErrors(
        String value) {
      copyOnWrite();
      instance.addShippingAddressErrors(value);
      return this;
    }
    /**
     * <pre>
     *shipping address error
     * </pre>
     *
     * @param values The shippingAddressErrors to add.
     * @return This builder for chaining.
     */
    public Builder addAllShippingAddressErrors(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllShippingAddressErrors(values);
      return this;
    }
    /**
     * <pre>
     *shipping address error
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearShippingAddressErrors() {
      copyOnWrite();
      instance.clearShippingAddressErrors();
      return this;
    }
    /**
     * <pre>
     *shipping address error
     * </pre>
     *
     * @param value The bytes of the shippingAddressErrors to add.
     * @return This builder for chaining.
     */
    public Builder addShippingAddressErrorsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addShippingAddressErrorsBytes(value);
      return this;
    }

    /**
     * <pre>
     *主订单id
     * </pre>
     *
     * @return The masterOrderId.
     */
    @Override
    public long getMasterOrderId() {
      return instance.getMasterOrderId();
    }
    /**
     * <pre>
     *主订单id
     * </pre>
     *
     * @param value The masterOrderId to set.
     * @return This builder for chaining.
     */
    public Builder setMasterOrderId(long value) {
      copyOnWrite();
      instance.setMasterOrderId(value);
      return this;
    }
    /**
     * <pre>
     *主订单id
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearMasterOrderId() {
      copyOnWrite();
      instance.clearMasterOrderId();
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OrderBaseData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "orderId_",
            "currency_",
            "payAmount_",
            "skipCheckoutCounter_",
            "shippingAddressErrors_",
            "masterOrderId_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0002\u0002\u0208" +
              "\u0003\t\u0004\u0007\u0005\u021a\u0006\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OrderBaseData> parser = PARSER;
        if (parser == null) {
          synchronized (OrderBaseData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderBaseData>(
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


  private static final OrderBaseData DEFAULT_INSTANCE;
  static {
    OrderBaseData defaultInstance = new OrderBaseData();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OrderBaseData.class, defaultInstance);
  }

  public static OrderBaseData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OrderBaseData> PARSER;

  public static Parser<OrderBaseData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
