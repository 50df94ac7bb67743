/*
 * Sends a list of risk events to the server as one JSON POST on the IO dispatcher, to a URL made
 * from the environment host followed by the session id. URL, connection and JSON failures are only
 * logged and end the call normally; a status of 500 or more and some connection-level errors reach
 * the caller as exceptions. After a post with a readable response, it records on the shared
 * context that an installation event went out.
 */
package com.lanlatia.risk

import android.util.Log

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import unnamed.logDebug

/**
 * 发送风控事件到服务器的 API 服务。
 */
internal class ApiService(
    internal val riskContext: IRiskContext
): IApiService {

    companion object {
        private const val serverErrorCode = 500
        private const val CONTENT_TYPE = "Content-Type"
        private const val TYPE_JSON = "application/json"
        private const val TYPE_POST = "POST"
    }

    override suspend fun postEvents(events: List<Event>) {
        // The two strings are joined with no separator, so the host must already end where the
        // session id belongs.
        val fullUrlString = riskContext.environment.host + riskContext.sessionId
        withContext(Dispatchers.IO) {
            val url = try {
                URL(fullUrlString)
            } catch (e: Throwable) {
                logDebug("HttpURLConnection cannot be opened: ", e.message, "LanlatiaRisk")
                // Returning from the withContext block ends postEvents without an exception, so
                // the caller sees the same outcome as a success.
                return@withContext
            }

            val urlConnection = try {
                url.openConnection() as HttpURLConnection
            } catch (e: Throwable) {
                logDebug("HttpURLConnection cannot be opened: ", e.message, "LanlatiaRisk")
                return@withContext
            }

            val jsonContent = try {
                val encoded = Json.encodeToString(
                    ListSerializer(Event.serializer()),
                    events
                )

                // Kotlin's toByteArray encodes as UTF-8, so the array length is the byte count,
                // which a non-ASCII character makes larger than the string length.
                encoded
                    .toByteArray()
            } catch (e: Throwable) {
                logDebug("Json encoding error: ", e.message, "LanlatiaRisk")
                return@withContext
            }

            try {
                with(urlConnection) {
                    requestMethod = TYPE_POST
                    doOutput = true
                    // The declared length must match the bytes written exactly, which is why the
                    // whole byte array is built before the request starts.
                    setFixedLengthStreamingMode(jsonContent.size)
                    setRequestProperty(CONTENT_TYPE, TYPE_JSON)

                    val outputStream = BufferedOutputStream(outputStream)
                    outputStream.write(jsonContent)
                    outputStream.flush()

                    // Reading responseCode sends the request and waits for the status; a 4xx
                    // status passes this check but then makes inputStream throw, and that
                    // IOException is logged and swallowed, leaving the flag unset.
                    if (responseCode >= serverErrorCode) {
                        throw ServerException()
                    }
                    // 读取响应内容
                    val response = StringBuilder()
                    BufferedReader(InputStreamReader(inputStream))
                        .forEachLine { response.append(it) }
                    Log.d("LanlatiaRisk", "Response body: $response")

                    // The flag is set only after the status was below 500 and the response was
                    // read, so a failed post leaves it unset for a later attempt.
                    if (events.any { it.event.type == "installation" }) {
                        riskContext.hasSentInstallationEvent = true
                    }
                }
            } catch (e: IOException) {
                Log.d("LanlatiaRisk", "HttpURLConnection output error: " + e.message)
                // ServerException is itself an IOException, so it lands in this handler and is
                // rethrown before the when below.
                if (e is ServerException) {
                    throw e
                }
                // Server errors and connection-level failures are rethrown to the caller. Other
                // IOExceptions are logged and swallowed.
                when (e) {
                    is java.net.ConnectException,
                    is java.net.UnknownHostException,
                    is java.net.HttpRetryException,
                    is java.net.NoRouteToHostException,
                    is java.net.SocketTimeoutException -> {
                        if (e !is ServerException) {
                            throw e
                        }
                    }

                    else -> {
                        // 其他错误只记录，不再抛出
                    }
                }
            } finally {
                // Runs after success, a rethrow or a swallowed error alike.
                urlConnection.disconnect()
            }
        }
    }
}
