package e8;

import android.util.Log;

/** Stand-in for one level of the measurement logger: writes to logcat under tag "FA"; arguments come before the message. */
public class s0_2 {
    private final int priority;

    public s0_2(int priority) {
        this.priority = priority;
    }

    public void a(String message) {
        Log.println(priority, "FA", message);
    }

    public void b(Object arg, String message) {
        a(message + ": " + arg);
    }

    public void c(Object arg1, Object arg2, String message) {
        a(message + ": " + arg1 + ", " + arg2);
    }
}
