package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetRealRewardByTimeReq extends GeneratedMessageLite<GetRealRewardByTimeReq, GetRealRewardByTimeReq.Builder> implements GetRealRewardByTimeReqOrBuilder {
   public static final int STARTTIME_FIELD_NUMBER = 1;
   public static final int ENDTIME_FIELD_NUMBER = 2;
   public static final int ORDERLOCATION_FIELD_NUMBER = 3;
   private static volatile Parser<GetRealRewardByTimeReq> PARSER;

   private GetRealRewardByTimeReq() {
   }

   @Override
   public int getOrderLocationValue() {
      return this.orderLocation_;
   }

   private void setOrderLocationValue(int value) {
      this.orderLocation_ = value;
   }

   @Override
   public OrderLocationEnum getOrderLocation() {
      OrderLocationEnum result = OrderLocationEnum.forNumber(this.orderLocation_);
      return result == null ? OrderLocationEnum.UNRECOGNIZED : result;
   }

   private void setOrderLocation(OrderLocationEnum value) {
      this.orderLocation_ = value.getNumber();
   }

   private void clearOrderLocation() {
      this.orderLocation_ = 0;
   }

   @Override
   public String getStartTime() {
      return this.startTime_;
   }

   @Override
   public ByteString getStartTimeBytes() {
      return ByteString.copyFromUtf8(this.startTime_);
   }

   private void setStartTime(String value) {
      value.getClass();
      this.startTime_ = value;
   }

   private void setStartTimeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.startTime_ = value.toStringUtf8();
   }

   private void clearStartTime() {
      startTime_ = getDefaultInstance().getStartTime();
   }

   @Override
   public String getEndTime() {
      return this.endTime_;
   }

   @Override
   public ByteString getEndTimeBytes() {
      return ByteString.copyFromUtf8(this.endTime_);
   }

   private void setEndTime(String value) {
      value.getClass();
      this.endTime_ = value;
   }

   private void setEndTimeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.endTime_ = value.toStringUtf8();
   }

   private void clearEndTime() {
      endTime_ = getDefaultInstance().getEndTime();
   }

   public static GetRealRewardByTimeReq parseFrom(
       ByteBuffer data)
       throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }
   public static GetRealRewardByTimeReq parseDelimitedFrom(InputStream input)
       throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }
   public static Parser<GetRealRewardByTimeReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }
   @java.lang.Override
   @SuppressWarnings("unchecked")
   public final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE: {
            return new GetRealRewardByTimeReq();
         }
         case NEW_BUILDER: {
            return new Builder(0);
         }
         case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                  "startTime_",
                  "endTime_",
                  "orderLocation_",
              };
              String info =
                  "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002"
                  + "\u0208\u0003\f";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         }
            case GET_DEFAULT_INSTANCE: {
             return DEFAULT_INSTANCE;
         }
         case GET_PARSER: {
            com.google.protobuf.Parser<GetRealRewardByTimeReq> parser =
                PARSER;
            if (parser == null) {
              synchronized (GetRealRewardByTimeReq.class) {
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

   public static void resetEndTime(com.velsatia.protoapi.order.GetRealRewardByTimeReq self) {
      self.clearEndTime();
   }

   public static void resetOrderLocation(com.velsatia.protoapi.order.GetRealRewardByTimeReq self) {
      self.clearOrderLocation();
   }

   public static void resetStartTime(com.velsatia.protoapi.order.GetRealRewardByTimeReq self) {
      self.clearStartTime();
   }

   public static void applyEndTime(com.velsatia.protoapi.order.GetRealRewardByTimeReq self, String value) {
      self.setEndTime(value);
   }

   public static void applyOrderLocation(com.velsatia.protoapi.order.GetRealRewardByTimeReq self, OrderLocationEnum value) {
      self.setOrderLocation(value);
   }

   public static void applyOrderLocationValue(com.velsatia.protoapi.order.GetRealRewardByTimeReq self, int value) {
      self.setOrderLocationValue(value);
   }

   public static GetRealRewardByTimeReq defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static GetRealRewardByTimeReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private static final GetRealRewardByTimeReq DEFAULT_INSTANCE =
         new GetRealRewardByTimeReq();

   static {
      GeneratedMessageLite.registerDefaultInstance(GetRealRewardByTimeReq.class, DEFAULT_INSTANCE);
   }

   //field type: string
   private String startTime_ = "";

   //field type: string
   private String endTime_ = "";

   //field type: OrderLocationEnum
   private int orderLocation_ = 0;

   public static void applyStartTimeBytes(com.velsatia.protoapi.order.GetRealRewardByTimeReq self, ByteString value) {
      self.setStartTimeBytes(value);
   }

   public static void applyEndTimeBytes(com.velsatia.protoapi.order.GetRealRewardByTimeReq self, ByteString value) {
      self.setEndTimeBytes(value);
   }

   public static com.velsatia.protoapi.order.GetRealRewardByTimeReq.Builder newBuilder() {
      return (com.velsatia.protoapi.order.GetRealRewardByTimeReq.Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public static com.velsatia.protoapi.order.GetRealRewardByTimeReq.Builder newBuilder(com.velsatia.protoapi.order.GetRealRewardByTimeReq basis) {
      return (com.velsatia.protoapi.order.GetRealRewardByTimeReq.Builder) DEFAULT_INSTANCE.createBuilder(basis);
   }

   public static void applyStartTime(com.velsatia.protoapi.order.GetRealRewardByTimeReq self, String value) {
      self.setStartTime(value);
   }

   public static com.velsatia.protoapi.order.GetRealRewardByTimeReq parseFrom(
       InputStream input,
       ExtensionRegistryLite extensionRegistry)
       throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static com.velsatia.protoapi.order.GetRealRewardByTimeReq parseDelimitedFrom(
       InputStream input,
       ExtensionRegistryLite extensionRegistry)
       throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static com.velsatia.protoapi.order.GetRealRewardByTimeReq parseFrom(
       ByteBuffer data,
       ExtensionRegistryLite extensionRegistry)
       throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.velsatia.protoapi.order.GetRealRewardByTimeReq parseFrom(
       ByteString data)
       throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }
   public static com.velsatia.protoapi.order.GetRealRewardByTimeReq parseFrom(
       ByteString data,
       ExtensionRegistryLite extensionRegistry)
       throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static com.velsatia.protoapi.order.GetRealRewardByTimeReq parseFrom(byte[] data)
       throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }
   public static com.velsatia.protoapi.order.GetRealRewardByTimeReq parseFrom(
       byte[] data,
       ExtensionRegistryLite extensionRegistry)
       throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static com.velsatia.protoapi.order.GetRealRewardByTimeReq parseFrom(InputStream input)
       throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }
   public static com.velsatia.protoapi.order.GetRealRewardByTimeReq parseFrom(
       CodedInputStream input)
       throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }
   public static com.velsatia.protoapi.order.GetRealRewardByTimeReq parseFrom(
       CodedInputStream input,
       ExtensionRegistryLite extensionRegistry)
       throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends
         GeneratedMessageLite.Builder<
               com.velsatia.protoapi.order.GetRealRewardByTimeReq, Builder> implements
         GetRealRewardByTimeReqOrBuilder {
      // Used by dynamicMethod; the argument is ignored.
      public Builder(int unused) {
         this();
      }

      private Builder() {
         super(defaultInstance());
      }


      @Override
      public int getOrderLocationValue() {
         return instance.getOrderLocationValue();
      }

      public Builder setOrderLocationValue(int value) {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardByTimeReq.applyOrderLocationValue(instance, value);
         return this;
      }

      @Override
      public com.velsatia.protoapi.order.OrderLocationEnum getOrderLocation() {
         return instance.getOrderLocation();
      }

      public Builder setOrderLocation(com.velsatia.protoapi.order.OrderLocationEnum value) {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardByTimeReq.applyOrderLocation(instance, value);
         return this;
      }

      public Builder clearOrderLocation() {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardByTimeReq.resetOrderLocation(instance);
         return this;
      }

      @Override
      public String getStartTime() {
         return instance.getStartTime();
      }

      @Override
      public ByteString getStartTimeBytes() {
         return instance.getStartTimeBytes();
      }

      public Builder setStartTime(String value) {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardByTimeReq.applyStartTime(instance, value);
         return this;
      }

      public Builder setStartTimeBytes(ByteString value) {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardByTimeReq.applyStartTimeBytes(instance, value);
         return this;
      }

      public Builder clearStartTime() {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardByTimeReq.resetStartTime(instance);
         return this;
      }

      @Override
      public String getEndTime() {
         return instance.getEndTime();
      }

      @Override
      public ByteString getEndTimeBytes() {
         return instance.getEndTimeBytes();
      }

      public Builder setEndTime(String value) {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardByTimeReq.applyEndTime(instance, value);
         return this;
      }

      public Builder setEndTimeBytes(ByteString value) {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardByTimeReq.applyEndTimeBytes(instance, value);
         return this;
      }

      public Builder clearEndTime() {
         copyOnWrite();
         com.velsatia.protoapi.order.GetRealRewardByTimeReq.resetEndTime(instance);
         return this;
      }

   }
}
