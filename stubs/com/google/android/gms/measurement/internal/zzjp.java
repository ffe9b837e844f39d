package com.google.android.gms.measurement.internal;

import e8.e4_2;
import e8.e_2;
import e8.h0_2;
import e8.m4_2;
import java.util.UUID;

/** Stand-in for the measurement service's binder side over the engine l; bound in-process, it is also the client's h0_2. */
public class zzjp implements h0_2 {
    public final e4_2 l;

    public zzjp(e4_2 l) {
        this.l = l;
    }

    /** Records the app's batch upload status. */
    public static void zzF(zzjp service, m4_2 app, e_2 status) {
        service.l.j();
        service.l.uploads.put(app.w, status);
    }

    @Override
    public void C1(m4_2 app, e_2 status) {
        zzF(this, app, status);
    }

    /** The app's instance id, made on first request. */
    @Override
    public String g0(m4_2 app) {
        l.j();
        return l.ids.computeIfAbsent(app.w, k -> UUID.randomUUID().toString());
    }
}
