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

public final class DisplayText extends
    GeneratedMessageLite<DisplayText, DisplayText.Builder> implements
    DisplayTextOrBuilder {
  private DisplayText() {
  }

  public static final int NAME_FIELD_NUMBER = 1;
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

  public static final int VALUE_FIELD_NUMBER = 2;
  private String value_ = "";
  @Override
  public String getValue() {
    return value_;
  }
  @Override
  public ByteString getValueBytes() {
    return ByteString.copyFromUtf8(value_);
  }
  private void setValue(String value) {
    value.getClass();
    value_ = value;
  }
  private void clearValue() {
    value_ = getDefaultInstance().getValue();
  }
  private void setValueBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    value_ = value.toStringUtf8();
  }

  public static final int ORIGIN_VALUE_FIELD_NUMBER = 3;
  private String originValue_ = "";
  @Override
  public String getOriginValue() {
    return originValue_;
  }
  @Override
  public ByteString getOriginValueBytes() {
    return ByteString.copyFromUtf8(originValue_);
  }
  private void setOriginValue(String value) {
    value.getClass();
    originValue_ = value;
  }
  private void clearOriginValue() {
    originValue_ = getDefaultInstance().getOriginValue();
  }
  private void setOriginValueBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    originValue_ = value.toStringUtf8();
  }

  public static final int TAG_FIELD_NUMBER = 4;
  private long tag_;
  @Override
  public long getTag() {
    return tag_;
  }
  private void setTag(long value) {
    tag_ = value;
  }
  private void clearTag() {
    tag_ = 0L;
  }

  public static final int AMOUNT_FIELD_NUMBER = 5;
  private double amount_;
  @Override
  public double getAmount() {
    return amount_;
  }
  private void setAmount(double value) {
    amount_ = value;
  }
  private void clearAmount() {
    amount_ = 0D;
  }

  public static final int FEE_TYPE_FIELD_NUMBER = 6;
  private int feeType_;
  @Override
  public int getFeeTypeValue() {
    return feeType_;
  }
  @Override
  public DisplayFeeTypeEnum getFeeType() {
    DisplayFeeTypeEnum result = DisplayFeeTypeEnum.forNumber(feeType_);
    return result == null ? DisplayFeeTypeEnum.UNRECOGNIZED : result;
  }
  private void setFeeTypeValue(int value) {
    feeType_ = value;
  }
  private void setFeeType(DisplayFeeTypeEnum value) {
    feeType_ = value.getNumber();
  }
  private void clearFeeType() {
    feeType_ = 0;
  }

  public static final int TIP_FIELD_NUMBER = 7;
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

  public static final int SELECTED_FIELD_NUMBER = 8;
  private boolean selected_;
  @Override
  public boolean getSelected() {
    return selected_;
  }
  private void setSelected(boolean value) {
    selected_ = value;
  }
  private void clearSelected() {
    selected_ = false;
  }

  public static final int CHILDREN_FIELD_NUMBER = 9;
  private Internal.ProtobufList<DisplayText> children_ = emptyProtobufList();
  @Override
  public List<DisplayText> getChildrenList() {
    return children_;
  }
  public List<? extends DisplayTextOrBuilder>
      getChildrenOrBuilderList() {
    return children_;
  }
  @Override
  public int getChildrenCount() {
    return children_.size();
  }
  @Override
  public DisplayText getChildren(int index) {
    return children_.get(index);
  }
  public DisplayTextOrBuilder getChildrenOrBuilder(
      int index) {
    return children_.get(index);
  }
  private void ensureChildrenIsMutable() {
    Internal.ProtobufList<DisplayText> tmp = children_;
    if (!tmp.isModifiable()) {
      children_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setChildren(
      int index, DisplayText value) {
    value.getClass();
    ensureChildrenIsMutable();
    children_.set(index, value);
  }
  private void addChildren(DisplayText value) {
    value.getClass();
    ensureChildrenIsMutable();
    children_.add(value);
  }
  private void addChildren(
      int index, DisplayText value) {
    value.getClass();
    ensureChildrenIsMutable();
    children_.add(index, value);
  }
  private void addAllChildren(
      Iterable<? extends DisplayText> values) {
    ensureChildrenIsMutable();
    AbstractMessageLite.addAll(
        values, children_);
  }
  private void clearChildren() {
    children_ = emptyProtobufList();
  }
  private void removeChildren(int index) {
    ensureChildrenIsMutable();
    children_.remove(index);
  }

  public static DisplayText parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DisplayText parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DisplayText parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(DisplayText prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DisplayText, Builder> implements
      DisplayTextOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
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
    public String getValue() {
      return instance.getValue();
    }
    @Override
    public ByteString getValueBytes() {
      return instance.getValueBytes();
    }
    public Builder setValueBytes(ByteString value) {
      copyOnWrite();
      instance.setValueBytes(value);
      return this;
    }
    public Builder setValue(String value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    public Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }

    @Override
    public String getOriginValue() {
      return instance.getOriginValue();
    }
    @Override
    public ByteString getOriginValueBytes() {
      return instance.getOriginValueBytes();
    }
    public Builder setOriginValueBytes(ByteString value) {
      copyOnWrite();
      instance.setOriginValueBytes(value);
      return this;
    }
    public Builder setOriginValue(String value) {
      copyOnWrite();
      instance.setOriginValue(value);
      return this;
    }
    public Builder clearOriginValue() {
      copyOnWrite();
      instance.clearOriginValue();
      return this;
    }

    @Override
    public long getTag() {
      return instance.getTag();
    }
    public Builder setTag(long value) {
      copyOnWrite();
      instance.setTag(value);
      return this;
    }
    public Builder clearTag() {
      copyOnWrite();
      instance.clearTag();
      return this;
    }

    @Override
    public double getAmount() {
      return instance.getAmount();
    }
    public Builder setAmount(double value) {
      copyOnWrite();
      instance.setAmount(value);
      return this;
    }
    public Builder clearAmount() {
      copyOnWrite();
      instance.clearAmount();
      return this;
    }

    @Override
    public int getFeeTypeValue() {
      return instance.getFeeTypeValue();
    }
    @Override
    public DisplayFeeTypeEnum getFeeType() {
      return instance.getFeeType();
    }
    public Builder setFeeTypeValue(int value) {
      copyOnWrite();
      instance.setFeeTypeValue(value);
      return this;
    }
    public Builder setFeeType(DisplayFeeTypeEnum value) {
      copyOnWrite();
      instance.setFeeType(value);
      return this;
    }
    public Builder clearFeeType() {
      copyOnWrite();
      instance.clearFeeType();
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
    public boolean getSelected() {
      return instance.getSelected();
    }
    public Builder setSelected(boolean value) {
      copyOnWrite();
      instance.setSelected(value);
      return this;
    }
    public Builder clearSelected() {
      copyOnWrite();
      instance.clearSelected();
      return this;
    }

    @Override
    public List<DisplayText> getChildrenList() {
      return Collections.unmodifiableList(
          instance.getChildrenList());
    }
    @Override
    public int getChildrenCount() {
      return instance.getChildrenCount();
    }
    @Override
    public DisplayText getChildren(int index) {
      return instance.getChildren(index);
    }
    public Builder setChildren(
        int index, DisplayText value) {
      copyOnWrite();
      instance.setChildren(index, value);
      return this;
    }
    public Builder setChildren(
        int index, DisplayText.Builder builderForValue) {
      copyOnWrite();
      instance.setChildren(index,
          builderForValue.build());
      return this;
    }
    public Builder addChildren(DisplayText value) {
      copyOnWrite();
      instance.addChildren(value);
      return this;
    }
    public Builder addChildren(
        int index, DisplayText value) {
      copyOnWrite();
      instance.addChildren(index, value);
      return this;
    }
    public Builder addChildren(
        DisplayText.Builder builderForValue) {
      copyOnWrite();
      instance.addChildren(builderForValue.build());
      return this;
    }
    public Builder addAllChildren(
        Iterable<? extends DisplayText> values) {
      copyOnWrite();
      instance.addAllChildren(values);
      return this;
    }
    public Builder clearChildren() {
      copyOnWrite();
      instance.clearChildren();
      return this;
    }
    public Builder removeChildren(int index) {
      copyOnWrite();
      instance.removeChildren(index);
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
        return new DisplayText();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "name_",
              "value_",
              "originValue_",
              "tag_",
              "amount_",
              "feeType_",
              "tip_",
              "selected_",
              "children_",
              DisplayText.class,
          };
          String info =
              "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0001\u0000\u0001\u0208" +
              "\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0000\u0006\u000c\u0007\u0208" +
              "\u0008\u0007\u0009\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DisplayText> parser = PARSER;
        if (parser == null) {
          synchronized (DisplayText.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DisplayText>(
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

  private static final DisplayText DEFAULT_INSTANCE;
  static {
    DisplayText defaultInstance = new DisplayText();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DisplayText.class, defaultInstance);
  }

  public static DisplayText getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DisplayText> PARSER;

  public static Parser<DisplayText> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
