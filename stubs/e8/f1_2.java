package e8;

/** Stand-in for the install-referrer reporter: a is the measurement root. */
public class f1_2 {
    public final o1_2 a;

    public f1_2(o1_2 a) {
        this.a = a;
    }

    public f1_2(e4_2 u) {
        this(u.root);
    }
}
