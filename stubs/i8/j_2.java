package i8;

import j.x0_2;

/** Stand-in for the Tasks API executors: b runs listeners at once on the thread that completes the task. */
public final class j_2 {
    public static final x0_2 b = new x0_2();

    private j_2() {}
}
