package stubserver;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.grpc.ForwardingServerCall;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Points the app at a running stand-in through the app's own host settings, the ones its UAT
 * screen saves (see MatchInterfaceFactory): the "custom_ip" preferences hold each host list as a
 * JSON array, and the index keys in the app's preferences pick an entry (built-in choices first,
 * then the custom list). No address goes into the app's code. Call before the app's network code
 * reads its hosts, e.g. right after the application starts in a Robolectric test.
 */
public final class AppSettings {
    static final String CUSTOM_IP_PREFS = "custom_ip";
    static final String APP_PREFS = "litb_preferences";

    /**
     * The stand-in's own setting: the gRPC call (full method name) that needs a newer app, and the version it
     * needs, as {@code -Dstubserver.forceUpdate=com.velsatia.protoapi.order.Order/GetAllOrderList@2.0}; none by default.
     */
    public static String forceUpdate = System.getProperty("stubserver.forceUpdate", "");

    private static final Metadata.Key<String> FORCE_UPDATE = Metadata.Key.of("force-update", Metadata.ASCII_STRING_MARSHALLER);

    private AppSettings() {}

    /** Answers the call {@link #forceUpdate} names with its force-update entry (the app's ForceUpdateEntity JSON) in the headers. */
    static ServerInterceptor forceUpdate() {
        return new ServerInterceptor() {
            @Override
            public <Q, A> ServerCall.Listener<Q> interceptCall(ServerCall<Q, A> call, Metadata headers, ServerCallHandler<Q, A> next) {
                String[] named = forceUpdate.split("@", 2);
                String method = call.getMethodDescriptor().getFullMethodName();
                if (!method.equals(named[0])) return next.startCall(call, headers);
                JsonObject api = new JsonObject();
                api.addProperty("api", method);
                api.addProperty("minVersion", named.length > 1 ? named[1] : "");
                api.addProperty("message", named.length > 1 ? "This version of the app is too old for this. Please update to version " + named[1] + " or later."
                        : "This version of the app is too old for this. Please update it.");
                JsonArray list = new JsonArray();
                list.add(api);
                JsonObject entity = new JsonObject();
                entity.add("apiList", list);
                return next.startCall(new ForwardingServerCall.SimpleForwardingServerCall<Q, A>(call) {
                    @Override
                    public void sendHeaders(Metadata h) {
                        h.put(FORCE_UPDATE, entity.toString());
                        super.sendHeaders(h);
                    }
                }, headers);
            }
        };
    }

    public static void pointApp(Context context, StubServer.Ports ports) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String http = ports.httpHost();
        SharedPreferences custom = app.getSharedPreferences(CUSTOM_IP_PREFS, Context.MODE_PRIVATE);
        custom.edit()
                .putString("zeus", "[\"" + http + "\"]")
                .putString("jupiter", "[\"" + http + "\"]")
                .putString("grpc", "[\"" + ports.grpcHost() + "\"]")
                .putString("offline_report", "[\"" + ports.httpUrl() + "\"]")
                .commit();
        app.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE).edit()
                .putInt("zeusEnvironmentIndexKey", index("getZeusTestHosts", http))
                .putInt("jupiterHostIndexKey", index("getJupiterTestHosts", http))
                .putInt("grpcEnvironmentIndexKey", index("getGrpcTestHosts", ports.grpcHost()))
                .putInt("googleOfflineReportIndexKey", 0)
                .putBoolean("httpsEnvironmentKey", false)
                .commit();
    }

    /**
     * The index that picks host: its place among the flavour's built-in choices when it is one of
     * them, else the first custom entry (just after the built-in ones).
     */
    private static int index(String getter, String host) {
        String[] builtIn = new String[0];
        try {
            Class<?> factory = Class.forName("com.zalleren.android.match.MatchInterfaceFactory");
            Object match = factory.getMethod("getMatchInterface").invoke(null);
            Method m = match.getClass().getMethod(getter);
            m.setAccessible(true);
            Object hosts = m.invoke(match);
            if (hosts instanceof String[]) builtIn = (String[]) hosts;
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            // no flavour settings class in this build: there are no built-in choices
        }
        int at = Arrays.asList(builtIn).indexOf(host);
        return at >= 0 ? at : builtIn.length;
    }
}
