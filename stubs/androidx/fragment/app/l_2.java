package androidx.fragment.app;

/** Base of the measurement components (placed here by the shrinker): a is the root (e8.o1_2) that owns the component. */
public class l_2 {
    public final Object a;

    public l_2(Object a) {
        this.a = a;
    }
}
