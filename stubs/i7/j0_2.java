package i7;

/** Stand-in for a failed connection result b of the client with id a. */
public class j0_2 {
    public final int a;
    public final g7.b_2 b;

    public j0_2(g7.b_2 b, int a) {
        this.a = a;
        this.b = b;
    }
}
