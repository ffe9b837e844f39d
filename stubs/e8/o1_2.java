package e8;

import android.content.Context;
import android.os.Looper;

/** Stand-in for the measurement root: makes and holds the components; its worker runs on the given Looper. */
public class o1_2 implements w1_2 {
    public final Context a;
    public final e1_2 h;
    public final u0_2 i = new u0_2();
    public final n1_2 j;
    public final l4_2 l;
    public final m2_2 p;

    public o1_2(Context a, Looper worker) {
        this.a = a;
        j = new n1_2(worker);
        h = new e1_2(this);
        l = new l4_2(this);
        p = new m2_2(this);
    }

    /** Throws unless the component exists. */
    public static void j(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void k(Object component) {
        j(component);
    }

    public static void l(Object component) {
        j(component);
    }
}
