package i8;

/** Stand-in for the Tasks API continuation step: runs y on the finished task and completes task z with the outcome. */
public class k_2 implements b_2, d_2, e_2 {
    public final a_2 y;
    public final o_2 z;

    public k_2(a_2 y, o_2 z) {
        this.y = y;
        this.z = z;
    }

    @Override
    public void c(Object result) {
        z.n(result);
    }

    @Override
    public void h(Exception e) {
        z.m(e);
    }

    @Override
    public void g(h_2 task) {
        if (((o_2) task).d) {
            z.o();
        }
    }
}
