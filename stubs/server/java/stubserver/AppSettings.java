package stubserver;

import android.content.Context;
import android.content.SharedPreferences;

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

    private AppSettings() {}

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
