package e8;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the measurement engine: keeps logged events, user properties, conditional properties, upload statuses and app instance ids in memory (property keys are "appId/name"). */
public class e4_2 implements w1_2 {
    private final o1_2 root;
    public final j1_2 a;
    public final i4_2 g = new i4_2();
    public final Map<String, List<u_2>> events = new HashMap<>();
    public final Map<String, Object> props = new HashMap<>();
    public final Map<String, f_2> conditional = new HashMap<>();
    public final Map<String, e_2> uploads = new HashMap<>();
    public final Map<String, String> ids = new HashMap<>();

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
