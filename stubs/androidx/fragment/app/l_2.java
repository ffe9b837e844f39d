package androidx.fragment.app;

import e8.o1_2;

/**
 * Base of the measurement components (placed here by the shrinker): a is the root (e8.o1_2) that owns the component
 * and counts it as expected (D) when made and as initialised (F) when set up; b is set once it is set up.
 */
public class l_2 {
    public final Object a;
    public boolean b;

    public l_2(o1_2 owner) {
        a = owner;
        owner.D++;
    }

    /** Sets the component up at once. */
    public void q() {
        b = true;
        ((o1_2) a).F.incrementAndGet();
    }

    /** Throws unless called on the measurement worker. */
    public void o() {
        ((o1_2) a).j.o();
    }

    /** Throws unless set up. */
    public void p() {
        if (!b) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
