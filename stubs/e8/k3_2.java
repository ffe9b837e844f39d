package e8;

/** Stand-in for the upload controller's persisted state: h is its first-run time. */
public class k3_2 extends d_2 {
    public final c1_2 h;

    public k3_2(e4_2 u) {
        super(u);
        h = new c1_2(u.root.a.getSharedPreferences("measurement.store", 0), "first_run_time");
    }
}
