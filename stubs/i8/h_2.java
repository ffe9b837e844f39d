package i8;

import java.util.concurrent.Executor;

/** Stand-in for Play services' Tasks API Task: a result that listeners wait for. */
public abstract class h_2 {
    /** Calls the listener, through the executor, once this task is complete. */
    public abstract h_2 i(Executor executor, c_2 listener);

    /** Calls the listener with the result once this task has succeeded. */
    public abstract h_2 b(Executor executor, d_2 listener);

    /** Calls the listener with the exception once this task has failed. */
    public abstract h_2 a(Executor executor, e_2 listener);

    /** The result; throws f_2 wrapping the exception when the task failed. */
    public abstract Object j();
}
