package e8;

/** Stand-in for measurement app metadata: w is the app id (package name), x the app's GMP app id. */
public class m4_2 {
    public final String w;
    public final String x;

    public m4_2(String w, String x) {
        this.w = w;
        this.x = x;
    }
}
