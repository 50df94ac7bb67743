package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.CurrencyDTO;
import com.velsatia.protoapi.common.CurrencyDTOOrBuilder;
import com.velsatia.protoapi.common.InterfaceModeEnum;
import com.velsatia.protoapi.common.PayNameEnum;
import com.velsatia.protoapi.common.TaxCodeOrIdCardTypeEnum;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class PayNameDTO extends
    GeneratedMessageLite<PayNameDTO, PayNameDTO.Builder> implements
    PayNameDTOOrBuilder {
  private PayNameDTO() {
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

  public static final int PAY_CHANNEL_FIELD_NUMBER = 2;
  private String payChannel_ = "";
  @Override
  public String getPayChannel() {
    return payChannel_;
  }
  @Override
  public ByteString getPayChannelBytes() {
    return ByteString.copyFromUtf8(payChannel_);
  }
  private void setPayChannel(String value) {
    value.getClass();
    payChannel_ = value;
  }
  private void clearPayChannel() {
    payChannel_ = getDefaultInstance().getPayChannel();
  }
  private void setPayChannelBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    payChannel_ = value.toStringUtf8();
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private String name_ = "";
  @Override
  public String getName() {
    return name_;
  }
  @Override
  public ByteString getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  private void setName(String value) {
    value.getClass();
    name_ = value;
  }
  private void clearName() {
    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int LOGO_URL_FIELD_NUMBER = 4;
  private String logoUrl_ = "";
  @Override
  public String getLogoUrl() {
    return logoUrl_;
  }
  @Override
  public ByteString getLogoUrlBytes() {
    return ByteString.copyFromUtf8(logoUrl_);
  }
  private void setLogoUrl(String value) {
    value.getClass();
    logoUrl_ = value;
  }
  private void clearLogoUrl() {
    logoUrl_ = getDefaultInstance().getLogoUrl();
  }
  private void setLogoUrlBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    logoUrl_ = value.toStringUtf8();
  }

  public static final int PROMPT_TEXT_FIELD_NUMBER = 5;
  private String promptText_ = "";
  @Override
  public String getPromptText() {
    return promptText_;
  }
  @Override
  public ByteString getPromptTextBytes() {
    return ByteString.copyFromUtf8(promptText_);
  }
  private void setPromptText(String value) {
    value.getClass();
    promptText_ = value;
  }
  private void clearPromptText() {
    promptText_ = getDefaultInstance().getPromptText();
  }
  private void setPromptTextBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    promptText_ = value.toStringUtf8();
  }

  public static final int DISABLED_FIELD_NUMBER = 6;
  private boolean disabled_;
  @Override
  public boolean getDisabled() {
    return disabled_;
  }
  private void setDisabled(boolean value) {
    disabled_ = value;
  }
  private void clearDisabled() {
    disabled_ = false;
  }

  public static final int COD_INFO_FIELD_NUMBER = 8;
  private CodInfo codInfo_;
  @Override
  public boolean hasCodInfo() {
    return codInfo_ != null;
  }
  @Override
  public CodInfo getCodInfo() {
    return codInfo_ == null ? CodInfo.getDefaultInstance() : codInfo_;
  }
  private void setCodInfo(CodInfo value) {
    value.getClass();
    codInfo_ = value;
  }
  private void mergeCodInfo(CodInfo value) {
    value.getClass();
    if (codInfo_ != null &&
        codInfo_ != CodInfo.getDefaultInstance()) {
      codInfo_ =
        CodInfo.newBuilder(codInfo_).mergeFrom(value).buildPartial();
    } else {
      codInfo_ = value;
    }
  }
  private void clearCodInfo() {
    codInfo_ = null;
  }

  public static final int CURRENCY_LIST_FIELD_NUMBER = 9;
  private Internal.ProtobufList<CurrencyDTO> currencyList_ = emptyProtobufList();
  @Override
  public List<CurrencyDTO> getCurrencyListList() {
    return currencyList_;
  }
  public List<? extends CurrencyDTOOrBuilder>
      getCurrencyListOrBuilderList() {
    return currencyList_;
  }
  @Override
  public int getCurrencyListCount() {
    return currencyList_.size();
  }
  @Override
  public CurrencyDTO getCurrencyList(int index) {
    return currencyList_.get(index);
  }
  public CurrencyDTOOrBuilder getCurrencyListOrBuilder(
      int index) {
    return currencyList_.get(index);
  }
  private void ensureCurrencyListIsMutable() {
    Internal.ProtobufList<CurrencyDTO> tmp = currencyList_;
    if (!tmp.isModifiable()) {
      currencyList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setCurrencyList(
      int index, CurrencyDTO value) {
    value.getClass();
    ensureCurrencyListIsMutable();
    currencyList_.set(index, value);
  }
  private void addCurrencyList(CurrencyDTO value) {
    value.getClass();
    ensureCurrencyListIsMutable();
    currencyList_.add(value);
  }
  private void addCurrencyList(
      int index, CurrencyDTO value) {
    value.getClass();
    ensureCurrencyListIsMutable();
    currencyList_.add(index, value);
  }
  private void addAllCurrencyList(
      Iterable<? extends CurrencyDTO> values) {
    ensureCurrencyListIsMutable();
    AbstractMessageLite.addAll(
        values, currencyList_);
  }
  private void clearCurrencyList() {
    currencyList_ = emptyProtobufList();
  }
  private void removeCurrencyList(int index) {
    ensureCurrencyListIsMutable();
    currencyList_.remove(index);
  }

  public static final int BANK_LIST_FIELD_NUMBER = 10;
  private Internal.ProtobufList<BankInfo> bankList_ = emptyProtobufList();
  @Override
  public List<BankInfo> getBankListList() {
    return bankList_;
  }
  public List<? extends BankInfoOrBuilder>
      getBankListOrBuilderList() {
    return bankList_;
  }
  @Override
  public int getBankListCount() {
    return bankList_.size();
  }
  @Override
  public BankInfo getBankList(int index) {
    return bankList_.get(index);
  }
  public BankInfoOrBuilder getBankListOrBuilder(
      int index) {
    return bankList_.get(index);
  }
  private void ensureBankListIsMutable() {
    Internal.ProtobufList<BankInfo> tmp = bankList_;
    if (!tmp.isModifiable()) {
      bankList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setBankList(
      int index, BankInfo value) {
    value.getClass();
    ensureBankListIsMutable();
    bankList_.set(index, value);
  }
  private void addBankList(BankInfo value) {
    value.getClass();
    ensureBankListIsMutable();
    bankList_.add(value);
  }
  private void addBankList(
      int index, BankInfo value) {
    value.getClass();
    ensureBankListIsMutable();
    bankList_.add(index, value);
  }
  private void addAllBankList(
      Iterable<? extends BankInfo> values) {
    ensureBankListIsMutable();
    AbstractMessageLite.addAll(
        values, bankList_);
  }
  private void clearBankList() {
    bankList_ = emptyProtobufList();
  }
  private void removeBankList(int index) {
    ensureBankListIsMutable();
    bankList_.remove(index);
  }

  public static final int CARD_LIST_FIELD_NUMBER = 11;
  private Internal.ProtobufList<CardTypeDTO> cardList_ = emptyProtobufList();
  @Override
  public List<CardTypeDTO> getCardListList() {
    return cardList_;
  }
  public List<? extends CardTypeDTOOrBuilder>
      getCardListOrBuilderList() {
    return cardList_;
  }
  @Override
  public int getCardListCount() {
    return cardList_.size();
  }
  @Override
  public CardTypeDTO getCardList(int index) {
    return cardList_.get(index);
  }
  public CardTypeDTOOrBuilder getCardListOrBuilder(
      int index) {
    return cardList_.get(index);
  }
  private void ensureCardListIsMutable() {
    Internal.ProtobufList<CardTypeDTO> tmp = cardList_;
    if (!tmp.isModifiable()) {
      cardList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setCardList(
      int index, CardTypeDTO value) {
    value.getClass();
    ensureCardListIsMutable();
    cardList_.set(index, value);
  }
  private void addCardList(CardTypeDTO value) {
    value.getClass();
    ensureCardListIsMutable();
    cardList_.add(value);
  }
  private void addCardList(
      int index, CardTypeDTO value) {
    value.getClass();
    ensureCardListIsMutable();
    cardList_.add(index, value);
  }
  private void addAllCardList(
      Iterable<? extends CardTypeDTO> values) {
    ensureCardListIsMutable();
    AbstractMessageLite.addAll(
        values, cardList_);
  }
  private void clearCardList() {
    cardList_ = emptyProtobufList();
  }
  private void removeCardList(int index) {
    ensureCardListIsMutable();
    cardList_.remove(index);
  }

  public static final int CARD_TOKEN_INFO_FIELD_NUMBER = 12;
  private Internal.ProtobufList<CardTokenBase> cardTokenInfo_ = emptyProtobufList();
  @Override
  public List<CardTokenBase> getCardTokenInfoList() {
    return cardTokenInfo_;
  }
  public List<? extends CardTokenBaseOrBuilder>
      getCardTokenInfoOrBuilderList() {
    return cardTokenInfo_;
  }
  @Override
  public int getCardTokenInfoCount() {
    return cardTokenInfo_.size();
  }
  @Override
  public CardTokenBase getCardTokenInfo(int index) {
    return cardTokenInfo_.get(index);
  }
  public CardTokenBaseOrBuilder getCardTokenInfoOrBuilder(
      int index) {
    return cardTokenInfo_.get(index);
  }
  private void ensureCardTokenInfoIsMutable() {
    Internal.ProtobufList<CardTokenBase> tmp = cardTokenInfo_;
    if (!tmp.isModifiable()) {
      cardTokenInfo_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setCardTokenInfo(
      int index, CardTokenBase value) {
    value.getClass();
    ensureCardTokenInfoIsMutable();
    cardTokenInfo_.set(index, value);
  }
  private void addCardTokenInfo(CardTokenBase value) {
    value.getClass();
    ensureCardTokenInfoIsMutable();
    cardTokenInfo_.add(value);
  }
  private void addCardTokenInfo(
      int index, CardTokenBase value) {
    value.getClass();
    ensureCardTokenInfoIsMutable();
    cardTokenInfo_.add(index, value);
  }
  private void addAllCardTokenInfo(
      Iterable<? extends CardTokenBase> values) {
    ensureCardTokenInfoIsMutable();
    AbstractMessageLite.addAll(
        values, cardTokenInfo_);
  }
  private void clearCardTokenInfo() {
    cardTokenInfo_ = emptyProtobufList();
  }
  private void removeCardTokenInfo(int index) {
    ensureCardTokenInfoIsMutable();
    cardTokenInfo_.remove(index);
  }

  public static final int TAX_CODE_OR_ID_CARD_TYPE_ENUM_FIELD_NUMBER = 13;
  private int taxCodeOrIdCardTypeEnum_;
  @Override
  public int getTaxCodeOrIdCardTypeEnumValue() {
    return taxCodeOrIdCardTypeEnum_;
  }
  @Override
  public TaxCodeOrIdCardTypeEnum getTaxCodeOrIdCardTypeEnum() {
    TaxCodeOrIdCardTypeEnum result = TaxCodeOrIdCardTypeEnum.forNumber(taxCodeOrIdCardTypeEnum_);
    return result == null ? TaxCodeOrIdCardTypeEnum.UNRECOGNIZED : result;
  }
  private void setTaxCodeOrIdCardTypeEnumValue(int value) {
    taxCodeOrIdCardTypeEnum_ = value;
  }
  private void setTaxCodeOrIdCardTypeEnum(TaxCodeOrIdCardTypeEnum value) {
    taxCodeOrIdCardTypeEnum_ = value.getNumber();
  }
  private void clearTaxCodeOrIdCardTypeEnum() {
    taxCodeOrIdCardTypeEnum_ = 0;
  }

  public static final int TAX_CODE_OR_ID_CARD_FIELD_NUMBER = 14;
  private String taxCodeOrIdCard_ = "";
  @Override
  public String getTaxCodeOrIdCard() {
    return taxCodeOrIdCard_;
  }
  @Override
  public ByteString getTaxCodeOrIdCardBytes() {
    return ByteString.copyFromUtf8(taxCodeOrIdCard_);
  }
  private void setTaxCodeOrIdCard(String value) {
    value.getClass();
    taxCodeOrIdCard_ = value;
  }
  private void clearTaxCodeOrIdCard() {
    taxCodeOrIdCard_ = getDefaultInstance().getTaxCodeOrIdCard();
  }
  private void setTaxCodeOrIdCardBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    taxCodeOrIdCard_ = value.toStringUtf8();
  }

  public static final int SUB_LABEL_TEXT_FIELD_NUMBER = 15;
  private String subLabelText_ = "";
  @Override
  public String getSubLabelText() {
    return subLabelText_;
  }
  @Override
  public ByteString getSubLabelTextBytes() {
    return ByteString.copyFromUtf8(subLabelText_);
  }
  private void setSubLabelText(String value) {
    value.getClass();
    subLabelText_ = value;
  }
  private void clearSubLabelText() {
    subLabelText_ = getDefaultInstance().getSubLabelText();
  }
  private void setSubLabelTextBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    subLabelText_ = value.toStringUtf8();
  }

  public static final int INTERFACE_MODE_FIELD_NUMBER = 16;
  private int interfaceMode_;
  @Override
  public int getInterfaceModeValue() {
    return interfaceMode_;
  }
  @Override
  public InterfaceModeEnum getInterfaceMode() {
    InterfaceModeEnum result = InterfaceModeEnum.forNumber(interfaceMode_);
    return result == null ? InterfaceModeEnum.UNRECOGNIZED : result;
  }
  private void setInterfaceModeValue(int value) {
    interfaceMode_ = value;
  }
  private void setInterfaceMode(InterfaceModeEnum value) {
    interfaceMode_ = value.getNumber();
  }
  private void clearInterfaceMode() {
    interfaceMode_ = 0;
  }

  public static final int PAY_NAME_CODE_STR_FIELD_NUMBER = 17;
  private String payNameCodeStr_ = "";
  @Override
  public String getPayNameCodeStr() {
    return payNameCodeStr_;
  }
  @Override
  public ByteString getPayNameCodeStrBytes() {
    return ByteString.copyFromUtf8(payNameCodeStr_);
  }
  private void setPayNameCodeStr(String value) {
    value.getClass();
    payNameCodeStr_ = value;
  }
  private void clearPayNameCodeStr() {
    payNameCodeStr_ = getDefaultInstance().getPayNameCodeStr();
  }
  private void setPayNameCodeStrBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    payNameCodeStr_ = value.toStringUtf8();
  }

  public static PayNameDTO parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PayNameDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PayNameDTO parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(PayNameDTO prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PayNameDTO, Builder> implements
      PayNameDTOOrBuilder {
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
    public String getPayChannel() {
      return instance.getPayChannel();
    }
    @Override
    public ByteString getPayChannelBytes() {
      return instance.getPayChannelBytes();
    }
    public Builder setPayChannelBytes(ByteString value) {
      copyOnWrite();
      instance.setPayChannelBytes(value);
      return this;
    }
    public Builder setPayChannel(String value) {
      copyOnWrite();
      instance.setPayChannel(value);
      return this;
    }
    public Builder clearPayChannel() {
      copyOnWrite();
      instance.clearPayChannel();
      return this;
    }

    @Override
    public String getName() {
      return instance.getName();
    }
    @Override
    public ByteString getNameBytes() {
      return instance.getNameBytes();
    }
    public Builder setNameBytes(ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }
    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    @Override
    public String getLogoUrl() {
      return instance.getLogoUrl();
    }
    @Override
    public ByteString getLogoUrlBytes() {
      return instance.getLogoUrlBytes();
    }
    public Builder setLogoUrlBytes(ByteString value) {
      copyOnWrite();
      instance.setLogoUrlBytes(value);
      return this;
    }
    public Builder setLogoUrl(String value) {
      copyOnWrite();
      instance.setLogoUrl(value);
      return this;
    }
    public Builder clearLogoUrl() {
      copyOnWrite();
      instance.clearLogoUrl();
      return this;
    }

    @Override
    public String getPromptText() {
      return instance.getPromptText();
    }
    @Override
    public ByteString getPromptTextBytes() {
      return instance.getPromptTextBytes();
    }
    public Builder setPromptTextBytes(ByteString value) {
      copyOnWrite();
      instance.setPromptTextBytes(value);
      return this;
    }
    public Builder setPromptText(String value) {
      copyOnWrite();
      instance.setPromptText(value);
      return this;
    }
    public Builder clearPromptText() {
      copyOnWrite();
      instance.clearPromptText();
      return this;
    }

    @Override
    public boolean getDisabled() {
      return instance.getDisabled();
    }
    public Builder setDisabled(boolean value) {
      copyOnWrite();
      instance.setDisabled(value);
      return this;
    }
    public Builder clearDisabled() {
      copyOnWrite();
      instance.clearDisabled();
      return this;
    }

    @Override
    public boolean hasCodInfo() {
      return instance.hasCodInfo();
    }
    @Override
    public CodInfo getCodInfo() {
      return instance.getCodInfo();
    }
    public Builder setCodInfo(CodInfo value) {
      copyOnWrite();
      instance.setCodInfo(value);
      return this;
    }
    public Builder setCodInfo(
        CodInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setCodInfo(builderForValue.build());
      return this;
    }
    public Builder mergeCodInfo(CodInfo value) {
      copyOnWrite();
      instance.mergeCodInfo(value);
      return this;
    }
    public Builder clearCodInfo() {
      copyOnWrite();
      instance.clearCodInfo();
      return this;
    }

    @Override
    public List<CurrencyDTO> getCurrencyListList() {
      return Collections.unmodifiableList(
          instance.getCurrencyListList());
    }
    @Override
    public int getCurrencyListCount() {
      return instance.getCurrencyListCount();
    }
    @Override
    public CurrencyDTO getCurrencyList(int index) {
      return instance.getCurrencyList(index);
    }
    public Builder setCurrencyList(
        int index, CurrencyDTO value) {
      copyOnWrite();
      instance.setCurrencyList(index, value);
      return this;
    }
    public Builder setCurrencyList(
        int index, CurrencyDTO.Builder builderForValue) {
      copyOnWrite();
      instance.setCurrencyList(index,
          builderForValue.build());
      return this;
    }
    public Builder addCurrencyList(CurrencyDTO value) {
      copyOnWrite();
      instance.addCurrencyList(value);
      return this;
    }
    public Builder addCurrencyList(
        int index, CurrencyDTO value) {
      copyOnWrite();
      instance.addCurrencyList(index, value);
      return this;
    }
    public Builder addCurrencyList(
        CurrencyDTO.Builder builderForValue) {
      copyOnWrite();
      instance.addCurrencyList(builderForValue.build());
      return this;
    }
    public Builder addAllCurrencyList(
        Iterable<? extends CurrencyDTO> values) {
      copyOnWrite();
      instance.addAllCurrencyList(values);
      return this;
    }
    public Builder clearCurrencyList() {
      copyOnWrite();
      instance.clearCurrencyList();
      return this;
    }
    public Builder removeCurrencyList(int index) {
      copyOnWrite();
      instance.removeCurrencyList(index);
      return this;
    }

    @Override
    public List<BankInfo> getBankListList() {
      return Collections.unmodifiableList(
          instance.getBankListList());
    }
    @Override
    public int getBankListCount() {
      return instance.getBankListCount();
    }
    @Override
    public BankInfo getBankList(int index) {
      return instance.getBankList(index);
    }
    public Builder setBankList(
        int index, BankInfo value) {
      copyOnWrite();
      instance.setBankList(index, value);
      return this;
    }
    public Builder setBankList(
        int index, BankInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setBankList(index,
          builderForValue.build());
      return this;
    }
    public Builder addBankList(BankInfo value) {
      copyOnWrite();
      instance.addBankList(value);
      return this;
    }
    public Builder addBankList(
        int index, BankInfo value) {
      copyOnWrite();
      instance.addBankList(index, value);
      return this;
    }
    public Builder addBankList(
        BankInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addBankList(builderForValue.build());
      return this;
    }
    public Builder addAllBankList(
        Iterable<? extends BankInfo> values) {
      copyOnWrite();
      instance.addAllBankList(values);
      return this;
    }
    public Builder clearBankList() {
      copyOnWrite();
      instance.clearBankList();
      return this;
    }
    public Builder removeBankList(int index) {
      copyOnWrite();
      instance.removeBankList(index);
      return this;
    }

    @Override
    public List<CardTypeDTO> getCardListList() {
      return Collections.unmodifiableList(
          instance.getCardListList());
    }
    @Override
    public int getCardListCount() {
      return instance.getCardListCount();
    }
    @Override
    public CardTypeDTO getCardList(int index) {
      return instance.getCardList(index);
    }
    public Builder setCardList(
        int index, CardTypeDTO value) {
      copyOnWrite();
      instance.setCardList(index, value);
      return this;
    }
    public Builder setCardList(
        int index, CardTypeDTO.Builder builderForValue) {
      copyOnWrite();
      instance.setCardList(index,
          builderForValue.build());
      return this;
    }
    public Builder addCardList(CardTypeDTO value) {
      copyOnWrite();
      instance.addCardList(value);
      return this;
    }
    public Builder addCardList(
        int index, CardTypeDTO value) {
      copyOnWrite();
      instance.addCardList(index, value);
      return this;
    }
    public Builder addCardList(
        CardTypeDTO.Builder builderForValue) {
      copyOnWrite();
      instance.addCardList(builderForValue.build());
      return this;
    }
    public Builder addAllCardList(
        Iterable<? extends CardTypeDTO> values) {
      copyOnWrite();
      instance.addAllCardList(values);
      return this;
    }
    public Builder clearCardList() {
      copyOnWrite();
      instance.clearCardList();
      return this;
    }
    public Builder removeCardList(int index) {
      copyOnWrite();
      instance.removeCardList(index);
      return this;
    }

    @Override
    public List<CardTokenBase> getCardTokenInfoList() {
      return Collections.unmodifiableList(
          instance.getCardTokenInfoList());
    }
    @Override
    public int getCardTokenInfoCount() {
      return instance.getCardTokenInfoCount();
    }
    @Override
    public CardTokenBase getCardTokenInfo(int index) {
      return instance.getCardTokenInfo(index);
    }
    public Builder setCardTokenInfo(
        int index, CardTokenBase value) {
      copyOnWrite();
      instance.setCardTokenInfo(index, value);
      return this;
    }
    public Builder setCardTokenInfo(
        int index, CardTokenBase.Builder builderForValue) {
      copyOnWrite();
      instance.setCardTokenInfo(index,
          builderForValue.build());
      return this;
    }
    public Builder addCardTokenInfo(CardTokenBase value) {
      copyOnWrite();
      instance.addCardTokenInfo(value);
      return this;
    }
    public Builder addCardTokenInfo(
        int index, CardTokenBase value) {
      copyOnWrite();
      instance.addCardTokenInfo(index, value);
      return this;
    }
    public Builder addCardTokenInfo(
        CardTokenBase.Builder builderForValue) {
      copyOnWrite();
      instance.addCardTokenInfo(builderForValue.build());
      return this;
    }
    public Builder addAllCardTokenInfo(
        Iterable<? extends CardTokenBase> values) {
      copyOnWrite();
      instance.addAllCardTokenInfo(values);
      return this;
    }
    public Builder clearCardTokenInfo() {
      copyOnWrite();
      instance.clearCardTokenInfo();
      return this;
    }
    public Builder removeCardTokenInfo(int index) {
      copyOnWrite();
      instance.removeCardTokenInfo(index);
      return this;
    }

    @Override
    public int getTaxCodeOrIdCardTypeEnumValue() {
      return instance.getTaxCodeOrIdCardTypeEnumValue();
    }
    @Override
    public TaxCodeOrIdCardTypeEnum getTaxCodeOrIdCardTypeEnum() {
      return instance.getTaxCodeOrIdCardTypeEnum();
    }
    public Builder setTaxCodeOrIdCardTypeEnumValue(int value) {
      copyOnWrite();
      instance.setTaxCodeOrIdCardTypeEnumValue(value);
      return this;
    }
    public Builder setTaxCodeOrIdCardTypeEnum(TaxCodeOrIdCardTypeEnum value) {
      copyOnWrite();
      instance.setTaxCodeOrIdCardTypeEnum(value);
      return this;
    }
    public Builder clearTaxCodeOrIdCardTypeEnum() {
      copyOnWrite();
      instance.clearTaxCodeOrIdCardTypeEnum();
      return this;
    }

    @Override
    public String getTaxCodeOrIdCard() {
      return instance.getTaxCodeOrIdCard();
    }
    @Override
    public ByteString getTaxCodeOrIdCardBytes() {
      return instance.getTaxCodeOrIdCardBytes();
    }
    public Builder setTaxCodeOrIdCardBytes(ByteString value) {
      copyOnWrite();
      instance.setTaxCodeOrIdCardBytes(value);
      return this;
    }
    public Builder setTaxCodeOrIdCard(String value) {
      copyOnWrite();
      instance.setTaxCodeOrIdCard(value);
      return this;
    }
    public Builder clearTaxCodeOrIdCard() {
      copyOnWrite();
      instance.clearTaxCodeOrIdCard();
      return this;
    }

    @Override
    public String getSubLabelText() {
      return instance.getSubLabelText();
    }
    @Override
    public ByteString getSubLabelTextBytes() {
      return instance.getSubLabelTextBytes();
    }
    public Builder setSubLabelTextBytes(ByteString value) {
      copyOnWrite();
      instance.setSubLabelTextBytes(value);
      return this;
    }
    public Builder setSubLabelText(String value) {
      copyOnWrite();
      instance.setSubLabelText(value);
      return this;
    }
    public Builder clearSubLabelText() {
      copyOnWrite();
      instance.clearSubLabelText();
      return this;
    }

    @Override
    public int getInterfaceModeValue() {
      return instance.getInterfaceModeValue();
    }
    @Override
    public InterfaceModeEnum getInterfaceMode() {
      return instance.getInterfaceMode();
    }
    public Builder setInterfaceModeValue(int value) {
      copyOnWrite();
      instance.setInterfaceModeValue(value);
      return this;
    }
    public Builder setInterfaceMode(InterfaceModeEnum value) {
      copyOnWrite();
      instance.setInterfaceMode(value);
      return this;
    }
    public Builder clearInterfaceMode() {
      copyOnWrite();
      instance.clearInterfaceMode();
      return this;
    }

    @Override
    public String getPayNameCodeStr() {
      return instance.getPayNameCodeStr();
    }
    @Override
    public ByteString getPayNameCodeStrBytes() {
      return instance.getPayNameCodeStrBytes();
    }
    public Builder setPayNameCodeStrBytes(ByteString value) {
      copyOnWrite();
      instance.setPayNameCodeStrBytes(value);
      return this;
    }
    public Builder setPayNameCodeStr(String value) {
      copyOnWrite();
      instance.setPayNameCodeStr(value);
      return this;
    }
    public Builder clearPayNameCodeStr() {
      copyOnWrite();
      instance.clearPayNameCodeStr();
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
        return new PayNameDTO();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "payNameCode_",
              "payChannel_",
              "name_",
              "logoUrl_",
              "promptText_",
              "disabled_",
              "codInfo_",
              "currencyList_",
              CurrencyDTO.class,
              "bankList_",
              BankInfo.class,
              "cardList_",
              CardTypeDTO.class,
              "cardTokenInfo_",
              CardTokenBase.class,
              "taxCodeOrIdCardTypeEnum_",
              "taxCodeOrIdCard_",
              "subLabelText_",
              "interfaceMode_",
              "payNameCodeStr_",
          };
          String info =
              "\u0000\u0010\u0000\u0000\u0001\u0011\u0010\u0000\u0004\u0000\u0001\u000c" +
              "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0007\u0008\u0009" +
              "\u0009\u001b\n\u001b\u000b\u001b\u000c\u001b\r\u000c\u000e\u0208" +
              "\u000f\u0208\u0010\u000c\u0011\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PayNameDTO> parser = PARSER;
        if (parser == null) {
          synchronized (PayNameDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PayNameDTO>(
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

  private static final PayNameDTO DEFAULT_INSTANCE;
  static {
    PayNameDTO defaultInstance = new PayNameDTO();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PayNameDTO.class, defaultInstance);
  }

  public static PayNameDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PayNameDTO> PARSER;

  public static Parser<PayNameDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
