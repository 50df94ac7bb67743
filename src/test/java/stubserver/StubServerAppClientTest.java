package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velsatia.protoapi.account.AccountGrpc;
import com.velsatia.protoapi.account.RegisterReq;
import com.velsatia.protoapi.order.CheckedProduct;
import com.velsatia.protoapi.order.CheckoutGrpc;
import com.velsatia.protoapi.order.GetCheckoutFakeResp;
import com.velsatia.protoapi.order.GetCheckoutInfoReq;
import com.zalleren.android.api.BaseResultEntity;
import com.zalleren.grpc.GrpcClient;
import com.zalleren.grpc.GrpcClientFactory;
import com.zalleren.grpc.LitbGrpc;

import io.grpc.Channel;
import io.grpc.Metadata;
import io.grpc.stub.MetadataUtils;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The stand-in through the app's own classes, in the Robolectric sandbox: its gRPC client
 * (GrpcClientFactory/GrpcClient over grpc-okhttp) with the protoapi stubs, and its reply entity
 * (BaseResultEntity) for a REST search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StubServerAppClientTest {
    private StubServer.Ports ports;

    @Before
    public void setUp() throws Exception {
        ports = StubServer.start(0);
        LitbGrpc.INSTANCE.initialize(ApplicationProvider.getApplicationContext());
        AppSettings.pointApp(ApplicationProvider.getApplicationContext(), ports);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void searchReplyParsesIntoTheAppsEntity() throws Exception {
        String text;
        try (InputStream in = new URL(ports.httpUrl() + "/frontSearch/itemList?keyword=shirt&pageNo=1&pageSize=10").openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        BaseResultEntity<JsonObject> entity = new Gson().fromJson(text, new TypeToken<BaseResultEntity<JsonObject>>() {}.getType());
        assertTrue(entity.isSucceed());
        int n = 0;
        for (JsonElement p : entity.getInfo().getAsJsonArray("productDtoList")) {
            assertTrue(p.getAsJsonObject().get("item_name").getAsString().toLowerCase(Locale.ROOT).contains("shirt"));
            n++;
        }
        assertEquals(1, n); // the flannel shirt is out of stock
    }

    @Test
    public void appSettingsNameTheStandIn() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("[\"" + ports.grpcHost() + "\"]", app.getSharedPreferences("custom_ip", 0).getString("grpc", null));
        assertEquals(82, ports.grpc % 1000);
        assertTrue(app.getSharedPreferences("litb_preferences", 0).getInt("zeusEnvironmentIndexKey", -1) >= 0);
    }

    @Test
    public void checkoutThroughTheAppsGrpcClient() {
        int port = ports.grpc;
        Metadata session = new Metadata();
        AtomicReference<Metadata> headers = new AtomicReference<>();
        Channel channel = new GrpcClientFactory(false) {
            @Override
            public void handlerBuilder(GrpcClient.Builder builder) {
                builder.baseUrl("127.0.0.1", port).addInterceptor(MetadataUtils.newAttachHeadersInterceptor(session));
            }
        }.getRealClient();

        AccountGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newCaptureMetadataInterceptor(headers, new AtomicReference<>()))
                .register(RegisterReq.newBuilder().setEmail("app@client.example").setPassword("secret1").build());
        String key = headers.get().get(GrpcServices.SESSION_KEY);
        assertNotNull(key);
        session.put(GrpcServices.SESSION_KEY, key);

        GetCheckoutFakeResp info = CheckoutGrpc.newBlockingStub(channel).getCheckoutInfo(GetCheckoutInfoReq.newBuilder()
                .addCheckedItems(CheckedProduct.newBuilder().setProductId(10012).setQuantity(2).build()).build());
        assertEquals(GrpcServices.SUCCESS, info.getResult().getCode());
        // 2 x 14.00 + 4.99 shipping under the free-shipping threshold
        assertEquals(32.99, info.getData().getPaymentAmount().getAmount(), 0.001);
    }
}
