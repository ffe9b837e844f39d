package e8;

/** Stand-in for a measurement consent value. */
public enum x1_2 {
    UNINITIALIZED, GRANTED, DENIED
}
