package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.PayNameEnum;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class GetCheckoutInfoReq extends
    GeneratedMessageLite<GetCheckoutInfoReq, GetCheckoutInfoReq.Builder> implements
    GetCheckoutInfoReqOrBuilder {
  private GetCheckoutInfoReq() {
  }

  public static final int PAY_NAME_CODE_FIELD_NUMBER = 1;
  private int payNameCode_;
  @Override
  public int getPayNameCodeValue() {
    return payNameCode_;
  }
  @Override
  public PayNameEnum getPayNameCode() {
    PayNameEnum result = PayNameEnum.forNumber(payNameCode_);
    return result == null ? PayNameEnum.UNRECOGNIZED : result;
  }
  private void setPayNameCodeValue(int value) {
    payNameCode_ = value;
  }
  private void setPayNameCode(PayNameEnum value) {
    payNameCode_ = value.getNumber();
  }
  private void clearPayNameCode() {
    payNameCode_ = 0;
  }

  public static final int COUPON_CODE_FIELD_NUMBER = 2;
  private String couponCode_ = "";
  @Override
  public String getCouponCode() {
    return couponCode_;
  }
  @Override
  public ByteString getCouponCodeBytes() {
    return ByteString.copyFromUtf8(couponCode_);
  }
  private void setCouponCode(String value) {
    value.getClass();
    couponCode_ = value;
  }
  private void clearCouponCode() {
    couponCode_ = getDefaultInstance().getCouponCode();
  }
  private void setCouponCodeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    couponCode_ = value.toStringUtf8();
  }

  public static final int UNIQUE_PRE_ORDER_ID_FIELD_NUMBER = 3;
  private String uniquePreOrderId_ = "";
  @Override
  public String getUniquePreOrderId() {
    return uniquePreOrderId_;
  }
  @Override
  public ByteString getUniquePreOrderIdBytes() {
    return ByteString.copyFromUtf8(uniquePreOrderId_);
  }
  private void setUniquePreOrderId(String value) {
    value.getClass();
    uniquePreOrderId_ = value;
  }
  private void clearUniquePreOrderId() {
    uniquePreOrderId_ = getDefaultInstance().getUniquePreOrderId();
  }
  private void setUniquePreOrderIdBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    uniquePreOrderId_ = value.toStringUtf8();
  }

  public static final int ADDRESS_ID_FIELD_NUMBER = 4;
  private long addressId_;
  @Override
  public long getAddressId() {
    return addressId_;
  }
  private void setAddressId(long value) {
    addressId_ = value;
  }
  private void clearAddressId() {
    addressId_ = 0L;
  }

  public static final int CHECKED_ITEMS_FIELD_NUMBER = 5;
  private Internal.ProtobufList<CheckedProduct> checkedItems_ = emptyProtobufList();
  @Override
  public List<CheckedProduct> getCheckedItemsList() {
    return checkedItems_;
  }
  public List<? extends CheckedProductOrBuilder>
      getCheckedItemsOrBuilderList() {
    return checkedItems_;
  }
  @Override
  public int getCheckedItemsCount() {
    return checkedItems_.size();
  }
  @Override
  public CheckedProduct getCheckedItems(int index) {
    return checkedItems_.get(index);
  }
  public CheckedProductOrBuilder getCheckedItemsOrBuilder(
      int index) {
    return checkedItems_.get(index);
  }
  private void ensureCheckedItemsIsMutable() {
    Internal.ProtobufList<CheckedProduct> tmp = checkedItems_;
    if (!tmp.isModifiable()) {
      checkedItems_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setCheckedItems(
      int index, CheckedProduct value) {
    value.getClass();
    ensureCheckedItemsIsMutable();
    checkedItems_.set(index, value);
  }
  private void addCheckedItems(CheckedProduct value) {
    value.getClass();
    ensureCheckedItemsIsMutable();
    checkedItems_.add(value);
  }
  private void addCheckedItems(
      int index, CheckedProduct value) {
    value.getClass();
    ensureCheckedItemsIsMutable();
    checkedItems_.add(index, value);
  }
  private void addAllCheckedItems(
      Iterable<? extends CheckedProduct> values) {
    ensureCheckedItemsIsMutable();
    AbstractMessageLite.addAll(
        values, checkedItems_);
  }
  private void clearCheckedItems() {
    checkedItems_ = emptyProtobufList();
  }
  private void removeCheckedItems(int index) {
    ensureCheckedItemsIsMutable();
    checkedItems_.remove(index);
  }

  public static final int SELECTED_PACKAGE_INFO_FIELD_NUMBER = 6;
  private Internal.ProtobufList<SelectedPackageInfo> selectedPackageInfo_ = emptyProtobufList();
  @Override
  public List<SelectedPackageInfo> getSelectedPackageInfoList() {
    return selectedPackageInfo_;
  }
  public List<? extends SelectedPackageInfoOrBuilder>
      getSelectedPackageInfoOrBuilderList() {
    return selectedPackageInfo_;
  }
  @Override
  public int getSelectedPackageInfoCount() {
    return selectedPackageInfo_.size();
  }
  @Override
  public SelectedPackageInfo getSelectedPackageInfo(int index) {
    return selectedPackageInfo_.get(index);
  }
  public SelectedPackageInfoOrBuilder getSelectedPackageInfoOrBuilder(
      int index) {
    return selectedPackageInfo_.get(index);
  }
  private void ensureSelectedPackageInfoIsMutable() {
    Internal.ProtobufList<SelectedPackageInfo> tmp = selectedPackageInfo_;
    if (!tmp.isModifiable()) {
      selectedPackageInfo_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setSelectedPackageInfo(
      int index, SelectedPackageInfo value) {
    value.getClass();
    ensureSelectedPackageInfoIsMutable();
    selectedPackageInfo_.set(index, value);
  }
  private void addSelectedPackageInfo(SelectedPackageInfo value) {
    value.getClass();
    ensureSelectedPackageInfoIsMutable();
    selectedPackageInfo_.add(value);
  }
  private void addSelectedPackageInfo(
      int index, SelectedPackageInfo value) {
    value.getClass();
    ensureSelectedPackageInfoIsMutable();
    selectedPackageInfo_.add(index, value);
  }
  private void addAllSelectedPackageInfo(
      Iterable<? extends SelectedPackageInfo> values) {
    ensureSelectedPackageInfoIsMutable();
    AbstractMessageLite.addAll(
        values, selectedPackageInfo_);
  }
  private void clearSelectedPackageInfo() {
    selectedPackageInfo_ = emptyProtobufList();
  }
  private void removeSelectedPackageInfo(int index) {
    ensureSelectedPackageInfoIsMutable();
    selectedPackageInfo_.remove(index);
  }

  public static final int USE_SC_FIELD_NUMBER = 7;
  private boolean useSc_;
  @Override
  public boolean getUseSc() {
    return useSc_;
  }
  private void setUseSc(boolean value) {
    useSc_ = value;
  }
  private void clearUseSc() {
    useSc_ = false;
  }

  public static final int USE_DUTY_INSURANCE_FIELD_NUMBER = 8;
  private boolean useDutyInsurance_;
  @Override
  public boolean getUseDutyInsurance() {
    return useDutyInsurance_;
  }
  private void setUseDutyInsurance(boolean value) {
    useDutyInsurance_ = value;
  }
  private void clearUseDutyInsurance() {
    useDutyInsurance_ = false;
  }

  public static final int ORDER_VELDE_TRO_FORM_FIELD_NUMBER = 9;
  private OrderVeldeTroForm orderVeldeTroForm_;
  @Override
  public boolean hasOrderVeldeTroForm() {
    return orderVeldeTroForm_ != null;
  }
  @Override
  public OrderVeldeTroForm getOrderVeldeTroForm() {
    return orderVeldeTroForm_ == null ? OrderVeldeTroForm.getDefaultInstance() : orderVeldeTroForm_;
  }
  private void setOrderVeldeTroForm(OrderVeldeTroForm value) {
    value.getClass();
    orderVeldeTroForm_ = value;
  }
  private void mergeOrderVeldeTroForm(OrderVeldeTroForm value) {
    value.getClass();
    if (orderVeldeTroForm_ != null &&
        orderVeldeTroForm_ != OrderVeldeTroForm.getDefaultInstance()) {
      orderVeldeTroForm_ =
        OrderVeldeTroForm.newBuilder(orderVeldeTroForm_).mergeFrom(value).buildPartial();
    } else {
      orderVeldeTroForm_ = value;
    }
  }
  private void clearOrderVeldeTroForm() {
    orderVeldeTroForm_ = null;
  }

  public static final int CURRENCY_FIELD_NUMBER = 10;
  private String currency_ = "";
  @Override
  public String getCurrency() {
    return currency_;
  }
  @Override
  public ByteString getCurrencyBytes() {
    return ByteString.copyFromUtf8(currency_);
  }
  private void setCurrency(String value) {
    value.getClass();
    currency_ = value;
  }
  private void clearCurrency() {
    currency_ = getDefaultInstance().getCurrency();
  }
  private void setCurrencyBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();
  }

  public static GetCheckoutInfoReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetCheckoutInfoReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetCheckoutInfoReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetCheckoutInfoReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetCheckoutInfoReq, Builder> implements
      GetCheckoutInfoReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getPayNameCodeValue() {
      return instance.getPayNameCodeValue();
    }
    @Override
    public PayNameEnum getPayNameCode() {
      return instance.getPayNameCode();
    }
    public Builder setPayNameCodeValue(int value) {
      copyOnWrite();
      instance.setPayNameCodeValue(value);
      return this;
    }
    public Builder setPayNameCode(PayNameEnum value) {
      copyOnWrite();
      instance.setPayNameCode(value);
      return this;
    }
    public Builder clearPayNameCode() {
      copyOnWrite();
      instance.clearPayNameCode();
      return this;
    }

    @Override
    public String getCouponCode() {
      return instance.getCouponCode();
    }
    @Override
    public ByteString getCouponCodeBytes() {
      return instance.getCouponCodeBytes();
    }
    public Builder setCouponCodeBytes(ByteString value) {
      copyOnWrite();
      instance.setCouponCodeBytes(value);
      return this;
    }
    public Builder setCouponCode(String value) {
      copyOnWrite();
      instance.setCouponCode(value);
      return this;
    }
    public Builder clearCouponCode() {
      copyOnWrite();
      instance.clearCouponCode();
      return this;
    }

    @Override
    public String getUniquePreOrderId() {
      return instance.getUniquePreOrderId();
    }
    @Override
    public ByteString getUniquePreOrderIdBytes() {
      return instance.getUniquePreOrderIdBytes();
    }
    public Builder setUniquePreOrderIdBytes(ByteString value) {
      copyOnWrite();
      instance.setUniquePreOrderIdBytes(value);
      return this;
    }
    public Builder setUniquePreOrderId(String value) {
      copyOnWrite();
      instance.setUniquePreOrderId(value);
      return this;
    }
    public Builder clearUniquePreOrderId() {
      copyOnWrite();
      instance.clearUniquePreOrderId();
      return this;
    }

    @Override
    public long getAddressId() {
      return instance.getAddressId();
    }
    public Builder setAddressId(long value) {
      copyOnWrite();
      instance.setAddressId(value);
      return this;
    }
    public Builder clearAddressId() {
      copyOnWrite();
      instance.clearAddressId();
      return this;
    }

    @Override
    public List<CheckedProduct> getCheckedItemsList() {
      return Collections.unmodifiableList(
          instance.getCheckedItemsList());
    }
    @Override
    public int getCheckedItemsCount() {
      return instance.getCheckedItemsCount();
    }
    @Override
    public CheckedProduct getCheckedItems(int index) {
      return instance.getCheckedItems(index);
    }
    public Builder setCheckedItems(
        int index, CheckedProduct value) {
      copyOnWrite();
      instance.setCheckedItems(index, value);
      return this;
    }
    public Builder setCheckedItems(
        int index, CheckedProduct.Builder builderForValue) {
      copyOnWrite();
      instance.setCheckedItems(index,
          builderForValue.build());
      return this;
    }
    public Builder addCheckedItems(CheckedProduct value) {
      copyOnWrite();
      instance.addCheckedItems(value);
      return this;
    }
    public Builder addCheckedItems(
        int index, CheckedProduct value) {
      copyOnWrite();
      instance.addCheckedItems(index, value);
      return this;
    }
    public Builder addCheckedItems(
        CheckedProduct.Builder builderForValue) {
      copyOnWrite();
      instance.addCheckedItems(builderForValue.build());
      return this;
    }
    public Builder addAllCheckedItems(
        Iterable<? extends CheckedProduct> values) {
      copyOnWrite();
      instance.addAllCheckedItems(values);
      return this;
    }
    public Builder clearCheckedItems() {
      copyOnWrite();
      instance.clearCheckedItems();
      return this;
    }
    public Builder removeCheckedItems(int index) {
      copyOnWrite();
      instance.removeCheckedItems(index);
      return this;
    }

    @Override
    public List<SelectedPackageInfo> getSelectedPackageInfoList() {
      return Collections.unmodifiableList(
          instance.getSelectedPackageInfoList());
    }
    @Override
    public int getSelectedPackageInfoCount() {
      return instance.getSelectedPackageInfoCount();
    }
    @Override
    public SelectedPackageInfo getSelectedPackageInfo(int index) {
      return instance.getSelectedPackageInfo(index);
    }
    public Builder setSelectedPackageInfo(
        int index, SelectedPackageInfo value) {
      copyOnWrite();
      instance.setSelectedPackageInfo(index, value);
      return this;
    }
    public Builder setSelectedPackageInfo(
        int index, SelectedPackageInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setSelectedPackageInfo(index,
          builderForValue.build());
      return this;
    }
    public Builder addSelectedPackageInfo(SelectedPackageInfo value) {
      copyOnWrite();
      instance.addSelectedPackageInfo(value);
      return this;
    }
    public Builder addSelectedPackageInfo(
        int index, SelectedPackageInfo value) {
      copyOnWrite();
      instance.addSelectedPackageInfo(index, value);
      return this;
    }
    public Builder addSelectedPackageInfo(
        SelectedPackageInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addSelectedPackageInfo(builderForValue.build());
      return this;
    }
    public Builder addAllSelectedPackageInfo(
        Iterable<? extends SelectedPackageInfo> values) {
      copyOnWrite();
      instance.addAllSelectedPackageInfo(values);
      return this;
    }
    public Builder clearSelectedPackageInfo() {
      copyOnWrite();
      instance.clearSelectedPackageInfo();
      return this;
    }
    public Builder removeSelectedPackageInfo(int index) {
      copyOnWrite();
      instance.removeSelectedPackageInfo(index);
      return this;
    }

    @Override
    public boolean getUseSc() {
      return instance.getUseSc();
    }
    public Builder setUseSc(boolean value) {
      copyOnWrite();
      instance.setUseSc(value);
      return this;
    }
    public Builder clearUseSc() {
      copyOnWrite();
      instance.clearUseSc();
      return this;
    }

    @Override
    public boolean getUseDutyInsurance() {
      return instance.getUseDutyInsurance();
    }
    public Builder setUseDutyInsurance(boolean value) {
      copyOnWrite();
      instance.setUseDutyInsurance(value);
      return this;
    }
    public Builder clearUseDutyInsurance() {
      copyOnWrite();
      instance.clearUseDutyInsurance();
      return this;
    }

    @Override
    public boolean hasOrderVeldeTroForm() {
      return instance.hasOrderVeldeTroForm();
    }
    @Override
    public OrderVeldeTroForm getOrderVeldeTroForm() {
      return instance.getOrderVeldeTroForm();
    }
    public Builder setOrderVeldeTroForm(OrderVeldeTroForm value) {
      copyOnWrite();
      instance.setOrderVeldeTroForm(value);
      return this;
    }
    public Builder setOrderVeldeTroForm(
        OrderVeldeTroForm.Builder builderForValue) {
      copyOnWrite();
      instance.setOrderVeldeTroForm(builderForValue.build());
      return this;
    }
    public Builder mergeOrderVeldeTroForm(OrderVeldeTroForm value) {
      copyOnWrite();
      instance.mergeOrderVeldeTroForm(value);
      return this;
    }
    public Builder clearOrderVeldeTroForm() {
      copyOnWrite();
      instance.clearOrderVeldeTroForm();
      return this;
    }

    @Override
    public String getCurrency() {
      return instance.getCurrency();
    }
    @Override
    public ByteString getCurrencyBytes() {
      return instance.getCurrencyBytes();
    }
    public Builder setCurrencyBytes(ByteString value) {
      copyOnWrite();
      instance.setCurrencyBytes(value);
      return this;
    }
    public Builder setCurrency(String value) {
      copyOnWrite();
      instance.setCurrency(value);
      return this;
    }
    public Builder clearCurrency() {
      copyOnWrite();
      instance.clearCurrency();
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
        return new GetCheckoutInfoReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "payNameCode_",
              "couponCode_",
              "uniquePreOrderId_",
              "addressId_",
              "checkedItems_",
              CheckedProduct.class,
              "selectedPackageInfo_",
              SelectedPackageInfo.class,
              "useSc_",
              "useDutyInsurance_",
              "orderVeldeTroForm_",
              "currency_",
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0002\u0000\u0001\u000c" +
              "\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u001b\u0006\u001b\u0007\u0007" +
              "\u0008\u0007\u0009\u0009\n\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetCheckoutInfoReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetCheckoutInfoReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetCheckoutInfoReq>(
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

  private static final GetCheckoutInfoReq DEFAULT_INSTANCE;
  static {
    GetCheckoutInfoReq defaultInstance = new GetCheckoutInfoReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetCheckoutInfoReq.class, defaultInstance);
  }

  public static GetCheckoutInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetCheckoutInfoReq> PARSER;

  public static Parser<GetCheckoutInfoReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
