package com.velsatia.protoapi.order;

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

public final class DesignLayerVo extends GeneratedMessageLite<DesignLayerVo, DesignLayerVo.Builder> implements DesignLayerVoOrBuilder {
    public static final int DISPLAYGROUP_FIELD_NUMBER = 1;
    public static final int EFFECTIMAGEURLS_FIELD_NUMBER = 3;
    public static final int MATERIAL_FIELD_NUMBER = 2;
    private static final DesignLayerVo DEFAULT_INSTANCE;
    private static volatile Parser<DesignLayerVo> PARSER;
    private int displayGroup_;
    private MaterialVo material_;
    private Internal.ProtobufList<String> effectImageUrls_ = GeneratedMessageLite.emptyProtobufList();

    private DesignLayerVo() {
    }

    private void setDisplayGroup(int value) {
        this.displayGroup_ = value;
    }

    private void clearDisplayGroup() {
        this.displayGroup_ = 0;
    }

    @Override // com.velsatia.protoapi.order.DesignLayerVoOrBuilder
    public int getDisplayGroup() {
        return this.displayGroup_;
    }

    private void setMaterial(MaterialVo value) {
        value.getClass();
        this.material_ = value;
    }

    @Override // com.velsatia.protoapi.order.DesignLayerVoOrBuilder
    public boolean hasMaterial() {
        return this.material_ != null;
    }

    @Override // com.velsatia.protoapi.order.DesignLayerVoOrBuilder
    public MaterialVo getMaterial() {
        MaterialVo materialVo = this.material_;
        return materialVo == null ? MaterialVo.getDefaultInstance() : materialVo;
    }

    private void mergeMaterial(MaterialVo value) {
        value.getClass();
        MaterialVo materialVo = this.material_;
        if (materialVo == null || materialVo == MaterialVo.getDefaultInstance()) {
            this.material_ = value;
        } else {
            this.material_ = MaterialVo.newBuilder(this.material_).mergeFrom(value).buildPartial();
        }
    }

    private void clearMaterial() {
        this.material_ = null;
    }

    @Override // com.velsatia.protoapi.order.DesignLayerVoOrBuilder
    public List<String> getEffectImageUrlsList() {
        return this.effectImageUrls_;
    }

    @Override // com.velsatia.protoapi.order.DesignLayerVoOrBuilder
    public int getEffectImageUrlsCount() {
        return this.effectImageUrls_.size();
    }

    @Override // com.velsatia.protoapi.order.DesignLayerVoOrBuilder
    public String getEffectImageUrls(int index) {
        return this.effectImageUrls_.get(index);
    }

    @Override // com.velsatia.protoapi.order.DesignLayerVoOrBuilder
    public ByteString getEffectImageUrlsBytes(int index) {
        return ByteString.copyFromUtf8(this.effectImageUrls_.get(index));
    }

    private void setEffectImageUrls(int index, String value) {
        value.getClass();
        ensureEffectImageUrlsIsMutable();
        this.effectImageUrls_.set(index, value);
    }

    private void addEffectImageUrls(String value) {
        value.getClass();
        ensureEffectImageUrlsIsMutable();
        this.effectImageUrls_.add(value);
    }

    private void addAllEffectImageUrls(Iterable<String> values) {
        ensureEffectImageUrlsIsMutable();
        AbstractMessageLite.addAll(values, this.effectImageUrls_);
    }

    private void clearEffectImageUrls() {
        this.effectImageUrls_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addEffectImageUrlsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureEffectImageUrlsIsMutable();
        this.effectImageUrls_.add(value.toStringUtf8());
    }

    private void ensureEffectImageUrlsIsMutable() {
        if (!this.effectImageUrls_.isModifiable()) {
            this.effectImageUrls_ = GeneratedMessageLite.mutableCopy(this.effectImageUrls_);
        }
    }

    public static DesignLayerVo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DesignLayerVo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DesignLayerVo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DesignLayerVo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DesignLayerVo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DesignLayerVo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DesignLayerVo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DesignLayerVo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DesignLayerVo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DesignLayerVo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DesignLayerVo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DesignLayerVo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DesignLayerVo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DesignLayerVo, Builder> implements DesignLayerVoOrBuilder {
        public Builder(int ignored) {
            this();
        }

        private Builder() {
            super(DesignLayerVo.builderPrototype());
        }

        @Override // com.velsatia.protoapi.order.DesignLayerVoOrBuilder
        public int getDisplayGroup() {
            return this.instance.getDisplayGroup();
        }

        public Builder setDisplayGroup(int value) {
            copyOnWrite();
            DesignLayerVo.setDisplayGroup2(value, this.instance);
            return this;
        }

        public Builder clearDisplayGroup() {
            copyOnWrite();
            DesignLayerVo.clearDisplayGroup2(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.order.DesignLayerVoOrBuilder
        public boolean hasMaterial() {
            return this.instance.hasMaterial();
        }

        @Override // com.velsatia.protoapi.order.DesignLayerVoOrBuilder
        public MaterialVo getMaterial() {
            return this.instance.getMaterial();
        }

        public Builder setMaterial(MaterialVo value) {
            copyOnWrite();
            DesignLayerVo.setMaterial2(this.instance, value);
            return this;
        }

        public Builder setMaterial(MaterialVo.Builder builderForValue) {
            copyOnWrite();
            DesignLayerVo.setMaterial2(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeMaterial(MaterialVo value) {
            copyOnWrite();
            DesignLayerVo.mergeMaterial2(this.instance, value);
            return this;
        }

        public Builder clearMaterial() {
            copyOnWrite();
            DesignLayerVo.clearMaterial2(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.order.DesignLayerVoOrBuilder
        public List<String> getEffectImageUrlsList() {
            return Collections.unmodifiableList(((DesignLayerVo) this.instance).getEffectImageUrlsList());
        }

        @Override // com.velsatia.protoapi.order.DesignLayerVoOrBuilder
        public int getEffectImageUrlsCount() {
            return this.instance.getEffectImageUrlsCount();
        }

        @Override // com.velsatia.protoapi.order.DesignLayerVoOrBuilder
        public String getEffectImageUrls(int index) {
            return this.instance.getEffectImageUrls(index);
        }

        @Override // com.velsatia.protoapi.order.DesignLayerVoOrBuilder
        public ByteString getEffectImageUrlsBytes(int index) {
            return this.instance.getEffectImageUrlsBytes(index);
        }

        public Builder setEffectImageUrls(int index, String value) {
            copyOnWrite();
            DesignLayerVo.setEffectImageUrls2(this.instance, index, value);
            return this;
        }

        public Builder addEffectImageUrls(String value) {
            copyOnWrite();
            DesignLayerVo.addEffectImageUrls2(this.instance, value);
            return this;
        }

        public Builder addAllEffectImageUrls(Iterable<String> values) {
            copyOnWrite();
            DesignLayerVo.addAllEffectImageUrls2(this.instance, values);
            return this;
        }

        public Builder clearEffectImageUrls() {
            copyOnWrite();
            DesignLayerVo.clearEffectImageUrls2(this.instance);
            return this;
        }

        public Builder addEffectImageUrlsBytes(ByteString value) {
            copyOnWrite();
            DesignLayerVo.addEffectImageUrlsBytes2(this.instance, value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DesignLayerVo();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0004\u0002\t\u0003\u021a", new Object[]{"displayGroup_", "material_", "effectImageUrls_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DesignLayerVo> parser = PARSER;
                if (parser == null) {
                    synchronized (DesignLayerVo.class) {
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

    public static void setDisplayGroup2(int value, DesignLayerVo designLayerVo) {
        designLayerVo.setDisplayGroup(value);
    }

    public static void clearDisplayGroup2(DesignLayerVo designLayerVo) {
        designLayerVo.clearDisplayGroup();
    }

    public static void setMaterial2(DesignLayerVo designLayerVo, MaterialVo materialVo) {
        designLayerVo.setMaterial(materialVo);
    }

    public static void mergeMaterial2(DesignLayerVo designLayerVo, MaterialVo materialVo) {
        designLayerVo.mergeMaterial(materialVo);
    }

    public static void clearMaterial2(DesignLayerVo designLayerVo) {
        designLayerVo.clearMaterial();
    }

    public static void setEffectImageUrls2(DesignLayerVo designLayerVo, int index, String value) {
        designLayerVo.setEffectImageUrls(index, value);
    }

    public static void addEffectImageUrls2(DesignLayerVo designLayerVo, String value) {
        designLayerVo.addEffectImageUrls(value);
    }

    public static void addAllEffectImageUrls2(DesignLayerVo designLayerVo, Iterable iterable) {
        designLayerVo.addAllEffectImageUrls(iterable);
    }

    public static void clearEffectImageUrls2(DesignLayerVo designLayerVo) {
        designLayerVo.clearEffectImageUrls();
    }

    public static void addEffectImageUrlsBytes2(DesignLayerVo designLayerVo, ByteString byteString) {
        designLayerVo.addEffectImageUrlsBytes(byteString);
    }

    public static DesignLayerVo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to new builders.
    public static DesignLayerVo builderPrototype() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DesignLayerVo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DesignLayerVo defaultInstance = new DesignLayerVo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DesignLayerVo.class, defaultInstance);
    }
}
