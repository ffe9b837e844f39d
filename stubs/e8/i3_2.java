package e8;

import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.l_2;

/** Stand-in for the client connection to the measurement service: d is the bound service (null when none), dropped after a minute without calls. */
public class i3_2 extends l_2 {
    public h0_2 d;
    private final Handler timer = new Handler(Looper.getMainLooper());
    private final Runnable idle = () -> d = null;

    public i3_2(o1_2 owner) {
        super(owner);
    }

    /** Restarts the idle timer after a call to the service. */
    public void E() {
        timer.removeCallbacks(idle);
        timer.postDelayed(idle, 60_000);
    }
}
