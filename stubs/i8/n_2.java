package i8;

import app.task2.TaskRunnable;
import java.util.ArrayDeque;

/** Stand-in for the Tasks API listener queue: wrappers waiting for their task to complete. */
public class n_2 {
    private final ArrayDeque<l_2> waiting = new ArrayDeque<>();

    public synchronized void d(l_2 listener) {
        waiting.add(listener);
    }

    private synchronized l_2 next() {
        return waiting.poll();
    }

    /** Hands each waiting listener the completed task through its executor, unless it was removed. */
    void e(h_2 task) {
        for (l_2 l = next(); l != null; l = next()) {
            l.x.execute(new TaskRunnable(l, task, -1));
        }
    }
}
