package example;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import app.task.BackgroundTask;
import java.util.Map;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The README's example: does the app's part of creating and posting the runnables, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {
    private static qb.o_2 printer(String label) {
        return new qb.o_2() {
            public void success(Object r) { System.out.println(label + ": success " + r); }
            public void error(String code, String msg, Object details) { System.out.println(label + ": error " + code); }
            public void notImplemented() { System.out.println(label + ": not implemented"); }
        };
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        Handler main = new Handler(Looper.getMainLooper());

        // BackgroundTask: a font reaches its callback; a Callable's result is posted to a consumer;
        // the secure-storage plugin writes and reads a value.
        main.post(new BackgroundTask(null, new da.c_2(t -> System.out.println("font delivered: serif " + (t == Typeface.SERIF))), Typeface.SERIF, 0));
        j0.a_2<Object> consumer = r -> System.out.println("callable result: " + r);
        main.post(new BackgroundTask(main, (Callable<String>) () -> "6 * 7 = " + 6 * 7, consumer, 2));
        na.c_2 secureStorage = new na.c_2(context);
        Map<String, Object> options = Map.of("resetOnError", "false");
        main.post(new BackgroundTask(secureStorage, new qb.m_2("write", Map.of("key", "token", "value", "s3cret", "options", options)), printer("write"), 15));
        main.post(new BackgroundTask(secureStorage, new qb.m_2("read", Map.of("key", "token", "options", options)), printer("read"), 15));
        main.post(new BackgroundTask(secureStorage, new qb.m_2("rename", Map.of("options", options)), printer("rename"), 15));

        // TaskRunnable: a Tasks continuation (continueWith) turns a finished task's value into its result task's.
        i8.o_2 source = new i8.o_2();
        source.n(41);
        i8.o_2 next = new i8.o_2();
        main.post(new app.task2.TaskRunnable(new i8.k_2(t -> (Integer) t.j() + 1, next), source, 27));
        main.post(() -> System.out.println("continuation result: " + next.j()));

        // EventTask: a task queue is drained; a string queue is saved to SharedPreferences.
        app.tasks.TaskQueue queue = new app.tasks.TaskQueue();
        queue.getTasks().add(() -> System.out.println("queued task ran"));
        main.post(new app.tasks.EventTask(1, queue));
        storage.PersistentQueue saved = new storage.PersistentQueue(context.getSharedPreferences("queue", 0), "items", ",");
        saved.getItems().add("a");
        saved.getItems().add("b");
        main.post(new app.tasks.EventTask(99, saved));
        main.post(() -> System.out.println("saved queue: " + saved.getPreferences().getString("items", null)));

        ShadowLooper.idleMainLooper();
    }
}
