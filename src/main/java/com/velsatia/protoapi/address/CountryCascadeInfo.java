/*
 * Holds a country's address data as a protobuf lite message with three repeated fields and one
 * optional field. Fields 1 and 2, phoneNumberRegexList_ and postCodeRegexList_, hold
 * PostCodeOrPhoneNumberRegex entries; field 3, stateList_, holds StateProvinceRegion entries;
 * field 4, postcodeRegexTemplate_, holds one PostcodeRegexTemplate. Callers read through the
 * getters and get instances from the parse methods or the nested Builder. Each Builder mutator
 * calls copyOnWrite and then a public static helper, which forwards to a private mutator on the
 * wrapped instance. The protobuf runtime reaches parsing, schema and parser creation through
 * dynamicMethod.
 */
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

/**
 * Final, with a private constructor, so outside code gets instances only through the static
 * methods and Builder shown here.
 */
public final class CountryCascadeInfo
  extends GeneratedMessageLite<CountryCascadeInfo, CountryCascadeInfo.Builder>
  implements CountryCascadeInfoOrBuilder
{
  /**
   * Wire tag of phoneNumberRegexList_. The four *_FIELD_NUMBER constants run from 1 to 4, and
   * dynamicMethod's objects array lists the fields in that same order.
   */
  public static final int PHONENUMBERREGEXLIST_FIELD_NUMBER = 1;

  /**
   * Shared message whose lists are all empty and whose template is unset. The parse methods,
   * parser() and newBuilder all hand it to the runtime as the prototype.
   */
  private static final CountryCascadeInfo DEFAULT_INSTANCE;

  static
  {
    // Built and registered inside the static block, so the runtime can find the default instance
    // by class before any parse or builder call runs.
    DEFAULT_INSTANCE = new CountryCascadeInfo();
    GeneratedMessageLite.registerDefaultInstance(CountryCascadeInfo.class, DEFAULT_INSTANCE);
  }

  public static final int POSTCODEREGEXLIST_FIELD_NUMBER = 2;
  public static final int STATELIST_FIELD_NUMBER = 3;

  /**
   * Starts as the shared immutable empty list, and ensurePhoneNumberRegexListIsMutable swaps it
   * for a mutable copy on the first change.
   */
  private Internal.ProtobufList<PostCodeOrPhoneNumberRegex> phoneNumberRegexList_ = GeneratedMessageLite.emptyProtobufList();

  /**
   * Field initializers that appear further down the class still run here, so every new instance
   * starts with empty lists and a null template.
   */
  private CountryCascadeInfo() {}

  private void addAllPhoneNumberRegexList(Iterable<? extends PostCodeOrPhoneNumberRegex> values)
  {
    // The copy is made before appending, so an empty iterable still leaves a mutable list behind
    // but adds nothing. Elements are appended in iteration order after any existing ones.
    ensurePhoneNumberRegexListIsMutable();
    AbstractMessageLite.addAll(values, this.phoneNumberRegexList_);
  }

  private void addAllPostCodeRegexList(Iterable<? extends PostCodeOrPhoneNumberRegex> values) {
    ensurePostCodeRegexListIsMutable();
    AbstractMessageLite.addAll(values, this.postCodeRegexList_);
  }

  private void addAllStateList(Iterable<? extends StateProvinceRegion> values) {
    ensureStateListIsMutable();
    AbstractMessageLite.addAll(values, this.stateList_);
  }

  private void addPhoneNumberRegexList(PostCodeOrPhoneNumberRegex value) {
    // Calling getClass() on null throws NullPointerException, so a null value is rejected before
    // the list is touched. The other add and set mutators use the same guard.
    value.getClass();
    ensurePhoneNumberRegexListIsMutable();
    this.phoneNumberRegexList_.add(value);
  }

  private void addPostCodeRegexList(PostCodeOrPhoneNumberRegex value) {
    value.getClass();
    ensurePostCodeRegexListIsMutable();
    this.postCodeRegexList_.add(value);
  }

  private void addStateList(StateProvinceRegion value) {
    value.getClass();
    ensureStateListIsMutable();
    this.stateList_.add(value);
  }

  private void addPhoneNumberRegexList(int index, PostCodeOrPhoneNumberRegex value) {
    value.getClass();
    ensurePhoneNumberRegexListIsMutable();
    // index may be 0 through size; later elements shift right, and any other index makes the list
    // throw IndexOutOfBoundsException.
    this.phoneNumberRegexList_.add(index, value);
  }

  private void addPostCodeRegexList(int index, PostCodeOrPhoneNumberRegex value) {
    value.getClass();
    ensurePostCodeRegexListIsMutable();
    this.postCodeRegexList_.add(index, value);
  }

  private void addStateList(int index, StateProvinceRegion value) {
    value.getClass();
    ensureStateListIsMutable();
    this.stateList_.add(index, value);
  }

  private void removePhoneNumberRegexList(int index) {
    ensurePhoneNumberRegexListIsMutable();
    // index must be 0 through size-1, and later elements shift left to close the gap.
    this.phoneNumberRegexList_.remove(index);
  }

  private void removePostCodeRegexList(int index) {
    ensurePostCodeRegexListIsMutable();
    this.postCodeRegexList_.remove(index);
  }

  private void removeStateList(int index) {
    ensureStateListIsMutable();
    this.stateList_.remove(index);
  }

  private void setPhoneNumberRegexList(int index, PostCodeOrPhoneNumberRegex value) {
    value.getClass();
    ensurePhoneNumberRegexListIsMutable();
    // Replaces the element in place, so the list size does not change; index must be 0 through
    // size-1.
    this.phoneNumberRegexList_.set(index, value);
  }

  private void setPostCodeRegexList(int index, PostCodeOrPhoneNumberRegex value) {
    value.getClass();
    ensurePostCodeRegexListIsMutable();
    this.postCodeRegexList_.set(index, value);
  }

  private void setStateList(int index, StateProvinceRegion value) {
    value.getClass();
    ensureStateListIsMutable();
    this.stateList_.set(index, value);
  }

  public static final int POSTCODEREGEXTEMPLATE_FIELD_NUMBER = 4;

  private void clearPhoneNumberRegexList() {
    // The field gets the shared empty list instead of being cleared in place, so a list returned
    // earlier by getPhoneNumberRegexListList keeps its elements.
    this.phoneNumberRegexList_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void clearPostCodeRegexList() {
    this.postCodeRegexList_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void clearPostcodeRegexTemplate() {
    // Null marks the field as unset, so hasPostcodeRegexTemplate turns false and the getter falls
    // back to the default instance.
    this.postcodeRegexTemplate_ = null;
  }

  private void clearStateList() {
    this.stateList_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void ensurePhoneNumberRegexListIsMutable() {
    Internal.ProtobufList<PostCodeOrPhoneNumberRegex> tmp = this.phoneNumberRegexList_;
    // Example: on a new instance the field holds the shared empty list, isModifiable() is false,
    // and mutableCopy replaces it. On the second add the list is already modifiable, so no copy is
    // made. Without this step the add would hit an immutable list.
    if (!tmp.isModifiable()) {
      this.phoneNumberRegexList_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void ensurePostCodeRegexListIsMutable() {
    Internal.ProtobufList<PostCodeOrPhoneNumberRegex> tmp = this.postCodeRegexList_;
    if (!tmp.isModifiable()) {
      this.postCodeRegexList_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void ensureStateListIsMutable() {
    Internal.ProtobufList<StateProvinceRegion> tmp = this.stateList_;
    if (!tmp.isModifiable()) {
      this.stateList_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  // Static accessors used by the Builder to mutate the wrapped instance.
  public static void addAllPhoneNumberRegexListInto(CountryCascadeInfo info, Iterable values) {
    info.addAllPhoneNumberRegexList(values);
  }

  public static void addAllPostCodeRegexListInto(CountryCascadeInfo info, Iterable values) {
    info.addAllPostCodeRegexList(values);
  }

  public static void addAllStateListInto(CountryCascadeInfo info, Iterable values) {
    info.addAllStateList(values);
  }

  public static void addPhoneNumberRegexListAtInto(CountryCascadeInfo info, int index, PostCodeOrPhoneNumberRegex value) {
    info.addPhoneNumberRegexList(index, value);
  }

  public static void addPhoneNumberRegexListInto(CountryCascadeInfo info, PostCodeOrPhoneNumberRegex value) {
    info.addPhoneNumberRegexList(value);
  }

  public static void addPostCodeRegexListAtInto(CountryCascadeInfo info, int index, PostCodeOrPhoneNumberRegex value) {
    info.addPostCodeRegexList(index, value);
  }

  public static void addPostCodeRegexListInto(CountryCascadeInfo info, PostCodeOrPhoneNumberRegex value) {
    info.addPostCodeRegexList(value);
  }

  public static void addStateListAtInto(CountryCascadeInfo info, int index, StateProvinceRegion value) {
    info.addStateList(index, value);
  }

  public static void addStateListInto(CountryCascadeInfo info, StateProvinceRegion value) {
    info.addStateList(value);
  }

  public static void clearPhoneNumberRegexListOf(CountryCascadeInfo info) {
    info.clearPhoneNumberRegexList();
  }

  public static void clearPostCodeRegexListOf(CountryCascadeInfo info) {
    info.clearPostCodeRegexList();
  }

  public static void clearPostcodeRegexTemplateOf(CountryCascadeInfo info) {
    info.clearPostcodeRegexTemplate();
  }

  public static void clearStateListOf(CountryCascadeInfo info) {
    info.clearStateList();
  }

  /**
   * Merges instead of replacing; mergePostcodeRegexTemplate decides when the existing template is
   * combined with the new one.
   */
  public static void mergePostcodeRegexTemplateInto(CountryCascadeInfo info, PostcodeRegexTemplate value) {
    info.mergePostcodeRegexTemplate(value);
  }

  public static void removePhoneNumberRegexListAt(CountryCascadeInfo info, int index) {
    info.removePhoneNumberRegexList(index);
  }

  public static void removePostCodeRegexListAt(CountryCascadeInfo info, int index) {
    info.removePostCodeRegexList(index);
  }

  public static void removeStateListAt(CountryCascadeInfo info, int index) {
    info.removeStateList(index);
  }

  public static void setPhoneNumberRegexListAtInto(CountryCascadeInfo info, int index, PostCodeOrPhoneNumberRegex value) {
    info.setPhoneNumberRegexList(index, value);
  }

  public static void setPostCodeRegexListAtInto(CountryCascadeInfo info, int index, PostCodeOrPhoneNumberRegex value) {
    info.setPostCodeRegexList(index, value);
  }

  public static void setPostcodeRegexTemplateInto(CountryCascadeInfo info, PostcodeRegexTemplate value) {
    info.setPostcodeRegexTemplate(value);
  }

  public static void setStateListAtInto(CountryCascadeInfo info, int index, StateProvinceRegion value) {
    info.setStateList(index, value);
  }

  /**
   * Returns the one shared instance, not a copy.
   */
  public static CountryCascadeInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CountryCascadeInfo parseDelimitedFrom(InputStream input)
    throws IOException
  {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read one after another from one stream. Returns null if the stream is already at its end.
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static CountryCascadeInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CountryCascadeInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
  {
    // Treats all remaining bytes of the buffer as one message. Malformed or truncated input raises
    // InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CountryCascadeInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CountryCascadeInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CountryCascadeInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * The whole array must hold exactly one encoded message; no length prefix is expected.
   */
  public static CountryCascadeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CountryCascadeInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CountryCascadeInfo parseFrom(InputStream input) throws IOException {
    // Unlike parseDelimitedFrom, reads to the end of the stream, so the stream must carry just
    // this message.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static CountryCascadeInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CountryCascadeInfo parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static CountryCascadeInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser<CountryCascadeInfo> parser()
  {
    // The parser is created lazily in the GET_PARSER case of dynamicMethod and then reused.
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public PostCodeOrPhoneNumberRegex getPhoneNumberRegexList(int index)
  {
    return this.phoneNumberRegexList_.get(index);
  }

  @Override
  public int getPhoneNumberRegexListCount() {
    return this.phoneNumberRegexList_.size();
  }

  @Override
  public List<PostCodeOrPhoneNumberRegex> getPhoneNumberRegexListList() {
    // Returns the backing list itself, not a copy; the Builder wraps it in an unmodifiable view
    // before handing it out.
    return this.phoneNumberRegexList_;
  }

  public PostCodeOrPhoneNumberRegexOrBuilder getPhoneNumberRegexListOrBuilder(int index) {
    // Same element as getPhoneNumberRegexList, but typed as the read-only interface.
    return this.phoneNumberRegexList_.get(index);
  }

  public List<? extends PostCodeOrPhoneNumberRegexOrBuilder> getPhoneNumberRegexListOrBuilderList() {
    return this.phoneNumberRegexList_;
  }

  /**
   * Field 2 starts as the shared empty list, like field 1, and ensurePostCodeRegexListIsMutable
   * copies it on the first change.
   */
  private Internal.ProtobufList<PostCodeOrPhoneNumberRegex> postCodeRegexList_ = GeneratedMessageLite.emptyProtobufList();

  @Override
  public PostCodeOrPhoneNumberRegex getPostCodeRegexList(int index) {
    return this.postCodeRegexList_.get(index);
  }

  @Override
  public int getPostCodeRegexListCount() {
    return this.postCodeRegexList_.size();
  }

  @Override
  public List<PostCodeOrPhoneNumberRegex> getPostCodeRegexListList() {
    return this.postCodeRegexList_;
  }

  public PostCodeOrPhoneNumberRegexOrBuilder getPostCodeRegexListOrBuilder(int index) {
    return this.postCodeRegexList_.get(index);
  }

  public List<? extends PostCodeOrPhoneNumberRegexOrBuilder> getPostCodeRegexListOrBuilderList() {
    return this.postCodeRegexList_;
  }

  /**
   * Field 3 follows the same empty-list-then-copy pattern as the two regex lists.
   */
  private Internal.ProtobufList<StateProvinceRegion> stateList_ = GeneratedMessageLite.emptyProtobufList();

  @Override
  public StateProvinceRegion getStateList(int index) {
    return this.stateList_.get(index);
  }

  @Override
  public int getStateListCount() {
    return this.stateList_.size();
  }

  @Override
  public List<StateProvinceRegion> getStateListList() {
    return this.stateList_;
  }

  public StateProvinceRegionOrBuilder getStateListOrBuilder(int index) {
    return this.stateList_.get(index);
  }

  public List<? extends StateProvinceRegionOrBuilder> getStateListOrBuilderList() {
    return this.stateList_;
  }

  /**
   * Optional field 4, which stays unset until setPostcodeRegexTemplate or
   * mergePostcodeRegexTemplate stores a value.
   */
  private PostcodeRegexTemplate postcodeRegexTemplate_ = null;

  @Override
  public boolean hasPostcodeRegexTemplate()
  {
    return this.postcodeRegexTemplate_ != null;
  }

  @Override
  public PostcodeRegexTemplate getPostcodeRegexTemplate()
  {
    // Never returns null. An unset field yields PostcodeRegexTemplate's default instance, so only
    // hasPostcodeRegexTemplate can tell an unset field from one set to the default.
    return this.postcodeRegexTemplate_ == null ? PostcodeRegexTemplate.getDefaultInstance() : this.postcodeRegexTemplate_;
  }

  private void setPostcodeRegexTemplate(PostcodeRegexTemplate value)
  {
    value.getClass();
    // Stores the given reference as is and drops any previous template.
    this.postcodeRegexTemplate_ = value;
  }

  private void mergePostcodeRegexTemplate(PostcodeRegexTemplate value) {
    value.getClass();
    // With no template held, or only the shared default, value is stored directly. Otherwise the
    // held template is copied into a builder and value is merged on top under protobuf merge
    // rules, where fields set in value overwrite and repeated fields append. buildPartial then
    // stores the result. Example: if the held template sets field A and value sets field B, the
    // result has both.
    if ((this.postcodeRegexTemplate_ != null) && (this.postcodeRegexTemplate_ != PostcodeRegexTemplate.getDefaultInstance()))
    {
      this.postcodeRegexTemplate_ = PostcodeRegexTemplate.newBuilder(this.postcodeRegexTemplate_).mergeFrom(value).buildPartial();
    }
    else this.postcodeRegexTemplate_ = value;
  }

  public static Builder newBuilder() {
    // The new builder starts from the empty default message.
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(CountryCascadeInfo prototype) {
    // The builder starts with prototype's contents, and later edits to the builder leave prototype
    // unchanged.
    return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Same as getDefaultInstance; the Builder's private constructor uses this one.
   */
  public static CountryCascadeInfo defaultInstance() { return DEFAULT_INSTANCE; }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // The GeneratedMessageLite runtime calls this with a MethodToInvoke, and any case not listed
    // falls through to the UnsupportedOperationException.
    switch (method) {
    case NEW_MUTABLE_INSTANCE:
      return new CountryCascadeInfo();
    case NEW_BUILDER:
      return new Builder(0);
    case BUILD_MESSAGE_INFO:
      // Field names and element classes in field-number order 1 to 4. The runtime looks the fields
      // up by these names, so they must match the Java field names above.
      Object[] objects = { "phoneNumberRegexList_", PostCodeOrPhoneNumberRegex.class, "postCodeRegexList_", PostCodeOrPhoneNumberRegex.class, "stateList_", StateProvinceRegion.class, "postcodeRegexTemplate_" };

      // newMessageInfo reads this string together with the objects array to build the schema for
      // parsing and serializing, so the two must change together.
      String info = "\000\004\000\000\001\004\004\000\003\000\001\033\002\033\003\033\004\t";
      return newMessageInfo(DEFAULT_INSTANCE, info, objects);

    case GET_DEFAULT_INSTANCE:
      return DEFAULT_INSTANCE;
    case GET_PARSER:
      Parser<CountryCascadeInfo> tmpPARSER = PARSER;
      // Double-checked locking: the first caller builds the parser under the class lock, and later
      // callers return the cached PARSER without locking.
      if (tmpPARSER == null) {
        synchronized (CountryCascadeInfo.class) {
          tmpPARSER = PARSER;
          if (tmpPARSER == null) {
            PARSER = tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
      }
      return tmpPARSER;
    case GET_MEMOIZED_IS_INITIALIZED:
      // Always reports the message as initialized, since nothing is checked; build() therefore
      // never fails over missing fields.
      return Byte.valueOf((byte)1);
    case SET_MEMOIZED_IS_INITIALIZED:
      // Nothing is cached because the answer above is fixed.
      return null;
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Editing front for a wrapped CountryCascadeInfo held in instance. Each mutator calls
   * copyOnWrite before changing it, so messages already returned by build() stay unchanged.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<CountryCascadeInfo, Builder> implements CountryCascadeInfoOrBuilder
  {
    public Builder(int i) {
      // The int argument is ignored; the NEW_BUILDER case in dynamicMethod uses this constructor.
      this();
    }

    private Builder() {
      // Hands the default instance to GeneratedMessageLite.Builder as the prototype for the
      // instance this builder edits.
      super(CountryCascadeInfo.defaultInstance()); }

    @Override
    public PostCodeOrPhoneNumberRegex getPhoneNumberRegexList(int index) {
      // Read-only calls go straight to instance without copyOnWrite, since they change nothing.
      return this.instance.getPhoneNumberRegexList(index);
    }

    @Override
    public int getPhoneNumberRegexListCount() {
      return this.instance.getPhoneNumberRegexListCount();
    }

    @Override
    public List<PostCodeOrPhoneNumberRegex> getPhoneNumberRegexListList() {
      // The unmodifiable wrapper stops callers from editing the wrapped instance's list around
      // copyOnWrite.
      return Collections.unmodifiableList(((CountryCascadeInfo)this.instance)
        .getPhoneNumberRegexListList());
    }

    public Builder setPhoneNumberRegexList(int index, PostCodeOrPhoneNumberRegex value) {
      // copyOnWrite must come first so the change lands on the builder's own instance and never on
      // a message already built from it.
      copyOnWrite();
      CountryCascadeInfo.setPhoneNumberRegexListAtInto(this.instance, index, value);
      return this;
    }

    public Builder setPhoneNumberRegexList(int index, PostCodeOrPhoneNumberRegex.Builder builderForValue)
    {
      copyOnWrite();
      // builderForValue is built at this moment, so later changes to that builder do not reach
      // this list.
      CountryCascadeInfo.setPhoneNumberRegexListAtInto(this.instance, index, builderForValue
        .build());
      return this;
    }

    public Builder addPhoneNumberRegexList(PostCodeOrPhoneNumberRegex value) {
      copyOnWrite();
      CountryCascadeInfo.addPhoneNumberRegexListInto(this.instance, value);
      return this;
    }

    public Builder addPhoneNumberRegexList(int index, PostCodeOrPhoneNumberRegex value) {
      copyOnWrite();
      CountryCascadeInfo.addPhoneNumberRegexListAtInto(this.instance, index, value);
      return this;
    }

    public Builder addPhoneNumberRegexList(PostCodeOrPhoneNumberRegex.Builder builderForValue) {
      copyOnWrite();
      CountryCascadeInfo.addPhoneNumberRegexListInto(this.instance, builderForValue
        .build());
      return this;
    }

    public Builder addPhoneNumberRegexList(int index, PostCodeOrPhoneNumberRegex.Builder builderForValue) {
      copyOnWrite();
      CountryCascadeInfo.addPhoneNumberRegexListAtInto(this.instance, index, builderForValue
        .build());
      return this;
    }

    public Builder addAllPhoneNumberRegexList(Iterable<? extends PostCodeOrPhoneNumberRegex> values) {
      // One copyOnWrite covers the whole batch; values are appended after the existing entries.
      copyOnWrite();
      CountryCascadeInfo.addAllPhoneNumberRegexListInto(this.instance, values);
      return this;
    }

    public Builder clearPhoneNumberRegexList() {
      copyOnWrite();
      // Afterwards the count is 0 and the list returned earlier by getPhoneNumberRegexListList is
      // left unchanged.
      CountryCascadeInfo.clearPhoneNumberRegexListOf(this.instance);
      return this;
    }

    public Builder removePhoneNumberRegexList(int index) {
      copyOnWrite();
      // An out-of-range index throws after copyOnWrite has already run, and the list itself stays
      // unchanged.
      CountryCascadeInfo.removePhoneNumberRegexListAt(this.instance, index);
      return this;
    }

    @Override
    public PostCodeOrPhoneNumberRegex getPostCodeRegexList(int index) {
      return this.instance.getPostCodeRegexList(index);
    }

    @Override
    public int getPostCodeRegexListCount() {
      return this.instance.getPostCodeRegexListCount();
    }

    @Override
    public List<PostCodeOrPhoneNumberRegex> getPostCodeRegexListList() {
      // Same read-only wrapper as for field 1, here over the postcode list.
      return Collections.unmodifiableList(((CountryCascadeInfo)this.instance)
        .getPostCodeRegexListList());
    }

    public Builder setPostCodeRegexList(int index, PostCodeOrPhoneNumberRegex value) {
      copyOnWrite();
      CountryCascadeInfo.setPostCodeRegexListAtInto(this.instance, index, value);
      return this;
    }

    public Builder setPostCodeRegexList(int index, PostCodeOrPhoneNumberRegex.Builder builderForValue)
    {
      copyOnWrite();
      // Same build-now behaviour as setPhoneNumberRegexList with a builder argument.
      CountryCascadeInfo.setPostCodeRegexListAtInto(this.instance, index, builderForValue
        .build());
      return this;
    }

    public Builder addPostCodeRegexList(PostCodeOrPhoneNumberRegex value) {
      copyOnWrite();
      CountryCascadeInfo.addPostCodeRegexListInto(this.instance, value);
      return this;
    }

    public Builder addPostCodeRegexList(int index, PostCodeOrPhoneNumberRegex value) {
      copyOnWrite();
      CountryCascadeInfo.addPostCodeRegexListAtInto(this.instance, index, value);
      return this;
    }

    public Builder addPostCodeRegexList(PostCodeOrPhoneNumberRegex.Builder builderForValue) {
      copyOnWrite();
      CountryCascadeInfo.addPostCodeRegexListInto(this.instance, builderForValue
        .build());
      return this;
    }

    public Builder addPostCodeRegexList(int index, PostCodeOrPhoneNumberRegex.Builder builderForValue) {
      copyOnWrite();
      CountryCascadeInfo.addPostCodeRegexListAtInto(this.instance, index, builderForValue
        .build());
      return this;
    }

    public Builder addAllPostCodeRegexList(Iterable<? extends PostCodeOrPhoneNumberRegex> values) {
      copyOnWrite();
      CountryCascadeInfo.addAllPostCodeRegexListInto(this.instance, values);
      return this;
    }

    public Builder clearPostCodeRegexList() {
      copyOnWrite();
      CountryCascadeInfo.clearPostCodeRegexListOf(this.instance);
      return this;
    }

    public Builder removePostCodeRegexList(int index) {
      copyOnWrite();
      CountryCascadeInfo.removePostCodeRegexListAt(this.instance, index);
      return this;
    }

    @Override
    public StateProvinceRegion getStateList(int index) {
      return this.instance.getStateList(index);
    }

    @Override
    public int getStateListCount() {
      return this.instance.getStateListCount();
    }

    @Override
    public List<StateProvinceRegion> getStateListList() {
      // Read-only view of field 3, for the same reason as the two regex lists.
      return Collections.unmodifiableList(((CountryCascadeInfo)this.instance)
        .getStateListList());
    }

    public Builder setStateList(int index, StateProvinceRegion value) {
      copyOnWrite();
      CountryCascadeInfo.setStateListAtInto(this.instance, index, value);
      return this;
    }

    public Builder setStateList(int index, StateProvinceRegion.Builder builderForValue)
    {
      copyOnWrite();
      CountryCascadeInfo.setStateListAtInto(this.instance, index, builderForValue
        .build());
      return this;
    }

    public Builder addStateList(StateProvinceRegion value) {
      copyOnWrite();
      CountryCascadeInfo.addStateListInto(this.instance, value);
      return this;
    }

    public Builder addStateList(int index, StateProvinceRegion value) {
      copyOnWrite();
      CountryCascadeInfo.addStateListAtInto(this.instance, index, value);
      return this;
    }

    public Builder addStateList(StateProvinceRegion.Builder builderForValue) {
      copyOnWrite();
      CountryCascadeInfo.addStateListInto(this.instance, builderForValue
        .build());
      return this;
    }

    public Builder addStateList(int index, StateProvinceRegion.Builder builderForValue) {
      copyOnWrite();
      CountryCascadeInfo.addStateListAtInto(this.instance, index, builderForValue
        .build());
      return this;
    }

    public Builder addAllStateList(Iterable<? extends StateProvinceRegion> values) {
      copyOnWrite();
      CountryCascadeInfo.addAllStateListInto(this.instance, values);
      return this;
    }

    public Builder clearStateList() {
      copyOnWrite();
      CountryCascadeInfo.clearStateListOf(this.instance);
      return this;
    }

    public Builder removeStateList(int index) {
      copyOnWrite();
      CountryCascadeInfo.removeStateListAt(this.instance, index);
      return this;
    }

    @Override
    public boolean hasPostcodeRegexTemplate() {
      return this.instance.hasPostcodeRegexTemplate();
    }

    @Override
    public PostcodeRegexTemplate getPostcodeRegexTemplate() {
      // Falls back to PostcodeRegexTemplate's default instance when the field is unset, just like
      // the message getter.
      return this.instance.getPostcodeRegexTemplate();
    }

    public Builder setPostcodeRegexTemplate(PostcodeRegexTemplate value) {
      copyOnWrite();
      CountryCascadeInfo.setPostcodeRegexTemplateInto(this.instance, value);
      return this;
    }

    public Builder setPostcodeRegexTemplate(PostcodeRegexTemplate.Builder builderForValue)
    {
      copyOnWrite();
      // builderForValue is built here, so later edits to it are not seen by this message.
      CountryCascadeInfo.setPostcodeRegexTemplateInto(this.instance, builderForValue
        .build());
      return this;
    }

    /**
     * Unlike setPostcodeRegexTemplate, this combines value with any template already set instead
     * of replacing it.
     */
    public Builder mergePostcodeRegexTemplate(PostcodeRegexTemplate value) {
      copyOnWrite();
      CountryCascadeInfo.mergePostcodeRegexTemplateInto(this.instance, value);
      return this;
    }

    public Builder clearPostcodeRegexTemplate() {
      copyOnWrite();
      // Sets the field back to null, so hasPostcodeRegexTemplate returns false afterwards.
      CountryCascadeInfo.clearPostcodeRegexTemplateOf(this.instance);
      return this;
    }
  }

  /**
   * Stays null until the first GET_PARSER request. volatile makes the double-checked locking in
   * dynamicMethod publish a fully built parser to other threads.
   */
  private static volatile Parser<CountryCascadeInfo> PARSER;
}
