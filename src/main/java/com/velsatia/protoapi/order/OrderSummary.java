package com.velsatia.protoapi.order;

import com.google.protobuf.GeneratedMessageLite;
import com.velsatia.protoapi.common.Country;

/**
 * Protobuf type {@code OrderSummary}
 */
public  final class OrderSummary extends
    GeneratedMessageLite<
        OrderSummary, OrderSummary.Builder> implements
    OrderSummaryOrBuilder {
  private OrderSummary() {
    totalAmount_ = "";
    orderStatus_ = "";
    actionList_ = emptyProtobufList();
    packageList_ = emptyProtobufList();
    orderNumber_ = "";
    customerActionVoList_ = emptyProtobufList();
    payNameCode_ = "";
  }
  private void ensureActionListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<ActionVo> tmp = actionList_;
    if (!tmp.isModifiable()) {
      actionList_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  public static final int ORDERID_FIELD_NUMBER = 1;
  private long orderId_;
  /**
   * <pre>
   *订单ID
   * </pre>
   *
   * <code>int64 orderId = 1;</code>
   */
  @java.lang.Override
  public long getOrderId() {
    return orderId_;
  }

  public static final int CREATEDATE_FIELD_NUMBER = 2;
  private long createDate_;
  /**
   * <pre>
   *下单时间
   * </pre>
   *
   * <code>int64 createDate = 2;</code>
   */
  @java.lang.Override
  public long getCreateDate() {
    return createDate_;
  }

  public static final int TOTALAMOUNT_FIELD_NUMBER = 3;
  private java.lang.String totalAmount_;
  /**
   * <pre>
   *支付金额
   * </pre>
   *
   * <code>string totalAmount = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getTotalAmount() {
    return totalAmount_;
  }
  /**
   * <pre>
   *支付金额
   * </pre>
   *
   * <code>string totalAmount = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTotalAmountBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(totalAmount_);
  }
  private void setTotalAmount(
      java.lang.String value) {
    value.getClass();
  totalAmount_ = value;
    
  }
  private void clearTotalAmount() {
    
    totalAmount_ = getDefaultInstance().getTotalAmount();
  }
  private void setTotalAmountBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    totalAmount_ = value.toStringUtf8();
    
  }
  public static final int ORDERSTATUS_FIELD_NUMBER = 4;
  private java.lang.String orderStatus_;
  /**
   * <pre>
   *订单状态
   * </pre>
   *
   * <code>string orderStatus = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getOrderStatus() {
    return orderStatus_;
  }
  /**
   * <pre>
   *订单状态
   * </pre>
   *
   * <code>string orderStatus = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOrderStatusBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(orderStatus_);
  }
  private void setOrderStatus(
      java.lang.String value) {
    value.getClass();
  orderStatus_ = value;
    
  }
  private void clearOrderStatus() {
    
    orderStatus_ = getDefaultInstance().getOrderStatus();
  }
  private void setOrderStatusBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    orderStatus_ = value.toStringUtf8();
    
  }
  public static final int TIMELEFT_FIELD_NUMBER = 5;
  private long timeLeft_;
  /**
   * <pre>
   *剩余时间
   * </pre>
   *
   * <code>int64 timeLeft = 5;</code>
   */
  @java.lang.Override
  public long getTimeLeft() {
    return timeLeft_;
  }
  private void setTimeLeft(long value) {
    
    timeLeft_ = value;
  }
  private void clearTimeLeft() {
    
    timeLeft_ = 0L;
  }

  public static final int COUNTRY_FIELD_NUMBER = 6;
  private Country country_;
  /**
   * <pre>
   *国家对象
   * </pre>
   *
   * <code>Country country = 6;</code>
   */
  @java.lang.Override
  public boolean hasCountry() {
    return country_ != null;
  }
  /**
   * <pre>
   *国家对象
   * </pre>
   *
   * <code>Country country = 6;</code>
   */
  @java.lang.Override
  public Country getCountry() {
    return country_ == null ? Country.getDefaultInstance() : country_;
  }
  private void setCountry(Country value) {
    value.getClass();
  country_ = value;
    
    }
  /**
   * <pre>
   *国家对象
   * </pre>
   *
   * <code>Country country = 6;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeCountry(Country value) {
    value.getClass();
  if (country_ != null &&
        country_ != Country.getDefaultInstance()) {
      country_ =
        Country.newBuilder(country_).mergeFrom(value).buildPartial();
    } else {
      country_ = value;
    }
    
  }
  /**
   * <pre>
   *国家对象
   * </pre>
   *
   * <code>Country country = 6;</code>
   */
  private void clearCountry() {  country_ = null;
    
  }

  public static final int ACTIONLIST_FIELD_NUMBER = 7;
  private com.google.protobuf.Internal.ProtobufList<ActionVo> actionList_;
  /**
   * <pre>
   *动作集合
   * </pre>
   *
   * <code>repeated ActionVo actionList = 7;</code>
   */
  @java.lang.Override
  public java.util.List<ActionVo> getActionListList() {
    return actionList_;
  }
  /**
   * <pre>
   *动作集合
   * </pre>
   *
   * <code>repeated ActionVo actionList = 7;</code>
   */
  public java.util.List<? extends ActionVoOrBuilder>
      getActionListOrBuilderList() {
    return actionList_;
  }
  /**
   * <pre>
   *动作集合
   * </pre>
   *
   * <code>repeated ActionVo actionList = 7;</code>
   */
  @java.lang.Override
  public int getActionListCount() {
    return actionList_.size();
  }
  /**
   * <pre>
   *动作集合
   * </pre>
   *
   * <code>repeated ActionVo actionList = 7;</code>
   */
  @java.lang.Override
  public ActionVo getActionList(int index) {
    return actionList_.get(index);
  }
  /**
   * <pre>
   *动作集合
   * </pre>
   *
   * <code>repeated ActionVo actionList = 7;</code>
   */
  public ActionVoOrBuilder getActionListOrBuilder(
      int index) {
    return actionList_.get(index);
  }
  private void setActionList(
      int index, ActionVo value) {
    value.getClass();
  ensureActionListIsMutable();
    actionList_.set(index, value);
  }
  /**
   * <pre>
   *动作集合
   * </pre>
   *
   * <code>repeated ActionVo actionList = 7;</code>
   */
  private void addActionList(ActionVo value) {
    value.getClass();
  ensureActionListIsMutable();
    actionList_.add(value);
  }
  /**
   * <pre>
   *动作集合
   * </pre>
   *
   * <code>repeated ActionVo actionList = 7;</code>
   */
  private void addActionList(
      int index, ActionVo value) {
    value.getClass();
  ensureActionListIsMutable();
    actionList_.add(index, value);
  }
  /**
   * <pre>
   *动作集合
   * </pre>
   *
   * <code>repeated ActionVo actionList = 7;</code>
   */
  private void addAllActionList(
      java.lang.Iterable<? extends ActionVo> values) {
    ensureActionListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, actionList_);
  }
  /**
   * <pre>
   *动作集合
   * </pre>
   *
   * <code>repeated ActionVo actionList = 7;</code>
   */
  private void clearActionList() {
    actionList_ = emptyProtobufList();
  }
  /**
   * <pre>
   *动作集合
   * </pre>
   *
   * <code>repeated ActionVo actionList = 7;</code>
   */
  private void removeActionList(int index) {
    ensureActionListIsMutable();
    actionList_.remove(index);
  }

  public static final int PACKAGELIST_FIELD_NUMBER = 8;
  private com.google.protobuf.Internal.ProtobufList<OrderPackage> packageList_;
  /**
   * <pre>
   *包裹集合
   * </pre>
   *
   * <code>repeated OrderPackage packageList = 8;</code>
   */
  @java.lang.Override
  public java.util.List<OrderPackage> getPackageListList() {
    return packageList_;
  }
  /**
   * <pre>
   *包裹集合
   * </pre>
   *
   * <code>repeated OrderPackage packageList = 8;</code>
   */
  public java.util.List<? extends OrderPackageOrBuilder>
      getPackageListOrBuilderList() {
    return packageList_;
  }
  /**
   * <pre>
   *包裹集合
   * </pre>
   *
   * <code>repeated OrderPackage packageList = 8;</code>
   */
  @java.lang.Override
  public int getPackageListCount() {
    return packageList_.size();
  }
  /**
   * <pre>
   *包裹集合
   * </pre>
   *
   * <code>repeated OrderPackage packageList = 8;</code>
   */
  @java.lang.Override
  public OrderPackage getPackageList(int index) {
    return packageList_.get(index);
  }
  /**
   * <pre>
   *包裹集合
   * </pre>
   *
   * <code>repeated OrderPackage packageList = 8;</code>
   */
  public OrderPackageOrBuilder getPackageListOrBuilder(
      int index) {
    return packageList_.get(index);
  }
  private void ensurePackageListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<OrderPackage> tmp = packageList_;
    if (!tmp.isModifiable()) {
      packageList_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setPackageList(
      int index, OrderPackage value) {
    value.getClass();
  ensurePackageListIsMutable();
    packageList_.set(index, value);
  }
  /**
   * <pre>
   *包裹集合
   * </pre>
   *
   * <code>repeated OrderPackage packageList = 8;</code>
   */
  private void addPackageList(OrderPackage value) {
    value.getClass();
  ensurePackageListIsMutable();
    packageList_.add(value);
  }
  /**
   * <pre>
   *包裹集合
   * </pre>
   *
   * <code>repeated OrderPackage packageList = 8;</code>
   */
  private void addPackageList(
      int index, OrderPackage value) {
    value.getClass();
  ensurePackageListIsMutable();
    packageList_.add(index, value);
  }
  /**
   * <pre>
   *包裹集合
   * </pre>
   *
   * <code>repeated OrderPackage packageList = 8;</code>
   */
  private void addAllPackageList(
      java.lang.Iterable<? extends OrderPackage> values) {
    ensurePackageListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, packageList_);
  }
  /**
   * <pre>
   *包裹集合
   * </pre>
   *
   * <code>repeated OrderPackage packageList = 8;</code>
   */
  private void clearPackageList() {
    packageList_ = emptyProtobufList();
  }
  /**
   * <pre>
   *包裹集合
   * </pre>
   *
   * <code>repeated OrderPackage packageList = 8;</code>
   */
  private void removePackageList(int index) {
    ensurePackageListIsMutable();
    packageList_.remove(index);
  }

  public static final int ORDERNUMBER_FIELD_NUMBER = 9;
  private java.lang.String orderNumber_;
  /**
   * <pre>
   *订单编号
   * </pre>
   *
   * <code>string orderNumber = 9;</code>
   */
  @java.lang.Override
  public java.lang.String getOrderNumber() {
    return orderNumber_;
  }
  /**
   * <pre>
   *订单编号
   * </pre>
   *
   * <code>string orderNumber = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOrderNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(orderNumber_);
  }
  private void setOrderNumber(
      java.lang.String value) {
    value.getClass();
  orderNumber_ = value;
    
  }
  private void clearOrderNumber() {
    
    orderNumber_ = getDefaultInstance().getOrderNumber();
  }
  private void setOrderNumberBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    orderNumber_ = value.toStringUtf8();
    
  }

  public static final int CUSTOMERACTIONVOLIST_FIELD_NUMBER = 10;
  private com.google.protobuf.Internal.ProtobufList<CustomerServiceVo> customerActionVoList_;
  /**
   * <pre>
   *客服action列表集合
   * </pre>
   *
   * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
   */
  @java.lang.Override
  public java.util.List<CustomerServiceVo> getCustomerActionVoListList() {
    return customerActionVoList_;
  }
  /**
   * <pre>
   *客服action列表集合
   * </pre>
   *
   * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
   */
  public java.util.List<? extends CustomerServiceVoOrBuilder>
      getCustomerActionVoListOrBuilderList() {
    return customerActionVoList_;
  }
  /**
   * <pre>
   *客服action列表集合
   * </pre>
   *
   * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
   */
  @java.lang.Override
  public int getCustomerActionVoListCount() {
    return customerActionVoList_.size();
  }
  /**
   * <pre>
   *客服action列表集合
   * </pre>
   *
   * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
   */
  @java.lang.Override
  public CustomerServiceVo getCustomerActionVoList(int index) {
    return customerActionVoList_.get(index);
  }
  /**
   * <pre>
   *客服action列表集合
   * </pre>
   *
   * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
   */
  public CustomerServiceVoOrBuilder getCustomerActionVoListOrBuilder(
      int index) {
    return customerActionVoList_.get(index);
  }
  private void ensureCustomerActionVoListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<CustomerServiceVo> tmp = customerActionVoList_;
    if (!tmp.isModifiable()) {
      customerActionVoList_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setCustomerActionVoList(
      int index, CustomerServiceVo value) {
    value.getClass();
  ensureCustomerActionVoListIsMutable();
    customerActionVoList_.set(index, value);
  }
  /**
   * <pre>
   *客服action列表集合
   * </pre>
   *
   * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
   */
  private void addCustomerActionVoList(CustomerServiceVo value) {
    value.getClass();
  ensureCustomerActionVoListIsMutable();
    customerActionVoList_.add(value);
  }
  /**
   * <pre>
   *客服action列表集合
   * </pre>
   *
   * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
   */
  private void addCustomerActionVoList(
      int index, CustomerServiceVo value) {
    value.getClass();
  ensureCustomerActionVoListIsMutable();
    customerActionVoList_.add(index, value);
  }
  /**
   * <pre>
   *客服action列表集合
   * </pre>
   *
   * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
   */
  private void addAllCustomerActionVoList(
      java.lang.Iterable<? extends CustomerServiceVo> values) {
    ensureCustomerActionVoListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, customerActionVoList_);
  }
  /**
   * <pre>
   *客服action列表集合
   * </pre>
   *
   * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
   */
  private void clearCustomerActionVoList() {
    customerActionVoList_ = emptyProtobufList();
  }
  /**
   * <pre>
   *客服action列表集合
   * </pre>
   *
   * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
   */
  private void removeCustomerActionVoList(int index) {
    ensureCustomerActionVoListIsMutable();
    customerActionVoList_.remove(index);
  }

  public static final int ORDERORIGINALSTATUS_FIELD_NUMBER = 11;
  private int orderOriginalStatus_;
  /**
   * <pre>
   *原始状态
   * </pre>
   *
   * <code>int32 orderOriginalStatus = 11;</code>
   */
  @java.lang.Override
  public int getOrderOriginalStatus() {
    return orderOriginalStatus_;
  }
  /**
   * <pre>
   *原始状态
   * </pre>
   *
   * <code>int32 orderOriginalStatus = 11;</code>
   */
  private void setOrderOriginalStatus(int value) {
    
    orderOriginalStatus_ = value;
  }
  /**
   * <pre>
   *原始状态
   * </pre>
   *
   * <code>int32 orderOriginalStatus = 11;</code>
   */
  private void clearOrderOriginalStatus() {
    
    orderOriginalStatus_ = 0;
  }

  public static final int PAYNAMECODE_FIELD_NUMBER = 12;
  private java.lang.String payNameCode_;
  /**
   * <pre>
   *支付方式
   * </pre>
   *
   * <code>string payNameCode = 12;</code>
   */
  @java.lang.Override
  public java.lang.String getPayNameCode() {
    return payNameCode_;
  }
  /**
   * <pre>
   *支付方式
   * </pre>
   *
   * <code>string payNameCode = 12;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPayNameCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(payNameCode_);
  }
  private void setPayNameCode(
      java.lang.String value) {
    value.getClass();
  payNameCode_ = value;
    
  }
  private void clearPayNameCode() {
    
    payNameCode_ = getDefaultInstance().getPayNameCode();
  }
  private void setPayNameCodeBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    payNameCode_ = value.toStringUtf8();
    
  }

  public static final int DATAVERSION_FIELD_NUMBER = 13;
  private int dataVersion_;
  /**
   * <pre>
   *版本
   * </pre>
   *
   * <code>int32 dataVersion = 13;</code>
   */
  @java.lang.Override
  public int getDataVersion() {
    return dataVersion_;
  }
  /**
   * <pre>
   *版本
   * </pre>
   *
   * <code>int32 dataVersion = 13;</code>
   */
  private void setDataVersion(int value) {
    
    dataVersion_ = value;
  }
  /**
   * <pre>
   *版本
   * </pre>
   *
   * <code>int32 dataVersion = 13;</code>
   */
  private void clearDataVersion() {
    
    dataVersion_ = 0;
  }

  public static final int FLASHDISPLAYINFO_FIELD_NUMBER = 14;
  private FlashDisplayInfo flashDisplayInfo_;
  /**
   * <code>FlashDisplayInfo flashDisplayInfo = 14;</code>
   */
  @java.lang.Override
  public boolean hasFlashDisplayInfo() {
    return flashDisplayInfo_ != null;
  }
  /**
   * <code>FlashDisplayInfo flashDisplayInfo = 14;</code>
   */
  @java.lang.Override
  public FlashDisplayInfo getFlashDisplayInfo() {
    return flashDisplayInfo_ == null ? FlashDisplayInfo.getDefaultInstance() : flashDisplayInfo_;
  }
  private void setFlashDisplayInfo(FlashDisplayInfo value) {
    value.getClass();
  flashDisplayInfo_ = value;
    
    }
  /**
   * <code>FlashDisplayInfo flashDisplayInfo = 14;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeFlashDisplayInfo(FlashDisplayInfo value) {
    value.getClass();
  if (flashDisplayInfo_ != null &&
        flashDisplayInfo_ != FlashDisplayInfo.getDefaultInstance()) {
      flashDisplayInfo_ =
        FlashDisplayInfo.newBuilder(flashDisplayInfo_).mergeFrom(value).buildPartial();
    } else {
      flashDisplayInfo_ = value;
    }
    
  }
  /**
   * <code>FlashDisplayInfo flashDisplayInfo = 14;</code>
   */
  private void clearFlashDisplayInfo() {  flashDisplayInfo_ = null;
    
  }

  public static final int NEWORDERTRACK_FIELD_NUMBER = 15;
  private boolean newOrderTrack_;
  /**
   * <pre>
   *是否是新物流跟踪
   * </pre>
   *
   * <code>bool newOrderTrack = 15;</code>
   */
  @java.lang.Override
  public boolean getNewOrderTrack() {
    return newOrderTrack_;
  }
  /**
   * <pre>
   *是否是新物流跟踪
   * </pre>
   *
   * <code>bool newOrderTrack = 15;</code>
   */
  private void setNewOrderTrack(boolean value) {
    
    newOrderTrack_ = value;
  }
  /**
   * <pre>
   *是否是新物流跟踪
   * </pre>
   *
   * <code>bool newOrderTrack = 15;</code>
   */
  private void clearNewOrderTrack() {
    
    newOrderTrack_ = false;
  }

  public static final int APPENDTIMELEFT_FIELD_NUMBER = 16;
  private long appendTimeLeft_;
  /**
   * <pre>
   *追加后剩余时间
   * </pre>
   *
   * <code>int64 appendTimeLeft = 16;</code>
   */
  @java.lang.Override
  public long getAppendTimeLeft() {
    return appendTimeLeft_;
  }
  /**
   * <pre>
   *追加后剩余时间
   * </pre>
   *
   * <code>int64 appendTimeLeft = 16;</code>
   */
  private void setAppendTimeLeft(long value) {
    
    appendTimeLeft_ = value;
  }
  /**
   * <pre>
   *追加后剩余时间
   * </pre>
   *
   * <code>int64 appendTimeLeft = 16;</code>
   */
  private void clearAppendTimeLeft() {
    
    appendTimeLeft_ = 0L;
  }

  private void setOrderId(long value) {
    
    orderId_ = value;
  }
  private void clearOrderId() {
    
    orderId_ = 0L;
  }
  private void setCreateDate(long value) {
    
    createDate_ = value;
  }
  private void clearCreateDate() {
    
    createDate_ = 0L;
  }

  // Static entry points through which the Builder mutates its wrapped instance.
  public static void mergeFlashDisplayInfo(OrderSummary summary, FlashDisplayInfo value) {
    summary.mergeFlashDisplayInfo(value);
  }
  public static void removeActionList(int index, OrderSummary summary) {
    summary.removeActionList(index);
  }
  public static void removeCustomerActionVoList(int index, OrderSummary summary) {
    summary.removeCustomerActionVoList(index);
  }
  public static void removePackageList(int index, OrderSummary summary) {
    summary.removePackageList(index);
  }
  public static void setActionList(OrderSummary summary, int index, ActionVo value) {
    summary.setActionList(index, value);
  }
  public static void setAppendTimeLeft(OrderSummary summary, long value) {
    summary.setAppendTimeLeft(value);
  }
  public static void setCountry(OrderSummary summary, Country value) {
    summary.setCountry(value);
  }
  public static void setCreateDate(OrderSummary summary, long value) {
    summary.setCreateDate(value);
  }
  public static void setCustomerActionVoList(OrderSummary summary, int index, CustomerServiceVo value) {
    summary.setCustomerActionVoList(index, value);
  }
  public static void setDataVersion(int value, OrderSummary summary) {
    summary.setDataVersion(value);
  }
  public static void setFlashDisplayInfo(OrderSummary summary, FlashDisplayInfo value) {
    summary.setFlashDisplayInfo(value);
  }
  public static void setNewOrderTrack(OrderSummary summary, boolean value) {
    summary.setNewOrderTrack(value);
  }
  public static void setOrderId(OrderSummary summary, long value) {
    summary.setOrderId(value);
  }
  public static void setOrderNumber(OrderSummary summary, java.lang.String value) {
    summary.setOrderNumber(value);
  }
  public static void setOrderNumberBytes(OrderSummary summary, com.google.protobuf.ByteString value) {
    summary.setOrderNumberBytes(value);
  }
  public static void setOrderOriginalStatus(int value, OrderSummary summary) {
    summary.setOrderOriginalStatus(value);
  }
  public static void setOrderStatus(OrderSummary summary, java.lang.String value) {
    summary.setOrderStatus(value);
  }
  public static void setOrderStatusBytes(OrderSummary summary, com.google.protobuf.ByteString value) {
    summary.setOrderStatusBytes(value);
  }
  public static void setPackageList(OrderSummary summary, int index, OrderPackage value) {
    summary.setPackageList(index, value);
  }
  public static void setPayNameCode(OrderSummary summary, java.lang.String value) {
    summary.setPayNameCode(value);
  }
  public static void setPayNameCodeBytes(OrderSummary summary, com.google.protobuf.ByteString value) {
    summary.setPayNameCodeBytes(value);
  }
  public static void setTimeLeft(OrderSummary summary, long value) {
    summary.setTimeLeft(value);
  }
  public static void setTotalAmount(OrderSummary summary, java.lang.String value) {
    summary.setTotalAmount(value);
  }
  public static void setTotalAmountBytes(OrderSummary summary, com.google.protobuf.ByteString value) {
    summary.setTotalAmountBytes(value);
  }
  public static OrderSummary getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }
  public static void addActionList(OrderSummary summary, int index, ActionVo value) {
    summary.addActionList(index, value);
  }
  public static void addActionList(OrderSummary summary, ActionVo value) {
    summary.addActionList(value);
  }
  public static void addAllActionList(OrderSummary summary, java.lang.Iterable<? extends ActionVo> values) {
    summary.addAllActionList(values);
  }
  public static void addAllCustomerActionVoList(OrderSummary summary,
      java.lang.Iterable<? extends CustomerServiceVo> values) {
    summary.addAllCustomerActionVoList(values);
  }
  public static void addAllPackageList(OrderSummary summary, java.lang.Iterable<? extends OrderPackage> values) {
    summary.addAllPackageList(values);
  }
  public static void addCustomerActionVoList(OrderSummary summary, int index, CustomerServiceVo value) {
    summary.addCustomerActionVoList(index, value);
  }
  public static void addCustomerActionVoList(OrderSummary summary, CustomerServiceVo value) {
    summary.addCustomerActionVoList(value);
  }
  public static void addPackageList(OrderSummary summary, int index, OrderPackage value) {
    summary.addPackageList(index, value);
  }
  public static void addPackageList(OrderSummary summary, OrderPackage value) {
    summary.addPackageList(value);
  }
  public static void clearActionList(OrderSummary summary) {
    summary.clearActionList();
  }
  public static void clearAppendTimeLeft(OrderSummary summary) {
    summary.clearAppendTimeLeft();
  }
  public static void clearCountry(OrderSummary summary) {
    summary.clearCountry();
  }
  public static void clearCreateDate(OrderSummary summary) {
    summary.clearCreateDate();
  }
  public static void clearCustomerActionVoList(OrderSummary summary) {
    summary.clearCustomerActionVoList();
  }
  public static void clearDataVersion(OrderSummary summary) {
    summary.clearDataVersion();
  }
  public static void clearFlashDisplayInfo(OrderSummary summary) {
    summary.clearFlashDisplayInfo();
  }
  public static void clearNewOrderTrack(OrderSummary summary) {
    summary.clearNewOrderTrack();
  }
  public static void clearOrderId(OrderSummary summary) {
    summary.clearOrderId();
  }
  public static void clearOrderNumber(OrderSummary summary) {
    summary.clearOrderNumber();
  }
  public static void clearOrderOriginalStatus(OrderSummary summary) {
    summary.clearOrderOriginalStatus();
  }
  public static void clearOrderStatus(OrderSummary summary) {
    summary.clearOrderStatus();
  }
  public static void clearPackageList(OrderSummary summary) {
    summary.clearPackageList();
  }
  public static void clearPayNameCode(OrderSummary summary) {
    summary.clearPayNameCode();
  }
  public static void clearTimeLeft(OrderSummary summary) {
    summary.clearTimeLeft();
  }
  public static void clearTotalAmount(OrderSummary summary) {
    summary.clearTotalAmount();
  }
  public static void mergeCountry(OrderSummary summary, Country value) {
    summary.mergeCountry(value);
  }

  public static OrderSummary parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OrderSummary parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderSummary parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OrderSummary parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderSummary parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OrderSummary parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderSummary parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OrderSummary parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OrderSummary parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OrderSummary parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OrderSummary parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OrderSummary parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(OrderSummary prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code OrderSummary}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        OrderSummary, Builder> implements
      OrderSummaryOrBuilder {
    // Construct using com.velsatia.protoapi.order.OrderSummary.newBuilder()
    private Builder() {
      super(OrderSummary.getDefaultInstanceForBuilder());
    }

    public Builder(int unused) {
      this();
    }


    /**
     * <pre>
     *订单ID
     * </pre>
     *
     * <code>int64 orderId = 1;</code>
     */
    @java.lang.Override
    public long getOrderId() {
      return instance.getOrderId();
    }
    /**
     * <pre>
     *订单ID
     * </pre>
     *
     * <code>int64 orderId = 1;</code>
     */
    public Builder setOrderId(long value) {
      copyOnWrite();
      OrderSummary.setOrderId(instance, value);
      return this;
    }
    /**
     * <pre>
     *订单ID
     * </pre>
     *
     * <code>int64 orderId = 1;</code>
     */
    public Builder clearOrderId() {      copyOnWrite();
      OrderSummary.clearOrderId(instance);
      return this;
    }

    /**
     * <pre>
     *下单时间
     * </pre>
     *
     * <code>int64 createDate = 2;</code>
     */
    @java.lang.Override
    public long getCreateDate() {
      return instance.getCreateDate();
    }
    /**
     * <pre>
     *下单时间
     * </pre>
     *
     * <code>int64 createDate = 2;</code>
     */
    public Builder setCreateDate(long value) {
      copyOnWrite();
      OrderSummary.setCreateDate(instance, value);
      return this;
    }
    /**
     * <pre>
     *下单时间
     * </pre>
     *
     * <code>int64 createDate = 2;</code>
     */
    public Builder clearCreateDate() {      copyOnWrite();
      OrderSummary.clearCreateDate(instance);
      return this;
    }

    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string totalAmount = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getTotalAmount() {
      return instance.getTotalAmount();
    }
    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string totalAmount = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTotalAmountBytes() {
      return instance.getTotalAmountBytes();
    }
    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string totalAmount = 3;</code>
     */
    public Builder setTotalAmount(
        java.lang.String value) {
      copyOnWrite();
      OrderSummary.setTotalAmount(instance, value);
      return this;
    }
    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string totalAmount = 3;</code>
     */
    public Builder clearTotalAmount() {      copyOnWrite();
      OrderSummary.clearTotalAmount(instance);
      return this;
    }
    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string totalAmount = 3;</code>
     */
    public Builder setTotalAmountBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      OrderSummary.setTotalAmountBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     *订单状态
     * </pre>
     *
     * <code>string orderStatus = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getOrderStatus() {
      return instance.getOrderStatus();
    }
    /**
     * <pre>
     *订单状态
     * </pre>
     *
     * <code>string orderStatus = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrderStatusBytes() {
      return instance.getOrderStatusBytes();
    }
    /**
     * <pre>
     *订单状态
     * </pre>
     *
     * <code>string orderStatus = 4;</code>
     */
    public Builder setOrderStatus(
        java.lang.String value) {
      copyOnWrite();
      OrderSummary.setOrderStatus(instance, value);
      return this;
    }
    /**
     * <pre>
     *订单状态
     * </pre>
     *
     * <code>string orderStatus = 4;</code>
     */
    public Builder clearOrderStatus() {      copyOnWrite();
      OrderSummary.clearOrderStatus(instance);
      return this;
    }
    /**
     * <pre>
     *订单状态
     * </pre>
     *
     * <code>string orderStatus = 4;</code>
     */
    public Builder setOrderStatusBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      OrderSummary.setOrderStatusBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     *剩余时间
     * </pre>
     *
     * <code>int64 timeLeft = 5;</code>
     */
    @java.lang.Override
    public long getTimeLeft() {
      return instance.getTimeLeft();
    }
    /**
     * <pre>
     *剩余时间
     * </pre>
     *
     * <code>int64 timeLeft = 5;</code>
     */
    public Builder setTimeLeft(long value) {
      copyOnWrite();
      OrderSummary.setTimeLeft(instance, value);
      return this;
    }
    /**
     * <pre>
     *剩余时间
     * </pre>
     *
     * <code>int64 timeLeft = 5;</code>
     */
    public Builder clearTimeLeft() {      copyOnWrite();
      OrderSummary.clearTimeLeft(instance);
      return this;
    }

    /**
     * <pre>
     *国家对象
     * </pre>
     *
     * <code>Country country = 6;</code>
     */
    @java.lang.Override
    public boolean hasCountry() {
      return instance.hasCountry();
    }
    /**
     * <pre>
     *国家对象
     * </pre>
     *
     * <code>Country country = 6;</code>
     */
    @java.lang.Override
    public Country getCountry() {
      return instance.getCountry();
    }
    /**
     * <pre>
     *国家对象
     * </pre>
     *
     * <code>Country country = 6;</code>
     */
    public Builder setCountry(Country value) {
      copyOnWrite();
      OrderSummary.setCountry(instance, value);
      return this;
      }
    /**
     * <pre>
     *国家对象
     * </pre>
     *
     * <code>Country country = 6;</code>
     */
    public Builder setCountry(
        Country.Builder builderForValue) {
      copyOnWrite();
      OrderSummary.setCountry(instance, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *国家对象
     * </pre>
     *
     * <code>Country country = 6;</code>
     */
    public Builder mergeCountry(Country value) {
      copyOnWrite();
      OrderSummary.mergeCountry(instance, value);
      return this;
    }
    /**
     * <pre>
     *国家对象
     * </pre>
     *
     * <code>Country country = 6;</code>
     */
    public Builder clearCountry() {  copyOnWrite();
      OrderSummary.clearCountry(instance);
      return this;
    }

    /**
     * <pre>
     *动作集合
     * </pre>
     *
     * <code>repeated ActionVo actionList = 7;</code>
     */
    @java.lang.Override
    public java.util.List<ActionVo> getActionListList() {
      return java.util.Collections.unmodifiableList(
          instance.getActionListList());
    }
    /**
     * <pre>
     *动作集合
     * </pre>
     *
     * <code>repeated ActionVo actionList = 7;</code>
     */
    @java.lang.Override
    public int getActionListCount() {
      return instance.getActionListCount();
    }/**
     * <pre>
     *动作集合
     * </pre>
     *
     * <code>repeated ActionVo actionList = 7;</code>
     */
    @java.lang.Override
    public ActionVo getActionList(int index) {
      return instance.getActionList(index);
    }
    /**
     * <pre>
     *动作集合
     * </pre>
     *
     * <code>repeated ActionVo actionList = 7;</code>
     */
    public Builder setActionList(
        int index, ActionVo value) {
      copyOnWrite();
      OrderSummary.setActionList(instance, index, value);
      return this;
    }
    /**
     * <pre>
     *动作集合
     * </pre>
     *
     * <code>repeated ActionVo actionList = 7;</code>
     */
    public Builder setActionList(
        int index, ActionVo.Builder builderForValue) {
      copyOnWrite();
      OrderSummary.setActionList(instance, index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *动作集合
     * </pre>
     *
     * <code>repeated ActionVo actionList = 7;</code>
     */
    public Builder addActionList(ActionVo value) {
      copyOnWrite();
      OrderSummary.addActionList(instance, value);
      return this;
    }
    /**
     * <pre>
     *动作集合
     * </pre>
     *
     * <code>repeated ActionVo actionList = 7;</code>
     */
    public Builder addActionList(
        int index, ActionVo value) {
      copyOnWrite();
      OrderSummary.addActionList(instance, index, value);
      return this;
    }
    /**
     * <pre>
     *动作集合
     * </pre>
     *
     * <code>repeated ActionVo actionList = 7;</code>
     */
    public Builder addActionList(
        ActionVo.Builder builderForValue) {
      copyOnWrite();
      OrderSummary.addActionList(instance, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *动作集合
     * </pre>
     *
     * <code>repeated ActionVo actionList = 7;</code>
     */
    public Builder addActionList(
        int index, ActionVo.Builder builderForValue) {
      copyOnWrite();
      OrderSummary.addActionList(instance, index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *动作集合
     * </pre>
     *
     * <code>repeated ActionVo actionList = 7;</code>
     */
    public Builder addAllActionList(
        java.lang.Iterable<? extends ActionVo> values) {
      copyOnWrite();
      OrderSummary.addAllActionList(instance, values);
      return this;
    }
    /**
     * <pre>
     *动作集合
     * </pre>
     *
     * <code>repeated ActionVo actionList = 7;</code>
     */
    public Builder clearActionList() {      copyOnWrite();
      OrderSummary.clearActionList(instance);
      return this;
    }
    /**
     * <pre>
     *动作集合
     * </pre>
     *
     * <code>repeated ActionVo actionList = 7;</code>
     */
    public Builder removeActionList(int index) {
      copyOnWrite();
      OrderSummary.removeActionList(index, instance);
      return this;
    }

    /**
     * <pre>
     *包裹集合
     * </pre>
     *
     * <code>repeated OrderPackage packageList = 8;</code>
     */
    @java.lang.Override
    public java.util.List<OrderPackage> getPackageListList() {
      return java.util.Collections.unmodifiableList(
          instance.getPackageListList());
    }
    /**
     * <pre>
     *包裹集合
     * </pre>
     *
     * <code>repeated OrderPackage packageList = 8;</code>
     */
    @java.lang.Override
    public int getPackageListCount() {
      return instance.getPackageListCount();
    }/**
     * <pre>
     *包裹集合
     * </pre>
     *
     * <code>repeated OrderPackage packageList = 8;</code>
     */
    @java.lang.Override
    public OrderPackage getPackageList(int index) {
      return instance.getPackageList(index);
    }
    /**
     * <pre>
     *包裹集合
     * </pre>
     *
     * <code>repeated OrderPackage packageList = 8;</code>
     */
    public Builder setPackageList(
        int index, OrderPackage value) {
      copyOnWrite();
      OrderSummary.setPackageList(instance, index, value);
      return this;
    }
    /**
     * <pre>
     *包裹集合
     * </pre>
     *
     * <code>repeated OrderPackage packageList = 8;</code>
     */
    public Builder setPackageList(
        int index, OrderPackage.Builder builderForValue) {
      copyOnWrite();
      OrderSummary.setPackageList(instance, index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *包裹集合
     * </pre>
     *
     * <code>repeated OrderPackage packageList = 8;</code>
     */
    public Builder addPackageList(OrderPackage value) {
      copyOnWrite();
      OrderSummary.addPackageList(instance, value);
      return this;
    }
    /**
     * <pre>
     *包裹集合
     * </pre>
     *
     * <code>repeated OrderPackage packageList = 8;</code>
     */
    public Builder addPackageList(
        int index, OrderPackage value) {
      copyOnWrite();
      OrderSummary.addPackageList(instance, index, value);
      return this;
    }
    /**
     * <pre>
     *包裹集合
     * </pre>
     *
     * <code>repeated OrderPackage packageList = 8;</code>
     */
    public Builder addPackageList(
        OrderPackage.Builder builderForValue) {
      copyOnWrite();
      OrderSummary.addPackageList(instance, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *包裹集合
     * </pre>
     *
     * <code>repeated OrderPackage packageList = 8;</code>
     */
    public Builder addPackageList(
        int index, OrderPackage.Builder builderForValue) {
      copyOnWrite();
      OrderSummary.addPackageList(instance, index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *包裹集合
     * </pre>
     *
     * <code>repeated OrderPackage packageList = 8;</code>
     */
    public Builder addAllPackageList(
        java.lang.Iterable<? extends OrderPackage> values) {
      copyOnWrite();
      OrderSummary.addAllPackageList(instance, values);
      return this;
    }
    /**
     * <pre>
     *包裹集合
     * </pre>
     *
     * <code>repeated OrderPackage packageList = 8;</code>
     */
    public Builder clearPackageList() {      copyOnWrite();
      OrderSummary.clearPackageList(instance);
      return this;
    }
    /**
     * <pre>
     *包裹集合
     * </pre>
     *
     * <code>repeated OrderPackage packageList = 8;</code>
     */
    public Builder removePackageList(int index) {
      copyOnWrite();
      OrderSummary.removePackageList(index, instance);
      return this;
    }

    /**
     * <pre>
     *订单编号
     * </pre>
     *
     * <code>string orderNumber = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getOrderNumber() {
      return instance.getOrderNumber();
    }
    /**
     * <pre>
     *订单编号
     * </pre>
     *
     * <code>string orderNumber = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrderNumberBytes() {
      return instance.getOrderNumberBytes();
    }
    /**
     * <pre>
     *订单编号
     * </pre>
     *
     * <code>string orderNumber = 9;</code>
     */
    public Builder setOrderNumber(
        java.lang.String value) {
      copyOnWrite();
      OrderSummary.setOrderNumber(instance, value);
      return this;
    }
    /**
     * <pre>
     *订单编号
     * </pre>
     *
     * <code>string orderNumber = 9;</code>
     */
    public Builder clearOrderNumber() {      copyOnWrite();
      OrderSummary.clearOrderNumber(instance);
      return this;
    }
    /**
     * <pre>
     *订单编号
     * </pre>
     *
     * <code>string orderNumber = 9;</code>
     */
    public Builder setOrderNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      OrderSummary.setOrderNumberBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     *客服action列表集合
     * </pre>
     *
     * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
     */
    @java.lang.Override
    public java.util.List<CustomerServiceVo> getCustomerActionVoListList() {
      return java.util.Collections.unmodifiableList(
          instance.getCustomerActionVoListList());
    }
    /**
     * <pre>
     *客服action列表集合
     * </pre>
     *
     * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
     */
    @java.lang.Override
    public int getCustomerActionVoListCount() {
      return instance.getCustomerActionVoListCount();
    }/**
     * <pre>
     *客服action列表集合
     * </pre>
     *
     * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
     */
    @java.lang.Override
    public CustomerServiceVo getCustomerActionVoList(int index) {
      return instance.getCustomerActionVoList(index);
    }
    /**
     * <pre>
     *客服action列表集合
     * </pre>
     *
     * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
     */
    public Builder setCustomerActionVoList(
        int index, CustomerServiceVo value) {
      copyOnWrite();
      OrderSummary.setCustomerActionVoList(instance, index, value);
      return this;
    }
    /**
     * <pre>
     *客服action列表集合
     * </pre>
     *
     * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
     */
    public Builder setCustomerActionVoList(
        int index, CustomerServiceVo.Builder builderForValue) {
      copyOnWrite();
      OrderSummary.setCustomerActionVoList(instance, index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *客服action列表集合
     * </pre>
     *
     * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
     */
    public Builder addCustomerActionVoList(CustomerServiceVo value) {
      copyOnWrite();
      OrderSummary.addCustomerActionVoList(instance, value);
      return this;
    }
    /**
     * <pre>
     *客服action列表集合
     * </pre>
     *
     * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
     */
    public Builder addCustomerActionVoList(
        int index, CustomerServiceVo value) {
      copyOnWrite();
      OrderSummary.addCustomerActionVoList(instance, index, value);
      return this;
    }
    /**
     * <pre>
     *客服action列表集合
     * </pre>
     *
     * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
     */
    public Builder addCustomerActionVoList(
        CustomerServiceVo.Builder builderForValue) {
      copyOnWrite();
      OrderSummary.addCustomerActionVoList(instance, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *客服action列表集合
     * </pre>
     *
     * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
     */
    public Builder addCustomerActionVoList(
        int index, CustomerServiceVo.Builder builderForValue) {
      copyOnWrite();
      OrderSummary.addCustomerActionVoList(instance, index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *客服action列表集合
     * </pre>
     *
     * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
     */
    public Builder addAllCustomerActionVoList(
        java.lang.Iterable<? extends CustomerServiceVo> values) {
      copyOnWrite();
      OrderSummary.addAllCustomerActionVoList(instance, values);
      return this;
    }
    /**
     * <pre>
     *客服action列表集合
     * </pre>
     *
     * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
     */
    public Builder clearCustomerActionVoList() {      copyOnWrite();
      OrderSummary.clearCustomerActionVoList(instance);
      return this;
    }
    /**
     * <pre>
     *客服action列表集合
     * </pre>
     *
     * <code>repeated CustomerServiceVo customerActionVoList = 10;</code>
     */
    public Builder removeCustomerActionVoList(int index) {
      copyOnWrite();
      OrderSummary.removeCustomerActionVoList(index, instance);
      return this;
    }

    /**
     * <pre>
     *原始状态
     * </pre>
     *
     * <code>int32 orderOriginalStatus = 11;</code>
     */
    @java.lang.Override
    public int getOrderOriginalStatus() {
      return instance.getOrderOriginalStatus();
    }
    /**
     * <pre>
     *原始状态
     * </pre>
     *
     * <code>int32 orderOriginalStatus = 11;</code>
     */
    public Builder setOrderOriginalStatus(int value) {
      copyOnWrite();
      OrderSummary.setOrderOriginalStatus(value, instance);
      return this;
    }
    /**
     * <pre>
     *原始状态
     * </pre>
     *
     * <code>int32 orderOriginalStatus = 11;</code>
     */
    public Builder clearOrderOriginalStatus() {      copyOnWrite();
      OrderSummary.clearOrderOriginalStatus(instance);
      return this;
    }

    /**
     * <pre>
     *支付方式
     * </pre>
     *
     * <code>string payNameCode = 12;</code>
     */
    @java.lang.Override
    public java.lang.String getPayNameCode() {
      return instance.getPayNameCode();
    }
    /**
     * <pre>
     *支付方式
     * </pre>
     *
     * <code>string payNameCode = 12;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPayNameCodeBytes() {
      return instance.getPayNameCodeBytes();
    }
    /**
     * <pre>
     *支付方式
     * </pre>
     *
     * <code>string payNameCode = 12;</code>
     */
    public Builder setPayNameCode(
        java.lang.String value) {
      copyOnWrite();
      OrderSummary.setPayNameCode(instance, value);
      return this;
    }
    /**
     * <pre>
     *支付方式
     * </pre>
     *
     * <code>string payNameCode = 12;</code>
     */
    public Builder clearPayNameCode() {      copyOnWrite();
      OrderSummary.clearPayNameCode(instance);
      return this;
    }
    /**
     * <pre>
     *支付方式
     * </pre>
     *
     * <code>string payNameCode = 12;</code>
     */
    public Builder setPayNameCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      OrderSummary.setPayNameCodeBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     *版本
     * </pre>
     *
     * <code>int32 dataVersion = 13;</code>
     */
    @java.lang.Override
    public int getDataVersion() {
      return instance.getDataVersion();
    }
    /**
     * <pre>
     *版本
     * </pre>
     *
     * <code>int32 dataVersion = 13;</code>
     */
    public Builder setDataVersion(int value) {
      copyOnWrite();
      OrderSummary.setDataVersion(value, instance);
      return this;
    }
    /**
     * <pre>
     *版本
     * </pre>
     *
     * <code>int32 dataVersion = 13;</code>
     */
    public Builder clearDataVersion() {      copyOnWrite();
      OrderSummary.clearDataVersion(instance);
      return this;
    }

    /**
     * <code>FlashDisplayInfo flashDisplayInfo = 14;</code>
     */
    @java.lang.Override
    public boolean hasFlashDisplayInfo() {
      return instance.hasFlashDisplayInfo();
    }
    /**
     * <code>FlashDisplayInfo flashDisplayInfo = 14;</code>
     */
    @java.lang.Override
    public FlashDisplayInfo getFlashDisplayInfo() {
      return instance.getFlashDisplayInfo();
    }
    /**
     * <code>FlashDisplayInfo flashDisplayInfo = 14;</code>
     */
    public Builder setFlashDisplayInfo(FlashDisplayInfo value) {
      copyOnWrite();
      OrderSummary.setFlashDisplayInfo(instance, value);
      return this;
      }
    /**
     * <code>FlashDisplayInfo flashDisplayInfo = 14;</code>
     */
    public Builder setFlashDisplayInfo(
        FlashDisplayInfo.Builder builderForValue) {
      copyOnWrite();
      OrderSummary.setFlashDisplayInfo(instance, builderForValue.build());
      return this;
    }
    /**
     * <code>FlashDisplayInfo flashDisplayInfo = 14;</code>
     */
    public Builder mergeFlashDisplayInfo(FlashDisplayInfo value) {
      copyOnWrite();
      OrderSummary.mergeFlashDisplayInfo(instance, value);
      return this;
    }
    /**
     * <code>FlashDisplayInfo flashDisplayInfo = 14;</code>
     */
    public Builder clearFlashDisplayInfo() {  copyOnWrite();
      OrderSummary.clearFlashDisplayInfo(instance);
      return this;
    }

    /**
     * <pre>
     *是否是新物流跟踪
     * </pre>
     *
     * <code>bool newOrderTrack = 15;</code>
     */
    @java.lang.Override
    public boolean getNewOrderTrack() {
      return instance.getNewOrderTrack();
    }
    /**
     * <pre>
     *是否是新物流跟踪
     * </pre>
     *
     * <code>bool newOrderTrack = 15;</code>
     */
    public Builder setNewOrderTrack(boolean value) {
      copyOnWrite();
      OrderSummary.setNewOrderTrack(instance, value);
      return this;
    }
    /**
     * <pre>
     *是否是新物流跟踪
     * </pre>
     *
     * <code>bool newOrderTrack = 15;</code>
     */
    public Builder clearNewOrderTrack() {      copyOnWrite();
      OrderSummary.clearNewOrderTrack(instance);
      return this;
    }

    /**
     * <pre>
     *追加后剩余时间
     * </pre>
     *
     * <code>int64 appendTimeLeft = 16;</code>
     */
    @java.lang.Override
    public long getAppendTimeLeft() {
      return instance.getAppendTimeLeft();
    }
    /**
     * <pre>
     *追加后剩余时间
     * </pre>
     *
     * <code>int64 appendTimeLeft = 16;</code>
     */
    public Builder setAppendTimeLeft(long value) {
      copyOnWrite();
      OrderSummary.setAppendTimeLeft(instance, value);
      return this;
    }
    /**
     * <pre>
     *追加后剩余时间
     * </pre>
     *
     * <code>int64 appendTimeLeft = 16;</code>
     */
    public Builder clearAppendTimeLeft() {      copyOnWrite();
      OrderSummary.clearAppendTimeLeft(instance);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OrderSummary();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "orderId_",
            "createDate_",
            "totalAmount_",
            "orderStatus_",
            "timeLeft_",
            "country_",
            "actionList_",
            ActionVo.class,
            "packageList_",
            OrderPackage.class,
            "orderNumber_",
            "customerActionVoList_",
            CustomerServiceVo.class,
            "orderOriginalStatus_",
            "payNameCode_",
            "dataVersion_",
            "flashDisplayInfo_",
            "newOrderTrack_",
            "appendTimeLeft_",
          };
          java.lang.String info =
              "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0003\u0000\u0001\u0002\u0002\u0002" +
              "\u0003\u0208\u0004\u0208\u0005\u0002\u0006\t\u0007\u001b\b\u001b\t\u0208\n\u001b" +
              "\u000b\u0004\f\u0208\r\u0004\u000e\t\u000f\u0007\u0010\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OrderSummary> parser = PARSER;
        if (parser == null) {
          synchronized (OrderSummary.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderSummary>(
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


  private static final OrderSummary DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OrderSummary();
    GeneratedMessageLite.registerDefaultInstance(
      OrderSummary.class, DEFAULT_INSTANCE);
  }

  public static OrderSummary getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<OrderSummary> PARSER;

  public static com.google.protobuf.Parser<OrderSummary> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
