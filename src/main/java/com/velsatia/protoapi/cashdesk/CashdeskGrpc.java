/*
 * Declares the eleven unary calls of the Cashdesk service, each as one descriptor built when the
 * class loads. The three client stubs and the server binding share these descriptors, so both
 * sides use the same full names and lite marshallers. Every client call takes the same path: the
 * stub opens a call for the descriptor on its channel with its own call options, sends one request
 * and gets one reply or an error. A server overrides AsyncService methods and registers them
 * through bindService. Changing a method string changes the route that client and server must
 * share.
 */
package com.velsatia.protoapi.cashdesk;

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
 * gRPC service com.velsatia.protoapi.cashdesk.Cashdesk: cashier: pay methods, amounts, paying and its status. This class is the one list of the
 * service's method names and message types: the app calls it through the stubs and a server
 * implements it through {@link AsyncService} or {@link CashdeskImplBase} and {@link #bindService}.
 */
public final class CashdeskGrpc {
  private CashdeskGrpc() {
  }

  /**
   * This is the text before the slash in each full method name, as in
   * com.velsatia.protoapi.cashdesk.Cashdesk/Pay. It sits above the descriptors, which read it
   * while the class initializes.
   */
  public static final String SERVICE_NAME = "com.velsatia.protoapi.cashdesk.Cashdesk";

  /**
   * The request and reply names differ here: GetFrontPayMethodReq is answered with
   * GetPayMethodFakeResp. The stubs, AsyncService, the getter and bindService all repeat that
   * pairing.
   */
  private static final MethodDescriptor<GetFrontPayMethodReq, GetPayMethodFakeResp> METHOD_GET_FRONT_PAY_METHOD =
      unary("GetFrontPayMethod", GetFrontPayMethodReq.getDefaultInstance(), GetPayMethodFakeResp.getDefaultInstance());
  /**
   * The full name ends in /GetPayAmount; the string, not the Java field name, is what goes on the
   * wire.
   */
  private static final MethodDescriptor<GetPayAmountReq, GetPayAmountFakeResp> METHOD_GET_PAY_AMOUNT =
      unary("GetPayAmount", GetPayAmountReq.getDefaultInstance(), GetPayAmountFakeResp.getDefaultInstance());
  /**
   * The reply type is PayReqFakeResp, which keeps its request's Req suffix in its name.
   */
  private static final MethodDescriptor<PayReq, PayReqFakeResp> METHOD_PAY =
      unary("Pay", PayReq.getDefaultInstance(), PayReqFakeResp.getDefaultInstance());
  /**
   * Routed as /PayConfirm, with request and reply types of its own, apart from Pay's.
   */
  private static final MethodDescriptor<PayConfirmReq, PayConfirmFakeResp> METHOD_PAY_CONFIRM =
      unary("PayConfirm", PayConfirmReq.getDefaultInstance(), PayConfirmFakeResp.getDefaultInstance());
  /**
   * QueryPayStatusReqFakeResp also keeps the Req suffix. Three of the eleven reply types do: this
   * one, PayReqFakeResp and GetPaypalExpressReqFakeResp.
   */
  private static final MethodDescriptor<QueryPayStatusReq, QueryPayStatusReqFakeResp> METHOD_QUERY_PAY_STATUS =
      unary("QueryPayStatus", QueryPayStatusReq.getDefaultInstance(), QueryPayStatusReqFakeResp.getDefaultInstance());
  /**
   * The reply, CalculateInstallmentFakeResp, holds an optional Result and a repeated list of
   * CalculateInstallmentDTO options, and that list may be empty.
   */
  private static final MethodDescriptor<CalculateInstallmentReq, CalculateInstallmentFakeResp> METHOD_CALCULATE_INSTALLMENT =
      unary("CalculateInstallment", CalculateInstallmentReq.getDefaultInstance(), CalculateInstallmentFakeResp.getDefaultInstance());
  private static final MethodDescriptor<GetPayExpressNamesReq, GetPayExpressNamesFakeResp> METHOD_GET_PAY_EXPRESS_NAMES =
      unary("GetPayExpressNames", GetPayExpressNamesReq.getDefaultInstance(), GetPayExpressNamesFakeResp.getDefaultInstance());
  private static final MethodDescriptor<GetSupportAmountReq, GetSupportAmountFakeResp> METHOD_GET_SUPPORT_AMOUNT =
      unary("GetSupportAmount", GetSupportAmountReq.getDefaultInstance(), GetSupportAmountFakeResp.getDefaultInstance());
  private static final MethodDescriptor<GetPaypalExpressReq, GetPaypalExpressReqFakeResp> METHOD_GET_PAYPAL_EXPRESS =
      unary("GetPaypalExpress", GetPaypalExpressReq.getDefaultInstance(), GetPaypalExpressReqFakeResp.getDefaultInstance());
  /**
   * The full name ends in /GetPaypalExpressCountry, a separate route from /GetPaypalExpress even
   * though one name starts with the other.
   */
  private static final MethodDescriptor<GetPaypalExpressCountryReq, GetPaypalExpressCountryFakeResp> METHOD_GET_PAYPAL_EXPRESS_COUNTRY =
      unary("GetPaypalExpressCountry", GetPaypalExpressCountryReq.getDefaultInstance(), GetPaypalExpressCountryFakeResp.getDefaultInstance());
  private static final MethodDescriptor<EditPaypalOrderReq, EditPaypalOrderFakeResp> METHOD_EDIT_PAYPAL_ORDER =
      unary("EditPaypalOrder", EditPaypalOrderReq.getDefaultInstance(), EditPaypalOrderFakeResp.getDefaultInstance());

  /**
   * Builds one UNARY descriptor. generateFullMethodName joins SERVICE_NAME and the method with a
   * slash, for example com.velsatia.protoapi.cashdesk.Cashdesk/GetSupportAmount.
   * ProtoLiteUtils.marshaller turns each default instance into a marshaller that writes and parses
   * that message type.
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
   * Each getter returns the static descriptor built at class load, the same object on every call.
   * The stubs and bindService read the fields directly, not through these getters.
   */
  public static MethodDescriptor<GetFrontPayMethodReq, GetPayMethodFakeResp> getGetFrontPayMethodMethod() {
    return METHOD_GET_FRONT_PAY_METHOD;
  }

  public static MethodDescriptor<GetPayAmountReq, GetPayAmountFakeResp> getGetPayAmountMethod() {
    return METHOD_GET_PAY_AMOUNT;
  }

  public static MethodDescriptor<PayReq, PayReqFakeResp> getPayMethod() {
    return METHOD_PAY;
  }

  public static MethodDescriptor<PayConfirmReq, PayConfirmFakeResp> getPayConfirmMethod() {
    return METHOD_PAY_CONFIRM;
  }

  public static MethodDescriptor<QueryPayStatusReq, QueryPayStatusReqFakeResp> getQueryPayStatusMethod() {
    return METHOD_QUERY_PAY_STATUS;
  }

  public static MethodDescriptor<CalculateInstallmentReq, CalculateInstallmentFakeResp> getCalculateInstallmentMethod() {
    return METHOD_CALCULATE_INSTALLMENT;
  }

  public static MethodDescriptor<GetPayExpressNamesReq, GetPayExpressNamesFakeResp> getGetPayExpressNamesMethod() {
    return METHOD_GET_PAY_EXPRESS_NAMES;
  }

  public static MethodDescriptor<GetSupportAmountReq, GetSupportAmountFakeResp> getGetSupportAmountMethod() {
    return METHOD_GET_SUPPORT_AMOUNT;
  }

  public static MethodDescriptor<GetPaypalExpressReq, GetPaypalExpressReqFakeResp> getGetPaypalExpressMethod() {
    return METHOD_GET_PAYPAL_EXPRESS;
  }

  public static MethodDescriptor<GetPaypalExpressCountryReq, GetPaypalExpressCountryFakeResp> getGetPaypalExpressCountryMethod() {
    return METHOD_GET_PAYPAL_EXPRESS_COUNTRY;
  }

  public static MethodDescriptor<EditPaypalOrderReq, EditPaypalOrderFakeResp> getEditPaypalOrderMethod() {
    return METHOD_EDIT_PAYPAL_ORDER;
  }

  /**
   * The factories start from CallOptions.DEFAULT, which has no deadline. To set one, call
   * withDeadlineAfter on the stub, which makes the copy through build.
   */
  public static CashdeskStub newStub(Channel channel) {
    return new CashdeskStub(channel, CallOptions.DEFAULT);
  }

  /**
   * Calls made on this stub hold the calling thread until the reply or an error arrives.
   */
  public static CashdeskBlockingStub newBlockingStub(Channel channel) {
    return new CashdeskBlockingStub(channel, CallOptions.DEFAULT);
  }

  /**
   * Calls made on this stub return a future at once instead of waiting.
   */
  public static CashdeskFutureStub newFutureStub(Channel channel) {
    return new CashdeskFutureStub(channel, CallOptions.DEFAULT);
  }

  /** Server side of the service; each method not overridden answers UNIMPLEMENTED. */
  public interface AsyncService {

    /**
     * An overriding handler gets one request and must finish responseObserver once, with a single
     * onNext followed by onCompleted, or with onError. A handler that never finishes leaves the
     * client waiting until its deadline, if it set one.
     */
    default void getFrontPayMethod(GetFrontPayMethodReq request, StreamObserver<GetPayMethodFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_FRONT_PAY_METHOD, responseObserver);
    }

    default void getPayAmount(GetPayAmountReq request, StreamObserver<GetPayAmountFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_PAY_AMOUNT, responseObserver);
    }

    default void pay(PayReq request, StreamObserver<PayReqFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_PAY, responseObserver);
    }

    default void payConfirm(PayConfirmReq request, StreamObserver<PayConfirmFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_PAY_CONFIRM, responseObserver);
    }

    default void queryPayStatus(QueryPayStatusReq request, StreamObserver<QueryPayStatusReqFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_QUERY_PAY_STATUS, responseObserver);
    }

    default void calculateInstallment(CalculateInstallmentReq request, StreamObserver<CalculateInstallmentFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_CALCULATE_INSTALLMENT, responseObserver);
    }

    default void getPayExpressNames(GetPayExpressNamesReq request, StreamObserver<GetPayExpressNamesFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_PAY_EXPRESS_NAMES, responseObserver);
    }

    default void getSupportAmount(GetSupportAmountReq request, StreamObserver<GetSupportAmountFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_SUPPORT_AMOUNT, responseObserver);
    }

    default void getPaypalExpress(GetPaypalExpressReq request, StreamObserver<GetPaypalExpressReqFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_PAYPAL_EXPRESS, responseObserver);
    }

    default void getPaypalExpressCountry(GetPaypalExpressCountryReq request, StreamObserver<GetPaypalExpressCountryFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_PAYPAL_EXPRESS_COUNTRY, responseObserver);
    }

    default void editPaypalOrder(EditPaypalOrderReq request, StreamObserver<EditPaypalOrderFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_EDIT_PAYPAL_ORDER, responseObserver);
    }
  }

  /**
   * Adds one handler per descriptor, eleven in all, under SERVICE_NAME, which every descriptor's
   * full name also starts with. asyncUnaryCall adapts each AsyncService method reference into a
   * handler. A descriptor left off this list is not registered, and the server answers calls to it
   * with UNIMPLEMENTED.
   */
  public static ServerServiceDefinition bindService(AsyncService service) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_GET_FRONT_PAY_METHOD, ServerCalls.asyncUnaryCall(service::getFrontPayMethod))
        .addMethod(METHOD_GET_PAY_AMOUNT, ServerCalls.asyncUnaryCall(service::getPayAmount))
        .addMethod(METHOD_PAY, ServerCalls.asyncUnaryCall(service::pay))
        .addMethod(METHOD_PAY_CONFIRM, ServerCalls.asyncUnaryCall(service::payConfirm))
        .addMethod(METHOD_QUERY_PAY_STATUS, ServerCalls.asyncUnaryCall(service::queryPayStatus))
        .addMethod(METHOD_CALCULATE_INSTALLMENT, ServerCalls.asyncUnaryCall(service::calculateInstallment))
        .addMethod(METHOD_GET_PAY_EXPRESS_NAMES, ServerCalls.asyncUnaryCall(service::getPayExpressNames))
        .addMethod(METHOD_GET_SUPPORT_AMOUNT, ServerCalls.asyncUnaryCall(service::getSupportAmount))
        .addMethod(METHOD_GET_PAYPAL_EXPRESS, ServerCalls.asyncUnaryCall(service::getPaypalExpress))
        .addMethod(METHOD_GET_PAYPAL_EXPRESS_COUNTRY, ServerCalls.asyncUnaryCall(service::getPaypalExpressCountry))
        .addMethod(METHOD_EDIT_PAYPAL_ORDER, ServerCalls.asyncUnaryCall(service::editPaypalOrder))
        .build();
  }

  /**
   * Extend this to serve Cashdesk by overriding the methods you need. The final bindService passes
   * the whole instance to CashdeskGrpc.bindService, so all eleven routes are registered even for
   * methods that are not overridden.
   */
  public abstract static class CashdeskImplBase implements AsyncService, BindableService {
    @Override
    public final ServerServiceDefinition bindService() {
      return CashdeskGrpc.bindService(this);
    }
  }

  /**
   * Asynchronous client: each call returns at once and reports its outcome to a StreamObserver.
   */
  public static final class CashdeskStub extends AbstractAsyncStub<CashdeskStub> {
    private CashdeskStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base stub's withX methods call this to copy the stub over the same channel with changed
     * options, such as a deadline or compression.
     */
    @Override
    protected CashdeskStub build(Channel channel, CallOptions callOptions) {
      return new CashdeskStub(channel, callOptions);
    }

    /**
     * Each async method opens a fresh ClientCall for its descriptor with this stub's options and
     * sends the request once. It later delivers onNext and onCompleted, or onError, to
     * responseObserver.
     */
    public void getFrontPayMethod(GetFrontPayMethodReq request, StreamObserver<GetPayMethodFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_FRONT_PAY_METHOD, getCallOptions()), request,
          responseObserver);
    }

    public void getPayAmount(GetPayAmountReq request, StreamObserver<GetPayAmountFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_PAY_AMOUNT, getCallOptions()), request,
          responseObserver);
    }

    /**
     * Returning from pay means only that the call was started; the payment outcome arrives later
     * on responseObserver.
     */
    public void pay(PayReq request, StreamObserver<PayReqFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_PAY, getCallOptions()), request,
          responseObserver);
    }

    public void payConfirm(PayConfirmReq request, StreamObserver<PayConfirmFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_PAY_CONFIRM, getCallOptions()), request,
          responseObserver);
    }

    public void queryPayStatus(QueryPayStatusReq request, StreamObserver<QueryPayStatusReqFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_QUERY_PAY_STATUS, getCallOptions()), request,
          responseObserver);
    }

    /**
     * The installment options arrive on responseObserver as one CalculateInstallmentFakeResp whose
     * data list holds them.
     */
    public void calculateInstallment(CalculateInstallmentReq request, StreamObserver<CalculateInstallmentFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_CALCULATE_INSTALLMENT, getCallOptions()), request,
          responseObserver);
    }

    public void getPayExpressNames(GetPayExpressNamesReq request, StreamObserver<GetPayExpressNamesFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_PAY_EXPRESS_NAMES, getCallOptions()), request,
          responseObserver);
    }

    public void getSupportAmount(GetSupportAmountReq request, StreamObserver<GetSupportAmountFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_SUPPORT_AMOUNT, getCallOptions()), request,
          responseObserver);
    }

    public void getPaypalExpress(GetPaypalExpressReq request, StreamObserver<GetPaypalExpressReqFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_PAYPAL_EXPRESS, getCallOptions()), request,
          responseObserver);
    }

    public void getPaypalExpressCountry(GetPaypalExpressCountryReq request, StreamObserver<GetPaypalExpressCountryFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_PAYPAL_EXPRESS_COUNTRY, getCallOptions()), request,
          responseObserver);
    }

    public void editPaypalOrder(EditPaypalOrderReq request, StreamObserver<EditPaypalOrderFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_EDIT_PAYPAL_ORDER, getCallOptions()), request,
          responseObserver);
    }
  }

  /**
   * Synchronous client: each method returns the reply or throws, and nothing is delivered later.
   */
  public static final class CashdeskBlockingStub extends AbstractBlockingStub<CashdeskBlockingStub> {
    private CashdeskBlockingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected CashdeskBlockingStub build(Channel channel, CallOptions callOptions) {
      return new CashdeskBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the reply arrives. A non-OK status is thrown as StatusRuntimeException, so
     * callers catch it instead of checking for a null reply.
     */
    public GetPayMethodFakeResp getFrontPayMethod(GetFrontPayMethodReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_FRONT_PAY_METHOD, getCallOptions(), request);
    }

    public GetPayAmountFakeResp getPayAmount(GetPayAmountReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_PAY_AMOUNT, getCallOptions(), request);
    }

    /**
     * Blocks like the other methods; a deadline set through withDeadlineAfter ends the wait with
     * DEADLINE_EXCEEDED.
     */
    public PayReqFakeResp pay(PayReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_PAY, getCallOptions(), request);
    }

    public PayConfirmFakeResp payConfirm(PayConfirmReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_PAY_CONFIRM, getCallOptions(), request);
    }

    public QueryPayStatusReqFakeResp queryPayStatus(QueryPayStatusReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_QUERY_PAY_STATUS, getCallOptions(), request);
    }

    /**
     * Returns the reply as is; read hasResult before trusting getResult, which falls back to a
     * default Result.
     */
    public CalculateInstallmentFakeResp calculateInstallment(CalculateInstallmentReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_CALCULATE_INSTALLMENT, getCallOptions(), request);
    }

    public GetPayExpressNamesFakeResp getPayExpressNames(GetPayExpressNamesReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_PAY_EXPRESS_NAMES, getCallOptions(), request);
    }

    public GetSupportAmountFakeResp getSupportAmount(GetSupportAmountReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_SUPPORT_AMOUNT, getCallOptions(), request);
    }

    public GetPaypalExpressReqFakeResp getPaypalExpress(GetPaypalExpressReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_PAYPAL_EXPRESS, getCallOptions(), request);
    }

    public GetPaypalExpressCountryFakeResp getPaypalExpressCountry(GetPaypalExpressCountryReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_PAYPAL_EXPRESS_COUNTRY, getCallOptions(), request);
    }

    public EditPaypalOrderFakeResp editPaypalOrder(EditPaypalOrderReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_EDIT_PAYPAL_ORDER, getCallOptions(), request);
    }
  }

  /**
   * Future-based client: each method returns a ListenableFuture that callers can chain or wait on.
   */
  public static final class CashdeskFutureStub extends AbstractFutureStub<CashdeskFutureStub> {
    private CashdeskFutureStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected CashdeskFutureStub build(Channel channel, CallOptions callOptions) {
      return new CashdeskFutureStub(channel, callOptions);
    }

    /**
     * The returned ListenableFuture completes with the reply or fails with a
     * StatusRuntimeException, and cancelling it cancels the call.
     */
    public ListenableFuture<GetPayMethodFakeResp> getFrontPayMethod(GetFrontPayMethodReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_FRONT_PAY_METHOD, getCallOptions()), request);
    }

    public ListenableFuture<GetPayAmountFakeResp> getPayAmount(GetPayAmountReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_PAY_AMOUNT, getCallOptions()), request);
    }

    /**
     * The future for pay resolves only when the server replies, so calling get on it blocks just
     * like the blocking stub.
     */
    public ListenableFuture<PayReqFakeResp> pay(PayReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_PAY, getCallOptions()), request);
    }

    public ListenableFuture<PayConfirmFakeResp> payConfirm(PayConfirmReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_PAY_CONFIRM, getCallOptions()), request);
    }

    public ListenableFuture<QueryPayStatusReqFakeResp> queryPayStatus(QueryPayStatusReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_QUERY_PAY_STATUS, getCallOptions()), request);
    }

    public ListenableFuture<CalculateInstallmentFakeResp> calculateInstallment(CalculateInstallmentReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_CALCULATE_INSTALLMENT, getCallOptions()), request);
    }

    public ListenableFuture<GetPayExpressNamesFakeResp> getPayExpressNames(GetPayExpressNamesReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_PAY_EXPRESS_NAMES, getCallOptions()), request);
    }

    public ListenableFuture<GetSupportAmountFakeResp> getSupportAmount(GetSupportAmountReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_SUPPORT_AMOUNT, getCallOptions()), request);
    }

    public ListenableFuture<GetPaypalExpressReqFakeResp> getPaypalExpress(GetPaypalExpressReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_PAYPAL_EXPRESS, getCallOptions()), request);
    }

    public ListenableFuture<GetPaypalExpressCountryFakeResp> getPaypalExpressCountry(GetPaypalExpressCountryReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_PAYPAL_EXPRESS_COUNTRY, getCallOptions()), request);
    }

    public ListenableFuture<EditPaypalOrderFakeResp> editPaypalOrder(EditPaypalOrderReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_EDIT_PAYPAL_ORDER, getCallOptions()), request);
    }
  }
}
