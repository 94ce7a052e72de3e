/*
 * Static helpers that read or write one typed value in the app's private SharedPreferences file
 * "data". Each getter returns the caller's default when the key is absent, and each setter writes
 * with commit().
 */
package com.student.oclass;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsValus {

    /**
     * Android's getString throws ClassCastException if the key holds a value of another type, and
     * the typed getters below do the same.
     */
    public static String getValusString(Context context, String name,
                                        String vaule) {
        SharedPreferences settings = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);

        // Returns vaule only when name is absent; a stored value always wins.
        return settings.getString(name, vaule);
    }

    public static long getValusLong(Context context, String name, long value) {
        SharedPreferences settings = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        return settings.getLong(name, value);
    }

    public static int getValusInt(Context context, String name, int value) {
        SharedPreferences settings = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        return settings.getInt(name, value);
    }

    public static boolean getValusBoolean(Context context, String name,
                                          boolean value) {
        SharedPreferences settings = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);

        return settings.getBoolean(name, value);
    }

    /**
     * Each setter opens a fresh editor per call. commit() writes synchronously and returns whether
     * it succeeded, but that result is discarded here.
     */
    public static void setValusString(Context context, String name, String Value) {
        SharedPreferences settings = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        settings.edit().putString(name, Value).commit();
    }

    public static void setValusLong(Context context, String name, long Value) {
        SharedPreferences settings = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        settings.edit().putLong(name, Value).commit();
    }

    public static void setValusInt(Context context, String name, int Value) {
        SharedPreferences settings = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        settings.edit().putInt(name, Value).commit();
    }

    public static void setValusBoolean(Context context, String name,
                                       boolean Value) {
        SharedPreferences settings = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        settings.edit().putBoolean(name, Value).commit();
    }
}
