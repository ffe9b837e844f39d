package e8;

/** Stand-in for a reported trigger URI: x its time, y its source. */
public class t3_2 {
    public final long x;
    public final int y;

    public t3_2(long x, int y) {
        this.x = x;
        this.y = y;
    }
}
