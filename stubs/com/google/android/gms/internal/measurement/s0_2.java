package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for the measurement launch parameters: w config id, A origin, C consent settings from the launcher (nullable). */
public class s0_2 {
    public final long w;
    public final String A;
    public final Bundle C;

    public s0_2(long w, String A, Bundle C) {
        this.w = w;
        this.A = A;
        this.C = C;
    }
}
