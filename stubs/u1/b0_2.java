package u1;

import android.content.SharedPreferences;
import android.os.Bundle;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

/** A string kept in SharedPreferences under one key. */
public class b0_2 {
    private final SharedPreferences prefs;
    private final String key;

    public b0_2(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String h() {
        return prefs.getString(key, null);
    }

    /** Stores the value; null removes it. */
    public void i(String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The value, a JSON object, as a Bundle of strings (empty when unset or unreadable). */
    public Bundle f0() {
        Bundle bundle = new Bundle();
        try {
            JSONObject json = new JSONObject(prefs.getString(key, "{}"));
            for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                String name = names.next();
                bundle.putString(name, json.getString(name));
            }
        } catch (JSONException e) {
            return new Bundle();
        }
        return bundle;
    }
}
