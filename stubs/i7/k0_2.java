package i7;

import android.os.Bundle;

/** Stand-in for Play services' LifecycleCallback: hooks the host calls (b on create, c on stop); x is true while started. */
public abstract class k0_2 {
    public boolean x;

    public void b(Bundle savedState) {}

    public void c() {
        x = false;
    }
}
