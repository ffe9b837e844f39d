package e8;

import android.content.Context;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the measurement root: makes and holds the components (start-up, case 13 of the app's runnable, makes
 * t, u, v, w and x); its worker runs on the given Looper. D counts the components made, F those set up.
 */
public class o1_2 implements w1_2 {
    public final Context a;
    /** Name of an SDK that runs measurement for the app (null for the app itself). */
    public String b;
    public final h_2 g;
    public final e1_2 h;
    public final u0_2 i = new u0_2();
    public final n1_2 j;
    public final p3_2 k;
    public final l4_2 l;
    public final p5.c_2 n = new p5.c_2();
    public final m2_2 p;
    public o0_2 t;
    public i3_2 u;
    public r_2 v;
    public m0_2 w;
    public s2_2 x;
    /** Fully started. */
    public boolean y;
    public int D;
    public final AtomicInteger F = new AtomicInteger();
    public final long G = System.currentTimeMillis();

    public o1_2(Context a, Looper worker) {
        this.a = a;
        j = new n1_2(worker);
        g = new h_2(this);
        h = new e1_2(this);
        l = new l4_2(this);
        k = new p3_2(this);
        k.q();
        p = new m2_2(this);
        p.q();
    }

    /** Collection enabled: as the manifest says, else on. */
    public boolean g() {
        Boolean enabled = g.C("firebase_analytics_collection_enabled");
        return enabled == null || enabled;
    }

    /** Measurement enabled: as set, else as collection. */
    public boolean h() {
        Boolean enabled = h.y();
        return enabled == null ? g() : enabled;
    }

    public m0_2 p() {
        return w;
    }

    public o0_2 q() {
        return t;
    }

    public i3_2 t() {
        return u;
    }

    @Override
    public p5.c_2 b() {
        return n;
    }

    @Override
    public n1_2 e() {
        return j;
    }

    /** Throws unless the component exists. */
    public static void i(Object component) {
        j(component);
    }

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
