package e8;

/** Stand-in for the measurement consent types. */
public enum z1_2 {
    ANALYTICS_STORAGE
}
