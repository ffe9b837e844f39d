package e8;

/** Stand-in for the measurement consent types. */
public enum z1_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
