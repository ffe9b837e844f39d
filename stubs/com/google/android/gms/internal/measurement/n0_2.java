package com.google.android.gms.internal.measurement;

/** Stand-in for the result receiver of one measurement API call. */
public interface n0_2 extends k0_2 {
}
