package g1;

import java.util.concurrent.Executor;

/** Stand-in for AndroidX's async loader: h the task whose result is awaited, i a cancelled task still running, d abandoned, b the listener; loads run on executor e. */
public class b_2 {
    public a_2 h;
    public a_2 i;
    public boolean d;
    public c_2 b;
    private final Executor e;

    public b_2(Executor e) {
        this.e = e;
    }

    /** Starts the waiting task h once no cancelled task i is left. */
    public void b() {
        if (i == null && h != null && h.x == 0) {
            h.x = 1;
            e.execute(h.w);
        }
    }
}
