/*
 * Drives each kind handled by EventTask.run() under Robolectric by passing the payload that kind
 * expects and asserting its side effects. Before every test, reset restores state held on Sdk,
 * CrashShield, Gateway and SdkHelpers themselves, which would otherwise carry over between tests.
 * serve binds a local HttpServer on a free port and records every request in hits. Tests read hits
 * directly, or call awaitHits first when the upload finishes on another thread. Kinds 19 to 21
 * reach these servers through Gateway.credentials or Request.baseUrl, and stop shuts down every
 * server a test started.
 */
package app.tasks

import analytics.AnalyticsCollector
import analytics.EventAction
import android.app.Activity
import android.os.HandlerThread
import android.os.SystemClock
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.c0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import bridge.Credentials
import bridge.Gateway
import callbacks.ResultConsumer
import com.sun.net.httpserver.HttpServer
import core.FeatureCheck
import core.Loader
import events.EventFlusher
import events.EventObserver
import events.FlushReason
import executors.SerialExecutor
import helpers.SdkHelpers
import indexing.IndexingManager
import indexing.IndexingTask
import indexing.ViewIndexer
import latch.CountDownTask
import layout.LayoutInfo
import observers.ResultCallback
import observers.Source
import observers.Subscription
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import render.FrameRenderer
import render.RenderHost
import render.Renderer
import requests.Request
import safety.CrashShield
import scanning.ViewScanner
import screens.Screen
import sdk.ApiRequest
import sdk.Sdk
import storage.PersistentQueue
import storage.ResourceHolder
import sync.SyncController
import widgets.Widget
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class EventTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    private val servers = ArrayList<HttpServer>()
    /** "path body" of each request the test servers got. */
    private val hits = CopyOnWriteArrayList<String>()

    @Before
    fun reset() {
        Sdk.applicationContext = app
        CrashShield.crashing.clear()
        Gateway.events = ArrayList()
        SdkHelpers.viewTexts.clear()
    }

    @After
    fun stop() = servers.forEach { it.stop(0) }

    /**
     * Runs the task synchronously on the test thread, so exceptions and state changes are visible
     * as soon as it returns.
     */
    private fun run(kind: Int, payload: Any?) = EventTask(kind, payload).run()

    private fun serve(reply: String = "{}", code: Int = 200): String {
        // Port 0 lets the system pick a free port, and the chosen port is read back from
        // server.address for the returned base URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            hits += ex.requestURI.path + " " + ex.requestBody.readBytes().decodeToString()
            val bytes = reply.toByteArray()
            // The reply's byte count is sent as the content length, and code sets the status, so a
            // test can simulate a refusal such as serve("busy", 503).
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        servers += server
        return "http://127.0.0.1:" + server.address.port
    }

    /** An activity showing "Buy", a password, an empty text and a 301-character text. */
    private fun screen(): Activity {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The password field lets kinds 21 and 22 show that its text "secret" is never collected.
        val pw = EditText(a).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        pw.setText("secret")
        // The empty text and the 301-character text give kind 22 two views whose text the test
        // expects to be skipped.
        val views = listOf(TextView(a).apply { text = "Buy" }, pw, TextView(a), TextView(a).apply { text = "x".repeat(301) })
        a.setContentView(LinearLayout(a).apply { views.forEach(::addView) })
        return a
    }

    /**
     * The default path is the one kind 19 posts for. kind19Errors passes "123/activities/x" to
     * show that any other path is neither sent nor buffered.
     */
    private fun install(path: String = "123/activities") = ApiRequest(path, JSONObject(
        """{"event":"MOBILE_APP_INSTALL","anon_id":"a1","advertiser_id":"ad","app_version":"2","install_timestamp":7}"""), "[]")

    /** Waits up to 5 s for the background upload to reach the test server. */
    private fun awaitHits(n: Int) {
        val end = System.currentTimeMillis() + 5000
        // Returns after five seconds even with fewer hits, leaving the following assertions to
        // fail.
        while (hits.size < n && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    private fun gatewayLog() = ShadowLog.getLogsForTag("Gateway").last().msg

    @Test
    fun kind0RunsPendingOnce() {
        var n = 0
        // The pending action runs on the first call and is then cleared, so the second run finds
        // nothing.
        val p = PendingRunner { n++ }
        run(0, p)
        run(0, p)
        assertEquals(1, n)
        assertNull(p.pending)
    }

    @Test
    fun kind1DrainsQueue() {
        val done = ArrayList<Int>()
        val q = TaskQueue()
        q.tasks += Runnable { done += 1 }
        q.tasks += Runnable { done += 2 }
        run(1, q)
        assertEquals(listOf(1, 2), done)
        assertTrue(q.tasks.isEmpty())
    }

    @Test
    fun kind3RecreatesActivity() {
        val c = Robolectric.buildActivity(Activity::class.java).setup()
        val a = c.get()
        // Recreation completes only after the main looper is idled, leaving a new instance in the
        // controller and the old one destroyed.
        run(3, a)
        ShadowLooper.idleMainLooper()
        assertNotSame(a, c.get())
        assertTrue(a.isDestroyed)
    }

    @Test
    fun kind5HidesViews() {
        val views = arrayListOf(View(app), View(app))
        run(5, views)
        // Kind 5 sets views to INVISIBLE, not GONE.
        assertTrue(views.all { it.visibility == View.INVISIBLE })
    }

    @Test
    fun kind6HandsOnPendingItem() {
        var got: Any? = null
        val f = c0_2(c0_2.Host { got = it }, "item")
        run(6, f)
        assertEquals("item", got)
        assertNull(f.z)
    }

    @Test
    fun kind7DispatchesPauseAndStop() {
        val idle = ProcessLifecycleOwner()
        // With default counts the owner sets both y and z and moves to CREATED. With w set to 1 it
        // stays STARTED and z stays false.
        run(7, idle)
        assertTrue(idle.y && idle.z)
        assertEquals(Lifecycle.State.CREATED, idle.B.state)
        val started = ProcessLifecycleOwner().apply { w = 1 }
        run(7, started)
        assertEquals(Lifecycle.State.STARTED, started.B.state)
        assertFalse(started.z)
    }

    @Test(expected = NullPointerException::class)
    fun kind8Throws() = run(8, "x")

    @Test
    fun kind9SendsReleasedAndReleasesListeners() {
        val c = AnalyticsCollector()
        val got = ArrayList<Any>()
        c.listeners.add { type, time, event -> got.addAll(listOf(type, time, event)) }
        // After kind 9, sending action 0 reaches the listeners as type 1028 with action 1 and the
        // same time.
        run(9, c)
        val t = SystemClock.elapsedRealtime()
        c.sendEvent(t, 1, EventAction(t, 0))
        assertEquals(listOf(1028, t, EventAction(t, 1)), got)
    }

    @Test
    fun kind10ResetsIdleRenderer() {
        val r = Renderer()
        val idle = FrameRenderer(RenderHost(r)).apply { idleTime = 300_000 }
        val busy = FrameRenderer(RenderHost(Renderer())).apply { idleTime = 299_999 }
        // An idle time of 300_000 resets the renderer and zeroes idleTime, while 299_999 leaves
        // both as they were.
        run(10, idle)
        run(10, busy)
        assertTrue(r.needsReset)
        assertEquals(listOf(0L, 299_999L), listOf(idle.idleTime, busy.idleTime))
    }

    @Test
    fun kind11DeliversOnceAndUnsubscribes() {
        val src = Source()
        val got = ArrayList<Any?>()
        val s = Subscription(src, { got += it }, 5)
        src.subscriptions += s
        run(11, s)
        // The value 5 is delivered on the first run only, and that run also removes the
        // subscription from its source.
        run(11, s)
        assertEquals(listOf(5), got)
        assertTrue(src.subscriptions.isEmpty() && s.done)
    }

    @Test
    fun kind12CompletesWithNull() {
        var got: Any? = "unset"
        // got starts as "unset", so a null afterwards shows the callback really ran with null.
        run(12, ResultCallback { got = it })
        assertNull(got)
    }

    @Test
    fun kind13CountsDown() {
        val t = CountDownTask(2)
        // A count of 2 needs two runs to complete normally. On a result already cancelled, a run
        // leaves remaining at 1.
        run(13, t)
        assertFalse(t.result.isDone)
        run(13, t)
        assertTrue(t.result.isDone && !t.result.isCompletedExceptionally)
        val cancelled = CountDownTask(1).apply { result.cancel(false) }
        run(13, cancelled)
        assertEquals(1L, cancelled.remaining)
    }

    @Test
    fun kind14QuitsThread() {
        val h = HandlerThread("t").apply { start() }
        // Reading looper blocks until the thread has prepared it, so kind 14 cannot run before
        // there is a looper to quit.
        h.looper
        run(14, h)
        h.join(5000)
        assertFalse(h.isAlive)
    }

    @Test
    fun kind15UpdatesWidget() {
        val v = TextView(app)
        run(15, Widget(v) { "now" })
        assertEquals("now", v.text.toString())
    }

    @Test
    fun kind16ReleasesOnLastReference() {
        var freed = 0
        // Two references need two runs before the release action fires once. underflows shows that
        // starting at 0 throws.
        val h = ResourceHolder({ freed++ }, 2)
        run(16, h)
        assertEquals(0, freed)
        run(16, h)
        assertEquals(1, freed)
    }

    @Test
    fun kind17GivesEmptyLayoutInfo() {
        var got: LayoutInfo? = null
        run(17, ResultConsumer { got = it })
        assertTrue(got!!.features.isEmpty())
    }

    @Test
    fun kind18FlushesUnderCrashShield() {
        var got: Any? = null
        EventFlusher.queue += "e"
        EventFlusher.sink = { reason, events -> got = reason to events }
        // With a working sink, the queued "e" is flushed with the given reason.
        run(18, FlushReason.EXPLICIT)
        assertEquals(FlushReason.EXPLICIT to listOf("e"), got)
        EventFlusher.sink = { _, _ -> error("down") }
        run(18, FlushReason.EXPLICIT)
        // The failing sink marks EventFlusher as crashing under CrashShield, after which the next
        // flush no longer reaches a sink. got still holds the earlier pair, which is why it
        // differs from EXPLICIT.
        assertTrue(CrashShield.isCrashing(EventFlusher::class.java))
        EventFlusher.sink = { reason, _ -> got = reason }
        run(18, FlushReason.EXPLICIT)
        assertNotEquals(FlushReason.EXPLICIT, got)
    }

    @Test
    fun kind19PostsInstallEvent() {
        Gateway.credentials = Credentials(serve("ok"), "ds", "key")
        run(19, install())
        // The install event maps to MobileAppInstall, anon_id goes into user_data, advertiser_id
        // goes into app_data and install_timestamp becomes event_time. The access key travels in
        // the body posted to the dataset path.
        assertEquals("/capi/ds/events {\"data\":[{\"action_source\":\"app\",\"user_data\":{\"anon_id\":\"a1\"}," +
            "\"app_data\":{\"advertiser_id\":\"ad\"},\"app_version\":\"2\",\"event_name\":\"MobileAppInstall\"," +
            "\"event_time\":7}],\"accessKey\":\"key\"}", hits.single())
        assertEquals("kind 0: 1 events, 200 ok", gatewayLog())
    }

    @Test
    fun kind19QueuesCustomEventsAndPostsTen() {
        Gateway.credentials = Credentials(serve(), "ds", "key")
        // 1000 entries plus the new event make 1001. The test expects 10 sent and 990 left
        // starting at n=11, with the converted event last, so one entry beyond the ten sent is
        // gone from the front.
        Gateway.events = MutableList<Map<String, Any>>(1000) { mapOf("n" to it) }
        run(19, ApiRequest("123/activities", JSONObject("""{"event":"CUSTOM_APP_EVENTS","anon_id":"a1","ud":"{\"em\":\"e\"}"}"""),
            """[{"name":"app_purchase","time":5,"currency":"usd"}]"""))
        assertEquals(10, JSONObject(hits.single().substringAfter(" ")).getJSONArray("data").length())
        assertEquals(990, Gateway.events.size)
        assertEquals(11, Gateway.events[0]["n"])
        // app_purchase maps to Purchase, the currency is upper-cased, and the em field from ud is
        // merged into user_data.
        assertEquals("""{"action_source":"app","user_data":{"anon_id":"a1","em":"e"},"app_data":{},""" +
            """"event_name":"Purchase","event_time":5,"custom_data":{"currency":"USD"}}""", JSONObject(Gateway.events.last()).toString())
    }

    @Test
    fun kind19Errors() {
        // Reflection puts a null into credentials, which the typed property cannot be given
        // directly, so the missing-credentials path can be run.
        Gateway::class.java.getDeclaredField("credentials").apply { isAccessible = true }.set(null, null)
        run(19, install())
        Gateway.credentials = Credentials(serve(), "ds", "key")
        run(19, install("123/activities/x"))
        assertTrue(hits.isEmpty() && Gateway.events.isEmpty())
        // An unresolvable host is logged as status 503 with a null body.
        Gateway.credentials = Credentials("http://unknown.invalid", "ds", "key")
        run(19, install())
        assertEquals("kind 0: 1 events, 503 null", gatewayLog())
    }

    @Test
    fun kind19KeepsRefusedOrUnsentBatchForNextRun() {
        Gateway.credentials = Credentials(serve("busy", 503), "ds", "key")
        run(19, install())
        // A refused batch stays buffered, and so does one whose server has stopped. The third run
        // posts all three events together and empties the buffer.
        assertEquals("MobileAppInstall", Gateway.events.single()["event_name"])
        Gateway.credentials = Credentials(serve(), "ds", "key")
        servers.last().stop(0)
        run(19, install())
        assertEquals(2, Gateway.events.size)
        Gateway.credentials = Credentials(serve(), "ds", "key")
        run(19, install())
        assertEquals(3, JSONObject(hits.last().substringAfter(" ")).getJSONArray("data").length())
        assertTrue(Gateway.events.isEmpty())
    }

    @Test
    fun kind20ChecksIndexingSession() {
        // The session reply enables indexing, and the session request carries the stored
        // attribution id "attr".
        Request.baseUrl = serve("""{"is_app_indexing_enabled":true}""")
        app.getSharedPreferences("sdk", 0).edit().putString("attribution_id", "attr").commit()
        IndexingManager.viewIndexer = ViewIndexer(IndexingTask("123", screen()))
        IndexingManager.isCheckingSession = true
        run(20, "123")
        assertTrue(IndexingManager.isEnabled.get() && !IndexingManager.isCheckingSession)
        assertTrue(hits[0].startsWith("/123/app_indexing_session ") && "attr" in hits[0])
        // Idling starts the view indexer, whose upload to app_indexing arrives from another
        // thread, hence awaitHits(2).
        ShadowLooper.idleMainLooper()
        awaitHits(2)
        assertTrue(hits[1].startsWith("/123/app_indexing ") && "Buy" in hits[1])
        // An empty reply from the second server turns indexing off and clears deviceSessionId.
        Request.baseUrl = serve()
        run(20, "123")
        assertFalse(IndexingManager.isEnabled.get())
        assertNull(IndexingManager.deviceSessionId)
    }

    @Test
    fun kind21UploadsViewTree() {
        Request.baseUrl = serve()
        run(21, IndexingTask("123", screen()))
        awaitHits(1)
        // The uploaded view tree includes "Buy" but not the password text.
        assertTrue(hits.single().startsWith("/123/app_indexing ") && "Buy" in hits[0] && "secret" !in hits[0])
    }

    @Test
    fun kind22HandsVisibleTextsToSdk() {
        run(22, ViewScanner(screen()))
        val texts = SdkHelpers.viewTexts
        // Only "Buy" and the activity's class name are collected. The empty, password and
        // 301-character texts are left out, and each entry is joined with '|' in the form
        // activity, view path, text.
        assertEquals(listOf("Buy", "android.app.Activity"), texts.map { it.substringAfterLast("|") })
        assertTrue(texts[0], texts[0].matches(Regex("android.app.Activity\\|/.*/LinearLayout/TextView\\|Buy")))
    }

    @Test
    fun kind23Loads() {
        val l = Loader { "v" }
        run(23, l)
        assertEquals("v", l.result.get())
    }

    @Test
    fun kind24AnswersFlag() {
        app.getSharedPreferences("features", 0).edit().putBoolean("f", true).commit()
        var got: Boolean? = null
        run(24, FeatureCheck("f") { got = it })
        assertEquals(true, got)
    }

    @Test(expected = ClassCastException::class)
    fun kind25OnlyCasts() {
        // Kind 25 only casts its payload, so an EventObserver passes and a String throws
        // ClassCastException.
        run(25, object : EventObserver {})
        run(25, "x")
    }

    @Test
    fun kind26RefreshesScreen() {
        // The executor drops everything handed to it, yet items are filled, so kind 26 refreshes
        // on the calling thread.
        val s = Screen(Executor {}) { listOf("a") }
        run(26, s)
        assertEquals(listOf("a"), s.items)
    }

    @Test
    fun kind27RefreshesOnSerialExecutor() {
        val queued = ArrayList<Runnable>()
        val s = Screen(SerialExecutor { queued += it }) { listOf("a") }
        // With a SerialExecutor the refresh is queued, and items stay empty until the queued
        // runnable runs.
        run(27, s)
        assertTrue(s.items.isEmpty())
        queued.single().run()
        assertEquals(listOf("a"), s.items)
    }

    @Test
    fun kind28RunsSync() {
        var n = 0
        val c = SyncController(60_000) { n++ }
        run(28, c)
        // The second immediate run does not sync again, so n stays at 1.
        run(28, c)
        assertEquals(1, n)
    }

    @Test
    fun otherKindsSaveQueue() {
        val prefs = app.getSharedPreferences("q", 0)
        val q = PersistentQueue(prefs, "k", ",")
        q.items += listOf("a", "b")
        run(99, q)
        // Each item is written followed by the separator, including the last, so [a, b] is stored
        // as "a,b,".
        assertEquals("a,b,", prefs.getString("k", null))
    }

    @Test
    fun underflows() {
        val t = CountDownTask(0)
        run(13, t)
        assertTrue(t.result.isCompletedExceptionally)
        // Releasing from a count of 0 throws IllegalStateException with the message "-1".
        val e = assertThrows(IllegalStateException::class.java) { run(16, ResourceHolder({}, 0)) }
        assertEquals("-1", e.message)
    }
}
