/*
 * Defines the service's two unary RPCs once, as shared static method descriptors, and connects
 * them to both client and server. A client call goes from one of the three stub kinds, with that
 * stub's call options, onto the channel under the descriptor's full method name. The descriptor's
 * lite marshallers turn each message to and from bytes. On the server, bindService registers each
 * descriptor with the matching AsyncService method, so a request arriving under that name reaches
 * that handler.
 */
package com.velsatia.protoapi.paypal;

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
 * gRPC service com.velsatia.protoapi.paypal.Paypal: PayPal account info and binding. This class is the one list of the
 * service's method names and message types: the app calls it through the stubs and a server
 * implements it through {@link AsyncService} or {@link PaypalImplBase} and {@link #bindService}.
 */
public final class PaypalGrpc {
  private PaypalGrpc() {
  }

  /**
   * generateFullMethodName joins this with a method name, for example
   * com.velsatia.protoapi.paypal.Paypal/GetPaypalInfo; client and server only meet if both use the
   * same string.
   */
  public static final String SERVICE_NAME = "com.velsatia.protoapi.paypal.Paypal";

  /**
   * Built once when the class loads and shared by every stub and by bindService; the default
   * instances only tell the marshallers which message type to parse.
   */
  private static final MethodDescriptor<PaypalOuterClass.GetPaypalInfoReq, PaypalOuterClass.GetPaypalInfoFakeResp> METHOD_GET_PAYPAL_INFO =
      unary("GetPaypalInfo", PaypalOuterClass.GetPaypalInfoReq.getDefaultInstance(), PaypalOuterClass.GetPaypalInfoFakeResp.getDefaultInstance());
  private static final MethodDescriptor<PaypalOuterClass.GetBindResultReq, PaypalOuterClass.GetBindResultFakeResp> METHOD_GET_BIND_RESULT =
      unary("GetBindResult", PaypalOuterClass.GetBindResultReq.getDefaultInstance(), PaypalOuterClass.GetBindResultFakeResp.getDefaultInstance());

  /**
   * Makes a one-request, one-response descriptor. ProtoLiteUtils.marshaller uses each prototype to
   * parse incoming bytes into that message type, so swapping the two arguments would decode into
   * the wrong type.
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

  /**
   * Returns the same descriptor instance that the stubs and bindService use.
   */
  public static MethodDescriptor<PaypalOuterClass.GetPaypalInfoReq, PaypalOuterClass.GetPaypalInfoFakeResp> getGetPaypalInfoMethod() {
    return METHOD_GET_PAYPAL_INFO;
  }

  public static MethodDescriptor<PaypalOuterClass.GetBindResultReq, PaypalOuterClass.GetBindResultFakeResp> getGetBindResultMethod() {
    return METHOD_GET_BIND_RESULT;
  }

  /**
   * Every stub starts with default call options; a deadline or other option is added through the
   * stub's with... methods, which return a copy made by build.
   */
  public static PaypalStub newStub(Channel channel) {
    return new PaypalStub(channel, CallOptions.DEFAULT);
  }

  public static PaypalBlockingStub newBlockingStub(Channel channel) {
    return new PaypalBlockingStub(channel, CallOptions.DEFAULT);
  }

  public static PaypalFutureStub newFutureStub(Channel channel) {
    return new PaypalFutureStub(channel, CallOptions.DEFAULT);
  }

  /** Server side of the service; each method not overridden answers UNIMPLEMENTED. */
  public interface AsyncService {

    /**
     * An override must finish the call on responseObserver exactly once: onNext with the response
     * and then onCompleted, or onError.
     */
    default void getPaypalInfo(PaypalOuterClass.GetPaypalInfoReq request, StreamObserver<PaypalOuterClass.GetPaypalInfoFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_PAYPAL_INFO, responseObserver);
    }

    default void getBindResult(PaypalOuterClass.GetBindResultReq request, StreamObserver<PaypalOuterClass.GetBindResultFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_BIND_RESULT, responseObserver);
    }
  }

  /**
   * asyncUnaryCall adapts each handler to a server call that reads the single request and passes
   * it on together with an observer for the single response.
   */
  public static ServerServiceDefinition bindService(AsyncService service) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_GET_PAYPAL_INFO, ServerCalls.asyncUnaryCall(service::getPaypalInfo))
        .addMethod(METHOD_GET_BIND_RESULT, ServerCalls.asyncUnaryCall(service::getBindResult))
        .build();
  }

  /**
   * bindService is final, so a subclass changes behaviour only by overriding the AsyncService
   * methods; an instance can then be added to a server as a BindableService.
   */
  public abstract static class PaypalImplBase implements AsyncService, BindableService {
    @Override
    public final ServerServiceDefinition bindService() {
      return PaypalGrpc.bindService(this);
    }
  }

  public static final class PaypalStub extends AbstractAsyncStub<PaypalStub> {
    private PaypalStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with... methods to return a copy carrying new options; the stub it
     * was called on keeps its old options.
     */
    @Override
    protected PaypalStub build(Channel channel, CallOptions callOptions) {
      return new PaypalStub(channel, callOptions);
    }

    /**
     * Returns at once; the response or the error arrives later on responseObserver.
     */
    public void getPaypalInfo(PaypalOuterClass.GetPaypalInfoReq request, StreamObserver<PaypalOuterClass.GetPaypalInfoFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_PAYPAL_INFO, getCallOptions()), request,
          responseObserver);
    }

    public void getBindResult(PaypalOuterClass.GetBindResultReq request, StreamObserver<PaypalOuterClass.GetBindResultFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_BIND_RESULT, getCallOptions()), request,
          responseObserver);
    }
  }

  public static final class PaypalBlockingStub extends AbstractBlockingStub<PaypalBlockingStub> {
    private PaypalBlockingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PaypalBlockingStub build(Channel channel, CallOptions callOptions) {
      return new PaypalBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the response arrives; a failed call throws
     * StatusRuntimeException instead of returning.
     */
    public PaypalOuterClass.GetPaypalInfoFakeResp getPaypalInfo(PaypalOuterClass.GetPaypalInfoReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_PAYPAL_INFO, getCallOptions(), request);
    }

    public PaypalOuterClass.GetBindResultFakeResp getBindResult(PaypalOuterClass.GetBindResultReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_BIND_RESULT, getCallOptions(), request);
    }
  }

  public static final class PaypalFutureStub extends AbstractFutureStub<PaypalFutureStub> {
    private PaypalFutureStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected PaypalFutureStub build(Channel channel, CallOptions callOptions) {
      return new PaypalFutureStub(channel, callOptions);
    }

    /**
     * The future completes with the response or fails with the call's status; cancelling the
     * future cancels the call.
     */
    public ListenableFuture<PaypalOuterClass.GetPaypalInfoFakeResp> getPaypalInfo(PaypalOuterClass.GetPaypalInfoReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_PAYPAL_INFO, getCallOptions()), request);
    }

    public ListenableFuture<PaypalOuterClass.GetBindResultFakeResp> getBindResult(PaypalOuterClass.GetBindResultReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_BIND_RESULT, getCallOptions()), request);
    }
  }
}
