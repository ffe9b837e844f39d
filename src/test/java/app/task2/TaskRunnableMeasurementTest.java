package app.task2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.measurement.AppMeasurementJobService;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzjp;
import e8.c2_2;
import e8.e4_2;
import e8.f4_2;
import e8.f_2;
import e8.h3_2;
import e8.i3_2;
import e8.j1_2;
import e8.j4_2;
import e8.m0_2;
import e8.m4_2;
import e8.o1_2;
import e8.p_2;
import e8.q_2;
import e8.t3_2;
import e8.v2_2;
import e8.z1_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableMeasurementTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final o1_2 root = new o1_2(ctx, Looper.getMainLooper());
    private final SharedPreferences prefs = root.h.c;
    private final List<Object> out = new ArrayList<>();

    private static void run(Object payload, Object target, int id) {
        new TaskRunnable(payload, target, id).run();
    }

    private static boolean logged(String msg) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains(msg));
    }

    private void start(String gmpAppId, Bundle launch) {
        run(root, new c2_2(gmpAppId, launch == null ? null : new s0_2(1, "app", launch)), 13);
    }

    private static Bundle bundle(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Boolean) b.putBoolean((String) kv[i], (Boolean) kv[i + 1]);
            else b.putString((String) kv[i], (String) kv[i + 1]);
        }
        return b;
    }

    @Test
    public void case11MovesDelayedTaskToWorkerAndRunsItOnce() {
        HandlerThread worker = new HandlerThread("worker");
        worker.start();
        o1_2 m = new o1_2(ctx, worker.getLooper());
        p_2 task = new p_2(m) {
            public void b() { out.add(Thread.currentThread()); }
        };
        task.c = 5;
        TaskRunnable job = new TaskRunnable(task, m, 11);
        job.run();
        job.run();
        shadowOf(worker.getLooper()).idle();
        assertEquals(List.of(worker), out);
        assertEquals(0, task.c);
        worker.quit();
    }

    @Test
    public void case12AnswersDeferredServiceCall() {
        root.p.g.set("id1");
        run((n0_2) b -> out.add(b.getString("r")), new AppMeasurementDynamiteService(root), 12);
        assertEquals(List.of("id1"), out);
    }

    @Test
    public void case13StartsOnceWithManifestDefaultsFirstOpenAndTriggerFetch() {
        ctx.getApplicationInfo().metaData = bundle("google_analytics_default_allow_analytics_storage", false,
                "google_analytics_default_allow_ad_user_data", true);
        start("1:gmp", null);
        assertTrue(root.y);
        assertNotNull(root.u.d);
        assertFalse(logged("Not all components initialized"));
        assertTrue(logged("Registered app receiver"));
        assertFalse(root.h.x().l(z1_2.ANALYTICS_STORAGE));
        assertEquals(-10, root.h.x().b);
        assertEquals(-10, root.h.w().a);
        assertEquals(root.G, root.h.g.a());
        assertEquals("1:gmp", prefs.getString("gmp_app_id", null));
        assertNotEquals(0, root.p.l.c);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> start("1:gmp", null));
        assertEquals("Can't initialize twice", e.getMessage());
    }

    @Test
    public void case13ClearsPrefsOnAppIdChange() {
        prefs.edit().putString("gmp_app_id", "1:old").putString("app_instance_id", "x").putLong("first_open_time", 5)
                .putBoolean("measurement_enabled", true).putString("other", "y").commit();
        start("1:new", null);
        assertTrue(logged("Rechecking which service to use due to a GMP App Id change"));
        assertEquals("1:new", prefs.getString("gmp_app_id", null));
        assertTrue(prefs.getBoolean("measurement_enabled", false));
        assertFalse(prefs.contains("other"));
        assertNotEquals("x", root.h.h.h());
        assertEquals(root.G, root.h.g.a());
    }

    @Test
    public void case13TakesLaunchBundleConsentWithoutGmpAppId() {
        start(null, bundle("ad_storage", "denied", "ad_user_data", "granted", "ad_personalization", "denied"));
        assertEquals(30, root.h.x().b);
        assertFalse(root.h.x().l(z1_2.AD_STORAGE));
        assertEquals(30, root.h.w().a);
        assertEquals("false", root.h.n.h());
        assertFalse(prefs.contains("gmp_app_id"));
    }

    @Test
    public void case14SetsOrClearsConditionalPropertyOfKnownApp() {
        e4_2 engine = new e4_2(root, new j1_2());
        zzjp svc = new zzjp(engine);
        engine.apps.put("app", new m4_2("app", "1:app"));
        f_2 prop = new f_2("app", new j4_2("p", 1L));
        run(svc, prop, 14);
        run(svc, new f_2("other", new j4_2("q", 1L)), 14);
        assertEquals(List.of("app/p"), new ArrayList<>(engine.conditional.keySet()));
        assertSame(prop, engine.conditional.get("app/p"));
        run(svc, new f_2("app", new j4_2("p", null)), 14);
        assertTrue(engine.conditional.isEmpty());
    }

    @Test
    public void case15StoresIdAndRefreshesOnlyOnChange() {
        root.w = new m0_2(root, "1:app", 0);
        root.h.h.i("inst");
        run("f1", root.p, 15);
        run("f1", root.p, 15);
        assertEquals("inst", root.h.h.h());
        run("f2", root.p, 15);
        assertEquals("f2", root.w.r);
        assertNull(root.h.h.h());
    }

    @Test
    public void case16QueuesOnlyUnhandledTriggerUris() {
        prefs.edit().putLong("trigger_uri_1", 100).commit();
        run(List.of(new t3_2(200, 1), new t3_2(50, 1), new t3_2(10, 2)), root.p, 16);
        assertEquals(Long.valueOf(200), root.h.v().get(1));
        assertEquals(Long.valueOf(10), root.h.v().get(2));
    }

    @Test
    public void case17AnswersSessionIdOrNull() {
        k0_2 callback = b -> out.add(b == null ? null : b.getLong("r"));
        run(root.p, callback, 17);
        long id = System.currentTimeMillis() / 1000;
        root.h.r.b(id);
        run(root.p, callback, 17);
        prefs.edit().putString("ANALYTICS_STORAGE", "DENIED").commit();
        run(root.p, callback, 17);
        assertEquals(Arrays.asList(null, id, null), out);
        assertTrue(logged("Analytics storage consent denied; will not get session id"));
    }

    @Test
    public void case18SetsMeasurementEnabled() {
        run(root.p, false, 18);
        assertFalse(root.h());
        run(root.p, true, 18);
        assertTrue(root.h());
    }

    @Test
    public void case19StoresAndForwardsDmaConsentButIgnoresLowerPrecedence() {
        start("1:gmp", null);
        zzjp svc = (zzjp) root.u.d;
        run(root.p, new q_2((Boolean) true, 0, null, null), 19);
        assertEquals("0;GRANTED;null;null", prefs.getString("dma_consent_settings", null));
        root.u.d = null;
        run(root.p, new q_2((Boolean) false, 0, true, "x"), 19);
        assertEquals("0;DENIED;true;x", svc.l.dma.get(ctx.getPackageName()));
        run(root.p, new q_2((Boolean) true, 30, null, null), 19);
        assertEquals(0, root.h.w().a);
        assertTrue(logged("Lower precedence consent source ignored, proposed source: 30"));
    }

    @Test
    public void case20SetsEventInterceptorOnce() {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService(root);
        v4.c_2 first = new v4.c_2(null, (AlertDialog) null), second = new v4.c_2(null, (AlertDialog) null);
        run(service, first, 20);
        run(service, first, 20);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(service, second, 20));
        assertEquals("EventInterceptor already set.", e.getMessage());
        run(service, null, 20);
        run(service, second, 20);
        assertSame(second, root.p.d);
    }

    @Test
    public void cases21And22SendScreenUntilDisconnected() {
        i3_2 client = new i3_2(root);
        run(client, new v2_2("Home", "HomeActivity", 7), 21);
        assertTrue(logged("Failed to send current screen to service"));
        client.D();
        zzjp svc = (zzjp) client.d;
        run(client, new v2_2("Home", "HomeActivity", 7), 21);
        run(client, null, 21);
        run(new h3_2(client), new ComponentName(ctx, "Svc"), 22);
        assertNull(client.d);
        assertEquals(Arrays.asList("Home/HomeActivity/7", "null/null/0"), svc.l.events.get(ctx.getPackageName()).stream()
                .map(v -> v.x.w.getString("_sn") + "/" + v.x.w.getString("_sc") + "/" + v.x.w.getLong("_si"))
                .collect(Collectors.toList()));
    }

    @Test
    public void case23FailsOverAtOnceOrReconnectsOnceAfterDelay() {
        i3_2 client = new i3_2(root);
        h3_2 connection = new h3_2(client);
        run(connection, new g7.b_2(8), 23);
        assertNotNull(client.d);
        assertNull(client.g);
        run(connection, new g7.b_2(7777), 23);
        assertNull(client.d);
        ScheduledThreadPoolExecutor scheduler = (ScheduledThreadPoolExecutor) client.g;
        Runnable retry = scheduler.getQueue().peek();
        assertTrue(((ScheduledFuture<?>) retry).getDelay(TimeUnit.MILLISECONDS) > 9_000);
        assertTrue(scheduler.getQueue().remove(retry));
        retry.run();
        ShadowLooper.idleMainLooper();
        assertNotNull(client.d);
        assertTrue(scheduler.getQueue().isEmpty());
        scheduler.shutdownNow();
    }

    @Test
    public void case24FinishesJob() {
        AppMeasurementJobService job = Robolectric.setupService(AppMeasurementJobService.class);
        run(null, new f4_2(job), 24);
        assertTrue(shadowOf(job).getIsJobFinished());
    }

    @Test
    public void cases25And26StartUploaderRunQueueAndDeleteStaleTriggerUris() {
        e4_2 uploader = new e4_2(root, new j1_2());
        new TaskRunnable(uploader, () -> out.add("a")).run();
        assertTrue(out.isEmpty());
        run(uploader, null, 26);
        assertEquals(List.of("a"), out);
        new TaskRunnable(uploader, () -> out.add("b")).run();
        assertEquals(List.of("a", "b"), out);
        assertTrue(logged("UploadController is now fully initialized"));
        long firstRun = uploader.i.h.a();
        assertNotEquals(0, firstRun);
        for (long time : new long[] {0, System.currentTimeMillis()}) {
            ContentValues row = new ContentValues();
            row.put("timestamp_millis", time);
            uploader.c.k0().insert("trigger_uris", null, row);
        }
        e4_2 next = new e4_2(root, new j1_2());
        run(next, null, 26);
        assertEquals(1, DatabaseUtils.queryNumEntries(next.c.k0(), "trigger_uris"));
        assertTrue(logged("Deleted stale trigger uris. rowsDeleted: 1"));
        assertFalse(logged("Not all upload components initialized"));
        assertEquals(firstRun, next.i.h.a());
    }
}
