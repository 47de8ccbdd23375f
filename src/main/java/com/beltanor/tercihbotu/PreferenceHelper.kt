/*
 * Opens a private SharedPreferences file by name and reads and writes it through typed operators,
 * where the object-level set and get forward to the extension versions. Each write uses one editor
 * and commits it asynchronously with apply().
 */
package com.beltanor.tercihbotu

import android.content.Context
import android.content.SharedPreferences

/**
 * A named SharedPreferences file with typed get and set, as calls on the object
 * (PreferenceHelper[prefs, key]) or as extensions (prefs[key]). Setting null removes the key.
 */
object PreferenceHelper {

    fun customPrefs(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * JvmName keeps this extension's JVM signature apart from customPrefs(Context, String) above,
     * which would otherwise clash; the same holds for setIn and getIn below.
     */
    @JvmName("customPrefsOf")
    fun Context.customPrefs(name: String): SharedPreferences = customPrefs(this, name)

    operator fun set(prefs: SharedPreferences, key: String, value: Any?) = prefs.set(key, value)

    @JvmName("setIn")
    operator fun SharedPreferences.set(key: String, value: Any?) {
        val editor = edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
        }
        editor.apply()
    }

    inline operator fun <reified T : Any> get(prefs: SharedPreferences, key: String): T? = prefs.get<T>(key)

    @JvmName("getIn")
    inline operator fun <reified T : Any> SharedPreferences.get(key: String): T? {
        // contains() comes first because the typed getters return their defaults (null, 0, false)
        // for a missing key, and those would look like stored values.
        if (!contains(key)) return null
        return when (T::class) {
            String::class -> getString(key, null) as T?
            Int::class -> getInt(key, 0) as T?
            Boolean::class -> getBoolean(key, false) as T?
            Float::class -> getFloat(key, 0f) as T?
            Long::class -> getLong(key, 0L) as T?
            else -> null
        }
    }
}
