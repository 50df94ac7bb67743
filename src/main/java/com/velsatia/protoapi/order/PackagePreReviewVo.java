package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 包裹物流预评
 */
public final class PackagePreReviewVo extends
        GeneratedMessageLite<PackagePreReviewVo, PackagePreReviewVo.Builder> implements
        PackagePreReviewVoOrBuilder {

    public static final int BODYINFO_FIELD_NUMBER = 7;
    public static final int COLLECTBODYINFORMATION_FIELD_NUMBER = 6;
    private static final PackagePreReviewVo DEFAULT_INSTANCE;
    public static final int DELIVERYREVIEWTAG_FIELD_NUMBER = 2;
    public static final int MAXPOINTS_FIELD_NUMBER = 4;
    public static final int MAXREWARDNUM_FIELD_NUMBER = 8;
    public static final int MAXREWARDS_FIELD_NUMBER = 1;
    private static volatile Parser<PackagePreReviewVo> PARSER;
    public static final int POINTSRULEMAP_FIELD_NUMBER = 5;
    public static final int PRODUCTPREREVIEW_FIELD_NUMBER = 3;
    private BodyInfo bodyInfo_;
    private boolean collectBodyInformation_;
    private Internal.ProtobufList<ReviewTag> deliveryReviewTag_ = GeneratedMessageLite.emptyProtobufList();
    private int maxPoints_;
    private double maxRewardNum_;
    private String maxRewards_ = "";
    private MapFieldLite<String, Integer> pointsRuleMap_ = MapFieldLite.emptyMapField();
    private Internal.ProtobufList<ProductPreReviewInfo> productPreReview_ = GeneratedMessageLite.emptyProtobufList();

    static {
        PackagePreReviewVo packagePreReviewVo = new PackagePreReviewVo();
        DEFAULT_INSTANCE = packagePreReviewVo;
        GeneratedMessageLite.registerDefaultInstance(PackagePreReviewVo.class, packagePreReviewVo);
    }

    private PackagePreReviewVo() {
    }

    public static void accessAddAllDeliveryReviewTag(PackagePreReviewVo packagePreReviewVo,
            Iterable iterable) {
        packagePreReviewVo.addAllDeliveryReviewTag(iterable);
    }

    public static void accessAddAllProductPreReview(PackagePreReviewVo packagePreReviewVo,
            Iterable iterable) {
        packagePreReviewVo.addAllProductPreReview(iterable);
    }

    public static void accessAddDeliveryReviewTag(PackagePreReviewVo packagePreReviewVo, ReviewTag reviewTag) {
        packagePreReviewVo.addDeliveryReviewTag(reviewTag);
    }

    public static void accessAddProductPreReview(PackagePreReviewVo packagePreReviewVo,
            ProductPreReviewInfo productPreReviewInfo) {
        packagePreReviewVo.addProductPreReview(productPreReviewInfo);
    }

    public static void accessInsertDeliveryReviewTag(PackagePreReviewVo packagePreReviewVo, int index, ReviewTag reviewTag) {
        packagePreReviewVo.addDeliveryReviewTag(index, reviewTag);
    }

    public static void accessInsertProductPreReview(PackagePreReviewVo packagePreReviewVo, int index,
            ProductPreReviewInfo productPreReviewInfo) {
        packagePreReviewVo.addProductPreReview(index, productPreReviewInfo);
    }

    public static void accessClearBodyInfo(PackagePreReviewVo packagePreReviewVo) {
        packagePreReviewVo.clearBodyInfo();
    }

    public static void accessClearCollectBodyInformation(PackagePreReviewVo packagePreReviewVo) {
        packagePreReviewVo.clearCollectBodyInformation();
    }

    public static void accessClearDeliveryReviewTag(PackagePreReviewVo packagePreReviewVo) {
        packagePreReviewVo.clearDeliveryReviewTag();
    }

    public static void accessClearMaxPoints(PackagePreReviewVo packagePreReviewVo) {
        packagePreReviewVo.clearMaxPoints();
    }

    public static void accessClearMaxRewardNum(PackagePreReviewVo packagePreReviewVo) {
        packagePreReviewVo.clearMaxRewardNum();
    }

    public static void accessClearMaxRewards(PackagePreReviewVo packagePreReviewVo) {
        packagePreReviewVo.clearMaxRewards();
    }

    public static void accessClearProductPreReview(PackagePreReviewVo packagePreReviewVo) {
        packagePreReviewVo.clearProductPreReview();
    }

    public static Map accessMutablePointsRuleMap(PackagePreReviewVo packagePreReviewVo) {
        return packagePreReviewVo.getMutablePointsRuleMapMap();
    }

    public static void accessMergeBodyInfo(PackagePreReviewVo packagePreReviewVo, BodyInfo bodyInfo) {
        packagePreReviewVo.mergeBodyInfo(bodyInfo);
    }

    public static void accessRemoveDeliveryReviewTag(PackagePreReviewVo packagePreReviewVo, int index) {
        packagePreReviewVo.removeDeliveryReviewTag(index);
    }

    public static void accessRemoveProductPreReview(PackagePreReviewVo packagePreReviewVo, int index) {
        packagePreReviewVo.removeProductPreReview(index);
    }

    public static void accessSetBodyInfo(PackagePreReviewVo packagePreReviewVo, BodyInfo bodyInfo) {
        packagePreReviewVo.setBodyInfo(bodyInfo);
    }

    public static void accessSetCollectBodyInformation(PackagePreReviewVo packagePreReviewVo, boolean value) {
        packagePreReviewVo.setCollectBodyInformation(value);
    }

    public static void accessSetDeliveryReviewTag(PackagePreReviewVo packagePreReviewVo, int index, ReviewTag reviewTag) {
        packagePreReviewVo.setDeliveryReviewTag(index, reviewTag);
    }

    public static void accessSetMaxPoints(PackagePreReviewVo packagePreReviewVo, int value) {
        packagePreReviewVo.setMaxPoints(value);
    }

    public static void accessSetMaxRewardNum(PackagePreReviewVo packagePreReviewVo, double d) {
        packagePreReviewVo.setMaxRewardNum(d);
    }

    public static void accessSetMaxRewards(PackagePreReviewVo packagePreReviewVo, String value) {
        packagePreReviewVo.setMaxRewards(value);
    }

    public static void accessSetMaxRewardsBytes(PackagePreReviewVo packagePreReviewVo, ByteString byteString) {
        packagePreReviewVo.setMaxRewardsBytes(byteString);
    }

    public static void accessSetProductPreReview(PackagePreReviewVo packagePreReviewVo, int index,
            ProductPreReviewInfo productPreReviewInfo) {
        packagePreReviewVo.setProductPreReview(index, productPreReviewInfo);
    }

    public static PackagePreReviewVo accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllDeliveryReviewTag(Iterable<? extends ReviewTag> iterable) {
        ensureDeliveryReviewTagIsMutable();
        AbstractMessageLite.addAll(iterable, this.deliveryReviewTag_);
    }

    private void addAllProductPreReview(Iterable<? extends ProductPreReviewInfo> iterable) {
        ensureProductPreReviewIsMutable();
        AbstractMessageLite.addAll(iterable, this.productPreReview_);
    }

    private void addDeliveryReviewTag(ReviewTag reviewTag) {
        reviewTag.getClass();
        ensureDeliveryReviewTagIsMutable();
        this.deliveryReviewTag_.add(reviewTag);
    }

    private void addProductPreReview(ProductPreReviewInfo productPreReviewInfo) {
        productPreReviewInfo.getClass();
        ensureProductPreReviewIsMutable();
        this.productPreReview_.add(productPreReviewInfo);
    }

    private void addDeliveryReviewTag(int i, ReviewTag reviewTag) {
        reviewTag.getClass();
        ensureDeliveryReviewTagIsMutable();
        this.deliveryReviewTag_.add(i, reviewTag);
    }

    private void addProductPreReview(int i, ProductPreReviewInfo productPreReviewInfo) {
        productPreReviewInfo.getClass();
        ensureProductPreReviewIsMutable();
        this.productPreReview_.add(i, productPreReviewInfo);
    }

    private void clearBodyInfo() {
        this.bodyInfo_ = null;
    }

    private void clearCollectBodyInformation() {
        this.collectBodyInformation_ = false;
    }

    private void clearDeliveryReviewTag() {
        this.deliveryReviewTag_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearMaxPoints() {
        this.maxPoints_ = 0;
    }

    private void clearMaxRewardNum() {
        this.maxRewardNum_ = 0.0d;
    }

    private void clearMaxRewards() {
        this.maxRewards_ = getDefaultInstance().getMaxRewards();
    }

    private void clearProductPreReview() {
        this.productPreReview_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureDeliveryReviewTagIsMutable() {
        if (!this.deliveryReviewTag_.isModifiable()) {
            this.deliveryReviewTag_ = GeneratedMessageLite.mutableCopy(this.deliveryReviewTag_);
        }
    }

    private void ensureProductPreReviewIsMutable() {
        if (!this.productPreReview_.isModifiable()) {
            this.productPreReview_ = GeneratedMessageLite.mutableCopy(this.productPreReview_);
        }
    }

    public static PackagePreReviewVo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, Integer> getMutablePointsRuleMapMap() {
        return internalGetMutablePointsRuleMap();
    }

    private MapFieldLite<String, Integer> internalGetMutablePointsRuleMap() {
        if (!this.pointsRuleMap_.isMutable()) {
            this.pointsRuleMap_ = this.pointsRuleMap_.mutableCopy();
        }
        return this.pointsRuleMap_;
    }

    private MapFieldLite<String, Integer> internalGetPointsRuleMap() {
        return this.pointsRuleMap_;
    }

    private void mergeBodyInfo(BodyInfo bodyInfo) {
        bodyInfo.getClass();
        BodyInfo current = this.bodyInfo_;
        if (current != null && current != BodyInfo.getDefaultInstance()) {
            this.bodyInfo_ = BodyInfo.newBuilder(this.bodyInfo_).mergeFrom(bodyInfo).buildPartial();
            return;
        }
        this.bodyInfo_ = bodyInfo;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PackagePreReviewVo packagePreReviewVo) {
        return DEFAULT_INSTANCE.createBuilder(packagePreReviewVo);
    }

    public static PackagePreReviewVo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PackagePreReviewVo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PackagePreReviewVo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PackagePreReviewVo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PackagePreReviewVo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PackagePreReviewVo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PackagePreReviewVo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PackagePreReviewVo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PackagePreReviewVo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PackagePreReviewVo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PackagePreReviewVo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PackagePreReviewVo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<PackagePreReviewVo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeDeliveryReviewTag(int i) {
        ensureDeliveryReviewTagIsMutable();
        this.deliveryReviewTag_.remove(i);
    }

    private void removeProductPreReview(int i) {
        ensureProductPreReviewIsMutable();
        this.productPreReview_.remove(i);
    }

    private void setBodyInfo(BodyInfo bodyInfo) {
        bodyInfo.getClass();
        this.bodyInfo_ = bodyInfo;
    }

    private void setCollectBodyInformation(boolean z) {
        this.collectBodyInformation_ = z;
    }

    private void setDeliveryReviewTag(int i, ReviewTag reviewTag) {
        reviewTag.getClass();
        ensureDeliveryReviewTagIsMutable();
        this.deliveryReviewTag_.set(i, reviewTag);
    }

    private void setMaxPoints(int i) {
        this.maxPoints_ = i;
    }

    private void setMaxRewardNum(double d) {
        this.maxRewardNum_ = d;
    }

    private void setMaxRewards(String str) {
        str.getClass();
        this.maxRewards_ = str;
    }

    private void setMaxRewardsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.maxRewards_ = byteString.toStringUtf8();
    }

    private void setProductPreReview(int i, ProductPreReviewInfo productPreReviewInfo) {
        productPreReviewInfo.getClass();
        ensureProductPreReviewIsMutable();
        this.productPreReview_.set(i, productPreReviewInfo);
    }

    @Override
    public boolean containsPointsRuleMap(String str) {
        str.getClass();
        return internalGetPointsRuleMap().containsKey(str);
    }

    @Override
    // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PackagePreReviewVo();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\b\u0000\u0000\u0001\b\b\u0001\u0002\u0000\u0001\u0208\u0002\u001b\u0003\u001b\u0004\u0004\u00052\u0006\u0007\u0007\t\b\u0000",
                        new Object[]{
                                "maxRewards_",
                                "deliveryReviewTag_",
                                ReviewTag.class,
                                "productPreReview_",
                                ProductPreReviewInfo.class,
                                "maxPoints_",
                                "pointsRuleMap_",
                                PointsRuleMapDefaultEntryHolder.defaultEntry,
                                "collectBodyInformation_",
                                "bodyInfo_",
                                "maxRewardNum_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PackagePreReviewVo> parser = PARSER;
                if (parser == null) {
                    synchronized (PackagePreReviewVo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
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

    @Override
    public BodyInfo getBodyInfo() {
        BodyInfo bodyInfo = this.bodyInfo_;
        return bodyInfo == null ? BodyInfo.getDefaultInstance() : bodyInfo;
    }

    @Override
    public boolean getCollectBodyInformation() {
        return this.collectBodyInformation_;
    }

    @Override
    public ReviewTag getDeliveryReviewTag(int i) {
        return this.deliveryReviewTag_.get(i);
    }

    @Override
    public int getDeliveryReviewTagCount() {
        return this.deliveryReviewTag_.size();
    }

    @Override
    public List<ReviewTag> getDeliveryReviewTagList() {
        return this.deliveryReviewTag_;
    }

    public ReviewTagOrBuilder getDeliveryReviewTagOrBuilder(int i) {
        return this.deliveryReviewTag_.get(i);
    }

    public List<? extends ReviewTagOrBuilder> getDeliveryReviewTagOrBuilderList() {
        return this.deliveryReviewTag_;
    }

    @Override
    public int getMaxPoints() {
        return this.maxPoints_;
    }

    @Override
    public double getMaxRewardNum() {
        return this.maxRewardNum_;
    }

    @Override
    public String getMaxRewards() {
        return this.maxRewards_;
    }

    @Override
    public ByteString getMaxRewardsBytes() {
        return ByteString.copyFromUtf8(this.maxRewards_);
    }

    @Override
    @Deprecated
    public Map<String, Integer> getPointsRuleMap() {
        return getPointsRuleMapMap();
    }

    @Override
    public int getPointsRuleMapCount() {
        return internalGetPointsRuleMap().size();
    }

    @Override
    public Map<String, Integer> getPointsRuleMapMap() {
        return Collections.unmodifiableMap(internalGetPointsRuleMap());
    }

    @Override
    public int getPointsRuleMapOrDefault(String str, int i) {
        str.getClass();
        MapFieldLite<String, Integer> internalGetPointsRuleMap = internalGetPointsRuleMap();
        return internalGetPointsRuleMap.containsKey(str) ? internalGetPointsRuleMap.get(str).intValue() : i;
    }

    @Override
    public int getPointsRuleMapOrThrow(String str) {
        str.getClass();
        MapFieldLite<String, Integer> internalGetPointsRuleMap = internalGetPointsRuleMap();
        if (internalGetPointsRuleMap.containsKey(str)) {
            return internalGetPointsRuleMap.get(str).intValue();
        }
        throw new IllegalArgumentException();
    }

    @Override
    public ProductPreReviewInfo getProductPreReview(int i) {
        return this.productPreReview_.get(i);
    }

    @Override
    public int getProductPreReviewCount() {
        return this.productPreReview_.size();
    }

    @Override
    public List<ProductPreReviewInfo> getProductPreReviewList() {
        return this.productPreReview_;
    }

    public ProductPreReviewInfoOrBuilder getProductPreReviewOrBuilder(int i) {
        return this.productPreReview_.get(i);
    }

    public List<? extends ProductPreReviewInfoOrBuilder> getProductPreReviewOrBuilderList() {
        return this.productPreReview_;
    }

    @Override
    public boolean hasBodyInfo() {
        return this.bodyInfo_ != null;
    }

    public static final class PointsRuleMapDefaultEntryHolder {
        public static final MapEntryLite<String, Integer> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0);

        private PointsRuleMapDefaultEntryHolder() {
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<PackagePreReviewVo, Builder> implements
            PackagePreReviewVoOrBuilder {

        public Builder(int i) {
            this();
        }

        public Builder addAllDeliveryReviewTag(Iterable<? extends ReviewTag> iterable) {
            copyOnWrite();
            PackagePreReviewVo.accessAddAllDeliveryReviewTag(this.instance, iterable);
            return this;
        }

        public Builder addAllProductPreReview(Iterable<? extends ProductPreReviewInfo> iterable) {
            copyOnWrite();
            PackagePreReviewVo.accessAddAllProductPreReview(this.instance, iterable);
            return this;
        }

        public Builder addDeliveryReviewTag(ReviewTag reviewTag) {
            copyOnWrite();
            PackagePreReviewVo.accessAddDeliveryReviewTag(this.instance, reviewTag);
            return this;
        }

        public Builder addProductPreReview(ProductPreReviewInfo productPreReviewInfo) {
            copyOnWrite();
            PackagePreReviewVo.accessAddProductPreReview(this.instance, productPreReviewInfo);
            return this;
        }

        public Builder clearBodyInfo() {
            copyOnWrite();
            ((PackagePreReviewVo) this.instance).clearBodyInfo();
            return this;
        }

        public Builder clearCollectBodyInformation() {
            copyOnWrite();
            ((PackagePreReviewVo) this.instance).clearCollectBodyInformation();
            return this;
        }

        public Builder clearDeliveryReviewTag() {
            copyOnWrite();
            ((PackagePreReviewVo) this.instance).clearDeliveryReviewTag();
            return this;
        }

        public Builder clearMaxPoints() {
            copyOnWrite();
            ((PackagePreReviewVo) this.instance).clearMaxPoints();
            return this;
        }

        public Builder clearMaxRewardNum() {
            copyOnWrite();
            ((PackagePreReviewVo) this.instance).clearMaxRewardNum();
            return this;
        }

        public Builder clearMaxRewards() {
            copyOnWrite();
            ((PackagePreReviewVo) this.instance).clearMaxRewards();
            return this;
        }

        public Builder clearPointsRuleMap() {
            copyOnWrite();
            ((PackagePreReviewVo) this.instance).getMutablePointsRuleMapMap().clear();
            return this;
        }

        public Builder clearProductPreReview() {
            copyOnWrite();
            ((PackagePreReviewVo) this.instance).clearProductPreReview();
            return this;
        }

        @Override
        public boolean containsPointsRuleMap(String str) {
            str.getClass();
            return ((PackagePreReviewVo) this.instance).getPointsRuleMapMap().containsKey(str);
        }

        @Override
        public BodyInfo getBodyInfo() {
            return ((PackagePreReviewVo) this.instance).getBodyInfo();
        }

        @Override
        public boolean getCollectBodyInformation() {
            return ((PackagePreReviewVo) this.instance).getCollectBodyInformation();
        }

        @Override
        public ReviewTag getDeliveryReviewTag(int i) {
            return ((PackagePreReviewVo) this.instance).getDeliveryReviewTag(i);
        }

        @Override
        public int getDeliveryReviewTagCount() {
            return ((PackagePreReviewVo) this.instance).getDeliveryReviewTagCount();
        }

        @Override
        public List<ReviewTag> getDeliveryReviewTagList() {
            return Collections.unmodifiableList(((PackagePreReviewVo) this.instance).getDeliveryReviewTagList());
        }

        @Override
        public int getMaxPoints() {
            return ((PackagePreReviewVo) this.instance).getMaxPoints();
        }

        @Override
        public double getMaxRewardNum() {
            return ((PackagePreReviewVo) this.instance).getMaxRewardNum();
        }

        @Override
        public String getMaxRewards() {
            return ((PackagePreReviewVo) this.instance).getMaxRewards();
        }

        @Override
        public ByteString getMaxRewardsBytes() {
            return ((PackagePreReviewVo) this.instance).getMaxRewardsBytes();
        }

        @Override
        @Deprecated
        public Map<String, Integer> getPointsRuleMap() {
            return getPointsRuleMapMap();
        }

        @Override
        public int getPointsRuleMapCount() {
            return ((PackagePreReviewVo) this.instance).getPointsRuleMapMap().size();
        }

        @Override
        public Map<String, Integer> getPointsRuleMapMap() {
            return Collections.unmodifiableMap(((PackagePreReviewVo) this.instance).getPointsRuleMapMap());
        }

        @Override
        public int getPointsRuleMapOrDefault(String str, int i) {
            str.getClass();
            Map<String, Integer> pointsRuleMapMap = ((PackagePreReviewVo) this.instance).getPointsRuleMapMap();
            return pointsRuleMapMap.containsKey(str) ? pointsRuleMapMap.get(str).intValue() : i;
        }

        @Override
        public int getPointsRuleMapOrThrow(String str) {
            str.getClass();
            Map<String, Integer> pointsRuleMapMap = ((PackagePreReviewVo) this.instance).getPointsRuleMapMap();
            if (pointsRuleMapMap.containsKey(str)) {
                return pointsRuleMapMap.get(str).intValue();
            }
            throw new IllegalArgumentException();
        }

        @Override
        public ProductPreReviewInfo getProductPreReview(int i) {
            return ((PackagePreReviewVo) this.instance).getProductPreReview(i);
        }

        @Override
        public int getProductPreReviewCount() {
            return ((PackagePreReviewVo) this.instance).getProductPreReviewCount();
        }

        @Override
        public List<ProductPreReviewInfo> getProductPreReviewList() {
            return Collections.unmodifiableList(((PackagePreReviewVo) this.instance).getProductPreReviewList());
        }

        @Override
        public boolean hasBodyInfo() {
            return ((PackagePreReviewVo) this.instance).hasBodyInfo();
        }

        public Builder mergeBodyInfo(BodyInfo bodyInfo) {
            copyOnWrite();
            PackagePreReviewVo.accessMergeBodyInfo(this.instance, bodyInfo);
            return this;
        }

        public Builder putAllPointsRuleMap(Map<String, Integer> map) {
            copyOnWrite();
            ((PackagePreReviewVo) this.instance).getMutablePointsRuleMapMap().putAll(map);
            return this;
        }

        public Builder putPointsRuleMap(String str, int i) {
            str.getClass();
            copyOnWrite();
            ((PackagePreReviewVo) this.instance).getMutablePointsRuleMapMap().put(str, i);
            return this;
        }

        public Builder removeDeliveryReviewTag(int i) {
            copyOnWrite();
            PackagePreReviewVo.accessRemoveDeliveryReviewTag(this.instance, i);
            return this;
        }

        public Builder removePointsRuleMap(String str) {
            str.getClass();
            copyOnWrite();
            ((PackagePreReviewVo) this.instance).getMutablePointsRuleMapMap().remove(str);
            return this;
        }

        public Builder removeProductPreReview(int i) {
            copyOnWrite();
            PackagePreReviewVo.accessRemoveProductPreReview(this.instance, i);
            return this;
        }

        public Builder setBodyInfo(BodyInfo bodyInfo) {
            copyOnWrite();
            PackagePreReviewVo.accessSetBodyInfo(this.instance, bodyInfo);
            return this;
        }

        public Builder setCollectBodyInformation(boolean z) {
            copyOnWrite();
            PackagePreReviewVo.accessSetCollectBodyInformation(this.instance, z);
            return this;
        }

        public Builder setDeliveryReviewTag(int i, ReviewTag reviewTag) {
            copyOnWrite();
            PackagePreReviewVo.accessSetDeliveryReviewTag(this.instance, i, reviewTag);
            return this;
        }

        public Builder setMaxPoints(int i) {
            copyOnWrite();
            PackagePreReviewVo.accessSetMaxPoints(this.instance, i);
            return this;
        }

        public Builder setMaxRewardNum(double d) {
            copyOnWrite();
            PackagePreReviewVo.accessSetMaxRewardNum(this.instance, d);
            return this;
        }

        public Builder setMaxRewards(String str) {
            copyOnWrite();
            PackagePreReviewVo.accessSetMaxRewards(this.instance, str);
            return this;
        }

        public Builder setMaxRewardsBytes(ByteString byteString) {
            copyOnWrite();
            PackagePreReviewVo.accessSetMaxRewardsBytes(this.instance, byteString);
            return this;
        }

        public Builder setProductPreReview(int i, ProductPreReviewInfo productPreReviewInfo) {
            copyOnWrite();
            PackagePreReviewVo.accessSetProductPreReview(this.instance, i, productPreReviewInfo);
            return this;
        }

        private Builder() {
            super(PackagePreReviewVo.DEFAULT_INSTANCE);
        }

        public Builder addDeliveryReviewTag(int i, ReviewTag reviewTag) {
            copyOnWrite();
            PackagePreReviewVo.accessInsertDeliveryReviewTag(this.instance, i, reviewTag);
            return this;
        }

        public Builder addProductPreReview(int i, ProductPreReviewInfo productPreReviewInfo) {
            copyOnWrite();
            PackagePreReviewVo.accessInsertProductPreReview(this.instance, i, productPreReviewInfo);
            return this;
        }

        public Builder setBodyInfo(BodyInfo.Builder builder) {
            copyOnWrite();
            PackagePreReviewVo.accessSetBodyInfo(this.instance, builder.build());
            return this;
        }

        public Builder setDeliveryReviewTag(int i, ReviewTag.Builder builder) {
            copyOnWrite();
            PackagePreReviewVo.accessSetDeliveryReviewTag(this.instance, i, builder.build());
            return this;
        }

        public Builder setProductPreReview(int i, ProductPreReviewInfo.Builder builder) {
            copyOnWrite();
            PackagePreReviewVo.accessSetProductPreReview(this.instance, i, builder.build());
            return this;
        }

        public Builder addDeliveryReviewTag(ReviewTag.Builder builder) {
            copyOnWrite();
            PackagePreReviewVo.accessAddDeliveryReviewTag(this.instance, builder.build());
            return this;
        }

        public Builder addProductPreReview(ProductPreReviewInfo.Builder builder) {
            copyOnWrite();
            PackagePreReviewVo.accessAddProductPreReview(this.instance, builder.build());
            return this;
        }

        public Builder addDeliveryReviewTag(int i, ReviewTag.Builder builder) {
            copyOnWrite();
            PackagePreReviewVo.accessInsertDeliveryReviewTag(this.instance, i, builder.build());
            return this;
        }

        public Builder addProductPreReview(int i, ProductPreReviewInfo.Builder builder) {
            copyOnWrite();
            PackagePreReviewVo.accessInsertProductPreReview(this.instance, i, builder.build());
            return this;
        }
    }
}
