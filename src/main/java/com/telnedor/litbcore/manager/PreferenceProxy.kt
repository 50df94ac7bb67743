/*
 * Lets a Kotlin property be read and written through SharedPreferences, keyed by the property's
 * name. getValue checks the map first, then reads prefs with the getter matching the default
 * value's runtime type and caches the result. setValue writes with the putter matching the new
 * value's runtime type, commits, and caches only if the commit succeeds. Other types go through
 * ObjectUtil as strings. The context, prefs and map are each taken lazily from LazyFactoryFunction
 * and cast on first use.
 */
package com.telnedor.litbcore.manager

import android.content.Context
import android.content.SharedPreferences
import com.telnedor.litbcore.coreApp
import com.telnedor.litbcore.utils.ClassUtil
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.ObjectUtil
import kotlin.properties.ReadWriteProperty
import unnamed.LazyFactoryFunction
import kotlin.reflect.KProperty

// Property delegate backed by SharedPreferences, with an in-memory cache per delegate
class PreferenceProxy<T>(private val defaultValue: T) : ReadWriteProperty<Any?, T> {
    companion object {
        const val SP_KEY = "zallerenCache"
        private val context: Context by lazy { LazyFactoryFunction(5).invoke() as Context }

        /** The app's context, the one every delegate reads its file through. */
        @JvmStatic
        fun provideApp(): Context = coreApp.applicationContext

        /** The shared preferences file of every delegate. */
        @JvmStatic
        fun createPrefs(): SharedPreferences = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE)

        /** An empty in-memory cache for one delegate. */
        @JvmStatic
        fun createMap(): HashMap<String, Any?> = hashMapOf()
    }

    val TAG = "PreferenceProxy"

    private val prefs: SharedPreferences by lazy {
        LazyFactoryFunction(3).invoke() as SharedPreferences
    }

    @Suppress("UNCHECKED_CAST")
    private val map: HashMap<String, Any?> by lazy { LazyFactoryFunction(4).invoke() as HashMap<String, Any?> }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val name: String = property.name
        // A cached null counts as a miss, so a property set to null is reread from prefs on every
        // access. Once a value is cached, later changes to prefs made elsewhere are not seen here.
        val cacheData: Any? = this.map[name]
        if (cacheData != null) {
            LogUtils.d(TAG, "取Map:" + name + " -> " + cacheData)
            return cacheData as T
        } else {
            // The getter follows defaultValue's type, not T. For example, with PreferenceProxy(0L)
            // the read uses getLong, and SharedPreferences throws ClassCastException if the key
            // was stored as another type.
            val res: T = when (this.defaultValue) {
                is Long -> {
                    val data: Long = prefs.getLong(name, this.defaultValue)
                    LogUtils.d(TAG, "取SP-Long：" + name + " -> " + data)
                    data as T
                }
                is String -> {
                    val data: String? = prefs.getString(name, this.defaultValue)
                    LogUtils.d(TAG, "取SP-String：" + name + " -> " + data)
                    data as T
                }
                is Float -> {
                    val data: Float = prefs.getFloat(name, this.defaultValue)
                    LogUtils.d(TAG, "取SP-Float：" + name + " -> " + data)
                    data as T
                }
                is Int -> {
                    val data: Int = prefs.getInt(name, this.defaultValue)
                    LogUtils.d(TAG, "取SP-Int：" + name + " -> " + data)
                    data as T
                }
                is Boolean -> {
                    val data: Boolean = prefs.getBoolean(name, this.defaultValue)
                    LogUtils.d(TAG, "取SP-Boolean：" + name + " -> " + data)
                    data as T

                }
                else -> {
                    // Any other default type, a null default included, is read as a string and
                    // decoded into the class ClassUtil.getClazz gives for the default.
                    val data = prefs.getString(name, null)
                    if (data != null) {
                        val dataObject = ObjectUtil.toObject(data, ClassUtil.getClazz(this.defaultValue))
                        LogUtils.d(TAG, "取SP-Object：" + name + " -> " + dataObject)
                        dataObject as T
                    } else {
                        LogUtils.d(TAG, "取默认值：" + name + " -> " + this.defaultValue)
                        // Returning here skips the cache, so a missing object key is looked up in
                        // prefs again on each read.
                        return this.defaultValue
                    }
                }
            }
            // For example, with var token by PreferenceProxy("") and no stored key,
            // getString("token", "") gives "", which is cached, so the next read skips prefs.
            this.map[name] = res
            return res
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val edit = prefs.edit()
        val name = property.name
        // The putter follows the value's runtime type, so it matches getValue only while values
        // keep the default's type. commit() writes synchronously and returns whether it succeeded.
        val success = when (value) {
            is Long -> {
                LogUtils.d(TAG, "存SP-Long：" + name + " -> " + value)
                edit.putLong(name, value)
            }
            is String -> {
                LogUtils.d(TAG, "存SP-String：" + name + " -> " + value)
                edit.putString(name, value)
            }
            is Float -> {
                LogUtils.d(TAG, "存SP-Float：" + name + " -> " + value)
                edit.putFloat(name, value)
            }
            is Int -> {
                LogUtils.d(TAG, "存SP-Int：" + name + " -> " + value)
                edit.putInt(name, value)
            }
            is Boolean -> {
                LogUtils.d(TAG, "存SP-Boolean：" + name + " -> " + value)
                edit.putBoolean(name, value)
            }
            else -> {
                val data = ObjectUtil.toString(value)
                LogUtils.d(TAG, "存SP-Object：" + name + " -> " + value)
                edit.putString(name, data)
            }
        }.commit()
        // Caching only after a successful commit keeps the map from holding a value that never
        // reached prefs.
        if (success) {
            LogUtils.d(TAG, "存Map:" + name + " -> " + value)
            map[name] = value
        }
    }
}
