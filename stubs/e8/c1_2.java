package e8;

import android.content.SharedPreferences;

/** Stand-in for a long kept in SharedPreferences under one key (0 = unset). */
public class c1_2 {
    private final SharedPreferences prefs;
    private final String key;

    public c1_2(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long a() {
        return prefs.getLong(key, 0);
    }

    public void b(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
