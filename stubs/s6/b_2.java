package s6;

import android.os.Looper;

/** Stand-in for Play services' thread utilities. */
public final class b_2 {
    private b_2() {}

    /** True on the main thread. */
    public static boolean f() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
