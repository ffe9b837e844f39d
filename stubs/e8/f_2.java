package e8;

/** Stand-in for a conditional user property: y is its user property. */
public class f_2 {
    public final j4_2 y;

    public f_2(j4_2 y) {
        this.y = y;
    }
}
