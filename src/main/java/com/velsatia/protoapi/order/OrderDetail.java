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

public final class OrderDetail extends GeneratedMessageLite<OrderDetail, OrderDetail.Builder> implements OrderDetailOrBuilder {
    public static final int ACTIONLIST_FIELD_NUMBER = 13;
    public static final int ADDRESSMODIFYINFO_FIELD_NUMBER = 21;
    public static final int ADDRESS_FIELD_NUMBER = 6;
    public static final int APPENDTIMELEFT_FIELD_NUMBER = 22;
    public static final int BILLADDRESS_FIELD_NUMBER = 18;
    public static final int CREATEDATE_FIELD_NUMBER = 7;
    public static final int CUSTOMERACTIONVOLIST_FIELD_NUMBER = 17;
    private static final OrderDetail DEFAULT_INSTANCE = new OrderDetail();
    public static final int DISPLAYORDERID_FIELD_NUMBER = 2;
    public static final int FLASHDISPLAYINFO_FIELD_NUMBER = 15;
    public static final int NEEDTAXCODETYPE_FIELD_NUMBER = 24;
    public static final int NEWORDERTRACK_FIELD_NUMBER = 19;
    public static final int ORDERID_FIELD_NUMBER = 1;
    public static final int ORDERSTATUS_FIELD_NUMBER = 3;
    public static final int ORDERSUMMARYDETAILS_FIELD_NUMBER = 11;
    public static final int PACKAGELIST_FIELD_NUMBER = 10;
    private static volatile Parser<OrderDetail> PARSER = null;
    public static final int PAYMENTLIST_FIELD_NUMBER = 23;
    public static final int PAYMENTMETHODCODE_FIELD_NUMBER = 5;
    public static final int PAYMENTMETHODNAME_FIELD_NUMBER = 16;
    public static final int SCPAYMENTDESC_FIELD_NUMBER = 20;
    public static final int SHIPPINGMETHOD_FIELD_NUMBER = 4;
    public static final int SKIPCHECKOUTCOUNTER_FIELD_NUMBER = 14;
    public static final int TIMELEFT_FIELD_NUMBER = 9;
    public static final int TOTALAMOUNT_FIELD_NUMBER = 12;
    public static final int UPDATEDATE_FIELD_NUMBER = 8;
    private Internal.ProtobufList<ActionVo> actionList_ = GeneratedMessageLite.emptyProtobufList();
    private OrderAddress address_;
    private AddressModifyBaseInfo addressModifyInfo_;
    private long appendTimeLeft_;
    private OrderAddress billAddress_;
    private long createDate_;
    private Internal.ProtobufList<CustomerServiceVo> customerActionVoList_ = GeneratedMessageLite.emptyProtobufList();
    private String displayOrderId_ = "";
    private FlashDisplayInfo flashDisplayInfo_;
    private int needTaxCodeType_;
    private boolean newOrderTrack_;
    private long orderId_;
    private String orderStatus_ = "";
    private Internal.ProtobufList<DisplayText> orderSummaryDetails_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<OrderPackage> packageList_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<OrderPaymentInfo> paymentList_ = GeneratedMessageLite.emptyProtobufList();
    private String paymentMethodCode_ = "";
    private String paymentMethodName_ = "";
    private String scPaymentDesc_ = "";
    private ShippingMethod shippingMethod_;
    private boolean skipCheckoutCounter_;
    private long timeLeft_;
    private DisplayText totalAmount_;
    private long updateDate_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<OrderDetail, OrderDetail.Builder> implements OrderDetailOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(OrderDetail.defaultInstanceForBuilder());
        }

        @Override
        public long getOrderId() {
            return ((OrderDetail) this.instance).getOrderId();
        }

        public Builder setOrderId(long value) {
            copyOnWrite();
            OrderDetail.setOrderId2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearOrderId() {
            copyOnWrite();
            OrderDetail.clearOrderId2((OrderDetail) this.instance);
            return this;
        }

        @Override
        public String getDisplayOrderId() {
            return ((OrderDetail) this.instance).getDisplayOrderId();
        }

        @Override
        public ByteString getDisplayOrderIdBytes() {
            return ((OrderDetail) this.instance).getDisplayOrderIdBytes();
        }

        public Builder setDisplayOrderId(String value) {
            copyOnWrite();
            OrderDetail.setDisplayOrderId2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearDisplayOrderId() {
            copyOnWrite();
            OrderDetail.clearDisplayOrderId2((OrderDetail) this.instance);
            return this;
        }

        public Builder setDisplayOrderIdBytes(ByteString value) {
            copyOnWrite();
            OrderDetail.setDisplayOrderIdBytes2((OrderDetail) this.instance, value);
            return this;
        }

        @Override
        public String getOrderStatus() {
            return ((OrderDetail) this.instance).getOrderStatus();
        }

        @Override
        public ByteString getOrderStatusBytes() {
            return ((OrderDetail) this.instance).getOrderStatusBytes();
        }

        public Builder setOrderStatus(String value) {
            copyOnWrite();
            OrderDetail.setOrderStatus2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearOrderStatus() {
            copyOnWrite();
            OrderDetail.clearOrderStatus2((OrderDetail) this.instance);
            return this;
        }

        public Builder setOrderStatusBytes(ByteString value) {
            copyOnWrite();
            OrderDetail.setOrderStatusBytes2((OrderDetail) this.instance, value);
            return this;
        }

        @Override
        public boolean hasShippingMethod() {
            return ((OrderDetail) this.instance).hasShippingMethod();
        }

        @Override
        public ShippingMethod getShippingMethod() {
            return ((OrderDetail) this.instance).getShippingMethod();
        }

        public Builder setShippingMethod(ShippingMethod value) {
            copyOnWrite();
            OrderDetail.setShippingMethod2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder setShippingMethod(com.velsatia.protoapi.order.ShippingMethod.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.setShippingMethod2((OrderDetail) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeShippingMethod(ShippingMethod value) {
            copyOnWrite();
            OrderDetail.mergeShippingMethod2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearShippingMethod() {
            copyOnWrite();
            OrderDetail.clearShippingMethod2((OrderDetail) this.instance);
            return this;
        }

        @Override
        public String getPaymentMethodCode() {
            return ((OrderDetail) this.instance).getPaymentMethodCode();
        }

        @Override
        public ByteString getPaymentMethodCodeBytes() {
            return ((OrderDetail) this.instance).getPaymentMethodCodeBytes();
        }

        public Builder setPaymentMethodCode(String value) {
            copyOnWrite();
            OrderDetail.setPaymentMethodCode2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearPaymentMethodCode() {
            copyOnWrite();
            OrderDetail.clearPaymentMethodCode2((OrderDetail) this.instance);
            return this;
        }

        public Builder setPaymentMethodCodeBytes(ByteString value) {
            copyOnWrite();
            OrderDetail.setPaymentMethodCodeBytes2((OrderDetail) this.instance, value);
            return this;
        }

        @Override
        public boolean hasAddress() {
            return ((OrderDetail) this.instance).hasAddress();
        }

        @Override
        public OrderAddress getAddress() {
            return ((OrderDetail) this.instance).getAddress();
        }

        public Builder setAddress(OrderAddress value) {
            copyOnWrite();
            OrderDetail.setAddress3((OrderDetail) this.instance, value);
            return this;
        }

        public Builder setAddress(com.velsatia.protoapi.order.OrderAddress.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.setAddress3((OrderDetail) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeAddress(OrderAddress value) {
            copyOnWrite();
            OrderDetail.mergeAddress3((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearAddress() {
            copyOnWrite();
            OrderDetail.clearAddress3((OrderDetail) this.instance);
            return this;
        }

        @Override
        public long getCreateDate() {
            return ((OrderDetail) this.instance).getCreateDate();
        }

        public Builder setCreateDate(long value) {
            copyOnWrite();
            OrderDetail.setCreateDate2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearCreateDate() {
            copyOnWrite();
            OrderDetail.clearCreateDate2((OrderDetail) this.instance);
            return this;
        }

        @Override
        public long getUpdateDate() {
            return ((OrderDetail) this.instance).getUpdateDate();
        }

        public Builder setUpdateDate(long value) {
            copyOnWrite();
            OrderDetail.setUpdateDate2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearUpdateDate() {
            copyOnWrite();
            OrderDetail.clearUpdateDate2((OrderDetail) this.instance);
            return this;
        }

        @Override
        public long getTimeLeft() {
            return ((OrderDetail) this.instance).getTimeLeft();
        }

        public Builder setTimeLeft(long value) {
            copyOnWrite();
            OrderDetail.setTimeLeft2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearTimeLeft() {
            copyOnWrite();
            OrderDetail.clearTimeLeft2((OrderDetail) this.instance);
            return this;
        }

        @Override
        public List<OrderPackage> getPackageListList() {
            return Collections.unmodifiableList(((OrderDetail) this.instance).getPackageListList());
        }

        @Override
        public int getPackageListCount() {
            return ((OrderDetail) this.instance).getPackageListCount();
        }

        @Override
        public OrderPackage getPackageList(int index) {
            return ((OrderDetail) this.instance).getPackageList(index);
        }

        public Builder setPackageList(int index, OrderPackage value) {
            copyOnWrite();
            OrderDetail.setPackageList2((OrderDetail) this.instance, index, value);
            return this;
        }

        public Builder setPackageList(int index, com.velsatia.protoapi.order.OrderPackage.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.setPackageList2((OrderDetail) this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addPackageList(OrderPackage value) {
            copyOnWrite();
            OrderDetail.addPackageList2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder addPackageList(int index, OrderPackage value) {
            copyOnWrite();
            OrderDetail.addPackageList3((OrderDetail) this.instance, index, value);
            return this;
        }

        public Builder addPackageList(com.velsatia.protoapi.order.OrderPackage.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.addPackageList2((OrderDetail) this.instance, builderForValue.build());
            return this;
        }

        public Builder addPackageList(int index, com.velsatia.protoapi.order.OrderPackage.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.addPackageList3((OrderDetail) this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllPackageList(Iterable<? extends OrderPackage> values) {
            copyOnWrite();
            OrderDetail.addAllPackageList2((OrderDetail) this.instance, (Iterable) values);
            return this;
        }

        public Builder clearPackageList() {
            copyOnWrite();
            OrderDetail.clearPackageList2((OrderDetail) this.instance);
            return this;
        }

        public Builder removePackageList(int index) {
            copyOnWrite();
            OrderDetail.removePackageList2((OrderDetail) this.instance, index);
            return this;
        }

        @Override
        public List<DisplayText> getOrderSummaryDetailsList() {
            return Collections.unmodifiableList(((OrderDetail) this.instance).getOrderSummaryDetailsList());
        }

        @Override
        public int getOrderSummaryDetailsCount() {
            return ((OrderDetail) this.instance).getOrderSummaryDetailsCount();
        }

        @Override
        public DisplayText getOrderSummaryDetails(int index) {
            return ((OrderDetail) this.instance).getOrderSummaryDetails(index);
        }

        public Builder setOrderSummaryDetails(int index, DisplayText value) {
            copyOnWrite();
            OrderDetail.setOrderSummaryDetails3((OrderDetail) this.instance, index, value);
            return this;
        }

        public Builder setOrderSummaryDetails(int index, com.velsatia.protoapi.order.DisplayText.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.setOrderSummaryDetails3((OrderDetail) this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addOrderSummaryDetails(DisplayText value) {
            copyOnWrite();
            OrderDetail.addOrderSummaryDetails4((OrderDetail) this.instance, value);
            return this;
        }

        public Builder addOrderSummaryDetails(int index, DisplayText value) {
            copyOnWrite();
            OrderDetail.addOrderSummaryDetails5((OrderDetail) this.instance, index, value);
            return this;
        }

        public Builder addOrderSummaryDetails(com.velsatia.protoapi.order.DisplayText.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.addOrderSummaryDetails4((OrderDetail) this.instance, builderForValue.build());
            return this;
        }

        public Builder addOrderSummaryDetails(int index, com.velsatia.protoapi.order.DisplayText.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.addOrderSummaryDetails5((OrderDetail) this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllOrderSummaryDetails(Iterable<? extends DisplayText> values) {
            copyOnWrite();
            OrderDetail.addAllOrderSummaryDetails3((OrderDetail) this.instance, (Iterable) values);
            return this;
        }

        public Builder clearOrderSummaryDetails() {
            copyOnWrite();
            OrderDetail.clearOrderSummaryDetails3((OrderDetail) this.instance);
            return this;
        }

        public Builder removeOrderSummaryDetails(int index) {
            copyOnWrite();
            OrderDetail.removeOrderSummaryDetails3((OrderDetail) this.instance, index);
            return this;
        }

        @Override
        public boolean hasTotalAmount() {
            return ((OrderDetail) this.instance).hasTotalAmount();
        }

        @Override
        public DisplayText getTotalAmount() {
            return ((OrderDetail) this.instance).getTotalAmount();
        }

        public Builder setTotalAmount(DisplayText value) {
            copyOnWrite();
            OrderDetail.setTotalAmount2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder setTotalAmount(com.velsatia.protoapi.order.DisplayText.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.setTotalAmount2((OrderDetail) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeTotalAmount(DisplayText value) {
            copyOnWrite();
            OrderDetail.mergeTotalAmount2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearTotalAmount() {
            copyOnWrite();
            OrderDetail.clearTotalAmount2((OrderDetail) this.instance);
            return this;
        }

        @Override
        public List<ActionVo> getActionListList() {
            return Collections.unmodifiableList(((OrderDetail) this.instance).getActionListList());
        }

        @Override
        public int getActionListCount() {
            return ((OrderDetail) this.instance).getActionListCount();
        }

        @Override
        public ActionVo getActionList(int index) {
            return ((OrderDetail) this.instance).getActionList(index);
        }

        public Builder setActionList(int index, ActionVo value) {
            copyOnWrite();
            OrderDetail.setActionList2((OrderDetail) this.instance, index, value);
            return this;
        }

        public Builder setActionList(int index, com.velsatia.protoapi.order.ActionVo.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.setActionList2((OrderDetail) this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addActionList(ActionVo value) {
            copyOnWrite();
            OrderDetail.addActionList2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder addActionList(int index, ActionVo value) {
            copyOnWrite();
            OrderDetail.addActionList3((OrderDetail) this.instance, index, value);
            return this;
        }

        public Builder addActionList(com.velsatia.protoapi.order.ActionVo.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.addActionList2((OrderDetail) this.instance, builderForValue.build());
            return this;
        }

        public Builder addActionList(int index, com.velsatia.protoapi.order.ActionVo.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.addActionList3((OrderDetail) this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllActionList(Iterable<? extends ActionVo> values) {
            copyOnWrite();
            OrderDetail.addAllActionList2((OrderDetail) this.instance, (Iterable) values);
            return this;
        }

        public Builder clearActionList() {
            copyOnWrite();
            OrderDetail.clearActionList2((OrderDetail) this.instance);
            return this;
        }

        public Builder removeActionList(int index) {
            copyOnWrite();
            OrderDetail.removeActionList2((OrderDetail) this.instance, index);
            return this;
        }

        @Override
        public boolean getSkipCheckoutCounter() {
            return ((OrderDetail) this.instance).getSkipCheckoutCounter();
        }

        public Builder setSkipCheckoutCounter(boolean value) {
            copyOnWrite();
            OrderDetail.setSkipCheckoutCounter2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearSkipCheckoutCounter() {
            copyOnWrite();
            OrderDetail.clearSkipCheckoutCounter2((OrderDetail) this.instance);
            return this;
        }

        @Override
        public boolean hasFlashDisplayInfo() {
            return ((OrderDetail) this.instance).hasFlashDisplayInfo();
        }

        @Override
        public FlashDisplayInfo getFlashDisplayInfo() {
            return ((OrderDetail) this.instance).getFlashDisplayInfo();
        }

        public Builder setFlashDisplayInfo(FlashDisplayInfo value) {
            copyOnWrite();
            OrderDetail.setFlashDisplayInfo2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder setFlashDisplayInfo(com.velsatia.protoapi.order.FlashDisplayInfo.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.setFlashDisplayInfo2((OrderDetail) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeFlashDisplayInfo(FlashDisplayInfo value) {
            copyOnWrite();
            OrderDetail.mergeFlashDisplayInfo2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearFlashDisplayInfo() {
            copyOnWrite();
            OrderDetail.clearFlashDisplayInfo2((OrderDetail) this.instance);
            return this;
        }

        @Override
        public String getPaymentMethodName() {
            return ((OrderDetail) this.instance).getPaymentMethodName();
        }

        @Override
        public ByteString getPaymentMethodNameBytes() {
            return ((OrderDetail) this.instance).getPaymentMethodNameBytes();
        }

        public Builder setPaymentMethodName(String value) {
            copyOnWrite();
            OrderDetail.setPaymentMethodName2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearPaymentMethodName() {
            copyOnWrite();
            OrderDetail.clearPaymentMethodName2((OrderDetail) this.instance);
            return this;
        }

        public Builder setPaymentMethodNameBytes(ByteString value) {
            copyOnWrite();
            OrderDetail.setPaymentMethodNameBytes2((OrderDetail) this.instance, value);
            return this;
        }

        @Override
        public List<CustomerServiceVo> getCustomerActionVoListList() {
            return Collections.unmodifiableList(((OrderDetail) this.instance).getCustomerActionVoListList());
        }

        @Override
        public int getCustomerActionVoListCount() {
            return ((OrderDetail) this.instance).getCustomerActionVoListCount();
        }

        @Override
        public CustomerServiceVo getCustomerActionVoList(int index) {
            return ((OrderDetail) this.instance).getCustomerActionVoList(index);
        }

        public Builder setCustomerActionVoList(int index, CustomerServiceVo value) {
            copyOnWrite();
            OrderDetail.setCustomerActionVoList2((OrderDetail) this.instance, index, value);
            return this;
        }

        public Builder setCustomerActionVoList(int index, com.velsatia.protoapi.order.CustomerServiceVo.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.setCustomerActionVoList2((OrderDetail) this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addCustomerActionVoList(CustomerServiceVo value) {
            copyOnWrite();
            OrderDetail.addCustomerActionVoList2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder addCustomerActionVoList(int index, CustomerServiceVo value) {
            copyOnWrite();
            OrderDetail.addCustomerActionVoList3((OrderDetail) this.instance, index, value);
            return this;
        }

        public Builder addCustomerActionVoList(com.velsatia.protoapi.order.CustomerServiceVo.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.addCustomerActionVoList2((OrderDetail) this.instance, builderForValue.build());
            return this;
        }

        public Builder addCustomerActionVoList(int index, com.velsatia.protoapi.order.CustomerServiceVo.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.addCustomerActionVoList3((OrderDetail) this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllCustomerActionVoList(Iterable<? extends CustomerServiceVo> values) {
            copyOnWrite();
            OrderDetail.addAllCustomerActionVoList2((OrderDetail) this.instance, (Iterable) values);
            return this;
        }

        public Builder clearCustomerActionVoList() {
            copyOnWrite();
            OrderDetail.clearCustomerActionVoList2((OrderDetail) this.instance);
            return this;
        }

        public Builder removeCustomerActionVoList(int index) {
            copyOnWrite();
            OrderDetail.removeCustomerActionVoList2((OrderDetail) this.instance, index);
            return this;
        }

        @Override
        public boolean hasBillAddress() {
            return ((OrderDetail) this.instance).hasBillAddress();
        }

        @Override
        public OrderAddress getBillAddress() {
            return ((OrderDetail) this.instance).getBillAddress();
        }

        public Builder setBillAddress(OrderAddress value) {
            copyOnWrite();
            OrderDetail.setBillAddress2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder setBillAddress(com.velsatia.protoapi.order.OrderAddress.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.setBillAddress2((OrderDetail) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeBillAddress(OrderAddress value) {
            copyOnWrite();
            OrderDetail.mergeBillAddress2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearBillAddress() {
            copyOnWrite();
            OrderDetail.clearBillAddress2((OrderDetail) this.instance);
            return this;
        }

        @Override
        public boolean getNewOrderTrack() {
            return ((OrderDetail) this.instance).getNewOrderTrack();
        }

        public Builder setNewOrderTrack(boolean value) {
            copyOnWrite();
            OrderDetail.setNewOrderTrack2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearNewOrderTrack() {
            copyOnWrite();
            OrderDetail.clearNewOrderTrack2((OrderDetail) this.instance);
            return this;
        }

        @Override
        public String getScPaymentDesc() {
            return ((OrderDetail) this.instance).getScPaymentDesc();
        }

        @Override
        public ByteString getScPaymentDescBytes() {
            return ((OrderDetail) this.instance).getScPaymentDescBytes();
        }

        public Builder setScPaymentDesc(String value) {
            copyOnWrite();
            OrderDetail.setScPaymentDesc2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearScPaymentDesc() {
            copyOnWrite();
            OrderDetail.clearScPaymentDesc2((OrderDetail) this.instance);
            return this;
        }

        public Builder setScPaymentDescBytes(ByteString value) {
            copyOnWrite();
            OrderDetail.setScPaymentDescBytes2((OrderDetail) this.instance, value);
            return this;
        }

        @Override
        public boolean hasAddressModifyInfo() {
            return ((OrderDetail) this.instance).hasAddressModifyInfo();
        }

        @Override
        public AddressModifyBaseInfo getAddressModifyInfo() {
            return ((OrderDetail) this.instance).getAddressModifyInfo();
        }

        public Builder setAddressModifyInfo(AddressModifyBaseInfo value) {
            copyOnWrite();
            OrderDetail.setAddressModifyInfo2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder setAddressModifyInfo(com.velsatia.protoapi.order.AddressModifyBaseInfo.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.setAddressModifyInfo2((OrderDetail) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeAddressModifyInfo(AddressModifyBaseInfo value) {
            copyOnWrite();
            OrderDetail.mergeAddressModifyInfo2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearAddressModifyInfo() {
            copyOnWrite();
            OrderDetail.clearAddressModifyInfo2((OrderDetail) this.instance);
            return this;
        }

        @Override
        public long getAppendTimeLeft() {
            return ((OrderDetail) this.instance).getAppendTimeLeft();
        }

        public Builder setAppendTimeLeft(long value) {
            copyOnWrite();
            OrderDetail.setAppendTimeLeft2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearAppendTimeLeft() {
            copyOnWrite();
            OrderDetail.clearAppendTimeLeft2((OrderDetail) this.instance);
            return this;
        }

        @Override
        public List<OrderPaymentInfo> getPaymentListList() {
            return Collections.unmodifiableList(((OrderDetail) this.instance).getPaymentListList());
        }

        @Override
        public int getPaymentListCount() {
            return ((OrderDetail) this.instance).getPaymentListCount();
        }

        @Override
        public OrderPaymentInfo getPaymentList(int index) {
            return ((OrderDetail) this.instance).getPaymentList(index);
        }

        public Builder setPaymentList(int index, OrderPaymentInfo value) {
            copyOnWrite();
            OrderDetail.setPaymentList2((OrderDetail) this.instance, index, value);
            return this;
        }

        public Builder setPaymentList(int index, com.velsatia.protoapi.order.OrderPaymentInfo.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.setPaymentList2((OrderDetail) this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addPaymentList(OrderPaymentInfo value) {
            copyOnWrite();
            OrderDetail.addPaymentList2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder addPaymentList(int index, OrderPaymentInfo value) {
            copyOnWrite();
            OrderDetail.addPaymentList3((OrderDetail) this.instance, index, value);
            return this;
        }

        public Builder addPaymentList(com.velsatia.protoapi.order.OrderPaymentInfo.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.addPaymentList2((OrderDetail) this.instance, builderForValue.build());
            return this;
        }

        public Builder addPaymentList(int index, com.velsatia.protoapi.order.OrderPaymentInfo.Builder builderForValue) {
            copyOnWrite();
            OrderDetail.addPaymentList3((OrderDetail) this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllPaymentList(Iterable<? extends OrderPaymentInfo> values) {
            copyOnWrite();
            OrderDetail.addAllPaymentList2((OrderDetail) this.instance, (Iterable) values);
            return this;
        }

        public Builder clearPaymentList() {
            copyOnWrite();
            OrderDetail.clearPaymentList2((OrderDetail) this.instance);
            return this;
        }

        public Builder removePaymentList(int index) {
            copyOnWrite();
            OrderDetail.removePaymentList2((OrderDetail) this.instance, index);
            return this;
        }

        @Override
        public int getNeedTaxCodeType() {
            return ((OrderDetail) this.instance).getNeedTaxCodeType();
        }

        public Builder setNeedTaxCodeType(int value) {
            copyOnWrite();
            OrderDetail.setNeedTaxCodeType2((OrderDetail) this.instance, value);
            return this;
        }

        public Builder clearNeedTaxCodeType() {
            copyOnWrite();
            OrderDetail.clearNeedTaxCodeType2((OrderDetail) this.instance);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OrderDetail.class, DEFAULT_INSTANCE);
    }

    private OrderDetail() {
    }

    // Static accessors through which the Builder mutates its instance
    public static void clearOrderId2(OrderDetail detail) {
        detail.clearOrderId();
    }

    public static void setUpdateDate2(OrderDetail detail, long value) {
        detail.setUpdateDate(value);
    }

    public static void clearOrderStatus2(OrderDetail detail) {
        detail.clearOrderStatus();
    }

    public static OrderDetail defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static void clearOrderSummaryDetails3(OrderDetail detail) {
        detail.clearOrderSummaryDetails();
    }

    public static void clearPackageList2(OrderDetail detail) {
        detail.clearPackageList();
    }

    public static void clearPaymentList2(OrderDetail detail) {
        detail.clearPaymentList();
    }

    public static void clearPaymentMethodCode2(OrderDetail detail) {
        detail.clearPaymentMethodCode();
    }

    public static void clearPaymentMethodName2(OrderDetail detail) {
        detail.clearPaymentMethodName();
    }

    public static void clearScPaymentDesc2(OrderDetail detail) {
        detail.clearScPaymentDesc();
    }

    public static void clearShippingMethod2(OrderDetail detail) {
        detail.clearShippingMethod();
    }

    public static void clearSkipCheckoutCounter2(OrderDetail detail) {
        detail.clearSkipCheckoutCounter();
    }

    public static void clearTimeLeft2(OrderDetail detail) {
        detail.clearTimeLeft();
    }

    public static void clearTotalAmount2(OrderDetail detail) {
        detail.clearTotalAmount();
    }

    public static void clearUpdateDate2(OrderDetail detail) {
        detail.clearUpdateDate();
    }

    public static void mergeAddress3(OrderDetail detail, OrderAddress address) {
        detail.mergeAddress(address);
    }

    public static void mergeAddressModifyInfo2(OrderDetail detail, AddressModifyBaseInfo info) {
        detail.mergeAddressModifyInfo(info);
    }

    public static void mergeBillAddress2(OrderDetail detail, OrderAddress address) {
        detail.mergeBillAddress(address);
    }

    public static void mergeFlashDisplayInfo2(OrderDetail detail, FlashDisplayInfo info) {
        detail.mergeFlashDisplayInfo(info);
    }

    public static void mergeShippingMethod2(OrderDetail detail, ShippingMethod method) {
        detail.mergeShippingMethod(method);
    }

    public static void mergeTotalAmount2(OrderDetail detail, DisplayText text) {
        detail.mergeTotalAmount(text);
    }

    public static void removeActionList2(OrderDetail detail, int index) {
        detail.removeActionList(index);
    }

    public static void removeCustomerActionVoList2(OrderDetail detail, int index) {
        detail.removeCustomerActionVoList(index);
    }

    public static void removeOrderSummaryDetails3(OrderDetail detail, int index) {
        detail.removeOrderSummaryDetails(index);
    }

    public static void removePackageList2(OrderDetail detail, int index) {
        detail.removePackageList(index);
    }

    public static void removePaymentList2(OrderDetail detail, int index) {
        detail.removePaymentList(index);
    }

    public static void setActionList2(OrderDetail detail, int index, ActionVo vo) {
        detail.setActionList(index, vo);
    }

    public static void setAddress3(OrderDetail detail, OrderAddress address) {
        detail.setAddress(address);
    }

    public static void addActionList3(OrderDetail detail, int index, ActionVo vo) {
        detail.addActionList(index, vo);
    }

    public static void setAddressModifyInfo2(OrderDetail detail, AddressModifyBaseInfo info) {
        detail.setAddressModifyInfo(info);
    }

    public static void addActionList2(OrderDetail detail, ActionVo vo) {
        detail.addActionList(vo);
    }

    public static void setAppendTimeLeft2(OrderDetail detail, long value) {
        detail.setAppendTimeLeft(value);
    }

    public static void addAllActionList2(OrderDetail detail, Iterable iterable) {
        detail.addAllActionList(iterable);
    }

    public static void setBillAddress2(OrderDetail detail, OrderAddress address) {
        detail.setBillAddress(address);
    }

    public static void addAllCustomerActionVoList2(OrderDetail detail, Iterable iterable) {
        detail.addAllCustomerActionVoList(iterable);
    }

    public static void setCreateDate2(OrderDetail detail, long value) {
        detail.setCreateDate(value);
    }

    public static void addAllOrderSummaryDetails3(OrderDetail detail, Iterable iterable) {
        detail.addAllOrderSummaryDetails(iterable);
    }

    public static void setCustomerActionVoList2(OrderDetail detail, int index, CustomerServiceVo vo) {
        detail.setCustomerActionVoList(index, vo);
    }

    public static void addAllPackageList2(OrderDetail detail, Iterable iterable) {
        detail.addAllPackageList(iterable);
    }

    public static void setDisplayOrderId2(OrderDetail detail, String value) {
        detail.setDisplayOrderId(value);
    }

    public static void addAllPaymentList2(OrderDetail detail, Iterable iterable) {
        detail.addAllPaymentList(iterable);
    }

    public static void setDisplayOrderIdBytes2(OrderDetail detail, ByteString value) {
        detail.setDisplayOrderIdBytes(value);
    }

    public static void addCustomerActionVoList3(OrderDetail detail, int index, CustomerServiceVo vo) {
        detail.addCustomerActionVoList(index, vo);
    }

    public static void setFlashDisplayInfo2(OrderDetail detail, FlashDisplayInfo info) {
        detail.setFlashDisplayInfo(info);
    }

    public static void addCustomerActionVoList2(OrderDetail detail, CustomerServiceVo vo) {
        detail.addCustomerActionVoList(vo);
    }

    public static void setNeedTaxCodeType2(OrderDetail detail, int value) {
        detail.setNeedTaxCodeType(value);
    }

    public static void addOrderSummaryDetails5(OrderDetail detail, int index, DisplayText text) {
        detail.addOrderSummaryDetails(index, text);
    }

    public static void setNewOrderTrack2(OrderDetail detail, boolean value) {
        detail.setNewOrderTrack(value);
    }

    public static void addOrderSummaryDetails4(OrderDetail detail, DisplayText text) {
        detail.addOrderSummaryDetails(text);
    }

    public static void setOrderId2(OrderDetail detail, long value) {
        detail.setOrderId(value);
    }

    public static void addPackageList3(OrderDetail detail, int index, OrderPackage orderPackage) {
        detail.addPackageList(index, orderPackage);
    }

    public static void setOrderStatus2(OrderDetail detail, String value) {
        detail.setOrderStatus(value);
    }

    public static void addPackageList2(OrderDetail detail, OrderPackage orderPackage) {
        detail.addPackageList(orderPackage);
    }

    public static void setOrderStatusBytes2(OrderDetail detail, ByteString value) {
        detail.setOrderStatusBytes(value);
    }

    public static void addPaymentList3(OrderDetail detail, int index, OrderPaymentInfo info) {
        detail.addPaymentList(index, info);
    }

    public static void setOrderSummaryDetails3(OrderDetail detail, int index, DisplayText text) {
        detail.setOrderSummaryDetails(index, text);
    }

    public static void addPaymentList2(OrderDetail detail, OrderPaymentInfo info) {
        detail.addPaymentList(info);
    }

    public static void setPackageList2(OrderDetail detail, int index, OrderPackage orderPackage) {
        detail.setPackageList(index, orderPackage);
    }

    public static void clearActionList2(OrderDetail detail) {
        detail.clearActionList();
    }

    public static void setPaymentList2(OrderDetail detail, int index, OrderPaymentInfo info) {
        detail.setPaymentList(index, info);
    }

    public static void clearAddress3(OrderDetail detail) {
        detail.clearAddress();
    }

    public static void setPaymentMethodCode2(OrderDetail detail, String value) {
        detail.setPaymentMethodCode(value);
    }

    public static void clearAddressModifyInfo2(OrderDetail detail) {
        detail.clearAddressModifyInfo();
    }

    public static void setPaymentMethodCodeBytes2(OrderDetail detail, ByteString value) {
        detail.setPaymentMethodCodeBytes(value);
    }

    public static void clearAppendTimeLeft2(OrderDetail detail) {
        detail.clearAppendTimeLeft();
    }

    public static void setPaymentMethodName2(OrderDetail detail, String value) {
        detail.setPaymentMethodName(value);
    }

    public static void clearBillAddress2(OrderDetail detail) {
        detail.clearBillAddress();
    }

    public static void setPaymentMethodNameBytes2(OrderDetail detail, ByteString value) {
        detail.setPaymentMethodNameBytes(value);
    }

    public static void clearCreateDate2(OrderDetail detail) {
        detail.clearCreateDate();
    }

    public static void setScPaymentDesc2(OrderDetail detail, String value) {
        detail.setScPaymentDesc(value);
    }

    public static void clearCustomerActionVoList2(OrderDetail detail) {
        detail.clearCustomerActionVoList();
    }

    public static void setScPaymentDescBytes2(OrderDetail detail, ByteString value) {
        detail.setScPaymentDescBytes(value);
    }

    public static void clearDisplayOrderId2(OrderDetail detail) {
        detail.clearDisplayOrderId();
    }

    public static void setShippingMethod2(OrderDetail detail, ShippingMethod method) {
        detail.setShippingMethod(method);
    }

    public static void clearFlashDisplayInfo2(OrderDetail detail) {
        detail.clearFlashDisplayInfo();
    }

    public static void setSkipCheckoutCounter2(OrderDetail detail, boolean value) {
        detail.setSkipCheckoutCounter(value);
    }

    public static void clearNeedTaxCodeType2(OrderDetail detail) {
        detail.clearNeedTaxCodeType();
    }

    public static void setTimeLeft2(OrderDetail detail, long value) {
        detail.setTimeLeft(value);
    }

    public static void clearNewOrderTrack2(OrderDetail detail) {
        detail.clearNewOrderTrack();
    }

    public static void setTotalAmount2(OrderDetail detail, DisplayText text) {
        detail.setTotalAmount(text);
    }

    @Override
    public long getOrderId() {
        return this.orderId_;
    }

    private void setOrderId(long value) {
        this.orderId_ = value;
    }

    private void clearOrderId() {
        this.orderId_ = 0;
    }

    @Override
    public String getDisplayOrderId() {
        return this.displayOrderId_;
    }

    @Override
    public ByteString getDisplayOrderIdBytes() {
        return ByteString.copyFromUtf8(this.displayOrderId_);
    }

    private void setDisplayOrderId(String value) {
        value.getClass();
        this.displayOrderId_ = value;
    }

    private void clearDisplayOrderId() {
        this.displayOrderId_ = getDefaultInstance().getDisplayOrderId();
    }

    private void setDisplayOrderIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.displayOrderId_ = value.toStringUtf8();
    }

    @Override
    public String getOrderStatus() {
        return this.orderStatus_;
    }

    @Override
    public ByteString getOrderStatusBytes() {
        return ByteString.copyFromUtf8(this.orderStatus_);
    }

    private void setOrderStatus(String value) {
        value.getClass();
        this.orderStatus_ = value;
    }

    private void clearOrderStatus() {
        this.orderStatus_ = getDefaultInstance().getOrderStatus();
    }

    private void setOrderStatusBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.orderStatus_ = value.toStringUtf8();
    }

    @Override
    public boolean hasShippingMethod() {
        return this.shippingMethod_ != null;
    }

    @Override
    public ShippingMethod getShippingMethod() {
        if (this.shippingMethod_ == null) {
            return ShippingMethod.getDefaultInstance();
        }
        return this.shippingMethod_;
    }

    private void setShippingMethod(ShippingMethod value) {
        if (value != null) {
            this.shippingMethod_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeShippingMethod(ShippingMethod value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.shippingMethod_ == null || this.shippingMethod_ == ShippingMethod.getDefaultInstance()) {
            this.shippingMethod_ = value;
        } else {
            this.shippingMethod_ = ShippingMethod.newBuilder(this.shippingMethod_).mergeFrom(value).buildPartial();
        }
    }

    private void clearShippingMethod() {
        this.shippingMethod_ = null;
    }

    @Override
    public String getPaymentMethodCode() {
        return this.paymentMethodCode_;
    }

    @Override
    public ByteString getPaymentMethodCodeBytes() {
        return ByteString.copyFromUtf8(this.paymentMethodCode_);
    }

    private void setPaymentMethodCode(String value) {
        value.getClass();
        this.paymentMethodCode_ = value;
    }

    private void clearPaymentMethodCode() {
        this.paymentMethodCode_ = getDefaultInstance().getPaymentMethodCode();
    }

    private void setPaymentMethodCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.paymentMethodCode_ = value.toStringUtf8();
    }

    @Override
    public boolean hasAddress() {
        return this.address_ != null;
    }

    @Override
    public OrderAddress getAddress() {
        if (this.address_ == null) {
            return OrderAddress.getDefaultInstance();
        }
        return this.address_;
    }

    private void setAddress(OrderAddress value) {
        if (value != null) {
            this.address_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeAddress(OrderAddress value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.address_ == null || this.address_ == OrderAddress.getDefaultInstance()) {
            this.address_ = value;
        } else {
            this.address_ = OrderAddress.newBuilder(this.address_).mergeFrom(value).buildPartial();
        }
    }

    private void clearAddress() {
        this.address_ = null;
    }

    @Override
    public long getCreateDate() {
        return this.createDate_;
    }

    private void setCreateDate(long value) {
        this.createDate_ = value;
    }

    private void clearCreateDate() {
        this.createDate_ = 0;
    }

    @Override
    public long getUpdateDate() {
        return this.updateDate_;
    }

    private void setUpdateDate(long value) {
        this.updateDate_ = value;
    }

    private void clearUpdateDate() {
        this.updateDate_ = 0;
    }

    @Override
    public long getTimeLeft() {
        return this.timeLeft_;
    }

    private void setTimeLeft(long value) {
        this.timeLeft_ = value;
    }

    private void clearTimeLeft() {
        this.timeLeft_ = 0;
    }

    @Override
    public List<OrderPackage> getPackageListList() {
        return this.packageList_;
    }

    public List<? extends OrderPackageOrBuilder> getPackageListOrBuilderList() {
        return this.packageList_;
    }

    @Override
    public int getPackageListCount() {
        return this.packageList_.size();
    }

    @Override
    public OrderPackage getPackageList(int index) {
        return this.packageList_.get(index);
    }

    public OrderPackageOrBuilder getPackageListOrBuilder(int index) {
        return this.packageList_.get(index);
    }

    private void ensurePackageListIsMutable() {
        Internal.ProtobufList<OrderPackage> tmp = this.packageList_;
        if (!tmp.isModifiable()) {
            this.packageList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPackageList(int index, OrderPackage value) {
        if (value != null) {
            ensurePackageListIsMutable();
            this.packageList_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addPackageList(OrderPackage value) {
        if (value != null) {
            ensurePackageListIsMutable();
            this.packageList_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addPackageList(int index, OrderPackage value) {
        if (value != null) {
            ensurePackageListIsMutable();
            this.packageList_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllPackageList(Iterable<? extends OrderPackage> values) {
        ensurePackageListIsMutable();
        AbstractMessageLite.addAll(values, this.packageList_);
    }

    private void clearPackageList() {
        this.packageList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePackageList(int index) {
        ensurePackageListIsMutable();
        this.packageList_.remove(index);
    }

    @Override
    public List<DisplayText> getOrderSummaryDetailsList() {
        return this.orderSummaryDetails_;
    }

    public List<? extends DisplayTextOrBuilder> getOrderSummaryDetailsOrBuilderList() {
        return this.orderSummaryDetails_;
    }

    @Override
    public int getOrderSummaryDetailsCount() {
        return this.orderSummaryDetails_.size();
    }

    @Override
    public DisplayText getOrderSummaryDetails(int index) {
        return this.orderSummaryDetails_.get(index);
    }

    public DisplayTextOrBuilder getOrderSummaryDetailsOrBuilder(int index) {
        return this.orderSummaryDetails_.get(index);
    }

    private void ensureOrderSummaryDetailsIsMutable() {
        Internal.ProtobufList<DisplayText> tmp = this.orderSummaryDetails_;
        if (!tmp.isModifiable()) {
            this.orderSummaryDetails_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setOrderSummaryDetails(int index, DisplayText value) {
        if (value != null) {
            ensureOrderSummaryDetailsIsMutable();
            this.orderSummaryDetails_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addOrderSummaryDetails(DisplayText value) {
        if (value != null) {
            ensureOrderSummaryDetailsIsMutable();
            this.orderSummaryDetails_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addOrderSummaryDetails(int index, DisplayText value) {
        if (value != null) {
            ensureOrderSummaryDetailsIsMutable();
            this.orderSummaryDetails_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllOrderSummaryDetails(Iterable<? extends DisplayText> values) {
        ensureOrderSummaryDetailsIsMutable();
        AbstractMessageLite.addAll(values, this.orderSummaryDetails_);
    }

    private void clearOrderSummaryDetails() {
        this.orderSummaryDetails_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeOrderSummaryDetails(int index) {
        ensureOrderSummaryDetailsIsMutable();
        this.orderSummaryDetails_.remove(index);
    }

    @Override
    public boolean hasTotalAmount() {
        return this.totalAmount_ != null;
    }

    @Override
    public DisplayText getTotalAmount() {
        if (this.totalAmount_ == null) {
            return DisplayText.getDefaultInstance();
        }
        return this.totalAmount_;
    }

    private void setTotalAmount(DisplayText value) {
        if (value != null) {
            this.totalAmount_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeTotalAmount(DisplayText value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.totalAmount_ == null || this.totalAmount_ == DisplayText.getDefaultInstance()) {
            this.totalAmount_ = value;
        } else {
            this.totalAmount_ = DisplayText.newBuilder(this.totalAmount_).mergeFrom(value).buildPartial();
        }
    }

    private void clearTotalAmount() {
        this.totalAmount_ = null;
    }

    @Override
    public List<ActionVo> getActionListList() {
        return this.actionList_;
    }

    public List<? extends ActionVoOrBuilder> getActionListOrBuilderList() {
        return this.actionList_;
    }

    @Override
    public int getActionListCount() {
        return this.actionList_.size();
    }

    @Override
    public ActionVo getActionList(int index) {
        return this.actionList_.get(index);
    }

    public ActionVoOrBuilder getActionListOrBuilder(int index) {
        return this.actionList_.get(index);
    }

    private void ensureActionListIsMutable() {
        Internal.ProtobufList<ActionVo> tmp = this.actionList_;
        if (!tmp.isModifiable()) {
            this.actionList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setActionList(int index, ActionVo value) {
        if (value != null) {
            ensureActionListIsMutable();
            this.actionList_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addActionList(ActionVo value) {
        if (value != null) {
            ensureActionListIsMutable();
            this.actionList_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addActionList(int index, ActionVo value) {
        if (value != null) {
            ensureActionListIsMutable();
            this.actionList_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllActionList(Iterable<? extends ActionVo> values) {
        ensureActionListIsMutable();
        AbstractMessageLite.addAll(values, this.actionList_);
    }

    private void clearActionList() {
        this.actionList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeActionList(int index) {
        ensureActionListIsMutable();
        this.actionList_.remove(index);
    }

    @Override
    public boolean getSkipCheckoutCounter() {
        return this.skipCheckoutCounter_;
    }

    private void setSkipCheckoutCounter(boolean value) {
        this.skipCheckoutCounter_ = value;
    }

    private void clearSkipCheckoutCounter() {
        this.skipCheckoutCounter_ = false;
    }

    @Override
    public boolean hasFlashDisplayInfo() {
        return this.flashDisplayInfo_ != null;
    }

    @Override
    public FlashDisplayInfo getFlashDisplayInfo() {
        if (this.flashDisplayInfo_ == null) {
            return FlashDisplayInfo.getDefaultInstance();
        }
        return this.flashDisplayInfo_;
    }

    private void setFlashDisplayInfo(FlashDisplayInfo value) {
        if (value != null) {
            this.flashDisplayInfo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeFlashDisplayInfo(FlashDisplayInfo value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.flashDisplayInfo_ == null || this.flashDisplayInfo_ == FlashDisplayInfo.getDefaultInstance()) {
            this.flashDisplayInfo_ = value;
        } else {
            this.flashDisplayInfo_ = FlashDisplayInfo.newBuilder(this.flashDisplayInfo_).mergeFrom(value).buildPartial();
        }
    }

    private void clearFlashDisplayInfo() {
        this.flashDisplayInfo_ = null;
    }

    @Override
    public String getPaymentMethodName() {
        return this.paymentMethodName_;
    }

    @Override
    public ByteString getPaymentMethodNameBytes() {
        return ByteString.copyFromUtf8(this.paymentMethodName_);
    }

    private void setPaymentMethodName(String value) {
        value.getClass();
        this.paymentMethodName_ = value;
    }

    private void clearPaymentMethodName() {
        this.paymentMethodName_ = getDefaultInstance().getPaymentMethodName();
    }

    private void setPaymentMethodNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.paymentMethodName_ = value.toStringUtf8();
    }

    @Override
    public List<CustomerServiceVo> getCustomerActionVoListList() {
        return this.customerActionVoList_;
    }

    public List<? extends CustomerServiceVoOrBuilder> getCustomerActionVoListOrBuilderList() {
        return this.customerActionVoList_;
    }

    @Override
    public int getCustomerActionVoListCount() {
        return this.customerActionVoList_.size();
    }

    @Override
    public CustomerServiceVo getCustomerActionVoList(int index) {
        return this.customerActionVoList_.get(index);
    }

    public CustomerServiceVoOrBuilder getCustomerActionVoListOrBuilder(int index) {
        return this.customerActionVoList_.get(index);
    }

    private void ensureCustomerActionVoListIsMutable() {
        Internal.ProtobufList<CustomerServiceVo> tmp = this.customerActionVoList_;
        if (!tmp.isModifiable()) {
            this.customerActionVoList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCustomerActionVoList(int index, CustomerServiceVo value) {
        if (value != null) {
            ensureCustomerActionVoListIsMutable();
            this.customerActionVoList_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addCustomerActionVoList(CustomerServiceVo value) {
        if (value != null) {
            ensureCustomerActionVoListIsMutable();
            this.customerActionVoList_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addCustomerActionVoList(int index, CustomerServiceVo value) {
        if (value != null) {
            ensureCustomerActionVoListIsMutable();
            this.customerActionVoList_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllCustomerActionVoList(Iterable<? extends CustomerServiceVo> values) {
        ensureCustomerActionVoListIsMutable();
        AbstractMessageLite.addAll(values, this.customerActionVoList_);
    }

    private void clearCustomerActionVoList() {
        this.customerActionVoList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeCustomerActionVoList(int index) {
        ensureCustomerActionVoListIsMutable();
        this.customerActionVoList_.remove(index);
    }

    @Override
    public boolean hasBillAddress() {
        return this.billAddress_ != null;
    }

    @Override
    public OrderAddress getBillAddress() {
        if (this.billAddress_ == null) {
            return OrderAddress.getDefaultInstance();
        }
        return this.billAddress_;
    }

    private void setBillAddress(OrderAddress value) {
        if (value != null) {
            this.billAddress_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeBillAddress(OrderAddress value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.billAddress_ == null || this.billAddress_ == OrderAddress.getDefaultInstance()) {
            this.billAddress_ = value;
        } else {
            this.billAddress_ = OrderAddress.newBuilder(this.billAddress_).mergeFrom(value).buildPartial();
        }
    }

    private void clearBillAddress() {
        this.billAddress_ = null;
    }

    @Override
    public boolean getNewOrderTrack() {
        return this.newOrderTrack_;
    }

    private void setNewOrderTrack(boolean value) {
        this.newOrderTrack_ = value;
    }

    private void clearNewOrderTrack() {
        this.newOrderTrack_ = false;
    }

    @Override
    public String getScPaymentDesc() {
        return this.scPaymentDesc_;
    }

    @Override
    public ByteString getScPaymentDescBytes() {
        return ByteString.copyFromUtf8(this.scPaymentDesc_);
    }

    private void setScPaymentDesc(String value) {
        value.getClass();
        this.scPaymentDesc_ = value;
    }

    private void clearScPaymentDesc() {
        this.scPaymentDesc_ = getDefaultInstance().getScPaymentDesc();
    }

    private void setScPaymentDescBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.scPaymentDesc_ = value.toStringUtf8();
    }

    @Override
    public boolean hasAddressModifyInfo() {
        return this.addressModifyInfo_ != null;
    }

    @Override
    public AddressModifyBaseInfo getAddressModifyInfo() {
        if (this.addressModifyInfo_ == null) {
            return AddressModifyBaseInfo.getDefaultInstance();
        }
        return this.addressModifyInfo_;
    }

    private void setAddressModifyInfo(AddressModifyBaseInfo value) {
        if (value != null) {
            this.addressModifyInfo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeAddressModifyInfo(AddressModifyBaseInfo value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.addressModifyInfo_ == null || this.addressModifyInfo_ == AddressModifyBaseInfo.getDefaultInstance()) {
            this.addressModifyInfo_ = value;
        } else {
            this.addressModifyInfo_ = AddressModifyBaseInfo.newBuilder(this.addressModifyInfo_).mergeFrom(value).buildPartial();
        }
    }

    private void clearAddressModifyInfo() {
        this.addressModifyInfo_ = null;
    }

    @Override
    public long getAppendTimeLeft() {
        return this.appendTimeLeft_;
    }

    private void setAppendTimeLeft(long value) {
        this.appendTimeLeft_ = value;
    }

    private void clearAppendTimeLeft() {
        this.appendTimeLeft_ = 0;
    }

    @Override
    public List<OrderPaymentInfo> getPaymentListList() {
        return this.paymentList_;
    }

    public List<? extends OrderPaymentInfoOrBuilder> getPaymentListOrBuilderList() {
        return this.paymentList_;
    }

    @Override
    public int getPaymentListCount() {
        return this.paymentList_.size();
    }

    @Override
    public OrderPaymentInfo getPaymentList(int index) {
        return this.paymentList_.get(index);
    }

    public OrderPaymentInfoOrBuilder getPaymentListOrBuilder(int index) {
        return this.paymentList_.get(index);
    }

    private void ensurePaymentListIsMutable() {
        Internal.ProtobufList<OrderPaymentInfo> tmp = this.paymentList_;
        if (!tmp.isModifiable()) {
            this.paymentList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPaymentList(int index, OrderPaymentInfo value) {
        if (value != null) {
            ensurePaymentListIsMutable();
            this.paymentList_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addPaymentList(OrderPaymentInfo value) {
        if (value != null) {
            ensurePaymentListIsMutable();
            this.paymentList_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addPaymentList(int index, OrderPaymentInfo value) {
        if (value != null) {
            ensurePaymentListIsMutable();
            this.paymentList_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllPaymentList(Iterable<? extends OrderPaymentInfo> values) {
        ensurePaymentListIsMutable();
        AbstractMessageLite.addAll(values, this.paymentList_);
    }

    private void clearPaymentList() {
        this.paymentList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePaymentList(int index) {
        ensurePaymentListIsMutable();
        this.paymentList_.remove(index);
    }

    @Override
    public int getNeedTaxCodeType() {
        return this.needTaxCodeType_;
    }

    private void setNeedTaxCodeType(int value) {
        this.needTaxCodeType_ = value;
    }

    private void clearNeedTaxCodeType() {
        this.needTaxCodeType_ = 0;
    }

    public static OrderDetail parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderDetail parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderDetail parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderDetail parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderDetail parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrderDetail prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OrderDetail();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"orderId_", "displayOrderId_", "orderStatus_", "shippingMethod_", "paymentMethodCode_", "address_", "createDate_", "updateDate_", "timeLeft_", "packageList_", OrderPackage.class, "orderSummaryDetails_", DisplayText.class, "totalAmount_", "actionList_", ActionVo.class, "skipCheckoutCounter_", "flashDisplayInfo_", "paymentMethodName_", "customerActionVoList_", CustomerServiceVo.class, "billAddress_", "newOrderTrack_", "scPaymentDesc_", "addressModifyInfo_", "appendTimeLeft_", "paymentList_", OrderPaymentInfo.class, "needTaxCodeType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0018\0\0\u0001\u0018\u0018\0\u0005\0\u0001\u0002\u0002\u0208\u0003\u0208\u0004\t\u0005\u0208\u0006\t\u0007\u0002\b\u0002\t\u0002\n\u001b\u000b\u001b\f\t\r\u001b\u000e\u0007\u000f\t\u0010\u0208\u0011\u001b\u0012\t\u0013\u0007\u0014\u0208\u0015\t\u0016\u0002\u0017\u001b\u0018\u0004", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<OrderDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static OrderDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OrderDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
