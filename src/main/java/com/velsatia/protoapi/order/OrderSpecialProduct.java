/*
 * Holds three repeated lists of OrderProduct messages as a lite protocol buffer message that can
 * be parsed from byte arrays, ByteStrings, ByteBuffers and streams, and assembled through its
 * nested Builder. Reads go straight to the message's own lists. Every change goes through the
 * Builder, which calls copyOnWrite and then one of the message's private mutators, and that
 * mutator makes the target list modifiable before editing it. Parsing, builder creation and the
 * parser itself all run through dynamicMethod on one shared default instance, which the static
 * block creates and registers with the runtime.
 */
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

/**
 * The only constructor is private, so callers obtain instances through getDefaultInstance, a parse
 * method or a Builder.
 */
public final class OrderSpecialProduct extends GeneratedMessageLite<OrderSpecialProduct, OrderSpecialProduct.Builder>
  implements OrderSpecialProductOrBuilder
{
  /**
   * Wire field numbers of the three repeated fields.
   */
  public static final int UNSHIPPINGPRODUCTS_FIELD_NUMBER = 1;
  public static final int OOSPRODUCTS_FIELD_NUMBER = 2;
  public static final int ADJUSTQUANTITYPRODUCTS_FIELD_NUMBER = 3;
  /**
   * Empty message shared by the parse methods, newBuilder and the parser; no code here changes it
   * after the static block.
   */
  private static final OrderSpecialProduct DEFAULT_INSTANCE;
  /**
   * Volatile so that a parser created lazily in dynamicMethod's GET_PARSER case is seen fully
   * built by other threads under the double-checked locking there.
   */
  private static volatile Parser<OrderSpecialProduct> PARSER;
  /**
   * Each list starts as the shared empty list and is only replaced by a modifiable copy on its
   * first write.
   */
  private Internal.ProtobufList<OrderProduct> unShippingProducts_ = emptyProtobufList();
  private Internal.ProtobufList<OrderProduct> oosProducts_ = emptyProtobufList();
  private Internal.ProtobufList<OrderProduct> adjustQuantityProducts_ = emptyProtobufList();

  static {
    DEFAULT_INSTANCE = new OrderSpecialProduct();
    // Registering lets the protobuf runtime find the default instance by class.
    registerDefaultInstance(OrderSpecialProduct.class, DEFAULT_INSTANCE);
  }

  private OrderSpecialProduct() {
  }

  /**
   * Every list on the returned message has size 0.
   */
  public static OrderSpecialProduct getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<OrderSpecialProduct> parser() {
    // The parser comes from dynamicMethod's GET_PARSER case, created once and then reused.
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Returns the backing list itself, not a copy; the Builder wraps it in an unmodifiable view
   * instead.
   */
  public List<OrderProduct> getUnShippingProductsList() {
    return this.unShippingProducts_;
  }

  /**
   * The same list object, typed for callers that accept either a message or a builder.
   */
  public List<? extends OrderProductOrBuilder> getUnShippingProductsOrBuilderList() {
    return this.unShippingProducts_;
  }

  public int getUnShippingProductsCount() {
    return this.unShippingProducts_.size();
  }

  /**
   * Indexes outside 0 to count minus 1 fail with the list's IndexOutOfBoundsException.
   */
  public OrderProduct getUnShippingProducts(int i) {
    return this.unShippingProducts_.get(i);
  }

  public OrderProductOrBuilder getUnShippingProductsOrBuilder(int i) {
    return this.unShippingProducts_.get(i);
  }

  /**
   * The shared empty list is not modifiable, so the first write replaces the field with a
   * modifiable copy; without this step, set, add and remove would fail on a fresh message.
   */
  private void ensureUnShippingProductsIsMutable() {
    Internal.ProtobufList list = this.unShippingProducts_;
    if (!list.isModifiable())
      this.unShippingProducts_ = GeneratedMessageLite.mutableCopy(list);
  }

  private void setUnShippingProducts(int index, OrderProduct value) {
    // Calling getClass throws NullPointerException for a null value before the list is touched, so
    // no null element can enter the list.
    value.getClass();
    ensureUnShippingProductsIsMutable();
    this.unShippingProducts_.set(index, value);
  }

  private void addUnShippingProducts(OrderProduct value) {
    value.getClass();
    ensureUnShippingProductsIsMutable();
    this.unShippingProducts_.add(value);
  }

  private void addUnShippingProducts(int index, OrderProduct value) {
    value.getClass();
    ensureUnShippingProductsIsMutable();
    this.unShippingProducts_.add(index, value);
  }

  /**
   * The list is made modifiable first, then the elements are appended in iteration order by
   * AbstractMessageLite.addAll.
   */
  private void addAllUnShippingProducts(Iterable<? extends OrderProduct> values) {
    ensureUnShippingProductsIsMutable();
    AbstractMessageLite.addAll(values, this.unShippingProducts_);
  }

  /**
   * Clearing assigns the shared empty list rather than emptying in place, so the old list object
   * is left unchanged.
   */
  private void clearUnShippingProducts() {
    this.unShippingProducts_ = emptyProtobufList();
  }

  /**
   * Later elements shift down by one, for example removing index 1 from a, b, c leaves a, c.
   */
  private void removeUnShippingProducts(int index) {
    ensureUnShippingProductsIsMutable();
    this.unShippingProducts_.remove(index);
  }

  /**
   * The out-of-stock list follows the same access and mutation pattern as unShippingProducts_.
   */
  public List<OrderProduct> getOosProductsList() {
    return this.oosProducts_;
  }

  public List<? extends OrderProductOrBuilder> getOosProductsOrBuilderList() {
    return this.oosProducts_;
  }

  public int getOosProductsCount() {
    return this.oosProducts_.size();
  }

  public OrderProduct getOosProducts(int i) {
    return this.oosProducts_.get(i);
  }

  public OrderProductOrBuilder getOosProductsOrBuilder(int i) {
    return this.oosProducts_.get(i);
  }

  /**
   * Same copy-before-first-write rule as for unShippingProducts_.
   */
  private void ensureOosProductsIsMutable() {
    Internal.ProtobufList list = this.oosProducts_;
    if (!list.isModifiable())
      this.oosProducts_ = GeneratedMessageLite.mutableCopy(list);
  }

  private void setOosProducts(int index, OrderProduct value) {
    // Rejects a null value with NullPointerException before any change.
    value.getClass();
    ensureOosProductsIsMutable();
    this.oosProducts_.set(index, value);
  }

  private void addOosProducts(OrderProduct value) {
    value.getClass();
    ensureOosProductsIsMutable();
    this.oosProducts_.add(value);
  }

  private void addOosProducts(int index, OrderProduct value) {
    value.getClass();
    ensureOosProductsIsMutable();
    this.oosProducts_.add(index, value);
  }

  private void addAllOosProducts(Iterable<? extends OrderProduct> values) {
    ensureOosProductsIsMutable();
    AbstractMessageLite.addAll(values, this.oosProducts_);
  }

  /**
   * Replaces the field with the shared empty list, leaving the previous list object unchanged.
   */
  private void clearOosProducts() {
    this.oosProducts_ = emptyProtobufList();
  }

  private void removeOosProducts(int index) {
    ensureOosProductsIsMutable();
    this.oosProducts_.remove(index);
  }

  /**
   * The quantity-adjustment list follows the same pattern as the other two lists.
   */
  public List<OrderProduct> getAdjustQuantityProductsList() {
    return this.adjustQuantityProducts_;
  }

  public List<? extends OrderProductOrBuilder> getAdjustQuantityProductsOrBuilderList() {
    return this.adjustQuantityProducts_;
  }

  public int getAdjustQuantityProductsCount() {
    return this.adjustQuantityProducts_.size();
  }

  public OrderProduct getAdjustQuantityProducts(int i) {
    return this.adjustQuantityProducts_.get(i);
  }

  public OrderProductOrBuilder getAdjustQuantityProductsOrBuilder(int i) {
    return this.adjustQuantityProducts_.get(i);
  }

  /**
   * Copies the list on the first write, since the initial shared empty list cannot be edited.
   */
  private void ensureAdjustQuantityProductsIsMutable() {
    Internal.ProtobufList list = this.adjustQuantityProducts_;
    if (!list.isModifiable())
      this.adjustQuantityProducts_ = GeneratedMessageLite.mutableCopy(list);
  }

  private void setAdjustQuantityProducts(int index, OrderProduct value) {
    // A null value throws here, so the list is left as it was.
    value.getClass();
    ensureAdjustQuantityProductsIsMutable();
    this.adjustQuantityProducts_.set(index, value);
  }

  private void addAdjustQuantityProducts(OrderProduct value) {
    value.getClass();
    ensureAdjustQuantityProductsIsMutable();
    this.adjustQuantityProducts_.add(value);
  }

  private void addAdjustQuantityProducts(int index, OrderProduct value) {
    value.getClass();
    ensureAdjustQuantityProductsIsMutable();
    this.adjustQuantityProducts_.add(index, value);
  }

  private void addAllAdjustQuantityProducts(Iterable<? extends OrderProduct> values) {
    ensureAdjustQuantityProductsIsMutable();
    AbstractMessageLite.addAll(values, this.adjustQuantityProducts_);
  }

  /**
   * Assigns the shared empty list; the previous list object is not modified.
   */
  private void clearAdjustQuantityProducts() {
    this.adjustQuantityProducts_ = emptyProtobufList();
  }

  /**
   * Elements after the index move down one place.
   */
  private void removeAdjustQuantityProducts(int index) {
    ensureAdjustQuantityProductsIsMutable();
    this.adjustQuantityProducts_.remove(index);
  }

  public static OrderSpecialProduct parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    // The default instance serves as the template for the parse; malformed bytes raise
    // InvalidProtocolBufferException.
    return (OrderSpecialProduct)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderSpecialProduct parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // The registry is passed through for resolving extensions during the parse.
    return (OrderSpecialProduct)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static OrderSpecialProduct parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (OrderSpecialProduct)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderSpecialProduct parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (OrderSpecialProduct)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * A zero-length array yields a message whose three lists are empty.
   */
  public static OrderSpecialProduct parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (OrderSpecialProduct)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderSpecialProduct parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (OrderSpecialProduct)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Reads the stream as a single message, so any bytes that follow are treated as part of it; read
   * failures surface as IOException.
   */
  public static OrderSpecialProduct parseFrom(InputStream input)
    throws IOException
  {
    return (OrderSpecialProduct)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static OrderSpecialProduct parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (OrderSpecialProduct)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from one stream.
   */
  public static OrderSpecialProduct parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return (OrderSpecialProduct)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static OrderSpecialProduct parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (OrderSpecialProduct)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Parses from an already-wrapped coded stream, starting at the stream's current position.
   */
  public static OrderSpecialProduct parseFrom(CodedInputStream input)
    throws IOException
  {
    return (OrderSpecialProduct)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static OrderSpecialProduct parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (OrderSpecialProduct)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder()
  {
    // The builder starts from the empty default instance.
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(OrderSpecialProduct prototype)
  {
    // The builder starts with the contents of the prototype, which is itself left unchanged.
    return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * The runtime calls this one dispatch point for construction, schema, builder, default-instance
   * and parser requests.
   */
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    default:
      // Any operation not handled below is rejected.
      throw new UnsupportedOperationException();
    case NEW_MUTABLE_INSTANCE:
      // A fresh message with all three lists empty.
      return new OrderSpecialProduct();
    case BUILD_MESSAGE_INFO:
      // Pairs each list field's name with its element class, in the order the runtime expects for
      // the message info.
      Object[] objects = { "unShippingProducts_", OrderProduct.class, "oosProducts_", OrderProduct.class, "adjustQuantityProducts_", OrderProduct.class };
      // The descriptor string together with the objects array tells the runtime how the fields are
      // laid out, so it can parse and serialize them through the named fields.
      return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\003\000\001\033\002\033\003\033", objects);
    case NEW_BUILDER:
      return new Builder();
    case GET_DEFAULT_INSTANCE:
      return DEFAULT_INSTANCE;
    case GET_PARSER:
      // Double-checked locking: the field is read once into a local, then checked again under the
      // class lock, so only one parser is ever assigned even with concurrent first calls.
      Parser parser = PARSER;
      if (parser == null)
        synchronized (OrderSpecialProduct.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      return parser;
    case GET_MEMOIZED_IS_INITIALIZED:
      // Returns a constant 1, so isInitialized reports true without inspecting the lists.
      return Byte.valueOf((byte) 1);
    case SET_MEMOIZED_IS_INITIALIZED:
    }
    // SET_MEMOIZED_IS_INITIALIZED reaches here and stores nothing.
    return null;
  }

  /**
   * Wraps a working message instance; every mutator calls copyOnWrite before delegating to that
   * instance's private mutator and returns this for chaining.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<OrderSpecialProduct, Builder>
    implements OrderSpecialProductOrBuilder
  {
    private Builder()
    {
      // Starts from the default instance; copyOnWrite replaces it with a private copy before the
      // first change, so the shared empty message is never edited.
      super(DEFAULT_INSTANCE);
    }

    public List<OrderProduct> getUnShippingProductsList()
    {
      // Wrapped as an unmodifiable view so builder callers cannot edit the list without going
      // through copyOnWrite.
      return Collections.unmodifiableList(((OrderSpecialProduct)this.instance).getUnShippingProductsList());
    }

    public int getUnShippingProductsCount()
    {
      return ((OrderSpecialProduct)this.instance).getUnShippingProductsCount();
    }

    public OrderProduct getUnShippingProducts(int index)
    {
      return ((OrderSpecialProduct)this.instance).getUnShippingProducts(index);
    }

    public Builder setUnShippingProducts(int index, OrderProduct value)
    {
      // Copying first keeps any message already returned by build unchanged by this edit.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).setUnShippingProducts(index, value);
      return this;
    }

    public Builder setUnShippingProducts(int index, OrderProduct.Builder builderForValue)
    {
      // The element builder is built now, so later changes to that builder do not reach this list.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).setUnShippingProducts(index, (OrderProduct)builderForValue.build());
      return this;
    }

    public Builder addUnShippingProducts(OrderProduct value)
    {
      // Appends to the end of the list after copyOnWrite.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addUnShippingProducts(value);
      return this;
    }

    public Builder addUnShippingProducts(int index, OrderProduct value)
    {
      // Inserts at the index and shifts later elements up; an index beyond the current size fails.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addUnShippingProducts(index, value);
      return this;
    }

    public Builder addUnShippingProducts(OrderProduct.Builder builderForValue)
    {
      // Stores a snapshot built from the element builder at this moment.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addUnShippingProducts((OrderProduct)builderForValue.build());
      return this;
    }

    public Builder addUnShippingProducts(int index, OrderProduct.Builder builderForValue)
    {
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addUnShippingProducts(index, (OrderProduct)builderForValue.build());
      return this;
    }

    public Builder addAllUnShippingProducts(Iterable<? extends OrderProduct> values)
    {
      // Appends all values in iteration order.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addAllUnShippingProducts(values);
      return this;
    }

    public Builder clearUnShippingProducts()
    {
      // Leaves the working copy with the shared empty list for this field.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).clearUnShippingProducts();
      return this;
    }

    public Builder removeUnShippingProducts(int index)
    {
      // Copies first, then removes the element at the index.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).removeUnShippingProducts(index);
      return this;
    }

    public List<OrderProduct> getOosProductsList()
    {
      // Read-only view over the working instance's out-of-stock list.
      return Collections.unmodifiableList(((OrderSpecialProduct)this.instance).getOosProductsList());
    }

    public int getOosProductsCount()
    {
      return ((OrderSpecialProduct)this.instance).getOosProductsCount();
    }

    public OrderProduct getOosProducts(int index)
    {
      return ((OrderSpecialProduct)this.instance).getOosProducts(index);
    }

    public Builder setOosProducts(int index, OrderProduct value)
    {
      // Same copy-then-delegate sequence as the unShippingProducts setters.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).setOosProducts(index, value);
      return this;
    }

    public Builder setOosProducts(int index, OrderProduct.Builder builderForValue)
    {
      // The element builder is built at call time, not when this builder is built.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).setOosProducts(index, (OrderProduct)builderForValue.build());
      return this;
    }

    public Builder addOosProducts(OrderProduct value)
    {
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addOosProducts(value);
      return this;
    }

    public Builder addOosProducts(int index, OrderProduct value)
    {
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addOosProducts(index, value);
      return this;
    }

    public Builder addOosProducts(OrderProduct.Builder builderForValue)
    {
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addOosProducts((OrderProduct)builderForValue.build());
      return this;
    }

    public Builder addOosProducts(int index, OrderProduct.Builder builderForValue)
    {
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addOosProducts(index, (OrderProduct)builderForValue.build());
      return this;
    }

    public Builder addAllOosProducts(Iterable<? extends OrderProduct> values)
    {
      // Appends every value after copyOnWrite.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addAllOosProducts(values);
      return this;
    }

    public Builder clearOosProducts()
    {
      // Resets only the out-of-stock list; the other two lists keep their elements.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).clearOosProducts();
      return this;
    }

    public Builder removeOosProducts(int index)
    {
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).removeOosProducts(index);
      return this;
    }

    public List<OrderProduct> getAdjustQuantityProductsList()
    {
      // Read-only view over the working instance's quantity-adjustment list.
      return Collections.unmodifiableList(((OrderSpecialProduct)this.instance).getAdjustQuantityProductsList());
    }

    public int getAdjustQuantityProductsCount()
    {
      return ((OrderSpecialProduct)this.instance).getAdjustQuantityProductsCount();
    }

    public OrderProduct getAdjustQuantityProducts(int index)
    {
      return ((OrderSpecialProduct)this.instance).getAdjustQuantityProducts(index);
    }

    public Builder setAdjustQuantityProducts(int index, OrderProduct value)
    {
      // Copies the working instance before replacing the element at the index.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).setAdjustQuantityProducts(index, value);
      return this;
    }

    public Builder setAdjustQuantityProducts(int index, OrderProduct.Builder builderForValue)
    {
      // Uses a snapshot of the element builder taken now.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).setAdjustQuantityProducts(index, (OrderProduct)builderForValue.build());
      return this;
    }

    public Builder addAdjustQuantityProducts(OrderProduct value)
    {
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addAdjustQuantityProducts(value);
      return this;
    }

    public Builder addAdjustQuantityProducts(int index, OrderProduct value)
    {
      // Inserts at the index, moving later elements up by one.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addAdjustQuantityProducts(index, value);
      return this;
    }

    public Builder addAdjustQuantityProducts(OrderProduct.Builder builderForValue)
    {
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addAdjustQuantityProducts((OrderProduct)builderForValue.build());
      return this;
    }

    public Builder addAdjustQuantityProducts(int index, OrderProduct.Builder builderForValue)
    {
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addAdjustQuantityProducts(index, (OrderProduct)builderForValue.build());
      return this;
    }

    public Builder addAllAdjustQuantityProducts(Iterable<? extends OrderProduct> values)
    {
      // Appends all values in iteration order after copyOnWrite.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).addAllAdjustQuantityProducts(values);
      return this;
    }

    public Builder clearAdjustQuantityProducts()
    {
      // Resets only the quantity-adjustment list.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).clearAdjustQuantityProducts();
      return this;
    }

    public Builder removeAdjustQuantityProducts(int index)
    {
      // Copies first, then removes the element at the index from the working copy.
      copyOnWrite();
      ((OrderSpecialProduct)this.instance).removeAdjustQuantityProducts(index);
      return this;
    }
  }
}
