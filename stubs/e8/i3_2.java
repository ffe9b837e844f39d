package e8;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.l_2;
import app.task.BackgroundTask;
import com.google.android.gms.measurement.internal.zzjp;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the client connection to the measurement service: d is the bound service (null when none), dropped
 * after a minute without calls. The service is an in-process stand-in (zzjp over its own engine) that D() binds;
 * g is the scheduler for delayed reconnects.
 */
public class i3_2 extends l_2 {
    public h0_2 d;
    public ScheduledExecutorService g;
    private final zzjp service;
    private final Handler timer = new Handler(Looper.getMainLooper());
    private final Runnable idle = () -> d = null;

    public i3_2(o1_2 owner) {
        super(owner);
        service = new zzjp(new e4_2(owner, new j1_2()));
    }

    /** Restarts the idle timer after a call to the service. */
    public void E() {
        timer.removeCallbacks(idle);
        timer.postDelayed(idle, 60_000);
    }

    /** Binds the service (at first use, and again after a failed or lost connection). */
    public void D() {
        d = service;
    }

    /** Runs the call with the service bound. */
    public void F(Runnable call) {
        if (d == null) {
            D();
        }
        call.run();
    }

    /** Drops the binding (the app id changed). */
    public void t() {
        d = null;
    }

    /** Binds again. */
    public void s() {
        D();
    }

    public boolean A() {
        return d != null;
    }

    /** The service may be used: measurement is enabled. */
    public boolean z() {
        return ((o1_2) a).h();
    }

    /** This app's info for the service. */
    public m4_2 C(boolean unused) {
        m0_2 app = ((o1_2) a).p();
        return new m4_2(app.v(), app.w());
    }

    /** Fetches the app instance id into the reference (the app's runnable, kind 12). */
    public void u(AtomicReference<String> id) {
        F(new BackgroundTask(this, id, C(false), 12));
    }

    public void x(Bundle params) {
        F(() -> d.K0(C(false), params));
    }

    /** The service disconnected. */
    public static void H(i3_2 client, ComponentName name) {
        client.d = null;
        ((o1_2) client.a).i.m.b(name, "Disconnected from service");
    }
}
