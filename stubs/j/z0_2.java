package j;

import e8.h3_2;
import e8.i3_2;
import e8.o1_2;

/**
 * Stand-in for the delayed measurement reconnect (tag 13): given the connection-failed runnable, it reconnects that
 * runnable's client (payload, an e8.h3_2) on the measurement worker. It reads the public payload field reflectively
 * because these stand-ins may not name the app's runnable class.
 */
public class z0_2 implements Runnable {
    private final Object task;

    public z0_2(int tag, Object task) {
        this.task = task;
    }

    @Override
    public void run() {
        i3_2 client;
        try {
            client = ((h3_2) task.getClass().getField("payload").get(task)).c;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ((o1_2) client.a).j.y(client::D);
    }
}
