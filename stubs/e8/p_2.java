package e8;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a delayed measurement task: c(delay) schedules b() on the measurement worker; c is the time it is due
 * (0 = not scheduled), cleared when it runs, so a stale copy does nothing. (The app's runnable, case 11, is the same
 * step; these stand-ins may not name it, so the step is written here.)
 */
public abstract class p_2 {
    private final w1_2 context;
    public volatile long c;

    public p_2(w1_2 context) {
        this.context = context;
    }

    public abstract void b();

    public void c(long delayMillis) {
        c = System.currentTimeMillis() + delayMillis;
        new Handler(Looper.getMainLooper()).postDelayed(() -> context.e().y(() -> {
            boolean scheduled = c != 0;
            c = 0;
            if (scheduled) {
                b();
            }
        }), delayMillis);
    }
}
