package e8;

/** Stand-in for an upload-controller component with nothing of its own. */
public class r2_2 extends d_2 {
    public r2_2(e4_2 u) {
        super(u);
    }
}
