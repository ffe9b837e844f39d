package g8;

/** Stand-in for the sign-in response: result x and the resolve-account response y. */
public class g_2 {
    public final g7.b_2 x;
    public final j7.d0_2 y;

    public g_2(g7.b_2 x, j7.d0_2 y) {
        this.x = x;
        this.y = y;
    }
}
