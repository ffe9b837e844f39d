package e8;

/** Stand-in for the front end's delayed tasks: tag 0 handles the trigger URIs, tag 2 re-reads the TCF data. */
public class i2_2 extends p_2 {
    private final m2_2 m;
    private final int tag;

    public i2_2(m2_2 m, o1_2 root, int tag) {
        super(root);
        this.m = m;
        this.tag = tag;
    }

    @Override
    public void b() {
        if (tag == 0) {
            m.C();
        } else {
            m.x();
        }
    }
}
