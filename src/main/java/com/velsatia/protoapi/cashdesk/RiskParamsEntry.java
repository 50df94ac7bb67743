package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class RiskParamsEntry extends
    GeneratedMessageLite<RiskParamsEntry, RiskParamsEntry.Builder> implements
    RiskParamsEntryOrBuilder {
  private RiskParamsEntry() {
  }

  public static final int RISK_TOOL_FIELD_NUMBER = 1;
  private String riskTool_ = "";
  @Override
  public String getRiskTool() {
    return riskTool_;
  }
  @Override
  public ByteString getRiskToolBytes() {
    return ByteString.copyFromUtf8(riskTool_);
  }
  private void setRiskTool(String value) {
    value.getClass();
    riskTool_ = value;
  }
  private void clearRiskTool() {
    riskTool_ = getDefaultInstance().getRiskTool();
  }
  private void setRiskToolBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    riskTool_ = value.toStringUtf8();
  }

  public static final int SESSION_ID_FIELD_NUMBER = 2;
  private String sessionId_ = "";
  @Override
  public String getSessionId() {
    return sessionId_;
  }
  @Override
  public ByteString getSessionIdBytes() {
    return ByteString.copyFromUtf8(sessionId_);
  }
  private void setSessionId(String value) {
    value.getClass();
    sessionId_ = value;
  }
  private void clearSessionId() {
    sessionId_ = getDefaultInstance().getSessionId();
  }
  private void setSessionIdBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    sessionId_ = value.toStringUtf8();
  }

  public static final int ACCOUNT_NAME_FIELD_NUMBER = 3;
  private String accountName_ = "";
  @Override
  public String getAccountName() {
    return accountName_;
  }
  @Override
  public ByteString getAccountNameBytes() {
    return ByteString.copyFromUtf8(accountName_);
  }
  private void setAccountName(String value) {
    value.getClass();
    accountName_ = value;
  }
  private void clearAccountName() {
    accountName_ = getDefaultInstance().getAccountName();
  }
  private void setAccountNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    accountName_ = value.toStringUtf8();
  }

  public static RiskParamsEntry parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RiskParamsEntry parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RiskParamsEntry parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(RiskParamsEntry prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RiskParamsEntry, Builder> implements
      RiskParamsEntryOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getRiskTool() {
      return instance.getRiskTool();
    }
    @Override
    public ByteString getRiskToolBytes() {
      return instance.getRiskToolBytes();
    }
    public Builder setRiskToolBytes(ByteString value) {
      copyOnWrite();
      instance.setRiskToolBytes(value);
      return this;
    }
    public Builder setRiskTool(String value) {
      copyOnWrite();
      instance.setRiskTool(value);
      return this;
    }
    public Builder clearRiskTool() {
      copyOnWrite();
      instance.clearRiskTool();
      return this;
    }

    @Override
    public String getSessionId() {
      return instance.getSessionId();
    }
    @Override
    public ByteString getSessionIdBytes() {
      return instance.getSessionIdBytes();
    }
    public Builder setSessionIdBytes(ByteString value) {
      copyOnWrite();
      instance.setSessionIdBytes(value);
      return this;
    }
    public Builder setSessionId(String value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }
    public Builder clearSessionId() {
      copyOnWrite();
      instance.clearSessionId();
      return this;
    }

    @Override
    public String getAccountName() {
      return instance.getAccountName();
    }
    @Override
    public ByteString getAccountNameBytes() {
      return instance.getAccountNameBytes();
    }
    public Builder setAccountNameBytes(ByteString value) {
      copyOnWrite();
      instance.setAccountNameBytes(value);
      return this;
    }
    public Builder setAccountName(String value) {
      copyOnWrite();
      instance.setAccountName(value);
      return this;
    }
    public Builder clearAccountName() {
      copyOnWrite();
      instance.clearAccountName();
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
        return new RiskParamsEntry();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "riskTool_",
              "sessionId_",
              "accountName_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RiskParamsEntry> parser = PARSER;
        if (parser == null) {
          synchronized (RiskParamsEntry.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RiskParamsEntry>(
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

  private static final RiskParamsEntry DEFAULT_INSTANCE;
  static {
    RiskParamsEntry defaultInstance = new RiskParamsEntry();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RiskParamsEntry.class, defaultInstance);
  }

  public static RiskParamsEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RiskParamsEntry> PARSER;

  public static Parser<RiskParamsEntry> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
