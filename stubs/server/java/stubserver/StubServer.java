package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the shop's servers (the Zeus REST API, the Vela JSON-RPC API, the upload pages and
 * the gRPC services), for the tests and the start command. It serves on loopback only, from the
 * catalogue data file it ships (stubserver/catalogue.json) and state kept in memory; every answer is
 * computed from the request and that state. It is not the shop's server and holds no real data.
 *
 * <p>URL forms (all on http://127.0.0.1:PORT):
 * <ul>
 * <li>Zeus REST: {@code ZEUS_BASE + path}, e.g. {@code /frontSearch/itemList?keyword=dress}; GET
 * query, form or JSON body parameters.</li>
 * <li>Vela JSON-RPC 2.0: POST {@code RPC_PATH} (or any path) with {@code {"jsonrpc":"2.0","id":1,
 * "method":"vela.item.get","params":{...}}}, or GET {@code ?method=...&params={json}}, or a path
 * ending in the method name.</li>
 * <li>Uploads: {@code /avatar_uploader/upload.php}, {@code /product_uploader/review_upload.php},
 * {@code /product_uploader/review_rotate.php}; the kept files are served at {@code Uploads.PATH + N-name}.</li>
 * <li>Images: {@code IMG_PATH + rrggbb/name.png}, a small solid-colour PNG.</li>
 * <li>Web pages the answers link to: {@code /product/ID.html}, {@code /category/ID.html},
 * {@code /LANG/coupons/N} (plain HTML, see {@link Web}).</li>
 * <li>gRPC: a second port (see {@link GrpcHook}).</li>
 * </ul>
 */
public final class StubServer {
    /** Prefix of every Zeus REST path; change here when the app's zeus base path is known. */
    public static String ZEUS_BASE = System.getProperty("stubserver.zeusBase", "");
    /** Path the JSON-RPC calls are posted to (any path with a "method" is accepted too). */
    public static String RPC_PATH = System.getProperty("stubserver.rpcPath", "/jsonrpc");
    static final String IMG_PATH = "/img/";

    private static StubServer running;

    final Catalogue catalogue;
    final Shop shop;
    final Zeus zeus;
    final Vela vela;
    final Uploads uploads = new Uploads();
    private HttpServer http;
    private ExecutorService pool;
    private GrpcHook grpc;

    public StubServer() {
        catalogue = Catalogue.load();
        shop = new Shop(catalogue);
        zeus = new Zeus(this);
        vela = new Vela(this);
    }

    /** Ports a started server listens on; grpcPort is -1 when no gRPC service is registered. */
    public static final class Ports {
        public final int http, grpc;

        Ports(int http, int grpc) {
            this.http = http;
            this.grpc = grpc;
        }

        public String httpUrl() {
            return "http://127.0.0.1:" + http;
        }

        /** "127.0.0.1:port" of the REST and JSON-RPC server, as the app's host settings take it. */
        public String httpHost() {
            return "127.0.0.1:" + http;
        }

        /** "127.0.0.1:port" of the gRPC server (port % 1000 == 82). */
        public String grpcHost() {
            return "127.0.0.1:" + grpc;
        }

        @Override
        public String toString() {
            return "http=" + http + " grpc=" + grpc;
        }
    }

    /** Starts a fresh stand-in on 127.0.0.1 (0 = a free port), with gRPC on a free port ending in 82. */
    public static synchronized Ports start(int httpPort) throws IOException {
        return start(httpPort, -1);
    }

    /** As {@link #start(int)}, with an explicit gRPC port (-1 = pick a free port with port % 1000 == 82). */
    public static synchronized Ports start(int httpPort, int grpcPort) throws IOException {
        stop();
        StubServer s = new StubServer();
        s.open(httpPort, grpcPort);
        running = s;
        return s.ports();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.close();
            running = null;
        }
    }

    /** The running instance, for tests that want to inspect its state. */
    public static synchronized StubServer current() {
        return running;
    }

    /** Quantity per cart line (SKU code, e.g. "10001-Blue-M") over every cart of the running stand-in. */
    public static synchronized java.util.Map<String, Integer> cartLines() {
        return running.shop.allLines();
    }

    /** Quantity per cart line of the user whose session key this is (the guest's cart for an unknown key). */
    public static synchronized java.util.Map<String, Integer> cartLines(String sessionKey) {
        return running.shop.linesOf(running.shop.ownerOfKey(sessionKey));
    }

    /** Tracking events and ad reports recorded so far, each as JSON: its path and what the app sent. */
    public static synchronized java.util.List<String> events() {
        synchronized (running.zeus.events) {
            return running.zeus.events.stream().map(String::valueOf).collect(java.util.stream.Collectors.toList());
        }
    }

    /** The warehouse ships a paid order: the shop's own step, which no app call makes. */
    public void shipOrder(String orderId) {
        shop.ship(orderId);
    }

    public void receiveOrder(String orderId) {
        shop.receive(orderId);
    }

    Ports ports() {
        return new Ports(http.getAddress().getPort(), grpc == null ? -1 : grpc.port());
    }

    void open(int httpPort, int grpcPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 64);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        grpc = new GrpcHook(this);
        grpc.start(grpcPort);
    }

    void close() {
        if (grpc != null) grpc.stop();
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(IMG_PATH)) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            Uploads.Part file = path.startsWith(Uploads.PATH) ? uploads.get(path) : null;
            if (file != null) {
                send(ex, 200, file.type, file.data);
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort());
            byte[] in = ex.getRequestBody().readAllBytes();
            Req r = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), new String(in, StandardCharsets.UTF_8),
                    ex.getRequestHeaders(), base);
            r.raw = in;
            String ua = ex.getRequestHeaders().getFirst("User-Agent");
            if ("GET".equals(r.httpMethod) && "android".equals(r.str("client")) && ua != null && ua.startsWith("LITB/")) {
                // a page log of the app (JupiterLogUtil: GET on the web host with client=android): recorded as an event
                send(ex, 200, "application/json; charset=utf-8", zeus.record(r).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            String page = "GET".equals(r.httpMethod) || path.contains("/ticket/create/") ? Web.page(this, r) : null;
            if (page != null) {
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject out = dispatch(r);
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    Envelope.fail(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Routes one request: JSON-RPC when it names a vela method, else a Zeus REST path. */
    JsonObject dispatch(Req r) {
        String method = r.str("method");
        String last = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (method == null && last.startsWith("vela.")) method = last;
        if (method != null && method.startsWith("vela.")) {
            JsonElement id = r.rpcId;
            try {
                return Envelope.rpcOk(id, vela.call(method, r));
            } catch (Envelope.ApiError e) {
                return Envelope.rpcFail(id, e.code, e.getMessage());
            }
        }
        String p = r.path;
        if (!ZEUS_BASE.isEmpty() && p.startsWith(ZEUS_BASE)) p = p.substring(ZEUS_BASE.length());
        try {
            if (p.endsWith(".php")) return Envelope.upload(zeus.call(p, r));
            return Envelope.ok(zeus.call(p, r));
        } catch (Envelope.ApiError e) {
            return Envelope.fail(e.code, e.getMessage());
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A 16x16 PNG of the colour named in the path ({@code /img/rrggbb/name.png}); grey if none. */
    static byte[] png(String path) {
        int rgb = 0x999999;
        String[] parts = path.substring(IMG_PATH.length()).split("/");
        if (parts.length > 1 && parts[0].matches("[0-9a-fA-F]{6}")) rgb = Integer.parseInt(parts[0], 16);
        int w = 16, h = 16;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[1024];
        int n = d.deflate(buf);
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        byte[] idat = new byte[n];
        System.arraycopy(buf, 0, idat, 0, n);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Start command: {@code java stubserver.StubServer [httpPort] [grpcPort]}; runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int grpcPort = args.length > 1 ? Integer.parseInt(args[1]) : -1;
        Ports ports = start(port, grpcPort);
        System.out.println("stubserver http " + ports.httpUrl() + " zeus base '" + ZEUS_BASE + "' rpc " + RPC_PATH
                + " grpc 127.0.0.1:" + ports.grpc);
        Thread.currentThread().join();
    }
}
