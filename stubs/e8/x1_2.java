package e8;

/** Stand-in for a measurement consent value. */
public enum x1_2 {
    UNINITIALIZED, GRANTED, DENIED;

    /** "granted" or "denied" as a value; anything else is unset. */
    public static x1_2 a(String value) {
        return "granted".equals(value) ? GRANTED : "denied".equals(value) ? DENIED : UNINITIALIZED;
    }
}
