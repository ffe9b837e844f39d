package e8;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the measurement worker: runs posted work on its Looper; o() throws unless called there. */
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

    public void y(Runnable work) {
        new Handler(looper).post(work);
    }
}
