package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ShippingPackage extends
    GeneratedMessageLite<ShippingPackage, ShippingPackage.Builder> implements
    ShippingPackageOrBuilder {
  private ShippingPackage() {
    shippingMethods_ = emptyProtobufList();
    packageProducts_ = emptyProtobufList();
  }
  public static final int SHIPPINGMETHODS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<com.velsatia.protoapi.order.ShippingMethod> shippingMethods_;
  /**
   * <code>repeated ShippingMethod shippingMethods = 1;</code>
   */
  @java.lang.Override
  public java.util.List<com.velsatia.protoapi.order.ShippingMethod> getShippingMethodsList() {
    return shippingMethods_;
  }
  /**
   * <code>repeated ShippingMethod shippingMethods = 1;</code>
   */
  public java.util.List<? extends com.velsatia.protoapi.order.ShippingMethodOrBuilder> 
      getShippingMethodsOrBuilderList() {
    return shippingMethods_;
  }
  /**
   * <code>repeated ShippingMethod shippingMethods = 1;</code>
   */
  @java.lang.Override
  public int getShippingMethodsCount() {
    return shippingMethods_.size();
  }
  /**
   * <code>repeated ShippingMethod shippingMethods = 1;</code>
   */
  @java.lang.Override
  public com.velsatia.protoapi.order.ShippingMethod getShippingMethods(int index) {
    return shippingMethods_.get(index);
  }
  /**
   * <code>repeated ShippingMethod shippingMethods = 1;</code>
   */
  public com.velsatia.protoapi.order.ShippingMethodOrBuilder getShippingMethodsOrBuilder(
      int index) {
    return shippingMethods_.get(index);
  }
  private void ensureShippingMethodsIsMutable() {
    if (!shippingMethods_.isModifiable()) {
      shippingMethods_ = GeneratedMessageLite.mutableCopy(shippingMethods_);
     }
  }

  /**
   * <code>repeated ShippingMethod shippingMethods = 1;</code>
   */
  private void setShippingMethods(
      int index, com.velsatia.protoapi.order.ShippingMethod value) {
    value.getClass();
  ensureShippingMethodsIsMutable();
    shippingMethods_.set(index, value);
  }
  /**
   * <code>repeated ShippingMethod shippingMethods = 1;</code>
   */
  private void addShippingMethods(com.velsatia.protoapi.order.ShippingMethod value) {
    value.getClass();
  ensureShippingMethodsIsMutable();
    shippingMethods_.add(value);
  }
  /**
   * <code>repeated ShippingMethod shippingMethods = 1;</code>
   */
  private void addShippingMethods(
      int index, com.velsatia.protoapi.order.ShippingMethod value) {
    value.getClass();
  ensureShippingMethodsIsMutable();
    shippingMethods_.add(index, value);
  }
  /**
   * <code>repeated ShippingMethod shippingMethods = 1;</code>
   */
  private void addAllShippingMethods(
      Iterable<? extends com.velsatia.protoapi.order.ShippingMethod> values) {
    ensureShippingMethodsIsMutable();
    AbstractMessageLite.addAll(
        values, shippingMethods_);
  }
  /**
   * <code>repeated ShippingMethod shippingMethods = 1;</code>
   */
  private void clearShippingMethods() {
    shippingMethods_ = emptyProtobufList();
  }
  /**
   * <code>repeated ShippingMethod shippingMethods = 1;</code>
   */
  private void removeShippingMethods(int index) {
    ensureShippingMethodsIsMutable();
    shippingMethods_.remove(index);
  }

  public static final int PACKAGEPRODUCTS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<com.velsatia.protoapi.order.OrderProduct> packageProducts_;
  /**
   * <code>repeated OrderProduct packageProducts = 2;</code>
   */
  @java.lang.Override
  public java.util.List<com.velsatia.protoapi.order.OrderProduct> getPackageProductsList() {
    return packageProducts_;
  }
  /**
   * <code>repeated OrderProduct packageProducts = 2;</code>
   */
  public java.util.List<? extends com.velsatia.protoapi.order.OrderProductOrBuilder> 
      getPackageProductsOrBuilderList() {
    return packageProducts_;
  }
  /**
   * <code>repeated OrderProduct packageProducts = 2;</code>
   */
  @java.lang.Override
  public int getPackageProductsCount() {
    return packageProducts_.size();
  }
  /**
   * <code>repeated OrderProduct packageProducts = 2;</code>
   */
  @java.lang.Override
  public com.velsatia.protoapi.order.OrderProduct getPackageProducts(int index) {
    return packageProducts_.get(index);
  }
  /**
   * <code>repeated OrderProduct packageProducts = 2;</code>
   */
  public com.velsatia.protoapi.order.OrderProductOrBuilder getPackageProductsOrBuilder(
      int index) {
    return packageProducts_.get(index);
  }
  private void ensurePackageProductsIsMutable() {
    if (!packageProducts_.isModifiable()) {
      packageProducts_ = GeneratedMessageLite.mutableCopy(packageProducts_);
     }
  }

  /**
   * <code>repeated OrderProduct packageProducts = 2;</code>
   */
  private void setPackageProducts(
      int index, com.velsatia.protoapi.order.OrderProduct value) {
    value.getClass();
  ensurePackageProductsIsMutable();
    packageProducts_.set(index, value);
  }
  /**
   * <code>repeated OrderProduct packageProducts = 2;</code>
   */
  private void addPackageProducts(com.velsatia.protoapi.order.OrderProduct value) {
    value.getClass();
  ensurePackageProductsIsMutable();
    packageProducts_.add(value);
  }
  /**
   * <code>repeated OrderProduct packageProducts = 2;</code>
   */
  private void addPackageProducts(
      int index, com.velsatia.protoapi.order.OrderProduct value) {
    value.getClass();
  ensurePackageProductsIsMutable();
    packageProducts_.add(index, value);
  }
  /**
   * <code>repeated OrderProduct packageProducts = 2;</code>
   */
  private void addAllPackageProducts(
      Iterable<? extends com.velsatia.protoapi.order.OrderProduct> values) {
    ensurePackageProductsIsMutable();
    AbstractMessageLite.addAll(
        values, packageProducts_);
  }
  /**
   * <code>repeated OrderProduct packageProducts = 2;</code>
   */
  private void clearPackageProducts() {
    packageProducts_ = emptyProtobufList();
  }
  /**
   * <code>repeated OrderProduct packageProducts = 2;</code>
   */
  private void removePackageProducts(int index) {
    ensurePackageProductsIsMutable();
    packageProducts_.remove(index);
  }

  public static final int DUTY_FIELD_NUMBER = 3;
  private com.velsatia.protoapi.order.DisplayText duty_;
  /**
   * <code>DisplayText duty = 3;</code>
   */
  @java.lang.Override
  public boolean hasDuty() {
    return duty_ != null;
  }
  /**
   * <code>DisplayText duty = 3;</code>
   */
  @java.lang.Override
  public com.velsatia.protoapi.order.DisplayText getDuty() {
    return duty_ == null ? com.velsatia.protoapi.order.DisplayText.getDefaultInstance() : duty_;
  }
  /**
   * <code>DisplayText duty = 3;</code>
   */
  private void setDuty(com.velsatia.protoapi.order.DisplayText value) {
    value.getClass();
      duty_ = value;
  }
  /**
   * <code>DisplayText duty = 3;</code>
   */
  private void mergeDuty(com.velsatia.protoapi.order.DisplayText value) {
    value.getClass();
  if (duty_ != null &&
        duty_ != com.velsatia.protoapi.order.DisplayText.getDefaultInstance()) {
      duty_ =
        com.velsatia.protoapi.order.DisplayText.newBuilder(duty_).mergeFrom(value).buildPartial();
    } else {
      duty_ = value;
    }
  }
  /**
   * <code>DisplayText duty = 3;</code>
   */
  private void clearDuty() {  duty_ = null;
  }

  public static final int DUTYINSURANCE_FIELD_NUMBER = 4;
  private com.velsatia.protoapi.order.DisplayText dutyInsurance_;
  /**
   * <code>DisplayText dutyInsurance = 4;</code>
   */
  @java.lang.Override
  public boolean hasDutyInsurance() {
    return dutyInsurance_ != null;
  }
  /**
   * <code>DisplayText dutyInsurance = 4;</code>
   */
  @java.lang.Override
  public com.velsatia.protoapi.order.DisplayText getDutyInsurance() {
    return dutyInsurance_ == null ? com.velsatia.protoapi.order.DisplayText.getDefaultInstance() : dutyInsurance_;
  }
  /**
   * <code>DisplayText dutyInsurance = 4;</code>
   */
  private void setDutyInsurance(com.velsatia.protoapi.order.DisplayText value) {
    value.getClass();
      dutyInsurance_ = value;
  }
  /**
   * <code>DisplayText dutyInsurance = 4;</code>
   */
  private void mergeDutyInsurance(com.velsatia.protoapi.order.DisplayText value) {
    value.getClass();
  if (dutyInsurance_ != null &&
        dutyInsurance_ != com.velsatia.protoapi.order.DisplayText.getDefaultInstance()) {
      dutyInsurance_ =
        com.velsatia.protoapi.order.DisplayText.newBuilder(dutyInsurance_).mergeFrom(value).buildPartial();
    } else {
      dutyInsurance_ = value;
    }
  }
  /**
   * <code>DisplayText dutyInsurance = 4;</code>
   */
  private void clearDutyInsurance() {  dutyInsurance_ = null;
  }

  public static final int DUTYINSURANCEDISABLEDINFO_FIELD_NUMBER = 5;
  private com.velsatia.protoapi.order.OrderCostDisabledText dutyInsuranceDisabledInfo_;
  /**
   * <code>OrderCostDisabledText dutyInsuranceDisabledInfo = 5;</code>
   */
  @java.lang.Override
  public boolean hasDutyInsuranceDisabledInfo() {
    return dutyInsuranceDisabledInfo_ != null;
  }
  /**
   * <code>OrderCostDisabledText dutyInsuranceDisabledInfo = 5;</code>
   */
  @java.lang.Override
  public com.velsatia.protoapi.order.OrderCostDisabledText getDutyInsuranceDisabledInfo() {
    return dutyInsuranceDisabledInfo_ == null ? com.velsatia.protoapi.order.OrderCostDisabledText.getDefaultInstance() : dutyInsuranceDisabledInfo_;
  }
  /**
   * <code>OrderCostDisabledText dutyInsuranceDisabledInfo = 5;</code>
   */
  private void setDutyInsuranceDisabledInfo(com.velsatia.protoapi.order.OrderCostDisabledText value) {
    value.getClass();
      dutyInsuranceDisabledInfo_ = value;
  }
  /**
   * <code>OrderCostDisabledText dutyInsuranceDisabledInfo = 5;</code>
   */
  private void mergeDutyInsuranceDisabledInfo(com.velsatia.protoapi.order.OrderCostDisabledText value) {
    value.getClass();
  if (dutyInsuranceDisabledInfo_ != null &&
        dutyInsuranceDisabledInfo_ != com.velsatia.protoapi.order.OrderCostDisabledText.getDefaultInstance()) {
      dutyInsuranceDisabledInfo_ =
        com.velsatia.protoapi.order.OrderCostDisabledText.newBuilder(dutyInsuranceDisabledInfo_).mergeFrom(value).buildPartial();
    } else {
      dutyInsuranceDisabledInfo_ = value;
    }
  }
  /**
   * <code>OrderCostDisabledText dutyInsuranceDisabledInfo = 5;</code>
   */
  private void clearDutyInsuranceDisabledInfo() {  dutyInsuranceDisabledInfo_ = null;
  }

  public static com.velsatia.protoapi.order.ShippingPackage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.velsatia.protoapi.order.ShippingPackage parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.ShippingPackage parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.velsatia.protoapi.order.ShippingPackage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.ShippingPackage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.velsatia.protoapi.order.ShippingPackage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.ShippingPackage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.velsatia.protoapi.order.ShippingPackage parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.ShippingPackage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.velsatia.protoapi.order.ShippingPackage parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.ShippingPackage parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.velsatia.protoapi.order.ShippingPackage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.velsatia.protoapi.order.ShippingPackage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.velsatia.protoapi.order.ShippingPackage, Builder> implements
      com.velsatia.protoapi.order.ShippingPackageOrBuilder {
    // Construct using com.velsatia.protoapi.order.ShippingPackage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated ShippingMethod shippingMethods = 1;</code>
     */
    @java.lang.Override
    public java.util.List<com.velsatia.protoapi.order.ShippingMethod> getShippingMethodsList() {
      return java.util.Collections.unmodifiableList(
          instance.getShippingMethodsList());
    }
    /**
     * <code>repeated ShippingMethod shippingMethods = 1;</code>
     */
    @java.lang.Override
    public int getShippingMethodsCount() {
      return instance.getShippingMethodsCount();
    }/**
     * <code>repeated ShippingMethod shippingMethods = 1;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.order.ShippingMethod getShippingMethods(int index) {
      return instance.getShippingMethods(index);
    }
    /**
     * <code>repeated ShippingMethod shippingMethods = 1;</code>
     */
    public Builder setShippingMethods(
        int index, com.velsatia.protoapi.order.ShippingMethod value) {
      copyOnWrite();
      instance.setShippingMethods(index, value);
      return this;
    }
    /**
     * <code>repeated ShippingMethod shippingMethods = 1;</code>
     */
    public Builder setShippingMethods(
        int index, com.velsatia.protoapi.order.ShippingMethod.Builder builderForValue) {
      copyOnWrite();
      instance.setShippingMethods(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ShippingMethod shippingMethods = 1;</code>
     */
    public Builder addShippingMethods(com.velsatia.protoapi.order.ShippingMethod value) {
      copyOnWrite();
      instance.addShippingMethods(value);
      return this;
    }
    /**
     * <code>repeated ShippingMethod shippingMethods = 1;</code>
     */
    public Builder addShippingMethods(
        int index, com.velsatia.protoapi.order.ShippingMethod value) {
      copyOnWrite();
      instance.addShippingMethods(index, value);
      return this;
    }
    /**
     * <code>repeated ShippingMethod shippingMethods = 1;</code>
     */
    public Builder addShippingMethods(
        com.velsatia.protoapi.order.ShippingMethod.Builder builderForValue) {
      copyOnWrite();
      instance.addShippingMethods(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ShippingMethod shippingMethods = 1;</code>
     */
    public Builder addShippingMethods(
        int index, com.velsatia.protoapi.order.ShippingMethod.Builder builderForValue) {
      copyOnWrite();
      instance.addShippingMethods(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ShippingMethod shippingMethods = 1;</code>
     */
    public Builder addAllShippingMethods(
        Iterable<? extends com.velsatia.protoapi.order.ShippingMethod> values) {
      copyOnWrite();
      instance.addAllShippingMethods(values);
      return this;
    }
    /**
     * <code>repeated ShippingMethod shippingMethods = 1;</code>
     */
    public Builder clearShippingMethods() {
      copyOnWrite();
      instance.clearShippingMethods();
      return this;
    }
    /**
     * <code>repeated ShippingMethod shippingMethods = 1;</code>
     */
    public Builder removeShippingMethods(int index) {
      copyOnWrite();
      instance.removeShippingMethods(index);
      return this;
    }

    /**
     * <code>repeated OrderProduct packageProducts = 2;</code>
     */
    @java.lang.Override
    public java.util.List<com.velsatia.protoapi.order.OrderProduct> getPackageProductsList() {
      return java.util.Collections.unmodifiableList(
          instance.getPackageProductsList());
    }
    /**
     * <code>repeated OrderProduct packageProducts = 2;</code>
     */
    @java.lang.Override
    public int getPackageProductsCount() {
      return instance.getPackageProductsCount();
    }/**
     * <code>repeated OrderProduct packageProducts = 2;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.order.OrderProduct getPackageProducts(int index) {
      return instance.getPackageProducts(index);
    }
    /**
     * <code>repeated OrderProduct packageProducts = 2;</code>
     */
    public Builder setPackageProducts(
        int index, com.velsatia.protoapi.order.OrderProduct value) {
      copyOnWrite();
      instance.setPackageProducts(index, value);
      return this;
    }
    /**
     * <code>repeated OrderProduct packageProducts = 2;</code>
     */
    public Builder setPackageProducts(
        int index, com.velsatia.protoapi.order.OrderProduct.Builder builderForValue) {
      copyOnWrite();
      instance.setPackageProducts(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated OrderProduct packageProducts = 2;</code>
     */
    public Builder addPackageProducts(com.velsatia.protoapi.order.OrderProduct value) {
      copyOnWrite();
      instance.addPackageProducts(value);
      return this;
    }
    /**
     * <code>repeated OrderProduct packageProducts = 2;</code>
     */
    public Builder addPackageProducts(
        int index, com.velsatia.protoapi.order.OrderProduct value) {
      copyOnWrite();
      instance.addPackageProducts(index, value);
      return this;
    }
    /**
     * <code>repeated OrderProduct packageProducts = 2;</code>
     */
    public Builder addPackageProducts(
        com.velsatia.protoapi.order.OrderProduct.Builder builderForValue) {
      copyOnWrite();
      instance.addPackageProducts(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated OrderProduct packageProducts = 2;</code>
     */
    public Builder addPackageProducts(
        int index, com.velsatia.protoapi.order.OrderProduct.Builder builderForValue) {
      copyOnWrite();
      instance.addPackageProducts(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated OrderProduct packageProducts = 2;</code>
     */
    public Builder addAllPackageProducts(
        Iterable<? extends com.velsatia.protoapi.order.OrderProduct> values) {
      copyOnWrite();
      instance.addAllPackageProducts(values);
      return this;
    }
    /**
     * <code>repeated OrderProduct packageProducts = 2;</code>
     */
    public Builder clearPackageProducts() {
      copyOnWrite();
      instance.clearPackageProducts();
      return this;
    }
    /**
     * <code>repeated OrderProduct packageProducts = 2;</code>
     */
    public Builder removePackageProducts(int index) {
      copyOnWrite();
      instance.removePackageProducts(index);
      return this;
    }

    /**
     * <code>DisplayText duty = 3;</code>
     */
    @java.lang.Override
    public boolean hasDuty() {
      return instance.hasDuty();
    }
    /**
     * <code>DisplayText duty = 3;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.order.DisplayText getDuty() {
      return instance.getDuty();
    }
    /**
     * <code>DisplayText duty = 3;</code>
     */
    public Builder setDuty(com.velsatia.protoapi.order.DisplayText value) {
      copyOnWrite();
      instance.setDuty(value);
      return this;
      }
    /**
     * <code>DisplayText duty = 3;</code>
     */
    public Builder setDuty(
        com.velsatia.protoapi.order.DisplayText.Builder builderForValue) {
      copyOnWrite();
      instance.setDuty(builderForValue.build());
      return this;
    }
    /**
     * <code>DisplayText duty = 3;</code>
     */
    public Builder mergeDuty(com.velsatia.protoapi.order.DisplayText value) {
      copyOnWrite();
      instance.mergeDuty(value);
      return this;
    }
    /**
     * <code>DisplayText duty = 3;</code>
     */
    public Builder clearDuty() {  copyOnWrite();
      instance.clearDuty();
      return this;
    }

    /**
     * <code>DisplayText dutyInsurance = 4;</code>
     */
    @java.lang.Override
    public boolean hasDutyInsurance() {
      return instance.hasDutyInsurance();
    }
    /**
     * <code>DisplayText dutyInsurance = 4;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.order.DisplayText getDutyInsurance() {
      return instance.getDutyInsurance();
    }
    /**
     * <code>DisplayText dutyInsurance = 4;</code>
     */
    public Builder setDutyInsurance(com.velsatia.protoapi.order.DisplayText value) {
      copyOnWrite();
      instance.setDutyInsurance(value);
      return this;
      }
    /**
     * <code>DisplayText dutyInsurance = 4;</code>
     */
    public Builder setDutyInsurance(
        com.velsatia.protoapi.order.DisplayText.Builder builderForValue) {
      copyOnWrite();
      instance.setDutyInsurance(builderForValue.build());
      return this;
    }
    /**
     * <code>DisplayText dutyInsurance = 4;</code>
     */
    public Builder mergeDutyInsurance(com.velsatia.protoapi.order.DisplayText value) {
      copyOnWrite();
      instance.mergeDutyInsurance(value);
      return this;
    }
    /**
     * <code>DisplayText dutyInsurance = 4;</code>
     */
    public Builder clearDutyInsurance() {  copyOnWrite();
      instance.clearDutyInsurance();
      return this;
    }

    /**
     * <code>OrderCostDisabledText dutyInsuranceDisabledInfo = 5;</code>
     */
    @java.lang.Override
    public boolean hasDutyInsuranceDisabledInfo() {
      return instance.hasDutyInsuranceDisabledInfo();
    }
    /**
     * <code>OrderCostDisabledText dutyInsuranceDisabledInfo = 5;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.order.OrderCostDisabledText getDutyInsuranceDisabledInfo() {
      return instance.getDutyInsuranceDisabledInfo();
    }
    /**
     * <code>OrderCostDisabledText dutyInsuranceDisabledInfo = 5;</code>
     */
    public Builder setDutyInsuranceDisabledInfo(com.velsatia.protoapi.order.OrderCostDisabledText value) {
      copyOnWrite();
      instance.setDutyInsuranceDisabledInfo(value);
      return this;
      }
    /**
     * <code>OrderCostDisabledText dutyInsuranceDisabledInfo = 5;</code>
     */
    public Builder setDutyInsuranceDisabledInfo(
        com.velsatia.protoapi.order.OrderCostDisabledText.Builder builderForValue) {
      copyOnWrite();
      instance.setDutyInsuranceDisabledInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>OrderCostDisabledText dutyInsuranceDisabledInfo = 5;</code>
     */
    public Builder mergeDutyInsuranceDisabledInfo(com.velsatia.protoapi.order.OrderCostDisabledText value) {
      copyOnWrite();
      instance.mergeDutyInsuranceDisabledInfo(value);
      return this;
    }
    /**
     * <code>OrderCostDisabledText dutyInsuranceDisabledInfo = 5;</code>
     */
    public Builder clearDutyInsuranceDisabledInfo() {  copyOnWrite();
      instance.clearDutyInsuranceDisabledInfo();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.velsatia.protoapi.order.ShippingPackage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "shippingMethods_",
            com.velsatia.protoapi.order.ShippingMethod.class,
            "packageProducts_",
            com.velsatia.protoapi.order.OrderProduct.class,
            "duty_",
            "dutyInsurance_",
            "dutyInsuranceDisabledInfo_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u001b\u0002\u001b" +
              "\u0003\t\u0004\t\u0005\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.velsatia.protoapi.order.ShippingPackage> parser = PARSER;
        if (parser == null) {
          synchronized (com.velsatia.protoapi.order.ShippingPackage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.velsatia.protoapi.order.ShippingPackage>(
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


  private static final com.velsatia.protoapi.order.ShippingPackage DEFAULT_INSTANCE;
  static {
    ShippingPackage defaultInstance = new ShippingPackage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ShippingPackage.class, defaultInstance);
  }

  public static com.velsatia.protoapi.order.ShippingPackage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ShippingPackage> PARSER;

  public static com.google.protobuf.Parser<ShippingPackage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
