package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidX Fragment's special-effects controller: b holds a container's pending operations. */
public class v1_2 {
    public final List<Runnable> b = new ArrayList<>();

    /** Runs the pending operations and clears them. */
    public void i() {
        List<Runnable> operations = new ArrayList<>(b);
        b.clear();
        for (Runnable operation : operations) {
            operation.run();
        }
    }
}
