package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CardInfo extends GeneratedMessageLite<CardInfo, CardInfo.Builder> implements CardInfoOrBuilder{
    private CardInfo() {
        this.cardTypeCode_ = "";
        this.cardNo_ = "";
        this.expiredDate_ = "";
        this.securityCode_ = "";
        this.name_ = "";
        this.preferredScheme_ = "";
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CardInfo, CardInfo.Builder> implements CardInfoOrBuilder {
        // Construct using com.velsatia.protoapi.cashdesk.CardInfo.newBuilder()
        private Builder() {
            super(CardInfo.getDefaultInstance());
        }

        @Override
        public long getCardTypeId() {
            return instance.getCardTypeId();
        }

        public CardInfo.Builder setCardTypeId(long cardTypeId) {
            copyOnWrite();
            instance.setCardTypeId(cardTypeId);
            return this;
        }

        public CardInfo.Builder clearCardTypeId() {
            copyOnWrite();
            instance.clearCardTypeId();
            return this;
        }

        @Override
        public String getCardTypeCode() {
            return instance.getCardTypeCode();
        }

        @Override
        public ByteString getCardTypeCodeBytes() {
            return instance.getCardTypeCodeBytes();
        }

        public CardInfo.Builder setCardTypeCode(
                String value) {
            copyOnWrite();
            instance.setCardTypeCode(value);
            return this;
        }

        public CardInfo.Builder clearCardTypeCode() {
            copyOnWrite();
            instance.clearCardTypeCode();
            return this;
        }

        public CardInfo.Builder setCardTypeCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCardTypeCodeBytes(value);
            return this;
        }

        @Override
        public String getCardNo() {
            return instance.getCardNo();
        }

        @Override
        public ByteString getCardNoBytes() {
            return instance.getCardNoBytes();
        }

        public CardInfo.Builder setCardNo(
                String value) {
            copyOnWrite();
            instance.setCardNo(value);
            return this;
        }

        public CardInfo.Builder clearCardNo() {
            copyOnWrite();
            instance.clearCardNo();
            return this;
        }

        public CardInfo.Builder setCardNoBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCardNoBytes(value);
            return this;
        }

        @Override
        public String getExpiredDate() {
            return instance.getExpiredDate();
        }

        @Override
        public ByteString getExpiredDateBytes() {
            return instance.getExpiredDateBytes();
        }

        public CardInfo.Builder setExpiredDate(
                String value) {
            copyOnWrite();
            instance.setExpiredDate(value);
            return this;
        }

        public CardInfo.Builder clearExpiredDate() {
            copyOnWrite();
            instance.clearExpiredDate();
            return this;
        }

        public CardInfo.Builder setExpiredDateBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExpiredDateBytes(value);
            return this;
        }

        @Override
        public String getSecurityCode() {
            return instance.getSecurityCode();
        }

        @Override
        public ByteString getSecurityCodeBytes() {
            return instance.getSecurityCodeBytes();
        }

        public CardInfo.Builder setSecurityCode(
                String value) {
            copyOnWrite();
            instance.setSecurityCode(value);
            return this;
        }

        public CardInfo.Builder clearSecurityCode() {
            copyOnWrite();
            instance.clearSecurityCode();
            return this;
        }

        public CardInfo.Builder setSecurityCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSecurityCodeBytes(value);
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

        public CardInfo.Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public CardInfo.Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        public CardInfo.Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        @Override
        public String getPreferredScheme() {
            return instance.getPreferredScheme();
        }

        @Override
        public ByteString getPreferredSchemeBytes() {
            return instance.getPreferredSchemeBytes();
        }

        public CardInfo.Builder setPreferredScheme(
                String value) {
            copyOnWrite();
            instance.setPreferredScheme(value);
            return this;
        }

        public CardInfo.Builder clearPreferredScheme() {
            copyOnWrite();
            instance.clearPreferredScheme();
            return this;
        }

        public CardInfo.Builder setPreferredSchemeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPreferredSchemeBytes(value);
            return this;
        }

        @Override
        public long getCardTokenId() {
            return instance.getCardTokenId();
        }

        public CardInfo.Builder setCardTokenId(long cardTokenId) {
            copyOnWrite();
            instance.setCardTokenId(cardTokenId);
            return this;
        }

        public CardInfo.Builder clearCardTokenId() {
            copyOnWrite();
            instance.clearCardTokenId();
            return this;
        }

        @Override
        public boolean getNeedSaveCard() {
            return instance.getNeedSaveCard();
        }

        public CardInfo.Builder setNeedSaveCard(boolean value) {
            copyOnWrite();
            instance.setNeedSaveCard(value);
            return this;
        }

        public CardInfo.Builder clearNeedSaveCard() {
            copyOnWrite();
            instance.clearNeedSaveCard();
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CardInfo();
            }
            case NEW_BUILDER: {
                return new CardInfo.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "cardTypeId_",
                        "cardTypeCode_",
                        "cardNo_",
                        "expiredDate_",
                        "securityCode_",
                        "name_",
                        "preferredScheme_",
                        "cardTokenId_",
                        "needSaveCard_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0002\t\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CardInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (CardInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CardInfo>(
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


    public static final int CARDTYPEID_FIELD_NUMBER = 1;
    private long cardTypeId_;
    @Override
    public long getCardTypeId() {
        return cardTypeId_;
    }
    private void setCardTypeId(long value) {

        cardTypeId_ = value;
    }
    private void clearCardTypeId() {

        cardTypeId_ = 0L;
    }

    public static final int CARDTYPECODE_FIELD_NUMBER = 2;
    private String cardTypeCode_;
    @Override
    public String getCardTypeCode() {
        return cardTypeCode_;
    }
    @Override
    public ByteString
    getCardTypeCodeBytes() {
        return ByteString.copyFromUtf8(cardTypeCode_);
    }
    private void setCardTypeCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        cardTypeCode_ = value;
    }
    private void clearCardTypeCode() {

        cardTypeCode_ = getDefaultInstance().getCardTypeCode();
    }
    private void setCardTypeCodeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        cardTypeCode_ = value.toStringUtf8();
    }

    public static final int CARDNO_FIELD_NUMBER = 3;
    private String cardNo_;
    @Override
    public String getCardNo() {
        return cardNo_;
    }
    @Override
    public ByteString
    getCardNoBytes() {
        return ByteString.copyFromUtf8(cardNo_);
    }
    private void setCardNo(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        cardNo_ = value;
    }
    private void clearCardNo() {

        cardNo_ = getDefaultInstance().getCardNo();
    }
    private void setCardNoBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        cardNo_ = value.toStringUtf8();
    }

    public static final int EXPIREDDATE_FIELD_NUMBER = 4;
    private String expiredDate_;
    @Override
    public String getExpiredDate() {
        return expiredDate_;
    }
    @Override
    public ByteString
    getExpiredDateBytes() {
        return ByteString.copyFromUtf8(expiredDate_);
    }
    private void setExpiredDate(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        expiredDate_ = value;
    }
    private void clearExpiredDate() {

        expiredDate_ = getDefaultInstance().getExpiredDate();
    }
    private void setExpiredDateBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        expiredDate_ = value.toStringUtf8();
    }

    public static final int SECURITYCODE_FIELD_NUMBER = 5;
    private String securityCode_;
    @Override
    public String getSecurityCode() {
        return securityCode_;
    }
    @Override
    public ByteString
    getSecurityCodeBytes() {
        return ByteString.copyFromUtf8(securityCode_);
    }
    private void setSecurityCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        securityCode_ = value;
    }
    private void clearSecurityCode() {

        securityCode_ = getDefaultInstance().getSecurityCode();
    }
    private void setSecurityCodeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        securityCode_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 6;
    private String name_;
    @Override
    public String getName() {
        return name_;
    }
    @Override
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    private void setName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int PREFERREDSCHEME_FIELD_NUMBER = 7;
    private String preferredScheme_;
    @Override
    public String getPreferredScheme() {
        return preferredScheme_;
    }
    @Override
    public ByteString
    getPreferredSchemeBytes() {
        return ByteString.copyFromUtf8(preferredScheme_);
    }
    private void setPreferredScheme(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        preferredScheme_ = value;
    }
    private void clearPreferredScheme() {

        preferredScheme_ = getDefaultInstance().getPreferredScheme();
    }
    private void setPreferredSchemeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        preferredScheme_ = value.toStringUtf8();
    }

    public static final int CARDTOKENID_FIELD_NUMBER = 8;
    private long cardTokenId_;
    @Override
    public long getCardTokenId() {
        return cardTokenId_;
    }
    private void setCardTokenId(long value) {

        cardTokenId_ = value;
    }
    private void clearCardTokenId() {

        cardTokenId_ = 0L;
    }

    public static final int NEEDSAVECARD_FIELD_NUMBER = 9;
    private boolean needSaveCard_;
    @Override
    public boolean getNeedSaveCard() {
        return needSaveCard_;
    }
    private void setNeedSaveCard(boolean value) {

        needSaveCard_ = value;
    }
    private void clearNeedSaveCard() {

        needSaveCard_ = false;
    }

    public static com.velsatia.protoapi.cashdesk.CardInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.cashdesk.CardInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.cashdesk.CardInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.cashdesk.CardInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.cashdesk.CardInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.cashdesk.CardInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.cashdesk.CardInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.cashdesk.CardInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.velsatia.protoapi.cashdesk.CardInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.cashdesk.CardInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.velsatia.protoapi.cashdesk.CardInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.cashdesk.CardInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardInfo.Builder newBuilder() {
        return (CardInfo.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static CardInfo.Builder newBuilder(com.velsatia.protoapi.cashdesk.CardInfo prototype) {
        return (CardInfo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final com.velsatia.protoapi.cashdesk.CardInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.velsatia.protoapi.cashdesk.CardInfo();
        GeneratedMessageLite.registerDefaultInstance(com.velsatia.protoapi.cashdesk.CardInfo.class, DEFAULT_INSTANCE);
    }
    public static com.velsatia.protoapi.cashdesk.CardInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CardInfo> PARSER;

    public static Parser<CardInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
