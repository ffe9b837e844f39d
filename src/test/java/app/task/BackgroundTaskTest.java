/*
 * Tests BackgroundTask under Robolectric, one kind code at a time. Each test builds the task with
 * a holder, a primary and a secondary object, runs it on the test thread, and then checks the side
 * effects. Those effects include Robolectric's "FA" log, the maps on the shared fixture objects,
 * and the replies collected in out. Where a kind posts work to the main looper, the test idles
 * that looper before it checks the posted effect.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.internal.measurement.ReferrerService;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.measurement.AppMeasurementJobService;
import com.google.android.gms.measurement.internal.zzjp;
import e8.e4_2;
import e8.e_2;
import e8.f_2;
import e8.i3_2;
import e8.j1_2;
import e8.j4_2;
import e8.m4_2;
import e8.o1_2;
import e8.t_2;
import e8.u_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    /**
     * The fixture objects are created in dependency order, each taking the one before it. svc and
     * client then share one engine and one root, so effects made through either are visible in the
     * same maps.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final o1_2 root = new o1_2(ctx, Looper.getMainLooper());
    private final j1_2 configs = new j1_2();
    private final e4_2 engine = new e4_2(root, configs);
    private final zzjp svc = new zzjp(engine);
    private final i3_2 client = new i3_2(root);
    private final m4_2 app = new m4_2("app", "1:app");
    private final List<Object> out = new ArrayList<>();
    /**
     * Method-channel result that records every reply in out. A success adds its value, null
     * included. An error adds "code/message", so a null code and message give "null/null". A
     * not-implemented reply adds "-".
     */
    private final qb.o_2 res = new qb.o_2() {
        public void success(Object r) { out.add(r); }
        public void error(String code, String msg, Object details) { out.add(code + "/" + msg); }
        public void notImplemented() { out.add("-"); }
    };

    /**
     * Builds the task and calls run() directly, so anything the task does without posting has
     * already happened when this returns.
     */
    private static void run(Object holder, Object primary, Object secondary, int kind) {
        new BackgroundTask(holder, primary, secondary, kind).run();
    }

    private static boolean logged(String msg) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains(msg));
    }

    /**
     * kv must alternate keys and values. An odd length makes kv[i + 1] run past the end of the
     * array.
     */
    private static u_2 event(String name, String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return new u_2(name, new t_2(b), "app", 5L);
    }

    private List<String> names(String pkg) {
        return engine.events.get(pkg).stream().map(e -> e.w).collect(Collectors.toList());
    }

    private String storedId() {
        return root.h.c.getString("app_instance_id", null);
    }

    /**
     * The args and options maps are mutable HashMaps. All replies go to the shared res, so out
     * lists them in call order.
     */
    private void sec(na.c_2 plugin, String method, String reset, String... kv) {
        Map<String, Object> args = new HashMap<>(Map.of("options", new HashMap<>(Map.of("resetOnError", reset))));
        for (int i = 0; i < kv.length; i += 2) args.put(kv[i], kv[i + 1]);
        run(plugin, new qb.m_2(method, args), res, 15);
    }

    @Test
    public void kind0DeliversFontToCallback() {
        Typeface[] got = {null};
        // The second run has a null callback and must not throw. got therefore still holds
        // MONOSPACE from the first run.
        run(null, new da.c_2(t -> got[0] = t), Typeface.MONOSPACE, 0);
        run(null, new da.c_2(null), Typeface.DEFAULT, 0);
        assertSame(Typeface.MONOSPACE, got[0]);
    }

    @Test
    public void kinds1And2PostCallableResultToConsumer() {
        Handler handler = new Handler(Looper.getMainLooper());
        j0.a_2<Object> consumer = out::add;
        run(handler, (Callable<String>) () -> "v", consumer, 2);
        run(handler, (Callable<String>) () -> { throw new Exception(); }, consumer, 2);
        // Results are only posted to the handler, so out stays empty until the looper runs. A
        // Callable that throws yields null rather than an exception, which gives ["v", null].
        assertTrue(out.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("v", null), out);
    }

    @Test
    public void kind3AcknowledgesMessageThenCountsDown() {
        CountDownLatch acked = new CountDownLatch(1), noId = new CountDownLatch(1);
        run(acked, ctx, new f7.a_2(new Intent().putExtra("message_id", "m").putExtra("google.product_id", 2)), 3);
        run(noId, ctx, new f7.a_2(new Intent()), 3);
        // Running the task does not count a latch down while a message id is present. That latch
        // reaches 0 only after the main looper idles. The intent without extras counts its latch
        // down right away.
        assertEquals(1, acked.getCount());
        assertEquals(0, noId.getCount());
        ShadowLooper.idleMainLooper();
        assertEquals(0, acked.getCount());
    }

    @Test
    public void kind4BringsCallbackUpToHostLevel() {
        List<String> calls = new ArrayList<>();
        i7.p_2 callback = new i7.p_2() {
            public void b(Bundle saved) { calls.add("create " + saved.getString("v")); }
            public void f() { calls.add("start " + x); }
            public void c() { super.c(); calls.add("stop " + x); }
        };
        c0.c_2 host = new c0.c_2();
        host.w = 4;
        host.y_3 = new Bundle();
        Bundle saved = new Bundle();
        saved.putString("v", "s");
        host.y_3.putBundle("key", saved);
        run(host, callback, "key", 4);
        // The host level is 4, and the saved bundle is stored under "key". The callback is
        // therefore expected to be created with that bundle, started twice, and stopped once, in
        // this order.
        assertEquals(List.of("create s", "start true", "start true", "stop false"), calls);
    }

    @Test
    public void kind5CallsReferrerServiceThenThrows() {
        ReferrerService service = new ReferrerService();
        service.referrers.put("known", "utm_source=a");
        for (String pkg : new String[] {"known", "other"}) {
            // Both packages must end in the same IllegalStateException. The null-response log
            // appears only for "other", which has no referrer entry, and no generic "Exception
            // occurred" line may be logged.
            IllegalStateException e = assertThrows(IllegalStateException.class,
                    () -> run(new x4.a_2(pkg, new e8.f1_2(root)), new y_2(service), null, 5));
            assertEquals("Unexpected call on client side", e.getMessage());
            assertEquals(pkg.equals("other"), logged("Install Referrer Service returned a null response"));
        }
        assertFalse(logged("Exception occurred"));
    }

    @Test
    public void kind6RecordsUploadStatus() {
        run(new e_2(3), svc, app, 6);
        assertEquals(3, engine.uploads.get("app").w);
    }

    @Test
    public void kind7SetsAndClearsConditionalProperty() {
        f_2 prop = new f_2("app", new j4_2("p", 1L));
        run(svc, prop, app, 7);
        assertSame(prop, engine.conditional.get("app/p"));
        run(svc, new f_2("app", new j4_2("p", null)), app, 7);
        assertTrue(engine.conditional.isEmpty());
    }

    @Test
    public void kind8RenamesReferrerCampaignEvent() {
        run(svc, event("_cmp", "_cis", "referrer API"), app, 8);
        run(svc, event("_cmp", "_cis", "other"), app, 8);
        // Only the campaign event whose _cis is "referrer API" is recorded as "_cmpx". The other
        // one keeps its name "_cmp".
        assertEquals(List.of("_cmpx", "_cmp"), names("app"));
        assertTrue(logged("Event has been filtered"));
    }

    @Test
    public void kind8LogsEesEditedAndCreatedEvents() {
        configs.ees.put("app", "rename session_start user_engagement\ncreate session_start extra\ncreate campaign_details promo");
        run(svc, event("_s"), app, 8);
        run(svc, event("_cmp", "_cis", "x"), app, 8);
        run(svc, event("other"), app, 8);
        // The five recorded names come from three input events, because the configured rules
        // rename or add events. The event "other" matches no rule and passes through unchanged.
        assertEquals(List.of("_e", "extra", "_cmp", "promo", "other"), names("app"));
        assertTrue(logged("EES edited event"));
        configs.ees.put("bad", "oops");
        // A config the parser cannot read leaves the event as it is and logs its app id and event
        // name.
        run(svc, event("e"), new m4_2("bad", "1:bad"), 8);
        assertEquals(List.of("e"), names("bad"));
        assertTrue(logged("EES error. appId, eventName: 1:bad, e"));
    }

    @Test
    public void kind9LogsEventForPackage() {
        run(svc, event("e"), "pkg", 9);
        assertEquals(List.of("e"), names("pkg"));
    }

    @Test
    public void kind10SetsAndDeletesUserProperty() {
        run(svc, new j4_2("p", "v"), app, 10);
        assertEquals("v", engine.props.get("app/p"));
        run(svc, new j4_2("p", null), app, 10);
        assertTrue(engine.props.isEmpty());
    }

    @Test
    public void kind11SendsUploadStatusOrDiscardsWithoutService() {
        // Without a service set on client, the status is logged as discarded. After client.d is
        // set, the same call reaches engine.
        run(new e_2(7), client, app, 11);
        assertTrue(logged("[sgtm] Discarding data"));
        client.d = svc;
        run(new e_2(7), client, app, 11);
        assertEquals(7, engine.uploads.get("app").w);
    }

    @Test
    public void kind12FetchesInstanceId() {
        client.d = svc;
        AtomicReference<String> ref = new AtomicReference<>();
        run(client, ref, app, 12);
        assertEquals(engine.ids.get("app"), ref.get());
        // One id must agree in three places: engine's id for the app, the atomic reference held by
        // root, and the value saved in preferences.
        assertEquals(ref.get(), root.p.g.get());
        assertEquals(ref.get(), storedId());
    }

    @Test
    public void kind12ClearsIdWithoutConsentAndWakesWaiter() throws Exception {
        root.p.g.set("old");
        root.h.h.i("old");
        root.h.c.edit().putString("ANALYTICS_STORAGE", "DENIED").commit();
        AtomicReference<String> ref = new AtomicReference<>("old");
        CountDownLatch waiting = new CountDownLatch(1);
        long[] waited = {0};
        // The waiter waits at most 20 s on ref, while the assertion below requires less than 10 s
        // (10_000_000_000 ns). A timed-out wait would fail the test, so the task must notify ref.
        // The waiting latch makes sure the thread holds the monitor before the task runs.
        Thread waiter = new Thread(() -> {
            synchronized (ref) {
                waiting.countDown();
                long start = System.nanoTime();
                try { ref.wait(20_000); } catch (InterruptedException e) { return; }
                waited[0] = System.nanoTime() - start;
            }
        });
        waiter.start();
        waiting.await();
        run(client, ref, app, 12);
        waiter.join();
        assertTrue(waited[0] < 10_000_000_000L);
        assertNull(ref.get());
        assertNull(root.p.g.get());
        assertNull(storedId());
    }

    @Test
    public void kind13SendsIdToReceiver() {
        k0_2 receiver = b -> out.add(b.getString("r"));
        run(client, app, receiver, 13);
        assertTrue(logged("Failed to get app instance id"));
        client.d = svc;
        run(client, app, receiver, 13);
        // Without a service, the receiver still gets a bundle, and its "r" is null. With svc set,
        // it gets the id, which is also the one saved in preferences.
        assertEquals(Arrays.asList(null, engine.ids.get("app")), out);
        assertEquals(out.get(1), storedId());
    }

    @Test
    public void kind14FinishesUploadJob() {
        AppMeasurementJobService job = Robolectric.setupService(AppMeasurementJobService.class);
        run(null, new e8.f4_2(job), root.i, 14);
        assertTrue(shadowOf(job).getIsJobFinished());
    }

    @Test
    public void kind15ServesSecureStorage() {
        na.c_2 plugin = new na.c_2(ctx);
        sec(plugin, "write", "false", "key", "k", "value", "v");
        sec(plugin, "write", "false", "key", "k2", "value", "w");
        sec(plugin, "read", "false", "key", "k");
        sec(plugin, "containsKey", "false", "key", "k");
        sec(plugin, "readAll", "false");
        sec(plugin, "delete", "false", "key", "k");
        sec(plugin, "read", "false", "key", "k");
        sec(plugin, "deleteAll", "false");
        // After deleteAll, only these two preference entries remain. The readAll that follows
        // therefore answers an empty map.
        assertEquals(Set.of("FlutterSecureSAlgorithmKey", "FlutterSecureSAlgorithmStorage"), plugin.x.f.getAll().keySet());
        sec(plugin, "readAll", "false");
        sec(plugin, "nope", "false");
        // This is one reply per call above. The two writes give null and null. The read gives "v",
        // containsKey gives true, and readAll gives both pairs. Then delete, the second read and
        // deleteAll each give null, the second readAll gives an empty map, and "nope" gives "-".
        assertEquals(Arrays.asList(null, null, "v", true, Map.of("k", "v", "k2", "w"), null, null, null, Map.of(), "-"), out);
    }

    @Test
    public void kind15RefusesNullAndResetsOrReportsFailures() {
        na.c_2 plugin = new na.c_2(ctx);
        sec(plugin, "write", "false", "key", "k");
        sec(plugin, "write", "false", "key", "k", "value", "v");
        // This overwrites the stored entry for "k" under the plugin's key prefix with "bad". The
        // reads after it then hit a failure.
        plugin.x.f.edit().putString(plugin.x.k + "k", "bad").commit();
        sec(plugin, "read", "false", "key", "k");
        sec(plugin, "read", "true", "key", "k");
        sec(plugin, "containsKey", "false", "key", "k");
        // A write with no value is refused with a null code and message. With resetOnError false,
        // the read reports the failure. With true, the stored data is reset, so the key is gone.
        assertEquals(Arrays.asList("null/null", null, "Exception encountered/read", "Data has been reset", false), out);
    }

    @Test
    public void defaultClosesDatabaseAndAnswers() {
        ta.k_2 plugin = new ta.k_2();
        ta.d_2 db = new ta.d_2(SQLiteDatabase.create(null));
        plugin.databases.put(1, db);
        // Kind 16 is not among the named kinds. Here it closes the database, removes it from the
        // plugin's map, and answers with a single null.
        run(plugin, db, res, 16);
        assertFalse(db.a.isOpen());
        assertTrue(plugin.databases.isEmpty());
        assertEquals(Arrays.asList((Object) null), out);
    }
}
