package com.zalleren.android.match

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.zalleren.android.request.HttpManager
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil

/**
 * Hands out the flavour's host and link settings (FlashMatchInterface).
 *
 * Which backend the app talks to comes from the app's own settings, the ones the UAT screen writes:
 * - the SharedPreferences file "custom_ip" holds each host list as a JSON array of "host[:port]"
 *   strings: "zeus" (REST and JSON-RPC), "jupiter" (web pages), "grpc" (gRPC, "host:port"),
 *   "offline_report" (ad report base URLs);
 * - FileUtil ints pick an entry: "zeusEnvironmentIndexKey", "jupiterHostIndexKey",
 *   "grpcEnvironmentIndexKey", "googleOfflineReportIndexKey". Index i below the size of the
 *   built-in list (zeusTestHosts, ...) picks that entry, a larger one picks custom entry
 *   i - size; no saved index keeps the flavour's production host;
 * - FileUtil boolean "httpsEnvironmentKey" chooses https:// or http:// (HttpManager).
 * A test or the start command points the app at a local backend by writing these before launch.
 */
object MatchInterfaceFactory {
    @JvmField
    var DEBUG: Boolean = false

    const val CUSTOM_IP_PREFS = "custom_ip"
    const val ZEUS_INDEX_KEY = "zeusEnvironmentIndexKey"
    const val JUPITER_INDEX_KEY = "jupiterHostIndexKey"
    const val GRPC_INDEX_KEY = "grpcEnvironmentIndexKey"
    const val OFFLINE_REPORT_INDEX_KEY = "googleOfflineReportIndexKey"
    const val SERVER_AB_KEY = "serverABKey"

    @JvmField
    var matchInterface: IMatchInterface = createMatchInterface()

    @JvmStatic
    fun getMatchInterface(): IMatchInterface = matchInterface

    private fun createMatchInterface(): IMatchInterface = FlashMatchInterface()

    /** Hosts chosen at run time (UAT pickers); null means "read the settings". */
    internal object Selection {
        @Volatile var zeus: String? = null
        @Volatile var jupiter: String? = null
        @Volatile var grpc: String? = null
        @Volatile var offlineReport: String? = null

        fun clear() {
            zeus = null; jupiter = null; grpc = null; offlineReport = null
        }
    }

    /**
     * The host the settings pick from builtIn + the custom list under listKey, or null.
     */
    @JvmStatic
    fun hostFromSettings(listKey: String, indexKey: String, builtIn: Array<String>): String? {
        val index = try {
            FileUtil.loadInt(indexKey, -1)
        } catch (e: Exception) {
            -1
        }
        if (index < 0) return null
        if (index < builtIn.size) return builtIn[index]
        val custom = customHosts(listKey)
        return custom.getOrNull(index - builtIn.size)
    }

    /** The custom host list saved under key in the "custom_ip" preferences. */
    @JvmStatic
    fun customHosts(key: String): List<String> {
        val json = try {
            AppUtil.getAppContext()?.getSharedPreferences(CUSTOM_IP_PREFS, Context.MODE_PRIVATE)?.getString(key, "")
        } catch (e: Exception) {
            null
        }
        if (json.isNullOrBlank() || json == "null") return emptyList()
        return try {
            Gson().fromJson(json, Array<String>::class.java)?.filter { it.isNotBlank() }?.map { it.trim() } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** The Zeus (REST/JSON-RPC) host chosen in the settings or the UAT screen, or null. */
    @JvmStatic
    fun selectedZeusHost(): String? =
        Selection.zeus ?: hostFromSettings("zeus", ZEUS_INDEX_KEY, matchInterface.zeusTestHosts)

    /** The Jupiter (web) host chosen in the settings or the UAT screen, or null. */
    @JvmStatic
    fun selectedJupiterHost(): String? =
        Selection.jupiter ?: hostFromSettings("jupiter", JUPITER_INDEX_KEY, matchInterface.jupiterTestHosts)

    private fun hostOnly(host: String): String = host.substringAfter("://").substringBefore('/').substringBefore(':')

    interface IMatchInterface {
        // ---- members the flavour class (FlashMatchInterface) provides

        val apiHost: String
            get() = selectedZeusHost() ?: ""

        var jupiterHost: String
            get() = selectedJupiterHost() ?: apiHost
            set(value) {
                Selection.jupiter = value
            }

        val imageHostsMap: HashMap<Int, String>
            get() = HashMap()
        val uploadHost: String
            get() = apiHost
        val imageHost: String
            get() = HttpManager.getInstance().httpScheme + uploadHost + "/"
        val rateAppUrl: String
            get() = ""
        val faceBookFollowUrl: String
            get() = ""

        fun getItemShareUrl(itemUrl: String): String = itemUrl

        val databaseName: String
            get() = "litb.db"
        val databaseVersion: Int
            get() = 1

        fun setDrawerItemList(drawerItemList: MutableList<Any?>) {}

        /** Fills the root screen's bottom tabs (home, categories, community, cart, account). */
        fun setTabItemList(tabItemList: MutableList<*>) {}

        val dealsCid: String
            get() = ""

        // ---- hosts chosen from the settings

        /** REST and JSON-RPC host, "host[:port]". */
        var zeusHost: String
            get() = selectedZeusHost() ?: apiHost
            set(value) {
                Selection.zeus = value
            }

        /** Built-in choices of the UAT Zeus picker; the custom list follows them. */
        val zeusTestHosts: Array<String>
            get() = emptyArray()

        val jupiterTestHosts: Array<String>
            get() = emptyArray()

        /** The web host links were made with; links to it are re-pointed to jupiterHost. */
        val oldJupiterHost: String
            get() = jupiterHost

        /** gRPC host as "host:port"; without a choice, the API host on the default gRPC port. */
        val grpcHost: String?
            get() = grpcApiHost

        var grpcApiHost: String
            get() = Selection.grpc ?: hostFromSettings("grpc", GRPC_INDEX_KEY, grpcTestHosts)
            ?: (hostOnly(apiHost) + ":1082")
            set(value) {
                Selection.grpc = value
            }

        val grpcTestHosts: Array<String>
            get() = customHosts("grpc").toTypedArray()

        /** Base URL (scheme and host) of the ad offline-report service. */
        var googleOfflineReportHost: String
            get() = Selection.offlineReport
                ?: hostFromSettings("offline_report", OFFLINE_REPORT_INDEX_KEY, emptyArray())
                ?: (HttpManager.getInstance().httpScheme + zeusHost)
            set(value) {
                Selection.offlineReport = value
            }

        val googleOfflineReportHosts: Array<String>
            get() = (customHosts("offline_report") + (HttpManager.getInstance().httpScheme + zeusHost)).distinct()
                .toTypedArray()

        /** Domain the web session cookies are set for. */
        val cookieHost: String
            get() = hostOnly(jupiterHost)

        /** Base URL of the web pages, with scheme. */
        val webHost: String
            get() = HttpManager.getInstance().httpScheme + jupiterHost

        fun isBackUrl(url: String?): Boolean =
            url != null && oldJupiterHost != jupiterHost && url.contains(oldJupiterHost)

        fun getNewBackUpJupiterUrl(url: String): String = url.replace(oldJupiterHost, jupiterHost)

        /** Web server group cookie value: a for server A, b for server B. */
        val jupiterMSRV: String
            get() = if (ServerA) "a" else "b"

        val appId: String
            get() = AppUtil.getAppContext()?.packageName ?: ""

        val reviewImageHost: String
            get() = imageHost

        val skuImageHostsMap: HashMap<Int, String>
            get() = imageHostsMap

        val twitterKey: String
            get() = ""
        val twitterSecret: String
            get() = ""

        @Suppress("PropertyName")
        var ServerA: Boolean
            get() = FileUtil.loadString(SERVER_AB_KEY, "A") != "B"
            set(value) {
                FileUtil.saveString(SERVER_AB_KEY, if (value) "A" else "B")
            }

        fun changeServerAB(server: String) {
            ServerA = !"B".equals(server, ignoreCase = true)
            initEnvironmentConfig()
        }

        /** Drops the run-time choices so the hosts are read from the settings again. */
        fun initEnvironmentConfig() {
            Selection.clear()
        }

        fun initEnvironmentServerBConfig() {
            ServerA = false
            initEnvironmentConfig()
        }
    }
}
