package i8;

import java.util.concurrent.Executor;

/** Stand-in for Play services' Tasks API Task: a result that listeners wait for. */
public abstract class h_2 {
    /** Calls the listener, through the executor, once this task is complete. */
    public abstract h_2 i(Executor executor, c_2 listener);
}
