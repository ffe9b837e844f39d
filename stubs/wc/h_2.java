package wc;

import java.util.Objects;

/** Stand-in for Play services' Preconditions. */
public final class h_2 {
    private h_2() {}

    /** Throws NullPointerException for null, else returns the value. */
    public static <T> T k(T value) {
        return Objects.requireNonNull(value);
    }

    /** Throws IllegalStateException(message) unless ok. */
    public static void n(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
