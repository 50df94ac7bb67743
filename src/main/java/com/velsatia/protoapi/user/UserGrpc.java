/*
 * Wires two unary calls, GetVerifiedPhone and SaveVerifiedPhone, between client stubs and a server
 * implementation. Each method descriptor is built once, in a static field, by unary(). unary()
 * joins SERVICE_NAME with the method name and attaches lite-protobuf marshallers made from the
 * default instance of each message type. The stubs hand these same descriptors to ClientCalls, and
 * bindService registers them with ServerCalls, so the name and message types a client sends always
 * match what the server registers. Stubs are immutable: each with-option call on a stub goes
 * through build() and yields a new stub carrying the changed CallOptions.
 */
package com.velsatia.protoapi.user;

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
 * gRPC service com.velsatia.protoapi.user.User: verified phone numbers. This class is the one list of the
 * service's method names and message types: the app calls it through the stubs and a server
 * implements it through {@link AsyncService} or {@link UserImplBase} and {@link #bindService}.
 */
public final class UserGrpc {
  /**
   * Holds only static members, so it is never instantiated.
   */
  private UserGrpc() {
  }

  /**
   * Changing this changes both wire names, e.g. GetVerifiedPhone is sent as
   * "com.velsatia.protoapi.user.User/GetVerifiedPhone", so client and server must agree on it.
   */
  public static final String SERVICE_NAME = "com.velsatia.protoapi.user.User";

  /**
   * Shared by the stubs, the AsyncService defaults and bindService; the request and response
   * default instances decide which types the marshallers parse.
   */
  private static final MethodDescriptor<GetVerifiedPhoneReq, GetVerifiedPhoneFakeResp> METHOD_GET_VERIFIED_PHONE =
      unary("GetVerifiedPhone", GetVerifiedPhoneReq.getDefaultInstance(), GetVerifiedPhoneFakeResp.getDefaultInstance());
  private static final MethodDescriptor<SaveVerifiedPhoneReq, SaveVerifiedPhoneFakeResp> METHOD_SAVE_VERIFIED_PHONE =
      unary("SaveVerifiedPhone", SaveVerifiedPhoneReq.getDefaultInstance(), SaveVerifiedPhoneFakeResp.getDefaultInstance());

  /**
   * The request and response arguments only serve as prototypes for ProtoLiteUtils marshallers,
   * which turn incoming bytes into that message type and outgoing messages into bytes.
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
   * Exposes the same descriptor instance the stubs and bindService use.
   */
  public static MethodDescriptor<GetVerifiedPhoneReq, GetVerifiedPhoneFakeResp> getGetVerifiedPhoneMethod() {
    return METHOD_GET_VERIFIED_PHONE;
  }

  public static MethodDescriptor<SaveVerifiedPhoneReq, SaveVerifiedPhoneFakeResp> getSaveVerifiedPhoneMethod() {
    return METHOD_SAVE_VERIFIED_PHONE;
  }

  /**
   * Results arrive on a StreamObserver; CallOptions.DEFAULT sets no deadline, so add one on the
   * stub to bound a call.
   */
  public static UserStub newStub(Channel channel) {
    return new UserStub(channel, CallOptions.DEFAULT);
  }

  /**
   * Each call waits on the calling thread and either returns the response or throws
   * StatusRuntimeException.
   */
  public static UserBlockingStub newBlockingStub(Channel channel) {
    return new UserBlockingStub(channel, CallOptions.DEFAULT);
  }

  /**
   * Each call returns a ListenableFuture that completes with the response or fails with the call's
   * status.
   */
  public static UserFutureStub newFutureStub(Channel channel) {
    return new UserFutureStub(channel, CallOptions.DEFAULT);
  }

  /** Server side of the service; each method not overridden answers UNIMPLEMENTED. */
  public interface AsyncService {

    default void getVerifiedPhone(GetVerifiedPhoneReq request, StreamObserver<GetVerifiedPhoneFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_VERIFIED_PHONE, responseObserver);
    }

    default void saveVerifiedPhone(SaveVerifiedPhoneReq request, StreamObserver<SaveVerifiedPhoneFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_SAVE_VERIFIED_PHONE, responseObserver);
    }
  }

  /**
   * Each service method is adapted by ServerCalls.asyncUnaryCall, which passes it the single
   * request and an observer. The implementation must call onNext once and then onCompleted, or
   * call onError.
   */
  public static ServerServiceDefinition bindService(AsyncService service) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_GET_VERIFIED_PHONE, ServerCalls.asyncUnaryCall(service::getVerifiedPhone))
        .addMethod(METHOD_SAVE_VERIFIED_PHONE, ServerCalls.asyncUnaryCall(service::saveVerifiedPhone))
        .build();
  }

  /**
   * Extend this to serve the User service; bindService is final, so registration always comes from
   * UserGrpc.bindService(this).
   */
  public abstract static class UserImplBase implements AsyncService, BindableService {
    @Override
    public final ServerServiceDefinition bindService() {
      return UserGrpc.bindService(this);
    }
  }

  public static final class UserStub extends AbstractAsyncStub<UserStub> {
    private UserStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the AbstractStub with-methods to copy this stub onto the same channel with new
     * CallOptions.
     */
    @Override
    protected UserStub build(Channel channel, CallOptions callOptions) {
      return new UserStub(channel, callOptions);
    }

    /**
     * Starts a new call on every invocation and returns at once; the response or the error is
     * delivered to responseObserver.
     */
    public void getVerifiedPhone(GetVerifiedPhoneReq request, StreamObserver<GetVerifiedPhoneFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_GET_VERIFIED_PHONE, getCallOptions()), request,
          responseObserver);
    }

    public void saveVerifiedPhone(SaveVerifiedPhoneReq request, StreamObserver<SaveVerifiedPhoneFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_SAVE_VERIFIED_PHONE, getCallOptions()), request,
          responseObserver);
    }
  }

  public static final class UserBlockingStub extends AbstractBlockingStub<UserBlockingStub> {
    private UserBlockingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected UserBlockingStub build(Channel channel, CallOptions callOptions) {
      return new UserBlockingStub(channel, callOptions);
    }

    /**
     * The stub's CallOptions, such as a deadline, apply to this blocking wait.
     */
    public GetVerifiedPhoneFakeResp getVerifiedPhone(GetVerifiedPhoneReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_GET_VERIFIED_PHONE, getCallOptions(), request);
    }

    public SaveVerifiedPhoneFakeResp saveVerifiedPhone(SaveVerifiedPhoneReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_SAVE_VERIFIED_PHONE, getCallOptions(), request);
    }
  }

  public static final class UserFutureStub extends AbstractFutureStub<UserFutureStub> {
    private UserFutureStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected UserFutureStub build(Channel channel, CallOptions callOptions) {
      return new UserFutureStub(channel, callOptions);
    }

    public ListenableFuture<GetVerifiedPhoneFakeResp> getVerifiedPhone(GetVerifiedPhoneReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_VERIFIED_PHONE, getCallOptions()), request);
    }

    public ListenableFuture<SaveVerifiedPhoneFakeResp> saveVerifiedPhone(SaveVerifiedPhoneReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_SAVE_VERIFIED_PHONE, getCallOptions()), request);
    }
  }
}
