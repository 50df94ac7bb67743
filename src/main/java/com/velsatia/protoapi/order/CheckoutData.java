package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.velsatia.protoapi.payment.PayNameBaseDTO;

import java.util.Collections;
import java.util.List;

public final class CheckoutData extends GeneratedMessageLite<
    CheckoutData, CheckoutData.Builder> implements
    CheckoutDataOrBuilder {
  private CheckoutData() {
    shippingPackages_ = emptyProtobufList();
    coupons_ = emptyProtobufList();
    orderSummaryDetails_ = emptyProtobufList();
    shippingAddressErrors_ = emptyProtobufList();
    warnTips_ = emptyProtobufList();
  }
  public static final int SHIPPINGPACKAGES_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<ShippingPackage> shippingPackages_;
  public List<ShippingPackage> getShippingPackagesList() {
    return shippingPackages_;
  }
  public List<? extends ShippingPackageOrBuilder> 
      getShippingPackagesOrBuilderList() {
    return shippingPackages_;
  }
  public int getShippingPackagesCount() {
    return shippingPackages_.size();
  }
  public ShippingPackage getShippingPackages(int index) {
    return shippingPackages_.get(index);
  }
  public ShippingPackageOrBuilder getShippingPackagesOrBuilder(
      int index) {
    return shippingPackages_.get(index);
  }
  private void ensureShippingPackagesIsMutable() {
    if (!shippingPackages_.isModifiable()) {
      shippingPackages_ =
          GeneratedMessageLite.mutableCopy(shippingPackages_);
     }
  }

  private void setShippingPackages(
      int index, ShippingPackage value) {
    value.getClass();
  ensureShippingPackagesIsMutable();
    shippingPackages_.set(index, value);
  }
  private void addShippingPackages(ShippingPackage value) {
    value.getClass();
  ensureShippingPackagesIsMutable();
    shippingPackages_.add(value);
  }
  private void addShippingPackages(
      int index, ShippingPackage value) {
    value.getClass();
  ensureShippingPackagesIsMutable();
    shippingPackages_.add(index, value);
  }
  private void addAllShippingPackages(
      Iterable<? extends ShippingPackage> values) {
    ensureShippingPackagesIsMutable();
    com.google.protobuf.AbstractMessageLite
        .addAll(values, shippingPackages_);
  }
  private void clearShippingPackages() {
    shippingPackages_ = emptyProtobufList();
  }
  private void removeShippingPackages(int index) {
    ensureShippingPackagesIsMutable();
    shippingPackages_.remove(index);
  }

  public static final int COUPONS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<CouponReward> coupons_;
  public List<CouponReward> getCouponsList() {
    return coupons_;
  }
  public List<? extends CouponRewardOrBuilder> 
      getCouponsOrBuilderList() {
    return coupons_;
  }
  public int getCouponsCount() {
    return coupons_.size();
  }
  public CouponReward getCoupons(int index) {
    return coupons_.get(index);
  }
  public CouponRewardOrBuilder getCouponsOrBuilder(
      int index) {
    return coupons_.get(index);
  }
  private void ensureCouponsIsMutable() {
    if (!coupons_.isModifiable()) {
      coupons_ =
          GeneratedMessageLite.mutableCopy(coupons_);
     }
  }

  private void setCoupons(
      int index, CouponReward value) {
    value.getClass();
  ensureCouponsIsMutable();
    coupons_.set(index, value);
  }
  private void addCoupons(CouponReward value) {
    value.getClass();
  ensureCouponsIsMutable();
    coupons_.add(value);
  }
  private void addCoupons(
      int index, CouponReward value) {
    value.getClass();
  ensureCouponsIsMutable();
    coupons_.add(index, value);
  }
  private void addAllCoupons(
      Iterable<? extends CouponReward> values) {
    ensureCouponsIsMutable();
    com.google.protobuf.AbstractMessageLite
        .addAll(values, coupons_);
  }
  private void clearCoupons() {
    coupons_ = emptyProtobufList();
  }
  private void removeCoupons(int index) {
    ensureCouponsIsMutable();
    coupons_.remove(index);
  }

  public static final int ORDERSUMMARYDETAILS_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<DisplayText> orderSummaryDetails_;
  public List<DisplayText> getOrderSummaryDetailsList() {
    return orderSummaryDetails_;
  }
  public List<? extends DisplayTextOrBuilder> 
      getOrderSummaryDetailsOrBuilderList() {
    return orderSummaryDetails_;
  }
  public int getOrderSummaryDetailsCount() {
    return orderSummaryDetails_.size();
  }
  public DisplayText getOrderSummaryDetails(int index) {
    return orderSummaryDetails_.get(index);
  }
  public DisplayTextOrBuilder getOrderSummaryDetailsOrBuilder(
      int index) {
    return orderSummaryDetails_.get(index);
  }
  private void ensureOrderSummaryDetailsIsMutable() {
    if (!orderSummaryDetails_.isModifiable()) {
      orderSummaryDetails_ =
          GeneratedMessageLite.mutableCopy(orderSummaryDetails_);
     }
  }

  private void setOrderSummaryDetails(
      int index, DisplayText value) {
    value.getClass();
  ensureOrderSummaryDetailsIsMutable();
    orderSummaryDetails_.set(index, value);
  }
  private void addOrderSummaryDetails(DisplayText value) {
    value.getClass();
  ensureOrderSummaryDetailsIsMutable();
    orderSummaryDetails_.add(value);
  }
  private void addOrderSummaryDetails(
      int index, DisplayText value) {
    value.getClass();
  ensureOrderSummaryDetailsIsMutable();
    orderSummaryDetails_.add(index, value);
  }
  private void addAllOrderSummaryDetails(
      Iterable<? extends DisplayText> values) {
    ensureOrderSummaryDetailsIsMutable();
    com.google.protobuf.AbstractMessageLite
        .addAll(values, orderSummaryDetails_);
  }
  private void clearOrderSummaryDetails() {
    orderSummaryDetails_ = emptyProtobufList();
  }
  private void removeOrderSummaryDetails(int index) {
    ensureOrderSummaryDetailsIsMutable();
    orderSummaryDetails_.remove(index);
  }

  public static final int ELEMENTINFO_FIELD_NUMBER = 4;
  private ElementInfo elementInfo_;
  public boolean hasElementInfo() {
    return elementInfo_ != null;
  }
  public ElementInfo getElementInfo() {
    return elementInfo_ == null ? ElementInfo.getDefaultInstance() : elementInfo_;
  }
  private void setElementInfo(ElementInfo value) {
    value.getClass();
  elementInfo_ = value;
    
    }
  private void mergeElementInfo(ElementInfo value) {
    value.getClass();
  if (elementInfo_ != null &&
        elementInfo_ != ElementInfo.getDefaultInstance()) {
      elementInfo_ =
        ElementInfo.newBuilder(elementInfo_).mergeFrom(value).buildPartial();
    } else {
      elementInfo_ = value;
    }
    
  }
  private void clearElementInfo() {  elementInfo_ = null;
    
  }

  public static final int PAYMENTMETHOD_FIELD_NUMBER = 5;
  private PayNameBaseDTO paymentMethod_;
  public boolean hasPaymentMethod() {
    return paymentMethod_ != null;
  }
  public PayNameBaseDTO getPaymentMethod() {
    return paymentMethod_ == null ? PayNameBaseDTO.getDefaultInstance() : paymentMethod_;
  }
  private void setPaymentMethod(PayNameBaseDTO value) {
    value.getClass();
  paymentMethod_ = value;
    
    }
  private void mergePaymentMethod(PayNameBaseDTO value) {
    value.getClass();
  if (paymentMethod_ != null &&
        paymentMethod_ != PayNameBaseDTO.getDefaultInstance()) {
      paymentMethod_ =
        PayNameBaseDTO.newBuilder(paymentMethod_).mergeFrom(value).buildPartial();
    } else {
      paymentMethod_ = value;
    }
    
  }
  private void clearPaymentMethod() {  paymentMethod_ = null;
    
  }

  public static final int PAYMENTAMOUNT_FIELD_NUMBER = 6;
  private DisplayText paymentAmount_;
  public boolean hasPaymentAmount() {
    return paymentAmount_ != null;
  }
  public DisplayText getPaymentAmount() {
    return paymentAmount_ == null ? DisplayText.getDefaultInstance() : paymentAmount_;
  }
  private void setPaymentAmount(DisplayText value) {
    value.getClass();
  paymentAmount_ = value;
    
    }
  private void mergePaymentAmount(DisplayText value) {
    value.getClass();
  if (paymentAmount_ != null &&
        paymentAmount_ != DisplayText.getDefaultInstance()) {
      paymentAmount_ =
        DisplayText.newBuilder(paymentAmount_).mergeFrom(value).buildPartial();
    } else {
      paymentAmount_ = value;
    }
    
  }
  private void clearPaymentAmount() {  paymentAmount_ = null;
    
  }

  public static final int SHIPPINGINSURANCE_FIELD_NUMBER = 7;
  private DisplayText shippingInsurance_;
  public boolean hasShippingInsurance() {
    return shippingInsurance_ != null;
  }
  public DisplayText getShippingInsurance() {
    return shippingInsurance_ == null ? DisplayText.getDefaultInstance() : shippingInsurance_;
  }
  private void setShippingInsurance(DisplayText value) {
    value.getClass();
  shippingInsurance_ = value;
    
    }
  private void mergeShippingInsurance(DisplayText value) {
    value.getClass();
  if (shippingInsurance_ != null &&
        shippingInsurance_ != DisplayText.getDefaultInstance()) {
      shippingInsurance_ =
        DisplayText.newBuilder(shippingInsurance_).mergeFrom(value).buildPartial();
    } else {
      shippingInsurance_ = value;
    }
    
  }
  private void clearShippingInsurance() {  shippingInsurance_ = null;
    
  }

  public static final int SCINFO_FIELD_NUMBER = 8;
  private ScInfo scInfo_;
  public boolean hasScInfo() {
    return scInfo_ != null;
  }
  public ScInfo getScInfo() {
    return scInfo_ == null ? ScInfo.getDefaultInstance() : scInfo_;
  }
  private void setScInfo(ScInfo value) {
    value.getClass();
  scInfo_ = value;
    
    }
  private void mergeScInfo(ScInfo value) {
    value.getClass();
  if (scInfo_ != null &&
        scInfo_ != ScInfo.getDefaultInstance()) {
      scInfo_ =
        ScInfo.newBuilder(scInfo_).mergeFrom(value).buildPartial();
    } else {
      scInfo_ = value;
    }
    
  }
  private void clearScInfo() {  scInfo_ = null;
    
  }

  public static final int CASHBACK_FIELD_NUMBER = 9;
  private Cashback cashback_;
  public boolean hasCashback() {
    return cashback_ != null;
  }
  public Cashback getCashback() {
    return cashback_ == null ? Cashback.getDefaultInstance() : cashback_;
  }
  private void setCashback(Cashback value) {
    value.getClass();
  cashback_ = value;
    
    }
  private void mergeCashback(Cashback value) {
    value.getClass();
  if (cashback_ != null &&
        cashback_ != Cashback.getDefaultInstance()) {
      cashback_ =
        Cashback.newBuilder(cashback_).mergeFrom(value).buildPartial();
    } else {
      cashback_ = value;
    }
    
  }
  private void clearCashback() {  cashback_ = null;
    
  }

  public static final int SPECIALPRODUCTS_FIELD_NUMBER = 10;
  private OrderSpecialProduct specialProducts_;
  public boolean hasSpecialProducts() {
    return specialProducts_ != null;
  }
  public OrderSpecialProduct getSpecialProducts() {
    return specialProducts_ == null ? OrderSpecialProduct.getDefaultInstance() : specialProducts_;
  }
  private void setSpecialProducts(OrderSpecialProduct value) {
    value.getClass();
  specialProducts_ = value;
    
    }
  private void mergeSpecialProducts(OrderSpecialProduct value) {
    value.getClass();
  if (specialProducts_ != null &&
        specialProducts_ != OrderSpecialProduct.getDefaultInstance()) {
      specialProducts_ =
        OrderSpecialProduct.newBuilder(specialProducts_).mergeFrom(value).buildPartial();
    } else {
      specialProducts_ = value;
    }
    
  }
  private void clearSpecialProducts() {  specialProducts_ = null;
    
  }

  public static final int CONTAINSFLASHPRODUCT_FIELD_NUMBER = 11;
  private boolean containsFlashProduct_;
  public boolean getContainsFlashProduct() {
    return containsFlashProduct_;
  }
  private void setContainsFlashProduct(boolean value) {
    
    containsFlashProduct_ = value;
  }
  private void clearContainsFlashProduct() {
    
    containsFlashProduct_ = false;
  }

  public static final int MEETINGDDP_FIELD_NUMBER = 12;
  private boolean meetingDdp_;
  public boolean getMeetingDdp() {
    return meetingDdp_;
  }
  private void setMeetingDdp(boolean value) {
    
    meetingDdp_ = value;
  }
  private void clearMeetingDdp() {
    
    meetingDdp_ = false;
  }

  public static final int SUMMARYDETAILFOLDFLAG_FIELD_NUMBER = 13;
  private boolean summaryDetailFoldFlag_;
  public boolean getSummaryDetailFoldFlag() {
    return summaryDetailFoldFlag_;
  }
  private void setSummaryDetailFoldFlag(boolean value) {
    
    summaryDetailFoldFlag_ = value;
  }
  private void clearSummaryDetailFoldFlag() {
    
    summaryDetailFoldFlag_ = false;
  }

  public static final int SHIPPINGADDRESSERRORS_FIELD_NUMBER = 14;
  private com.google.protobuf.Internal.ProtobufList<String> shippingAddressErrors_;
  public List<String>
      getShippingAddressErrorsList() {
    return shippingAddressErrors_;
  }
  public int getShippingAddressErrorsCount() {
    return shippingAddressErrors_.size();
  }
  public String getShippingAddressErrors(int index) {
    return shippingAddressErrors_.get(index);
  }
  public com.google.protobuf.ByteString
      getShippingAddressErrorsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        shippingAddressErrors_.get(index));
  }
  private void ensureShippingAddressErrorsIsMutable() {
    if (!shippingAddressErrors_.isModifiable()) {
      shippingAddressErrors_ =
          GeneratedMessageLite.mutableCopy(shippingAddressErrors_);
     }
  }

  private void setShippingAddressErrors(
      int index, String value) {
    value.getClass();
  ensureShippingAddressErrorsIsMutable();
    shippingAddressErrors_.set(index, value);
  }
  private void addShippingAddressErrors(
      String value) {
    value.getClass();
  ensureShippingAddressErrorsIsMutable();
    shippingAddressErrors_.add(value);
  }
  private void addAllShippingAddressErrors(
      Iterable<String> values) {
    ensureShippingAddressErrorsIsMutable();
    com.google.protobuf.AbstractMessageLite
        .addAll(values, shippingAddressErrors_);
  }
  private void clearShippingAddressErrors() {
    shippingAddressErrors_ = emptyProtobufList();
  }
  private void addShippingAddressErrorsBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureShippingAddressErrorsIsMutable();
    shippingAddressErrors_.add(value.toStringUtf8());
  }

  public static final int CODTIPS_FIELD_NUMBER = 15;
  private CodTips codTips_;
  public boolean hasCodTips() {
    return codTips_ != null;
  }
  public CodTips getCodTips() {
    return codTips_ == null ? CodTips.getDefaultInstance() : codTips_;
  }
  private void setCodTips(CodTips value) {
    value.getClass();
  codTips_ = value;
    
    }
  private void mergeCodTips(CodTips value) {
    value.getClass();
  if (codTips_ != null &&
        codTips_ != CodTips.getDefaultInstance()) {
      codTips_ =
        CodTips.newBuilder(codTips_).mergeFrom(value).buildPartial();
    } else {
      codTips_ = value;
    }
    
  }
  private void clearCodTips() {  codTips_ = null;
    
  }

  public static final int WARNTIPS_FIELD_NUMBER = 16;
  private com.google.protobuf.Internal.ProtobufList<WarnTip> warnTips_;
  public List<WarnTip> getWarnTipsList() {
    return warnTips_;
  }
  public List<? extends WarnTipOrBuilder> 
      getWarnTipsOrBuilderList() {
    return warnTips_;
  }
  public int getWarnTipsCount() {
    return warnTips_.size();
  }
  public WarnTip getWarnTips(int index) {
    return warnTips_.get(index);
  }
  public WarnTipOrBuilder getWarnTipsOrBuilder(
      int index) {
    return warnTips_.get(index);
  }
  private void ensureWarnTipsIsMutable() {
    if (!warnTips_.isModifiable()) {
      warnTips_ =
          GeneratedMessageLite.mutableCopy(warnTips_);
     }
  }

  private void setWarnTips(
      int index, WarnTip value) {
    value.getClass();
  ensureWarnTipsIsMutable();
    warnTips_.set(index, value);
  }
  private void addWarnTips(WarnTip value) {
    value.getClass();
  ensureWarnTipsIsMutable();
    warnTips_.add(value);
  }
  private void addWarnTips(
      int index, WarnTip value) {
    value.getClass();
  ensureWarnTipsIsMutable();
    warnTips_.add(index, value);
  }
  private void addAllWarnTips(
      Iterable<? extends WarnTip> values) {
    ensureWarnTipsIsMutable();
    com.google.protobuf.AbstractMessageLite
        .addAll(values, warnTips_);
  }
  private void clearWarnTips() {
    warnTips_ = emptyProtobufList();
  }
  private void removeWarnTips(int index) {
    ensureWarnTipsIsMutable();
    warnTips_.remove(index);
  }

  public static final int CHECKOUTFEATURE_FIELD_NUMBER = 17;
  private int checkoutFeature_;
  public int getCheckoutFeature() {
    return checkoutFeature_;
  }
  private void setCheckoutFeature(int value) {
    
    checkoutFeature_ = value;
  }
  private void clearCheckoutFeature() {
    
    checkoutFeature_ = 0;
  }

  public static final int PUREFLASHPRODUCT_FIELD_NUMBER = 18;
  private boolean pureFlashProduct_;
  public boolean getPureFlashProduct() {
    return pureFlashProduct_;
  }
  private void setPureFlashProduct(boolean value) {
    
    pureFlashProduct_ = value;
  }
  private void clearPureFlashProduct() {
    
    pureFlashProduct_ = false;
  }

  public static CheckoutData parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CheckoutData parseFrom(
      java.nio.ByteBuffer data, 
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckoutData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CheckoutData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckoutData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CheckoutData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckoutData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CheckoutData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckoutData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckoutData parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckoutData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CheckoutData parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CheckoutData prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CheckoutData, Builder> implements
      CheckoutDataOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public List<ShippingPackage> getShippingPackagesList() {
      return Collections.unmodifiableList(
          instance.getShippingPackagesList());
    }
    public int getShippingPackagesCount() {
      return instance.getShippingPackagesCount();
    }
    public ShippingPackage getShippingPackages(int index) {
      return instance.getShippingPackages(index);
    }
    public Builder setShippingPackages(
        int index, ShippingPackage value) {
      copyOnWrite();
      instance.setShippingPackages(index, value);
      return this;
    }
    public Builder setShippingPackages(
        int index, ShippingPackage.Builder builderForValue) {
      copyOnWrite();
      instance.setShippingPackages(index, builderForValue.build());
      return this;
    }
    public Builder addShippingPackages(ShippingPackage value) {
      copyOnWrite();
      instance.addShippingPackages(value);
      return this;
    }
    public Builder addShippingPackages(
        int index, ShippingPackage value) {
      copyOnWrite();
      instance.addShippingPackages(index, value);
      return this;
    }
    public Builder addShippingPackages(
        ShippingPackage.Builder builderForValue) {
      copyOnWrite();
      instance.addShippingPackages(builderForValue.build());
      return this;
    }
    public Builder addShippingPackages(
        int index, ShippingPackage.Builder builderForValue) {
      copyOnWrite();
      instance.addShippingPackages(index, builderForValue.build());
      return this;
    }
    public Builder addAllShippingPackages(
        Iterable<? extends ShippingPackage> values) {
      copyOnWrite();
      instance.addAllShippingPackages(values);
      return this;
    }
    public Builder clearShippingPackages() {
      copyOnWrite();
      instance.clearShippingPackages();
      return this;
    }
    public Builder removeShippingPackages(int index) {
      copyOnWrite();
      instance.removeShippingPackages(index);
      return this;
    }

    public List<CouponReward> getCouponsList() {
      return Collections.unmodifiableList(
          instance.getCouponsList());
    }
    public int getCouponsCount() {
      return instance.getCouponsCount();
    }
    public CouponReward getCoupons(int index) {
      return instance.getCoupons(index);
    }
    public Builder setCoupons(
        int index, CouponReward value) {
      copyOnWrite();
      instance.setCoupons(index, value);
      return this;
    }
    public Builder setCoupons(
        int index, CouponReward.Builder builderForValue) {
      copyOnWrite();
      instance.setCoupons(index, builderForValue.build());
      return this;
    }
    public Builder addCoupons(CouponReward value) {
      copyOnWrite();
      instance.addCoupons(value);
      return this;
    }
    public Builder addCoupons(
        int index, CouponReward value) {
      copyOnWrite();
      instance.addCoupons(index, value);
      return this;
    }
    public Builder addCoupons(
        CouponReward.Builder builderForValue) {
      copyOnWrite();
      instance.addCoupons(builderForValue.build());
      return this;
    }
    public Builder addCoupons(
        int index, CouponReward.Builder builderForValue) {
      copyOnWrite();
      instance.addCoupons(index, builderForValue.build());
      return this;
    }
    public Builder addAllCoupons(
        Iterable<? extends CouponReward> values) {
      copyOnWrite();
      instance.addAllCoupons(values);
      return this;
    }
    public Builder clearCoupons() {
      copyOnWrite();
      instance.clearCoupons();
      return this;
    }
    public Builder removeCoupons(int index) {
      copyOnWrite();
      instance.removeCoupons(index);
      return this;
    }

    public List<DisplayText> getOrderSummaryDetailsList() {
      return Collections.unmodifiableList(
          instance.getOrderSummaryDetailsList());
    }
    public int getOrderSummaryDetailsCount() {
      return instance.getOrderSummaryDetailsCount();
    }
    public DisplayText getOrderSummaryDetails(int index) {
      return instance.getOrderSummaryDetails(index);
    }
    public Builder setOrderSummaryDetails(
        int index, DisplayText value) {
      copyOnWrite();
      instance.setOrderSummaryDetails(index, value);
      return this;
    }
    public Builder setOrderSummaryDetails(
        int index, DisplayText.Builder builderForValue) {
      copyOnWrite();
      instance.setOrderSummaryDetails(index, builderForValue.build());
      return this;
    }
    public Builder addOrderSummaryDetails(DisplayText value) {
      copyOnWrite();
      instance.addOrderSummaryDetails(value);
      return this;
    }
    public Builder addOrderSummaryDetails(
        int index, DisplayText value) {
      copyOnWrite();
      instance.addOrderSummaryDetails(index, value);
      return this;
    }
    public Builder addOrderSummaryDetails(
        DisplayText.Builder builderForValue) {
      copyOnWrite();
      instance.addOrderSummaryDetails(builderForValue.build());
      return this;
    }
    public Builder addOrderSummaryDetails(
        int index, DisplayText.Builder builderForValue) {
      copyOnWrite();
      instance.addOrderSummaryDetails(index, builderForValue.build());
      return this;
    }
    public Builder addAllOrderSummaryDetails(
        Iterable<? extends DisplayText> values) {
      copyOnWrite();
      instance.addAllOrderSummaryDetails(values);
      return this;
    }
    public Builder clearOrderSummaryDetails() {
      copyOnWrite();
      instance.clearOrderSummaryDetails();
      return this;
    }
    public Builder removeOrderSummaryDetails(int index) {
      copyOnWrite();
      instance.removeOrderSummaryDetails(index);
      return this;
    }

    public boolean hasElementInfo() {
      return instance.hasElementInfo();
    }
    public ElementInfo getElementInfo() {
      return instance.getElementInfo();
    }
    public Builder setElementInfo(ElementInfo value) {
      copyOnWrite();
      instance.setElementInfo(value);
      return this;
      }
    public Builder setElementInfo(
        ElementInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setElementInfo(builderForValue.build());
      return this;
    }
    public Builder mergeElementInfo(ElementInfo value) {
      copyOnWrite();
      instance.mergeElementInfo(value);
      return this;
    }
    public Builder clearElementInfo() {  copyOnWrite();
      instance.clearElementInfo();
      return this;
    }

    public boolean hasPaymentMethod() {
      return instance.hasPaymentMethod();
    }
    public PayNameBaseDTO getPaymentMethod() {
      return instance.getPaymentMethod();
    }
    public Builder setPaymentMethod(PayNameBaseDTO value) {
      copyOnWrite();
      instance.setPaymentMethod(value);
      return this;
      }
    public Builder setPaymentMethod(
        PayNameBaseDTO.Builder builderForValue) {
      copyOnWrite();
      instance.setPaymentMethod(builderForValue.build());
      return this;
    }
    public Builder mergePaymentMethod(PayNameBaseDTO value) {
      copyOnWrite();
      instance.mergePaymentMethod(value);
      return this;
    }
    public Builder clearPaymentMethod() {  copyOnWrite();
      instance.clearPaymentMethod();
      return this;
    }

    public boolean hasPaymentAmount() {
      return instance.hasPaymentAmount();
    }
    public DisplayText getPaymentAmount() {
      return instance.getPaymentAmount();
    }
    public Builder setPaymentAmount(DisplayText value) {
      copyOnWrite();
      instance.setPaymentAmount(value);
      return this;
      }
    public Builder setPaymentAmount(
        DisplayText.Builder builderForValue) {
      copyOnWrite();
      instance.setPaymentAmount(builderForValue.build());
      return this;
    }
    public Builder mergePaymentAmount(DisplayText value) {
      copyOnWrite();
      instance.mergePaymentAmount(value);
      return this;
    }
    public Builder clearPaymentAmount() {  copyOnWrite();
      instance.clearPaymentAmount();
      return this;
    }

    public boolean hasShippingInsurance() {
      return instance.hasShippingInsurance();
    }
    public DisplayText getShippingInsurance() {
      return instance.getShippingInsurance();
    }
    public Builder setShippingInsurance(DisplayText value) {
      copyOnWrite();
      instance.setShippingInsurance(value);
      return this;
      }
    public Builder setShippingInsurance(
        DisplayText.Builder builderForValue) {
      copyOnWrite();
      instance.setShippingInsurance(builderForValue.build());
      return this;
    }
    public Builder mergeShippingInsurance(DisplayText value) {
      copyOnWrite();
      instance.mergeShippingInsurance(value);
      return this;
    }
    public Builder clearShippingInsurance() {  copyOnWrite();
      instance.clearShippingInsurance();
      return this;
    }

    public boolean hasScInfo() {
      return instance.hasScInfo();
    }
    public ScInfo getScInfo() {
      return instance.getScInfo();
    }
    public Builder setScInfo(ScInfo value) {
      copyOnWrite();
      instance.setScInfo(value);
      return this;
      }
    public Builder setScInfo(
        ScInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setScInfo(builderForValue.build());
      return this;
    }
    public Builder mergeScInfo(ScInfo value) {
      copyOnWrite();
      instance.mergeScInfo(value);
      return this;
    }
    public Builder clearScInfo() {  copyOnWrite();
      instance.clearScInfo();
      return this;
    }

    public boolean hasCashback() {
      return instance.hasCashback();
    }
    public Cashback getCashback() {
      return instance.getCashback();
    }
    public Builder setCashback(Cashback value) {
      copyOnWrite();
      instance.setCashback(value);
      return this;
      }
    public Builder setCashback(
        Cashback.Builder builderForValue) {
      copyOnWrite();
      instance.setCashback(builderForValue.build());
      return this;
    }
    public Builder mergeCashback(Cashback value) {
      copyOnWrite();
      instance.mergeCashback(value);
      return this;
    }
    public Builder clearCashback() {  copyOnWrite();
      instance.clearCashback();
      return this;
    }

    public boolean hasSpecialProducts() {
      return instance.hasSpecialProducts();
    }
    public OrderSpecialProduct getSpecialProducts() {
      return instance.getSpecialProducts();
    }
    public Builder setSpecialProducts(OrderSpecialProduct value) {
      copyOnWrite();
      instance.setSpecialProducts(value);
      return this;
      }
    public Builder setSpecialProducts(
        OrderSpecialProduct.Builder builderForValue) {
      copyOnWrite();
      instance.setSpecialProducts(builderForValue.build());
      return this;
    }
    public Builder mergeSpecialProducts(OrderSpecialProduct value) {
      copyOnWrite();
      instance.mergeSpecialProducts(value);
      return this;
    }
    public Builder clearSpecialProducts() {  copyOnWrite();
      instance.clearSpecialProducts();
      return this;
    }

    public boolean getContainsFlashProduct() {
      return instance.getContainsFlashProduct();
    }
    public Builder setContainsFlashProduct(boolean value) {
      copyOnWrite();
      instance.setContainsFlashProduct(value);
      return this;
    }
    public Builder clearContainsFlashProduct() {
      copyOnWrite();
      instance.clearContainsFlashProduct();
      return this;
    }

    public boolean getMeetingDdp() {
      return instance.getMeetingDdp();
    }
    public Builder setMeetingDdp(boolean value) {
      copyOnWrite();
      instance.setMeetingDdp(value);
      return this;
    }
    public Builder clearMeetingDdp() {
      copyOnWrite();
      instance.clearMeetingDdp();
      return this;
    }

    public boolean getSummaryDetailFoldFlag() {
      return instance.getSummaryDetailFoldFlag();
    }
    public Builder setSummaryDetailFoldFlag(boolean value) {
      copyOnWrite();
      instance.setSummaryDetailFoldFlag(value);
      return this;
    }
    public Builder clearSummaryDetailFoldFlag() {
      copyOnWrite();
      instance.clearSummaryDetailFoldFlag();
      return this;
    }

    public List<String>
        getShippingAddressErrorsList() {
      return Collections.unmodifiableList(
          instance.getShippingAddressErrorsList());
    }
    public int getShippingAddressErrorsCount() {
      return instance.getShippingAddressErrorsCount();
    }
    public String getShippingAddressErrors(int index) {
      return instance.getShippingAddressErrors(index);
    }
    public com.google.protobuf.ByteString
        getShippingAddressErrorsBytes(int index) {
      return instance.getShippingAddressErrorsBytes(index);
    }
    public Builder setShippingAddressErrors(
        int index, String value) {
      copyOnWrite();
      instance.setShippingAddressErrors(index, value);
      return this;
    }
    public Builder addShippingAddressErrors(
        String value) {
      copyOnWrite();
      instance.addShippingAddressErrors(value);
      return this;
    }
    public Builder addAllShippingAddressErrors(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllShippingAddressErrors(values);
      return this;
    }
    public Builder clearShippingAddressErrors() {
      copyOnWrite();
      instance.clearShippingAddressErrors();
      return this;
    }
    public Builder addShippingAddressErrorsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addShippingAddressErrorsBytes(value);
      return this;
    }

    public boolean hasCodTips() {
      return instance.hasCodTips();
    }
    public CodTips getCodTips() {
      return instance.getCodTips();
    }
    public Builder setCodTips(CodTips value) {
      copyOnWrite();
      instance.setCodTips(value);
      return this;
      }
    public Builder setCodTips(
        CodTips.Builder builderForValue) {
      copyOnWrite();
      instance.setCodTips(builderForValue.build());
      return this;
    }
    public Builder mergeCodTips(CodTips value) {
      copyOnWrite();
      instance.mergeCodTips(value);
      return this;
    }
    public Builder clearCodTips() {  copyOnWrite();
      instance.clearCodTips();
      return this;
    }

    public List<WarnTip> getWarnTipsList() {
      return Collections.unmodifiableList(
          instance.getWarnTipsList());
    }
    public int getWarnTipsCount() {
      return instance.getWarnTipsCount();
    }
    public WarnTip getWarnTips(int index) {
      return instance.getWarnTips(index);
    }
    public Builder setWarnTips(
        int index, WarnTip value) {
      copyOnWrite();
      instance.setWarnTips(index, value);
      return this;
    }
    public Builder setWarnTips(
        int index, WarnTip.Builder builderForValue) {
      copyOnWrite();
      instance.setWarnTips(index, builderForValue.build());
      return this;
    }
    public Builder addWarnTips(WarnTip value) {
      copyOnWrite();
      instance.addWarnTips(value);
      return this;
    }
    public Builder addWarnTips(
        int index, WarnTip value) {
      copyOnWrite();
      instance.addWarnTips(index, value);
      return this;
    }
    public Builder addWarnTips(
        WarnTip.Builder builderForValue) {
      copyOnWrite();
      instance.addWarnTips(builderForValue.build());
      return this;
    }
    public Builder addWarnTips(
        int index, WarnTip.Builder builderForValue) {
      copyOnWrite();
      instance.addWarnTips(index, builderForValue.build());
      return this;
    }
    public Builder addAllWarnTips(
        Iterable<? extends WarnTip> values) {
      copyOnWrite();
      instance.addAllWarnTips(values);
      return this;
    }
    public Builder clearWarnTips() {
      copyOnWrite();
      instance.clearWarnTips();
      return this;
    }
    public Builder removeWarnTips(int index) {
      copyOnWrite();
      instance.removeWarnTips(index);
      return this;
    }

    public int getCheckoutFeature() {
      return instance.getCheckoutFeature();
    }
    public Builder setCheckoutFeature(int value) {
      copyOnWrite();
      instance.setCheckoutFeature(value);
      return this;
    }
    public Builder clearCheckoutFeature() {
      copyOnWrite();
      instance.clearCheckoutFeature();
      return this;
    }

    public boolean getPureFlashProduct() {
      return instance.getPureFlashProduct();
    }
    public Builder setPureFlashProduct(boolean value) {
      copyOnWrite();
      instance.setPureFlashProduct(value);
      return this;
    }
    public Builder clearPureFlashProduct() {
      copyOnWrite();
      instance.clearPureFlashProduct();
      return this;
    }

  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CheckoutData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and message classes, in the order the encoded layout below refers to them.
          Object[] objects = new Object[] {
            "shippingPackages_",
            ShippingPackage.class,
            "coupons_",
            CouponReward.class,
            "orderSummaryDetails_",
            DisplayText.class,
            "elementInfo_",
            "paymentMethod_",
            "paymentAmount_",
            "shippingInsurance_",
            "scInfo_",
            "cashback_",
            "specialProducts_",
            "containsFlashProduct_",
            "meetingDdp_",
            "summaryDetailFoldFlag_",
            "shippingAddressErrors_",
            "codTips_",
            "warnTips_",
            WarnTip.class,
            "checkoutFeature_",
            "pureFlashProduct_",
          };
          String info =
              "\u0000\u0012\u0000\u0000\u0001\u0012\u0012\u0000\u0005\u0000\u0001\u001b\u0002\u001b" +
              "\u0003\u001b\u0004\t\u0005\t\u0006\t\u0007\t\u0008\t\t\t\n\t\u000b\u0007\u000c\u0007" +
              "\r\u0007\u000e\u021a\u000f\t\u0010\u001b\u0011\u0004\u0012\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CheckoutData> parser = PARSER;
        if (parser == null) {
          synchronized (CheckoutData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CheckoutData>(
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


  private static final CheckoutData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CheckoutData();
    GeneratedMessageLite.registerDefaultInstance(CheckoutData.class, DEFAULT_INSTANCE);
  }

  public static CheckoutData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CheckoutData> PARSER;

  public static com.google.protobuf.Parser<CheckoutData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
