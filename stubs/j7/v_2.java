package j7;

import android.content.Context;

/** Stand-in for Play services' error messages (plain strings, no resources). */
public final class v_2 {
    private v_2() {}

    /**
     * The context goes unused, so messages stay English, unlike Play services, which gives
     * localized text.
     */
    public static String b(Context context, int code) {
        switch (code) {
            case 1: return "Google Play services is missing.";
            case 2: return "Google Play services needs an update.";
            case 3: return "Google Play services is disabled.";
            case 18: return "Google Play services is updating.";
            default: return "Google Play services error " + code + ".";
        }
    }
}
