/*
 * Client and server bindings for sixteen unary RPCs, all declared in this class. The unary helper
 * builds each RPC's descriptor once, during class initialization, from the service name, the
 * method name and the default instances of its request and response types. Those instances choose
 * the lite marshallers that turn wire bytes into messages. The three stub kinds and bindService
 * all use these same static descriptors, so a client and a server built from this class agree on
 * every method path and message type. Two response types are each shared by two RPCs:
 * SimpleFakeResp and GetRealRewardFakeResp.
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
 * gRPC service com.velsatia.protoapi.order.Order: orders, returns and package reviews. This class is the one list of the
 * service's method names and message types: the app calls it through the stubs and a server
 * implements it through {@link AsyncService} or {@link OrderImplBase} and {@link #bindService}.
 */
public final class OrderGrpc {
  /**
   * Never instantiated: the class only groups static descriptors, factories and nested types.
   */
  private OrderGrpc() {
  }

  /**
   * Prefix of every full method path. Changing it moves all sixteen RPCs to different paths on the
   * wire, so it must match the name the peer registers.
   */
  public static final String SERVICE_NAME = "com.velsatia.protoapi.order.Order";

  /**
   * Descriptors are static finals, so each is created once and reused for every call. The request
   * default instance lets the marshaller parse incoming request bytes into that type, and the
   * response instance does the same for replies.
   */
  private static final MethodDescriptor<UpdateOrderReq, SimpleFakeResp> METHOD_UPDATE_ORDER =
      unary("UpdateOrder", UpdateOrderReq.getDefaultInstance(), SimpleFakeResp.getDefaultInstance());
  private static final MethodDescriptor<GetAllOrderListReq, GetAllOrderListFakeResp> METHOD_GET_ALL_ORDER_LIST =
      unary("GetAllOrderList", GetAllOrderListReq.getDefaultInstance(), GetAllOrderListFakeResp.getDefaultInstance());
  private static final MethodDescriptor<GetOrderDetailReq, GetOrderDetailFakeResp> METHOD_GET_ORDER_DETAIL =
      unary("GetOrderDetail", GetOrderDetailReq.getDefaultInstance(), GetOrderDetailFakeResp.getDefaultInstance());
  private static final MethodDescriptor<GetOrderInfoReq, GetOrderInfoFakeResp> METHOD_GET_ORDER_INFO =
      unary("GetOrderInfo", GetOrderInfoReq.getDefaultInstance(), GetOrderInfoFakeResp.getDefaultInstance());
  private static final MethodDescriptor<GetLogisticsInfoReq, GetLogisticsInfoFakeResp> METHOD_GET_LOGISTICS_INFO =
      unary("GetLogisticsInfo", GetLogisticsInfoReq.getDefaultInstance(), GetLogisticsInfoFakeResp.getDefaultInstance());
  private static final MethodDescriptor<CancelOrderReq, CancelOrderFakeResp> METHOD_CANCEL_ORDER =
      unary("CancelOrder", CancelOrderReq.getDefaultInstance(), CancelOrderFakeResp.getDefaultInstance());
  private static final MethodDescriptor<ExchangeOrderProductReq, ExchangeOrderProductFakeResp> METHOD_EXCHANGE_ORDER_PRODUCT =
      unary("ExchangeOrderProduct", ExchangeOrderProductReq.getDefaultInstance(), ExchangeOrderProductFakeResp.getDefaultInstance());
  private static final MethodDescriptor<GetOrderTotalReq, GetOrderTotalFakeResp> METHOD_GET_ORDER_TOTAL =
      unary("GetOrderTotal", GetOrderTotalReq.getDefaultInstance(), GetOrderTotalFakeResp.getDefaultInstance());
  private static final MethodDescriptor<GetOrderSceneInfoReq, GetOrderSceneInfoFakeResp> METHOD_GET_ORDER_SCENE_INFO =
      unary("GetOrderSceneInfo", GetOrderSceneInfoReq.getDefaultInstance(), GetOrderSceneInfoFakeResp.getDefaultInstance());
  private static final MethodDescriptor<GetOrderAppendReq, GetOrderAppendFakeResp> METHOD_GET_ORDER_APPEND =
      unary("GetOrderAppend", GetOrderAppendReq.getDefaultInstance(), GetOrderAppendFakeResp.getDefaultInstance());
  private static final MethodDescriptor<GetPreRewardReq, GetPreRewardFakeResp> METHOD_GET_PRE_REWARD =
      unary("GetPreReward", GetPreRewardReq.getDefaultInstance(), GetPreRewardFakeResp.getDefaultInstance());
  private static final MethodDescriptor<GetRealRewardReq, GetRealRewardFakeResp> METHOD_GET_REAL_REWARD =
      unary("GetRealReward", GetRealRewardReq.getDefaultInstance(), GetRealRewardFakeResp.getDefaultInstance());
  /**
   * Shares GetRealRewardFakeResp with GetRealReward but has its own path, so a server can handle
   * the two requests differently while clients decode both replies as the same type.
   */
  private static final MethodDescriptor<GetRealRewardByTimeReq, GetRealRewardFakeResp> METHOD_GET_REAL_REWARD_BY_TIME =
      unary("GetRealRewardByTime", GetRealRewardByTimeReq.getDefaultInstance(), GetRealRewardFakeResp.getDefaultInstance());
  private static final MethodDescriptor<GetVagueOrderByRelateInfoReq, GetVagueOrderByRelateInfoFakeResp> METHOD_GET_VAGUE_ORDER_BY_RELATE_INFO =
      unary("GetVagueOrderByRelateInfo", GetVagueOrderByRelateInfoReq.getDefaultInstance(), GetVagueOrderByRelateInfoFakeResp.getDefaultInstance());
  /**
   * Reuses SimpleFakeResp, the reply type of UpdateOrder.
   */
  private static final MethodDescriptor<GetOrderEmailVerifyCodeReq, SimpleFakeResp> METHOD_GET_ORDER_EMAIL_VERIFY_CODE =
      unary("GetOrderEmailVerifyCode", GetOrderEmailVerifyCodeReq.getDefaultInstance(), SimpleFakeResp.getDefaultInstance());
  /**
   * Last descriptor. An RPC added to this list also needs a getter, an AsyncService default, an
   * addMethod line in bindService and a method in each of the three stubs. Without these it cannot
   * be reached from the side that lacks them.
   */
  private static final MethodDescriptor<AddPackageReviewReq, AddPackageReviewFakeResp> METHOD_ADD_PACKAGE_REVIEW =
      unary("AddPackageReview", AddPackageReviewReq.getDefaultInstance(), AddPackageReviewFakeResp.getDefaultInstance());

  /**
   * Builds a unary descriptor: one request message in, one response message out.
   * generateFullMethodName joins the service and method names with a slash, so UpdateOrder becomes
   * com.velsatia.protoapi.order.Order/UpdateOrder. The two instances only pick the types the
   * marshallers parse into; their field values are not sent.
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
   * Public getters expose the cached descriptors for code that builds calls or interceptors
   * itself. Every call returns the same object.
   */
  public static MethodDescriptor<UpdateOrderReq, SimpleFakeResp> getUpdateOrderMethod() {
    return METHOD_UPDATE_ORDER;
  }

  public static MethodDescriptor<GetAllOrderListReq, GetAllOrderListFakeResp> getGetAllOrderListMethod() {
    return METHOD_GET_ALL_ORDER_LIST;
  }

  public static MethodDescriptor<GetOrderDetailReq, GetOrderDetailFakeResp> getGetOrderDetailMethod() {
    return METHOD_GET_ORDER_DETAIL;
  }

  public static MethodDescriptor<GetOrderInfoReq, GetOrderInfoFakeResp> getGetOrderInfoMethod() {
    return METHOD_GET_ORDER_INFO;
  }

  public static MethodDescriptor<GetLogisticsInfoReq, GetLogisticsInfoFakeResp> getGetLogisticsInfoMethod() {
    return METHOD_GET_LOGISTICS_INFO;
  }

  public static MethodDescriptor<CancelOrderReq, CancelOrderFakeResp> getCancelOrderMethod() {
    return METHOD_CANCEL_ORDER;
  }

  public static MethodDescriptor<ExchangeOrderProductReq, ExchangeOrderProductFakeResp> getExchangeOrderProductMethod() {
    return METHOD_EXCHANGE_ORDER_PRODUCT;
  }

  public static MethodDescriptor<GetOrderTotalReq, GetOrderTotalFakeResp> getGetOrderTotalMethod() {
    return METHOD_GET_ORDER_TOTAL;
  }

  public static MethodDescriptor<GetOrderSceneInfoReq, GetOrderSceneInfoFakeResp> getGetOrderSceneInfoMethod() {
    return METHOD_GET_ORDER_SCENE_INFO;
  }

  public static MethodDescriptor<GetOrderAppendReq, GetOrderAppendFakeResp> getGetOrderAppendMethod() {
    return METHOD_GET_ORDER_APPEND;
  }

  public static MethodDescriptor<GetPreRewardReq, GetPreRewardFakeResp> getGetPreRewardMethod() {
    return METHOD_GET_PRE_REWARD;
  }

  public static MethodDescriptor<GetRealRewardReq, GetRealRewardFakeResp> getGetRealRewardMethod() {
    return METHOD_GET_REAL_REWARD;
  }

  public static MethodDescriptor<GetRealRewardByTimeReq, GetRealRewardFakeResp> getGetRealRewardByTimeMethod() {
    return METHOD_GET_REAL_REWARD_BY_TIME;
  }

  public static MethodDescriptor<GetVagueOrderByRelateInfoReq, GetVagueOrderByRelateInfoFakeResp> getGetVagueOrderByRelateInfoMethod() {
    return METHOD_GET_VAGUE_ORDER_BY_RELATE_INFO;
  }

  public static MethodDescriptor<GetOrderEmailVerifyCodeReq, SimpleFakeResp> getGetOrderEmailVerifyCodeMethod() {
    return METHOD_GET_ORDER_EMAIL_VERIFY_CODE;
  }

  public static MethodDescriptor<AddPackageReviewReq, AddPackageReviewFakeResp> getAddPackageReviewMethod() {
    return METHOD_ADD_PACKAGE_REVIEW;
  }

  /**
   * Creates an asynchronous stub with default call options, so no deadline is set. Per-call
   * settings such as a deadline come from the with methods inherited from the stub base, which
   * return a new stub through build.
   */
  public static OrderStub newStub(Channel channel) {
    return new OrderStub(channel, CallOptions.DEFAULT);
  }

  /**
   * Blocking stub: each call holds the calling thread until the reply or an error arrives.
   */
  public static OrderBlockingStub newBlockingStub(Channel channel) {
    return new OrderBlockingStub(channel, CallOptions.DEFAULT);
  }

  /**
   * Future stub: each call returns at once with a ListenableFuture for the single reply.
   */
  public static OrderFutureStub newFutureStub(Channel channel) {
    return new OrderFutureStub(channel, CallOptions.DEFAULT);
  }

  /** Server side of the service; each method not overridden answers UNIMPLEMENTED. */
  public interface AsyncService {

    /**
     * Defaults ignore the request. An override must end the call exactly once, either with one
     * onNext followed by onCompleted or with onError.
     */
    default void updateOrder(UpdateOrderReq request, StreamObserver<SimpleFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_ORDER, responseObserver);
    }

    default void getAllOrderList(GetAllOrderListReq request, StreamObserver<GetAllOrderListFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_ALL_ORDER_LIST, responseObserver);
    }

    default void getOrderDetail(GetOrderDetailReq request, StreamObserver<GetOrderDetailFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_ORDER_DETAIL, responseObserver);
    }

    default void getOrderInfo(GetOrderInfoReq request, StreamObserver<GetOrderInfoFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_ORDER_INFO, responseObserver);
    }

    default void getLogisticsInfo(GetLogisticsInfoReq request, StreamObserver<GetLogisticsInfoFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_LOGISTICS_INFO, responseObserver);
    }

    default void cancelOrder(CancelOrderReq request, StreamObserver<CancelOrderFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_CANCEL_ORDER, responseObserver);
    }

    default void exchangeOrderProduct(ExchangeOrderProductReq request, StreamObserver<ExchangeOrderProductFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_EXCHANGE_ORDER_PRODUCT, responseObserver);
    }

    default void getOrderTotal(GetOrderTotalReq request, StreamObserver<GetOrderTotalFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_ORDER_TOTAL, responseObserver);
    }

    default void getOrderSceneInfo(GetOrderSceneInfoReq request, StreamObserver<GetOrderSceneInfoFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_ORDER_SCENE_INFO, responseObserver);
    }

    default void getOrderAppend(GetOrderAppendReq request, StreamObserver<GetOrderAppendFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_ORDER_APPEND, responseObserver);
    }

    default void getPreReward(GetPreRewardReq request, StreamObserver<GetPreRewardFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_PRE_REWARD, responseObserver);
    }

    default void getRealReward(GetRealRewardReq request, StreamObserver<GetRealRewardFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_REAL_REWARD, responseObserver);
    }

    /**
     * Dispatched apart from getRealReward even though both reply with GetRealRewardFakeResp, so
     * overriding one does not cover the other.
     */
    default void getRealRewardByTime(GetRealRewardByTimeReq request, StreamObserver<GetRealRewardFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_REAL_REWARD_BY_TIME, responseObserver);
    }

    default void getVagueOrderByRelateInfo(GetVagueOrderByRelateInfoReq request, StreamObserver<GetVagueOrderByRelateInfoFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_VAGUE_ORDER_BY_RELATE_INFO, responseObserver);
    }

    default void getOrderEmailVerifyCode(GetOrderEmailVerifyCodeReq request, StreamObserver<SimpleFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_ORDER_EMAIL_VERIFY_CODE, responseObserver);
    }

    default void addPackageReview(AddPackageReviewReq request, StreamObserver<AddPackageReviewFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_ADD_PACKAGE_REVIEW, responseObserver);
    }
  }

  /**
   * Maps each descriptor to the matching AsyncService method through asyncUnaryCall.
   * asyncUnaryCall parses the request with the descriptor's marshaller and gives the service a
   * StreamObserver for the reply. The list must stay in step with the descriptors: a descriptor
   * left out here is not served, and clients get UNIMPLEMENTED for it.
   */
  public static ServerServiceDefinition bindService(AsyncService service) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_UPDATE_ORDER, ServerCalls.asyncUnaryCall(service::updateOrder))
        .addMethod(METHOD_GET_ALL_ORDER_LIST, ServerCalls.asyncUnaryCall(service::getAllOrderList))
        .addMethod(METHOD_GET_ORDER_DETAIL, ServerCalls.asyncUnaryCall(service::getOrderDetail))
        .addMethod(METHOD_GET_ORDER_INFO, ServerCalls.asyncUnaryCall(service::getOrderInfo))
        .addMethod(METHOD_GET_LOGISTICS_INFO, ServerCalls.asyncUnaryCall(service::getLogisticsInfo))
        .addMethod(METHOD_CANCEL_ORDER, ServerCalls.asyncUnaryCall(service::cancelOrder))
        .addMethod(METHOD_EXCHANGE_ORDER_PRODUCT, ServerCalls.asyncUnaryCall(service::exchangeOrderProduct))
        .addMethod(METHOD_GET_ORDER_TOTAL, ServerCalls.asyncUnaryCall(service::getOrderTotal))
        .addMethod(METHOD_GET_ORDER_SCENE_INFO, ServerCalls.asyncUnaryCall(service::getOrderSceneInfo))
        .addMethod(METHOD_GET_ORDER_APPEND, ServerCalls.asyncUnaryCall(service::getOrderAppend))
        .addMethod(METHOD_GET_PRE_REWARD, ServerCalls.asyncUnaryCall(service::getPreReward))
        .addMethod(METHOD_GET_REAL_REWARD, ServerCalls.asyncUnaryCall(service::getRealReward))
        .addMethod(METHOD_GET_REAL_REWARD_BY_TIME, ServerCalls.asyncUnaryCall(service::getRealRewardByTime))
        .addMethod(METHOD_GET_VAGUE_ORDER_BY_RELATE_INFO, ServerCalls.asyncUnaryCall(service::getVagueOrderByRelateInfo))
        .addMethod(METHOD_GET_ORDER_EMAIL_VERIFY_CODE, ServerCalls.asyncUnaryCall(service::getOrderEmailVerifyCode))
        .addMethod(METHOD_ADD_PACKAGE_REVIEW, ServerCalls.asyncUnaryCall(service::addPackageReview))
        .build();
  }

  /**
   * Base class for servers: subclass it, override the RPCs to serve, and add an instance to a gRPC
   * server, which calls bindService to get the method table.
   */
  public abstract static class OrderImplBase implements AsyncService, BindableService {
    @Override
    public final ServerServiceDefinition bindService() {
      // Final, so every subclass registers the same full method table; behavior changes only by
      // overriding the AsyncService defaults.
      return OrderGrpc.bindService(this);
    }
  }

  /**
   * Calls return immediately, and the reply or failure is delivered later to the responseObserver.
   */
  public static final class OrderStub extends AbstractAsyncStub<OrderStub> {
    private OrderStub(Channel channel, CallOptions callOptions) {
      // Private: stubs come only from the newStub factory or from build when call options change.
      super(channel, callOptions);
    }

    @Override
    protected OrderStub build(Channel channel, CallOptions callOptions) {
      // Called by the inherited with methods to make a copy that carries new options. It must
      // return this same stub type so the copy still has the RPC methods.
      return new OrderStub(channel, callOptions);
    }

    /**
     * Each invocation opens a new ClientCall with the stub's current options. asyncUnaryCall sends
     * the one request and half-closes, then reports the reply through onNext and onCompleted, or
     * the failure through onError.
     */
    public void updateOrder(UpdateOrderReq request, StreamObserver<SimpleFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_UPDATE_ORDER, getCallOptions()), request,
          responseObserver);
    }

    public void getAllOrderList(GetAllOrderListReq request, StreamObserver<GetAllOrderListFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_ALL_ORDER_LIST, getCallOptions()), request,
          responseObserver);
    }

    public void getOrderDetail(GetOrderDetailReq request, StreamObserver<GetOrderDetailFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_ORDER_DETAIL, getCallOptions()), request,
          responseObserver);
    }

    public void getOrderInfo(GetOrderInfoReq request, StreamObserver<GetOrderInfoFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_ORDER_INFO, getCallOptions()), request,
          responseObserver);
    }

    public void getLogisticsInfo(GetLogisticsInfoReq request, StreamObserver<GetLogisticsInfoFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_LOGISTICS_INFO, getCallOptions()), request,
          responseObserver);
    }

    public void cancelOrder(CancelOrderReq request, StreamObserver<CancelOrderFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_CANCEL_ORDER, getCallOptions()), request,
          responseObserver);
    }

    public void exchangeOrderProduct(ExchangeOrderProductReq request, StreamObserver<ExchangeOrderProductFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_EXCHANGE_ORDER_PRODUCT, getCallOptions()), request,
          responseObserver);
    }

    public void getOrderTotal(GetOrderTotalReq request, StreamObserver<GetOrderTotalFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_ORDER_TOTAL, getCallOptions()), request,
          responseObserver);
    }

    public void getOrderSceneInfo(GetOrderSceneInfoReq request, StreamObserver<GetOrderSceneInfoFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_ORDER_SCENE_INFO, getCallOptions()), request,
          responseObserver);
    }

    public void getOrderAppend(GetOrderAppendReq request, StreamObserver<GetOrderAppendFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_ORDER_APPEND, getCallOptions()), request,
          responseObserver);
    }

    public void getPreReward(GetPreRewardReq request, StreamObserver<GetPreRewardFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_PRE_REWARD, getCallOptions()), request,
          responseObserver);
    }

    public void getRealReward(GetRealRewardReq request, StreamObserver<GetRealRewardFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_REAL_REWARD, getCallOptions()), request,
          responseObserver);
    }

    public void getRealRewardByTime(GetRealRewardByTimeReq request, StreamObserver<GetRealRewardFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_REAL_REWARD_BY_TIME, getCallOptions()), request,
          responseObserver);
    }

    public void getVagueOrderByRelateInfo(GetVagueOrderByRelateInfoReq request, StreamObserver<GetVagueOrderByRelateInfoFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_VAGUE_ORDER_BY_RELATE_INFO, getCallOptions()), request,
          responseObserver);
    }

    public void getOrderEmailVerifyCode(GetOrderEmailVerifyCodeReq request, StreamObserver<SimpleFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_ORDER_EMAIL_VERIFY_CODE, getCallOptions()), request,
          responseObserver);
    }

    public void addPackageReview(AddPackageReviewReq request, StreamObserver<AddPackageReviewFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_ADD_PACKAGE_REVIEW, getCallOptions()), request,
          responseObserver);
    }
  }

  /**
   * Every method blocks until the server answers. A failed call is thrown to the caller as a
   * StatusRuntimeException instead of being returned.
   */
  public static final class OrderBlockingStub extends AbstractBlockingStub<OrderBlockingStub> {
    private OrderBlockingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected OrderBlockingStub build(Channel channel, CallOptions callOptions) {
      return new OrderBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall creates the call from the channel itself, while the other two stubs pass
     * in a ClientCall they opened. The deadline in the call options, if one is set, bounds the
     * wait.
     */
    public SimpleFakeResp updateOrder(UpdateOrderReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_UPDATE_ORDER, getCallOptions(), request);
    }

    public GetAllOrderListFakeResp getAllOrderList(GetAllOrderListReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_ALL_ORDER_LIST, getCallOptions(), request);
    }

    public GetOrderDetailFakeResp getOrderDetail(GetOrderDetailReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_ORDER_DETAIL, getCallOptions(), request);
    }

    public GetOrderInfoFakeResp getOrderInfo(GetOrderInfoReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_ORDER_INFO, getCallOptions(), request);
    }

    public GetLogisticsInfoFakeResp getLogisticsInfo(GetLogisticsInfoReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_LOGISTICS_INFO, getCallOptions(), request);
    }

    public CancelOrderFakeResp cancelOrder(CancelOrderReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_CANCEL_ORDER, getCallOptions(), request);
    }

    public ExchangeOrderProductFakeResp exchangeOrderProduct(ExchangeOrderProductReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_EXCHANGE_ORDER_PRODUCT, getCallOptions(), request);
    }

    public GetOrderTotalFakeResp getOrderTotal(GetOrderTotalReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_ORDER_TOTAL, getCallOptions(), request);
    }

    public GetOrderSceneInfoFakeResp getOrderSceneInfo(GetOrderSceneInfoReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_ORDER_SCENE_INFO, getCallOptions(), request);
    }

    public GetOrderAppendFakeResp getOrderAppend(GetOrderAppendReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_ORDER_APPEND, getCallOptions(), request);
    }

    public GetPreRewardFakeResp getPreReward(GetPreRewardReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_PRE_REWARD, getCallOptions(), request);
    }

    public GetRealRewardFakeResp getRealReward(GetRealRewardReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_REAL_REWARD, getCallOptions(), request);
    }

    /**
     * Returns the same response type as getRealReward, so callers cannot tell the two replies
     * apart by type.
     */
    public GetRealRewardFakeResp getRealRewardByTime(GetRealRewardByTimeReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_REAL_REWARD_BY_TIME, getCallOptions(), request);
    }

    public GetVagueOrderByRelateInfoFakeResp getVagueOrderByRelateInfo(GetVagueOrderByRelateInfoReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_VAGUE_ORDER_BY_RELATE_INFO, getCallOptions(), request);
    }

    /**
     * Reply is SimpleFakeResp, shared with updateOrder.
     */
    public SimpleFakeResp getOrderEmailVerifyCode(GetOrderEmailVerifyCodeReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_ORDER_EMAIL_VERIFY_CODE, getCallOptions(), request);
    }

    public AddPackageReviewFakeResp addPackageReview(AddPackageReviewReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_ADD_PACKAGE_REVIEW, getCallOptions(), request);
    }
  }

  /**
   * Each method returns a ListenableFuture completed with the single reply. A failure shows up
   * when get is called, as an ExecutionException wrapping the gRPC status error, and cancelling
   * the future cancels the RPC.
   */
  public static final class OrderFutureStub extends AbstractFutureStub<OrderFutureStub> {
    private OrderFutureStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected OrderFutureStub build(Channel channel, CallOptions callOptions) {
      return new OrderFutureStub(channel, callOptions);
    }

    /**
     * The call starts before the future is returned, so discarding the future does not stop the
     * request.
     */
    public ListenableFuture<SimpleFakeResp> updateOrder(UpdateOrderReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_UPDATE_ORDER, getCallOptions()), request);
    }

    public ListenableFuture<GetAllOrderListFakeResp> getAllOrderList(GetAllOrderListReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_ALL_ORDER_LIST, getCallOptions()), request);
    }

    public ListenableFuture<GetOrderDetailFakeResp> getOrderDetail(GetOrderDetailReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_ORDER_DETAIL, getCallOptions()), request);
    }

    public ListenableFuture<GetOrderInfoFakeResp> getOrderInfo(GetOrderInfoReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_ORDER_INFO, getCallOptions()), request);
    }

    public ListenableFuture<GetLogisticsInfoFakeResp> getLogisticsInfo(GetLogisticsInfoReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_LOGISTICS_INFO, getCallOptions()), request);
    }

    public ListenableFuture<CancelOrderFakeResp> cancelOrder(CancelOrderReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_CANCEL_ORDER, getCallOptions()), request);
    }

    public ListenableFuture<ExchangeOrderProductFakeResp> exchangeOrderProduct(ExchangeOrderProductReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_EXCHANGE_ORDER_PRODUCT, getCallOptions()), request);
    }

    public ListenableFuture<GetOrderTotalFakeResp> getOrderTotal(GetOrderTotalReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_ORDER_TOTAL, getCallOptions()), request);
    }

    public ListenableFuture<GetOrderSceneInfoFakeResp> getOrderSceneInfo(GetOrderSceneInfoReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_ORDER_SCENE_INFO, getCallOptions()), request);
    }

    public ListenableFuture<GetOrderAppendFakeResp> getOrderAppend(GetOrderAppendReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_ORDER_APPEND, getCallOptions()), request);
    }

    public ListenableFuture<GetPreRewardFakeResp> getPreReward(GetPreRewardReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_PRE_REWARD, getCallOptions()), request);
    }

    public ListenableFuture<GetRealRewardFakeResp> getRealReward(GetRealRewardReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_REAL_REWARD, getCallOptions()), request);
    }

    public ListenableFuture<GetRealRewardFakeResp> getRealRewardByTime(GetRealRewardByTimeReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_REAL_REWARD_BY_TIME, getCallOptions()), request);
    }

    public ListenableFuture<GetVagueOrderByRelateInfoFakeResp> getVagueOrderByRelateInfo(GetVagueOrderByRelateInfoReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_VAGUE_ORDER_BY_RELATE_INFO, getCallOptions()), request);
    }

    public ListenableFuture<SimpleFakeResp> getOrderEmailVerifyCode(GetOrderEmailVerifyCodeReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_ORDER_EMAIL_VERIFY_CODE, getCallOptions()), request);
    }

    /**
     * Last RPC; its reply arrives through the future like the others, so a caller that needs the
     * result must attach a listener or call get.
     */
    public ListenableFuture<AddPackageReviewFakeResp> addPackageReview(AddPackageReviewReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_ADD_PACKAGE_REVIEW, getCallOptions()), request);
    }
  }
}
