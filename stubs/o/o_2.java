package o;

/** Stand-in for AppCompat's menu builder: e is its callback (or null). */
public class o_2 {
    public final m_2 e;

    public o_2(m_2 e) {
        this.e = e;
    }
}
