package i8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for the Tasks API task implementation: completed once by its source through n(). */
public class o_2 extends h_2 {
    /** Listener calls waiting for completion; null once the task is complete. */
    private List<Runnable> waiting = new ArrayList<>();

    @Override
    public h_2 i(Executor executor, c_2 listener) {
        Runnable call = () -> executor.execute(() -> listener.g(this));
        synchronized (this) {
            if (waiting != null) {
                waiting.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    /** Completes the task with a result (no listener here reads it) and calls the waiting listeners. */
    public void n(Object result) {
        List<Runnable> calls;
        synchronized (this) {
            calls = waiting;
            waiting = null;
        }
        for (Runnable call : calls) {
            call.run();
        }
    }
}
