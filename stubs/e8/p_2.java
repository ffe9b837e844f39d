package e8;

import android.os.Handler;
import android.os.Looper;
import app.task2.TaskRunnable;

/**
 * Stand-in for a delayed measurement task: c(delay) posts the app's runnable (case 11), which runs b() on the
 * measurement worker; c is the time it is due (0 = not scheduled), cleared when it runs, so a stale copy does nothing.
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
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, context, 11), delayMillis);
    }
}
