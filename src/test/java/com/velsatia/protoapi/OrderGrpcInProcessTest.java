/*
 * Checks the generated OrderGrpc binding end to end inside one process. An in-process server,
 * registered under a freshly generated unique name, serves an updateOrder that echoes the
 * request's order id and pay code into the reply. A blocking stub on an in-process channel with
 * the same name calls it. directExecutor runs calls on the calling thread, so no thread pool is
 * involved.
 */
package com.velsatia.protoapi;

import static org.junit.Assert.assertEquals;

import com.velsatia.protoapi.common.Result;
import com.velsatia.protoapi.order.OrderGrpc;
import com.velsatia.protoapi.order.SimpleFakeResp;
import com.velsatia.protoapi.order.UpdateOrderReq;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;
import org.junit.Test;

/** A blocking stub call reaches a server bound through OrderGrpc and gets its answer back. */
public class OrderGrpcInProcessTest {
  @Test
  public void updateOrderThroughBlockingStub() throws Exception {
    String name = InProcessServerBuilder.generateName();
    Server server = InProcessServerBuilder.forName(name).directExecutor()
        .addService(new OrderGrpc.OrderImplBase() {
          @Override
          public void updateOrder(UpdateOrderReq request, StreamObserver<SimpleFakeResp> out) {
            // The message joins the two request fields with a colon, so order 7 with PAYPAL
            // becomes "7:PAYPAL", as asserted below.
            out.onNext(SimpleFakeResp.newBuilder().setResult(Result.newBuilder().setResult(true)
                .setCode("00000000").setMsg(request.getOrderId() + ":" + request.getPayNameCode()))
                .build());
            // The blocking stub's unary call returns only once the server completes the call.
            out.onCompleted();
          }
        }).build().start();
    ManagedChannel channel = InProcessChannelBuilder.forName(name).directExecutor().build();
    try {
      SimpleFakeResp resp = OrderGrpc.newBlockingStub(channel)
          .updateOrder(UpdateOrderReq.newBuilder().setOrderId(7L).setPayNameCode("PAYPAL").build());
      assertEquals("00000000", resp.getResult().getCode());
      assertEquals("7:PAYPAL", resp.getResult().getMsg());
    } finally {
      // Shutting both down in finally releases them even when an assertion fails.
      channel.shutdownNow();
      server.shutdownNow();
    }
  }
}
