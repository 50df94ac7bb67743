package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velsatia.protoapi.account.AccountGrpc;
import com.velsatia.protoapi.account.LoginFakeResp;
import com.velsatia.protoapi.account.RegisterReq;
import com.velsatia.protoapi.address.Address;
import com.velsatia.protoapi.address.City;
import com.velsatia.protoapi.cashdesk.CashdeskGrpc;
import com.velsatia.protoapi.cashdesk.PayReq;
import com.velsatia.protoapi.cashdesk.PayReqFakeResp;
import com.velsatia.protoapi.common.Country;
import com.velsatia.protoapi.common.PayNameEnum;
import com.velsatia.protoapi.common.PaymentStatusEnum;
import com.velsatia.protoapi.order.CancelOrderReq;
import com.velsatia.protoapi.order.CheckedProduct;
import com.velsatia.protoapi.order.CheckoutGrpc;
import com.velsatia.protoapi.order.GetCheckoutFakeResp;
import com.velsatia.protoapi.order.GetCheckoutInfoReq;
import com.velsatia.protoapi.order.GetOrderDetailReq;
import com.velsatia.protoapi.order.MakeCheckoutInfoFakeResp;
import com.velsatia.protoapi.order.MakeCheckoutInfoReq;
import com.velsatia.protoapi.order.OrderGrpc;

import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.MetadataUtils;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in's gRPC services: register, checkout prices the items, an order is made, card payment is refused, cancel. */
public class StubServerGrpcTest {
    private ManagedChannel channel;
    private int grpcPort;

    @Before
    public void setUp() throws Exception {
        grpcPort = StubServer.start(0).grpc;
        channel = OkHttpChannelBuilder.forAddress("127.0.0.1", grpcPort).usePlaintext().build();
    }

    @After
    public void tearDown() {
        channel.shutdownNow();
        StubServer.stop();
    }

    @Test
    public void checkoutMakesAnOrderThatCanBeCancelled() throws Exception {
        assertEquals(82, grpcPort % 1000);
        AtomicReference<Metadata> headers = new AtomicReference<>();
        AtomicReference<Metadata> trailers = new AtomicReference<>();
        Metadata visit = new Metadata();
        visit.put(GrpcServices.SID, "visit-1");
        LoginFakeResp reg = AccountGrpc.newBlockingStub(channel)
                .withInterceptors(MetadataUtils.newCaptureMetadataInterceptor(headers, trailers), MetadataUtils.newAttachHeadersInterceptor(visit))
                .register(RegisterReq.newBuilder().setEmail("g@h.example").setPassword("secret1").build());
        assertTrue(reg.getResult().getResult());
        String key = headers.get().get(GrpcServices.SESSION_KEY);
        assertNotNull(key);
        Metadata session = new Metadata();
        session.put(GrpcServices.SESSION_KEY, key);

        // a request of the same visit without the key (only its sid) reaches the user's cart
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                "http://" + StubServer.current().ports().httpHost() + "/jsonrpc").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"vela.shoppingcart.add\",\"params\":{\"sid\":\"visit-1\",\"item_id\":\"10012\",\"qty\":1}}".getBytes());
        assertTrue(new String(c.getInputStream().readAllBytes()).contains("\"total_results\":1"));
        assertEquals(1, StubServer.current().shop.cart("u1").size());

        CheckedProduct lamp = CheckedProduct.newBuilder().setProductId(10009).setQuantity(3).build();
        GetCheckoutFakeResp info = CheckoutGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(session))
                .getCheckoutInfo(GetCheckoutInfoReq.newBuilder().addCheckedItems(lamp).build());
        assertEquals(GrpcServices.SUCCESS, info.getResult().getCode());
        assertEquals(19.99 * 3, info.getData().getPaymentAmount().getAmount(), 0.001); // free shipping over 50

        Address home = Address.newBuilder().setFirstName("Gus").setAddressLine1("2 Side St").setPhoneNumber("5550100")
                .setCity(City.newBuilder().setCityName("Austin").build()).setCountry(Country.newBuilder().setId(223).build()).build();
        MakeCheckoutInfoFakeResp made = CheckoutGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(session))
                .makeCheckoutInfo(MakeCheckoutInfoReq.newBuilder().addCheckedItems(lamp).setShippingAddress(home).setPayNameCode("CREDIT_CARD").build());
        assertTrue(made.getResult().getResult());
        long orderId = made.getData().getOrderId();

        PayReqFakeResp paid = CashdeskGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(session))
                .pay(PayReq.newBuilder().setOrderId(orderId).setPayNameCode(PayNameEnum.CREDIT_CARD).build());
        assertEquals(PaymentStatusEnum.FAILED, paid.getData().getPaymentStatus());

        OrderGrpc.OrderBlockingStub orders = OrderGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(session));
        assertEquals("unpaid", orders.getOrderDetail(GetOrderDetailReq.newBuilder().setOrderId(orderId).build()).getData().getOrderStatus());
        assertTrue(orders.cancelOrder(CancelOrderReq.newBuilder().setOrderId(orderId).build()).getResult().getResult());
        assertEquals("cancelled", orders.getOrderDetail(GetOrderDetailReq.newBuilder().setOrderId(orderId).build()).getData().getOrderStatus());
        // another caller does not see the order
        assertFalse(OrderGrpc.newBlockingStub(channel).getOrderDetail(GetOrderDetailReq.newBuilder().setOrderId(orderId).build()).getResult().getResult());
    }
}
