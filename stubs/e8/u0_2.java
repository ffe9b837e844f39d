package e8;

import android.util.Log;

/** Stand-in for the measurement logger: f error, i and k warnings, l info, m debug, n verbose. */
public class u0_2 {
    public final s0_2 f = new s0_2(Log.ERROR);
    public final s0_2 i = new s0_2(Log.WARN);
    public final s0_2 k = new s0_2(Log.WARN);
    public final s0_2 l = new s0_2(Log.INFO);
    public final s0_2 m = new s0_2(Log.DEBUG);
    public final s0_2 n = new s0_2(Log.VERBOSE);
}
