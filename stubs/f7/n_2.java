package f7;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import i8.o_2;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for Play services' Messenger IPC client: the Play services side is an in-process Handler on the main thread that takes each message and completes its task; c runs the client's connection work. */
public class n_2 {
    private static n_2 instance;
    public final ScheduledExecutorService c = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "MessengerIpcClient");
        t.setDaemon(true);
        return t;
    });
    private final Handler service;

    private n_2(Context context) {
        service = new Handler(context.getMainLooper(), m -> {
            ((o_2) m.obj).n(null);
            return true;
        });
    }

    public static synchronized n_2 e(Context context) {
        if (instance == null) {
            instance = new n_2(context);
        }
        return instance;
    }

    /** Sends a one-way message; the task completes once it has been delivered. */
    public o_2 f(int what, Bundle data) {
        o_2 task = new o_2();
        Message m = Message.obtain(service, what, task);
        m.setData(data);
        m.sendToTarget();
        return task;
    }
}
