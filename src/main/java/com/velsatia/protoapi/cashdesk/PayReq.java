package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.EncInfoDTO;
import com.velsatia.protoapi.common.InterfaceModeEnum;
import com.velsatia.protoapi.common.PayNameEnum;
import com.velsatia.protoapi.common.PaymentModeEnum;
import com.velsatia.protoapi.common.RequestTypeEnum;
import com.velsatia.protoapi.common.TaxCodeOrIdCardTypeEnum;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PayReq extends GeneratedMessageLite<PayReq, PayReq.Builder> implements PayReqOrBuilder {
    public static final int AUTHTOKEN_FIELD_NUMBER = 13;
    public static final int BANKCODE_FIELD_NUMBER = 8;
    public static final int CANCELURL_FIELD_NUMBER = 12;
    public static final int CARDINFO_FIELD_NUMBER = 5;
    public static final int ENCINFO_FIELD_NUMBER = 16;
    public static final int FORMTEXT_FIELD_NUMBER = 14;
    private static final PayReq DEFAULT_INSTANCE;
    public static final int IDEMPOTENTKEY_FIELD_NUMBER = 1;
    public static final int INSTALLMENTINFO_FIELD_NUMBER = 6;
    public static final int INTERFACEMODE_FIELD_NUMBER = 18;
    public static final int ORDERID_FIELD_NUMBER = 2;
    private static volatile Parser<PayReq> PARSER = null;
    public static final int PAYCHANNEL_FIELD_NUMBER = 19;
    public static final int PAYMENTMODE_FIELD_NUMBER = 21;
    public static final int PAYNAMECODESTR_FIELD_NUMBER = 15;
    public static final int PAYNAMECODE_FIELD_NUMBER = 3;
    public static final int PAYNAMEREQDATA_FIELD_NUMBER = 20;
    public static final int REQUEST3DS_FIELD_NUMBER = 7;
    public static final int REQUESTTYPE_FIELD_NUMBER = 17;
    public static final int RETURNURL_FIELD_NUMBER = 11;
    public static final int RISKSESSIONID_FIELD_NUMBER = 4;
    public static final int RISKSESSIONLIST_FIELD_NUMBER = 22;
    public static final int TAXCODEORIDCARDTYPEENUM_FIELD_NUMBER = 9;
    public static final int TAXCODEORIDCARD_FIELD_NUMBER = 10;
    private String authToken_;
    private String bankCode_;
    private String cancelUrl_;
    private CardInfo cardInfo_;
    private EncInfoDTO encInfo_;
    private Internal.ProtobufList<FormTextDTO> formText_;
    private String idempotentKey_;
    private CalculateInstallmentDTO installmentInfo_;
    private int interfaceMode_;
    private long orderId_;
    private String payChannel_;
    private int payNameCode_;
    private String payNameCodeStr_;
    private PayNameReqData payNameReqData_;
    private int paymentMode_;
    private Request3DSParam request3Ds_;
    private int requestType_;
    private String returnUrl_;
    private String riskSessionId_;
    private Internal.ProtobufList<RiskParamsEntry> riskSessionList_;
    private int taxCodeOrIdCardTypeEnum_;
    private String taxCodeOrIdCard_;

    private PayReq() {
        this.idempotentKey_ = "";
        this.riskSessionId_ = "";
        this.bankCode_ = "";
        this.taxCodeOrIdCard_ = "";
        this.returnUrl_ = "";
        this.cancelUrl_ = "";
        this.authToken_ = "";
        this.formText_ = emptyProtobufList();
        this.payNameCodeStr_ = "";
        this.payChannel_ = "";
        this.riskSessionList_ = emptyProtobufList();
    }

    static {
        DEFAULT_INSTANCE = new PayReq();
        registerDefaultInstance(PayReq.class, DEFAULT_INSTANCE);
    }

    @Override
    public String getIdempotentKey() {
        return this.idempotentKey_;
    }

    @Override
    public ByteString getIdempotentKeyBytes() {
        return ByteString.copyFromUtf8(this.idempotentKey_);
    }

    private void setIdempotentKey(String value) {
        value.getClass();
        this.idempotentKey_ = value;
    }

    private void clearIdempotentKey() {
        this.idempotentKey_ = getDefaultInstance().getIdempotentKey();
    }

    private void setIdempotentKeyBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.idempotentKey_ = value.toStringUtf8();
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
    public int getPayNameCodeValue() {
        return this.payNameCode_;
    }

    @Override
    public PayNameEnum getPayNameCode() {
        PayNameEnum result = PayNameEnum.forNumber(this.payNameCode_);
        return result == null ? PayNameEnum.UNRECOGNIZED : result;
    }

    private void setPayNameCodeValue(int value) {
        this.payNameCode_ = value;
    }

    private void setPayNameCode(PayNameEnum value) {
        this.payNameCode_ = value.getNumber();
    }

    private void clearPayNameCode() {
        this.payNameCode_ = 0;
    }

    @Override
    public String getPayNameCodeStr() {
        return this.payNameCodeStr_;
    }

    @Override
    public ByteString getPayNameCodeStrBytes() {
        return ByteString.copyFromUtf8(this.payNameCodeStr_);
    }

    private void setPayNameCodeStr(String value) {
        value.getClass();
        this.payNameCodeStr_ = value;
    }

    private void clearPayNameCodeStr() {
        this.payNameCodeStr_ = getDefaultInstance().getPayNameCodeStr();
    }

    private void setPayNameCodeStrBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.payNameCodeStr_ = value.toStringUtf8();
    }

    @Override
    public String getRiskSessionId() {
        return this.riskSessionId_;
    }

    @Override
    public ByteString getRiskSessionIdBytes() {
        return ByteString.copyFromUtf8(this.riskSessionId_);
    }

    private void setRiskSessionId(String value) {
        value.getClass();
        this.riskSessionId_ = value;
    }

    private void clearRiskSessionId() {
        this.riskSessionId_ = getDefaultInstance().getRiskSessionId();
    }

    private void setRiskSessionIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.riskSessionId_ = value.toStringUtf8();
    }

    @Override
    public boolean hasCardInfo() {
        return this.cardInfo_ != null;
    }

    @Override
    public CardInfo getCardInfo() {
        return this.cardInfo_ == null ? CardInfo.getDefaultInstance() : this.cardInfo_;
    }

    private void setCardInfo(CardInfo value) {
        value.getClass();
        this.cardInfo_ = value;
    }

    private void clearCardInfo() {
        this.cardInfo_ = null;
    }

    private void mergeCardInfo(CardInfo value) {
        value.getClass();
        if (this.cardInfo_ == null || this.cardInfo_ == CardInfo.getDefaultInstance()) {
            this.cardInfo_ = value;
        } else {
            this.cardInfo_ = CardInfo.newBuilder(this.cardInfo_).mergeFrom(value).buildPartial();
        }
    }

    @Override
    public boolean hasInstallmentInfo() {
        return this.installmentInfo_ != null;
    }

    @Override
    public CalculateInstallmentDTO getInstallmentInfo() {
        return this.installmentInfo_ == null ? CalculateInstallmentDTO.getDefaultInstance() : this.installmentInfo_;
    }

    private void setInstallmentInfo(CalculateInstallmentDTO value) {
        value.getClass();
        this.installmentInfo_ = value;
    }

    private void clearInstallmentInfo() {
        this.installmentInfo_ = null;
    }

    private void mergeInstallmentInfo(CalculateInstallmentDTO value) {
        value.getClass();
        if (this.installmentInfo_ == null || this.installmentInfo_ == CalculateInstallmentDTO.getDefaultInstance()) {
            this.installmentInfo_ = value;
        } else {
            this.installmentInfo_ = CalculateInstallmentDTO.newBuilder(this.installmentInfo_).mergeFrom(value).buildPartial();
        }
    }

    @Override
    public boolean hasRequest3Ds() {
        return this.request3Ds_ != null;
    }

    @Override
    public Request3DSParam getRequest3Ds() {
        return this.request3Ds_ == null ? Request3DSParam.getDefaultInstance() : this.request3Ds_;
    }

    private void setRequest3Ds(Request3DSParam value) {
        value.getClass();
        this.request3Ds_ = value;
    }

    private void clearRequest3Ds() {
        this.request3Ds_ = null;
    }

    private void mergeRequest3Ds(Request3DSParam value) {
        value.getClass();
        if (this.request3Ds_ == null || this.request3Ds_ == Request3DSParam.getDefaultInstance()) {
            this.request3Ds_ = value;
        } else {
            this.request3Ds_ = Request3DSParam.newBuilder(this.request3Ds_).mergeFrom(value).buildPartial();
        }
    }

    @Override
    public String getBankCode() {
        return this.bankCode_;
    }

    @Override
    public ByteString getBankCodeBytes() {
        return ByteString.copyFromUtf8(this.bankCode_);
    }

    private void setBankCode(String value) {
        value.getClass();
        this.bankCode_ = value;
    }

    private void clearBankCode() {
        this.bankCode_ = getDefaultInstance().getBankCode();
    }

    private void setBankCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.bankCode_ = value.toStringUtf8();
    }

    @Override
    public int getTaxCodeOrIdCardTypeEnumValue() {
        return this.taxCodeOrIdCardTypeEnum_;
    }

    @Override
    public TaxCodeOrIdCardTypeEnum getTaxCodeOrIdCardTypeEnum() {
        TaxCodeOrIdCardTypeEnum result = TaxCodeOrIdCardTypeEnum.forNumber(this.taxCodeOrIdCardTypeEnum_);
        return result == null ? TaxCodeOrIdCardTypeEnum.UNRECOGNIZED : result;
    }

    private void setTaxCodeOrIdCardTypeEnumValue(int value) {
        this.taxCodeOrIdCardTypeEnum_ = value;
    }

    private void setTaxCodeOrIdCardTypeEnum(TaxCodeOrIdCardTypeEnum value) {
        this.taxCodeOrIdCardTypeEnum_ = value.getNumber();
    }

    private void clearTaxCodeOrIdCardTypeEnum() {
        this.taxCodeOrIdCardTypeEnum_ = 0;
    }

    @Override
    public String getTaxCodeOrIdCard() {
        return this.taxCodeOrIdCard_;
    }

    @Override
    public ByteString getTaxCodeOrIdCardBytes() {
        return ByteString.copyFromUtf8(this.taxCodeOrIdCard_);
    }

    private void setTaxCodeOrIdCard(String value) {
        value.getClass();
        this.taxCodeOrIdCard_ = value;
    }

    private void clearTaxCodeOrIdCard() {
        this.taxCodeOrIdCard_ = getDefaultInstance().getTaxCodeOrIdCard();
    }

    private void setTaxCodeOrIdCardBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.taxCodeOrIdCard_ = value.toStringUtf8();
    }

    @Override
    public String getReturnUrl() {
        return this.returnUrl_;
    }

    @Override
    public ByteString getReturnUrlBytes() {
        return ByteString.copyFromUtf8(this.returnUrl_);
    }

    private void setReturnUrl(String value) {
        value.getClass();
        this.returnUrl_ = value;
    }

    private void clearReturnUrl() {
        this.returnUrl_ = getDefaultInstance().getReturnUrl();
    }

    private void setReturnUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.returnUrl_ = value.toStringUtf8();
    }

    @Override
    public String getCancelUrl() {
        return this.cancelUrl_;
    }

    @Override
    public ByteString getCancelUrlBytes() {
        return ByteString.copyFromUtf8(this.cancelUrl_);
    }

    private void setCancelUrl(String value) {
        value.getClass();
        this.cancelUrl_ = value;
    }

    private void clearCancelUrl() {
        this.cancelUrl_ = getDefaultInstance().getCancelUrl();
    }

    private void setCancelUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.cancelUrl_ = value.toStringUtf8();
    }

    @Override
    public String getAuthToken() {
        return this.authToken_;
    }

    @Override
    public ByteString getAuthTokenBytes() {
        return ByteString.copyFromUtf8(this.authToken_);
    }

    private void setAuthToken(String value) {
        value.getClass();
        this.authToken_ = value;
    }

    private void clearAuthToken() {
        this.authToken_ = getDefaultInstance().getAuthToken();
    }

    private void setAuthTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.authToken_ = value.toStringUtf8();
    }

    @Override
    public List<FormTextDTO> getFormTextList() {
        return this.formText_;
    }

    public List<? extends FormTextDTOOrBuilder> getFormTextOrBuilderList() {
        return this.formText_;
    }

    @Override
    public int getFormTextCount() {
        return this.formText_.size();
    }

    @Override
    public FormTextDTO getFormText(int index) {
        return this.formText_.get(index);
    }

    public FormTextDTOOrBuilder getFormTextOrBuilder(int index) {
        return this.formText_.get(index);
    }

    private void ensureFormTextIsMutable() {
        if (!this.formText_.isModifiable()) {
            this.formText_ = GeneratedMessageLite.mutableCopy(this.formText_);
        }
    }

    private void setFormText(int index, FormTextDTO value) {
        value.getClass();
        ensureFormTextIsMutable();
        this.formText_.set(index, value);
    }

    private void addFormText(FormTextDTO value) {
        value.getClass();
        ensureFormTextIsMutable();
        this.formText_.add(value);
    }

    private void addFormText(int index, FormTextDTO value) {
        value.getClass();
        ensureFormTextIsMutable();
        this.formText_.add(index, value);
    }

    private void addAllFormText(Iterable<? extends FormTextDTO> values) {
        ensureFormTextIsMutable();
        AbstractMessageLite.addAll(values, this.formText_);
    }

    private void removeFormText(int index) {
        ensureFormTextIsMutable();
        this.formText_.remove(index);
    }

    private void clearFormText() {
        this.formText_ = emptyProtobufList();
    }

    @Override
    public boolean hasEncInfo() {
        return this.encInfo_ != null;
    }

    @Override
    public EncInfoDTO getEncInfo() {
        return this.encInfo_ == null ? EncInfoDTO.getDefaultInstance() : this.encInfo_;
    }

    private void setEncInfo(EncInfoDTO value) {
        value.getClass();
        this.encInfo_ = value;
    }

    private void clearEncInfo() {
        this.encInfo_ = null;
    }

    private void mergeEncInfo(EncInfoDTO value) {
        value.getClass();
        if (this.encInfo_ == null || this.encInfo_ == EncInfoDTO.getDefaultInstance()) {
            this.encInfo_ = value;
        } else {
            this.encInfo_ = EncInfoDTO.newBuilder(this.encInfo_).mergeFrom(value).buildPartial();
        }
    }

    @Override
    public int getRequestTypeValue() {
        return this.requestType_;
    }

    @Override
    public RequestTypeEnum getRequestType() {
        RequestTypeEnum result = RequestTypeEnum.forNumber(this.requestType_);
        return result == null ? RequestTypeEnum.UNRECOGNIZED : result;
    }

    private void setRequestTypeValue(int value) {
        this.requestType_ = value;
    }

    private void setRequestType(RequestTypeEnum value) {
        this.requestType_ = value.getNumber();
    }

    private void clearRequestType() {
        this.requestType_ = 0;
    }

    @Override
    public int getInterfaceModeValue() {
        return this.interfaceMode_;
    }

    @Override
    public InterfaceModeEnum getInterfaceMode() {
        InterfaceModeEnum result = InterfaceModeEnum.forNumber(this.interfaceMode_);
        return result == null ? InterfaceModeEnum.UNRECOGNIZED : result;
    }

    private void setInterfaceModeValue(int value) {
        this.interfaceMode_ = value;
    }

    private void setInterfaceMode(InterfaceModeEnum value) {
        this.interfaceMode_ = value.getNumber();
    }

    private void clearInterfaceMode() {
        this.interfaceMode_ = 0;
    }

    @Override
    public String getPayChannel() {
        return this.payChannel_;
    }

    @Override
    public ByteString getPayChannelBytes() {
        return ByteString.copyFromUtf8(this.payChannel_);
    }

    private void setPayChannel(String value) {
        value.getClass();
        this.payChannel_ = value;
    }

    private void clearPayChannel() {
        this.payChannel_ = getDefaultInstance().getPayChannel();
    }

    private void setPayChannelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.payChannel_ = value.toStringUtf8();
    }

    @Override
    public boolean hasPayNameReqData() {
        return this.payNameReqData_ != null;
    }

    @Override
    public PayNameReqData getPayNameReqData() {
        return this.payNameReqData_ == null ? PayNameReqData.getDefaultInstance() : this.payNameReqData_;
    }

    private void setPayNameReqData(PayNameReqData value) {
        value.getClass();
        this.payNameReqData_ = value;
    }

    private void clearPayNameReqData() {
        this.payNameReqData_ = null;
    }

    private void mergePayNameReqData(PayNameReqData value) {
        value.getClass();
        if (this.payNameReqData_ == null || this.payNameReqData_ == PayNameReqData.getDefaultInstance()) {
            this.payNameReqData_ = value;
        } else {
            this.payNameReqData_ = PayNameReqData.newBuilder(this.payNameReqData_).mergeFrom(value).buildPartial();
        }
    }

    @Override
    public int getPaymentModeValue() {
        return this.paymentMode_;
    }

    @Override
    public PaymentModeEnum getPaymentMode() {
        PaymentModeEnum result = PaymentModeEnum.forNumber(this.paymentMode_);
        return result == null ? PaymentModeEnum.UNRECOGNIZED : result;
    }

    private void setPaymentModeValue(int value) {
        this.paymentMode_ = value;
    }

    private void setPaymentMode(PaymentModeEnum value) {
        this.paymentMode_ = value.getNumber();
    }

    private void clearPaymentMode() {
        this.paymentMode_ = 0;
    }

    @Override
    public List<RiskParamsEntry> getRiskSessionListList() {
        return this.riskSessionList_;
    }

    public List<? extends RiskParamsEntryOrBuilder> getRiskSessionListOrBuilderList() {
        return this.riskSessionList_;
    }

    @Override
    public int getRiskSessionListCount() {
        return this.riskSessionList_.size();
    }

    @Override
    public RiskParamsEntry getRiskSessionList(int index) {
        return this.riskSessionList_.get(index);
    }

    public RiskParamsEntryOrBuilder getRiskSessionListOrBuilder(int index) {
        return this.riskSessionList_.get(index);
    }

    private void ensureRiskSessionListIsMutable() {
        if (!this.riskSessionList_.isModifiable()) {
            this.riskSessionList_ = GeneratedMessageLite.mutableCopy(this.riskSessionList_);
        }
    }

    private void setRiskSessionList(int index, RiskParamsEntry value) {
        value.getClass();
        ensureRiskSessionListIsMutable();
        this.riskSessionList_.set(index, value);
    }

    private void addRiskSessionList(RiskParamsEntry value) {
        value.getClass();
        ensureRiskSessionListIsMutable();
        this.riskSessionList_.add(value);
    }

    private void addRiskSessionList(int index, RiskParamsEntry value) {
        value.getClass();
        ensureRiskSessionListIsMutable();
        this.riskSessionList_.add(index, value);
    }

    private void addAllRiskSessionList(Iterable<? extends RiskParamsEntry> values) {
        ensureRiskSessionListIsMutable();
        AbstractMessageLite.addAll(values, this.riskSessionList_);
    }

    private void removeRiskSessionList(int index) {
        ensureRiskSessionListIsMutable();
        this.riskSessionList_.remove(index);
    }

    private void clearRiskSessionList() {
        this.riskSessionList_ = emptyProtobufList();
    }

    // Static accessors through which the Builder reaches the private mutators.

    public static void clearTaxCodeOrIdCardOf(PayReq req) {
        req.clearTaxCodeOrIdCard();
    }

    public static void clearTaxCodeOrIdCardTypeEnumOf(PayReq req) {
        req.clearTaxCodeOrIdCardTypeEnum();
    }

    public static void mergeCardInfoOf(PayReq req, CardInfo value) {
        req.mergeCardInfo(value);
    }

    public static void mergeEncInfoOf(PayReq req, EncInfoDTO value) {
        req.mergeEncInfo(value);
    }

    public static void mergeInstallmentInfoOf(PayReq req, CalculateInstallmentDTO value) {
        req.mergeInstallmentInfo(value);
    }

    public static void mergePayNameReqDataOf(PayReq req, PayNameReqData value) {
        req.mergePayNameReqData(value);
    }

    public static void mergeRequest3DsOf(PayReq req, Request3DSParam value) {
        req.mergeRequest3Ds(value);
    }

    public static void removeFormTextOf(PayReq req, int index) {
        req.removeFormText(index);
    }

    public static void removeRiskSessionListOf(PayReq req, int index) {
        req.removeRiskSessionList(index);
    }

    public static void setAuthTokenOf(PayReq req, String value) {
        req.setAuthToken(value);
    }

    public static void setAuthTokenBytesOf(PayReq req, ByteString value) {
        req.setAuthTokenBytes(value);
    }

    public static void setBankCodeOf(PayReq req, String value) {
        req.setBankCode(value);
    }

    public static void setBankCodeBytesOf(PayReq req, ByteString value) {
        req.setBankCodeBytes(value);
    }

    public static void setCancelUrlOf(PayReq req, String value) {
        req.setCancelUrl(value);
    }

    public static void setCancelUrlBytesOf(PayReq req, ByteString value) {
        req.setCancelUrlBytes(value);
    }

    public static void setCardInfoOf(PayReq req, CardInfo value) {
        req.setCardInfo(value);
    }

    public static void setEncInfoOf(PayReq req, EncInfoDTO value) {
        req.setEncInfo(value);
    }

    public static void setFormTextAtOf(PayReq req, int index, FormTextDTO value) {
        req.setFormText(index, value);
    }

    public static void setIdempotentKeyOf(PayReq req, String value) {
        req.setIdempotentKey(value);
    }

    public static void setIdempotentKeyBytesOf(PayReq req, ByteString value) {
        req.setIdempotentKeyBytes(value);
    }

    public static void setInstallmentInfoOf(PayReq req, CalculateInstallmentDTO value) {
        req.setInstallmentInfo(value);
    }

    public static void setInterfaceModeOf(PayReq req, InterfaceModeEnum value) {
        req.setInterfaceMode(value);
    }

    public static void setInterfaceModeValueOf(PayReq req, int value) {
        req.setInterfaceModeValue(value);
    }

    public static void setOrderIdOf(PayReq req, long value) {
        req.setOrderId(value);
    }

    public static void setPayChannelOf(PayReq req, String value) {
        req.setPayChannel(value);
    }

    public static void setPayChannelBytesOf(PayReq req, ByteString value) {
        req.setPayChannelBytes(value);
    }

    public static void addAllFormTextOf(PayReq req, Iterable values) {
        req.addAllFormText(values);
    }

    public static void setPayNameCodeOf(PayReq req, PayNameEnum value) {
        req.setPayNameCode(value);
    }

    public static void addAllRiskSessionListOf(PayReq req, Iterable values) {
        req.addAllRiskSessionList(values);
    }

    public static void setPayNameCodeStrOf(PayReq req, String value) {
        req.setPayNameCodeStr(value);
    }

    public static void addFormTextAtOf(PayReq req, int index, FormTextDTO value) {
        req.addFormText(index, value);
    }

    public static void setPayNameCodeStrBytesOf(PayReq req, ByteString value) {
        req.setPayNameCodeStrBytes(value);
    }

    public static void addFormTextOf(PayReq req, FormTextDTO value) {
        req.addFormText(value);
    }

    public static void setPayNameCodeValueOf(PayReq req, int value) {
        req.setPayNameCodeValue(value);
    }

    public static void addRiskSessionListAtOf(PayReq req, int index, RiskParamsEntry value) {
        req.addRiskSessionList(index, value);
    }

    public static void setPayNameReqDataOf(PayReq req, PayNameReqData value) {
        req.setPayNameReqData(value);
    }

    public static void addRiskSessionListOf(PayReq req, RiskParamsEntry value) {
        req.addRiskSessionList(value);
    }

    public static void setPaymentModeOf(PayReq req, PaymentModeEnum value) {
        req.setPaymentMode(value);
    }

    public static void clearAuthTokenOf(PayReq req) {
        req.clearAuthToken();
    }

    public static void setPaymentModeValueOf(PayReq req, int value) {
        req.setPaymentModeValue(value);
    }

    public static void clearBankCodeOf(PayReq req) {
        req.clearBankCode();
    }

    public static void setRequest3DsOf(PayReq req, Request3DSParam value) {
        req.setRequest3Ds(value);
    }

    public static void clearCancelUrlOf(PayReq req) {
        req.clearCancelUrl();
    }

    public static void setRequestTypeOf(PayReq req, RequestTypeEnum value) {
        req.setRequestType(value);
    }

    public static void clearCardInfoOf(PayReq req) {
        req.clearCardInfo();
    }

    public static void setRequestTypeValueOf(PayReq req, int value) {
        req.setRequestTypeValue(value);
    }

    public static void clearEncInfoOf(PayReq req) {
        req.clearEncInfo();
    }

    public static void setReturnUrlOf(PayReq req, String value) {
        req.setReturnUrl(value);
    }

    public static void clearFormTextOf(PayReq req) {
        req.clearFormText();
    }

    public static void setReturnUrlBytesOf(PayReq req, ByteString value) {
        req.setReturnUrlBytes(value);
    }

    public static void clearIdempotentKeyOf(PayReq req) {
        req.clearIdempotentKey();
    }

    public static void setRiskSessionIdOf(PayReq req, String value) {
        req.setRiskSessionId(value);
    }

    public static void clearInstallmentInfoOf(PayReq req) {
        req.clearInstallmentInfo();
    }

    public static void setRiskSessionIdBytesOf(PayReq req, ByteString value) {
        req.setRiskSessionIdBytes(value);
    }

    public static void clearInterfaceModeOf(PayReq req) {
        req.clearInterfaceMode();
    }

    public static void setRiskSessionListOf(PayReq req, int index, RiskParamsEntry value) {
        req.setRiskSessionList(index, value);
    }

    public static void clearOrderIdOf(PayReq req) {
        req.clearOrderId();
    }

    public static void setTaxCodeOrIdCardOf(PayReq req, String value) {
        req.setTaxCodeOrIdCard(value);
    }

    public static void clearPayChannelOf(PayReq req) {
        req.clearPayChannel();
    }

    public static void setTaxCodeOrIdCardBytesOf(PayReq req, ByteString value) {
        req.setTaxCodeOrIdCardBytes(value);
    }

    public static void clearPayNameCodeOf(PayReq req) {
        req.clearPayNameCode();
    }

    public static void setTaxCodeOrIdCardTypeEnumOf(PayReq req, TaxCodeOrIdCardTypeEnum value) {
        req.setTaxCodeOrIdCardTypeEnum(value);
    }

    public static void clearPayNameCodeStrOf(PayReq req) {
        req.clearPayNameCodeStr();
    }

    public static void setTaxCodeOrIdCardTypeEnumValueOf(PayReq req, int value) {
        req.setTaxCodeOrIdCardTypeEnumValue(value);
    }

    public static void clearPayNameReqDataOf(PayReq req) {
        req.clearPayNameReqData();
    }

    public static PayReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearPaymentModeOf(PayReq req) {
        req.clearPaymentMode();
    }

    public static void clearRequest3DsOf(PayReq req) {
        req.clearRequest3Ds();
    }

    public static void clearRequestTypeOf(PayReq req) {
        req.clearRequestType();
    }

    public static void clearReturnUrlOf(PayReq req) {
        req.clearReturnUrl();
    }

    public static void clearRiskSessionIdOf(PayReq req) {
        req.clearRiskSessionId();
    }

    public static void clearRiskSessionListOf(PayReq req) {
        req.clearRiskSessionList();
    }

    public static PayReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PayReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PayReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PayReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PayReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PayReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PayReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PayReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PayReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PayReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PayReq();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0016\u0000\u0000\u0001\u0016\u0016\u0000\u0002\u0000\u0001Ȉ\u0002\u0002\u0003\f\u0004Ȉ\u0005\t\u0006\t\u0007\t\bȈ\t\f\nȈ\u000bȈ\fȈ\rȈ\u000e\u001b\u000fȈ\u0010\t\u0011\f\u0012\f\u0013Ȉ\u0014\t\u0015\f\u0016\u001b", new Object[]{"idempotentKey_", "orderId_", "payNameCode_", "riskSessionId_", "cardInfo_", "installmentInfo_", "request3Ds_", "bankCode_", "taxCodeOrIdCardTypeEnum_", "taxCodeOrIdCard_", "returnUrl_", "cancelUrl_", "authToken_", "formText_", FormTextDTO.class, "payNameCodeStr_", "encInfo_", "requestType_", "interfaceMode_", "payChannel_", "payNameReqData_", "paymentMode_", "riskSessionList_", RiskParamsEntry.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PayReq> parser = PARSER;
                if (parser == null) {
                    synchronized (PayReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static PayReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PayReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PayReq, Builder> implements PayReqOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(PayReq.defaultInstance());
        }

        @Override
        public String getIdempotentKey() {
            return this.instance.getIdempotentKey();
        }

        @Override
        public ByteString getIdempotentKeyBytes() {
            return this.instance.getIdempotentKeyBytes();
        }

        public Builder setIdempotentKey(String value) {
            copyOnWrite();
            PayReq.setIdempotentKeyOf(this.instance, value);
            return this;
        }

        public Builder clearIdempotentKey() {
            copyOnWrite();
            PayReq.clearIdempotentKeyOf(this.instance);
            return this;
        }

        public Builder setIdempotentKeyBytes(ByteString value) {
            copyOnWrite();
            PayReq.setIdempotentKeyBytesOf(this.instance, value);
            return this;
        }

        @Override
        public long getOrderId() {
            return this.instance.getOrderId();
        }

        public Builder setOrderId(long value) {
            copyOnWrite();
            PayReq.setOrderIdOf(this.instance, value);
            return this;
        }

        public Builder clearOrderId() {
            copyOnWrite();
            PayReq.clearOrderIdOf(this.instance);
            return this;
        }

        @Override
        public int getPayNameCodeValue() {
            return this.instance.getPayNameCodeValue();
        }

        public Builder setPayNameCodeValue(int value) {
            copyOnWrite();
            PayReq.setPayNameCodeValueOf(this.instance, value);
            return this;
        }

        @Override
        public PayNameEnum getPayNameCode() {
            return this.instance.getPayNameCode();
        }

        public Builder setPayNameCode(PayNameEnum value) {
            copyOnWrite();
            PayReq.setPayNameCodeOf(this.instance, value);
            return this;
        }

        public Builder clearPayNameCode() {
            copyOnWrite();
            PayReq.clearPayNameCodeOf(this.instance);
            return this;
        }

        @Override
        public String getPayNameCodeStr() {
            return this.instance.getPayNameCodeStr();
        }

        @Override
        public ByteString getPayNameCodeStrBytes() {
            return this.instance.getPayNameCodeStrBytes();
        }

        public Builder setPayNameCodeStr(String value) {
            copyOnWrite();
            PayReq.setPayNameCodeStrOf(this.instance, value);
            return this;
        }

        public Builder clearPayNameCodeStr() {
            copyOnWrite();
            PayReq.clearPayNameCodeStrOf(this.instance);
            return this;
        }

        public Builder setPayNameCodeStrBytes(ByteString value) {
            copyOnWrite();
            PayReq.setPayNameCodeStrBytesOf(this.instance, value);
            return this;
        }

        @Override
        public String getRiskSessionId() {
            return this.instance.getRiskSessionId();
        }

        @Override
        public ByteString getRiskSessionIdBytes() {
            return this.instance.getRiskSessionIdBytes();
        }

        public Builder setRiskSessionId(String value) {
            copyOnWrite();
            PayReq.setRiskSessionIdOf(this.instance, value);
            return this;
        }

        public Builder clearRiskSessionId() {
            copyOnWrite();
            PayReq.clearRiskSessionIdOf(this.instance);
            return this;
        }

        public Builder setRiskSessionIdBytes(ByteString value) {
            copyOnWrite();
            PayReq.setRiskSessionIdBytesOf(this.instance, value);
            return this;
        }

        @Override
        public boolean hasCardInfo() {
            return this.instance.hasCardInfo();
        }

        @Override
        public CardInfo getCardInfo() {
            return this.instance.getCardInfo();
        }

        public Builder setCardInfo(CardInfo value) {
            copyOnWrite();
            PayReq.setCardInfoOf(this.instance, value);
            return this;
        }

        public Builder setCardInfo(CardInfo.Builder builderForValue) {
            copyOnWrite();
            PayReq.setCardInfoOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeCardInfo(CardInfo value) {
            copyOnWrite();
            PayReq.mergeCardInfoOf(this.instance, value);
            return this;
        }

        public Builder clearCardInfo() {
            copyOnWrite();
            PayReq.clearCardInfoOf(this.instance);
            return this;
        }

        @Override
        public boolean hasInstallmentInfo() {
            return this.instance.hasInstallmentInfo();
        }

        @Override
        public CalculateInstallmentDTO getInstallmentInfo() {
            return this.instance.getInstallmentInfo();
        }

        public Builder setInstallmentInfo(CalculateInstallmentDTO value) {
            copyOnWrite();
            PayReq.setInstallmentInfoOf(this.instance, value);
            return this;
        }

        public Builder setInstallmentInfo(CalculateInstallmentDTO.Builder builderForValue) {
            copyOnWrite();
            PayReq.setInstallmentInfoOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeInstallmentInfo(CalculateInstallmentDTO value) {
            copyOnWrite();
            PayReq.mergeInstallmentInfoOf(this.instance, value);
            return this;
        }

        public Builder clearInstallmentInfo() {
            copyOnWrite();
            PayReq.clearInstallmentInfoOf(this.instance);
            return this;
        }

        @Override
        public boolean hasRequest3Ds() {
            return this.instance.hasRequest3Ds();
        }

        @Override
        public Request3DSParam getRequest3Ds() {
            return this.instance.getRequest3Ds();
        }

        public Builder setRequest3Ds(Request3DSParam value) {
            copyOnWrite();
            PayReq.setRequest3DsOf(this.instance, value);
            return this;
        }

        public Builder setRequest3Ds(Request3DSParam.Builder builderForValue) {
            copyOnWrite();
            PayReq.setRequest3DsOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeRequest3Ds(Request3DSParam value) {
            copyOnWrite();
            PayReq.mergeRequest3DsOf(this.instance, value);
            return this;
        }

        public Builder clearRequest3Ds() {
            copyOnWrite();
            PayReq.clearRequest3DsOf(this.instance);
            return this;
        }

        @Override
        public String getBankCode() {
            return this.instance.getBankCode();
        }

        @Override
        public ByteString getBankCodeBytes() {
            return this.instance.getBankCodeBytes();
        }

        public Builder setBankCode(String value) {
            copyOnWrite();
            PayReq.setBankCodeOf(this.instance, value);
            return this;
        }

        public Builder clearBankCode() {
            copyOnWrite();
            PayReq.clearBankCodeOf(this.instance);
            return this;
        }

        public Builder setBankCodeBytes(ByteString value) {
            copyOnWrite();
            PayReq.setBankCodeBytesOf(this.instance, value);
            return this;
        }

        @Override
        public int getTaxCodeOrIdCardTypeEnumValue() {
            return this.instance.getTaxCodeOrIdCardTypeEnumValue();
        }

        public Builder setTaxCodeOrIdCardTypeEnumValue(int value) {
            copyOnWrite();
            PayReq.setTaxCodeOrIdCardTypeEnumValueOf(this.instance, value);
            return this;
        }

        @Override
        public TaxCodeOrIdCardTypeEnum getTaxCodeOrIdCardTypeEnum() {
            return this.instance.getTaxCodeOrIdCardTypeEnum();
        }

        public Builder setTaxCodeOrIdCardTypeEnum(TaxCodeOrIdCardTypeEnum value) {
            copyOnWrite();
            PayReq.setTaxCodeOrIdCardTypeEnumOf(this.instance, value);
            return this;
        }

        public Builder clearTaxCodeOrIdCardTypeEnum() {
            copyOnWrite();
            PayReq.clearTaxCodeOrIdCardTypeEnumOf(this.instance);
            return this;
        }

        @Override
        public String getTaxCodeOrIdCard() {
            return this.instance.getTaxCodeOrIdCard();
        }

        @Override
        public ByteString getTaxCodeOrIdCardBytes() {
            return this.instance.getTaxCodeOrIdCardBytes();
        }

        public Builder setTaxCodeOrIdCard(String value) {
            copyOnWrite();
            PayReq.setTaxCodeOrIdCardOf(this.instance, value);
            return this;
        }

        public Builder clearTaxCodeOrIdCard() {
            copyOnWrite();
            PayReq.clearTaxCodeOrIdCardOf(this.instance);
            return this;
        }

        public Builder setTaxCodeOrIdCardBytes(ByteString value) {
            copyOnWrite();
            PayReq.setTaxCodeOrIdCardBytesOf(this.instance, value);
            return this;
        }

        @Override
        public String getReturnUrl() {
            return this.instance.getReturnUrl();
        }

        @Override
        public ByteString getReturnUrlBytes() {
            return this.instance.getReturnUrlBytes();
        }

        public Builder setReturnUrl(String value) {
            copyOnWrite();
            PayReq.setReturnUrlOf(this.instance, value);
            return this;
        }

        public Builder clearReturnUrl() {
            copyOnWrite();
            PayReq.clearReturnUrlOf(this.instance);
            return this;
        }

        public Builder setReturnUrlBytes(ByteString value) {
            copyOnWrite();
            PayReq.setReturnUrlBytesOf(this.instance, value);
            return this;
        }

        @Override
        public String getCancelUrl() {
            return this.instance.getCancelUrl();
        }

        @Override
        public ByteString getCancelUrlBytes() {
            return this.instance.getCancelUrlBytes();
        }

        public Builder setCancelUrl(String value) {
            copyOnWrite();
            PayReq.setCancelUrlOf(this.instance, value);
            return this;
        }

        public Builder clearCancelUrl() {
            copyOnWrite();
            PayReq.clearCancelUrlOf(this.instance);
            return this;
        }

        public Builder setCancelUrlBytes(ByteString value) {
            copyOnWrite();
            PayReq.setCancelUrlBytesOf(this.instance, value);
            return this;
        }

        @Override
        public String getAuthToken() {
            return this.instance.getAuthToken();
        }

        @Override
        public ByteString getAuthTokenBytes() {
            return this.instance.getAuthTokenBytes();
        }

        public Builder setAuthToken(String value) {
            copyOnWrite();
            PayReq.setAuthTokenOf(this.instance, value);
            return this;
        }

        public Builder clearAuthToken() {
            copyOnWrite();
            PayReq.clearAuthTokenOf(this.instance);
            return this;
        }

        public Builder setAuthTokenBytes(ByteString value) {
            copyOnWrite();
            PayReq.setAuthTokenBytesOf(this.instance, value);
            return this;
        }

        @Override
        public List<FormTextDTO> getFormTextList() {
            return Collections.unmodifiableList(((PayReq) this.instance).getFormTextList());
        }

        @Override
        public int getFormTextCount() {
            return this.instance.getFormTextCount();
        }

        @Override
        public FormTextDTO getFormText(int index) {
            return this.instance.getFormText(index);
        }

        public Builder setFormText(int index, FormTextDTO value) {
            copyOnWrite();
            PayReq.setFormTextAtOf(this.instance, index, value);
            return this;
        }

        public Builder setFormText(int index, FormTextDTO.Builder builderForValue) {
            copyOnWrite();
            PayReq.setFormTextAtOf(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addFormText(FormTextDTO value) {
            copyOnWrite();
            PayReq.addFormTextOf(this.instance, value);
            return this;
        }

        public Builder addFormText(int index, FormTextDTO value) {
            copyOnWrite();
            PayReq.addFormTextAtOf(this.instance, index, value);
            return this;
        }

        public Builder addFormText(FormTextDTO.Builder builderForValue) {
            copyOnWrite();
            PayReq.addFormTextOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder addFormText(int index, FormTextDTO.Builder builderForValue) {
            copyOnWrite();
            PayReq.addFormTextAtOf(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllFormText(Iterable<? extends FormTextDTO> values) {
            copyOnWrite();
            PayReq.addAllFormTextOf(this.instance, values);
            return this;
        }

        public Builder removeFormText(int index) {
            copyOnWrite();
            PayReq.removeFormTextOf(this.instance, index);
            return this;
        }

        public Builder clearFormText() {
            copyOnWrite();
            PayReq.clearFormTextOf(this.instance);
            return this;
        }

        @Override
        public boolean hasEncInfo() {
            return this.instance.hasEncInfo();
        }

        @Override
        public EncInfoDTO getEncInfo() {
            return this.instance.getEncInfo();
        }

        public Builder setEncInfo(EncInfoDTO value) {
            copyOnWrite();
            PayReq.setEncInfoOf(this.instance, value);
            return this;
        }

        public Builder setEncInfo(EncInfoDTO.Builder builderForValue) {
            copyOnWrite();
            PayReq.setEncInfoOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeEncInfo(EncInfoDTO value) {
            copyOnWrite();
            PayReq.mergeEncInfoOf(this.instance, value);
            return this;
        }

        public Builder clearEncInfo() {
            copyOnWrite();
            PayReq.clearEncInfoOf(this.instance);
            return this;
        }

        @Override
        public int getRequestTypeValue() {
            return this.instance.getRequestTypeValue();
        }

        public Builder setRequestTypeValue(int value) {
            copyOnWrite();
            PayReq.setRequestTypeValueOf(this.instance, value);
            return this;
        }

        @Override
        public RequestTypeEnum getRequestType() {
            return this.instance.getRequestType();
        }

        public Builder setRequestType(RequestTypeEnum value) {
            copyOnWrite();
            PayReq.setRequestTypeOf(this.instance, value);
            return this;
        }

        public Builder clearRequestType() {
            copyOnWrite();
            PayReq.clearRequestTypeOf(this.instance);
            return this;
        }

        @Override
        public int getInterfaceModeValue() {
            return this.instance.getInterfaceModeValue();
        }

        public Builder setInterfaceModeValue(int value) {
            copyOnWrite();
            PayReq.setInterfaceModeValueOf(this.instance, value);
            return this;
        }

        @Override
        public InterfaceModeEnum getInterfaceMode() {
            return this.instance.getInterfaceMode();
        }

        public Builder setInterfaceMode(InterfaceModeEnum value) {
            copyOnWrite();
            PayReq.setInterfaceModeOf(this.instance, value);
            return this;
        }

        public Builder clearInterfaceMode() {
            copyOnWrite();
            PayReq.clearInterfaceModeOf(this.instance);
            return this;
        }

        @Override
        public String getPayChannel() {
            return this.instance.getPayChannel();
        }

        @Override
        public ByteString getPayChannelBytes() {
            return this.instance.getPayChannelBytes();
        }

        public Builder setPayChannel(String value) {
            copyOnWrite();
            PayReq.setPayChannelOf(this.instance, value);
            return this;
        }

        public Builder clearPayChannel() {
            copyOnWrite();
            PayReq.clearPayChannelOf(this.instance);
            return this;
        }

        public Builder setPayChannelBytes(ByteString value) {
            copyOnWrite();
            PayReq.setPayChannelBytesOf(this.instance, value);
            return this;
        }

        @Override
        public boolean hasPayNameReqData() {
            return this.instance.hasPayNameReqData();
        }

        @Override
        public PayNameReqData getPayNameReqData() {
            return this.instance.getPayNameReqData();
        }

        public Builder setPayNameReqData(PayNameReqData value) {
            copyOnWrite();
            PayReq.setPayNameReqDataOf(this.instance, value);
            return this;
        }

        public Builder setPayNameReqData(PayNameReqData.Builder builderForValue) {
            copyOnWrite();
            PayReq.setPayNameReqDataOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergePayNameReqData(PayNameReqData value) {
            copyOnWrite();
            PayReq.mergePayNameReqDataOf(this.instance, value);
            return this;
        }

        public Builder clearPayNameReqData() {
            copyOnWrite();
            PayReq.clearPayNameReqDataOf(this.instance);
            return this;
        }

        @Override
        public int getPaymentModeValue() {
            return this.instance.getPaymentModeValue();
        }

        public Builder setPaymentModeValue(int value) {
            copyOnWrite();
            PayReq.setPaymentModeValueOf(this.instance, value);
            return this;
        }

        @Override
        public PaymentModeEnum getPaymentMode() {
            return this.instance.getPaymentMode();
        }

        public Builder setPaymentMode(PaymentModeEnum value) {
            copyOnWrite();
            PayReq.setPaymentModeOf(this.instance, value);
            return this;
        }

        public Builder clearPaymentMode() {
            copyOnWrite();
            PayReq.clearPaymentModeOf(this.instance);
            return this;
        }

        @Override
        public List<RiskParamsEntry> getRiskSessionListList() {
            return Collections.unmodifiableList(((PayReq) this.instance).getRiskSessionListList());
        }

        @Override
        public int getRiskSessionListCount() {
            return this.instance.getRiskSessionListCount();
        }

        @Override
        public RiskParamsEntry getRiskSessionList(int index) {
            return this.instance.getRiskSessionList(index);
        }

        public Builder setRiskSessionList(int index, RiskParamsEntry value) {
            copyOnWrite();
            PayReq.setRiskSessionListOf(this.instance, index, value);
            return this;
        }

        public Builder setRiskSessionList(int index, RiskParamsEntry.Builder builderForValue) {
            copyOnWrite();
            PayReq.setRiskSessionListOf(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addRiskSessionList(RiskParamsEntry value) {
            copyOnWrite();
            PayReq.addRiskSessionListOf(this.instance, value);
            return this;
        }

        public Builder addRiskSessionList(int index, RiskParamsEntry value) {
            copyOnWrite();
            PayReq.addRiskSessionListAtOf(this.instance, index, value);
            return this;
        }

        public Builder addRiskSessionList(RiskParamsEntry.Builder builderForValue) {
            copyOnWrite();
            PayReq.addRiskSessionListOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder addRiskSessionList(int index, RiskParamsEntry.Builder builderForValue) {
            copyOnWrite();
            PayReq.addRiskSessionListAtOf(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllRiskSessionList(Iterable<? extends RiskParamsEntry> values) {
            copyOnWrite();
            PayReq.addAllRiskSessionListOf(this.instance, values);
            return this;
        }

        public Builder removeRiskSessionList(int index) {
            copyOnWrite();
            PayReq.removeRiskSessionListOf(this.instance, index);
            return this;
        }

        public Builder clearRiskSessionList() {
            copyOnWrite();
            PayReq.clearRiskSessionListOf(this.instance);
            return this;
        }
    }
}
