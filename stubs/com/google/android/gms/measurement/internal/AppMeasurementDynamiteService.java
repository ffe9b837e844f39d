package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.n0_2;
import e8.o1_2;

/** Stand-in for the measurement API entry point that Play services loads (a plain in-process class): l is the root it serves. */
public class AppMeasurementDynamiteService {
    public final o1_2 l;

    public AppMeasurementDynamiteService(o1_2 l) {
        this.l = l;
    }

    /** Deferred body of getCachedAppInstanceId: answers the front end's cached app instance id. */
    public static void $r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc(AppMeasurementDynamiteService service, n0_2 receiver) {
        service.l.l.Q(service.l.p.g.get(), receiver);
    }
}
