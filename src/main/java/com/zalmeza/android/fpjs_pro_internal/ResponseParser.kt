package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONObject

internal class ResponseParser(
    private val decryptor: ResponseDecryptor
) : ConfigParser {
    fun parse(body: ByteArray, connectionConfig: ServerConfig): Outcome {
        val decrypted: Outcome = try {
            decryptor.decrypt(body).let { data -> Success(data) }
        } catch (x: Throwable) { Err(x) }
        if (decrypted is Success) {
            fun createObject(): Outcome {
                val jsonObj: JSONObject
                return try {
                    jsonObj = JSONObject(String(decrypted.value as ByteArray))
                    val errorCollector = jsonObj
                        .run { runCatching { getString(CollectorStateKey.value()) }.getOrNull() }
                        ?.lowercase()
                        .let { data ->
                            if (data == AcceptedStateValue.value()) CollectorStateAccepted else CollectorStateRejected()
                        }
                    return Success(
                        ServerConfig(
                            mode =
                            jsonObj
                                .optJSONObject(ConfigObjectKey.value())
                                ?.let { configObject ->
                                    configObject
                                        .run { runCatching { getString(ModeKey.value()) }.getOrNull() }
                                        ?.lowercase()?.let { rawPolicy ->
                                            when(rawPolicy) {
                                                FirstModeValue.value() -> FirstMode
                                                SecondModeValue.value() -> SecondMode
                                                ThirdModeValue.value() -> ThirdMode
                                                else -> null
                                            }
                                        }
                                }
                                ?: connectionConfig.mode,
                            primaryEnabled =
                            jsonObj
                                .optJSONObject(ConfigObjectKey.value())
                                ?.run { runCatching { getBoolean(PrimaryEnabledKey.value()) }.getOrNull() }
                                ?: connectionConfig.primaryEnabled,
                            primaryPeriod =
                            jsonObj
                                .optJSONObject(ConfigObjectKey.value())
                                ?.run { runCatching { getLong(PrimaryPeriodKey.value()) }.getOrNull() }
                                ?: connectionConfig.primaryPeriod,
                            primaryLimit =
                            jsonObj
                                .optJSONObject(ConfigObjectKey.value())
                                ?.let { configObject -> JsonIntParser.getIntOrNull(PrimaryLimitKey.value(), configObject) }
                                ?: connectionConfig.primaryLimit,
                            primaryCapacity =
                            jsonObj
                                .optJSONObject(ConfigObjectKey.value())
                                ?.let { configObject -> JsonIntParser.getIntOrNull(PrimaryCapacityKey.value(), configObject) }
                                ?: connectionConfig.primaryCapacity,
                            secondaryEnabled =
                            jsonObj
                                .optJSONObject(ConfigObjectKey.value())
                                ?.run { runCatching { getBoolean(SecondaryEnabledKey.value()) }.getOrNull() }
                                ?: connectionConfig.secondaryEnabled,
                            secondaryPeriod =
                            jsonObj
                                .optJSONObject(ConfigObjectKey.value())
                                ?.run { runCatching { getLong(SecondaryPeriodKey.value()) }.getOrNull() }
                                ?: connectionConfig.secondaryPeriod,
                            secondaryLimit =
                            jsonObj
                                .optJSONObject(ConfigObjectKey.value())
                                ?.let { configObject -> JsonIntParser.getIntOrNull(SecondaryLimitKey.value(), configObject) }
                                ?: connectionConfig.secondaryLimit,
                            secondaryCapacity =
                            jsonObj
                                .optJSONObject(ConfigObjectKey.value())
                                ?.let { configObject -> JsonIntParser.getIntOrNull(SecondaryCapacityKey.value(), configObject) }
                                ?: connectionConfig.secondaryCapacity,
                            extraEnabled =
                            jsonObj
                                .optJSONObject(ConfigObjectKey.value())
                                ?.run { runCatching { getBoolean(ExtraEnabledKey.value()) }.getOrNull() }
                                ?: connectionConfig.extraEnabled,
                        ).let { config ->
                            ParsedConfig(
                                config,
                                errorCollector,
                            )
                        }
                    )
                } catch (x: Throwable) { Err(x) }
            }
            return createObject()
        } else {
            return decrypted
        }
    }
}
