package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for the measurement binder result receiver. */
public interface k0_2 {
    void W0(Bundle result);
}
