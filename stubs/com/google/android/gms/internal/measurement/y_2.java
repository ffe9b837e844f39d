package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import w7.a_2;

/** Stand-in for the Install Referrer service's binder proxy. */
public class y_2 extends a_2 implements z_2 {
    public y_2(IBinder remote) {
        super(remote, D);
    }
}
