package e8;

/** Stand-in for the current screen: a name, b class, c id. */
public class v2_2 {
    public final String a;
    public final String b;
    public final long c;

    public v2_2(String a, String b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
