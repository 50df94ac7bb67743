package com.velsatia.protoapi.cashdesk;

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

public final class PayExpressNameList extends
        GeneratedMessageLite<PayExpressNameList, PayExpressNameList.Builder> implements
        PayExpressNameListOrBuilder {
    private PayExpressNameList() {
        payExpressNameList_ = emptyProtobufList();
    }
    public static final int PAYEXPRESSNAMELIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<PayExpressNameInfo> payExpressNameList_;

    @Override
    public List<PayExpressNameInfo> getPayExpressNameListList() {
        return payExpressNameList_;
    }

    public List<? extends PayExpressNameInfoOrBuilder>
    getPayExpressNameListOrBuilderList() {
        return payExpressNameList_;
    }

    @Override
    public int getPayExpressNameListCount() {
        return payExpressNameList_.size();
    }

    @Override
    public PayExpressNameInfo getPayExpressNameList(int index) {
        return payExpressNameList_.get(index);
    }

    public PayExpressNameInfoOrBuilder getPayExpressNameListOrBuilder(
            int index) {
        return payExpressNameList_.get(index);
    }
    private void ensurePayExpressNameListIsMutable() {
        Internal.ProtobufList<PayExpressNameInfo> tmp = payExpressNameList_;
        if (!tmp.isModifiable()) {
            payExpressNameList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPayExpressNameList(
            int index, PayExpressNameInfo value) {
        value.getClass();
        ensurePayExpressNameListIsMutable();
        payExpressNameList_.set(index, value);
    }

    private void addPayExpressNameList(PayExpressNameInfo value) {
        value.getClass();
        ensurePayExpressNameListIsMutable();
        payExpressNameList_.add(value);
    }

    private void addPayExpressNameList(
            int index, PayExpressNameInfo value) {
        value.getClass();
        ensurePayExpressNameListIsMutable();
        payExpressNameList_.add(index, value);
    }

    private void addAllPayExpressNameList(
            Iterable<? extends PayExpressNameInfo> values) {
        ensurePayExpressNameListIsMutable();
        AbstractMessageLite.addAll(
                values, payExpressNameList_);
    }

    private void clearPayExpressNameList() {
        payExpressNameList_ = emptyProtobufList();
    }

    private void removePayExpressNameList(int index) {
        ensurePayExpressNameListIsMutable();
        payExpressNameList_.remove(index);
    }

    public static PayExpressNameList parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PayExpressNameList parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayExpressNameList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PayExpressNameList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayExpressNameList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PayExpressNameList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayExpressNameList parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PayExpressNameList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PayExpressNameList parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PayExpressNameList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayExpressNameList parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PayExpressNameList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PayExpressNameList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<PayExpressNameList, Builder> implements
            PayExpressNameListOrBuilder {
        // Construct using com.velsatia.protoapi.cashdesk.PayExpressNameList.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<PayExpressNameInfo> getPayExpressNameListList() {
            return Collections.unmodifiableList(
                    instance.getPayExpressNameListList());
        }

        @Override
        public int getPayExpressNameListCount() {
            return instance.getPayExpressNameListCount();
        }

        @Override
        public PayExpressNameInfo getPayExpressNameList(int index) {
            return instance.getPayExpressNameList(index);
        }

        public Builder setPayExpressNameList(
                int index, PayExpressNameInfo value) {
            copyOnWrite();
            instance.setPayExpressNameList(index, value);
            return this;
        }

        public Builder setPayExpressNameList(
                int index, PayExpressNameInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setPayExpressNameList(index,
                    builderForValue.build());
            return this;
        }

        public Builder addPayExpressNameList(PayExpressNameInfo value) {
            copyOnWrite();
            instance.addPayExpressNameList(value);
            return this;
        }

        public Builder addPayExpressNameList(
                int index, PayExpressNameInfo value) {
            copyOnWrite();
            instance.addPayExpressNameList(index, value);
            return this;
        }

        public Builder addPayExpressNameList(
                PayExpressNameInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addPayExpressNameList(builderForValue.build());
            return this;
        }

        public Builder addPayExpressNameList(
                int index, PayExpressNameInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addPayExpressNameList(index, builderForValue.build());
            return this;
        }

        public Builder addAllPayExpressNameList(
                Iterable<? extends PayExpressNameInfo> values) {
            copyOnWrite();
            instance.addAllPayExpressNameList(values);
            return this;
        }

        public Builder clearPayExpressNameList() {
            copyOnWrite();
            instance.clearPayExpressNameList();
            return this;
        }

        public Builder removePayExpressNameList(int index) {
            copyOnWrite();
            instance.removePayExpressNameList(index);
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
                return new PayExpressNameList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "payExpressNameList_",
                        PayExpressNameInfo.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PayExpressNameList> parser = PARSER;
                if (parser == null) {
                    synchronized (PayExpressNameList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PayExpressNameList>(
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


    private static final PayExpressNameList DEFAULT_INSTANCE;
    static {
        PayExpressNameList defaultInstance = new PayExpressNameList();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PayExpressNameList.class, defaultInstance);
    }

    public static PayExpressNameList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PayExpressNameList> PARSER;

    public static Parser<PayExpressNameList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
