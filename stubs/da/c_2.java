package da;

/** Stand-in for AndroidX core's font-request callback adapter: x is the font callback it reports to, or null. */
public class c_2 {
    public final g.j_2 x;

    public c_2(g.j_2 x) {
        this.x = x;
    }
}
