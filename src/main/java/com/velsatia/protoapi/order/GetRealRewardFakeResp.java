package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.Result;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetRealRewardFakeResp extends GeneratedMessageLite<GetRealRewardFakeResp, GetRealRewardFakeResp.Builder> implements GetRealRewardFakeRespOrBuilder {
   public static final int RESULT_FIELD_NUMBER = 1;
   public static final int DATA_FIELD_NUMBER = 2;
   private static volatile Parser<GetRealRewardFakeResp> PARSER;

   private GetRealRewardFakeResp() {
   }

   private void clearData() {
         data_ = null;
      }

   @Override
   public boolean hasData() {
      return data_ != null;
   }
   private void setData(GetRealRewardResp value) {
      value.getClass();
      data_ = value;
      }

   @SuppressWarnings("unused")
   private void mergeData(GetRealRewardResp value) {
         value.getClass();
         if (data_ != null &&
                data_ != GetRealRewardResp.getDefaultInstance()) {
            data_ =
                  GetRealRewardResp.newBuilder(data_).mergeFrom(value).buildPartial();
         } else {
            data_ = value;
         }

      }

   @Override
   public GetRealRewardResp getData() {
      return data_ == null ? GetRealRewardResp.getDefaultInstance() : data_;
   }

   private void clearResult() {
         result_ = null;
      }

   @Override
   public boolean hasResult() {
      return result_ != null;
   }
   private void setResult(Result value) {
      value.getClass();
      result_ = value;
      }

   @SuppressWarnings("unused")
   private void mergeResult(Result value) {
         value.getClass();
         if (result_ != null &&
                result_ != Result.getDefaultInstance()) {
            result_ =
                  Result.newBuilder(result_).mergeFrom(value).buildPartial();
         } else {
            result_ = value;
         }

      }

   @Override
   public Result getResult() {
      return result_ == null ? Result.getDefaultInstance() : result_;
   }

   public static GetRealRewardFakeResp parseFrom(
       ByteBuffer data)
       throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }
   public static GetRealRewardFakeResp parseDelimitedFrom(InputStream input)
       throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }
   public static Parser<GetRealRewardFakeResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }
   @java.lang.Override
   @SuppressWarnings("unchecked")
   public final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE: {
            return new GetRealRewardFakeResp();
         }
         case NEW_BUILDER: {
            return new Builder(0);
         }
         case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                  "result_",
                  "data_",
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         }
            case GET_DEFAULT_INSTANCE: {
             return DEFAULT_INSTANCE;
         }
         case GET_PARSER: {
            com.google.protobuf.Parser<GetRealRewardFakeResp> parser =
                PARSER;
            if (parser == null) {
              synchronized (GetRealRewardFakeResp.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER =
                      parser = new DefaultInstanceBasedParser<>(
                            DEFAULT_INSTANCE);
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

   public static void resetData(com.velsatia.protoapi.order.GetRealRewardFakeResp self) {
      self.clearData();
   }

   public static void resetResult(com.velsatia.protoapi.order.GetRealRewardFakeResp self) {
      self.clearResult();
   }

   public static void applyMergeData(com.velsatia.protoapi.order.GetRealRewardFakeResp self, GetRealRewardResp value) {
      self.mergeData(value);
   }

   public static void applyData(com.velsatia.protoapi.order.GetRealRewardFakeResp self, GetRealRewardResp value) {
      self.setData(value);
   }

   public static void applyResult(com.velsatia.protoapi.order.GetRealRewardFakeResp self, Result value) {
      self.setResult(value);
   }

   public static GetRealRewardFakeResp defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static GetRealRewardFakeResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   //field type: Result
   private Result result_;

   private static final GetRealRewardFakeResp DEFAULT_INSTANCE =
         new GetRealRewardFakeResp();

   static {
      GeneratedMessageLite.registerDefaultInstance(GetRealRewardFakeResp.class, DEFAULT_INSTANCE);
   }

   //field type: GetRealRewardResp
   private GetRealRewardResp data_;

   public static void applyMergeResult(com.velsatia.protoapi.order.GetRealRewardFakeResp self, Result value) {
      self.mergeResult(value);
   }

   public static com.velsatia.protoapi.order.GetRealRewardFakeResp.Builder newBuilder() {
      return (com.velsatia.protoapi.order.GetRealRewardFakeResp.Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public static com.velsatia.protoapi.order.GetRealRewardFakeResp.Builder newBuilder(com.velsatia.protoapi.order.GetRealRewardFakeResp basis) {
      return (com.velsatia.protoapi.order.GetRealRewardFakeResp.Builder) DEFAULT_INSTANCE.createBuilder(basis);
   }

   public static com.velsatia.protoapi.order.GetRealRewardFakeResp parseFrom(
       InputStream input,
       ExtensionRegistryLite extensionRegistry)
       throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static com.velsatia.protoapi.order.GetRealRewardFakeResp parseDelimitedFrom(
       InputStream input,
       ExtensionRegistryLite extensionRegistry)
       throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static com.velsatia.protoapi.order.GetRealRewardFakeResp parseFrom(
       ByteBuffer data,
       ExtensionRegistryLite extensionRegistry)
       throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.velsatia.protoapi.order.GetRealRewardFakeResp parseFrom(
       ByteString data)
       throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }
   public static com.velsatia.protoapi.order.GetRealRewardFakeResp parseFrom(
       ByteString data,
       ExtensionRegistryLite extensionRegistry)
       throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static com.velsatia.protoapi.order.GetRealRewardFakeResp parseFrom(byte[] data)
       throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }
   public static com.velsatia.protoapi.order.GetRealRewardFakeResp parseFrom(
       byte[] data,
       ExtensionRegistryLite extensionRegistry)
       throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static com.velsatia.protoapi.order.GetRealRewardFakeResp parseFrom(InputStream input)
       throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }
   public static com.velsatia.protoapi.order.GetRealRewardFakeResp parseFrom(
       CodedInputStream input)
       throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }
   public static com.velsatia.protoapi.order.GetRealRewardFakeResp parseFrom(
       CodedInputStream input,
       ExtensionRegistryLite extensionRegistry)
       throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends
         GeneratedMessageLite.Builder<
               com.velsatia.protoapi.order.GetRealRewardFakeResp, Builder> implements
         GetRealRewardFakeRespOrBuilder {
      // Used by dynamicMethod; the argument is ignored.
      public Builder(int unused) {
         this();
      }

      private Builder() {
         super(defaultInstance());
      }


      @Override
      public Result getResult() {
         return instance.getResult();
      }

      public Builder setResult(Result value) {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardFakeResp.applyResult(instance, value);
         return this;
      }

      public Builder setResult(Result.Builder value) {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardFakeResp.applyResult(instance, value.build());
         return this;
      }

      public Builder mergeResult(Result value) {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardFakeResp.applyMergeResult(instance, value);
         return this;
      }

      public Builder clearResult() {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardFakeResp.resetResult(instance);
         return this;
      }

      @Override
      public GetRealRewardResp getData() {
         return instance.getData();
      }

      public Builder setData(GetRealRewardResp value) {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardFakeResp.applyData(instance, value);
         return this;
      }

      public Builder setData(GetRealRewardResp.Builder value) {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardFakeResp.applyData(instance, value.build());
         return this;
      }

      public Builder mergeData(GetRealRewardResp value) {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardFakeResp.applyMergeData(instance, value);
         return this;
      }

      public Builder clearData() {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardFakeResp.resetData(instance);
         return this;
      }

      @Override
      public boolean hasResult() {
         return instance.hasResult();
      }

      @Override
      public boolean hasData() {
         return instance.hasData();
      }

   }
}
