/*
 * Defines the four unary calls of one gRPC service and the client and server plumbing around them.
 * Each call has a single MethodDescriptor, built at class load by unary, that the three stub kinds
 * and bindService all share, so both sides agree on the method name and the marshalling. Stubs
 * hold a Channel and CallOptions and start a fresh call on each invocation. On the server, each
 * handler method receives the decoded request and answers through a StreamObserver.
 */
package com.velsatia.protoapi.payment;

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
 * gRPC service com.velsatia.protoapi.payment.Payment: payment configuration, pay names, closing and saved cards. This class is the one list of the
 * service's method names and message types: the app calls it through the stubs and a server
 * implements it through {@link AsyncService} or {@link PaymentImplBase} and {@link #bindService}.
 */
public final class PaymentGrpc {
  /**
   * No instances; every member is static or nested.
   */
  private PaymentGrpc() {
  }

  /**
   * A compile-time constant, so it is already set when the descriptor fields below call unary;
   * client and server must use the same value, or calls stop matching any registered method.
   */
  public static final String SERVICE_NAME = "com.velsatia.protoapi.payment.Payment";

  /**
   * Built during class initialization, which also initializes the request and response classes
   * through getDefaultInstance; the full name becomes SERVICE_NAME +
   * "/GetCreditCardDirectAccountConfig".
   */
  private static final MethodDescriptor<GetCreditCardDirectAccountConfigReq, GetCreditCardDirectAccountConfigFakeResp> METHOD_GET_CREDIT_CARD_DIRECT_ACCOUNT_CONFIG =
      unary("GetCreditCardDirectAccountConfig", GetCreditCardDirectAccountConfigReq.getDefaultInstance(), GetCreditCardDirectAccountConfigFakeResp.getDefaultInstance());
  /**
   * Full name SERVICE_NAME + "/GetPayName"; the reply type is GetPayNameFakeResp.
   */
  private static final MethodDescriptor<GetPayNameReq, GetPayNameFakeResp> METHOD_GET_PAY_NAME =
      unary("GetPayName", GetPayNameReq.getDefaultInstance(), GetPayNameFakeResp.getDefaultInstance());
  /**
   * Full name SERVICE_NAME + "/ClosePayment"; the request carries an order id.
   */
  private static final MethodDescriptor<ClosePaymentReq, ClosePaymentFakeResp> METHOD_CLOSE_PAYMENT =
      unary("ClosePayment", ClosePaymentReq.getDefaultInstance(), ClosePaymentFakeResp.getDefaultInstance());
  /**
   * Full name SERVICE_NAME + "/DeleteCardToken"; DeleteCardTokenReq's marshaller parses through
   * the lazily created parser of its default instance.
   */
  private static final MethodDescriptor<DeleteCardTokenReq, DeleteCardTokenFakeResp> METHOD_DELETE_CARD_TOKEN =
      unary("DeleteCardToken", DeleteCardTokenReq.getDefaultInstance(), DeleteCardTokenFakeResp.getDefaultInstance());

  /**
   * Shared factory for the four descriptors; request and response serve only as templates for the
   * marshallers, so each is passed as its type's default instance.
   */
  private static <Q extends MessageLite, R extends MessageLite> MethodDescriptor<Q, R> unary(
      String method, Q request, R response) {
    // The ProtoLiteUtils marshallers write a message as protobuf bytes and parse incoming bytes
    // with the template type's parser; UNARY means one request and one response per call.
    return MethodDescriptor.<Q, R>newBuilder()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, method))
        .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
        .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
        .build();
  }

  /**
   * Lets other code, such as interceptors or hand-made calls, refer to the same descriptor object
   * the stubs and bindService use.
   */
  public static MethodDescriptor<GetCreditCardDirectAccountConfigReq, GetCreditCardDirectAccountConfigFakeResp> getGetCreditCardDirectAccountConfigMethod() {
    return METHOD_GET_CREDIT_CARD_DIRECT_ACCOUNT_CONFIG;
  }

  public static MethodDescriptor<GetPayNameReq, GetPayNameFakeResp> getGetPayNameMethod() {
    return METHOD_GET_PAY_NAME;
  }

  public static MethodDescriptor<ClosePaymentReq, ClosePaymentFakeResp> getClosePaymentMethod() {
    return METHOD_CLOSE_PAYMENT;
  }

  public static MethodDescriptor<DeleteCardTokenReq, DeleteCardTokenFakeResp> getDeleteCardTokenMethod() {
    return METHOD_DELETE_CARD_TOKEN;
  }

  /**
   * Every factory starts from CallOptions.DEFAULT, so there is no deadline until the caller
   * derives a stub with one; many stubs may share one Channel.
   */
  public static PaymentStub newStub(Channel channel) {
    return new PaymentStub(channel, CallOptions.DEFAULT);
  }

  /**
   * Calls made through this stub occupy the calling thread until the reply or an error arrives.
   */
  public static PaymentBlockingStub newBlockingStub(Channel channel) {
    return new PaymentBlockingStub(channel, CallOptions.DEFAULT);
  }

  /**
   * Calls made through this stub return at once with a ListenableFuture for the reply.
   */
  public static PaymentFutureStub newFutureStub(Channel channel) {
    return new PaymentFutureStub(channel, CallOptions.DEFAULT);
  }

  /** Server side of the service; each method not overridden answers UNIMPLEMENTED. */
  public interface AsyncService {

    /**
     * An override must finish the call, normally with onNext then onCompleted, or with onError;
     * otherwise the client keeps waiting until its deadline, if it has one.
     */
    default void getCreditCardDirectAccountConfig(GetCreditCardDirectAccountConfigReq request, StreamObserver<GetCreditCardDirectAccountConfigFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_CREDIT_CARD_DIRECT_ACCOUNT_CONFIG, responseObserver);
    }

    /**
     * Same rule: an override answers once through responseObserver.
     */
    default void getPayName(GetPayNameReq request, StreamObserver<GetPayNameFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_PAY_NAME, responseObserver);
    }

    /**
     * Same rule: an override answers once through responseObserver.
     */
    default void closePayment(ClosePaymentReq request, StreamObserver<ClosePaymentFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_CLOSE_PAYMENT, responseObserver);
    }

    /**
     * Same rule: an override answers once through responseObserver.
     */
    default void deleteCardToken(DeleteCardTokenReq request, StreamObserver<DeleteCardTokenFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_CARD_TOKEN, responseObserver);
    }
  }

  /**
   * Routes each descriptor to the handler of the same call; the method references hold this one
   * service object, so it serves every call and may see concurrent requests.
   */
  public static ServerServiceDefinition bindService(AsyncService service) {
    // The builder rejects a descriptor from another service or a second method with an already
    // registered name, so each descriptor is added exactly once.
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_GET_CREDIT_CARD_DIRECT_ACCOUNT_CONFIG, ServerCalls.asyncUnaryCall(service::getCreditCardDirectAccountConfig))
        .addMethod(METHOD_GET_PAY_NAME, ServerCalls.asyncUnaryCall(service::getPayName))
        .addMethod(METHOD_CLOSE_PAYMENT, ServerCalls.asyncUnaryCall(service::closePayment))
        .addMethod(METHOD_DELETE_CARD_TOKEN, ServerCalls.asyncUnaryCall(service::deleteCardToken))
        .build();
  }

  /**
   * Extend this, override the calls being served and pass it to a server builder as a
   * BindableService.
   */
  public abstract static class PaymentImplBase implements AsyncService, BindableService {
    /**
     * Final, so a subclass cannot change the routing; it always uses the static bindService.
     */
    @Override
    public final ServerServiceDefinition bindService() {
      return PaymentGrpc.bindService(this);
    }
  }

  /**
   * Callback stub: each method returns at once and reports the outcome to the given observer.
   */
  public static final class PaymentStub extends AbstractAsyncStub<PaymentStub> {
    /**
     * Private, so instances come only from newStub or from build when options change.
     */
    private PaymentStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the inherited with-methods, such as withDeadline, to make a copy with new
     * CallOptions; the original stub keeps its own options.
     */
    @Override
    protected PaymentStub build(Channel channel, CallOptions callOptions) {
      return new PaymentStub(channel, callOptions);
    }

    /**
     * newCall creates a new ClientCall with this stub's options; asyncUnaryCall sends the one
     * request and passes the reply to onNext then onCompleted, or a failure to onError.
     */
    public void getCreditCardDirectAccountConfig(GetCreditCardDirectAccountConfigReq request, StreamObserver<GetCreditCardDirectAccountConfigFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_CREDIT_CARD_DIRECT_ACCOUNT_CONFIG, getCallOptions()), request,
          responseObserver);
    }

    /**
     * Same pattern as above, for GetPayName.
     */
    public void getPayName(GetPayNameReq request, StreamObserver<GetPayNameFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_PAY_NAME, getCallOptions()), request,
          responseObserver);
    }

    /**
     * Same pattern as above, for ClosePayment.
     */
    public void closePayment(ClosePaymentReq request, StreamObserver<ClosePaymentFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_CLOSE_PAYMENT, getCallOptions()), request,
          responseObserver);
    }

    /**
     * Same pattern as above, for DeleteCardToken.
     */
    public void deleteCardToken(DeleteCardTokenReq request, StreamObserver<DeleteCardTokenFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_DELETE_CARD_TOKEN, getCallOptions()), request,
          responseObserver);
    }
  }

  /**
   * Blocking stub: each method returns the reply, or throws StatusRuntimeException when the call
   * ends with a non-OK status.
   */
  public static final class PaymentBlockingStub extends AbstractBlockingStub<PaymentBlockingStub> {
    private PaymentBlockingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same role as in PaymentStub: derived copies keep this blocking behaviour.
     */
    @Override
    protected PaymentBlockingStub build(Channel channel, CallOptions callOptions) {
      return new PaymentBlockingStub(channel, callOptions);
    }

    /**
     * Takes the channel and descriptor rather than a prepared call, so blockingUnaryCall creates
     * and drives the call itself.
     */
    public GetCreditCardDirectAccountConfigFakeResp getCreditCardDirectAccountConfig(GetCreditCardDirectAccountConfigReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_CREDIT_CARD_DIRECT_ACCOUNT_CONFIG, getCallOptions(), request);
    }

    public GetPayNameFakeResp getPayName(GetPayNameReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_PAY_NAME, getCallOptions(), request);
    }

    public ClosePaymentFakeResp closePayment(ClosePaymentReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_CLOSE_PAYMENT, getCallOptions(), request);
    }

    public DeleteCardTokenFakeResp deleteCardToken(DeleteCardTokenReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_DELETE_CARD_TOKEN, getCallOptions(), request);
    }
  }

  /**
   * Future stub: each future completes with the reply or fails with the call's status, and
   * cancelling the future cancels the call.
   */
  public static final class PaymentFutureStub extends AbstractFutureStub<PaymentFutureStub> {
    private PaymentFutureStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same role as in PaymentStub, keeping the future-returning behaviour.
     */
    @Override
    protected PaymentFutureStub build(Channel channel, CallOptions callOptions) {
      return new PaymentFutureStub(channel, callOptions);
    }

    /**
     * futureUnaryCall sends the request right away; nothing waits until the caller reads the
     * future.
     */
    public ListenableFuture<GetCreditCardDirectAccountConfigFakeResp> getCreditCardDirectAccountConfig(GetCreditCardDirectAccountConfigReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_CREDIT_CARD_DIRECT_ACCOUNT_CONFIG, getCallOptions()), request);
    }

    public ListenableFuture<GetPayNameFakeResp> getPayName(GetPayNameReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_PAY_NAME, getCallOptions()), request);
    }

    public ListenableFuture<ClosePaymentFakeResp> closePayment(ClosePaymentReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_CLOSE_PAYMENT, getCallOptions()), request);
    }

    /**
     * The future fails rather than throwing here when the server ends the call with an error.
     */
    public ListenableFuture<DeleteCardTokenFakeResp> deleteCardToken(DeleteCardTokenReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_DELETE_CARD_TOKEN, getCallOptions()), request);
    }
  }
}
