package e8;

import android.os.Bundle;
import java.util.EnumMap;

/**
 * Stand-in for the measurement consent settings: a value per consent type from source b (a lower source takes
 * precedence: -10 manifest, 0 app, 30 launch bundle, 100 nothing stored); only DENIED withholds consent.
 */
public class a2_2 {
    final EnumMap<z1_2, x1_2> values;
    public final int b;

    public a2_2(int b) {
        this(new EnumMap<>(z1_2.class), b);
    }

    public a2_2(EnumMap<z1_2, x1_2> values, int b) {
        this.values = values;
        this.b = b;
    }

    /** The storage settings of a launch bundle ("ad_storage", "analytics_storage": "granted" or "denied"). */
    public static a2_2 e(int source, Bundle bundle) {
        EnumMap<z1_2, x1_2> values = new EnumMap<>(z1_2.class);
        values.put(z1_2.AD_STORAGE, x1_2.a(bundle.getString("ad_storage")));
        values.put(z1_2.ANALYTICS_STORAGE, x1_2.a(bundle.getString("analytics_storage")));
        return new a2_2(values, source);
    }

    /** True when any value is set. */
    public boolean n() {
        return values.values().stream().anyMatch(v -> v != x1_2.UNINITIALIZED);
    }

    /** True when source a takes precedence over source b. */
    public static boolean m(int a, int b) {
        return a <= b;
    }

    public boolean l(z1_2 type) {
        return values.get(type) != x1_2.DENIED;
    }
}
