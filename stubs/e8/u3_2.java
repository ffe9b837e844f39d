package e8;

/** Stand-in for an upload-controller component with nothing of its own. */
public class u3_2 extends d_2 {
    public u3_2(e4_2 u) {
        super(u);
    }
}
