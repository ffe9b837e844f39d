/*
 * Exercises the numbered cases of TaskRunnable.run() under Robolectric by building the payload and
 * target each case receives and asserting the state they end in. Most tests go through run, which
 * builds the three-argument TaskRunnable and runs it at once on the test thread, so assertions can
 * follow straight after. A few tests use the four-argument or two-argument constructors instead.
 * Fakes and lambdas append to the shared out list, and tests compare its contents in call order.
 * The second block of fields builds one o1_2 over the main looper and its preferences, which the
 * measurement cases share, and JUnit builds a fresh instance for every test.
 */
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

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.IAccountAccessor$Stub;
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
import i8.k_2;
import i8.l_2;
import i8.o_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Call log written by the fakes below; tests compare it with List.of, so both order and count
     * matter.
     */
    private final List<Object> out = new ArrayList<>();

    /**
     * onStop throws after calling super, so case 3 can drive a real stop and the test can check
     * that the failure comes back wrapped with a message starting "Unable to stop".
     */
    public static class Stopping extends Activity {
        @Override protected void onStop() {
            super.onStop();
            throw new RuntimeException("x");
        }
    }

    /**
     * Any exception thrown by the case reaches the calling test directly, which assertThrows in
     * several tests relies on.
     */
    private static void run(Object payload, Object target, int id) {
        new TaskRunnable(payload, target, id).run();
    }

    /**
     * When j() throws i8.f_2, the message of its cause is returned in place of the value. For
     * example, a task failed with IOException("io") yields "io", and one holding "v" yields "ok
     * v".
     */
    private static String outcome(i8.h_2 task) {
        try {
            return "ok " + task.j();
        } catch (i8.f_2 e) {
            return e.getCause().getMessage();
        }
    }

    /**
     * With the default scope set {"s"} and a null account, d logs "null [s]". When broken is set,
     * d throws SecurityException instead, which case 8 uses to reach its broker-failure path, and
     * b records the reason text it is given.
     */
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

    /**
     * d logs "code/id", so a result with code 8 for client 5 shows up as "8/5". Case 10 takes the
     * activity back through a() and expects intents and dialogs to come from it, so w must wrap a
     * live activity before the runnable starts.
     */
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
        // Idling the main looper after setContentView attaches the anchor to the window, and the
        // first run below expects the popup to open.
        ShadowLooper.idleMainLooper();
        o.o_2 menu = new o.o_2(out::add);
        MenuPresenter presenter = new MenuPresenter(menu, anchor);
        // A no-op is preset so the test can see the case clear postedOpenPopup once the popup
        // shows.
        presenter.postedOpenPopup = () -> {};
        OverflowPopup popup = new OverflowPopup(anchor, new View(act));
        run(presenter, popup, 0);
        assertTrue(popup.isShowing());
        assertSame(popup, presenter.overflowPopup);
        assertNull(presenter.postedOpenPopup);
        assertEquals(List.of(menu), out);
        // This anchor is never added to a window, and with it the test expects the popup to stay
        // hidden and overflowPopup to remain null.
        MenuPresenter detached = new MenuPresenter(new o.o_2(null), new View(act));
        OverflowPopup unshown = new OverflowPopup(anchor, new View(act));
        run(detached, unshown, 0);
        assertFalse(unshown.isShowing());
        assertNull(detached.overflowPopup);
    }

    @Test
    public void cases1To3RecreationSteps() throws Exception {
        z.i_2 callbacks = new z.i_2(null) {
            @Override public void onActivityCreated(Activity a, Bundle b) { out.add(a); }
        };
        Object token = new Binder();
        // With the four-argument form and id 1, the token is expected to land in callbacks.w.
        new TaskRunnable(callbacks, token, 1, 0).run();
        assertSame(token, callbacks.w);
        app.registerActivityLifecycleCallbacks(callbacks);
        new TaskRunnable(app, callbacks, 2, 0).run();
        Stopping act = Robolectric.buildActivity(Stopping.class).setup().get();
        // After case 2 runs with the application and these callbacks, creating Stopping must not
        // reach onActivityCreated, so out stays empty.
        assertTrue(out.isEmpty());
        // The fields from z.j_2 are read reflectively from the activity, and their values feed
        // case 3 so that it stops this very activity and hits the throwing onStop.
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
        // Runnable::run makes the loader's executor inline, so the next load started after a
        // cancelled one appends to out before run returns.
        g1.b_2 loader = new g1.b_2(Runnable::run);
        f1.b_2 info = new f1.b_2();
        loader.b = info;
        g1.a_2 current = new g1.a_2(loader, null);
        loader.h = current;
        // The current load delivers "data" into info.v, clears loader.h and leaves current.x at 3.
        run(current, "data", 5);
        assertEquals("data", info.v);
        assertNull(loader.h);
        assertEquals(3, current.x);
        g1.a_2 cancelled = new g1.a_2(loader, null);
        // For a load already flagged cancelled, "stale" is not delivered, loader.i is cleared and
        // the load waiting in loader.h starts.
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
        // The handler on the main looper records each incoming message's arg1, so the queued
        // request with 7 should arrive as 7.
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), m -> out.add(m.arg1)));
        f7.k_2 client = new f7.k_2(f7.n_2.e(app));
        client.d.add(new f7.m_2(7, new Bundle()));
        run(service.getBinder(), client, 6);
        // The test waits for a no-op submitted to client.f.c and then idles the main looper, so
        // the send handed to that executor and the resulting message are both processed before the
        // assertions run.
        client.f.c.submit(() -> {}).get();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(7), out);
        assertEquals(2, client.a);
        f7.m_2 waiting = new f7.m_2(8, null);
        f7.k_2 broken = new f7.k_2(client.f);
        broken.d.add(waiting);
        // A null binder makes the queued request fail with "Null service connection".
        run(null, broken, 6);
        assertEquals("Null service connection", outcome(waiting.w));
    }

    @Test
    public void case7TimesOutUnansweredRequest() {
        f7.k_2 client = new f7.k_2(f7.n_2.e(app));
        // The request with id 3 sits in the pending map e. The test expects the timeout to fail it
        // with the timeout message, remove it, and move a from 2 to 3.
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
        // A result with code 0 and a fake that reports no sign-in marks the connection with e and
        // calls d with a null account and scopes [s].
        run(connection, new g7.b_2(0), 8);
        assertTrue(connection.e);
        assertEquals(List.of("null [s]"), out);
        g7.b_2 failed = new g7.b_2(8);
        // A result with code 8 is stored as is in the holder's y.
        run(connection, failed, 8);
        assertSame(failed, holder.y);
        // When d throws SecurityException, the holder's y gets code 10 and the broker message
        // reaches b.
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
        // The connection is flagged through e before case 9 runs, as case 8 would leave it after a
        // success.
        connection.e = true;
        IAccountAccessor$Stub accessor = new IAccountAccessor$Stub() {};
        zact signIn = new zact(connection, Set.of("s"), () -> out.add("done"));
        g7.b_2 ok = new g7.b_2(0);
        // An accessor inside a successful result is stored in connection.c. Then d is called with
        // it and scopes [s], and only after that does the zact callback log "done".
        run(signIn, new g8.g_2(ok, new j7.d0_2(accessor, ok)), 9);
        assertSame(accessor, connection.c);
        assertEquals(List.of(accessor + " [s]", "done"), out);
        // A null accessor inside an outer success leads to code 4 in the holder. An outer failure
        // with code 7 is passed on as code 7.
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
        // A result with code 4 carrying a PendingIntent starts GoogleApiActivity for result. That
        // intent carries client id 5 and the very same PendingIntent.
        run(resolver, new i7.j0_2(new g7.b_2(4, fix), 5), 10);
        Intent started = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(GoogleApiActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("failing_client_id", 0));
        assertSame(fix, started.getParcelableExtra("pending_intent"));
        // With code 1 a dialog is shown instead. Code 8 has neither outcome and goes to d, which
        // logs "8/5".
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
        // Before the com.google.android.gms package is installed, the test expects the latest
        // dialog not to be showing.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(gms);
        run(resolver, new i7.j0_2(new g7.b_2(18), 5), 10);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Google Play services is updating.", shadowOf(dialog).getMessage().toString());
        // Broadcasting the package-added action for that package, then idling, is expected to
        // close the updating dialog and leave no i7.y_2 receiver registered.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.gms")));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(r -> r.broadcastReceiver instanceof i7.y_2));
    }

    /**
     * Java runs field initializers top to bottom, so app above is already set here, and prefs must
     * come after root because it reads root.h.c.
     */
    private final o1_2 root = new o1_2(app, Looper.getMainLooper());
    private final SharedPreferences prefs = root.h.c;

    private static boolean logged(String msg) {
        // Matches by substring on messages logged under tag "FA", so a test can look for a stable
        // prefix of a longer message.
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains(msg));
    }

    private void start(String gmpAppId, Bundle launch) {
        // A launch bundle, when given, is wrapped in s0_2(1, "app", launch); otherwise case 13
        // receives null.
        run(root, new c2_2(gmpAppId, launch == null ? null : new s0_2(1, "app", launch)), 13);
    }

    /**
     * Takes alternating keys and values. Boolean values go through putBoolean and every other
     * value is cast to String, so bundle("a", false, "b", "x") gives a=false and b="x". A value of
     * any other type throws ClassCastException, and an odd count overruns the array.
     */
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
        o1_2 m = new o1_2(app, worker.getLooper());
        p_2 task = new p_2(m) {
            public void b() { out.add(Thread.currentThread()); }
        };
        // c starts at 5, and the test expects it to be 0 once the task has run.
        task.c = 5;
        TaskRunnable job = new TaskRunnable(task, m, 11);
        // Two runs and one idle of the worker looper are expected to call b exactly once, and on
        // the worker thread rather than the test thread.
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
        // The value "id1" preset in root.p.g should come back to the callback under key "r".
        run((n0_2) b -> out.add(b.getString("r")), new AppMeasurementDynamiteService(root), 12);
        assertEquals(List.of("id1"), out);
    }

    @Test
    public void case13StartsOnceWithManifestDefaultsFirstOpenAndTriggerFetch() {
        // Manifest metadata sets default consent: analytics storage off and ad user data on.
        app.getApplicationInfo().metaData = bundle("google_analytics_default_allow_analytics_storage", false,
                "google_analytics_default_allow_ad_user_data", true);
        start("1:gmp", null);
        assertTrue(root.y);
        assertNotNull(root.u.d);
        assertFalse(logged("Not all components initialized"));
        assertTrue(logged("Registered app receiver"));
        assertFalse(root.h.x().l(z1_2.ANALYTICS_STORAGE));
        // Both consent records take -10 from the manifest defaults. Those defaults override the
        // analytics storage default, so it reads as not granted.
        assertEquals(-10, root.h.x().b);
        assertEquals(-10, root.h.w().a);
        assertEquals(root.G, root.h.g.a());
        assertEquals("1:gmp", prefs.getString("gmp_app_id", null));
        assertNotEquals(0, root.p.l.c);
        // A second start on the same root must throw "Can't initialize twice".
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> start("1:gmp", null));
        assertEquals("Can't initialize twice", e.getMessage());
    }

    @Test
    public void case13ClearsPrefsOnAppIdChange() {
        // The stored app id differs from the new one, so startup is expected to clear the other
        // keys, including "other" and the instance id "x", while keeping measurement_enabled and
        // saving the new id.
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
    public void case13OnlyChecksSetUpWhenMeasurementDisabled() {
        // With measurement disabled, startup only logs that uploading is not possible and never
        // writes gmp_app_id.
        prefs.edit().putBoolean("measurement_enabled", false).commit();
        start("1:gmp", null);
        assertTrue(logged("Uploading is not possible. App measurement disabled"));
        assertFalse(prefs.contains("gmp_app_id"));
    }

    @Test
    public void case13TakesLaunchBundleConsentWithoutGmpAppId() {
        // With a null app id, consent comes from the launch bundle. Both records then hold 30, ad
        // storage is denied and root.h.n stores "false".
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
        // The property for "app" is stored under the key "app/p". The second run names an app the
        // engine does not know and is dropped, and a null value later removes the stored entry.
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
        // Repeating "f1" leaves the instance id "inst" untouched. Only the change to "f2" updates
        // root.w.r and clears the stored instance id.
        run("f1", root.p, 15);
        assertEquals("inst", root.h.h.h());
        run("f2", root.p, 15);
        assertEquals("f2", root.w.r);
        assertNull(root.h.h.h());
    }

    @Test
    public void case16QueuesOnlyUnhandledTriggerUris() {
        prefs.edit().putLong("trigger_uri_1", 100).commit();
        // The stored value for trigger URI 1 is 100, so the entry (50, 1) is not queued. The queue
        // ends with 1 mapped to 200 and 2 mapped to 10.
        run(List.of(new t3_2(200, 1), new t3_2(50, 1), new t3_2(10, 2)), root.p, 16);
        assertEquals(Long.valueOf(200), root.h.v().get(1));
        assertEquals(Long.valueOf(10), root.h.v().get(2));
    }

    @Test
    public void case17AnswersSessionIdOrNull() {
        // The callback records null for a null bundle and the long under "r" otherwise.
        k0_2 callback = b -> out.add(b == null ? null : b.getLong("r"));
        run(root.p, callback, 17);
        long id = System.currentTimeMillis() / 1000;
        // Session ids are in seconds here. The three runs therefore give null before any id is
        // stored, then this id, then null once ANALYTICS_STORAGE is set to DENIED in prefs.
        root.h.r.b(id);
        run(root.p, callback, 17);
        prefs.edit().putString("ANALYTICS_STORAGE", "DENIED").commit();
        run(root.p, callback, 17);
        assertEquals(Arrays.asList(null, id, null), out);
        assertTrue(logged("Analytics storage consent denied; will not get session id"));
    }

    @Test
    public void case18SetsMeasurementEnabled() {
        // root.h() follows the flag passed with case 18, in either direction.
        run(root.p, false, 18);
        assertFalse(root.h());
        run(root.p, true, 18);
        assertTrue(root.h());
    }

    @Test
    public void case19StoresAndForwardsDmaConsentButIgnoresLowerPrecedence() {
        // start runs first so that root.u.d holds the zzjp service that the forwarded consent
        // reaches.
        start("1:gmp", null);
        zzjp svc = (zzjp) root.u.d;
        // Fields are joined with ';'. The second argument comes first, then the flag as GRANTED or
        // DENIED, then the remaining two, so (true, 0, null, null) becomes "0;GRANTED;null;null".
        run(root.p, new q_2((Boolean) true, 0, null, null), 19);
        assertEquals("0;GRANTED;null;null", prefs.getString("dma_consent_settings", null));
        root.u.d = null;
        // Even with root.u.d cleared, the test expects svc to receive "0;DENIED;true;x" for this
        // package.
        run(root.p, new q_2((Boolean) false, 0, true, "x"), 19);
        assertEquals("0;DENIED;true;x", svc.l.dma.get(app.getPackageName()));
        // A proposal from 30 is ignored: the stored 0 stays and the rejection is logged.
        run(root.p, new q_2((Boolean) true, 30, null, null), 19);
        assertEquals(0, root.h.w().a);
        assertTrue(logged("Lower precedence consent source ignored, proposed source: 30"));
    }

    @Test
    public void case20SetsEventInterceptorOnce() {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService(root);
        v4.c_2 first = new v4.c_2(null, (AlertDialog) null), second = new v4.c_2(null, (AlertDialog) null);
        run(service, first, 20);
        // Setting the same interceptor again is accepted. A different one throws while one is set,
        // and null clears it so the second one can then take its place.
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
        // Before D() connects the client, sending a screen only logs a failure.
        assertTrue(logged("Failed to send current screen to service"));
        client.D();
        zzjp svc = (zzjp) client.d;
        run(client, new v2_2("Home", "HomeActivity", 7), 21);
        // A null screen is sent as null names with index 0, because Bundle.getLong yields 0 for a
        // missing key.
        run(client, null, 21);
        // Case 22 with the client's connection and a component is expected to clear client.d, so
        // the test reads the recorded events from svc captured before that.
        run(new h3_2(client), new ComponentName(app, "Svc"), 22);
        assertNull(client.d);
        assertEquals(Arrays.asList("Home/HomeActivity/7", "null/null/0"), svc.l.events.get(app.getPackageName()).stream()
                .map(v -> v.x.w.getString("_sn") + "/" + v.x.w.getString("_sc") + "/" + v.x.w.getLong("_si"))
                .collect(Collectors.toList()));
    }

    @Test
    public void case23FailsOverAtOnceOrReconnectsOnceAfterDelay() {
        i3_2 client = new i3_2(root);
        h3_2 connection = new h3_2(client);
        // With code 8 the client keeps its service in d and creates no scheduler in g.
        run(connection, new g7.b_2(8), 23);
        assertNotNull(client.d);
        assertNull(client.g);
        // With code 7777, d is cleared and one retry is scheduled more than 9000 ms ahead.
        run(connection, new g7.b_2(7777), 23);
        assertNull(client.d);
        ScheduledThreadPoolExecutor scheduler = (ScheduledThreadPoolExecutor) client.g;
        Runnable retry = scheduler.getQueue().peek();
        assertTrue(((ScheduledFuture<?>) retry).getDelay(TimeUnit.MILLISECONDS) > 9_000);
        // Removing the future from the queue before running it by hand keeps the scheduler from
        // firing it a second time. The final isEmpty check then shows that the reconnect scheduled
        // no further retry.
        assertTrue(scheduler.getQueue().remove(retry));
        retry.run();
        ShadowLooper.idleMainLooper();
        assertNotNull(client.d);
        assertTrue(scheduler.getQueue().isEmpty());
        // shutdownNow stops the scheduler thread so it does not outlive the test.
        scheduler.shutdownNow();
    }

    @Test
    public void case24FinishesJob() {
        AppMeasurementJobService job = Robolectric.setupService(AppMeasurementJobService.class);
        // Case 24 with f4_2 wrapping the service is expected to mark the job finished on the
        // shadow.
        run(null, new f4_2(job), 24);
        assertTrue(shadowOf(job).getIsJobFinished());
    }

    @Test
    public void cases25And26StartUploaderRunQueueAndDeleteStaleTriggerUris() {
        e4_2 uploader = new e4_2(root, new j1_2());
        // A runnable handed over with the two-argument form waits until case 26 starts the
        // uploader; after that, "b" runs right away.
        new TaskRunnable(uploader, () -> out.add("a")).run();
        assertTrue(out.isEmpty());
        run(uploader, null, 26);
        assertEquals(List.of("a"), out);
        new TaskRunnable(uploader, () -> out.add("b")).run();
        assertEquals(List.of("a", "b"), out);
        assertTrue(logged("UploadController is now fully initialized"));
        // Stores the first-run time so the second uploader can be shown not to overwrite it.
        long firstRun = uploader.i.h.a();
        assertNotEquals(0, firstRun);
        // One row is stamped at 0 and one at the current time, so only the first counts as stale.
        for (long time : new long[] {0, System.currentTimeMillis()}) {
            ContentValues row = new ContentValues();
            row.put("timestamp_millis", time);
            uploader.c.k0().insert("trigger_uris", null, row);
        }
        // next is built over the same root, and the test expects it to see the rows written
        // through uploader's database.
        e4_2 next = new e4_2(root, new j1_2());
        run(next, null, 26);
        assertEquals(1, DatabaseUtils.queryNumEntries(next.c.k0(), "trigger_uris"));
        assertTrue(logged("Deleted stale trigger uris. rowsDeleted: 1"));
        assertFalse(logged("Not all upload components initialized"));
        assertEquals(firstRun, next.i.h.a());
    }

    @Test
    public void case27CompletesWithValueFailureOrCancel() {
        o_2 done = new o_2(), failed = new o_2(), cancelled = new o_2();
        done.n("v");
        failed.m(new IOException("io"));
        cancelled.o();
        for (o_2 task : new o_2[] {done, failed, cancelled}) {
            // The continuation appends "!" to the source's value, so "v" becomes "ok v!". A failed
            // source passes its IOException on unchanged, and a cancelled source cancels z, which
            // d reports.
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
        // The continuation returns inner, which is still open when run returns, so step.z settles
        // only when inner does: "w" gives "ok w" and cancelling inner cancels it.
        run(step, done, 28);
        inner.n("w");
        assertEquals("ok w", outcome(step.z));
        k_2 cancelling = new k_2(t -> cancelledInner, new o_2());
        run(cancelling, done, 28);
        cancelledInner.o();
        assertTrue(cancelling.z.d);
        k_2 none = new k_2(t -> null, new o_2());
        run(none, done, 28);
        // A continuation that returns null fails z with "Continuation returned null".
        assertEquals("Continuation returned null", outcome(none.z));
    }

    @Test
    public void defaultTellsListenerUnlessRemoved() {
        o_2 task = new o_2();
        l_2 listener = new l_2(Runnable::run, out::add);
        // Any unlisted id falls through to telling the listener. Clearing z before the second run
        // leaves the listener uncalled, so out holds the task only once.
        run(listener, task, 99);
        listener.z = null;
        run(listener, task, 99);
        assertEquals(List.of(task), out);
    }
}
