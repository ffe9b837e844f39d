package androidx.fragment.app;

/** Stand-in for an AndroidX fragment that holds a pending item z for the receiver of its host n0. */
public class c0_2 {
    public final Host n0;
    public Object z;

    public c0_2(Host n0, Object z) {
        this.n0 = n0;
        this.z = z;
    }

    /** The fragment's host, with the receiver A of its pending items. */
    public static class Host {
        public final Receiver A;

        public Host(Receiver a) {
            A = a;
        }
    }

    /** Takes a pending item. */
    public interface Receiver {
        void b(Object item);
    }
}
