package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.address.Address;
import com.velsatia.protoapi.common.ReferenceTypeEnum;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MakeCheckoutInfoReq extends GeneratedMessageLite<MakeCheckoutInfoReq, MakeCheckoutInfoReq.Builder> implements MakeCheckoutInfoReqOrBuilder {
    public static final int AGREERECEIVESMS_FIELD_NUMBER = 11;
    public static final int CAPTCHA_FIELD_NUMBER = 20;
    public static final int CHECKEDITEMS_FIELD_NUMBER = 8;
    public static final int COUPONCODE_FIELD_NUMBER = 6;
    private static final MakeCheckoutInfoReq DEFAULT_INSTANCE;
    public static final int EMAILADDRESS_FIELD_NUMBER = 19;
    public static final int ENTERPRISECAPTCHA_FIELD_NUMBER = 21;
    public static final int MASTERORDERID_FIELD_NUMBER = 17;
    public static final int ORDERFEATUREABFORM_FIELD_NUMBER = 12;
    private static volatile Parser<MakeCheckoutInfoReq> PARSER = null;
    public static final int PAYMENTAMOUNT_FIELD_NUMBER = 9;
    public static final int PAYNAMECODE_FIELD_NUMBER = 1;
    public static final int REFERENCEID_FIELD_NUMBER = 15;
    public static final int REFERENCETYPE_FIELD_NUMBER = 16;
    public static final int SCSELECTED_FIELD_NUMBER = 5;
    public static final int SELECTEDPACKAGEINFO_FIELD_NUMBER = 2;
    public static final int SHIPPINGADDRESSID_FIELD_NUMBER = 3;
    public static final int SHIPPINGADDRESS_FIELD_NUMBER = 18;
    public static final int SHIPPINGINSURANCESELECTED_FIELD_NUMBER = 4;
    public static final int SNAPSHOTID_FIELD_NUMBER = 7;
    public static final int UNIQUEPREORDERID_FIELD_NUMBER = 10;
    public static final int USERCHANNELID_FIELD_NUMBER = 13;
    public static final int VIPSELECTED_FIELD_NUMBER = 14;
    private int agreeReceiveSms_;
    private long masterOrderId_;
    private OrderVeldeTroForm orderVeldeTroForm_;
    private long referenceId_;
    private int referenceType_;
    private boolean scSelected_;
    private long shippingAddressId_;
    private Address shippingAddress_;
    private boolean shippingInsuranceSelected_;
    private long snapshotId_;
    private long uniquePreOrderId_;
    private int userChannelId_;
    private boolean vipSelected_;
    private String payNameCode_ = "";
    private Internal.ProtobufList<SelectedPackageInfo> selectedPackageInfo_ = emptyProtobufList();
    private String couponCode_ = "";
    private Internal.ProtobufList<CheckedProduct> checkedItems_ = emptyProtobufList();
    private String paymentAmount_ = "";
    private String emailAddress_ = "";
    private String captcha_ = "";
    private String enterpriseCaptcha_ = "";

    private MakeCheckoutInfoReq() {
    }

    private void setPayNameCode(String value) {
        value.getClass();
        this.payNameCode_ = value;
    }

    private void clearPayNameCode() {
        this.payNameCode_ = getDefaultInstance().getPayNameCode();
    }

    @Override
    public String getPayNameCode() {
        return this.payNameCode_;
    }

    @Override
    public ByteString getPayNameCodeBytes() {
        return ByteString.copyFromUtf8(this.payNameCode_);
    }

    private void setPayNameCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.payNameCode_ = value.toStringUtf8();
    }

    private void ensureSelectedPackageInfoIsMutable() {
        if (!this.selectedPackageInfo_.isModifiable()) {
            this.selectedPackageInfo_ = GeneratedMessageLite.mutableCopy(this.selectedPackageInfo_);
        }
    }

    @Override
    public List<SelectedPackageInfo> getSelectedPackageInfoList() {
        return this.selectedPackageInfo_;
    }

    public List<? extends SelectedPackageInfoOrBuilder> getSelectedPackageInfoOrBuilderList() {
        return this.selectedPackageInfo_;
    }

    @Override
    public int getSelectedPackageInfoCount() {
        return this.selectedPackageInfo_.size();
    }

    @Override
    public SelectedPackageInfo getSelectedPackageInfo(int index) {
        return this.selectedPackageInfo_.get(index);
    }

    public SelectedPackageInfoOrBuilder getSelectedPackageInfoOrBuilder(int index) {
        return this.selectedPackageInfo_.get(index);
    }

    private void setSelectedPackageInfo(int index, SelectedPackageInfo value) {
        value.getClass();
        ensureSelectedPackageInfoIsMutable();
        this.selectedPackageInfo_.set(index, value);
    }

    private void addSelectedPackageInfo(SelectedPackageInfo value) {
        value.getClass();
        ensureSelectedPackageInfoIsMutable();
        this.selectedPackageInfo_.add(value);
    }

    private void addSelectedPackageInfo(int index, SelectedPackageInfo value) {
        value.getClass();
        ensureSelectedPackageInfoIsMutable();
        this.selectedPackageInfo_.add(index, value);
    }

    private void addAllSelectedPackageInfo(Iterable<? extends SelectedPackageInfo> values) {
        ensureSelectedPackageInfoIsMutable();
        AbstractMessageLite.addAll(values, this.selectedPackageInfo_);
    }

    private void clearSelectedPackageInfo() {
        this.selectedPackageInfo_ = emptyProtobufList();
    }

    private void removeSelectedPackageInfo(int index) {
        ensureSelectedPackageInfoIsMutable();
        this.selectedPackageInfo_.remove(index);
    }

    @Override
    public long getShippingAddressId() {
        return this.shippingAddressId_;
    }

    private void setShippingAddressId(long value) {
        this.shippingAddressId_ = value;
    }

    private void clearShippingAddressId() {
        this.shippingAddressId_ = 0;
    }

    @Override
    public boolean getShippingInsuranceSelected() {
        return this.shippingInsuranceSelected_;
    }

    private void setShippingInsuranceSelected(boolean value) {
        this.shippingInsuranceSelected_ = value;
    }

    private void clearShippingInsuranceSelected() {
        this.shippingInsuranceSelected_ = false;
    }

    @Override
    public boolean getScSelected() {
        return this.scSelected_;
    }

    private void setScSelected(boolean value) {
        this.scSelected_ = value;
    }

    private void clearScSelected() {
        this.scSelected_ = false;
    }

    @Override
    public String getCouponCode() {
        return this.couponCode_;
    }

    @Override
    public ByteString getCouponCodeBytes() {
        return ByteString.copyFromUtf8(this.couponCode_);
    }

    private void setCouponCode(String value) {
        value.getClass();
        this.couponCode_ = value;
    }

    private void clearCouponCode() {
        this.couponCode_ = getDefaultInstance().getCouponCode();
    }

    private void setCouponCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.couponCode_ = value.toStringUtf8();
    }

    private void ensureCheckedItemsIsMutable() {
        if (!this.checkedItems_.isModifiable()) {
            this.checkedItems_ = GeneratedMessageLite.mutableCopy(this.checkedItems_);
        }
    }

    @Override
    public List<CheckedProduct> getCheckedItemsList() {
        return this.checkedItems_;
    }

    public List<? extends CheckedProductOrBuilder> getCheckedItemsOrBuilderList() {
        return this.checkedItems_;
    }

    @Override
    public int getCheckedItemsCount() {
        return this.checkedItems_.size();
    }

    @Override
    public CheckedProduct getCheckedItems(int index) {
        return this.checkedItems_.get(index);
    }

    public CheckedProductOrBuilder getCheckedItemsOrBuilder(int index) {
        return this.checkedItems_.get(index);
    }

    private void setCheckedItems(int index, CheckedProduct value) {
        value.getClass();
        ensureCheckedItemsIsMutable();
        this.checkedItems_.set(index, value);
    }

    private void addCheckedItems(CheckedProduct value) {
        value.getClass();
        ensureCheckedItemsIsMutable();
        this.checkedItems_.add(value);
    }

    private void addCheckedItems(int index, CheckedProduct value) {
        value.getClass();
        ensureCheckedItemsIsMutable();
        this.checkedItems_.add(index, value);
    }

    private void addAllCheckedItems(Iterable<? extends CheckedProduct> values) {
        ensureCheckedItemsIsMutable();
        AbstractMessageLite.addAll(values, this.checkedItems_);
    }

    private void clearCheckedItems() {
        this.checkedItems_ = emptyProtobufList();
    }

    private void removeCheckedItems(int index) {
        ensureCheckedItemsIsMutable();
        this.checkedItems_.remove(index);
    }

    @Override
    public long getSnapshotId() {
        return this.snapshotId_;
    }

    private void setSnapshotId(long value) {
        this.snapshotId_ = value;
    }

    private void clearSnapshotId() {
        this.snapshotId_ = 0;
    }

    @Override
    public String getPaymentAmount() {
        return this.paymentAmount_;
    }

    @Override
    public ByteString getPaymentAmountBytes() {
        return ByteString.copyFromUtf8(this.paymentAmount_);
    }

    private void setPaymentAmount(String value) {
        value.getClass();
        this.paymentAmount_ = value;
    }

    private void clearPaymentAmount() {
        this.paymentAmount_ = getDefaultInstance().getPaymentAmount();
    }

    private void setPaymentAmountBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.paymentAmount_ = value.toStringUtf8();
    }

    @Override
    public long getUniquePreOrderId() {
        return this.uniquePreOrderId_;
    }

    private void setUniquePreOrderId(long value) {
        this.uniquePreOrderId_ = value;
    }

    private void clearUniquePreOrderId() {
        this.uniquePreOrderId_ = 0;
    }

    @Override
    public int getAgreeReceiveSms() {
        return this.agreeReceiveSms_;
    }

    private void setAgreeReceiveSms(int value) {
        this.agreeReceiveSms_ = value;
    }

    private void clearAgreeReceiveSms() {
        this.agreeReceiveSms_ = 0;
    }

    @Override
    public boolean hasOrderVeldeTroForm() {
        return this.orderVeldeTroForm_ != null;
    }

    @Override
    public OrderVeldeTroForm getOrderVeldeTroForm() {
        OrderVeldeTroForm orderVeldeTroForm = this.orderVeldeTroForm_;
        return orderVeldeTroForm == null ? OrderVeldeTroForm.getDefaultInstance() : orderVeldeTroForm;
    }

    private void setOrderVeldeTroForm(OrderVeldeTroForm value) {
        value.getClass();
        this.orderVeldeTroForm_ = value;
    }

    private void mergeOrderVeldeTroForm(OrderVeldeTroForm value) {
        value.getClass();
        OrderVeldeTroForm orderVeldeTroForm = this.orderVeldeTroForm_;
        if (orderVeldeTroForm == null || orderVeldeTroForm == OrderVeldeTroForm.getDefaultInstance()) {
            this.orderVeldeTroForm_ = value;
        } else {
            this.orderVeldeTroForm_ = OrderVeldeTroForm.newBuilder(this.orderVeldeTroForm_).mergeFrom(value).buildPartial();
        }
    }

    private void clearOrderVeldeTroForm() {
        this.orderVeldeTroForm_ = null;
    }

    @Override
    public int getUserChannelId() {
        return this.userChannelId_;
    }

    private void setUserChannelId(int value) {
        this.userChannelId_ = value;
    }

    private void clearUserChannelId() {
        this.userChannelId_ = 0;
    }

    @Override
    public boolean getVipSelected() {
        return this.vipSelected_;
    }

    private void setVipSelected(boolean value) {
        this.vipSelected_ = value;
    }

    private void clearVipSelected() {
        this.vipSelected_ = false;
    }

    @Override
    public long getReferenceId() {
        return this.referenceId_;
    }

    private void setReferenceId(long value) {
        this.referenceId_ = value;
    }

    private void clearReferenceId() {
        this.referenceId_ = 0;
    }

    @Override
    public int getReferenceTypeValue() {
        return this.referenceType_;
    }

    private void setReferenceTypeValue(int value) {
        this.referenceType_ = value;
    }

    @Override
    public ReferenceTypeEnum getReferenceType() {
        ReferenceTypeEnum referenceTypeEnumForNumber = ReferenceTypeEnum.forNumber(this.referenceType_);
        return referenceTypeEnumForNumber == null ? ReferenceTypeEnum.UNRECOGNIZED : referenceTypeEnumForNumber;
    }

    private void setReferenceType(ReferenceTypeEnum value) {
        this.referenceType_ = value.getNumber();
    }

    private void clearReferenceType() {
        this.referenceType_ = 0;
    }

    @Override
    public long getMasterOrderId() {
        return this.masterOrderId_;
    }

    private void setMasterOrderId(long value) {
        this.masterOrderId_ = value;
    }

    private void clearMasterOrderId() {
        this.masterOrderId_ = 0;
    }

    @Override
    public boolean hasShippingAddress() {
        return this.shippingAddress_ != null;
    }

    @Override
    public Address getShippingAddress() {
        Address address = this.shippingAddress_;
        return address == null ? Address.getDefaultInstance() : address;
    }

    private void setShippingAddress(Address value) {
        value.getClass();
        this.shippingAddress_ = value;
    }

    private void mergeShippingAddress(Address value) {
        value.getClass();
        Address address = this.shippingAddress_;
        if (address == null || address == Address.getDefaultInstance()) {
            this.shippingAddress_ = value;
        } else {
            this.shippingAddress_ = Address.newBuilder(this.shippingAddress_).mergeFrom(value).buildPartial();
        }
    }

    private void clearShippingAddress() {
        this.shippingAddress_ = null;
    }

    @Override
    public String getEmailAddress() {
        return this.emailAddress_;
    }

    @Override
    public ByteString getEmailAddressBytes() {
        return ByteString.copyFromUtf8(this.emailAddress_);
    }

    private void setEmailAddress(String value) {
        value.getClass();
        this.emailAddress_ = value;
    }

    private void clearEmailAddress() {
        this.emailAddress_ = getDefaultInstance().getEmailAddress();
    }

    private void setEmailAddressBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.emailAddress_ = value.toStringUtf8();
    }

    @Override
    public String getCaptcha() {
        return this.captcha_;
    }

    @Override
    public ByteString getCaptchaBytes() {
        return ByteString.copyFromUtf8(this.captcha_);
    }

    private void setCaptcha(String value) {
        value.getClass();
        this.captcha_ = value;
    }

    private void clearCaptcha() {
        this.captcha_ = getDefaultInstance().getCaptcha();
    }

    private void setCaptchaBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.captcha_ = value.toStringUtf8();
    }

    @Override
    public String getEnterpriseCaptcha() {
        return this.enterpriseCaptcha_;
    }

    @Override
    public ByteString getEnterpriseCaptchaBytes() {
        return ByteString.copyFromUtf8(this.enterpriseCaptcha_);
    }

    private void setEnterpriseCaptcha(String value) {
        value.getClass();
        this.enterpriseCaptcha_ = value;
    }

    private void clearEnterpriseCaptcha() {
        this.enterpriseCaptcha_ = getDefaultInstance().getEnterpriseCaptcha();
    }

    private void setEnterpriseCaptchaBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.enterpriseCaptcha_ = value.toStringUtf8();
    }

    public static MakeCheckoutInfoReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MakeCheckoutInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MakeCheckoutInfoReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MakeCheckoutInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MakeCheckoutInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MakeCheckoutInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MakeCheckoutInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MakeCheckoutInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MakeCheckoutInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MakeCheckoutInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MakeCheckoutInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MakeCheckoutInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MakeCheckoutInfoReq parseFrom(InputStream input) throws IOException {
        return (MakeCheckoutInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MakeCheckoutInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MakeCheckoutInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MakeCheckoutInfoReq parseDelimitedFrom(InputStream input) throws IOException {
        return (MakeCheckoutInfoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MakeCheckoutInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MakeCheckoutInfoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MakeCheckoutInfoReq parseFrom(CodedInputStream input) throws IOException {
        return (MakeCheckoutInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MakeCheckoutInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MakeCheckoutInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MakeCheckoutInfoReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MakeCheckoutInfoReq, Builder> implements MakeCheckoutInfoReqOrBuilder {
        // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(MakeCheckoutInfoReq.DEFAULT_INSTANCE);
        }

        @Override
        public String getPayNameCode() {
            return ((MakeCheckoutInfoReq) this.instance).getPayNameCode();
        }

        @Override
        public ByteString getPayNameCodeBytes() {
            return ((MakeCheckoutInfoReq) this.instance).getPayNameCodeBytes();
        }

        public Builder setPayNameCode(String value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setPayNameCode(value);
            return this;
        }

        public Builder clearPayNameCode() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearPayNameCode();
            return this;
        }

        public Builder setPayNameCodeBytes(ByteString value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setPayNameCodeBytes(value);
            return this;
        }

        @Override
        public List<SelectedPackageInfo> getSelectedPackageInfoList() {
            return Collections.unmodifiableList(((MakeCheckoutInfoReq) this.instance).getSelectedPackageInfoList());
        }

        @Override
        public int getSelectedPackageInfoCount() {
            return ((MakeCheckoutInfoReq) this.instance).getSelectedPackageInfoCount();
        }

        @Override
        public SelectedPackageInfo getSelectedPackageInfo(int index) {
            return ((MakeCheckoutInfoReq) this.instance).getSelectedPackageInfo(index);
        }

        public Builder setSelectedPackageInfo(int index, SelectedPackageInfo value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setSelectedPackageInfo(index, value);
            return this;
        }

        public Builder setSelectedPackageInfo(int index, SelectedPackageInfo.Builder builderForValue) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setSelectedPackageInfo(index, (SelectedPackageInfo) builderForValue.build());
            return this;
        }

        public Builder addSelectedPackageInfo(SelectedPackageInfo value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).addSelectedPackageInfo(value);
            return this;
        }

        public Builder addSelectedPackageInfo(int index, SelectedPackageInfo value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).addSelectedPackageInfo(index, value);
            return this;
        }

        public Builder addSelectedPackageInfo(SelectedPackageInfo.Builder builderForValue) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).addSelectedPackageInfo((SelectedPackageInfo) builderForValue.build());
            return this;
        }

        public Builder addSelectedPackageInfo(int index, SelectedPackageInfo.Builder builderForValue) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).addSelectedPackageInfo(index, (SelectedPackageInfo) builderForValue.build());
            return this;
        }

        public Builder addAllSelectedPackageInfo(Iterable<? extends SelectedPackageInfo> values) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).addAllSelectedPackageInfo(values);
            return this;
        }

        public Builder clearSelectedPackageInfo() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearSelectedPackageInfo();
            return this;
        }

        public Builder removeSelectedPackageInfo(int index) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).removeSelectedPackageInfo(index);
            return this;
        }

        @Override
        public long getShippingAddressId() {
            return ((MakeCheckoutInfoReq) this.instance).getShippingAddressId();
        }

        public Builder setShippingAddressId(long value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setShippingAddressId(value);
            return this;
        }

        public Builder clearShippingAddressId() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearShippingAddressId();
            return this;
        }

        @Override
        public boolean getShippingInsuranceSelected() {
            return ((MakeCheckoutInfoReq) this.instance).getShippingInsuranceSelected();
        }

        public Builder setShippingInsuranceSelected(boolean value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setShippingInsuranceSelected(value);
            return this;
        }

        public Builder clearShippingInsuranceSelected() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearShippingInsuranceSelected();
            return this;
        }

        @Override
        public boolean getScSelected() {
            return ((MakeCheckoutInfoReq) this.instance).getScSelected();
        }

        public Builder setScSelected(boolean value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setScSelected(value);
            return this;
        }

        public Builder clearScSelected() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearScSelected();
            return this;
        }

        @Override
        public String getCouponCode() {
            return ((MakeCheckoutInfoReq) this.instance).getCouponCode();
        }

        @Override
        public ByteString getCouponCodeBytes() {
            return ((MakeCheckoutInfoReq) this.instance).getCouponCodeBytes();
        }

        public Builder setCouponCode(String value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setCouponCode(value);
            return this;
        }

        public Builder clearCouponCode() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearCouponCode();
            return this;
        }

        public Builder setCouponCodeBytes(ByteString value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setCouponCodeBytes(value);
            return this;
        }

        @Override
        public List<CheckedProduct> getCheckedItemsList() {
            return Collections.unmodifiableList(((MakeCheckoutInfoReq) this.instance).getCheckedItemsList());
        }

        @Override
        public int getCheckedItemsCount() {
            return ((MakeCheckoutInfoReq) this.instance).getCheckedItemsCount();
        }

        @Override
        public CheckedProduct getCheckedItems(int index) {
            return ((MakeCheckoutInfoReq) this.instance).getCheckedItems(index);
        }

        public Builder setCheckedItems(int index, CheckedProduct value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setCheckedItems(index, value);
            return this;
        }

        public Builder setCheckedItems(int index, CheckedProduct.Builder builderForValue) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setCheckedItems(index, (CheckedProduct) builderForValue.build());
            return this;
        }

        public Builder addCheckedItems(CheckedProduct value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).addCheckedItems(value);
            return this;
        }

        public Builder addCheckedItems(int index, CheckedProduct value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).addCheckedItems(index, value);
            return this;
        }

        public Builder addCheckedItems(CheckedProduct.Builder builderForValue) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).addCheckedItems((CheckedProduct) builderForValue.build());
            return this;
        }

        public Builder addCheckedItems(int index, CheckedProduct.Builder builderForValue) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).addCheckedItems(index, (CheckedProduct) builderForValue.build());
            return this;
        }

        public Builder addAllCheckedItems(Iterable<? extends CheckedProduct> values) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).addAllCheckedItems(values);
            return this;
        }

        public Builder clearCheckedItems() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearCheckedItems();
            return this;
        }

        public Builder removeCheckedItems(int index) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).removeCheckedItems(index);
            return this;
        }

        @Override
        public long getSnapshotId() {
            return ((MakeCheckoutInfoReq) this.instance).getSnapshotId();
        }

        public Builder setSnapshotId(long value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setSnapshotId(value);
            return this;
        }

        public Builder clearSnapshotId() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearSnapshotId();
            return this;
        }

        @Override
        public String getPaymentAmount() {
            return ((MakeCheckoutInfoReq) this.instance).getPaymentAmount();
        }

        @Override
        public ByteString getPaymentAmountBytes() {
            return ((MakeCheckoutInfoReq) this.instance).getPaymentAmountBytes();
        }

        public Builder setPaymentAmount(String value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setPaymentAmount(value);
            return this;
        }

        public Builder clearPaymentAmount() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearPaymentAmount();
            return this;
        }

        public Builder setPaymentAmountBytes(ByteString value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setPaymentAmountBytes(value);
            return this;
        }

        @Override
        public long getUniquePreOrderId() {
            return ((MakeCheckoutInfoReq) this.instance).getUniquePreOrderId();
        }

        public Builder setUniquePreOrderId(long value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setUniquePreOrderId(value);
            return this;
        }

        public Builder clearUniquePreOrderId() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearUniquePreOrderId();
            return this;
        }

        @Override
        public int getAgreeReceiveSms() {
            return ((MakeCheckoutInfoReq) this.instance).getAgreeReceiveSms();
        }

        public Builder setAgreeReceiveSms(int value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setAgreeReceiveSms(value);
            return this;
        }

        public Builder clearAgreeReceiveSms() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearAgreeReceiveSms();
            return this;
        }

        @Override
        public boolean hasOrderVeldeTroForm() {
            return ((MakeCheckoutInfoReq) this.instance).hasOrderVeldeTroForm();
        }

        @Override
        public OrderVeldeTroForm getOrderVeldeTroForm() {
            return ((MakeCheckoutInfoReq) this.instance).getOrderVeldeTroForm();
        }

        public Builder setOrderVeldeTroForm(OrderVeldeTroForm value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setOrderVeldeTroForm(value);
            return this;
        }

        public Builder setOrderVeldeTroForm(OrderVeldeTroForm.Builder builderForValue) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setOrderVeldeTroForm((OrderVeldeTroForm) builderForValue.build());
            return this;
        }

        public Builder mergeOrderVeldeTroForm(OrderVeldeTroForm value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).mergeOrderVeldeTroForm(value);
            return this;
        }

        public Builder clearOrderVeldeTroForm() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearOrderVeldeTroForm();
            return this;
        }

        @Override
        public int getUserChannelId() {
            return ((MakeCheckoutInfoReq) this.instance).getUserChannelId();
        }

        public Builder setUserChannelId(int value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setUserChannelId(value);
            return this;
        }

        public Builder clearUserChannelId() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearUserChannelId();
            return this;
        }

        @Override
        public boolean getVipSelected() {
            return ((MakeCheckoutInfoReq) this.instance).getVipSelected();
        }

        public Builder setVipSelected(boolean value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setVipSelected(value);
            return this;
        }

        public Builder clearVipSelected() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearVipSelected();
            return this;
        }

        @Override
        public long getReferenceId() {
            return ((MakeCheckoutInfoReq) this.instance).getReferenceId();
        }

        public Builder setReferenceId(long value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setReferenceId(value);
            return this;
        }

        public Builder clearReferenceId() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearReferenceId();
            return this;
        }

        @Override
        public int getReferenceTypeValue() {
            return ((MakeCheckoutInfoReq) this.instance).getReferenceTypeValue();
        }

        public Builder setReferenceTypeValue(int value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setReferenceTypeValue(value);
            return this;
        }

        @Override
        public ReferenceTypeEnum getReferenceType() {
            return ((MakeCheckoutInfoReq) this.instance).getReferenceType();
        }

        public Builder setReferenceType(ReferenceTypeEnum value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setReferenceType(value);
            return this;
        }

        public Builder clearReferenceType() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearReferenceType();
            return this;
        }

        @Override
        public long getMasterOrderId() {
            return ((MakeCheckoutInfoReq) this.instance).getMasterOrderId();
        }

        public Builder setMasterOrderId(long value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setMasterOrderId(value);
            return this;
        }

        public Builder clearMasterOrderId() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearMasterOrderId();
            return this;
        }

        @Override
        public boolean hasShippingAddress() {
            return ((MakeCheckoutInfoReq) this.instance).hasShippingAddress();
        }

        @Override
        public Address getShippingAddress() {
            return ((MakeCheckoutInfoReq) this.instance).getShippingAddress();
        }

        public Builder setShippingAddress(Address value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setShippingAddress(value);
            return this;
        }

        public Builder setShippingAddress(Address.Builder builderForValue) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setShippingAddress((Address) builderForValue.build());
            return this;
        }

        public Builder mergeShippingAddress(Address value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).mergeShippingAddress(value);
            return this;
        }

        public Builder clearShippingAddress() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearShippingAddress();
            return this;
        }

        @Override
        public String getEmailAddress() {
            return ((MakeCheckoutInfoReq) this.instance).getEmailAddress();
        }

        @Override
        public ByteString getEmailAddressBytes() {
            return ((MakeCheckoutInfoReq) this.instance).getEmailAddressBytes();
        }

        public Builder setEmailAddress(String value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setEmailAddress(value);
            return this;
        }

        public Builder clearEmailAddress() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearEmailAddress();
            return this;
        }

        public Builder setEmailAddressBytes(ByteString value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setEmailAddressBytes(value);
            return this;
        }

        @Override
        public String getCaptcha() {
            return ((MakeCheckoutInfoReq) this.instance).getCaptcha();
        }

        @Override
        public ByteString getCaptchaBytes() {
            return ((MakeCheckoutInfoReq) this.instance).getCaptchaBytes();
        }

        public Builder setCaptcha(String value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setCaptcha(value);
            return this;
        }

        public Builder clearCaptcha() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearCaptcha();
            return this;
        }

        public Builder setCaptchaBytes(ByteString value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setCaptchaBytes(value);
            return this;
        }

        @Override
        public String getEnterpriseCaptcha() {
            return ((MakeCheckoutInfoReq) this.instance).getEnterpriseCaptcha();
        }

        @Override
        public ByteString getEnterpriseCaptchaBytes() {
            return ((MakeCheckoutInfoReq) this.instance).getEnterpriseCaptchaBytes();
        }

        public Builder setEnterpriseCaptcha(String value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setEnterpriseCaptcha(value);
            return this;
        }

        public Builder clearEnterpriseCaptcha() {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).clearEnterpriseCaptcha();
            return this;
        }

        public Builder setEnterpriseCaptchaBytes(ByteString value) {
            copyOnWrite();
            ((MakeCheckoutInfoReq) this.instance).setEnterpriseCaptchaBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MakeCheckoutInfoReq();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0015\u0000\u0000\u0001\u0015\u0015\u0000\u0002\u0000\u0001Ȉ\u0002\u001b\u0003\u0002\u0004\u0007\u0005\u0007\u0006Ȉ\u0007\u0002\b\u001b\tȈ\n\u0002\u000b\u0004\f\t\r\u0004\u000e\u0007\u000f\u0002\u0010\f\u0011\u0002\u0012\t\u0013Ȉ\u0014Ȉ\u0015Ȉ", new Object[]{"payNameCode_", "selectedPackageInfo_", SelectedPackageInfo.class, "shippingAddressId_", "shippingInsuranceSelected_", "scSelected_", "couponCode_", "snapshotId_", "checkedItems_", CheckedProduct.class, "paymentAmount_", "uniquePreOrderId_", "agreeReceiveSms_", "orderVeldeTroForm_", "userChannelId_", "vipSelected_", "referenceId_", "referenceType_", "masterOrderId_", "shippingAddress_", "emailAddress_", "captcha_", "enterpriseCaptcha_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MakeCheckoutInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MakeCheckoutInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        MakeCheckoutInfoReq defaultInstance = new MakeCheckoutInfoReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MakeCheckoutInfoReq.class, defaultInstance);
    }

    public static MakeCheckoutInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MakeCheckoutInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
