package f7;

import java.util.concurrent.Executor;

/** Stand-in for the cloud-messaging direct executor: runs each task at once on the calling thread. */
public enum f_2 implements Executor {
    w;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
