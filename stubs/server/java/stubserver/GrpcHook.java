package stubserver;

import io.grpc.BindableService;
import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.ServerInterceptors;
import io.grpc.okhttp.OkHttpServerBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The gRPC side of the stand-in server: a plaintext grpc-okhttp server on loopback, on a port with
 * {@code port % 1000 == 82} (the only kind the app's GrpcHelper keeps). Service implementations
 * (subclasses of the protoapi {@code *Grpc.*ImplBase} classes, computing from {@link Shop}) are
 * registered in {@link #SERVICES} (see {@link GrpcServices#registerAll}); each is wrapped by the
 * session interceptor that tells it who is calling.
 */
final class GrpcHook {
    /** Creates one service implementation over the server's catalogue and shop state. */
    interface ServiceFactory {
        BindableService create(StubServer server);
    }

    /** Register gRPC service implementations here (checkout, cashier, orders, account, ...). */
    static final List<ServiceFactory> SERVICES = new ArrayList<>();

    static {
        GrpcServices.registerAll();
    }

    private final StubServer owner;
    private Server server;

    GrpcHook(StubServer owner) {
        this.owner = owner;
    }

    /** Starts on the given port, or (port < 0) on the first free port of 20082, 21082, ... 65082. */
    void start(int port) throws IOException {
        IOException last = null;
        int first = port >= 0 ? port : 20082;
        int end = port >= 0 ? port : 65082;
        for (int p = first; p <= end; p += 1000) {
            OkHttpServerBuilder b = OkHttpServerBuilder.forPort(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), p), InsecureServerCredentials.create());
            for (ServiceFactory f : SERVICES) b.addService(ServerInterceptors.intercept(f.create(owner), GrpcServices.session(owner), AppSettings.forceUpdate()));
            Server s = b.build();
            try {
                server = s.start();
                return;
            } catch (IOException e) {
                last = e;
            }
        }
        throw last != null ? last : new IOException("no free gRPC port");
    }

    int port() {
        return server == null ? -1 : server.getPort();
    }

    void stop() {
        if (server != null) {
            server.shutdownNow();
            try {
                server.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = null;
        }
    }
}
