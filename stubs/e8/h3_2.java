package e8;

/** Stand-in for the measurement service connection of client c. */
public class h3_2 {
    public final i3_2 c;

    public h3_2(i3_2 c) {
        this.c = c;
    }
}
