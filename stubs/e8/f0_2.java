package e8;

/** Stand-in for the measurement flags registry. */
public final class f0_2 {
    private f0_2() {}

    /** When on, every app's events go to the EES evaluator lookup, with or without an EES config. */
    public static final e0_2<Boolean> o1 = new e0_2<>(false);
}
