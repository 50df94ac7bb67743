package com.velsatia.protoapi.address;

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

public final class CustomerAddressInfo extends
    GeneratedMessageLite<CustomerAddressInfo, CustomerAddressInfo.Builder> implements
    CustomerAddressInfoOrBuilder {
  private CustomerAddressInfo() {
    availableAddressList_ = GeneratedMessageLite.emptyProtobufList();
    unavailableAddressList_ = GeneratedMessageLite.emptyProtobufList();
  }

  public static final int AVAILABLEADDRESSLIST_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Address> availableAddressList_;

  @Override
  public int getAvailableAddressListCount() {
    return availableAddressList_.size();
  }

  @Override
  public Address getAvailableAddressList(int index) {
    return availableAddressList_.get(index);
  }


  @Override
  public List<Address> getAvailableAddressListList() {
    return availableAddressList_;
  }

  public List<? extends AddressOrBuilder> getAvailableAddressListOrBuilderList() {
    return availableAddressList_;
  }

  public AddressOrBuilder getAvailableAddressListOrBuilder(int index) {
    return availableAddressList_.get(index);
  }

  private void ensureAvailableAddressListIsMutable() {
    if (!availableAddressList_.isModifiable()) {
      availableAddressList_ = GeneratedMessageLite.mutableCopy(availableAddressList_);
    }
  }

  private void setAvailableAddressList(int index, Address value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAvailableAddressListIsMutable();
    availableAddressList_.set(index, value);
  }
  private void addAvailableAddressList(Address value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAvailableAddressListIsMutable();
    availableAddressList_.add(value);
  }
  private void addAvailableAddressList(int index, Address value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAvailableAddressListIsMutable();
    availableAddressList_.add(index, value);
  }
  private void addAllAvailableAddressList(
      Iterable<? extends Address> values) {
    ensureAvailableAddressListIsMutable();
    AbstractMessageLite.addAll(
        values, availableAddressList_);
  }
  private void clearAvailableAddressList() {
    availableAddressList_ = GeneratedMessageLite.emptyProtobufList();
  }
  private void removeAvailableAddressList(int index) {
    ensureAvailableAddressListIsMutable();
    availableAddressList_.remove(index);
  }

  public static final int UNAVAILABLEADDRESSLIST_FIELD_NUMBER = 2;
  private Internal.ProtobufList<Address> unavailableAddressList_;

  @Override
  public int getUnavailableAddressListCount() {
    return unavailableAddressList_.size();
  }

  @Override
  public Address getUnavailableAddressList(int index) {
    return unavailableAddressList_.get(index);
  }


  @Override
  public List<Address> getUnavailableAddressListList() {
    return unavailableAddressList_;
  }

  public List<? extends AddressOrBuilder> getUnavailableAddressListOrBuilderList() {
    return unavailableAddressList_;
  }

  public AddressOrBuilder getUnavailableAddressListOrBuilder(int index) {
    return unavailableAddressList_.get(index);
  }

  private void ensureUnavailableAddressListIsMutable() {
    if (!unavailableAddressList_.isModifiable()) {
      unavailableAddressList_ = GeneratedMessageLite.mutableCopy(unavailableAddressList_);
    }
  }

  private void setUnavailableAddressList(int index, Address value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureUnavailableAddressListIsMutable();
    unavailableAddressList_.set(index, value);
  }
  private void addUnavailableAddressList(Address value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureUnavailableAddressListIsMutable();
    unavailableAddressList_.add(value);
  }
  private void addUnavailableAddressList(int index, Address value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureUnavailableAddressListIsMutable();
    unavailableAddressList_.add(index, value);
  }
  private void addAllUnavailableAddressList(
      Iterable<? extends Address> values) {
    ensureUnavailableAddressListIsMutable();
    AbstractMessageLite.addAll(
        values, unavailableAddressList_);
  }
  private void clearUnavailableAddressList() {
    unavailableAddressList_ = GeneratedMessageLite.emptyProtobufList();
  }
  private void removeUnavailableAddressList(int index) {
    ensureUnavailableAddressListIsMutable();
    unavailableAddressList_.remove(index);
  }

  public static CustomerAddressInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CustomerAddressInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomerAddressInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CustomerAddressInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomerAddressInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CustomerAddressInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomerAddressInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CustomerAddressInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustomerAddressInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomerAddressInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustomerAddressInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomerAddressInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CustomerAddressInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CustomerAddressInfo, Builder> implements
      CustomerAddressInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getAvailableAddressListCount() {
      return instance.getAvailableAddressListCount();
    }
    @Override
    public Address getAvailableAddressList(int index) {
      return instance.getAvailableAddressList(index);
    }
    @Override
    public List<Address> getAvailableAddressListList() {
      return Collections.unmodifiableList(
          instance.getAvailableAddressListList());
    }
    public Builder setAvailableAddressList(
        int index, Address value) {
      copyOnWrite();
      instance.setAvailableAddressList(index, value);
      return this;
    }
    public Builder setAvailableAddressList(
        int index, Address.Builder builderForValue) {
      copyOnWrite();
      instance.setAvailableAddressList(index,
          builderForValue.build());
      return this;
    }
    public Builder addAvailableAddressList(Address value) {
      copyOnWrite();
      instance.addAvailableAddressList(value);
      return this;
    }
    public Builder addAvailableAddressList(
        int index, Address value) {
      copyOnWrite();
      instance.addAvailableAddressList(index, value);
      return this;
    }
    public Builder addAvailableAddressList(
        Address.Builder builderForValue) {
      copyOnWrite();
      instance.addAvailableAddressList(builderForValue.build());
      return this;
    }
    public Builder addAvailableAddressList(
        int index, Address.Builder builderForValue) {
      copyOnWrite();
      instance.addAvailableAddressList(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllAvailableAddressList(
        Iterable<? extends Address> values) {
      copyOnWrite();
      instance.addAllAvailableAddressList(values);
      return this;
    }
    public Builder clearAvailableAddressList() {
      copyOnWrite();
      instance.clearAvailableAddressList();
      return this;
    }
    public Builder removeAvailableAddressList(int index) {
      copyOnWrite();
      instance.removeAvailableAddressList(index);
      return this;
    }

    @Override
    public int getUnavailableAddressListCount() {
      return instance.getUnavailableAddressListCount();
    }
    @Override
    public Address getUnavailableAddressList(int index) {
      return instance.getUnavailableAddressList(index);
    }
    @Override
    public List<Address> getUnavailableAddressListList() {
      return Collections.unmodifiableList(
          instance.getUnavailableAddressListList());
    }
    public Builder setUnavailableAddressList(
        int index, Address value) {
      copyOnWrite();
      instance.setUnavailableAddressList(index, value);
      return this;
    }
    public Builder setUnavailableAddressList(
        int index, Address.Builder builderForValue) {
      copyOnWrite();
      instance.setUnavailableAddressList(index,
          builderForValue.build());
      return this;
    }
    public Builder addUnavailableAddressList(Address value) {
      copyOnWrite();
      instance.addUnavailableAddressList(value);
      return this;
    }
    public Builder addUnavailableAddressList(
        int index, Address value) {
      copyOnWrite();
      instance.addUnavailableAddressList(index, value);
      return this;
    }
    public Builder addUnavailableAddressList(
        Address.Builder builderForValue) {
      copyOnWrite();
      instance.addUnavailableAddressList(builderForValue.build());
      return this;
    }
    public Builder addUnavailableAddressList(
        int index, Address.Builder builderForValue) {
      copyOnWrite();
      instance.addUnavailableAddressList(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllUnavailableAddressList(
        Iterable<? extends Address> values) {
      copyOnWrite();
      instance.addAllUnavailableAddressList(values);
      return this;
    }
    public Builder clearUnavailableAddressList() {
      copyOnWrite();
      instance.clearUnavailableAddressList();
      return this;
    }
    public Builder removeUnavailableAddressList(int index) {
      copyOnWrite();
      instance.removeUnavailableAddressList(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CustomerAddressInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "availableAddressList_",
            Address.class,
            "unavailableAddressList_",
            Address.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002" +
              "\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CustomerAddressInfo> parser = PARSER;
        if (parser == null) {
          synchronized (CustomerAddressInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CustomerAddressInfo>(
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


  private static final CustomerAddressInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CustomerAddressInfo();
    GeneratedMessageLite.registerDefaultInstance(
      CustomerAddressInfo.class, DEFAULT_INSTANCE);
  }

  public static CustomerAddressInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CustomerAddressInfo> PARSER;

  public static com.google.protobuf.Parser<CustomerAddressInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
