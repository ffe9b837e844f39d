package e8;

import android.os.Looper;

/** Stand-in for the measurement worker: o() throws unless called on the worker's Looper. */
public class n1_2 {
    private final Looper looper;

    public n1_2(Looper looper) {
        this.looper = looper;
    }

    public void o() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
