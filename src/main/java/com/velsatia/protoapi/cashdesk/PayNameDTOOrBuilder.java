/*
 * Read-only view of one payment option, shared by the message and its builder. It holds display
 * texts, a disabled flag, an optional CodInfo, and repeated currency, bank, card and saved-card
 * lists. Text fields pair a String getter with a Bytes getter for the same value. Enum fields pair
 * a raw int getter with a typed one.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.CurrencyDTO;
import com.velsatia.protoapi.common.CurrencyDTOOrBuilder;
import com.velsatia.protoapi.common.InterfaceModeEnum;
import com.velsatia.protoapi.common.PayNameEnum;
import com.velsatia.protoapi.common.TaxCodeOrIdCardTypeEnum;
import java.util.List;

public interface PayNameDTOOrBuilder extends
    MessageLiteOrBuilder {

  int getPayNameCodeValue();
  PayNameEnum getPayNameCode();

  String getPayChannel();
  ByteString getPayChannelBytes();

  String getName();
  ByteString getNameBytes();

  String getLogoUrl();
  ByteString getLogoUrlBytes();

  String getPromptText();
  ByteString getPromptTextBytes();

  boolean getDisabled();

  /**
   * hasCodInfo is the only way to tell an unset CodInfo from one set to its defaults.
   */
  boolean hasCodInfo();
  CodInfo getCodInfo();

  List<CurrencyDTO> getCurrencyListList();
  CurrencyDTO getCurrencyList(int index);
  int getCurrencyListCount();

  List<BankInfo> getBankListList();
  BankInfo getBankList(int index);
  int getBankListCount();

  List<CardTypeDTO> getCardListList();
  CardTypeDTO getCardList(int index);
  int getCardListCount();

  List<CardTokenBase> getCardTokenInfoList();
  CardTokenBase getCardTokenInfo(int index);
  int getCardTokenInfoCount();

  int getTaxCodeOrIdCardTypeEnumValue();
  TaxCodeOrIdCardTypeEnum getTaxCodeOrIdCardTypeEnum();

  String getTaxCodeOrIdCard();
  ByteString getTaxCodeOrIdCardBytes();

  String getSubLabelText();
  ByteString getSubLabelTextBytes();

  int getInterfaceModeValue();
  InterfaceModeEnum getInterfaceMode();

  /**
   * Gives the payment code as text, beside the enum-typed code from getPayNameCode.
   */
  String getPayNameCodeStr();
  ByteString getPayNameCodeStrBytes();
}
