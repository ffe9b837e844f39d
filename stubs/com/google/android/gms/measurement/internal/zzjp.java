package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import e8.e4_2;
import e8.e_2;
import e8.h0_2;
import e8.m4_2;
import e8.t_2;
import e8.u_2;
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

    /** Logs a screen view event (_vs) for the package. */
    @Override
    public void V1(long id, String name, String className, String packageName) {
        l.j();
        Bundle params = new Bundle();
        params.putString("_sn", name);
        params.putString("_sc", className);
        params.putLong("_si", id);
        l.p(new u_2("_vs", new t_2(params), "auto", System.currentTimeMillis()), packageName);
    }

    @Override
    public void T0(m4_2 app, String dma) {
        l.j();
        l.dma.put(app.w, dma);
    }

    @Override
    public void K0(m4_2 app, Bundle params) {
        l.j();
        l.defaults.put(app.w, params);
    }
}
