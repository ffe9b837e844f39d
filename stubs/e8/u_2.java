package e8;

/** Stand-in for an analytics event: name w, params x (never null), origin y, timestamp z. */
public class u_2 {
    public final String w;
    public final t_2 x;
    public final String y;
    public final long z;

    public u_2(String w, t_2 x, String y, long z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return "origin=" + y + ",name=" + w + ",params=" + x.w;
    }
}
