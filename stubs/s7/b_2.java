package s7;

import android.content.Context;

/** Stand-in for Play services' package manager wrapper. */
public class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    /** True for an instant app. */
    public boolean d() {
        return context.getPackageManager().isInstantApp();
    }
}
