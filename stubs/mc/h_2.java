package mc;

import i8.o_2;

/** Stand-in for Play services static helpers: a completed task, and a name lookup in parallel tables. */
public final class h_2 {
    private h_2() {}

    /** A task already completed with the given result. */
    public static o_2 D(Object result) {
        o_2 task = new o_2();
        task.n(result);
        return task;
    }

    /** The entry of {@code to} at the index of {@code name} in {@code from}, or null when it is not there. */
    public static String h0(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
