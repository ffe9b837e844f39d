package b0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/** Stand-in for AndroidX ContextCompat receiver registration. */
public final class g_2 {
    private g_2() {}

    /** Registers the receiver, exported from API 33 (the broadcasts come from Play services). */
    public static void d(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
