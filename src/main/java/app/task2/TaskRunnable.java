/*
 * Runs one of many small routines chosen by taskId: ids 0 to 28 have their own case and any other
 * value falls to notifyListener, with the longer routines for ids 7, 23, 26, 27 and 28 kept in
 * private helpers. Each routine casts payload and target to the types it needs, so an id paired
 * with the wrong objects fails with ClassCastException only when run() is called. The instance
 * holds just its three final fields; the routines change state held by the objects they receive,
 * and case 11 and scheduleOrRun pass this instance on to other objects.
 */
package app.task2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.IAccountAccessor$Stub;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzjp;

import e8.l4_2;
import e8.m4_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several small tasks, selected by {@code taskId},
 * on the two objects it was created with.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Object the chosen routine mostly acts on or reads from; each case casts it to its own type,
     * and the constructor used decides which argument lands here.
     */
    public final Object payload;
    /**
     * Second object of the pair; several cases read it as the result, value or callback to apply
     * to payload.
     */
    public final Object target;
    /**
     * Selects the case in run(); 0 to 28 have their own code and any other value runs
     * notifyListener.
     */
    public final int taskId;

    /**
     * Stores the objects as given, so payload and target keep the caller's argument order.
     */
    public TaskRunnable(Object payload, Object target, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    // Same as above with the two objects in the opposite order; the last argument is not used.
    public TaskRunnable(Object target, Object payload, int taskId, int tag) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Always builds an id-25 runnable: uploader becomes target and runnable becomes payload, which
     * run() appends to the uploader's p list.
     */
    public TaskRunnable(e8.e4_2 uploader, Runnable runnable) {
        this.taskId = 25;
        this.target = uploader;
        this.payload = runnable;
    }

    /**
     * Backs id 28. Applies the y held in payload to target and, on success, attaches payload to
     * the task it returns; errors and a null result end the chain by reporting to payload instead
     * of throwing out of run().
     */
    private final void chainContinuation() {
        i8.h_2 continuationTask;
        try {
            // Any exception from y.i stops the chain here, so nothing is attached to a task that
            // was never produced.
            continuationTask = (i8.h_2) ((i8.k_2) payload).y.i((i8.h_2) target);
        } catch (i8.f_2 runtimeExecutionException) {
            // When the wrapper carries an Exception cause, that cause is what z.m receives; a
            // cause that is an Error or absent leaves the wrapper itself reported.
            if (runtimeExecutionException.getCause() instanceof Exception) {
                ((i8.k_2) payload).z.m((Exception) runtimeExecutionException.getCause());
            } else {
                ((i8.k_2) payload).z.m(runtimeExecutionException);
            }
            return;
        } catch (Exception exception) {
            ((i8.k_2) payload).z.m(exception);
            return;
        }

        i8.k_2 continuation = (i8.k_2) payload;

        // A null result becomes a NullPointerException with a fixed message passed to h, not to
        // z.m as the thrown errors are.
        if (continuationTask == null) {
            continuation.h(new NullPointerException("Continuation returned null"));
            return;
        }
        // One executor from i8.j_2.b is used for the b and a calls and for the i8.l_2 wrapper, so
        // every callback registered here shares it.
        j.x0_2 executor = i8.j_2.b;
        continuationTask.b(executor, continuation);
        continuationTask.a(executor, continuation);

        // The cast assumes every task returned by y.i is an i8.o_2; q is called only after the
        // wrapper has been added to b.
        i8.o_2 task = (i8.o_2) continuationTask;
        i8.l_2 listener = new i8.l_2(executor, (i8.b_2) continuation);

        task.b.d(listener);
        task.q();
    }

    /**
     * Backs id 27. If target's d flag is set, payload's z.o is called and y is never applied;
     * otherwise y.i's result goes to z.n, and a thrown exception goes to z.m with the same
     * unwrapping as chainContinuation.
     */
    private final void completeTask() {
        if (((i8.o_2) target).d) {
            ((i8.k_2) payload).z.o();
            return;
        }
        Object result;
        try {
            // Unlike chainContinuation, a null result here is passed on to z.n as it is.
            result = ((i8.k_2) payload).y.i((i8.h_2) target);
        } catch (i8.f_2 runtimeExecutionException) {
            if (runtimeExecutionException.getCause() instanceof Exception) {
                ((i8.k_2) payload).z.m((Exception) runtimeExecutionException.getCause());
            } else {
                ((i8.k_2) payload).z.m(runtimeExecutionException);
            }
            return;
        } catch (Exception exception) {
            ((i8.k_2) payload).z.m(exception);
            return;
        }
        ((i8.k_2) payload).z.n(result);
    }

    /**
     * Backs every id outside 0 to 28. The null check on z and the call to g both run while holding
     * payload's y monitor, so another thread that changes z under that lock cannot do so between
     * the two; a null z means nothing is called.
     */
    private final void notifyListener() {
        synchronized (((i8.l_2) payload).y) {
            Object listener = ((i8.l_2) payload).z;
            if (listener != null) {
                ((i8.c_2) listener).g((i8.h_2) target);
            }
        }
    }

    /**
     * Backs id 26. Builds the uploader's parts in a fixed order, calling q on most before storing
     * them, then compares counts r and s, marks m true, prunes old trigger_uris rows and records a
     * first-run time before E is called.
     */
    private final void initialize() {
        final e8.e4_2 uploader = (e8.e4_2) payload;
        uploader.e().o();
        uploader.k = new e8.f1_2(uploader);
        e8.o_2 store = new e8.o_2(uploader);
        store.q();
        uploader.c = store;
        e8.h_2 config = uploader.f0();
        e8.j1_2 configSource = uploader.a;
        wc.h_2.k(configSource);
        config.d = configSource;
        e8.k3_2 persistedState = new e8.k3_2(uploader);
        persistedState.q();
        uploader.i = persistedState;
        e8.d_2 storageComponent = new e8.d_2(uploader);
        storageComponent.q();
        uploader.f = storageComponent;
        e8.r2_2 uploadComponent = new e8.r2_2(uploader);
        uploadComponent.q();
        uploader.h = uploadComponent;
        e8.u3_2 utilComponent = new e8.u3_2(uploader);
        utilComponent.q();
        uploader.e = utilComponent;
        // k and d are the parts stored here without a q call first.
        uploader.d = new e8.a1_2(uploader);
        // r and s are int counts (components made, components set up), so != compares their values.
        if (uploader.r != uploader.s) {
            e8.u0_2 log = uploader.c();
            log.f.c(uploader.r, uploader.s, "Not all upload components initialized");
        }
        // m turns true once all parts above are assigned, even when the counts differ; a mismatch
        // is only logged, never thrown.
        uploader.m.set(true);
        uploader.c().n.a("UploadController is now fully initialized");
        uploader.e().o();
        // K is called on the store before each use, first before G and again before o, p and the
        // cleanup.
        e8.o_2 activeStore = uploader.c;
        e8.e4_2.K(activeStore);
        activeStore.G();
        e8.o_2 cleanupStore = uploader.c;
        e8.e4_2.K(cleanupStore);
        cleanupStore.o();
        cleanupStore.p();

        // Cleanup runs only when Z returns true on the store.
        if (cleanupStore.Z()) {
            final e8.e0_2 maxTriggerUriAge = e8.f0_2.v0;

            // A max age of 0 turns the pruning off. Example: with a max age of 1000 ms, a row
            // stamped 1500 ms before now gives abs of 1500, more than 1000, so it is deleted; a
            // row 800 ms old stays.
            if (((Long) maxTriggerUriAge.a(null)).longValue() != 0L) {
                SQLiteDatabase database = cleanupStore.k0();
                final e8.o1_2 app = cleanupStore.a;
                app.n.getClass();
                // Both bind arguments go in as text; the cast turns the max age back into an
                // integer so its comparison with abs(...) is numeric. Because of abs, rows stamped
                // more than the max age in the future are removed too.
                final int rowsDeleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                        new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxTriggerUriAge.a(null))});

                // Only a positive delete count is logged; zero rows leaves no log entry.
                if (rowsDeleted > 0) {
                    e8.u0_2 log = app.i;
                    e8.o1_2.l(log);
                    log.n.b(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                }
            }
        }

        // The first-run time is written once, while the stored value is still 0; later runs keep
        // the first value.
        if (uploader.i.h.a() == 0L) {
            e8.c1_2 firstRunTime = uploader.i.h;
            uploader.f().getClass();
            firstRunTime.b(System.currentTimeMillis());
        }

        // E runs last, after every field set above.
        uploader.E();
    }

    /**
     * Backs id 7. Under the client's lock, fails the request whose id is in payload only if it is
     * still in the pending map e; once a response has removed it, the timeout does nothing.
     */
    private final void handleTimeout() {
        final f7.k_2 client = (f7.k_2) target;
        final int requestId = ((f7.m_2) payload).a;

        synchronized (client) {
            f7.m_2 request = client.e.get(requestId);
            if (request != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                // The request is removed before a is called on it, so anything looking the id up
                // afterward finds no entry.
                client.e.remove(requestId);
                request.a(new m4.i_2("Timed out waiting for response", null));
                // c runs after each timed-out request while the lock is still held.
                client.c();
            }
        }
    }

    /**
     * Backs id 23. Clears the client's d first in both paths, then either schedules delayed work
     * or calls D right away.
     */
    private final void scheduleOrRun() {
        e8.i3_2 serviceClient = ((e8.h3_2) payload).c;
        serviceClient.d = null;

        // The delay is used only when flag p1 is on and the result code x equals 7777; any other
        // code, or the flag off, calls D at once.
        if (((e8.o1_2) serviceClient.a).g.E(null, e8.f0_2.p1) && ((g7.b_2) target).x == 7777) {
            // The one-thread executor is created on first use and kept in g for later calls.
            if (serviceClient.g == null) {
                serviceClient.g = Executors.newScheduledThreadPool(1);
            }

            ScheduledExecutorService scheduledExecutorService = serviceClient.g;

            // Z's value is the delay in milliseconds, and what gets scheduled is a j.z0_2 built
            // with 13 and this instance.
            scheduledExecutorService.schedule(new j.z0_2(13, this), e8.f0_2.Z.a(null), TimeUnit.MILLISECONDS);
        } else {
            serviceClient.D();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns or throws after its work, so no case falls through into the next.
        switch (taskId) {
            case 0: {
                // Lets the menu's callback e run r, then opens the popup held in target.
                MenuPresenter presenter = (MenuPresenter) payload;
                o.o_2 menu = presenter.menu;
                if (menu != null) {
                    o.m_2 callback = menu.e;
                    if (callback != null) {
                        callback.r(menu);
                    }
                }
                View view = presenter.menuView;
                // A null window token means the view is not attached to a window, so no popup is
                // shown and overflowPopup keeps its old value.
                if (view != null && view.getWindowToken() != null) {
                    OverflowPopup popup = (OverflowPopup) target;
                    boolean shown;
                    // shown is true when the popup is already showing or has just been shown. A
                    // popup without an anchor cannot be shown, and is not stored.
                    if (popup.isShowing()) {
                        shown = true;
                    } else if (popup.anchor == null) {
                        shown = false;
                    } else {
                        // show is called with zero offsets; overflowPopup is updated only for a
                        // popup known to be showing.
                        popup.show(0, 0, false, false);
                        shown = true;
                    }
                    if (shown) {
                        presenter.overflowPopup = popup;
                    }
                }
                // The posted step is cleared in every path, so the pending show is marked as done even
                // when nothing was displayed.
                presenter.postedOpenPopup = null;
                return;
            }
            case 1:
                ((z.i_2) target).w = payload;
                return;
            case 2:
                ((Application) target).unregisterActivityLifecycleCallbacks((z.i_2) payload);
                return;
            case 3:
                try {
                    // The newer stop method takes a reason string as a third argument; when it is
                    // absent the two-argument legacy method is used.
                    Method method = z.j_2.stopMethod;
                    if (method != null) {
                        method.invoke(target, payload, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        // If both methods are null, the NullPointerException reaches the
                        // RuntimeException handler and, being a subclass, is dropped.
                        z.j_2.stopMethodLegacy.invoke(target, payload, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and any other message are swallowed with no log.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    // Method.invoke wraps what the stop method throws, so "Unable to stop" arrives as
                    // the cause here and is thrown again as above.
                    Throwable cause = th.getCause();
                    if (cause != null && cause.getClass() == RuntimeException.class && cause.getMessage() != null && cause.getMessage().startsWith("Unable to stop")) {
                        throw (RuntimeException) cause;
                    }
                    // Every other failure, including one whose cause does not match, is logged and
                    // dropped.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 4: {
                androidx.fragment.app.v1_2 controller = (androidx.fragment.app.v1_2) target;
                // i runs only when the b collection has entries; an empty b makes this a no-op.
                if (!controller.b.isEmpty()) {
                    controller.i();
                    return;
                }
                return;
            }
            case 5: {
                // Delivers data from a finished task to its loader, or drops it when the loader is
                // no longer holding this task as h.
                g1.a_2 task = (g1.a_2) payload;
                Object data = target;

                // When y is set, data is never delivered: the only effect is clearing i and
                // calling b if this task is still the loader's i.
                if (task.y.get()) {
                    g1.b_2 loader = task.A;
                    if (loader.i == task) {
                        SystemClock.uptimeMillis();
                        loader.i = null;
                        loader.b();
                    }
                } else {
                    g1.b_2 loader = task.A;
                    // A task that is neither h nor i on the loader is ignored; one that is h
                    // delivers only while d is false.
                    if (loader.h != task) {
                        if (loader.i == task) {
                            SystemClock.uptimeMillis();
                            loader.i = null;
                            loader.b();
                        }
                    } else if (!loader.d) {
                        SystemClock.uptimeMillis();
                        loader.h = null;
                        g1.c_2 listener = loader.b;
                        if (listener != null) {
                            f1.b_2 loaderInfo = (f1.b_2) listener;
                            // On the main thread data goes to j; from any other thread it goes to
                            // h.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                loaderInfo.j(data);
                            } else {
                                loaderInfo.h(data);
                            }
                        }
                    }
                }
                // x becomes 3 in every branch, whether data was delivered or not.
                task.x = 3;
                return;
            }
            case 6: {
                // Handles a service connection result under the client's lock, so a and c change
                // together.
                final f7.k_2 client = (f7.k_2) target;
                IBinder binder = (IBinder) payload;
                synchronized (client) {
                    if (binder != null) {
                        try {
                            // Building the wrapper can throw RemoteException; the client is then
                            // failed with that message and a stays unchanged.
                            client.c = new v4.c_2(binder);
                        } catch (RemoteException e) {
                            client.a(0, e.getMessage());
                            return;
                        }
                        // a becomes 2 only after c is set, then f7.i_2 is queued on f.c's executor
                        // rather than run on this thread.
                        client.a = 2;
                        client.f.c.execute(new f7.i_2(client, 0));
                        return;
                    }
                    // A null binder fails the client with code 0, the same code used on the
                    // RemoteException path.
                    client.a(0, "Null service connection");
                    return;
                }
            }
            case 7:
                handleTimeout();
                return;
            case 8: {
                // The client found under connection.b in F must still exist, or this case does
                // nothing.
                final i7.w_2 connection = (i7.w_2) payload;
                final i7.u_2 apiClient = connection.f.F.get(connection.b);
                if (apiClient != null) {
                    g7.b_2 result = (g7.b_2) target;
                    if (result.i()) {
                        // e is set before the checks, so a sign-in result handled later in case 9
                        // sees it and calls a.d itself.
                        connection.e = true;
                        if (connection.a.g()) {
                            // d is called here only when case 9 has already stored an accessor in
                            // c; otherwise case 9 makes the call once it arrives.
                            if (connection.e) {
                                j7.j_2 accountAccessor = connection.c;
                                if (accountAccessor != null) {
                                    connection.a.d(accountAccessor, connection.d);
                                    return;
                                }
                                return;
                            }
                            return;
                        }

                        try {
                            h7.c_2 serviceClient = connection.a;
                            // This path passes a null accessor with a()'s result; a
                            // SecurityException turns into a g7.b_2 with code 10 handed to n.
                            serviceClient.d(null, serviceClient.a());
                            return;
                        } catch (SecurityException e) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            connection.a.b("Failed to get service from broker.");
                            apiClient.n(new g7.b_2(10), null);
                            return;
                        }
                    }
                    // Any result whose i() is false goes straight to n unchanged.
                    apiClient.n(result, null);
                    return;
                }
                return;
            }
            case 9: {
                // Both the outer result and the account result must pass i() before an accessor is
                // built from the returned binder.
                final zact signInHandler = (zact) payload;
                final g8.g_2 signInResponse = (g8.g_2) target;
                b7.a_2 clientBuilder = zact.s;

                g7.b_2 response = signInResponse.x;

                if (response.i()) {
                    j7.d0_2 accountResponse = signInResponse.y;
                    wc.h_2.k(accountResponse);
                    response = accountResponse.y;

                    if (response.i()) {
                        i7.w_2 connection = signInHandler.r;
                        IBinder accessorBinder = accountResponse.x;
                        j7.j_2 accountAccessor;
                        if (accessorBinder == null) {
                            accountAccessor = null;
                        } else {
                            accountAccessor = IAccountAccessor$Stub.asInterface(accessorBinder);
                        }
                        connection.getClass();
                        Set scopes;
                        // Accessor and scopes are stored together; a.d is called now only if case
                        // 8 already set e, otherwise case 8 makes the call when its result
                        // arrives.
                        if (accountAccessor != null && (scopes = signInHandler.o) != null) {
                            connection.c = accountAccessor;
                            connection.d = scopes;
                            if (connection.e) {
                                connection.a.d(accountAccessor, scopes);
                            }
                        } else {
                            // A missing accessor or missing scopes fails the connection with code
                            // 4 after logging a stack trace.
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connection.b(new g7.b_2(4));
                        }
                    } else {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(response)), new Exception());
                        signInHandler.r.b(response);
                    }
                } else {
                    signInHandler.r.b(response);
                }
                // q.e runs in every path, after success or any failure.
                signInHandler.q.e();
                return;
            }
            case 10: {
                // Nothing happens unless payload's x flag is set.
                if (((i7.k0_2) payload).x) {
                    g7.b_2 result = ((i7.j0_2) target).b;
                    // A non-zero code with a pending intent starts GoogleApiActivity for a result
                    // with request code 1, passing the intent and the client id a as extras.
                    if (result.x != 0 && result.y != null) {
                        i7.k0_2 resolver = (i7.k0_2) payload;
                        i7.h_2 fragment = resolver.w;
                        Activity activity = resolver.a();
                        PendingIntent pendingIntent = result.y;
                        wc.h_2.k(pendingIntent);
                        int clientId = ((i7.j0_2) target).a;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", pendingIntent);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        fragment.startActivityForResult(intent, 1);
                    } else {
                        i7.k0_2 resolver = (i7.k0_2) payload;
                        Activity activity = resolver.a();
                        int errorCode = result.x;
                        // When a returns non-null for the code, g handles it; otherwise code 18
                        // gets its own progress dialog, and any other code goes to d with the
                        // client id.
                        if (resolver.A.a(errorCode, activity, null) != null) {
                            resolver.A.g(activity, resolver.w, errorCode, resolver);
                        } else if (result.x == 18) {
                            g7.e_2 availability = resolver.A;
                            availability.getClass();
                            // The dialog body is a large indeterminate progress bar with the
                            // message text for code 18.
                            ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);

                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(View.VISIBLE);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setView(progressBar);
                            builder.setMessage(j7.v_2.b(activity, 18));
                            builder.setPositiveButton("", null);

                            AlertDialog alertDialog = builder.create();
                            g7.e_2.e(activity, alertDialog, "GooglePlayServicesUpdatingDialog", resolver);

                            Context applicationContext = activity.getApplicationContext();
                            v4.c_2 dismissCallback = new v4.c_2(this, alertDialog);
                            resolver.A.getClass();
                            // The receiver listens for package-added broadcasts with the package
                            // data scheme and is given dismissCallback.
                            IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                            intentFilter.addDataScheme("package");
                            i7.y_2 broadcastReceiver = new i7.y_2(0, dismissCallback);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // From API 33 a runtime receiver has to state its export flag, and
                                // it is exported here. Older releases do not take that argument.
                                applicationContext.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                            } else {
                                applicationContext.registerReceiver(broadcastReceiver, intentFilter);
                            }
                            // The receiver's b field gets the application context it was
                            // registered on.
                            broadcastReceiver.b = applicationContext;
                            // When g7.j_2.c returns false for the context, f on the callback and b
                            // on the receiver run straight away.
                            if (!g7.j_2.c(applicationContext)) {
                                dismissCallback.f();
                                broadcastReceiver.b();
                            }
                        } else {
                            resolver.d(result, ((i7.j0_2) target).a);
                        }
                    }
                }
                return;
            }
            case 11: {
                // b runs on the component first, then s6.b_2.f decides whether this same instance
                // is handed to e().y instead of running the delayed task here.
                final e8.w1_2 component = (e8.w1_2) target;

                component.b();

                if (s6.b_2.f()) {
                    component.e().y(this);
                    return;
                } else {
                    final e8.p_2 delayedTask = (e8.p_2) payload;
                    // c is read and zeroed before b runs, so a c already 0 means b is not called,
                    // and running this instance twice calls b at most once per non-zero c.
                    boolean wasScheduled = delayedTask.c != 0L;
                    delayedTask.c = 0L;
                    if (wasScheduled) {
                        delayedTask.b();
                        return;
                    }
                    return;
                }
            }
            case 12:
                // Forwards target and payload unchanged to a static helper on the service.
                AppMeasurementDynamiteService.$r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc((AppMeasurementDynamiteService) target,
                        (com.google.android.gms.internal.measurement.n0_2) payload);
                return;
            case 13: {
                // Finishes wiring the measurement components, then applies consent defaults and app id checks.
                final e8.o1_2 measurement = (e8.o1_2) payload;
                final e8.c2_2 initParams = (e8.c2_2) target;
                e8.n1_2 scheduler = measurement.j;
                e8.o1_2.l(scheduler);
                // o is called on the scheduler j before any component is built.
                scheduler.o();
                e8.h_2 config = measurement.g;
                config.a.getClass();

                final e8.r_2 deviceComponent = new e8.r_2(measurement);
                deviceComponent.r();
                measurement.v = deviceComponent;

                com.google.android.gms.internal.measurement.s0_2 initConfig = initParams.g;
                final long configId;
                // Without a launch config, 0 is the config id given to the metadata.
                if (initConfig == null) {
                    configId = 0L;
                } else {
                    configId = initConfig.w;
                }
                final e8.m0_2 appMetadata = new e8.m0_2(measurement, initParams.f, configId);
                appMetadata.q();
                measurement.w = appMetadata;

                final e8.o0_2 localStore = new e8.o0_2(measurement);
                localStore.q();
                measurement.t = localStore;

                e8.i3_2 serviceClient = new e8.i3_2(measurement);
                serviceClient.q();
                measurement.u = serviceClient;

                final l4_2 utils = measurement.l;
                // Each of the next four parts follows one pattern: throw if b is already set, run
                // its setup, add one to F, then set b. Running this case twice on one measurement
                // object therefore throws.
                if (utils.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.V();
                ((e8.o1_2) utils.a).F.incrementAndGet();
                utils.b = true;

                final e8.e1_2 prefs = measurement.h;
                if (prefs.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.t();
                ((e8.o1_2) prefs.a).F.incrementAndGet();
                prefs.b = true;

                final e8.m0_2 registeredMetadata = measurement.w;
                if (registeredMetadata.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredMetadata.s();
                ((e8.o1_2) registeredMetadata.a).F.incrementAndGet();
                registeredMetadata.b = true;

                final e8.s2_2 uploadScheduler = new e8.s2_2(measurement);
                uploadScheduler.q();
                measurement.x = uploadScheduler;
                if (uploadScheduler.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                uploadScheduler.s();
                ((e8.o1_2) uploadScheduler.a).F.incrementAndGet();
                uploadScheduler.b = true;

                final e8.u0_2 logger = measurement.i;
                e8.o1_2.l(logger);
                // y is called on the config after all four setups and before any logging.
                config.y();

                // The version number is logged as a Long at info level on every start.
                final Long version = 119002L;
                final e8.s0_2 infoLogger = logger.l;
                infoLogger.b(version, "App measurement initialized, version");

                e8.o1_2.l(logger);
                infoLogger.a("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                final String appId = appMetadata.v();

                // The debug-mode hint is logged only when measurement.b is empty.
                if (TextUtils.isEmpty(measurement.b)) {
                    boolean fasterDebugMode = utils.f0(appId, config.c);
                    e8.o1_2.l(logger);

                    if (fasterDebugMode) {
                        infoLogger.a("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        infoLogger.a("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                .concat(String.valueOf(appId)));
                    }
                }

                e8.o1_2.l(logger);
                logger.m.a("Debug-level message logging enabled");

                int expectedComponents = measurement.D;
                AtomicInteger initializedComponents = measurement.F;
                // D is the expected count and F the number of setups done; with D of 5 and F of 4,
                // both numbers are logged and start-up carries on.
                if (expectedComponents != initializedComponents.get()) {
                    e8.o1_2.l(logger);
                    logger.f.c(expectedComponents, initializedComponents.get(), "Not all components initialized");
                }

                // y is set true even after a count mismatch.
                measurement.y = true;

                e8.n1_2 workerScheduler = measurement.j;
                e8.o1_2.l(workerScheduler);
                workerScheduler.o();

                final e8.e0_2 batchesFlag = e8.f0_2.S0;
                final e8.h_2 flags = measurement.g;
                boolean uploadViaService;
                // Upload via service needs flag S0 on and x.t() equal to 2; with S0 off it is
                // false and t is never called.
                if (flags.E(null, batchesFlag)) {
                    e8.o1_2.i(measurement.x);
                    uploadViaService = measurement.x.t() == 2;
                } else {
                    uploadViaService = false;
                }
                h9_2.b();
                boolean triggersEnabled = flags.E(null, e8.f0_2.X0);
                final l4_2 appUtils = measurement.l;

                boolean registerReceiver = false;
                // Triggers need flag X0 and i0() true on appUtils.
                if (triggersEnabled) {
                    e8.o1_2.j(appUtils);
                    if (appUtils.i0()) {
                        registerReceiver = true;
                    }
                }

                // One receiver serves both triggers and batches; the batches action is added only
                // when S0 is on.
                if (registerReceiver || uploadViaService) {
                    e8.o1_2.j(appUtils);
                    appUtils.o();
                    final IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");

                    final e8.o1_2 appController = (e8.o1_2) appUtils.a;
                    if (appController.g.E(null, batchesFlag)) {
                        intentFilter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    }

                    final j.m0_2 appReceiver = new j.m0_2(appController);
                    b0.g_2.d(appController.a, appReceiver, intentFilter);

                    final e8.u0_2 controllerLogger = appController.i;
                    e8.o1_2.l(controllerLogger);
                    controllerLogger.m.a("Registered app receiver");

                    if (uploadViaService) {
                        e8.o1_2.i(measurement.x);
                        // x.u receives C's value only on the upload-via-service path.
                        measurement.x.u(e8.f0_2.C.a(null));
                    }
                }

                final e8.e1_2 consentPrefs = measurement.h;
                e8.o1_2.j(consentPrefs);

                // Consent starts from the stored settings and may be replaced below before G
                // applies it.
                e8.a2_2 defaultConsentSettings = consentPrefs.x();
                final e8.x1_2 allowAdStorage = flags.B("google_analytics_default_allow_ad_storage", false);
                final e8.x1_2 allowAnalyticsStorage = flags.B("google_analytics_default_allow_analytics_storage", false);
                final e8.x1_2 uninitialized = e8.x1_2.UNINITIALIZED;
                final e8.z1_2 analyticsStorage = e8.z1_2.ANALYTICS_STORAGE;
                final com.google.android.gms.internal.measurement.s0_2 launchConfig = initParams.g;
                final e8.m2_2 consentManager = measurement.p;

                e8.a2_2 effectiveConsent = null;
                // Manifest defaults at source -10 apply only when at least one is set and C(-10)
                // accepts them; otherwise a stored source of 0, 10, 30 or 40 is reset to an empty
                // -10 setting when w gives an id, and failing that, launch-config consent at
                // source 30 may apply.
                if (allowAdStorage == uninitialized && allowAnalyticsStorage == uninitialized || !consentPrefs.C(-10)) {
                    boolean consentReset = false;
                    if (!TextUtils.isEmpty(measurement.p().w())) {
                        final int source = defaultConsentSettings.b;
                        // Example: a stored source of 30 with a non-empty w is reset through H
                        // with a fresh -10 setting and false, and effectiveConsent stays null.
                        if (source == 0 || source == 30 || source == 10 || source == 40) {
                            e8.o1_2.k(consentManager);
                            consentManager.H(new e8.a2_2(-10), false);
                            consentReset = true;
                        }
                    }
                    if (!consentReset) {
                        Bundle bundle;
                        // Launch-config consent needs q1 off, no id from w, a bundle in C, C(30)
                        // true, and n() true on the parsed settings.
                        if (!flags.E(null, e8.f0_2.q1) && TextUtils.isEmpty(measurement.p().w()) && launchConfig != null
                                && (bundle = launchConfig.C) != null && consentPrefs.C(30)) {
                            final e8.a2_2 consentFromGtm = e8.a2_2.e(30, bundle);
                            if (consentFromGtm.n()) {
                                effectiveConsent = consentFromGtm;
                            }
                        }
                    }
                } else {
                    final EnumMap<e8.z1_2, e8.x1_2> consentSettingsForManifest = new EnumMap<>(e8.z1_2.class);
                    consentSettingsForManifest.put(e8.z1_2.AD_STORAGE, allowAdStorage);
                    consentSettingsForManifest.put(analyticsStorage, allowAnalyticsStorage);
                    effectiveConsent = new e8.a2_2(consentSettingsForManifest, -10);
                }

                // A newly chosen setting is saved through H with true and also replaces what G
                // receives.
                if (effectiveConsent != null) {
                    e8.o1_2.k(consentManager);
                    consentManager.H(effectiveConsent, true);
                    defaultConsentSettings = effectiveConsent;
                }

                e8.o1_2.k(consentManager);
                consentManager.G(defaultConsentSettings);

                final int dmaSource = consentPrefs.w().a;
                final e8.x1_2 allowAdPersonalization = flags.B("google_analytics_default_allow_ad_personalization_signals", true);
                final e8.u0_2 consentLogger = measurement.i;
                // The ad personalization default is only logged here; nothing below reads it.
                if (allowAdPersonalization != uninitialized) {
                    e8.o1_2.l(consentLogger);
                    consentLogger.n.b(allowAdPersonalization, "Default ad personalization consent from Manifest");
                }
                final e8.x1_2 allowAdUserData = flags.B("google_analytics_default_allow_ad_user_data", true);
                e8.q_2 dmaConsentSettings;
                // A manifest ad-user-data value wins when a2_2.m allows source -10 over the stored
                // DMA source.
                if (allowAdUserData != uninitialized && e8.a2_2.m(-10, dmaSource)) {
                    e8.o1_2.k(consentManager);
                    final EnumMap<e8.z1_2, e8.x1_2> dmaSettingsForManifest = new EnumMap<>(e8.z1_2.class);
                    dmaSettingsForManifest.put(e8.z1_2.AD_USER_DATA, allowAdUserData);
                    dmaConsentSettings = new e8.q_2(dmaSettingsForManifest, -10, null, null);
                    consentManager.F(dmaConsentSettings, true);
                } else if (TextUtils.isEmpty(measurement.p().w()) || dmaSource != 0 && dmaSource != 30) {
                    if (TextUtils.isEmpty(measurement.p().w()) && launchConfig != null) {
                        final Bundle gtmSettings = launchConfig.C;
                        if (gtmSettings != null && e8.a2_2.m(30, dmaSource)) {
                            final e8.q_2 gtmDmaConsent = e8.q_2.a(30, gtmSettings);
                            if (gtmDmaConsent.e()) {
                                e8.o1_2.k(consentManager);
                                consentManager.F(gtmDmaConsent, true);
                            }
                        }
                    }
                    if (TextUtils.isEmpty(measurement.p().w()) && launchConfig != null) {
                        final Bundle gtmSettings = launchConfig.C;
                        // allow_personalized_ads is set from launch config only when n.h() has no
                        // value yet.
                        if (gtmSettings != null && consentPrefs.n.h() == null) {
                            final Boolean allowPersonalizedAds = e8.q_2.d(gtmSettings);
                            if (allowPersonalizedAds != null) {
                                e8.o1_2.k(consentManager);
                                final String allowPersonalizedAdsValue = allowPersonalizedAds.toString();
                                consentManager.I(launchConfig.A, "allow_personalized_ads", allowPersonalizedAdsValue, false);
                            }
                        }
                    }
                } else {
                    e8.o1_2.k(consentManager);
                    dmaConsentSettings = new e8.q_2((Boolean) null, -10, (Boolean) null, (String) null);
                    consentManager.F(dmaConsentSettings, true);
                }

                final Boolean tcfDataEnabled = flags.C("google_analytics_tcf_data_enabled");
                final Object consentOwner = consentManager.a;
                // A missing flag counts as enabled; only an explicit false skips TCF setup.
                if (tcfDataEnabled == null || tcfDataEnabled) {
                    e8.o1_2.l(consentLogger);
                    consentLogger.m.a("TCF client enabled.");
                    e8.o1_2.k(consentManager);
                    consentManager.o();
                    final e8.o1_2 owner = (e8.o1_2) consentOwner;
                    final e8.u0_2 ownerLogger = owner.i;
                    e8.o1_2.l(ownerLogger);
                    ownerLogger.m.a("Register tcfPrefChangeListener.");
                    // The listener pair is built once, while u is null, but registration on the
                    // preferences happens on every run of this case.
                    if (consentManager.u == null) {
                        consentManager.v = new e8.i2_2(consentManager, owner, 2);
                        consentManager.u = new y4_2(1, consentManager);
                    }
                    final e8.e1_2 ownerPrefs = owner.h;
                    e8.o1_2.j(ownerPrefs);
                    ownerPrefs.s().registerOnSharedPreferenceChangeListener(consentManager.u);
                    e8.o1_2.k(consentManager);
                    consentManager.x();
                }

                final e8.c1_2 firstOpenTime = consentPrefs.g;
                final long persistedFirstOpen = firstOpenTime.a();
                final long startTime = measurement.G;
                // First open time comes from start time G and is written only when nothing is
                // stored.
                if (persistedFirstOpen == 0L) {
                    e8.o1_2.l(consentLogger);
                    consentLogger.n.b(startTime, "Persisting first open");
                    firstOpenTime.b(startTime);
                }

                e8.o1_2.k(consentManager);
                final e8.b2_2 consentState = consentManager.r;
                // x is cleared only when both c and d return true on the consent state.
                if (consentState.c() && consentState.d()) {
                    final e8.e1_2 statePrefs = consentState.a.h;
                    e8.o1_2.j(statePrefs);
                    statePrefs.x.i(null);
                }

                if (!measurement.h()) {
                    // Warnings are logged only when g() is true; on that path the final "Uploading
                    // is not possible" line is logged even when both permissions are present.
                    if (measurement.g()) {
                        e8.o1_2.j(appUtils);
                        if (!appUtils.e0("android.permission.INTERNET")) {
                            e8.o1_2.l(consentLogger);
                            consentLogger.f.a("App is missing INTERNET permission");
                        }
                        if (!appUtils.e0("android.permission.ACCESS_NETWORK_STATE")) {
                            e8.o1_2.l(consentLogger);
                            consentLogger.f.a("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        final Context context = measurement.a;
                        // Receiver and service checks are skipped when d() is true on the s7
                        // result or flags.r() is true.
                        if (!s7.b_2.a(context).d() && !flags.r()) {
                            if (!l4_2.m0(context)) {
                                e8.o1_2.l(consentLogger);
                                consentLogger.f.a("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!l4_2.o0(context)) {
                                e8.o1_2.l(consentLogger);
                                consentLogger.f.a("AppMeasurementService not registered/enabled");
                            }
                        }
                        e8.o1_2.l(consentLogger);
                        consentLogger.f.a("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    final boolean noGmpAppId = TextUtils.isEmpty(measurement.p().w());
                    final u1.b0_2 appInstanceId = consentPrefs.h;
                    // App id checks run when w gives an id, or when q1 is off and u gives one.
                    if (!noGmpAppId || !flags.E(null, e8.f0_2.q1) && !TextUtils.isEmpty(measurement.p().u())) {
                        final e8.e0_2 gmpOnlyFlag = e8.f0_2.q1;
                        final boolean gmpOnly = flags.E(null, gmpOnlyFlag);
                        e8.o1_2.j(appUtils);
                        final String gmpAppId = measurement.p().w();
                        boolean appIdChanged;
                        // Example for this path: stored "a" and new "b" counts as a change; if
                        // either id is empty, no change is reported.
                        if (gmpOnly) {
                            consentPrefs.o();
                            final String storedAppId = consentPrefs.u().getString("gmp_app_id", null);
                            appUtils.getClass();
                            final boolean noNewAppId = TextUtils.isEmpty(gmpAppId);
                            final boolean noStoredAppId = TextUtils.isEmpty(storedAppId);
                            if (!noNewAppId && !noStoredAppId) {
                                wc.h_2.k(gmpAppId);
                                appIdChanged = !gmpAppId.equals(storedAppId);
                            } else {
                                appIdChanged = false;
                            }
                        } else {
                            consentPrefs.o();
                            final String storedAppId = consentPrefs.u().getString("gmp_app_id", null);
                            final String currentAdmobId = measurement.p().u();
                            consentPrefs.o();
                            appIdChanged = appUtils.p0(gmpAppId, storedAppId, currentAdmobId, consentPrefs.u().getString("admob_app_id", null));
                        }
                        // On a change every stored preference is cleared, but the
                        // measurement-enabled value read first is written back, first open is
                        // reset to start time and the instance id is cleared.
                        if (appIdChanged) {
                            e8.o1_2.l(consentLogger);
                            consentLogger.l.a("Rechecking which service to use due to a GMP App Id change");
                            consentPrefs.o();
                            final Boolean measurementEnabled = consentPrefs.y();
                            final SharedPreferences.Editor clearEditor = consentPrefs.u().edit();
                            clearEditor.clear();
                            clearEditor.apply();
                            if (measurementEnabled != null) {
                                consentPrefs.z(measurementEnabled);
                            }
                            measurement.q().u();
                            measurement.u.t();
                            measurement.u.s();
                            firstOpenTime.b(startTime);
                            appInstanceId.i(null);
                        }
                        final String newGmpAppId = measurement.p().w();
                        consentPrefs.o();
                        final SharedPreferences.Editor appIdEditor = consentPrefs.u().edit();
                        appIdEditor.putString("gmp_app_id", newGmpAppId);
                        appIdEditor.apply();
                        // With q1 on, the admob id is stored as null.
                        final String newAdmobAppId = !flags.E(null, gmpOnlyFlag) ? measurement.p().u() : null;
                        consentPrefs.o();
                        final SharedPreferences.Editor admobEditor = consentPrefs.u().edit();
                        admobEditor.putString("admob_app_id", newAdmobAppId);
                        admobEditor.apply();
                    }
                    // Without analytics storage consent the instance id is cleared, so
                    // consentManager.g receives null below.
                    if (!consentPrefs.x().l(analyticsStorage)) {
                        appInstanceId.i(null);
                    }
                    e8.o1_2.k(consentManager);
                    final String cachedInstanceId = appInstanceId.h();
                    consentManager.g.set(cachedInstanceId);
                    e8.o1_2.j(appUtils);
                    try {
                        ((e8.o1_2) appUtils.a).a.getClassLoader()
                                .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e) {
                        final u1.b0_2 featureRollouts = consentPrefs.w;
                        if (!TextUtils.isEmpty(featureRollouts.h())) {
                            e8.o1_2.l(consentLogger);
                            consentLogger.i.a("Remote config removed with active feature rollouts");
                            featureRollouts.i(null);
                        }
                    }
                    if (!TextUtils.isEmpty(measurement.p().w())
                            || !flags.E(null, e8.f0_2.q1) && !TextUtils.isEmpty(measurement.p().u())) {
                        final boolean collectionEnabled = measurement.g();
                        final SharedPreferences storedPrefs = consentPrefs.c;
                        // The deferred flag is written only when none is stored yet and p() is
                        // false, as the opposite of collection enabled.
                        if ((storedPrefs == null || !storedPrefs.contains("deferred_analytics_collection")) && !flags.p()) {
                            consentPrefs.A(!collectionEnabled);
                        }
                        if (collectionEnabled) {
                            e8.o1_2.k(consentManager);
                            consentManager.t();
                        }
                        final e8.p3_2 sessionManager = measurement.k;
                        e8.o1_2.k(sessionManager);
                        // e.V runs on the session manager, then t() gets u with a new empty
                        // reference and x with z.f0.
                        sessionManager.e.V();
                        measurement.t().u(new AtomicReference<>());
                        measurement.t().x(consentPrefs.z.f0());
                    }
                }

                h9_2.b();
                if (flags.E(null, e8.f0_2.X0)) {
                    e8.o1_2.j(appUtils);
                    if (appUtils.i0()) {
                        // Example: with x0 of 10 s, jitter 1200 ms and 3000 ms since boot, delay
                        // is 10000 + 1200 - 3000 = 8200 ms and is logged; at 20000 ms since boot
                        // the sum is negative and the 500 ms floor applies without a log.
                        final long bootDelaySeconds = e8.f0_2.x0.a(null);
                        final int jitter = new Random().nextInt(5000);
                        measurement.n.getClass();
                        final long delay = Math.max(500L, bootDelaySeconds * 1000L + jitter - SystemClock.elapsedRealtime());
                        if (delay > 500L) {
                            e8.o1_2.l(consentLogger);
                            consentLogger.n.b(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                        }
                        e8.o1_2.k(consentManager);
                        consentManager.o();
                        // l is created once and reused; c schedules it with the computed delay.
                        if (consentManager.l == null) {
                            final e8.o1_2 owner = (e8.o1_2) consentOwner;
                            consentManager.l = new e8.i2_2(consentManager, owner, 0);
                        }
                        consentManager.l.c(delay);
                    }
                }
                // p is set true as the last step of each run that gets this far.
                consentPrefs.p.a(true);
                return;
            }
            case 14: {
                final zzjp measurementService = (zzjp) payload;
                measurementService.l.j();
                final e8.f_2 userProperty = (e8.f_2) target;
                // A null value from y.i selects N and a non-null one selects S; either way,
                // nothing happens when x returns no app info for the id w.
                Object value = userProperty.y.i();

                e8.e4_2 uploader = measurementService.l;
                uploader.getClass();

                if (value == null) {
                    String appId = userProperty.w;
                    wc.h_2.k(appId);
                    m4_2 appInfo = uploader.x(appId);
                    if (appInfo != null) {
                        uploader.N(userProperty, appInfo);
                        return;
                    }
                    return;
                }

                String appId = userProperty.w;
                wc.h_2.k(appId);

                m4_2 appInfo = uploader.x(appId);

                if (appInfo != null) {
                    uploader.S(userProperty, appInfo);
                    return;
                }
                return;
            }
            case 15: {
                final e8.m2_2 consentManager = (e8.m2_2) target;
                final e8.o1_2 app = (e8.o1_2) consentManager.a;
                final e8.m0_2 metadata = app.p();
                String newValue = (String) payload;

                final String currentValue = metadata.r;
                // A change counts only when an old value existed and differs. Example: null to "a"
                // stores "a" without calling x; "a" to "b" calls x; "a" to "a" does not.
                boolean changed = currentValue != null && !currentValue.equals(newValue);

                metadata.r = newValue;
                if (changed) {
                    app.p().x();
                }
                return;
            }
            case 16: {
                final e8.m2_2 consentManager = (e8.m2_2) target;
                consentManager.o();

                // Below API 30 the list is ignored, though o has already run.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final List list = (List) payload;

                    final e8.e1_2 prefs = ((e8.o1_2) consentManager.a).h;
                    e8.o1_2.j(prefs);

                    final SparseArray sparseArray = prefs.v();

                    // Items are skipped when the stored value for their key y is at least their x.
                    // Example: stored 5 for key 3 skips an item with y 3 and x 4, and adds one
                    // with x 6.
                    for (e8.t3_2 item : (List<e8.t3_2>) list) {
                        int eventSequenceNumber = item.y;
                        if (sparseArray.contains(eventSequenceNumber)
                                && (Long) sparseArray.get(eventSequenceNumber) >= item.x) {
                            continue;
                        }

                        consentManager.N().add(item);
                    }

                    // C runs once after the loop, even when no item was added.
                    consentManager.C();
                    return;
                }

                return;
            }
            case 17: {
                final androidx.fragment.app.l_2 consentManager = (e8.m2_2) payload;
                final e8.p3_2 sessionManager = ((e8.o1_2) consentManager.a).k;
                e8.o1_2.k(sessionManager);
                final e8.o1_2 app = (e8.o1_2) sessionManager.a;

                final e8.e1_2 prefs = app.h;
                e8.o1_2.j(prefs);

                Long sessionId;
                // A session id is returned only with analytics storage consent, B(now) false and a
                // non-zero stored r; every other case sends null.
                if (!prefs.x().l(e8.z1_2.ANALYTICS_STORAGE)) {
                    final e8.u0_2 logger = app.i;
                    e8.o1_2.l(logger);
                    logger.k.a("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    final e8.e1_2 sessionPrefs = app.h;
                    e8.o1_2.j(sessionPrefs);
                    app.n.getClass();

                    if (!sessionPrefs.B(System.currentTimeMillis()) && sessionPrefs.r.a() != 0L) {
                        sessionId = sessionPrefs.r.a();
                    } else {
                        sessionId = null;
                    }
                }

                final Object resultReceiver = target;
                if (sessionId != null) {
                    final e8.o1_2 owner = (e8.o1_2) consentManager.a;
                    final com.google.android.gms.internal.measurement.k0_2 callback =
                            (com.google.android.gms.internal.measurement.k0_2) resultReceiver;
                    final l4_2 utils = owner.l;
                    e8.o1_2.j(utils);
                    // A found id reaches the callback through utils.P; the null case calls W0
                    // directly and logs a RemoteException instead of throwing it.
                    utils.P(callback, sessionId);
                    return;
                }

                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((com.google.android.gms.internal.measurement.k0_2) resultReceiver).W0(null);
                    return;
                } catch (final RemoteException e) {
                    final e8.u0_2 logger = ((e8.o1_2) consentManager.a).i;
                    e8.o1_2.l(logger);
                    logger.f.b(e, "getSessionId failed with exception");
                    return;
                }
            }
            case 18:
                ((e8.m2_2) payload).L((Boolean) target, true);
                return;
            case 19: {
                final androidx.fragment.app.l_2 consentManager = (e8.m2_2) payload;
                final e8.o1_2 app = (e8.o1_2) consentManager.a;
                final e8.e1_2 prefs = app.h;
                e8.o1_2.j(prefs);
                prefs.o();
                final e8.q_2 storedDma = prefs.w();
                final e8.q_2 dma = (e8.q_2) target;
                // m decides whether the new DMA source may replace the stored one; a lower one is
                // logged with its source and dropped.
                final boolean takesPrecedence = e8.a2_2.m(dma.a, storedDma.a);
                final e8.u0_2 logger = app.i;

                if (takesPrecedence) {
                    final SharedPreferences.Editor editor = prefs.u().edit();
                    // The raw string b is saved under dma_consent_settings before the service is
                    // told.
                    editor.putString("dma_consent_settings", dma.b);
                    editor.apply();
                    e8.o1_2.l(logger);
                    logger.n.b(dma, "Setting DMA consent(FE)");

                    final e8.o1_2 owner = (e8.o1_2) consentManager.a;
                    boolean serviceAvailable = owner.t().A();
                    final e8.i3_2 serviceClient = owner.t();
                    // When A() is true, z2_2 is sent without app info; otherwise e3_2 with
                    // C(false) is sent only if z() is true.
                    if (serviceAvailable) {
                        serviceClient.o();
                        serviceClient.p();
                        serviceClient.F(new e8.z2_2(serviceClient, 1));
                        return;
                    }

                    serviceClient.o();
                    serviceClient.p();
                    if (!serviceClient.z()) {
                        return;
                    }
                    final m4_2 appInfo = serviceClient.C(false);
                    serviceClient.F(new e8.e3_2(serviceClient, appInfo, 4));
                    return;
                } else {
                    e8.o1_2.l(logger);
                    logger.l.b(dma.a, "Lower precedence consent source ignored, proposed source");
                    return;
                }
            }
            case 20: {
                final e8.m2_2 consentManager = ((AppMeasurementDynamiteService) payload).l.p;

                e8.o1_2.k(consentManager);

                final v4.c_2 interceptor = (v4.c_2) target;
                consentManager.o();
                consentManager.p();
                // A non-null interceptor that differs from the current one goes to wc.h_2.n with
                // the check that none is set yet; null or the same object skips the check, and d
                // is assigned in every case, so null clears it.
                if (interceptor != null) {
                    final v4.c_2 currentInterceptor = consentManager.d;
                    if (interceptor != currentInterceptor) {
                        wc.h_2.n("EventInterceptor already set.", currentInterceptor == null);
                    }
                }

                consentManager.d = interceptor;
                return;
            }
            case 21: {
                final e8.i3_2 serviceClient = (e8.i3_2) payload;
                final e8.h0_2 service = serviceClient.d;
                final Object owner = serviceClient.a;
                // Without a service in d, the screen is dropped with an error log.
                if (service == null) {
                    final e8.u0_2 logger = ((e8.o1_2) owner).i;
                    e8.o1_2.l(logger);
                    logger.f.a("Failed to send current screen to service");
                    return;
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        final e8.v2_2 screen = (e8.v2_2) target;
                        // A null screen sends 0 and two nulls, still with the package name.
                        if (screen == null) {
                            service.V1(0L, null, null, ((e8.o1_2) owner).a.getPackageName());
                        } else {
                            service.V1(screen.c, screen.a, screen.b, ((e8.o1_2) owner).a.getPackageName());
                        }
                        // E runs only after a send that did not throw.
                        serviceClient.E();
                        return;
                    } catch (final RemoteException e) {
                        final e8.u0_2 logger = ((e8.o1_2) serviceClient.a).i;
                        e8.o1_2.l(logger);
                        logger.f.b(e, "Failed to send current screen to the service");
                        return;
                    }
                }
            }
            case 22:
                // Forwards the client c and the component name to the static H.
                e8.i3_2.H(((e8.h3_2) payload).c, (ComponentName) target);
                return;
            case 23:
                scheduleOrRun();
                return;
            case 24: {
                final e8.f4_2 uploadRunner = (e8.f4_2) target;
                final JobParameters jobParameters = (JobParameters) payload;
                // The log line is written before c receives the job parameters.
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                final e8.l3_2 jobService = (e8.l3_2) uploadRunner.a;
                jobService.c(jobParameters);
                return;
            }
            case 25: {
                final e8.e4_2 uploader = (e8.e4_2) target;

                // j and then e().o run before the list is touched; p is created on first use.
                uploader.j();

                final Runnable runnable = (Runnable) payload;

                uploader.e().o();

                if (uploader.p == null) {
                    uploader.p = new ArrayList<>();
                }

                // The runnable is appended before V runs, so V sees it in p.
                uploader.p.add(runnable);

                uploader.V();
                return;
            }
            case 26:
                initialize();
                return;
            case 27:
                completeTask();
                return;
            case 28:
                chainContinuation();
                return;
            default:
                // Reached for every id other than 0 to 28.
                notifyListener();
        }
    }
}
