/*
 * Runs one of several deferred jobs, chosen by an integer kind and fed by three untyped slots that
 * each branch casts to its own types. The jobs include delivering a typeface, handing a value to a
 * consumer, and running a callable whose result is posted back through a Handler. Others
 * acknowledge a received message, replay saved lifecycle steps, request referrer data, and route
 * measurement events either directly or through a rule evaluator. The rest fetch an app instance
 * id, finish a scheduled job, and serve key-value storage method calls. The kind and the slot
 * contents must match at construction, because a mismatch only shows up as a cast failure inside
 * run.
 */
package app.task;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.measurement.internal.zzjp;

import e8.e1_2;
import e8.e4_2;
import e8.f0_2;
import e8.f4_2;
import e8.h0_2;
import e8.i3_2;
import e8.i4_2;
import e8.j1_2;
import e8.j4_2;
import e8.l3_2;
import e8.l4_2;
import e8.m2_2;
import e8.m4_2;
import e8.n1_2;
import e8.o1_2;
import e8.t_2;
import e8.u0_2;
import e8.u_2;
import e8.z1_2;

import f7.n_2;

import i7.k0_2;
import i7.p_2;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import qb.m_2;
import qb.o_2;

import t5.n0_2;

import ta.k_2;

/**
 * Runnable that carries out one of several deferred jobs, chosen by {@link #kind}.
 */
public final class BackgroundTask implements Runnable {

    /**
     * Selects the branch of run. Values 0 to 15 have their own cases, and any other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * What holder, primary and secondary contain depends on kind. For example, kind 2 expects a
     * Handler, a Callable and a consumer, while kind 15 expects a plugin, a method call and a
     * result; reportError relies on the kind-15 layout.
     */
    public final Object holder;
    public final Object primary;
    public final Object secondary;

    /**
     * Nothing is checked here, so a slot of the wrong type fails only at the matching cast inside
     * run.
     */
    public BackgroundTask(final Object holder, final Object primary, final Object secondary, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the four-argument constructor, but takes the holder last.
     */
    public BackgroundTask(final Object primary, final Object secondary, final Object holder, final int kind, final int marker) {
        // The extra int is not stored. The only difference from the four-argument form is the
        // parameter order, so callers must pass the holder third.
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.holder = holder;
    }

    /**
     * Dispatches on kind. Several branches return from inside nested blocks instead of breaking,
     * which has the same effect because nothing follows the switch.
     */
    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Hands the typeface to the holder's callback only when one is set; with no
                // callback the typeface is dropped.
                da.c_2 fontHolder = (da.c_2) this.primary;
                Typeface typeface = (Typeface) this.secondary;
                g.j_2 callback = fontHolder.x;
                if (callback != null) {
                    callback.j(typeface);
                    break;
                }
                break;
            // Passes secondary to the consumer in primary. Kind 2 builds a task of this kind to
            // deliver its result.
            case 1:
                ((j0.a_2) primary).accept(secondary);
                break;
            case 2:
                Object result;
                try {
                    // Any exception from the callable is swallowed and the result becomes null, so
                    // the consumer cannot tell a failure from a null return.
                    result = ((Callable<?>) primary).call();
                } catch (Exception e) {
                    result = null;
                }
                // The result is posted as a kind-1 task built with the four-argument constructor:
                // holder is this task, primary is the consumer and secondary is the result. The
                // consumer therefore runs on the Handler's thread rather than the thread running
                // this task.
                j0.a_2 consumer = (j0.a_2) this.secondary;
                ((Handler) this.holder).post(new BackgroundTask(this, consumer, result, 1));
                break;
            case 3:
                f7.a_2 messageHolder = (f7.a_2) this.secondary;
                Intent intent = messageHolder.w;
                CountDownLatch latch = (CountDownLatch) this.holder;
                // The id is read from "google.message_id" first, and from "message_id" only when
                // the first extra is absent.
                String messageId = intent.getStringExtra("google.message_id");
                if (messageId == null) {
                    messageId = intent.getStringExtra("message_id");
                }
                i8.o_2 pending;
                // An empty or missing id skips the request and uses mc.h_2.D(null) as the pending
                // result, so the listener below is attached on both paths.
                if (TextUtils.isEmpty(messageId)) {
                    pending = mc.h_2.D(null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("google.message_id", messageId);
                    // The product id is copied only when the intent carries that extra, so the 0
                    // default of getIntExtra never reaches the bundle.
                    Integer productId = null;
                    if (intent.hasExtra("google.product_id")) {
                        productId = intent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId);
                    }
                    bundle.putBoolean("supports_message_handled", true);
                    // Sends the bundle as request type 2 through the instance that n_2.e returns
                    // for the context in primary.
                    pending = n_2.e((Context) this.primary).f(2, bundle);
                }
                // Both paths end by attaching a listener built from the latch in holder, using
                // f7.f_2.w.
                pending.i(f7.f_2.w, new f7.g_2(latch));
                break;
            case 4:
                // Replays steps on the callback in primary up to the level stored in holder.w, and
                // each higher level adds steps after the lower ones. For example, level 3 runs b
                // with the saved bundle, sets x and calls f, then calls f again.
                c0.c_2 state = (c0.c_2) this.holder;
                Object lifecycleCallback = this.primary;
                int level = state.w;
                if (level > 0) {
                    Bundle savedBundle = null;
                    Object savedState = state.y_3;
                    if (savedState != null) {
                        // The saved bundle is looked up under the key in secondary; with no saved
                        // state, b receives null.
                        savedBundle = ((Bundle) savedState).getBundle((String) this.secondary);
                    }
                    ((k0_2) lifecycleCallback).b(savedBundle);
                }
                if (state.w >= 2) {
                    ((p_2) lifecycleCallback).x = true;
                    ((p_2) lifecycleCallback).f();
                }
                if (state.w >= 3) {
                    ((p_2) lifecycleCallback).f();
                }
                if (state.w >= 4) {
                    ((k0_2) lifecycleCallback).c();
                }
                // Level 5 and above only adds a getClass call on the callback, which does nothing
                // beyond failing on null.
                if (state.w >= 5) {
                    ((k0_2) lifecycleCallback).getClass();
                    break;
                }
                break;
            case 5:
                // Requests referrer data for the package name in holder through the binder in
                // primary. A null reply or any exception is logged rather than rethrown.
                x4.a_2 referrerRequest = (x4.a_2) this.holder;
                String packageName = referrerRequest.b;
                o1_2 measurement = referrerRequest.c.a;
                n1_2 worker = measurement.j;
                o1_2.l(worker);
                // o() is called on the worker before the remote call and again afterwards.
                worker.o();
                Bundle extras = new Bundle();
                extras.putString("package_name", packageName);
                z_2 referrerService = (z_2) this.primary;
                try {
                    w7.a_2 proxy = (y_2) referrerService;
                    // The request parcel is filled with the extras bundle and sent through d2 with
                    // 1. The reply is read back as a Bundle and then recycled.
                    Parcel data = proxy.p();
                    x_2.c(data, extras);
                    Parcel reply = proxy.d2(data, 1);
                    Bundle referrer = x_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (referrer == null) {
                        u0_2 logger = measurement.i;
                        o1_2.l(logger);
                        logger.f.a("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    u0_2 logger = measurement.i;
                    o1_2.l(logger);
                    logger.f.b(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                n1_2 worker2 = measurement.j;
                o1_2.l(worker2);
                worker2.o();
                // After the logging above, this branch always ends by throwing
                // IllegalStateException, whatever the referrer result.
                throw new IllegalStateException("Unexpected call on client side");
            case 6:
                // Passes the service, the metadata and the status to the static zzjp.zzF.
                zzjp.zzF((zzjp) this.primary, (m4_2) this.secondary, (e8.e_2) this.holder);
                break;
            case 7:
                zzjp service = (zzjp) this.holder;
                // j() is called on the service's l before choosing N or S, depending on whether
                // y.i() of the item in primary returns null.
                service.l.j();
                if (((e8.f_2) this.primary).y.i() == null) {
                    service.l.N((e8.f_2) this.primary, (m4_2) this.secondary);
                    return;
                } else {
                    service.l.S((e8.f_2) this.primary, (m4_2) this.secondary);
                    return;
                }
            case 8:
                u_2 event = (u_2) this.primary;
                m4_2 metadata = (m4_2) this.secondary;
                zzjp service2 = (zzjp) this.holder;
                service2.getClass();
                // A "_cmp" event whose "_cis" parameter is "referrer broadcast" or "referrer API"
                // is logged as filtered. It is replaced by a "_cmpx" event with the same other
                // three fields, so later steps see the new name; for example, "_cmp" with _cis
                // "referrer API" continues as "_cmpx".
                if ("_cmp".equals(event.w)) {
                    t_2 eventParams = event.x;
                    // Null or empty parameters skip the check.
                    if (!(eventParams == null || eventParams.w.size() == 0)) {
                        String source = eventParams.w.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            service2.l.c().l.b(event.toString(), "Event has been filtered ");
                            event = new u_2("_cmpx", event.x, event.y, event.z);
                        }
                    }
                }
                String eventName = event.w;
                // When flag o1 reads false, an app for which F finds no config is logged straight
                // through o and the evaluator is never consulted. When the flag reads true, this
                // check is skipped.
                if (!f0_2.o1.a(null)) {
                    j1_2 configs = service2.l.a;
                    e4_2.K(configs);
                    String appId = metadata.w;
                    if (!configs.F(appId)) {
                        service2.l.j();
                        service2.l.o(event, metadata);
                        return;
                    }
                    service2.l.c().n.b(appId, "EES config found for");
                }
                j1_2 appConfigs = service2.l.a;
                i4_2 converter = service2.l.g;
                e4_2.K(appConfigs);
                String metadataAppId = metadata.w;
                // An empty app id yields no evaluator and takes the same direct logging path as an
                // app whose evaluator is not loaded.
                c0_2 evaluator = TextUtils.isEmpty(metadataAppId) ? null : appConfigs.j.b(metadataAppId);
                if (evaluator == null) {
                    service2.l.c().n.b(metadata.w, "EES not loaded for");
                    service2.l.j();
                    service2.l.o(event, metadata);
                    return;
                }
                boolean applied = false;
                try {
                    e4_2.K(converter);
                    // The parameters are converted to a map, and the name is mapped through
                    // mc.h_2.h0 with the two n0_2 tables, keeping the original name when there is
                    // no mapping.
                    HashMap paramMap = i4_2.U(true, event.x.i());
                    String mappedName = mc.h_2.h0(eventName, n0_2.l, n0_2.j);
                    String eesName = mappedName == null ? eventName : mappedName;
                    b_2 eesEvent = new b_2(eesName, event.z, paramMap);
                    // Only a true return from b marks the event as applied. An m0_2 thrown during
                    // conversion or evaluation is logged with the app id and name and leaves
                    // applied false, so the event is logged unchanged below.
                    if (evaluator.b(eesEvent)) {
                        applied = true;
                    }
                } catch (m0_2 e) {
                    service2.l.c().f.c(metadata.x, eventName, "EES error. appId, eventName");
                }
                if (applied) {
                    // When the evaluator's current event y differs from its original x, the
                    // converted edited version replaces the event before logging.
                    if (!evaluator.c.y.equals(evaluator.c.x)) {
                        service2.l.c().n.b(event.w, "EES edited event");
                        e4_2.K(converter);
                        event = i4_2.M(evaluator.c.y);
                    }
                    service2.l.j();
                    service2.l.o(event, metadata);
                    // Events created by the evaluator are logged after the main event, each
                    // converted separately and sent with the same metadata. As on every other
                    // path, j() precedes each o call.
                    if (!evaluator.c.z.isEmpty()) {
                        for (b_2 created : evaluator.c.z) {
                            service2.l.c().n.b(created.a, "EES logging created event");
                            e4_2.K(converter);
                            u_2 createdEvent = i4_2.M(created);
                            service2.l.j();
                            service2.l.o(createdEvent, metadata);
                        }
                        return;
                    }
                    return;
                }
                // Reached when evaluation returned false or threw.
                service2.l.c().n.b(eventName, "EES was not applied to event");
                service2.l.j();
                service2.l.o(event, metadata);
                return;
            case 9:
                zzjp service3 = (zzjp) this.holder;
                service3.l.j();
                // Logs the event in primary together with the string in secondary through p, after
                // the same j() call.
                service3.l.p((u_2) this.primary, (String) this.secondary);
                return;
            case 10:
                zzjp service4 = (zzjp) this.holder;
                service4.l.j();
                if (((j4_2) this.primary).i() == null) {
                    // When i() is null, field x of the item goes to O; otherwise U receives the
                    // whole item.
                    service4.l.O(((j4_2) this.primary).x, (m4_2) this.secondary);
                    return;
                } else {
                    service4.l.U((j4_2) this.primary, (m4_2) this.secondary);
                    return;
                }
            case 11:
                i3_2 uploadClient = (i3_2) this.primary;
                m4_2 uploadMetadata = (m4_2) this.secondary;
                e8.e_2 uploadStatus = (e8.e_2) this.holder;
                h0_2 remoteService = uploadClient.d;
                // With no bound remote service, the status update is discarded and only logged. E
                // runs only after C1 succeeds.
                if (remoteService == null) {
                    u0_2 logger = ((o1_2) uploadClient.a).i;
                    o1_2.l(logger);
                    logger.f.a("[sgtm] Discarding data. Failed to update batch upload status.");
                } else {
                    try {
                        remoteService.C1(uploadMetadata, uploadStatus);
                        uploadClient.E();
                    } catch (RemoteException e) {
                        u0_2 logger = ((o1_2) uploadClient.a).i;
                        o1_2.l(logger);
                        // The row id w of the status is logged together with the exception.
                        logger.f.c(uploadStatus.w, e, "[sgtm] Failed to update batch upload status, rowId, exception");
                    }
                }
                break;
            case 12:
                AtomicReference instanceIdRef = (AtomicReference) this.primary;
                // All work runs under the monitor of the AtomicReference, and the finally block
                // notifies on it whatever the outcome, so a thread waiting on that reference is
                // woken. The reference ends holding the fetched id, or null when consent is
                // denied; it is left unchanged when no service is bound or a RemoteException
                // occurs.
                synchronized (instanceIdRef) {
                    try {
                        try {
                            i3_2 idClient = (i3_2) this.holder;
                            o1_2 measurement2 = (o1_2) idClient.a;
                            e1_2 settings = measurement2.h;
                            o1_2.j(settings);
                            // The lookup requires analytics storage consent in the stored
                            // settings. Without it, both the cached id and the stored id are
                            // cleared.
                            if (settings.x().l(z1_2.ANALYTICS_STORAGE)) {
                                h0_2 remoteService2 = idClient.d;
                                if (remoteService2 == null) {
                                    u0_2 logger = measurement2.i;
                                    o1_2.l(logger);
                                    logger.f.a("Failed to get app instance id");
                                } else {
                                    m4_2 idMetadata = (m4_2) this.secondary;
                                    // wc.h_2.k is applied to the metadata before the remote call.
                                    wc.h_2.k(idMetadata);
                                    instanceIdRef.set(remoteService2.g0(idMetadata));
                                    String instanceId = (String) instanceIdRef.get();
                                    // A non-null id is cached in p.g and stored through
                                    // settings.h, while a null reply leaves both unchanged. E runs
                                    // in either case.
                                    if (instanceId != null) {
                                        m2_2 cache = measurement2.p;
                                        o1_2.k(cache);
                                        cache.g.set(instanceId);
                                        e1_2 settings2 = measurement2.h;
                                        o1_2.j(settings2);
                                        settings2.h.i(instanceId);
                                    }
                                    idClient.E();
                                }
                            } else {
                                u0_2 logger = measurement2.i;
                                o1_2.l(logger);
                                logger.k.a("Analytics storage consent denied; will not get app instance id");
                                m2_2 cache2 = measurement2.p;
                                o1_2.k(cache2);
                                cache2.g.set(null);
                                e1_2 settings3 = measurement2.h;
                                o1_2.j(settings3);
                                settings3.h.i(null);
                                instanceIdRef.set(null);
                            }
                            // The breaks inside the try leave the switch only after the finally
                            // block has called notify.
                            break;
                        } catch (RemoteException e) {
                            u0_2 logger = ((o1_2) ((i3_2) this.holder).a).i;
                            o1_2.l(logger);
                            logger.f.b(e, "Failed to get app instance id");
                            break;
                        }
                    } finally {
                        // notify must be called while holding the reference's monitor, which the
                        // enclosing synchronized block provides.
                        instanceIdRef.notify();
                    }
                }
            case 13:
                com.google.android.gms.internal.measurement.k0_2 resultReceiver = (com.google.android.gms.internal.measurement.k0_2) this.secondary;
                i3_2 idClient2 = (i3_2) this.holder;
                // Starts as null, so the finally block sends null when consent is denied, no
                // service is bound, or the remote call throws.
                String fetchedId = null;
                try {
                    try {
                        o1_2 measurement3 = (o1_2) idClient2.a;
                        e1_2 settings4 = measurement3.h;
                        o1_2.j(settings4);
                        // Uses the same consent check and caching as kind 12, but the id is kept
                        // in a local variable, primary holds the metadata and secondary holds the
                        // receiver.
                        if (settings4.x().l(z1_2.ANALYTICS_STORAGE)) {
                            h0_2 remoteService3 = idClient2.d;
                            if (remoteService3 == null) {
                                u0_2 logger = measurement3.i;
                                o1_2.l(logger);
                                logger.f.a("Failed to get app instance id");
                            } else {
                                m4_2 idMetadata2 = (m4_2) this.primary;
                                wc.h_2.k(idMetadata2);
                                fetchedId = remoteService3.g0(idMetadata2);
                                if (fetchedId != null) {
                                    m2_2 cache3 = measurement3.p;
                                    o1_2.k(cache3);
                                    cache3.g.set(fetchedId);
                                    e1_2 settings5 = measurement3.h;
                                    o1_2.j(settings5);
                                    settings5.h.i(fetchedId);
                                }
                                idClient2.E();
                            }
                        } else {
                            u0_2 logger = measurement3.i;
                            o1_2.l(logger);
                            logger.k.a("Analytics storage consent denied; will not get app instance id");
                            m2_2 cache4 = measurement3.p;
                            o1_2.k(cache4);
                            cache4.g.set(null);
                            e1_2 settings6 = measurement3.h;
                            o1_2.j(settings6);
                            settings6.h.i(null);
                        }
                    } catch (RemoteException e) {
                        u0_2 logger = ((o1_2) idClient2.a).i;
                        o1_2.l(logger);
                        logger.f.b(e, "Failed to get app instance id");
                    }
                } finally {
                    o1_2 measurement4 = (o1_2) idClient2.a;
                    l4_2 resultSender = measurement4.l;
                    o1_2.j(resultSender);
                    // Runs on every outcome, so the receiver in secondary gets a reply through Q,
                    // with null for any failure.
                    resultSender.Q(fetchedId, resultReceiver);
                }
                break;
            case 14:
                f4_2 jobService = (f4_2) this.primary;
                u0_2 jobLogger = (u0_2) this.secondary;
                JobParameters jobParameters = (JobParameters) this.holder;
                // Logs completion at level n, then passes the job parameters to c on the service's
                // a, cast to l3_2.
                jobLogger.n.a("AppMeasurementJobService processed last upload request.");
                ((l3_2) jobService.a).c(jobParameters);
                break;
            case 15:
                final m_2 methodCall = (m_2) this.primary;
                final o_2 methodResult = (o_2) this.secondary;
                final na.c_2 plugin = (na.c_2) this.holder;
                boolean resetOnError = false;
                try {
                    // The "options" map from the call arguments is stored on the storage object
                    // and d() runs before any operation, so each call works with its own options.
                    plugin.x.d = (Map) ((Map) methodCall.b).get("options");
                    plugin.x.d();
                    final na.a_2 storage = plugin.x;
                    // resetOnError is true only when the option is present and equals the string
                    // "true". It is read before the operation so the catch block below can use it.
                    resetOnError = storage.d.containsKey("resetOnError") && storage.d.get("resetOnError").equals("true");
                    final String method = methodCall.a;
                    int methodIndex = -1;
                    // Maps the method name to an index; any other name keeps -1 and gets
                    // notImplemented.
                    switch (method) {
                        case "delete":
                            methodIndex = 4;
                            break;
                        case "deleteAll":
                            methodIndex = 5;
                            break;
                        case "read":
                            methodIndex = 1;
                            break;
                        case "readAll":
                            methodIndex = 2;
                            break;
                        case "containsKey":
                            methodIndex = 3;
                            break;
                        case "write":
                            methodIndex = 0;
                            break;
                        default:
                            break;
                    }
                    switch (methodIndex) {
                        case 0:
                            // The key comes from na.c_2.a. A missing "value" argument replies with
                            // error code "null" and writes nothing.
                            String key = na.c_2.a(plugin, methodCall);
                            String argument = (String) ((Map) methodCall.b).get("value");
                            if (argument == null) {
                                methodResult.error("null", null, null);
                                return;
                            } else {
                                plugin.x.i(key, argument);
                                break;
                            }
                        case 1:
                            String readKey = na.c_2.a(plugin, methodCall);
                            na.a_2 readStorage = plugin.x;
                            // c() is called before every access to the preferences in f.
                            readStorage.c();
                            if (readStorage.f.contains(readKey)) {
                                na.a_2 valueStorage = plugin.x;
                                valueStorage.c();
                                String value = valueStorage.f.getString(readKey, null);
                                // A stored value passes through b before being returned, unless
                                // e() is true. A missing key falls through to success(null), so
                                // reading an absent key answers null.
                                if (!valueStorage.e()) {
                                    value = valueStorage.b(value);
                                }
                                methodResult.success(value);
                                return;
                            } else {
                                break;
                            }
                        case 2:
                            // Replies with whatever h() returns.
                            methodResult.success(plugin.x.h());
                            return;
                        case 3:
                            String lookupKey = na.c_2.a(plugin, methodCall);
                            na.a_2 keyStorage = plugin.x;
                            keyStorage.c();
                            methodResult.success(Boolean.valueOf(keyStorage.f.contains(lookupKey)));
                            return;
                        case 4:
                            String deleteKey = na.c_2.a(plugin, methodCall);
                            na.a_2 deleteStorage = plugin.x;
                            deleteStorage.c();
                            // Removes the key with apply, which returns before the write reaches
                            // disk. Removing an absent key still replies success(null).
                            SharedPreferences.Editor removeEditor = deleteStorage.f.edit();
                            removeEditor.remove(deleteKey);
                            removeEditor.apply();
                            break;
                        case 5:
                            na.a_2 clearStorage = plugin.x;
                            clearStorage.c();
                            SharedPreferences.Editor editor = clearStorage.f.edit();
                            editor.clear();
                            // After clearing, the two algorithm names from h are written back
                            // unless e() is true, so a cleared store still records them.
                            if (!clearStorage.e()) {
                                oa.g_2 algorithms = clearStorage.h;
                                editor.putString("FlutterSecureSAlgorithmKey", algorithms.c.name());
                                editor.putString("FlutterSecureSAlgorithmStorage", algorithms.d.name());
                            }
                            editor.apply();
                            break;
                        default:
                            methodResult.notImplemented();
                            return;
                    }
                    // Reached by write, delete, deleteAll, and a read of an absent key.
                    methodResult.success(null);
                    return;
                } catch (FileNotFoundException ex2) {
                    // A missing preferences file is logged and reported as an error, and the store
                    // is never reset in this case.
                    Log.i("Creating sharedPrefs", ex2.getLocalizedMessage());
                    reportError(ex2);
                } catch (Exception e2) {
                    // Any other failure, when resetOnError is set, clears the store, restores the
                    // algorithm names as deleteAll does, and replies "Data has been reset". If the
                    // reset itself fails, or the option is off, the stack trace is sent as an
                    // error instead.
                    if (resetOnError) {
                        try {
                            na.a_2 resetStorage = plugin.x;
                            resetStorage.c();
                            SharedPreferences.Editor resetEditor = resetStorage.f.edit();
                            resetEditor.clear();
                            if (!resetStorage.e()) {
                                oa.g_2 resetAlgorithms = resetStorage.h;
                                resetEditor.putString("FlutterSecureSAlgorithmKey", resetAlgorithms.c.name());
                                resetEditor.putString("FlutterSecureSAlgorithmStorage", resetAlgorithms.d.name());
                            }
                            resetEditor.apply();
                            methodResult.success("Data has been reset");
                            return;
                        } catch (Exception ex) {
                            reportError(ex);
                            return;
                        }
                    } else {
                        reportError(e2);
                        return;
                    }
                }
                break;
            default:
                // Runs k_2.a on the holder and the item in primary while holding the static lock
                // k_2.B. It then replies success(null) to the result in secondary outside the
                // lock.
                synchronized (k_2.B) {
                    k_2.a((k_2) this.holder, (ta.d_2) this.primary);
                }
                ((o_2) this.secondary).success(null);
        }
    }

    /**
     * Sends the exception's stack trace as an error to the pending method result.
     *
     * @param e exception
     */
    public final void reportError(final Exception e) {
        // Uses the method name of the call in primary as the error message and the printed trace
        // as the details. Because it casts primary and secondary as kind 15 lays them out, it only
        // fits that kind.
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        ((o_2) this.secondary).error("Exception encountered", ((m_2) this.primary).a, sw.toString());
    }

}
