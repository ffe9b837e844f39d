package j;

import java.util.concurrent.Executor;

/** Stand-in for a direct executor: runs each task at once on the calling thread. */
public class x0_2 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
