package com.google.android.gms.internal.measurement;

/** Stand-in for the EES evaluation error. */
public class m0_2 extends Exception {
    public m0_2(String message) {
        super(message);
    }
}
