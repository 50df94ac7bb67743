/*
 * Describes a unary gRPC address service and serves both ends of it. Each RPC is a
 * MethodDescriptor built once by unary() with protobuf-lite marshallers. Three client stubs send
 * requests over a Channel through those descriptors, and bindService maps the same descriptors to
 * an AsyncService implementation on the server. Because the descriptors are static finals, the
 * client and server sides agree on names and message types. Request types repeat: two RPCs take
 * GetBillingAddressDetailReq and three take ModifyBillingAddressReq.
 */
package com.velsatia.protoapi.address;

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
 * gRPC service com.velsatia.protoapi.address.Address: billing and shipping addresses of orders. This class is the one list of the
 * service's method names and message types: the app calls it through the stubs and a server
 * implements it through {@link AsyncService} or {@link AddressImplBase} and {@link #bindService}.
 */
public final class AddressGrpc {
  /**
   * Holds only static members, so it is never instantiated.
   */
  private AddressGrpc() {
  }

  /**
   * Prefixes every full method name, e.g.
   * "com.velsatia.protoapi.address.Address/GetBillingAddressDetail", and names the
   * ServerServiceDefinition; client and server must use the same value for calls to route.
   */
  public static final String SERVICE_NAME = "com.velsatia.protoapi.address.Address";

  private static final MethodDescriptor<GetBillingAddressDetailReq, GetBillingAddressDetailFakeResp> METHOD_GET_BILLING_ADDRESS_DETAIL =
      unary("GetBillingAddressDetail", GetBillingAddressDetailReq.getDefaultInstance(), GetBillingAddressDetailFakeResp.getDefaultInstance());
  /**
   * ModifyBillingAddressOnlyOrder and ModifyShippingAddressOnlyOrder share both request and
   * response types, so only the method name sent on the wire tells the server which one was
   * called.
   */
  private static final MethodDescriptor<ModifyBillingAddressReq, ModifyBillingAddressOnlyOrderFakeResp> METHOD_MODIFY_BILLING_ADDRESS_ONLY_ORDER =
      unary("ModifyBillingAddressOnlyOrder", ModifyBillingAddressReq.getDefaultInstance(), ModifyBillingAddressOnlyOrderFakeResp.getDefaultInstance());
  private static final MethodDescriptor<ModifyBillingAddressReq, ModifyBillingAddressWithOrderFakeResp> METHOD_MODIFY_BILLING_ADDRESS_WITH_ORDER =
      unary("ModifyBillingAddressWithOrder", ModifyBillingAddressReq.getDefaultInstance(), ModifyBillingAddressWithOrderFakeResp.getDefaultInstance());
  /** Whether an order's shipping address may still change, with its current address (OrderDetailActivityV2's address row). */
  private static final MethodDescriptor<GetBillingAddressDetailReq, OrderAddressModifyPreview> METHOD_GET_ORDER_ADDRESS_MODIFY_PREVIEW =
      unary("GetOrderAddressModifyPreview", GetBillingAddressDetailReq.getDefaultInstance(), OrderAddressModifyPreview.getDefaultInstance());
  /** Ships an order to another address of the user's book (the address's id). */
  private static final MethodDescriptor<ModifyBillingAddressReq, ModifyBillingAddressOnlyOrderFakeResp> METHOD_MODIFY_SHIPPING_ADDRESS_ONLY_ORDER =
      unary("ModifyShippingAddressOnlyOrder", ModifyBillingAddressReq.getDefaultInstance(), ModifyBillingAddressOnlyOrderFakeResp.getDefaultInstance());

  /**
   * Builds one unary descriptor. The default instances serve only as prototypes: each marshaller
   * serializes outgoing messages and parses incoming bytes into new messages of that type.
   * generateFullMethodName joins the service and method names with a slash.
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
   * Returns the same descriptor instance the stubs use, so callers that issue calls or match
   * methods by descriptor stay in step with the stubs.
   */
  public static MethodDescriptor<GetBillingAddressDetailReq, GetBillingAddressDetailFakeResp> getGetBillingAddressDetailMethod() {
    return METHOD_GET_BILLING_ADDRESS_DETAIL;
  }

  public static MethodDescriptor<ModifyBillingAddressReq, ModifyBillingAddressOnlyOrderFakeResp> getModifyBillingAddressOnlyOrderMethod() {
    return METHOD_MODIFY_BILLING_ADDRESS_ONLY_ORDER;
  }

  public static MethodDescriptor<ModifyBillingAddressReq, ModifyBillingAddressWithOrderFakeResp> getModifyBillingAddressWithOrderMethod() {
    return METHOD_MODIFY_BILLING_ADDRESS_WITH_ORDER;
  }

  /**
   * Every factory starts from CallOptions.DEFAULT, so no deadline is set unless the caller adds
   * one, e.g. with withDeadlineAfter on the returned stub.
   */
  public static AddressStub newStub(Channel channel) {
    return new AddressStub(channel, CallOptions.DEFAULT);
  }

  /**
   * Calls on this stub hold the calling thread until the reply arrives or the call fails.
   */
  public static AddressBlockingStub newBlockingStub(Channel channel) {
    return new AddressBlockingStub(channel, CallOptions.DEFAULT);
  }

  /**
   * Calls on this stub return a ListenableFuture at once, and the reply completes it later.
   */
  public static AddressFutureStub newFutureStub(Channel channel) {
    return new AddressFutureStub(channel, CallOptions.DEFAULT);
  }

  /** Server side of the service; each method not overridden answers UNIMPLEMENTED. */
  public interface AsyncService {

    /**
     * An override must end each call exactly once, either with one onNext followed by onCompleted,
     * or with onError; the default reports the UNIMPLEMENTED status for this descriptor.
     */
    default void getBillingAddressDetail(GetBillingAddressDetailReq request, StreamObserver<GetBillingAddressDetailFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_BILLING_ADDRESS_DETAIL, responseObserver);
    }

    default void modifyBillingAddressOnlyOrder(ModifyBillingAddressReq request, StreamObserver<ModifyBillingAddressOnlyOrderFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_MODIFY_BILLING_ADDRESS_ONLY_ORDER, responseObserver);
    }

    default void modifyBillingAddressWithOrder(ModifyBillingAddressReq request, StreamObserver<ModifyBillingAddressWithOrderFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_MODIFY_BILLING_ADDRESS_WITH_ORDER, responseObserver);
    }

    default void getOrderAddressModifyPreview(GetBillingAddressDetailReq request, StreamObserver<OrderAddressModifyPreview> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_ORDER_ADDRESS_MODIFY_PREVIEW, responseObserver);
    }

    default void modifyShippingAddressOnlyOrder(ModifyBillingAddressReq request, StreamObserver<ModifyBillingAddressOnlyOrderFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_MODIFY_SHIPPING_ADDRESS_ONLY_ORDER, responseObserver);
    }
  }

  /**
   * Registers all five descriptors, each with a unary handler that hands the decoded request and a
   * response observer to the matching AsyncService method. A descriptor left out of this list
   * would not be served by the resulting definition.
   */
  public static ServerServiceDefinition bindService(AsyncService service) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_GET_BILLING_ADDRESS_DETAIL, ServerCalls.asyncUnaryCall(service::getBillingAddressDetail))
        .addMethod(METHOD_MODIFY_BILLING_ADDRESS_ONLY_ORDER, ServerCalls.asyncUnaryCall(service::modifyBillingAddressOnlyOrder))
        .addMethod(METHOD_MODIFY_BILLING_ADDRESS_WITH_ORDER, ServerCalls.asyncUnaryCall(service::modifyBillingAddressWithOrder))
        .addMethod(METHOD_GET_ORDER_ADDRESS_MODIFY_PREVIEW, ServerCalls.asyncUnaryCall(service::getOrderAddressModifyPreview))
        .addMethod(METHOD_MODIFY_SHIPPING_ADDRESS_ONLY_ORDER, ServerCalls.asyncUnaryCall(service::modifyShippingAddressOnlyOrder))
        .build();
  }

  /**
   * Subclasses override only the RPCs they support; an instance can be passed to a ServerBuilder,
   * which calls the final bindService to get the full definition.
   */
  public abstract static class AddressImplBase implements AsyncService, BindableService {
    @Override
    public final ServerServiceDefinition bindService() {
      return AddressGrpc.bindService(this);
    }
  }

  /**
   * Non-blocking stub offering getBillingAddressDetail, modifyBillingAddressOnlyOrder and
   * modifyBillingAddressWithOrder; each call returns at once and the result arrives on the given
   * observer.
   */
  public static final class AddressStub extends AbstractAsyncStub<AddressStub> {
    private AddressStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with... methods call this to make a copy on the same channel with changed
     * options, leaving this stub as it was.
     */
    @Override
    protected AddressStub build(Channel channel, CallOptions callOptions) {
      return new AddressStub(channel, callOptions);
    }

    /**
     * Each call opens a fresh ClientCall with this stub's current options; the observer gets a
     * single onNext then onCompleted, or onError on failure.
     */
    public void getBillingAddressDetail(GetBillingAddressDetailReq request, StreamObserver<GetBillingAddressDetailFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_BILLING_ADDRESS_DETAIL, getCallOptions()), request,
          responseObserver);
    }

    public void modifyBillingAddressOnlyOrder(ModifyBillingAddressReq request, StreamObserver<ModifyBillingAddressOnlyOrderFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_MODIFY_BILLING_ADDRESS_ONLY_ORDER, getCallOptions()), request,
          responseObserver);
    }

    public void modifyBillingAddressWithOrder(ModifyBillingAddressReq request, StreamObserver<ModifyBillingAddressWithOrderFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_MODIFY_BILLING_ADDRESS_WITH_ORDER, getCallOptions()), request,
          responseObserver);
    }
  }

  /**
   * Blocking stub offering all five RPCs; its options, including any deadline, apply to each call
   * it makes.
   */
  public static final class AddressBlockingStub extends AbstractBlockingStub<AddressBlockingStub> {
    private AddressBlockingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AddressBlockingStub build(Channel channel, CallOptions callOptions) {
      return new AddressBlockingStub(channel, callOptions);
    }

    /**
     * Waits for the single reply and returns it; a failed call surfaces as a
     * StatusRuntimeException carrying the status.
     */
    public GetBillingAddressDetailFakeResp getBillingAddressDetail(GetBillingAddressDetailReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_BILLING_ADDRESS_DETAIL, getCallOptions(), request);
    }

    public ModifyBillingAddressOnlyOrderFakeResp modifyBillingAddressOnlyOrder(ModifyBillingAddressReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_MODIFY_BILLING_ADDRESS_ONLY_ORDER, getCallOptions(), request);
    }

    public ModifyBillingAddressWithOrderFakeResp modifyBillingAddressWithOrder(ModifyBillingAddressReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_MODIFY_BILLING_ADDRESS_WITH_ORDER, getCallOptions(), request);
    }

    /**
     * Takes the same request type as getBillingAddressDetail but calls a different method and gets
     * an OrderAddressModifyPreview back.
     */
    public OrderAddressModifyPreview getOrderAddressModifyPreview(GetBillingAddressDetailReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_ORDER_ADDRESS_MODIFY_PREVIEW, getCallOptions(), request);
    }

    /**
     * Returns the same response type as modifyBillingAddressOnlyOrder, but the server dispatches
     * it to modifyShippingAddressOnlyOrder.
     */
    public ModifyBillingAddressOnlyOrderFakeResp modifyShippingAddressOnlyOrder(ModifyBillingAddressReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_MODIFY_SHIPPING_ADDRESS_ONLY_ORDER, getCallOptions(), request);
    }
  }

  /**
   * Future-based stub offering getBillingAddressDetail, modifyBillingAddressOnlyOrder and
   * modifyBillingAddressWithOrder.
   */
  public static final class AddressFutureStub extends AbstractFutureStub<AddressFutureStub> {
    private AddressFutureStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AddressFutureStub build(Channel channel, CallOptions callOptions) {
      return new AddressFutureStub(channel, callOptions);
    }

    /**
     * The call starts at once. The future holds the reply or the failure status, and cancelling it
     * cancels the underlying call.
     */
    public ListenableFuture<GetBillingAddressDetailFakeResp> getBillingAddressDetail(GetBillingAddressDetailReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_BILLING_ADDRESS_DETAIL, getCallOptions()), request);
    }

    public ListenableFuture<ModifyBillingAddressOnlyOrderFakeResp> modifyBillingAddressOnlyOrder(ModifyBillingAddressReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_MODIFY_BILLING_ADDRESS_ONLY_ORDER, getCallOptions()), request);
    }

    public ListenableFuture<ModifyBillingAddressWithOrderFakeResp> modifyBillingAddressWithOrder(ModifyBillingAddressReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_MODIFY_BILLING_ADDRESS_WITH_ORDER, getCallOptions()), request);
    }
  }
}
