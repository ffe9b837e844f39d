package e8;

import android.os.Bundle;
import java.util.EnumMap;

/** Stand-in for the DMA consent settings from source a: the ad-user-data value, DMA-region flag and CPS string; b is their stored form. */
public class q_2 {
    public final int a;
    public final String b;
    private final x1_2 adUserData;

    public q_2(EnumMap<z1_2, x1_2> values, int a, Boolean dmaRegion, String cps) {
        this(values.getOrDefault(z1_2.AD_USER_DATA, x1_2.UNINITIALIZED), a, dmaRegion, cps);
    }

    public q_2(Boolean adUserData, int a, Boolean dmaRegion, String cps) {
        this(adUserData == null ? x1_2.UNINITIALIZED : adUserData ? x1_2.GRANTED : x1_2.DENIED, a, dmaRegion, cps);
    }

    private q_2(x1_2 adUserData, int a, Boolean dmaRegion, String cps) {
        this.adUserData = adUserData;
        this.a = a;
        b = a + ";" + adUserData + ";" + dmaRegion + ";" + cps;
    }

    /** Reads the stored form b. */
    static q_2 f(String stored) {
        String[] p = stored.split(";", 4);
        return new q_2(x1_2.valueOf(p[1]), Integer.parseInt(p[0]), p[2].equals("null") ? null : Boolean.valueOf(p[2]),
                p[3].equals("null") ? null : p[3]);
    }

    /** The DMA settings of a launch bundle ("ad_user_data": "granted" or "denied"). */
    public static q_2 a(int source, Bundle bundle) {
        return new q_2(x1_2.a(bundle.getString("ad_user_data")), source, null, null);
    }

    /** Whether a launch bundle allows personalized ads ("ad_personalization"), or null when it does not say. */
    public static Boolean d(Bundle bundle) {
        x1_2 value = x1_2.a(bundle.getString("ad_personalization"));
        return value == x1_2.UNINITIALIZED ? null : value == x1_2.GRANTED;
    }

    /** True when the ad-user-data value is set. */
    public boolean e() {
        return adUserData != x1_2.UNINITIALIZED;
    }

    @Override
    public String toString() {
        return b;
    }
}
