package z;

import android.content.Context;

/** Stand-in for AndroidX's ContextCompat: b is the flag for a receiver that other apps may send to. */
public final class h_2 {
    public static final int b = Context.RECEIVER_EXPORTED;

    private h_2() {}
}
