package e8;

/** Stand-in for the measurement deep-link keeper: c() a deep link waits in the prefs, d() analytics storage is denied (so it must go). */
public class b2_2 {
    public final o1_2 a;

    public b2_2(o1_2 a) {
        this.a = a;
    }

    public boolean c() {
        return a.h.x.h() != null;
    }

    public boolean d() {
        return !a.h.x().l(z1_2.ANALYTICS_STORAGE);
    }
}
