package e8;

/** Stand-in for a conditional user property: w its app id, y its user property. */
public class f_2 {
    public final String w;
    public final j4_2 y;

    public f_2(String w, j4_2 y) {
        this.w = w;
        this.y = y;
    }
}
