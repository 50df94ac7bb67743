package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class AddressModifyBaseInfo extends
    GeneratedMessageLite<AddressModifyBaseInfo, AddressModifyBaseInfo.Builder> implements
    AddressModifyBaseInfoOrBuilder {
  private AddressModifyBaseInfo() {
  }

  public static final int CAN_MODIFY_FIELD_NUMBER = 1;
  private boolean canModify_;
  @Override
  public boolean getCanModify() {
    return canModify_;
  }
  private void setCanModify(boolean value) {
    canModify_ = value;
  }
  private void clearCanModify() {
    canModify_ = false;
  }

  public static final int TIP_FIELD_NUMBER = 2;
  private String tip_ = "";
  @Override
  public String getTip() {
    return tip_;
  }
  @Override
  public ByteString getTipBytes() {
    return ByteString.copyFromUtf8(tip_);
  }
  private void setTip(String value) {
    value.getClass();
    tip_ = value;
  }
  private void clearTip() {
    tip_ = getDefaultInstance().getTip();
  }
  private void setTipBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    tip_ = value.toStringUtf8();
  }

  public static final int MODIFY_TIMES_FIELD_NUMBER = 3;
  private int modifyTimes_;
  @Override
  public int getModifyTimes() {
    return modifyTimes_;
  }
  private void setModifyTimes(int value) {
    modifyTimes_ = value;
  }
  private void clearModifyTimes() {
    modifyTimes_ = 0;
  }

  public static final int TICKET_URL_FIELD_NUMBER = 4;
  private String ticketUrl_ = "";
  @Override
  public String getTicketUrl() {
    return ticketUrl_;
  }
  @Override
  public ByteString getTicketUrlBytes() {
    return ByteString.copyFromUtf8(ticketUrl_);
  }
  private void setTicketUrl(String value) {
    value.getClass();
    ticketUrl_ = value;
  }
  private void clearTicketUrl() {
    ticketUrl_ = getDefaultInstance().getTicketUrl();
  }
  private void setTicketUrlBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    ticketUrl_ = value.toStringUtf8();
  }

  public static final int TICKET_ID_FIELD_NUMBER = 5;
  private String ticketId_ = "";
  @Override
  public String getTicketId() {
    return ticketId_;
  }
  @Override
  public ByteString getTicketIdBytes() {
    return ByteString.copyFromUtf8(ticketId_);
  }
  private void setTicketId(String value) {
    value.getClass();
    ticketId_ = value;
  }
  private void clearTicketId() {
    ticketId_ = getDefaultInstance().getTicketId();
  }
  private void setTicketIdBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    ticketId_ = value.toStringUtf8();
  }

  public static final int PENDING_ADDRESS_FIELD_NUMBER = 6;
  private OrderAddress pendingAddress_;
  @Override
  public boolean hasPendingAddress() {
    return pendingAddress_ != null;
  }
  @Override
  public OrderAddress getPendingAddress() {
    return pendingAddress_ == null ? OrderAddress.getDefaultInstance() : pendingAddress_;
  }
  private void setPendingAddress(OrderAddress value) {
    value.getClass();
    pendingAddress_ = value;
  }
  private void mergePendingAddress(OrderAddress value) {
    value.getClass();
    if (pendingAddress_ != null &&
        pendingAddress_ != OrderAddress.getDefaultInstance()) {
      pendingAddress_ =
        OrderAddress.newBuilder(pendingAddress_).mergeFrom(value).buildPartial();
    } else {
      pendingAddress_ = value;
    }
  }
  private void clearPendingAddress() {
    pendingAddress_ = null;
  }

  public static final int STATUS_FIELD_NUMBER = 7;
  private int status_;
  @Override
  public int getStatus() {
    return status_;
  }
  private void setStatus(int value) {
    status_ = value;
  }
  private void clearStatus() {
    status_ = 0;
  }

  public static final int MODIFY_ENABLE_FIELD_NUMBER = 8;
  private boolean modifyEnable_;
  @Override
  public boolean getModifyEnable() {
    return modifyEnable_;
  }
  private void setModifyEnable(boolean value) {
    modifyEnable_ = value;
  }
  private void clearModifyEnable() {
    modifyEnable_ = false;
  }

  public static AddressModifyBaseInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AddressModifyBaseInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AddressModifyBaseInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(AddressModifyBaseInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AddressModifyBaseInfo, Builder> implements
      AddressModifyBaseInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean getCanModify() {
      return instance.getCanModify();
    }
    public Builder setCanModify(boolean value) {
      copyOnWrite();
      instance.setCanModify(value);
      return this;
    }
    public Builder clearCanModify() {
      copyOnWrite();
      instance.clearCanModify();
      return this;
    }

    @Override
    public String getTip() {
      return instance.getTip();
    }
    @Override
    public ByteString getTipBytes() {
      return instance.getTipBytes();
    }
    public Builder setTipBytes(ByteString value) {
      copyOnWrite();
      instance.setTipBytes(value);
      return this;
    }
    public Builder setTip(String value) {
      copyOnWrite();
      instance.setTip(value);
      return this;
    }
    public Builder clearTip() {
      copyOnWrite();
      instance.clearTip();
      return this;
    }

    @Override
    public int getModifyTimes() {
      return instance.getModifyTimes();
    }
    public Builder setModifyTimes(int value) {
      copyOnWrite();
      instance.setModifyTimes(value);
      return this;
    }
    public Builder clearModifyTimes() {
      copyOnWrite();
      instance.clearModifyTimes();
      return this;
    }

    @Override
    public String getTicketUrl() {
      return instance.getTicketUrl();
    }
    @Override
    public ByteString getTicketUrlBytes() {
      return instance.getTicketUrlBytes();
    }
    public Builder setTicketUrlBytes(ByteString value) {
      copyOnWrite();
      instance.setTicketUrlBytes(value);
      return this;
    }
    public Builder setTicketUrl(String value) {
      copyOnWrite();
      instance.setTicketUrl(value);
      return this;
    }
    public Builder clearTicketUrl() {
      copyOnWrite();
      instance.clearTicketUrl();
      return this;
    }

    @Override
    public String getTicketId() {
      return instance.getTicketId();
    }
    @Override
    public ByteString getTicketIdBytes() {
      return instance.getTicketIdBytes();
    }
    public Builder setTicketIdBytes(ByteString value) {
      copyOnWrite();
      instance.setTicketIdBytes(value);
      return this;
    }
    public Builder setTicketId(String value) {
      copyOnWrite();
      instance.setTicketId(value);
      return this;
    }
    public Builder clearTicketId() {
      copyOnWrite();
      instance.clearTicketId();
      return this;
    }

    @Override
    public boolean hasPendingAddress() {
      return instance.hasPendingAddress();
    }
    @Override
    public OrderAddress getPendingAddress() {
      return instance.getPendingAddress();
    }
    public Builder setPendingAddress(OrderAddress value) {
      copyOnWrite();
      instance.setPendingAddress(value);
      return this;
    }
    public Builder setPendingAddress(
        OrderAddress.Builder builderForValue) {
      copyOnWrite();
      instance.setPendingAddress(builderForValue.build());
      return this;
    }
    public Builder mergePendingAddress(OrderAddress value) {
      copyOnWrite();
      instance.mergePendingAddress(value);
      return this;
    }
    public Builder clearPendingAddress() {
      copyOnWrite();
      instance.clearPendingAddress();
      return this;
    }

    @Override
    public int getStatus() {
      return instance.getStatus();
    }
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    @Override
    public boolean getModifyEnable() {
      return instance.getModifyEnable();
    }
    public Builder setModifyEnable(boolean value) {
      copyOnWrite();
      instance.setModifyEnable(value);
      return this;
    }
    public Builder clearModifyEnable() {
      copyOnWrite();
      instance.clearModifyEnable();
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
        return new AddressModifyBaseInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "canModify_",
              "tip_",
              "modifyTimes_",
              "ticketUrl_",
              "ticketId_",
              "pendingAddress_",
              "status_",
              "modifyEnable_",
          };
          String info =
              "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0007" +
              "\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0009\u0007\u0004\u0008\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AddressModifyBaseInfo> parser = PARSER;
        if (parser == null) {
          synchronized (AddressModifyBaseInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AddressModifyBaseInfo>(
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

  private static final AddressModifyBaseInfo DEFAULT_INSTANCE;
  static {
    AddressModifyBaseInfo defaultInstance = new AddressModifyBaseInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AddressModifyBaseInfo.class, defaultInstance);
  }

  public static AddressModifyBaseInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AddressModifyBaseInfo> PARSER;

  public static Parser<AddressModifyBaseInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
