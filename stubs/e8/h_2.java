package e8;

import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the measurement config: flag values (the defaults; no per-app overrides here) and the app's manifest
 * meta-data, read by y(); c is the debug app set with adb (null when none), d the engine's per-app config store.
 */
public class h_2 {
    public final o1_2 a;
    public String c;
    public j1_2 d;
    private Bundle meta = new Bundle();

    public h_2(o1_2 a) {
        this.a = a;
    }

    /** Reads the manifest meta-data. */
    public void y() {
        try {
            Bundle read = a.a.getPackageManager().getApplicationInfo(a.a.getPackageName(), PackageManager.GET_META_DATA).metaData;
            meta = read == null ? new Bundle() : read;
        } catch (PackageManager.NameNotFoundException e) {
            meta = new Bundle();
        }
    }

    public boolean E(String appId, e0_2<Boolean> flag) {
        return flag.a(null);
    }

    /** A manifest consent default: GRANTED or DENIED when the boolean is there, else UNINITIALIZED. */
    public x1_2 B(String key, boolean unused) {
        Boolean value = C(key);
        return value == null ? x1_2.UNINITIALIZED : value ? x1_2.GRANTED : x1_2.DENIED;
    }

    /** A manifest boolean, or null. */
    public Boolean C(String key) {
        return meta.containsKey(key) ? meta.getBoolean(key) : null;
    }

    /** Collection is deactivated in the manifest. */
    public boolean r() {
        return Boolean.TRUE.equals(C("firebase_analytics_collection_deactivated"));
    }

    /** The manifest sets collection on or off. */
    public boolean p() {
        return C("firebase_analytics_collection_enabled") != null;
    }
}
