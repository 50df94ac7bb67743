/*
 * Wires three unary calls, GetVipInfo, GetVipRule and GetManageVipAmountInfo, between client stubs
 * and a server implementation; every request and response type is nested in VipOuterClass. Each
 * descriptor is built once by unary(), which prefixes the method name with SERVICE_NAME and
 * attaches lite-protobuf marshallers made from the message types' default instances. The three
 * stubs and bindService all use those same static descriptors, so a rename or a type change made
 * here reaches both client and server. Each response type wraps a result and a data field, both
 * message-typed, so a reply may lack either one; hasResult and hasData tell which is present.
 */
package com.velsatia.protoapi.vip;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * gRPC service com.velsatia.protoapi.vip.Vip: gold membership. This class is the one list of the
 * service's method names and message types: the app calls it through the stubs and a server
 * implements it through {@link AsyncService} or {@link VipImplBase} and {@link #bindService}.
 */
public final class VipGrpc {
  /**
   * Static holder only; it is never instantiated.
   */
  private VipGrpc() {
  }

  /**
   * Example: GetVipRule is sent as "com.velsatia.protoapi.vip.Vip/GetVipRule"; client and server
   * must use the same string.
   */
  public static final String SERVICE_NAME = "com.velsatia.protoapi.vip.Vip";

  /**
   * The request carries a scene string; the response wraps a GetVipInfoResp in its data field.
   */
  private static final MethodDescriptor<VipOuterClass.GetVipInfoReq, VipOuterClass.GetVipInfoFakeResp> METHOD_GET_VIP_INFO =
      unary("GetVipInfo", VipOuterClass.GetVipInfoReq.getDefaultInstance(), VipOuterClass.GetVipInfoFakeResp.getDefaultInstance());
  /**
   * The request carries countryCode and currency; the response wraps a VipRuleInfo.
   */
  private static final MethodDescriptor<VipOuterClass.GetVipRuleReq, VipOuterClass.GetVipRuleFakeResp> METHOD_GET_VIP_RULE =
      unary("GetVipRule", VipOuterClass.GetVipRuleReq.getDefaultInstance(), VipOuterClass.GetVipRuleFakeResp.getDefaultInstance());
  /**
   * The request carries a long orderId; the response wraps a GetManageVipAmountInfoResp.
   */
  private static final MethodDescriptor<VipOuterClass.GetManageVipAmountInfoReq, VipOuterClass.GetManageVipAmountInfoFakeResp> METHOD_GET_MANAGE_VIP_AMOUNT_INFO =
      unary("GetManageVipAmountInfo", VipOuterClass.GetManageVipAmountInfoReq.getDefaultInstance(), VipOuterClass.GetManageVipAmountInfoFakeResp.getDefaultInstance());

  /**
   * The default instances only act as prototypes for the ProtoLiteUtils marshallers, which parse
   * and serialise that exact message type.
   */
  private static <Q extends MessageLite, R extends MessageLite> MethodDescriptor<Q, R> unary(
      String method, Q request, R response) {
    return MethodDescriptor.<Q, R>newBuilder()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, method))
        .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
        .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
        .build();
  }

  public static MethodDescriptor<VipOuterClass.GetVipInfoReq, VipOuterClass.GetVipInfoFakeResp> getGetVipInfoMethod() {
    return METHOD_GET_VIP_INFO;
  }

  public static MethodDescriptor<VipOuterClass.GetVipRuleReq, VipOuterClass.GetVipRuleFakeResp> getGetVipRuleMethod() {
    return METHOD_GET_VIP_RULE;
  }

  public static MethodDescriptor<VipOuterClass.GetManageVipAmountInfoReq, VipOuterClass.GetManageVipAmountInfoFakeResp> getGetManageVipAmountInfoMethod() {
    return METHOD_GET_MANAGE_VIP_AMOUNT_INFO;
  }

  /**
   * CallOptions.DEFAULT sets no deadline; call withDeadlineAfter on the stub to bound a call.
   */
  public static VipStub newStub(Channel channel) {
    return new VipStub(channel, CallOptions.DEFAULT);
  }

  /**
   * Each call holds the calling thread until the reply or an error arrives.
   */
  public static VipBlockingStub newBlockingStub(Channel channel) {
    return new VipBlockingStub(channel, CallOptions.DEFAULT);
  }

  /**
   * Each call returns a ListenableFuture instead of blocking.
   */
  public static VipFutureStub newFutureStub(Channel channel) {
    return new VipFutureStub(channel, CallOptions.DEFAULT);
  }

  /** Server side of the service; each method not overridden answers UNIMPLEMENTED. */
  public interface AsyncService {

    default void getVipInfo(VipOuterClass.GetVipInfoReq request, StreamObserver<VipOuterClass.GetVipInfoFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_VIP_INFO, responseObserver);
    }

    default void getVipRule(VipOuterClass.GetVipRuleReq request, StreamObserver<VipOuterClass.GetVipRuleFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_VIP_RULE, responseObserver);
    }

    default void getManageVipAmountInfo(VipOuterClass.GetManageVipAmountInfoReq request, StreamObserver<VipOuterClass.GetManageVipAmountInfoFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_MANAGE_VIP_AMOUNT_INFO, responseObserver);
    }
  }

  /**
   * The server routes by full method name, so the order of the addMethod calls has no effect.
   * addMethod rejects a descriptor whose service name differs from SERVICE_NAME, and it rejects a
   * name that is already added.
   */
  public static ServerServiceDefinition bindService(AsyncService service) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_GET_VIP_INFO, ServerCalls.asyncUnaryCall(service::getVipInfo))
        .addMethod(METHOD_GET_VIP_RULE, ServerCalls.asyncUnaryCall(service::getVipRule))
        .addMethod(METHOD_GET_MANAGE_VIP_AMOUNT_INFO, ServerCalls.asyncUnaryCall(service::getManageVipAmountInfo))
        .build();
  }

  /**
   * Servers extend this and override the calls they serve; the final bindService keeps
   * registration tied to VipGrpc.bindService(this).
   */
  public abstract static class VipImplBase implements AsyncService, BindableService {
    @Override
    public final ServerServiceDefinition bindService() {
      return VipGrpc.bindService(this);
    }
  }

  public static final class VipStub extends AbstractAsyncStub<VipStub> {
    private VipStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub's with-methods to copy this stub with new CallOptions; the copy shares
     * the channel.
     */
    @Override
    protected VipStub build(Channel channel, CallOptions callOptions) {
      return new VipStub(channel, callOptions);
    }

    /**
     * Returns once the call is started. The single response and then completion, or an error,
     * arrive on responseObserver, possibly on another thread.
     */
    public void getVipInfo(VipOuterClass.GetVipInfoReq request, StreamObserver<VipOuterClass.GetVipInfoFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_VIP_INFO, getCallOptions()), request,
          responseObserver);
    }

    public void getVipRule(VipOuterClass.GetVipRuleReq request, StreamObserver<VipOuterClass.GetVipRuleFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_VIP_RULE, getCallOptions()), request,
          responseObserver);
    }

    public void getManageVipAmountInfo(VipOuterClass.GetManageVipAmountInfoReq request, StreamObserver<VipOuterClass.GetManageVipAmountInfoFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_MANAGE_VIP_AMOUNT_INFO, getCallOptions()), request,
          responseObserver);
    }
  }

  public static final class VipBlockingStub extends AbstractBlockingStub<VipBlockingStub> {
    private VipBlockingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected VipBlockingStub build(Channel channel, CallOptions callOptions) {
      return new VipBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the caller until the reply; a failed call surfaces as StatusRuntimeException, not as
     * a null return.
     */
    public VipOuterClass.GetVipInfoFakeResp getVipInfo(VipOuterClass.GetVipInfoReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_VIP_INFO, getCallOptions(), request);
    }

    public VipOuterClass.GetVipRuleFakeResp getVipRule(VipOuterClass.GetVipRuleReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_VIP_RULE, getCallOptions(), request);
    }

    public VipOuterClass.GetManageVipAmountInfoFakeResp getManageVipAmountInfo(VipOuterClass.GetManageVipAmountInfoReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_MANAGE_VIP_AMOUNT_INFO, getCallOptions(), request);
    }
  }

  public static final class VipFutureStub extends AbstractFutureStub<VipFutureStub> {
    private VipFutureStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected VipFutureStub build(Channel channel, CallOptions callOptions) {
      return new VipFutureStub(channel, callOptions);
    }

    /**
     * The future fails with the call's status on error, and cancelling the future cancels the RPC.
     */
    public ListenableFuture<VipOuterClass.GetVipInfoFakeResp> getVipInfo(VipOuterClass.GetVipInfoReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_VIP_INFO, getCallOptions()), request);
    }

    public ListenableFuture<VipOuterClass.GetVipRuleFakeResp> getVipRule(VipOuterClass.GetVipRuleReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_VIP_RULE, getCallOptions()), request);
    }

    public ListenableFuture<VipOuterClass.GetManageVipAmountInfoFakeResp> getManageVipAmountInfo(VipOuterClass.GetManageVipAmountInfoReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_MANAGE_VIP_AMOUNT_INFO, getCallOptions()), request);
    }
  }
}
