package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.ReferenceTypeEnum;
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
  private String payNameCode_ = "";
  @Override
  public String getPayNameCode() {
    return payNameCode_;
  }
  @Override
  public ByteString getPayNameCodeBytes() {
    return ByteString.copyFromUtf8(payNameCode_);
  }
  private void setPayNameCode(String value) {
    value.getClass();
    payNameCode_ = value;
  }
  private void clearPayNameCode() {
    payNameCode_ = getDefaultInstance().getPayNameCode();
  }
  private void setPayNameCodeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    payNameCode_ = value.toStringUtf8();
  }

  public static final int SELECTED_PACKAGE_INFO_FIELD_NUMBER = 2;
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

  public static final int SHIPPING_ADDRESS_ID_FIELD_NUMBER = 3;
  private long shippingAddressId_;
  @Override
  public long getShippingAddressId() {
    return shippingAddressId_;
  }
  private void setShippingAddressId(long value) {
    shippingAddressId_ = value;
  }
  private void clearShippingAddressId() {
    shippingAddressId_ = 0L;
  }

  public static final int SHIPPING_INSURANCE_SELECTED_FIELD_NUMBER = 4;
  private boolean shippingInsuranceSelected_;
  @Override
  public boolean getShippingInsuranceSelected() {
    return shippingInsuranceSelected_;
  }
  private void setShippingInsuranceSelected(boolean value) {
    shippingInsuranceSelected_ = value;
  }
  private void clearShippingInsuranceSelected() {
    shippingInsuranceSelected_ = false;
  }

  public static final int SC_SELECTED_FIELD_NUMBER = 5;
  private boolean scSelected_;
  @Override
  public boolean getScSelected() {
    return scSelected_;
  }
  private void setScSelected(boolean value) {
    scSelected_ = value;
  }
  private void clearScSelected() {
    scSelected_ = false;
  }

  public static final int COUPON_CODE_FIELD_NUMBER = 6;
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

  public static final int SNAPSHOT_ID_FIELD_NUMBER = 7;
  private long snapshotId_;
  @Override
  public long getSnapshotId() {
    return snapshotId_;
  }
  private void setSnapshotId(long value) {
    snapshotId_ = value;
  }
  private void clearSnapshotId() {
    snapshotId_ = 0L;
  }

  public static final int CHECKED_ITEMS_FIELD_NUMBER = 8;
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

  public static final int UNIQUE_PRE_ORDER_ID_FIELD_NUMBER = 9;
  private long uniquePreOrderId_;
  @Override
  public long getUniquePreOrderId() {
    return uniquePreOrderId_;
  }
  private void setUniquePreOrderId(long value) {
    uniquePreOrderId_ = value;
  }
  private void clearUniquePreOrderId() {
    uniquePreOrderId_ = 0L;
  }

  public static final int ORDER_VELDE_TRO_FORM_FIELD_NUMBER = 10;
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

  public static final int VIP_SELECTED_FIELD_NUMBER = 11;
  private boolean vipSelected_;
  @Override
  public boolean getVipSelected() {
    return vipSelected_;
  }
  private void setVipSelected(boolean value) {
    vipSelected_ = value;
  }
  private void clearVipSelected() {
    vipSelected_ = false;
  }

  public static final int REFERENCE_ID_FIELD_NUMBER = 12;
  private long referenceId_;
  @Override
  public long getReferenceId() {
    return referenceId_;
  }
  private void setReferenceId(long value) {
    referenceId_ = value;
  }
  private void clearReferenceId() {
    referenceId_ = 0L;
  }

  public static final int REFERENCE_TYPE_FIELD_NUMBER = 13;
  private int referenceType_;
  @Override
  public int getReferenceTypeValue() {
    return referenceType_;
  }
  @Override
  public ReferenceTypeEnum getReferenceType() {
    ReferenceTypeEnum result = ReferenceTypeEnum.forNumber(referenceType_);
    return result == null ? ReferenceTypeEnum.UNRECOGNIZED : result;
  }
  private void setReferenceTypeValue(int value) {
    referenceType_ = value;
  }
  private void setReferenceType(ReferenceTypeEnum value) {
    referenceType_ = value.getNumber();
  }
  private void clearReferenceType() {
    referenceType_ = 0;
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
    public String getPayNameCode() {
      return instance.getPayNameCode();
    }
    @Override
    public ByteString getPayNameCodeBytes() {
      return instance.getPayNameCodeBytes();
    }
    public Builder setPayNameCodeBytes(ByteString value) {
      copyOnWrite();
      instance.setPayNameCodeBytes(value);
      return this;
    }
    public Builder setPayNameCode(String value) {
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
    public long getShippingAddressId() {
      return instance.getShippingAddressId();
    }
    public Builder setShippingAddressId(long value) {
      copyOnWrite();
      instance.setShippingAddressId(value);
      return this;
    }
    public Builder clearShippingAddressId() {
      copyOnWrite();
      instance.clearShippingAddressId();
      return this;
    }

    @Override
    public boolean getShippingInsuranceSelected() {
      return instance.getShippingInsuranceSelected();
    }
    public Builder setShippingInsuranceSelected(boolean value) {
      copyOnWrite();
      instance.setShippingInsuranceSelected(value);
      return this;
    }
    public Builder clearShippingInsuranceSelected() {
      copyOnWrite();
      instance.clearShippingInsuranceSelected();
      return this;
    }

    @Override
    public boolean getScSelected() {
      return instance.getScSelected();
    }
    public Builder setScSelected(boolean value) {
      copyOnWrite();
      instance.setScSelected(value);
      return this;
    }
    public Builder clearScSelected() {
      copyOnWrite();
      instance.clearScSelected();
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
    public long getSnapshotId() {
      return instance.getSnapshotId();
    }
    public Builder setSnapshotId(long value) {
      copyOnWrite();
      instance.setSnapshotId(value);
      return this;
    }
    public Builder clearSnapshotId() {
      copyOnWrite();
      instance.clearSnapshotId();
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
    public long getUniquePreOrderId() {
      return instance.getUniquePreOrderId();
    }
    public Builder setUniquePreOrderId(long value) {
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
    public boolean getVipSelected() {
      return instance.getVipSelected();
    }
    public Builder setVipSelected(boolean value) {
      copyOnWrite();
      instance.setVipSelected(value);
      return this;
    }
    public Builder clearVipSelected() {
      copyOnWrite();
      instance.clearVipSelected();
      return this;
    }

    @Override
    public long getReferenceId() {
      return instance.getReferenceId();
    }
    public Builder setReferenceId(long value) {
      copyOnWrite();
      instance.setReferenceId(value);
      return this;
    }
    public Builder clearReferenceId() {
      copyOnWrite();
      instance.clearReferenceId();
      return this;
    }

    @Override
    public int getReferenceTypeValue() {
      return instance.getReferenceTypeValue();
    }
    @Override
    public ReferenceTypeEnum getReferenceType() {
      return instance.getReferenceType();
    }
    public Builder setReferenceTypeValue(int value) {
      copyOnWrite();
      instance.setReferenceTypeValue(value);
      return this;
    }
    public Builder setReferenceType(ReferenceTypeEnum value) {
      copyOnWrite();
      instance.setReferenceType(value);
      return this;
    }
    public Builder clearReferenceType() {
      copyOnWrite();
      instance.clearReferenceType();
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
              "selectedPackageInfo_",
              SelectedPackageInfo.class,
              "shippingAddressId_",
              "shippingInsuranceSelected_",
              "scSelected_",
              "couponCode_",
              "snapshotId_",
              "checkedItems_",
              CheckedProduct.class,
              "uniquePreOrderId_",
              "orderVeldeTroForm_",
              "vipSelected_",
              "referenceId_",
              "referenceType_",
          };
          String info =
              "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0002\u0000\u0001\u0208" +
              "\u0002\u001b\u0003\u0002\u0004\u0007\u0005\u0007\u0006\u0208\u0007\u0002" +
              "\u0008\u001b\u0009\u0002\n\u0009\u000b\u0007\u000c\u0002\r\u000c";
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
