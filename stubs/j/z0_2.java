package j;

import app.task2.TaskRunnable;
import e8.h3_2;
import e8.i3_2;
import e8.o1_2;

/**
 * Stand-in for the delayed measurement reconnect (tag 13): given the connection-failed runnable, it reconnects that
 * runnable's client (payload, an e8.h3_2) on the measurement worker.
 */
public class z0_2 implements Runnable {
    private final TaskRunnable task;

    public z0_2(int tag, TaskRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        i3_2 client = ((h3_2) task.payload).c;
        ((o1_2) client.a).j.y(client::D);
    }
}
