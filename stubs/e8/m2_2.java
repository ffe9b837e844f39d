package e8;

import android.content.SharedPreferences;
import androidx.fragment.app.l_2;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;
import u1.b0_2;

/**
 * Stand-in for the measurement front end: consent and DMA settings, user properties (kept in the prefs under their
 * name), trigger URIs waiting to be handled (N), the TCF listener u with its helper v, the trigger-URI fetch l, the
 * event interceptor d and g, the cached app instance id.
 */
public class m2_2 extends l_2 {
    public final AtomicReference<String> g = new AtomicReference<>();
    public final b2_2 r;
    public SharedPreferences.OnSharedPreferenceChangeListener u;
    public i2_2 v;
    public i2_2 l;
    public v4.c_2 d;
    private final Queue<t3_2> triggers = new ArrayDeque<>();

    public m2_2(o1_2 owner) {
        super(owner);
        r = new b2_2(owner);
    }

    /** Stores consent settings: merged over the stored values, or replacing them. */
    public void H(a2_2 consent, boolean merge) {
        SharedPreferences.Editor editor = ((o1_2) a).h.u().edit();
        if (!merge) {
            for (z1_2 type : z1_2.values()) {
                editor.remove(type.name());
            }
        }
        for (Map.Entry<z1_2, x1_2> e : consent.values.entrySet()) {
            if (e.getValue() != x1_2.UNINITIALIZED) {
                editor.putString(e.getKey().name(), e.getValue().name());
            }
        }
        editor.putInt("consent_source", consent.b).apply();
    }

    /** Applies the consent in force: without analytics storage the app instance id is dropped. */
    public void G(a2_2 consent) {
        if (!consent.l(z1_2.ANALYTICS_STORAGE)) {
            g.set(null);
            ((o1_2) a).h.h.i(null);
        }
    }

    /** Stores DMA consent settings. */
    public void F(q_2 dma, boolean fromDefaults) {
        ((o1_2) a).h.u().edit().putString("dma_consent_settings", dma.b).apply();
    }

    /** Sets a user property. */
    public void I(String origin, String name, String value, boolean fromApp) {
        new b0_2(((o1_2) a).h.u(), name).i(value);
    }

    /** Reads the IAB TCF string into the measurement prefs. */
    public void x() {
        o();
        ((o1_2) a).h.u().edit().putString("stored_tcf_param", ((o1_2) a).h.s().getString("IABTCF_TCString", null)).apply();
    }

    /** Collection is on: it is no longer deferred. */
    public void t() {
        ((o1_2) a).h.A(false);
    }

    public Queue<t3_2> N() {
        return triggers;
    }

    /** Handles the queued trigger URIs: each one's time is stored under its source. */
    public void C() {
        o();
        SharedPreferences.Editor editor = ((o1_2) a).h.u().edit();
        for (t3_2 item; (item = triggers.poll()) != null; ) {
            editor.putLong("trigger_uri_" + item.y, item.x);
        }
        editor.apply();
    }

    public void L(Boolean enabled, boolean fromApp) {
        ((o1_2) a).h.z(enabled);
    }
}
