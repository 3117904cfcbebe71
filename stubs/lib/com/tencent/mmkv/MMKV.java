/*
 * Stand-in for Tencent MMKV (its native part cannot load on a JVM): the same key-value calls,
 * handed on to SharedPreferences. Only the members the app calls.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private static final java.util.Map<String, MMKV> instances = new java.util.HashMap<>();
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context ctx, String rootDir, MMKVLogLevel level) {
        // rootDir and level are ignored here, while MMKV's initialize also loads its native
        // library and sets the log level.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        instances.clear(); // a new app process opens its stores afresh
        return rootDir;
    }

    /** The default instance (MMKV.defaultMMKV()). */
    public static MMKV j() {
        return mmkvWithID("default");
    }

    /** The instance of its own that id names; clearAll on one leaves the others. */
    public static synchronized MMKV mmkvWithID(String id) {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = instances.get(id);
        if (kv == null) {
            kv = new MMKV(context.getSharedPreferences("mmkv." + id, Context.MODE_PRIVATE));
            instances.put(id, kv);
        }
        return kv;
    }

    public static MMKV defaultMMKV() {
        return j();
    }

    public boolean encode(String key, String value) {
        // commit() writes to disk before it returns, unlike MMKV, which writes into memory-mapped
        // files.
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    /** encode(String, String) under its short name. */
    public boolean o(String key, String value) {
        return encode(key, value);
    }

    /** The string stored under key, or null when there is none. */
    public String getString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }
}
