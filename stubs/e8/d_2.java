package e8;

/** Stand-in for an upload-controller component (also the base of the others): counted on the controller u when made (r) and when set up (s). */
public class d_2 {
    final e4_2 u;
    /** Set up. */
    public boolean b;

    public d_2(e4_2 u) {
        this.u = u;
        u.r++;
    }

    public void q() {
        b = true;
        u.s++;
    }
}
