package e8;

/** Stand-in for an upload helper that needs no set-up and is not counted. */
public class a1_2 {
    public a1_2(e4_2 u) {
    }
}
