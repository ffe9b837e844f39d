package e8;

import android.content.SharedPreferences;

/** Stand-in for a boolean kept in SharedPreferences under one key. */
public class b1_2 {
    private final SharedPreferences prefs;
    private final String key;

    public b1_2(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public void a(boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
