package e8;

/** Stand-in for a batch upload status: w is its row id. */
public class e_2 {
    public final long w;

    public e_2(long w) {
        this.w = w;
    }
}
