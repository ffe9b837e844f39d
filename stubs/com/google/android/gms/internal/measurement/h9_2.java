package com.google.android.gms.internal.measurement;

/** Stand-in for a Play services feature-flag holder; b() reads its flag. */
public final class h9_2 {
    private h9_2() {}

    private static final e8.e0_2<Boolean> FLAG = new e8.e0_2<>(true);

    public static boolean b() {
        return FLAG.a(null);
    }
}
