/*
 * Client and server bindings of the Account gRPC service, with four unary methods: Login,
 * Register, ModifyUserInfo and PhoneNumberExist. Each method has one MethodDescriptor built by
 * unary(), carrying its full name and protobuf-lite marshallers. Every stub call and server
 * binding reuses these same descriptors. Clients pick one of three stubs over a Channel: async
 * with a StreamObserver, blocking, or returning a ListenableFuture. Servers implement AsyncService
 * or extend AccountImplBase, and bindService routes each method name to the matching handler.
 */
package com.velsatia.protoapi.account;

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
 * gRPC service com.velsatia.protoapi.account.Account: sign-in, registration and the user's data. This class is the one list of the
 * service's method names and message types: the app calls it through the stubs and a server
 * implements it through {@link AsyncService} or {@link AccountImplBase} and {@link #bindService}.
 */
public final class AccountGrpc {
  /**
   * Only static members and nested types; no instances are made.
   */
  private AccountGrpc() {
  }

  /**
   * The prefix of every method's full name, and the name the server definition is registered
   * under.
   */
  public static final String SERVICE_NAME = "com.velsatia.protoapi.account.Account";

  private static final MethodDescriptor<LoginReq, LoginFakeResp> METHOD_LOGIN =
      unary("Login", LoginReq.getDefaultInstance(), LoginFakeResp.getDefaultInstance());
  /**
   * Register answers with the same LoginFakeResp type as Login.
   */
  private static final MethodDescriptor<RegisterReq, LoginFakeResp> METHOD_REGISTER =
      unary("Register", RegisterReq.getDefaultInstance(), LoginFakeResp.getDefaultInstance());
  private static final MethodDescriptor<ModifyUserInfoReq, ModifyUserInfoFakeResp> METHOD_MODIFY_USER_INFO =
      unary("ModifyUserInfo", ModifyUserInfoReq.getDefaultInstance(), ModifyUserInfoFakeResp.getDefaultInstance());
  private static final MethodDescriptor<PhoneNumberExistReq, PhoneNumberExistFakeResp> METHOD_PHONE_NUMBER_EXIST =
      unary("PhoneNumberExist", PhoneNumberExistReq.getDefaultInstance(), PhoneNumberExistFakeResp.getDefaultInstance());

  /**
   * The default instances only give the marshallers the message types to parse; they are not sent.
   * Full names come out as SERVICE_NAME/method, for example
   * com.velsatia.protoapi.account.Account/Login.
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
   * Returns the same descriptor object that the stubs and bindService use, built once when the
   * class loads.
   */
  public static MethodDescriptor<LoginReq, LoginFakeResp> getLoginMethod() {
    return METHOD_LOGIN;
  }

  public static MethodDescriptor<RegisterReq, LoginFakeResp> getRegisterMethod() {
    return METHOD_REGISTER;
  }

  public static MethodDescriptor<ModifyUserInfoReq, ModifyUserInfoFakeResp> getModifyUserInfoMethod() {
    return METHOD_MODIFY_USER_INFO;
  }

  public static MethodDescriptor<PhoneNumberExistReq, PhoneNumberExistFakeResp> getPhoneNumberExistMethod() {
    return METHOD_PHONE_NUMBER_EXIST;
  }

  /**
   * Each factory starts from CallOptions.DEFAULT. The with... methods of the stub base classes,
   * such as withDeadlineAfter, return a copy made through build() with the changed options.
   */
  public static AccountStub newStub(Channel channel) {
    return new AccountStub(channel, CallOptions.DEFAULT);
  }

  public static AccountBlockingStub newBlockingStub(Channel channel) {
    return new AccountBlockingStub(channel, CallOptions.DEFAULT);
  }

  public static AccountFutureStub newFutureStub(Channel channel) {
    return new AccountFutureStub(channel, CallOptions.DEFAULT);
  }

  /** Server side of the service; each method not overridden answers UNIMPLEMENTED. */
  public interface AsyncService {

    default void login(LoginReq request, StreamObserver<LoginFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LOGIN, responseObserver);
    }

    default void register(RegisterReq request, StreamObserver<LoginFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_REGISTER, responseObserver);
    }

    default void modifyUserInfo(ModifyUserInfoReq request, StreamObserver<ModifyUserInfoFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_MODIFY_USER_INFO, responseObserver);
    }

    default void phoneNumberExist(PhoneNumberExistReq request, StreamObserver<PhoneNumberExistFakeResp> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_PHONE_NUMBER_EXIST, responseObserver);
    }
  }

  /**
   * Ties each descriptor to the matching method of service. Each incoming call hands that method
   * the request and an observer for its single response; names not registered here are not served.
   */
  public static ServerServiceDefinition bindService(AsyncService service) {
    return ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(METHOD_LOGIN, ServerCalls.asyncUnaryCall(service::login))
        .addMethod(METHOD_REGISTER, ServerCalls.asyncUnaryCall(service::register))
        .addMethod(METHOD_MODIFY_USER_INFO, ServerCalls.asyncUnaryCall(service::modifyUserInfo))
        .addMethod(METHOD_PHONE_NUMBER_EXIST, ServerCalls.asyncUnaryCall(service::phoneNumberExist))
        .build();
  }

  /**
   * A subclass overrides the methods it serves and is handed to a server as a BindableService.
   * bindService is final, so the routing always comes from the static bindService.
   */
  public abstract static class AccountImplBase implements AsyncService, BindableService {
    @Override
    public final ServerServiceDefinition bindService() {
      return AccountGrpc.bindService(this);
    }
  }

  /**
   * Calls return at once; the response or error arrives later on the given StreamObserver.
   */
  public static final class AccountStub extends AbstractAsyncStub<AccountStub> {
    private AccountStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AccountStub build(Channel channel, CallOptions callOptions) {
      // Called by the base class when copying the stub with new options; the private constructor
      // leaves newStub and this as the only ways to create one.
      return new AccountStub(channel, callOptions);
    }

    public void login(LoginReq request, StreamObserver<LoginFakeResp> responseObserver) {
      // Each invocation opens a new ClientCall, so one stub serves any number of calls.
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_LOGIN, getCallOptions()), request,
          responseObserver);
    }

    public void register(RegisterReq request, StreamObserver<LoginFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_REGISTER, getCallOptions()), request,
          responseObserver);
    }

    public void modifyUserInfo(ModifyUserInfoReq request, StreamObserver<ModifyUserInfoFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_MODIFY_USER_INFO, getCallOptions()), request,
          responseObserver);
    }

    public void phoneNumberExist(PhoneNumberExistReq request, StreamObserver<PhoneNumberExistFakeResp> responseObserver) {
      ClientCalls.asyncUnaryCall(getChannel().newCall(METHOD_PHONE_NUMBER_EXIST, getCallOptions()), request,
          responseObserver);
    }
  }

  /**
   * Each method blocks the calling thread until the response arrives, and throws
   * StatusRuntimeException when the call fails.
   */
  public static final class AccountBlockingStub extends AbstractBlockingStub<AccountBlockingStub> {
    private AccountBlockingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AccountBlockingStub build(Channel channel, CallOptions callOptions) {
      return new AccountBlockingStub(channel, callOptions);
    }

    public LoginFakeResp login(LoginReq request) {
      // Gets the channel itself rather than a new call, because blockingUnaryCall opens the call.
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_LOGIN, getCallOptions(), request);
    }

    public LoginFakeResp register(RegisterReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_REGISTER, getCallOptions(), request);
    }

    public ModifyUserInfoFakeResp modifyUserInfo(ModifyUserInfoReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_MODIFY_USER_INFO, getCallOptions(), request);
    }

    public PhoneNumberExistFakeResp phoneNumberExist(PhoneNumberExistReq request) {
      return ClientCalls.blockingUnaryCall(getChannel(), METHOD_PHONE_NUMBER_EXIST, getCallOptions(), request);
    }
  }

  /**
   * Each method returns at once with a ListenableFuture that completes with the response or fails
   * with the call's status.
   */
  public static final class AccountFutureStub extends AbstractFutureStub<AccountFutureStub> {
    private AccountFutureStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AccountFutureStub build(Channel channel, CallOptions callOptions) {
      return new AccountFutureStub(channel, callOptions);
    }

    public ListenableFuture<LoginFakeResp> login(LoginReq request) {
      // Cancelling the returned future cancels the underlying call.
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_LOGIN, getCallOptions()), request);
    }

    public ListenableFuture<LoginFakeResp> register(RegisterReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_REGISTER, getCallOptions()), request);
    }

    public ListenableFuture<ModifyUserInfoFakeResp> modifyUserInfo(ModifyUserInfoReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_MODIFY_USER_INFO, getCallOptions()), request);
    }

    public ListenableFuture<PhoneNumberExistFakeResp> phoneNumberExist(PhoneNumberExistReq request) {
      return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_PHONE_NUMBER_EXIST, getCallOptions()), request);
    }
  }
}
