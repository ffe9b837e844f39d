package e8;

/** Stand-in for the measurement flags registry. */
public final class f0_2 {
    private f0_2() {}

    /** When on, every app's events go to the EES evaluator lookup, with or without an EES config. */
    public static final e0_2<Boolean> o1 = new e0_2<>(false);
    /** Maximum age of a stored trigger URI in ms (0 = keep all). */
    public static final e0_2<Long> v0 = new e0_2<>(86_400_000L);
    /** Wait before reconnecting when the service connection fails with error 7777. */
    public static final e0_2<Boolean> p1 = new e0_2<>(true);
    /** That wait in ms. */
    public static final e0_2<Long> Z = new e0_2<>(10_000L);
    /** Upload batches through the service. */
    public static final e0_2<Boolean> S0 = new e0_2<>(false);
    /** Fetch trigger URIs. */
    public static final e0_2<Boolean> X0 = new e0_2<>(true);
    /** Use only the GMP app id (ignore the AdMob app id). */
    public static final e0_2<Boolean> q1 = new e0_2<>(false);
    /** Delay before a batch upload in ms. */
    public static final e0_2<Long> C = new e0_2<>(5_000L);
    /** Seconds after boot before trigger URIs are fetched. */
    public static final e0_2<Integer> x0 = new e0_2<>(30);
}
