package u1;

import android.content.SharedPreferences;

/** A string kept in SharedPreferences under one key. */
public class b0_2 {
    private final SharedPreferences prefs;
    private final String key;

    public b0_2(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    /** Stores the value; null removes it. */
    public void i(String value) {
        prefs.edit().putString(key, value).apply();
    }
}
