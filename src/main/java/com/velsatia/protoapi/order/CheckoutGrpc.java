/*
 * Builds one descriptor per unary Checkout method through a shared helper that fixes the call
 * type, the full method name and protobuf-lite marshallers. Both sides reuse these static
 * descriptors, so client and server agree on names and wire format. Client code picks a stub style
 * (callback, blocking or future) over a Channel, and each stub call opens a fresh call with the
 * stub's current options. Server code supplies the handlers, and bindService routes each
 * descriptor to its handler.
 */
package com.velsatia.protoapi.order;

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
 * gRPC service com.velsatia.protoapi.order.Checkout: checkout page data and order creation. This class is the one list of the
 * service's method names and message types: the app calls it through the stubs and a server
 * implements it through {@link AsyncService} or {@link CheckoutImplBase} and {@link #bindService}.
 */
public final class CheckoutGrpc {
  /**
   * Holds only static members, so it is never instantiated.
   */
  private CheckoutGrpc() {
  }

  /**
   * Used both as the prefix of every full method name and as the server definition name, so client
   * and server must carry the same string or calls are routed nowhere.
   */
  public static final String SERVICE_NAME = "com.velsatia.protoapi.order.Checkout";

  /**
   * The default instances serve only as marshaller prototypes that tell the parser which message
   * type to produce.
   */
  private static final MethodDescriptor<GetCheckoutInfoReq, GetCheckoutFakeResp> METHOD_GET_CHECKOUT_INFO =
      unary("GetCheckoutInfo", GetCheckoutInfoReq.getDefaultInstance(), GetCheckoutFakeResp.getDefaultInstance());
  private static final MethodDescriptor<MakeCheckoutInfoReq, MakeCheckoutInfoFakeResp> METHOD_MAKE_CHECKOUT_INFO =
      unary("MakeCheckoutInfo", MakeCheckoutInfoReq.getDefaultInstance(), MakeCheckoutInfoFakeResp.getDefaultInstance());

  /**
   * For example, "GetCheckoutInfo" becomes the full name
   * "com.velsatia.protoapi.order.Checkout/GetCheckoutInfo", because gRPC joins the service and
   * method names with a slash.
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

  public static MethodDescriptor<GetCheckoutInfoReq, GetCheckoutFakeResp> getGetCheckoutInfoMethod() {
    return METHOD_GET_CHECKOUT_INFO;
  }

  public static MethodDescriptor<MakeCheckoutInfoReq, MakeCheckoutInfoFakeResp> getMakeCheckoutInfoMethod() {
    return METHOD_MAKE_CHECKOUT_INFO;
  }

  /**
   * Starts from default call options; deadlines, metadata and similar settings come from the
   * stub's with* methods, which return a new stub.
   */
  public static CheckoutStub newStub(Channel channel) {
    return new CheckoutStub(channel, CallOptions.DEFAULT);
  }

  public static CheckoutBlockingStub newBlockingStub(Channel channel) {
    return new CheckoutBlockingStub(channel, CallOptions.DEFAULT);
  }

  public static CheckoutFutureStub newFutureStub(Channel channel) {
    return new CheckoutFutureStub(channel, CallOptions.DEFAULT);
  }

  /** Server side of the service; each method not overridden answers UNIMPLEMENTED. */
  public interface AsyncService {

    /**
     * Unless overridden, replies to the client with an UNIMPLEMENTED status instead of leaving the
     * call open.
     */
    default void getCheckoutInfo(GetCheckoutInfoReq request, StreamObserver<GetCheckoutFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_CHECKOUT_INFO, responseObserver);
    }

    default void makeCheckoutInfo(MakeCheckoutInfoReq request, StreamObserver<MakeCheckoutInfoFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_MAKE_CHECKOUT_INFO, responseObserver);
    }
  }

  /**
   * Each method reference is adapted into a unary server handler, so the service receives one
   * request and must complete the observer once.
   */
  public static ServerServiceDefinition bindService(AsyncService service) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_GET_CHECKOUT_INFO, ServerCalls.asyncUnaryCall(service::getCheckoutInfo))
        .addMethod(METHOD_MAKE_CHECKOUT_INFO, ServerCalls.asyncUnaryCall(service::makeCheckoutInfo))
        .build();
  }

  /**
   * bindService is final, so subclasses can only override handlers and cannot alter the method
   * registration.
   */
  public abstract static class CheckoutImplBase implements AsyncService, BindableService {
    @Override
    public final ServerServiceDefinition bindService() {
      return CheckoutGrpc.bindService(this);
    }
  }

  public static final class CheckoutStub extends AbstractAsyncStub<CheckoutStub> {
    private CheckoutStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the base stub's with* methods to create a copy with changed options; the original
     * stub keeps its options.
     */
    @Override
    protected CheckoutStub build(Channel channel, CallOptions callOptions) {
      return new CheckoutStub(channel, callOptions);
    }

    /**
     * Returns at once; the response or the failing status arrives later through the observer.
     */
    public void getCheckoutInfo(GetCheckoutInfoReq request, StreamObserver<GetCheckoutFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_CHECKOUT_INFO, getCallOptions()), request,
          responseObserver);
    }

    public void makeCheckoutInfo(MakeCheckoutInfoReq request, StreamObserver<MakeCheckoutInfoFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_MAKE_CHECKOUT_INFO, getCallOptions()), request,
          responseObserver);
    }
  }

  public static final class CheckoutBlockingStub extends AbstractBlockingStub<CheckoutBlockingStub> {
    private CheckoutBlockingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected CheckoutBlockingStub build(Channel channel, CallOptions callOptions) {
      return new CheckoutBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives and throws a runtime status exception when
     * the call does not end with OK.
     */
    public GetCheckoutFakeResp getCheckoutInfo(GetCheckoutInfoReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_CHECKOUT_INFO, getCallOptions(), request);
    }

    public MakeCheckoutInfoFakeResp makeCheckoutInfo(MakeCheckoutInfoReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_MAKE_CHECKOUT_INFO, getCallOptions(), request);
    }
  }

  public static final class CheckoutFutureStub extends AbstractFutureStub<CheckoutFutureStub> {
    private CheckoutFutureStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected CheckoutFutureStub build(Channel channel, CallOptions callOptions) {
      return new CheckoutFutureStub(channel, callOptions);
    }

    /**
     * A failing status completes the future exceptionally, and cancelling the future cancels the
     * call.
     */
    public ListenableFuture<GetCheckoutFakeResp> getCheckoutInfo(GetCheckoutInfoReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_CHECKOUT_INFO, getCallOptions()), request);
    }

    public ListenableFuture<MakeCheckoutInfoFakeResp> makeCheckoutInfo(MakeCheckoutInfoReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_MAKE_CHECKOUT_INFO, getCallOptions()), request);
    }
  }
}
