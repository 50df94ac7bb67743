/*
 * Holds one unary descriptor, EventAdd, built once when the class loads. The three client stubs
 * and the server binding all read that descriptor, so both sides agree on the full name and the
 * lite marshallers. Clients get a stub from a Channel through the factory methods. Servers extend
 * EventCollectImplBase or pass an AsyncService to bindService.
 */
package com.velsatia.protoapi.apollotag;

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
 * gRPC service com.velsatia.protoapi.apollotag.EventCollect: analytics event collection. This class is the one list of the
 * service's method names and message types: the app calls it through the stubs and a server
 * implements it through {@link AsyncService} or {@link EventCollectImplBase} and {@link #bindService}.
 */
public final class EventCollectGrpc {
  private EventCollectGrpc() {
  }

  public static final String SERVICE_NAME = "com.velsatia.protoapi.apollotag.EventCollect";

  /**
   * The full name resolves to com.velsatia.protoapi.apollotag.EventCollect/EventAdd, and the
   * default instances fix the message types the marshallers parse into.
   */
  private static final MethodDescriptor<EventCollectOuterClass.EventAddReq, EventCollectOuterClass.EventAddFakeResp> METHOD_EVENT_ADD =
      unary("EventAdd", EventCollectOuterClass.EventAddReq.getDefaultInstance(), EventCollectOuterClass.EventAddFakeResp.getDefaultInstance());

  /**
   * Builds a UNARY descriptor, with one request and one response; generateFullMethodName joins the
   * service and the method with a slash. SERVICE_NAME is declared above the descriptors, which
   * read it while the class initializes.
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

  public static MethodDescriptor<EventCollectOuterClass.EventAddReq, EventCollectOuterClass.EventAddFakeResp> getEventAddMethod() {
    return METHOD_EVENT_ADD;
  }

  public static EventCollectStub newStub(Channel channel) {
    return new EventCollectStub(channel, CallOptions.DEFAULT);
  }

  public static EventCollectBlockingStub newBlockingStub(Channel channel) {
    return new EventCollectBlockingStub(channel, CallOptions.DEFAULT);
  }

  public static EventCollectFutureStub newFutureStub(Channel channel) {
    return new EventCollectFutureStub(channel, CallOptions.DEFAULT);
  }

  /** Server side of the service; each method not overridden answers UNIMPLEMENTED. */
  public interface AsyncService {

    default void eventAdd(EventCollectOuterClass.EventAddReq request, StreamObserver<EventCollectOuterClass.EventAddFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_EVENT_ADD, responseObserver);
    }
  }

  /**
   * Wires the descriptor to service::eventAdd under SERVICE_NAME, the same prefix the descriptor's
   * full name carries, so the method is registered under this service.
   */
  public static ServerServiceDefinition bindService(AsyncService service) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_EVENT_ADD, ServerCalls.asyncUnaryCall(service::eventAdd))
        .build();
  }

  /**
   * bindService is final, so a subclass only overrides eventAdd, and an instance can be handed to
   * a server as a BindableService.
   */
  public abstract static class EventCollectImplBase implements AsyncService, BindableService {
    @Override
    public final ServerServiceDefinition bindService() {
      return EventCollectGrpc.bindService(this);
    }
  }

  public static final class EventCollectStub extends AbstractAsyncStub<EventCollectStub> {
    private EventCollectStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base stub's withX methods call this to copy the stub over the same channel with new call
     * options, for example a deadline.
     */
    @Override
    protected EventCollectStub build(Channel channel, CallOptions callOptions) {
      return new EventCollectStub(channel, callOptions);
    }

    /**
     * Returns at once; the reply arrives later on responseObserver through onNext and then
     * onCompleted, or through onError.
     */
    public void eventAdd(EventCollectOuterClass.EventAddReq request, StreamObserver<EventCollectOuterClass.EventAddFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_EVENT_ADD, getCallOptions()), request,
          responseObserver);
    }
  }

  public static final class EventCollectBlockingStub extends AbstractBlockingStub<EventCollectBlockingStub> {
    private EventCollectBlockingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected EventCollectBlockingStub build(Channel channel, CallOptions callOptions) {
      return new EventCollectBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives, and a failed call surfaces as a
     * StatusRuntimeException.
     */
    public EventCollectOuterClass.EventAddFakeResp eventAdd(EventCollectOuterClass.EventAddReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_EVENT_ADD, getCallOptions(), request);
    }
  }

  public static final class EventCollectFutureStub extends AbstractFutureStub<EventCollectFutureStub> {
    private EventCollectFutureStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected EventCollectFutureStub build(Channel channel, CallOptions callOptions) {
      return new EventCollectFutureStub(channel, callOptions);
    }

    /**
     * The future completes with the reply or fails with the call's status error.
     */
    public ListenableFuture<EventCollectOuterClass.EventAddFakeResp> eventAdd(EventCollectOuterClass.EventAddReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_EVENT_ADD, getCallOptions()), request);
    }
  }
}
