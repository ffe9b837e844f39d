package e8;

import android.content.SharedPreferences;
import android.util.SparseArray;
import androidx.fragment.app.l_2;
import java.util.EnumMap;
import java.util.Map;
import u1.b0_2;

/**
 * Stand-in for the measurement settings kept in SharedPreferences c: stored consent (a value name per consent type
 * and "consent_source"), DMA consent, measurement enabled, deferred collection, handled trigger URIs
 * ("trigger_uri_" + source: time) and the values held by the fields below.
 */
public class e1_2 extends l_2 {
    public final SharedPreferences c;
    /** First-open time. */
    public final c1_2 g;
    public final b0_2 h;
    /** The allow_personalized_ads user property. */
    public final b0_2 n;
    /** Start-up finished once. */
    public final b1_2 p;
    /** Session id: the session's start in seconds. */
    public final c1_2 r;
    /** Active feature rollouts. */
    public final b0_2 w;
    /** A deep link waiting to be reported. */
    public final b0_2 x;
    /** Default event params (a JSON object). */
    public final b0_2 z;

    public e1_2(o1_2 owner) {
        super(owner);
        c = owner.a.getSharedPreferences("measurement_prefs", 0);
        g = new c1_2(c, "first_open_time");
        h = new b0_2(c, "app_instance_id");
        n = new b0_2(c, "allow_personalized_ads");
        p = new b1_2(c, "start_up_done");
        r = new c1_2(c, "session_id");
        w = new b0_2(c, "feature_rollouts");
        x = new b0_2(c, "deep_link");
        z = new b0_2(c, "default_event_parameters");
    }

    /** Second set-up step: the settings need nothing more. */
    public void t() {
    }

    public a2_2 x() {
        EnumMap<z1_2, x1_2> values = new EnumMap<>(z1_2.class);
        for (z1_2 type : z1_2.values()) {
            values.put(type, x1_2.valueOf(c.getString(type.name(), x1_2.UNINITIALIZED.name())));
        }
        return new a2_2(values, c.getInt("consent_source", 100));
    }

    /** True when consent from this source takes precedence over the stored consent. */
    public boolean C(int source) {
        return a2_2.m(source, x().b);
    }

    public q_2 w() {
        String stored = c.getString("dma_consent_settings", null);
        return stored == null ? new q_2((Boolean) null, 100, null, null) : q_2.f(stored);
    }

    /** The app's default preferences, where IAB TCF data is kept. */
    public SharedPreferences s() {
        return ((o1_2) a).a.getSharedPreferences(((o1_2) a).a.getPackageName() + "_preferences", 0);
    }

    public SharedPreferences u() {
        return c;
    }

    /** Measurement enabled as set, or null. */
    public Boolean y() {
        return c.contains("measurement_enabled") ? c.getBoolean("measurement_enabled", true) : null;
    }

    public void z(boolean enabled) {
        c.edit().putBoolean("measurement_enabled", enabled).apply();
    }

    public void A(boolean deferred) {
        c.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** Time of the last handled trigger URI by source. */
    public SparseArray<Long> v() {
        SparseArray<Long> times = new SparseArray<>();
        for (Map.Entry<String, ?> e : c.getAll().entrySet()) {
            if (e.getKey().startsWith("trigger_uri_")) {
                times.put(Integer.parseInt(e.getKey().substring(12)), (Long) e.getValue());
            }
        }
        return times;
    }

    /** True when the session is over (30 minutes after its start) or none was started. */
    public boolean B(long now) {
        return now - r.a() * 1000 > 1_800_000;
    }
}
