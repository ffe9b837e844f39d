package e8;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the measurement engine and upload controller: keeps logged events, user properties, conditional
 * properties, upload statuses, app instance ids, DMA consents and default event params in memory (property keys are
 * "appId/name"), and the apps it knows by app id. Its components (c to k) are made at start-up (case 26 of the app's
 * runnable), which counts them: r made, s set up; m is set once it is started. Work queued in p runs once it is started.
 */
public class e4_2 implements w1_2 {
    final o1_2 root;
    public final j1_2 a;
    public final i4_2 g = new i4_2();
    public final Map<String, List<u_2>> events = new HashMap<>();
    public final Map<String, Object> props = new HashMap<>();
    public final Map<String, f_2> conditional = new HashMap<>();
    public final Map<String, e_2> uploads = new HashMap<>();
    public final Map<String, String> ids = new HashMap<>();
    public final Map<String, String> dma = new HashMap<>();
    public final Map<String, Bundle> defaults = new HashMap<>();
    public final Map<String, m4_2> apps = new HashMap<>();
    public o_2 c;
    public a1_2 d;
    public u3_2 e;
    public d_2 f;
    public r2_2 h;
    public k3_2 i;
    public f1_2 k;
    public final AtomicBoolean m = new AtomicBoolean();
    public List<Runnable> p;
    public int r;
    public int s;

    public e4_2(o1_2 root, j1_2 a) {
        this.root = root;
        this.a = a;
    }

    /** Throws unless the component exists. */
    public static void K(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    /** Throws unless called on the worker. */
    public void j() {
        root.j.o();
    }

    public u0_2 c() {
        return root.i;
    }

    @Override
    public n1_2 e() {
        return root.j;
    }

    @Override
    public p5.c_2 b() {
        return root.n;
    }

    public p5.c_2 f() {
        return root.n;
    }

    public h_2 f0() {
        return root.g;
    }

    /** Starts work: runs what was queued meanwhile. */
    public void E() {
        V();
    }

    /** Runs the queued work once started. */
    public void V() {
        if (m.get() && p != null) {
            List<Runnable> queued = p;
            p = null;
            queued.forEach(Runnable::run);
        }
    }

    /** The app's info, or null for an unknown app. */
    public m4_2 x(String appId) {
        return apps.get(appId);
    }

    public void o(u_2 event, m4_2 app) {
        p(event, app.w);
    }

    public void p(u_2 event, String packageName) {
        events.computeIfAbsent(packageName, k -> new ArrayList<>()).add(event);
    }

    public void N(f_2 property, m4_2 app) {
        conditional.remove(app.w + "/" + property.y.x);
    }

    public void S(f_2 property, m4_2 app) {
        conditional.put(app.w + "/" + property.y.x, property);
    }

    public void O(String name, m4_2 app) {
        props.remove(app.w + "/" + name);
    }

    public void U(j4_2 property, m4_2 app) {
        props.put(app.w + "/" + property.x, property.i());
    }
}
