// Stand-in for Tencent MMKV (com.tencent:mmkv): its native key-value store has no JVM build, so this keeps
// the same keys in the app's SharedPreferences file "mmkv" (the called members only).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static SharedPreferences store;

    public static String initialize(Context context) {
        store = context.getApplicationContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (store == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV();
    }

    public String getString(String key, String defValue) { return store.getString(key, defValue); }
    public int getInt(String key, int defValue) { return store.getInt(key, defValue); }
    public long getLong(String key, long defValue) { return store.getLong(key, defValue); }

    public MMKV putString(String key, String value) { store.edit().putString(key, value).apply(); return this; }
    public MMKV putInt(String key, int value) { store.edit().putInt(key, value).apply(); return this; }
    public MMKV putLong(String key, long value) { store.edit().putLong(key, value).apply(); return this; }
    public MMKV remove(String key) { store.edit().remove(key).apply(); return this; }
}
