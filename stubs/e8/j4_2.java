package e8;

/** Stand-in for a user property: name x, value i() (null means delete). */
public class j4_2 {
    public final String x;
    private final Object value;

    public j4_2(String x, Object value) {
        this.x = x;
        this.value = value;
    }

    public Object i() {
        return value;
    }
}
