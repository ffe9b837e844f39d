package g1;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for AndroidX's loader task: y cancelled, A its loader, x its state (0 waiting, 1 running, 3 finished), w the load it runs. */
public class a_2 {
    public final AtomicBoolean y = new AtomicBoolean();
    public final b_2 A;
    public int x;
    public final Runnable w;

    public a_2(b_2 A, Runnable w) {
        this.A = A;
        this.w = w;
    }
}
