package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class OrderPackage extends
    GeneratedMessageLite<OrderPackage, OrderPackage.Builder> implements
    OrderPackageOrBuilder {
  private OrderPackage() {
  }

  public static final int PACKAGE_NO_FIELD_NUMBER = 1;
  private String packageNo_ = "";
  @Override
  public String getPackageNo() {
    return packageNo_;
  }
  @Override
  public ByteString getPackageNoBytes() {
    return ByteString.copyFromUtf8(packageNo_);
  }
  private void setPackageNo(String value) {
    value.getClass();
    packageNo_ = value;
  }
  private void clearPackageNo() {
    packageNo_ = getDefaultInstance().getPackageNo();
  }
  private void setPackageNoBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    packageNo_ = value.toStringUtf8();
  }

  public static final int PACKAGE_STATUS_FIELD_NUMBER = 2;
  private String packageStatus_ = "";
  @Override
  public String getPackageStatus() {
    return packageStatus_;
  }
  @Override
  public ByteString getPackageStatusBytes() {
    return ByteString.copyFromUtf8(packageStatus_);
  }
  private void setPackageStatus(String value) {
    value.getClass();
    packageStatus_ = value;
  }
  private void clearPackageStatus() {
    packageStatus_ = getDefaultInstance().getPackageStatus();
  }
  private void setPackageStatusBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    packageStatus_ = value.toStringUtf8();
  }

  public static final int STATUS_DESC_FIELD_NUMBER = 3;
  private String statusDesc_ = "";
  @Override
  public String getStatusDesc() {
    return statusDesc_;
  }
  @Override
  public ByteString getStatusDescBytes() {
    return ByteString.copyFromUtf8(statusDesc_);
  }
  private void setStatusDesc(String value) {
    value.getClass();
    statusDesc_ = value;
  }
  private void clearStatusDesc() {
    statusDesc_ = getDefaultInstance().getStatusDesc();
  }
  private void setStatusDescBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    statusDesc_ = value.toStringUtf8();
  }

  public static final int ITEMS_FIELD_NUMBER = 4;
  private Internal.ProtobufList<OrderItem> items_ = emptyProtobufList();
  @Override
  public List<OrderItem> getItemsList() {
    return items_;
  }
  public List<? extends OrderItemOrBuilder>
      getItemsOrBuilderList() {
    return items_;
  }
  @Override
  public int getItemsCount() {
    return items_.size();
  }
  @Override
  public OrderItem getItems(int index) {
    return items_.get(index);
  }
  public OrderItemOrBuilder getItemsOrBuilder(
      int index) {
    return items_.get(index);
  }
  private void ensureItemsIsMutable() {
    Internal.ProtobufList<OrderItem> tmp = items_;
    if (!tmp.isModifiable()) {
      items_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setItems(
      int index, OrderItem value) {
    value.getClass();
    ensureItemsIsMutable();
    items_.set(index, value);
  }
  private void addItems(OrderItem value) {
    value.getClass();
    ensureItemsIsMutable();
    items_.add(value);
  }
  private void addItems(
      int index, OrderItem value) {
    value.getClass();
    ensureItemsIsMutable();
    items_.add(index, value);
  }
  private void addAllItems(
      Iterable<? extends OrderItem> values) {
    ensureItemsIsMutable();
    AbstractMessageLite.addAll(
        values, items_);
  }
  private void clearItems() {
    items_ = emptyProtobufList();
  }
  private void removeItems(int index) {
    ensureItemsIsMutable();
    items_.remove(index);
  }

  public static final int ACTION_LIST_FIELD_NUMBER = 5;
  private Internal.ProtobufList<ActionVo> actionList_ = emptyProtobufList();
  @Override
  public List<ActionVo> getActionListList() {
    return actionList_;
  }
  public List<? extends ActionVoOrBuilder>
      getActionListOrBuilderList() {
    return actionList_;
  }
  @Override
  public int getActionListCount() {
    return actionList_.size();
  }
  @Override
  public ActionVo getActionList(int index) {
    return actionList_.get(index);
  }
  public ActionVoOrBuilder getActionListOrBuilder(
      int index) {
    return actionList_.get(index);
  }
  private void ensureActionListIsMutable() {
    Internal.ProtobufList<ActionVo> tmp = actionList_;
    if (!tmp.isModifiable()) {
      actionList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setActionList(
      int index, ActionVo value) {
    value.getClass();
    ensureActionListIsMutable();
    actionList_.set(index, value);
  }
  private void addActionList(ActionVo value) {
    value.getClass();
    ensureActionListIsMutable();
    actionList_.add(value);
  }
  private void addActionList(
      int index, ActionVo value) {
    value.getClass();
    ensureActionListIsMutable();
    actionList_.add(index, value);
  }
  private void addAllActionList(
      Iterable<? extends ActionVo> values) {
    ensureActionListIsMutable();
    AbstractMessageLite.addAll(
        values, actionList_);
  }
  private void clearActionList() {
    actionList_ = emptyProtobufList();
  }
  private void removeActionList(int index) {
    ensureActionListIsMutable();
    actionList_.remove(index);
  }

  public static final int MIN_ETA_DELIVER_TIME_FIELD_NUMBER = 6;
  private long minEtaDeliverTime_;
  @Override
  public long getMinEtaDeliverTime() {
    return minEtaDeliverTime_;
  }
  private void setMinEtaDeliverTime(long value) {
    minEtaDeliverTime_ = value;
  }
  private void clearMinEtaDeliverTime() {
    minEtaDeliverTime_ = 0L;
  }

  public static final int MAX_ETA_DELIVER_TIME_FIELD_NUMBER = 7;
  private long maxEtaDeliverTime_;
  @Override
  public long getMaxEtaDeliverTime() {
    return maxEtaDeliverTime_;
  }
  private void setMaxEtaDeliverTime(long value) {
    maxEtaDeliverTime_ = value;
  }
  private void clearMaxEtaDeliverTime() {
    maxEtaDeliverTime_ = 0L;
  }

  public static final int HAPPEN_TIME_DESC_FIELD_NUMBER = 8;
  private String happenTimeDesc_ = "";
  @Override
  public String getHappenTimeDesc() {
    return happenTimeDesc_;
  }
  @Override
  public ByteString getHappenTimeDescBytes() {
    return ByteString.copyFromUtf8(happenTimeDesc_);
  }
  private void setHappenTimeDesc(String value) {
    value.getClass();
    happenTimeDesc_ = value;
  }
  private void clearHappenTimeDesc() {
    happenTimeDesc_ = getDefaultInstance().getHappenTimeDesc();
  }
  private void setHappenTimeDescBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    happenTimeDesc_ = value.toStringUtf8();
  }

  public static final int LOGISTICS_CHANNEL_FIELD_NUMBER = 9;
  private String logisticsChannel_ = "";
  @Override
  public String getLogisticsChannel() {
    return logisticsChannel_;
  }
  @Override
  public ByteString getLogisticsChannelBytes() {
    return ByteString.copyFromUtf8(logisticsChannel_);
  }
  private void setLogisticsChannel(String value) {
    value.getClass();
    logisticsChannel_ = value;
  }
  private void clearLogisticsChannel() {
    logisticsChannel_ = getDefaultInstance().getLogisticsChannel();
  }
  private void setLogisticsChannelBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    logisticsChannel_ = value.toStringUtf8();
  }

  public static final int LOCAL_TRACKING_NUM_FIELD_NUMBER = 10;
  private String localTrackingNum_ = "";
  @Override
  public String getLocalTrackingNum() {
    return localTrackingNum_;
  }
  @Override
  public ByteString getLocalTrackingNumBytes() {
    return ByteString.copyFromUtf8(localTrackingNum_);
  }
  private void setLocalTrackingNum(String value) {
    value.getClass();
    localTrackingNum_ = value;
  }
  private void clearLocalTrackingNum() {
    localTrackingNum_ = getDefaultInstance().getLocalTrackingNum();
  }
  private void setLocalTrackingNumBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    localTrackingNum_ = value.toStringUtf8();
  }

  public static final int TRACK_NO_FIELD_NUMBER = 11;
  private String trackNo_ = "";
  @Override
  public String getTrackNo() {
    return trackNo_;
  }
  @Override
  public ByteString getTrackNoBytes() {
    return ByteString.copyFromUtf8(trackNo_);
  }
  private void setTrackNo(String value) {
    value.getClass();
    trackNo_ = value;
  }
  private void clearTrackNo() {
    trackNo_ = getDefaultInstance().getTrackNo();
  }
  private void setTrackNoBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    trackNo_ = value.toStringUtf8();
  }

  public static final int PACKAGE_PAY_AMOUNT_FIELD_NUMBER = 12;
  private String packagePayAmount_ = "";
  @Override
  public String getPackagePayAmount() {
    return packagePayAmount_;
  }
  @Override
  public ByteString getPackagePayAmountBytes() {
    return ByteString.copyFromUtf8(packagePayAmount_);
  }
  private void setPackagePayAmount(String value) {
    value.getClass();
    packagePayAmount_ = value;
  }
  private void clearPackagePayAmount() {
    packagePayAmount_ = getDefaultInstance().getPackagePayAmount();
  }
  private void setPackagePayAmountBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    packagePayAmount_ = value.toStringUtf8();
  }

  public static final int IS_TIPS_FIELD_NUMBER = 13;
  private boolean isTips_;
  @Override
  public boolean getIsTips() {
    return isTips_;
  }
  private void setIsTips(boolean value) {
    isTips_ = value;
  }
  private void clearIsTips() {
    isTips_ = false;
  }

  public static final int MAX_POINTS_FIELD_NUMBER = 14;
  private int maxPoints_;
  @Override
  public int getMaxPoints() {
    return maxPoints_;
  }
  private void setMaxPoints(int value) {
    maxPoints_ = value;
  }
  private void clearMaxPoints() {
    maxPoints_ = 0;
  }

  public static final int TRACKING_LINK_FIELD_NUMBER = 15;
  private String trackingLink_ = "";
  @Override
  public String getTrackingLink() {
    return trackingLink_;
  }
  @Override
  public ByteString getTrackingLinkBytes() {
    return ByteString.copyFromUtf8(trackingLink_);
  }
  private void setTrackingLink(String value) {
    value.getClass();
    trackingLink_ = value;
  }
  private void clearTrackingLink() {
    trackingLink_ = getDefaultInstance().getTrackingLink();
  }
  private void setTrackingLinkBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    trackingLink_ = value.toStringUtf8();
  }

  public static final int PHONE_NUMBERS_FIELD_NUMBER = 16;
  private Internal.ProtobufList<String> phoneNumbers_ = GeneratedMessageLite.emptyProtobufList();
  @Override
  public List<String> getPhoneNumbersList() {
    return phoneNumbers_;
  }
  @Override
  public int getPhoneNumbersCount() {
    return phoneNumbers_.size();
  }
  @Override
  public String getPhoneNumbers(int index) {
    return phoneNumbers_.get(index);
  }
  @Override
  public ByteString getPhoneNumbersBytes(int index) {
    return ByteString.copyFromUtf8(phoneNumbers_.get(index));
  }
  private void ensurePhoneNumbersIsMutable() {
    Internal.ProtobufList<String> tmp = phoneNumbers_;
    if (!tmp.isModifiable()) {
      phoneNumbers_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setPhoneNumbers(
      int index, String value) {
    value.getClass();
    ensurePhoneNumbersIsMutable();
    phoneNumbers_.set(index, value);
  }
  private void addPhoneNumbers(String value) {
    value.getClass();
    ensurePhoneNumbersIsMutable();
    phoneNumbers_.add(value);
  }
  private void addAllPhoneNumbers(
      Iterable<String> values) {
    ensurePhoneNumbersIsMutable();
    AbstractMessageLite.addAll(
        values, phoneNumbers_);
  }
  private void clearPhoneNumbers() {
    phoneNumbers_ = GeneratedMessageLite.emptyProtobufList();
  }

  public static final int EMAILS_FIELD_NUMBER = 17;
  private Internal.ProtobufList<String> emails_ = GeneratedMessageLite.emptyProtobufList();
  @Override
  public List<String> getEmailsList() {
    return emails_;
  }
  @Override
  public int getEmailsCount() {
    return emails_.size();
  }
  @Override
  public String getEmails(int index) {
    return emails_.get(index);
  }
  @Override
  public ByteString getEmailsBytes(int index) {
    return ByteString.copyFromUtf8(emails_.get(index));
  }
  private void ensureEmailsIsMutable() {
    Internal.ProtobufList<String> tmp = emails_;
    if (!tmp.isModifiable()) {
      emails_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setEmails(
      int index, String value) {
    value.getClass();
    ensureEmailsIsMutable();
    emails_.set(index, value);
  }
  private void addEmails(String value) {
    value.getClass();
    ensureEmailsIsMutable();
    emails_.add(value);
  }
  private void addAllEmails(
      Iterable<String> values) {
    ensureEmailsIsMutable();
    AbstractMessageLite.addAll(
        values, emails_);
  }
  private void clearEmails() {
    emails_ = GeneratedMessageLite.emptyProtobufList();
  }

  public static OrderPackage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderPackage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderPackage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(OrderPackage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OrderPackage, Builder> implements
      OrderPackageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getPackageNo() {
      return instance.getPackageNo();
    }
    @Override
    public ByteString getPackageNoBytes() {
      return instance.getPackageNoBytes();
    }
    public Builder setPackageNoBytes(ByteString value) {
      copyOnWrite();
      instance.setPackageNoBytes(value);
      return this;
    }
    public Builder setPackageNo(String value) {
      copyOnWrite();
      instance.setPackageNo(value);
      return this;
    }
    public Builder clearPackageNo() {
      copyOnWrite();
      instance.clearPackageNo();
      return this;
    }

    @Override
    public String getPackageStatus() {
      return instance.getPackageStatus();
    }
    @Override
    public ByteString getPackageStatusBytes() {
      return instance.getPackageStatusBytes();
    }
    public Builder setPackageStatusBytes(ByteString value) {
      copyOnWrite();
      instance.setPackageStatusBytes(value);
      return this;
    }
    public Builder setPackageStatus(String value) {
      copyOnWrite();
      instance.setPackageStatus(value);
      return this;
    }
    public Builder clearPackageStatus() {
      copyOnWrite();
      instance.clearPackageStatus();
      return this;
    }

    @Override
    public String getStatusDesc() {
      return instance.getStatusDesc();
    }
    @Override
    public ByteString getStatusDescBytes() {
      return instance.getStatusDescBytes();
    }
    public Builder setStatusDescBytes(ByteString value) {
      copyOnWrite();
      instance.setStatusDescBytes(value);
      return this;
    }
    public Builder setStatusDesc(String value) {
      copyOnWrite();
      instance.setStatusDesc(value);
      return this;
    }
    public Builder clearStatusDesc() {
      copyOnWrite();
      instance.clearStatusDesc();
      return this;
    }

    @Override
    public List<OrderItem> getItemsList() {
      return Collections.unmodifiableList(
          instance.getItemsList());
    }
    @Override
    public int getItemsCount() {
      return instance.getItemsCount();
    }
    @Override
    public OrderItem getItems(int index) {
      return instance.getItems(index);
    }
    public Builder setItems(
        int index, OrderItem value) {
      copyOnWrite();
      instance.setItems(index, value);
      return this;
    }
    public Builder setItems(
        int index, OrderItem.Builder builderForValue) {
      copyOnWrite();
      instance.setItems(index,
          builderForValue.build());
      return this;
    }
    public Builder addItems(OrderItem value) {
      copyOnWrite();
      instance.addItems(value);
      return this;
    }
    public Builder addItems(
        int index, OrderItem value) {
      copyOnWrite();
      instance.addItems(index, value);
      return this;
    }
    public Builder addItems(
        OrderItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItems(builderForValue.build());
      return this;
    }
    public Builder addAllItems(
        Iterable<? extends OrderItem> values) {
      copyOnWrite();
      instance.addAllItems(values);
      return this;
    }
    public Builder clearItems() {
      copyOnWrite();
      instance.clearItems();
      return this;
    }
    public Builder removeItems(int index) {
      copyOnWrite();
      instance.removeItems(index);
      return this;
    }

    @Override
    public List<ActionVo> getActionListList() {
      return Collections.unmodifiableList(
          instance.getActionListList());
    }
    @Override
    public int getActionListCount() {
      return instance.getActionListCount();
    }
    @Override
    public ActionVo getActionList(int index) {
      return instance.getActionList(index);
    }
    public Builder setActionList(
        int index, ActionVo value) {
      copyOnWrite();
      instance.setActionList(index, value);
      return this;
    }
    public Builder setActionList(
        int index, ActionVo.Builder builderForValue) {
      copyOnWrite();
      instance.setActionList(index,
          builderForValue.build());
      return this;
    }
    public Builder addActionList(ActionVo value) {
      copyOnWrite();
      instance.addActionList(value);
      return this;
    }
    public Builder addActionList(
        int index, ActionVo value) {
      copyOnWrite();
      instance.addActionList(index, value);
      return this;
    }
    public Builder addActionList(
        ActionVo.Builder builderForValue) {
      copyOnWrite();
      instance.addActionList(builderForValue.build());
      return this;
    }
    public Builder addAllActionList(
        Iterable<? extends ActionVo> values) {
      copyOnWrite();
      instance.addAllActionList(values);
      return this;
    }
    public Builder clearActionList() {
      copyOnWrite();
      instance.clearActionList();
      return this;
    }
    public Builder removeActionList(int index) {
      copyOnWrite();
      instance.removeActionList(index);
      return this;
    }

    @Override
    public long getMinEtaDeliverTime() {
      return instance.getMinEtaDeliverTime();
    }
    public Builder setMinEtaDeliverTime(long value) {
      copyOnWrite();
      instance.setMinEtaDeliverTime(value);
      return this;
    }
    public Builder clearMinEtaDeliverTime() {
      copyOnWrite();
      instance.clearMinEtaDeliverTime();
      return this;
    }

    @Override
    public long getMaxEtaDeliverTime() {
      return instance.getMaxEtaDeliverTime();
    }
    public Builder setMaxEtaDeliverTime(long value) {
      copyOnWrite();
      instance.setMaxEtaDeliverTime(value);
      return this;
    }
    public Builder clearMaxEtaDeliverTime() {
      copyOnWrite();
      instance.clearMaxEtaDeliverTime();
      return this;
    }

    @Override
    public String getHappenTimeDesc() {
      return instance.getHappenTimeDesc();
    }
    @Override
    public ByteString getHappenTimeDescBytes() {
      return instance.getHappenTimeDescBytes();
    }
    public Builder setHappenTimeDescBytes(ByteString value) {
      copyOnWrite();
      instance.setHappenTimeDescBytes(value);
      return this;
    }
    public Builder setHappenTimeDesc(String value) {
      copyOnWrite();
      instance.setHappenTimeDesc(value);
      return this;
    }
    public Builder clearHappenTimeDesc() {
      copyOnWrite();
      instance.clearHappenTimeDesc();
      return this;
    }

    @Override
    public String getLogisticsChannel() {
      return instance.getLogisticsChannel();
    }
    @Override
    public ByteString getLogisticsChannelBytes() {
      return instance.getLogisticsChannelBytes();
    }
    public Builder setLogisticsChannelBytes(ByteString value) {
      copyOnWrite();
      instance.setLogisticsChannelBytes(value);
      return this;
    }
    public Builder setLogisticsChannel(String value) {
      copyOnWrite();
      instance.setLogisticsChannel(value);
      return this;
    }
    public Builder clearLogisticsChannel() {
      copyOnWrite();
      instance.clearLogisticsChannel();
      return this;
    }

    @Override
    public String getLocalTrackingNum() {
      return instance.getLocalTrackingNum();
    }
    @Override
    public ByteString getLocalTrackingNumBytes() {
      return instance.getLocalTrackingNumBytes();
    }
    public Builder setLocalTrackingNumBytes(ByteString value) {
      copyOnWrite();
      instance.setLocalTrackingNumBytes(value);
      return this;
    }
    public Builder setLocalTrackingNum(String value) {
      copyOnWrite();
      instance.setLocalTrackingNum(value);
      return this;
    }
    public Builder clearLocalTrackingNum() {
      copyOnWrite();
      instance.clearLocalTrackingNum();
      return this;
    }

    @Override
    public String getTrackNo() {
      return instance.getTrackNo();
    }
    @Override
    public ByteString getTrackNoBytes() {
      return instance.getTrackNoBytes();
    }
    public Builder setTrackNoBytes(ByteString value) {
      copyOnWrite();
      instance.setTrackNoBytes(value);
      return this;
    }
    public Builder setTrackNo(String value) {
      copyOnWrite();
      instance.setTrackNo(value);
      return this;
    }
    public Builder clearTrackNo() {
      copyOnWrite();
      instance.clearTrackNo();
      return this;
    }

    @Override
    public String getPackagePayAmount() {
      return instance.getPackagePayAmount();
    }
    @Override
    public ByteString getPackagePayAmountBytes() {
      return instance.getPackagePayAmountBytes();
    }
    public Builder setPackagePayAmountBytes(ByteString value) {
      copyOnWrite();
      instance.setPackagePayAmountBytes(value);
      return this;
    }
    public Builder setPackagePayAmount(String value) {
      copyOnWrite();
      instance.setPackagePayAmount(value);
      return this;
    }
    public Builder clearPackagePayAmount() {
      copyOnWrite();
      instance.clearPackagePayAmount();
      return this;
    }

    @Override
    public boolean getIsTips() {
      return instance.getIsTips();
    }
    public Builder setIsTips(boolean value) {
      copyOnWrite();
      instance.setIsTips(value);
      return this;
    }
    public Builder clearIsTips() {
      copyOnWrite();
      instance.clearIsTips();
      return this;
    }

    @Override
    public int getMaxPoints() {
      return instance.getMaxPoints();
    }
    public Builder setMaxPoints(int value) {
      copyOnWrite();
      instance.setMaxPoints(value);
      return this;
    }
    public Builder clearMaxPoints() {
      copyOnWrite();
      instance.clearMaxPoints();
      return this;
    }

    @Override
    public String getTrackingLink() {
      return instance.getTrackingLink();
    }
    @Override
    public ByteString getTrackingLinkBytes() {
      return instance.getTrackingLinkBytes();
    }
    public Builder setTrackingLinkBytes(ByteString value) {
      copyOnWrite();
      instance.setTrackingLinkBytes(value);
      return this;
    }
    public Builder setTrackingLink(String value) {
      copyOnWrite();
      instance.setTrackingLink(value);
      return this;
    }
    public Builder clearTrackingLink() {
      copyOnWrite();
      instance.clearTrackingLink();
      return this;
    }

    @Override
    public List<String> getPhoneNumbersList() {
      return Collections.unmodifiableList(
          instance.getPhoneNumbersList());
    }
    @Override
    public int getPhoneNumbersCount() {
      return instance.getPhoneNumbersCount();
    }
    @Override
    public String getPhoneNumbers(int index) {
      return instance.getPhoneNumbers(index);
    }
    @Override
    public ByteString getPhoneNumbersBytes(int index) {
      return instance.getPhoneNumbersBytes(index);
    }
    public Builder setPhoneNumbers(
        int index, String value) {
      copyOnWrite();
      instance.setPhoneNumbers(index, value);
      return this;
    }
    public Builder addPhoneNumbers(String value) {
      copyOnWrite();
      instance.addPhoneNumbers(value);
      return this;
    }
    public Builder addAllPhoneNumbers(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllPhoneNumbers(values);
      return this;
    }
    public Builder clearPhoneNumbers() {
      copyOnWrite();
      instance.clearPhoneNumbers();
      return this;
    }

    @Override
    public List<String> getEmailsList() {
      return Collections.unmodifiableList(
          instance.getEmailsList());
    }
    @Override
    public int getEmailsCount() {
      return instance.getEmailsCount();
    }
    @Override
    public String getEmails(int index) {
      return instance.getEmails(index);
    }
    @Override
    public ByteString getEmailsBytes(int index) {
      return instance.getEmailsBytes(index);
    }
    public Builder setEmails(
        int index, String value) {
      copyOnWrite();
      instance.setEmails(index, value);
      return this;
    }
    public Builder addEmails(String value) {
      copyOnWrite();
      instance.addEmails(value);
      return this;
    }
    public Builder addAllEmails(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllEmails(values);
      return this;
    }
    public Builder clearEmails() {
      copyOnWrite();
      instance.clearEmails();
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
        return new OrderPackage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "packageNo_",
              "packageStatus_",
              "statusDesc_",
              "items_",
              OrderItem.class,
              "actionList_",
              ActionVo.class,
              "minEtaDeliverTime_",
              "maxEtaDeliverTime_",
              "happenTimeDesc_",
              "logisticsChannel_",
              "localTrackingNum_",
              "trackNo_",
              "packagePayAmount_",
              "isTips_",
              "maxPoints_",
              "trackingLink_",
              "phoneNumbers_",
              "emails_",
          };
          String info =
              "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0000\u0004\u0000\u0001\u0208" +
              "\u0002\u0208\u0003\u0208\u0004\u001b\u0005\u001b\u0006\u0002\u0007\u0002" +
              "\u0008\u0208\u0009\u0208\n\u0208\u000b\u0208\u000c\u0208\r\u0007" +
              "\u000e\u0004\u000f\u0208\u0010\u021a\u0011\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OrderPackage> parser = PARSER;
        if (parser == null) {
          synchronized (OrderPackage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderPackage>(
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

  private static final OrderPackage DEFAULT_INSTANCE;
  static {
    OrderPackage defaultInstance = new OrderPackage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OrderPackage.class, defaultInstance);
  }

  public static OrderPackage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OrderPackage> PARSER;

  public static Parser<OrderPackage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
