package app.task2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.IAccountAccessor$Stub;
import i8.k_2;
import i8.l_2;
import i8.o_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> out = new ArrayList<>();

    public static class Stopping extends Activity {
        @Override protected void onStop() {
            super.onStop();
            throw new RuntimeException("x");
        }
    }

    private static void run(Object payload, Object target, int id) {
        new TaskRunnable(payload, target, id).run();
    }

    private static String outcome(i8.h_2 task) {
        try {
            return "ok " + task.j();
        } catch (i8.f_2 e) {
            return e.getCause().getMessage();
        }
    }

    private h7.c_2 api(boolean signIn, boolean broken) {
        return new h7.c_2() {
            public boolean g() { return signIn; }
            public void d(j7.j_2 acc, Set<String> s) {
                if (broken) throw new SecurityException();
                out.add(acc + " " + s);
            }
            public Set<String> a() { return Set.of("s"); }
            public void b(String why) { out.add(why); }
        };
    }

    private i7.k0_2 resolver() {
        i7.k0_2 r = new i7.k0_2() {
            public void d(g7.b_2 result, int id) { out.add(result.x + "/" + id); }
        };
        r.w = new i7.h_2(Robolectric.buildActivity(Activity.class).setup().get());
        r.x = true;
        return r;
    }

    @Test
    public void case0OpensOverflowWhenAnchorAttached() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(act);
        act.setContentView(anchor);
        ShadowLooper.idleMainLooper();
        o.o_2 menu = new o.o_2(out::add);
        m_2 presenter = new m_2(menu, anchor);
        presenter.Q = () -> {};
        h_2 popup = new h_2(anchor, new View(act));
        run(presenter, popup, 0);
        assertTrue(popup.b());
        assertSame(popup, presenter.O);
        assertNull(presenter.Q);
        assertEquals(List.of(menu), out);
        m_2 detached = new m_2(new o.o_2(null), new View(act));
        h_2 unshown = new h_2(anchor, new View(act));
        run(detached, unshown, 0);
        assertFalse(unshown.b());
        assertNull(detached.O);
    }

    @Test
    public void cases1To3RecreationSteps() throws Exception {
        z.i_2 callbacks = new z.i_2(null) {
            @Override public void onActivityCreated(Activity a, Bundle b) { out.add(a); }
        };
        Object token = new Binder();
        new TaskRunnable(callbacks, token, 1, 0).run();
        assertSame(token, callbacks.w);
        app.registerActivityLifecycleCallbacks(callbacks);
        new TaskRunnable(app, callbacks, 2, 0).run();
        Stopping act = Robolectric.buildActivity(Stopping.class).setup().get();
        assertTrue(out.isEmpty());
        Runnable stop = new TaskRunnable(z.j_2.mainThreadField.get(act), z.j_2.tokenField.get(act), 3, 0);
        assertTrue(assertThrows(RuntimeException.class, stop::run).getMessage().startsWith("Unable to stop"));
    }

    @Test
    public void case4RunsPendingOperations() {
        androidx.fragment.app.v1_2 container = new androidx.fragment.app.v1_2();
        container.b.add(() -> out.add("op"));
        run(null, container, 4);
        assertEquals(List.of("op"), out);
        assertTrue(container.b.isEmpty());
    }

    @Test
    public void case5DeliversCurrentLoadAndDropsCancelled() {
        g1.b_2 loader = new g1.b_2(Runnable::run);
        f1.b_2 info = new f1.b_2();
        loader.b = info;
        g1.a_2 current = new g1.a_2(loader, null);
        loader.h = current;
        run(current, "data", 5);
        assertEquals("data", info.v);
        assertNull(loader.h);
        assertEquals(3, current.x);
        g1.a_2 cancelled = new g1.a_2(loader, null);
        cancelled.y.set(true);
        loader.i = cancelled;
        loader.h = new g1.a_2(loader, () -> out.add("next load"));
        run(cancelled, "stale", 5);
        assertEquals("data", info.v);
        assertNull(loader.i);
        assertEquals(List.of("next load"), out);
    }

    @Test
    public void case6ConnectsAndSendsQueuedRequests() throws Exception {
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), m -> out.add(m.arg1)));
        f7.k_2 client = new f7.k_2(f7.n_2.e(app));
        client.d.add(new f7.m_2(7, new Bundle()));
        run(service.getBinder(), client, 6);
        client.f.c.submit(() -> {}).get();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(7), out);
        assertEquals(2, client.a);
        f7.m_2 waiting = new f7.m_2(8, null);
        f7.k_2 broken = new f7.k_2(client.f);
        broken.d.add(waiting);
        run(null, broken, 6);
        assertEquals("Null service connection", outcome(waiting.w));
    }

    @Test
    public void case7TimesOutUnansweredRequest() {
        f7.k_2 client = new f7.k_2(f7.n_2.e(app));
        client.a = 2;
        f7.m_2 request = new f7.m_2(3, null);
        client.e.put(3, request);
        run(request, client, 7);
        assertEquals("Timed out waiting for response", outcome(request.w));
        assertEquals(0, client.e.size());
        assertEquals(3, client.a);
    }

    @Test
    public void case8ActsOnConnectionResult() {
        i7.f_2 manager = new i7.f_2();
        i7.u_2 holder = new i7.u_2();
        manager.F.put("k", holder);
        i7.w_2 connection = new i7.w_2(manager, "k", api(false, false));
        run(connection, new g7.b_2(0), 8);
        assertTrue(connection.e);
        assertEquals(List.of("null [s]"), out);
        g7.b_2 failed = new g7.b_2(8);
        run(connection, failed, 8);
        assertSame(failed, holder.y);
        run(new i7.w_2(manager, "k", api(false, true)), new g7.b_2(0), 8);
        assertEquals(10, holder.y.x);
        assertTrue(out.contains("Failed to get service from broker."));
    }

    @Test
    public void case9HandsAccessorOnOrFails() {
        i7.f_2 manager = new i7.f_2();
        i7.u_2 holder = new i7.u_2();
        manager.F.put("k", holder);
        i7.w_2 connection = new i7.w_2(manager, "k", api(true, false));
        connection.e = true;
        IAccountAccessor$Stub accessor = new IAccountAccessor$Stub() {};
        zact signIn = new zact(connection, Set.of("s"), () -> out.add("done"));
        g7.b_2 ok = new g7.b_2(0);
        run(signIn, new g8.g_2(ok, new j7.d0_2(accessor, ok)), 9);
        assertSame(accessor, connection.c);
        assertEquals(List.of(accessor + " [s]", "done"), out);
        run(signIn, new g8.g_2(ok, new j7.d0_2(null, ok)), 9);
        assertEquals(4, holder.y.x);
        run(signIn, new g8.g_2(new g7.b_2(7), null), 9);
        assertEquals(7, holder.y.x);
    }

    @Test
    public void case10ResolvesShowsDialogOrReports() {
        i7.k0_2 resolver = resolver();
        Activity act = resolver.a();
        PendingIntent fix = PendingIntent.getActivity(act, 0, new Intent("fix"), PendingIntent.FLAG_IMMUTABLE);
        run(resolver, new i7.j0_2(new g7.b_2(4, fix), 5), 10);
        Intent started = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(GoogleApiActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("failing_client_id", 0));
        assertSame(fix, started.getParcelableExtra("pending_intent"));
        run(resolver, new i7.j0_2(new g7.b_2(1), 5), 10);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Google Play services is missing.", shadowOf(dialog).getMessage().toString());
        run(resolver, new i7.j0_2(new g7.b_2(8), 5), 10);
        assertEquals(List.of("8/5"), out);
    }

    @Test
    public void case10UpdatingDialogClosesWhenPlayServicesAdded() {
        i7.k0_2 resolver = resolver();
        run(resolver, new i7.j0_2(new g7.b_2(18), 5), 10);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(gms);
        run(resolver, new i7.j0_2(new g7.b_2(18), 5), 10);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Google Play services is updating.", shadowOf(dialog).getMessage().toString());
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.gms")));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void case27CompletesWithValueFailureOrCancel() {
        o_2 done = new o_2(), failed = new o_2(), cancelled = new o_2();
        done.n("v");
        failed.m(new IOException("io"));
        cancelled.o();
        for (o_2 task : new o_2[] {done, failed, cancelled}) {
            k_2 step = new k_2(t -> t.j() + "!", new o_2());
            run(step, task, 27);
            out.add(step.z.d ? "cancelled" : outcome(step.z));
        }
        assertEquals(List.of("ok v!", "io", "cancelled"), out);
    }

    @Test
    public void case28ChainsReturnedTaskOrFailsOnNull() {
        o_2 done = new o_2(), inner = new o_2(), cancelledInner = new o_2();
        done.n("v");
        k_2 step = new k_2(t -> inner, new o_2());
        run(step, done, 28);
        inner.n("w");
        assertEquals("ok w", outcome(step.z));
        k_2 cancelling = new k_2(t -> cancelledInner, new o_2());
        run(cancelling, done, 28);
        cancelledInner.o();
        assertTrue(cancelling.z.d);
        k_2 none = new k_2(t -> null, new o_2());
        run(none, done, 28);
        assertEquals("Continuation returned null", outcome(none.z));
    }

    @Test
    public void defaultTellsListenerUnlessRemoved() {
        o_2 task = new o_2();
        l_2 listener = new l_2(Runnable::run, out::add);
        run(listener, task, 99);
        listener.z = null;
        run(listener, task, 99);
        assertEquals(List.of(task), out);
    }
}
