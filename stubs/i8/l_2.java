package i8;

import java.util.concurrent.Executor;

/** Stand-in for the Tasks API listener wrapper: z is told through executor x when the task completes; z = null (under lock y) removes it. */
public class l_2 {
    public final Executor x;
    public final Object y = new Object();
    public c_2 z;

    public l_2(Executor x, c_2 z) {
        this.x = x;
        this.z = z;
    }
}
