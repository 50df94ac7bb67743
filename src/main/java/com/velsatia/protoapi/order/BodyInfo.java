package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BodyInfo extends
        GeneratedMessageLite<BodyInfo, BodyInfo.Builder> implements
        BodyInfoOrBuilder {
    private BodyInfo() {
        height_ = "";
        weight_ = "";
        waist_ = "";
        hips_ = "";
        bust_ = "";
    }

    public static final int HEIGHT_FIELD_NUMBER = 1;
    private String height_;

    public static void setHeightOf(BodyInfo here, String value) {
        here.setHeight(value);
    }

    public static void clearHeightOf(BodyInfo here) {
        here.clearHeight();
    }

    public static void setHeightBytesOf(BodyInfo here, ByteString value) {
        here.setHeightBytes(value);
    }

    /**
     * @return The height.
     */
    public String getHeight() {
        return height_;
    }

    /**
     * @return The bytes for height.
     */
    public ByteString getHeightBytes() {
        return ByteString.copyFromUtf8(height_);
    }

    /**
     * @param value The height to set.
     */
    private void setHeight(String value) {
        value.getClass();
        height_ = value;
    }

    private void clearHeight() {
        height_ = getDefaultInstance().getHeight();
    }

    /**
     * @param value The bytes for height to set.
     */
    private void setHeightBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        height_ = value.toStringUtf8();
    }

    public static final int WEIGHT_FIELD_NUMBER = 2;
    private String weight_;

    public static void setWeightOf(BodyInfo here, String value) {
        here.setWeight(value);
    }

    public static void clearWeightOf(BodyInfo here) {
        here.clearWeight();
    }

    public static void setWeightBytesOf(BodyInfo here, ByteString value) {
        here.setWeightBytes(value);
    }

    /**
     * @return The weight.
     */
    public String getWeight() {
        return weight_;
    }

    /**
     * @return The bytes for weight.
     */
    public ByteString getWeightBytes() {
        return ByteString.copyFromUtf8(weight_);
    }

    /**
     * @param value The weight to set.
     */
    private void setWeight(String value) {
        value.getClass();
        weight_ = value;
    }

    private void clearWeight() {
        weight_ = getDefaultInstance().getWeight();
    }

    /**
     * @param value The bytes for weight to set.
     */
    private void setWeightBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        weight_ = value.toStringUtf8();
    }

    public static final int WAIST_FIELD_NUMBER = 3;
    private String waist_;

    public static void setWaistOf(BodyInfo here, String value) {
        here.setWaist(value);
    }

    public static void clearWaistOf(BodyInfo here) {
        here.clearWaist();
    }

    public static void setWaistBytesOf(BodyInfo here, ByteString value) {
        here.setWaistBytes(value);
    }

    /**
     * @return The waist.
     */
    public String getWaist() {
        return waist_;
    }

    /**
     * @return The bytes for waist.
     */
    public ByteString getWaistBytes() {
        return ByteString.copyFromUtf8(waist_);
    }

    /**
     * @param value The waist to set.
     */
    private void setWaist(String value) {
        value.getClass();
        waist_ = value;
    }

    private void clearWaist() {
        waist_ = getDefaultInstance().getWaist();
    }

    /**
     * @param value The bytes for waist to set.
     */
    private void setWaistBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        waist_ = value.toStringUtf8();
    }

    public static final int HIPS_FIELD_NUMBER = 4;
    private String hips_;

    public static void setHipsOf(BodyInfo here, String value) {
        here.setHips(value);
    }

    public static void clearHipsOf(BodyInfo here) {
        here.clearHips();
    }

    public static void setHipsBytesOf(BodyInfo here, ByteString value) {
        here.setHipsBytes(value);
    }

    /**
     * @return The hips.
     */
    public String getHips() {
        return hips_;
    }

    /**
     * @return The bytes for hips.
     */
    public ByteString getHipsBytes() {
        return ByteString.copyFromUtf8(hips_);
    }

    /**
     * @param value The hips to set.
     */
    private void setHips(String value) {
        value.getClass();
        hips_ = value;
    }

    private void clearHips() {
        hips_ = getDefaultInstance().getHips();
    }

    /**
     * @param value The bytes for hips to set.
     */
    private void setHipsBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        hips_ = value.toStringUtf8();
    }

    public static final int BUST_FIELD_NUMBER = 5;
    private String bust_;

    public static void setBustOf(BodyInfo here, String value) {
        here.setBust(value);
    }

    public static void clearBustOf(BodyInfo here) {
        here.clearBust();
    }

    public static void setBustBytesOf(BodyInfo here, ByteString value) {
        here.setBustBytes(value);
    }

    /**
     * @return The bust.
     */
    public String getBust() {
        return bust_;
    }

    /**
     * @return The bytes for bust.
     */
    public ByteString getBustBytes() {
        return ByteString.copyFromUtf8(bust_);
    }

    /**
     * @param value The bust to set.
     */
    private void setBust(String value) {
        value.getClass();
        bust_ = value;
    }

    private void clearBust() {
        bust_ = getDefaultInstance().getBust();
    }

    /**
     * @param value The bytes for bust to set.
     */
    private void setBustBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        bust_ = value.toStringUtf8();
    }

    public static final int ISSHARE_FIELD_NUMBER = 6;
    private boolean isShare_;

    public static void setIsShareOf(BodyInfo here, boolean value) {
        here.setIsShare(value);
    }

    public static void clearIsShareOf(BodyInfo here) {
        here.clearIsShare();
    }

    /**
     * @return The isShare.
     */
    public boolean getIsShare() {
        return isShare_;
    }

    /**
     * @param value The isShare to set.
     */
    private void setIsShare(boolean value) {

        isShare_ = value;
    }

    private void clearIsShare() {

        isShare_ = false;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BodyInfo();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "height_",
                        "weight_",
                        "waist_",
                        "hips_",
                        "bust_",
                        "isShare_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BodyInfo> p =
                        PARSER;
                if (p == null) {
                    synchronized (BodyInfo.class) {
                        p = PARSER;
                        if (p == null) {
                            p =
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return p;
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<BodyInfo, BodyInfo.Builder> implements BodyInfoOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(getSharedDefault());
        }

        /**
         * @return The height.
         */
        public String getHeight() {
            return instance.getHeight();
        }

        /**
         * @return The bytes for height.
         */
        public ByteString
        getHeightBytes() {
            return instance.getHeightBytes();
        }

        /**
         * @param value The height to set.
         */
        public Builder setHeight(String value) {
            copyOnWrite();
            setHeightOf(instance, value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearHeight() {
            copyOnWrite();
            clearHeightOf(instance);
            return this;
        }

        /**
         * @param value The bytes for height to set.
         */
        public Builder setHeightBytes(
                ByteString value) {
            copyOnWrite();
            setHeightBytesOf(instance, value);
            return this;
        }

        /**
         * @return The weight.
         */
        public String getWeight() {
            return instance.getWeight();
        }

        /**
         * @return The bytes for weight.
         */
        public ByteString
        getWeightBytes() {
            return instance.getWeightBytes();
        }

        /**
         * @param value The weight to set.
         */
        public Builder setWeight(String value) {
            copyOnWrite();
            setWeightOf(instance, value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearWeight() {
            copyOnWrite();
            clearWeightOf(instance);
            return this;
        }

        /**
         * @param value The bytes for weight to set.
         */
        public Builder setWeightBytes(
                ByteString value) {
            copyOnWrite();
            setWeightBytesOf(instance, value);
            return this;
        }

        /**
         * @return The waist.
         */
        public String getWaist() {
            return instance.getWaist();
        }

        /**
         * @return The bytes for waist.
         */
        public ByteString
        getWaistBytes() {
            return instance.getWaistBytes();
        }

        /**
         * @param value The waist to set.
         */
        public Builder setWaist(String value) {
            copyOnWrite();
            setWaistOf(instance, value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearWaist() {
            copyOnWrite();
            clearWaistOf(instance);
            return this;
        }

        /**
         * @param value The bytes for waist to set.
         */
        public Builder setWaistBytes(
                ByteString value) {
            copyOnWrite();
            setWaistBytesOf(instance, value);
            return this;
        }

        /**
         * @return The hips.
         */
        public String getHips() {
            return instance.getHips();
        }

        /**
         * @return The bytes for hips.
         */
        public ByteString
        getHipsBytes() {
            return instance.getHipsBytes();
        }

        /**
         * @param value The hips to set.
         */
        public Builder setHips(String value) {
            copyOnWrite();
            setHipsOf(instance, value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearHips() {
            copyOnWrite();
            clearHipsOf(instance);
            return this;
        }

        /**
         * @param value The bytes for hips to set.
         */
        public Builder setHipsBytes(
                ByteString value) {
            copyOnWrite();
            setHipsBytesOf(instance, value);
            return this;
        }

        /**
         * @return The bust.
         */
        public String getBust() {
            return instance.getBust();
        }

        /**
         * @return The bytes for bust.
         */
        public ByteString
        getBustBytes() {
            return instance.getBustBytes();
        }

        /**
         * @param value The bust to set.
         */
        public Builder setBust(String value) {
            copyOnWrite();
            setBustOf(instance, value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearBust() {
            copyOnWrite();
            clearBustOf(instance);
            return this;
        }

        /**
         * @param value The bytes for bust to set.
         */
        public Builder setBustBytes(
                ByteString value) {
            copyOnWrite();
            setBustBytesOf(instance, value);
            return this;
        }

        /**
         * @return The isShare.
         */
        public boolean getIsShare() {
            return instance.getIsShare();
        }

        /**
         * @param value The isShare to set.
         * @return This builder for chaining.
         */
        public Builder setIsShare(boolean value) {
            copyOnWrite();
            setIsShareOf(instance, value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearIsShare() {
            copyOnWrite();
            clearIsShareOf(instance);
            return this;
        }
    }

    public static BodyInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BodyInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BodyInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BodyInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BodyInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BodyInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BodyInfo parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BodyInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BodyInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BodyInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BodyInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BodyInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BodyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BodyInfo getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    private static final BodyInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BodyInfo();
        registerDefaultInstance(BodyInfo.class, DEFAULT_INSTANCE);
    }

    public static BodyInfo.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BodyInfo.Builder newBuilder(BodyInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static volatile Parser<BodyInfo> PARSER;

    public static Parser<BodyInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
