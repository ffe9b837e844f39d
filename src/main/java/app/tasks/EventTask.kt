/*
 * Runs one of many small jobs on a single Runnable, so that a kind code and one payload object can
 * be posted to any executor or handler and run later. run() picks a branch by kind and casts
 * payload to the type that branch expects. The jobs include recreating an activity, advancing
 * lifecycle or counters, flushing or sending analytics events, checking an indexing session,
 * scanning views and persisting a queue. The longest path is kind 19: it turns an ApiRequest into
 * event maps, appends them to the Gateway.events queue, removes a batch of at most ten and POSTs
 * it as JSON, then hands the result to a RequestCallback. Kinds 2 and 4, and any kind not listed,
 * fall into the final branch, which expects a PersistentQueue.
 */
package app.tasks

import analytics.AnalyticsCollector
import analytics.EventAction
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.view.View
import androidx.fragment.app.c0_2
import androidx.fragment.app.g1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import bridge.CustomEventField
import bridge.EventMappings
import bridge.Gateway
import bridge.OtherField
import bridge.RequestCallback
import bridge.UserField
import callbacks.ResultConsumer
import common.Conversions
import z.j_2 as ActivityRecreator
import z.i_2 as RecreationCallbacks
import core.FeatureCheck
import core.FeatureFlags
import core.JsonUtils
import core.Loader
import enums.EnumOrdinals
import events.EventFlusher
import events.EventObserver
import events.FlushReason
import executors.SerialExecutor
import helpers.SdkHelpers
import helpers.ViewFilters
import indexing.IndexingManager
import indexing.IndexingTask
import latch.CountDownTask
import layout.LayoutInfo
import observers.ResultCallback
import observers.Subscription
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import render.FrameRenderer
import requests.Platform
import requests.Request
import app.task2.TaskRunnable
import safety.CrashShield
import scanning.ViewScanner
import scanning.ViewUtils
import screens.Screen
import sdk.ApiRequest
import sdk.LoggingBehavior
import sdk.Sdk
import storage.PersistentQueue
import storage.ResourceHolder
import sync.SyncController
import widgets.Widget
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Locale

/**
 * kind selects the branch of run() and payload is its only input. A payload whose type does not
 * match the chosen kind makes run() throw ClassCastException.
 */
public class EventTask(public val kind: Int, public val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // pending is cleared only after it returns, so a later run of the same runner does
                // nothing. If pending.run() throws, the field stays set.
                val self = payload as PendingRunner
                val pending = self.pending
                if (pending != null) {
                    pending.run()
                    self.pending = null
                }
            }
            1 -> {
                TaskQueue.drain(payload as TaskQueue)
            }
            3 -> {
                val activity = payload as Activity
                // A finishing activity is left alone. Otherwise the labeled block tries the
                // version-specific path, and any early return leaves recreated false so the plain
                // recreate at the end still runs.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    var recreated = false
                    run attempt@{
                        // On API 28 and newer, recreate() is enough, and the reflective path below
                        // is never entered.
                        if (sdk >= Build.VERSION_CODES.P) {
                            activity.recreate()
                        } else {
                            // API 26 and 27 relaunch through the activity thread by reflection
                            val needsRelaunch = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
                            val relaunchMethod = ActivityRecreator.requestRelaunchMethod
                            // && binds tighter than ||, so this gives up when (API 26/27 and no
                            // relaunch method) or both stop methods are null. For example, on API
                            // 26 with a relaunch method but neither stop method, it returns and
                            // falls back to recreate().
                            if (needsRelaunch && relaunchMethod == null ||
                                ActivityRecreator.stopMethodLegacy == null && ActivityRecreator.stopMethod == null
                            ) {
                                return@attempt
                            }
                            try {
                                // Both values are read reflectively from the activity. A null from
                                // either gives up early, before any callbacks are registered.
                                val token = ActivityRecreator.tokenField!!.get(activity) ?: return@attempt
                                val activityThread = ActivityRecreator.mainThreadField!!.get(activity) ?: return@attempt
                                val application = activity.application
                                val callbacks = RecreationCallbacks(activity)
                                // The callbacks are registered and a kind-1 TaskRunnable holding
                                // the token is posted before the relaunch. The finally block then
                                // posts a kind-2 TaskRunnable with the application and callbacks,
                                // whether or not the relaunch throws.
                                application.registerActivityLifecycleCallbacks(callbacks)
                                val handler = ActivityRecreator.mainHandler
                                handler.post(TaskRunnable(callbacks, token, 1, 0))
                                try {
                                    if (needsRelaunch) {
                                        // Only API 26 and 27 invoke the relaunch method on the
                                        // activity thread with the token and fixed arguments.
                                        // Lower versions that reach here call recreate() instead.
                                        relaunchMethod!!.invoke(
                                            activityThread, token, null, null, 0, false, null, null, false, false
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    handler.post(TaskRunnable(application, callbacks, 2, 0))
                                }
                            } catch (th: Throwable) {
                                return@attempt
                            }
                        }
                        // Reached only when no step above returned early.
                        recreated = true
                    }
                    if (!recreated) activity.recreate()
                }
            }
            5 -> {
                val views = payload as ArrayList<*>
                g1_2.a(View.INVISIBLE, views)
            }
            6 -> {
                val self = payload as c0_2
                self.n0.A.b(self.z)
                self.z = null
            }
            7 -> {
                val self = payload as ProcessLifecycleOwner
                // ON_STOP is sent only after the flag set alongside ON_PAUSE, either here or in an
                // earlier run, so stop is never sent without a pause first.
                if (self.x == 0) {
                    self.y = true
                    self.B.e(Lifecycle.Event.ON_PAUSE)
                }
                if (self.w == 0 && self.y) {
                    self.B.e(Lifecycle.Event.ON_STOP)
                    self.z = true
                }
            }
            8 -> {
                Conversions.requireValue(payload)
                throw NullPointerException()
            }
            9 -> {
                val self = payload as AnalyticsCollector
                // The same event time is used for the sent event and for its EventAction. The
                // listeners are released only after the send.
                val eventTime = self.currentEventTime()
                self.sendEvent(eventTime, 1028, EventAction(eventTime, 1))
                self.listeners.release()
            }
            10 -> {
                val self = payload as FrameRenderer
                // The threshold is 300 * 1000 = 300,000 in idleTime's units. Resetting idleTime to
                // zero means the reset flag is raised once per crossing, not on every later run.
                if (self.idleTime >= 300 * 1000L) {
                    self.host.owner.needsReset = true
                    self.idleTime = 0L
                }
            }
            11 -> {
                val self = payload as Subscription
                // The done flag makes this run once. A second run neither notifies nor removes. A
                // null listener is skipped, but the subscription is still removed and marked done.
                if (!self.done) {
                    self.listener?.onValue(self.value)
                    self.owner.subscriptions.remove(self)
                    self.done = true
                }
            }
            12 -> {
                (payload as ResultCallback).complete(null)
            }
            13 -> {
                val self = payload as CountDownTask
                // The decrement and the check happen under the lock, and a cancelled task is not
                // decremented. For example, if remaining starts at 2, the first run leaves 1 and
                // does nothing, the second reaches 0 and completes, and a third reaches -1 and
                // fails with IllegalStateException.
                synchronized(self.lock) {
                    if (!self.cancelled) {
                        val remaining = --self.remaining
                        if (remaining <= 0L) {
                            if (remaining < 0L) self.fail(IllegalStateException()) else self.complete()
                        }
                    }
                }
            }
            14 -> {
                (payload as HandlerThread).quit()
            }
            15 -> {
                (payload as Widget).update()
            }
            16 -> {
                val self = payload as ResourceHolder
                // For example, a refCount of 1 becomes 0 and the resource is released. A refCount
                // of 0 becomes -1 and throws with message "-1", without releasing, and the stored
                // count stays at -1.
                val count = self.refCount - 1
                self.refCount = count
                if (count <= 0) {
                    if (count < 0) throw IllegalStateException(self.refCount.toString())
                    self.resource.release()
                }
            }
            17 -> {
                val self = payload as ResultConsumer
                // The consumer always receives a LayoutInfo built from an empty list.
                self.accept(LayoutInfo(emptyList()))
            }
            18 -> {
                val reason = payload as FlushReason
                // When EventFlusher is marked as crashing, the flush is skipped entirely.
                // Otherwise any Throwable goes to CrashShield instead of leaving run().
                if (!CrashShield.isCrashing(EventFlusher::class.java)) try {
                    EventFlusher.flush(reason)
                } catch (th: Throwable) {
                    CrashShield.handle(EventFlusher::class.java, th)
                }
            }
            19 -> {
                sendEventsToGateway()
            }
            20 -> {
                // The payload is the application id that forms the request path.
                val applicationId = payload as String
                if (!CrashShield.isCrashing(IndexingManager::class.java)) try {
                    val parameters = Bundle()
                    val identifiers = SdkHelpers.getIdentifiers(Sdk.getContext())
                    // extinfo is positional: model (or ""), attribution id (or ""), a literal "0",
                    // emulator "1" or "0", then locale. For example, a US English device gives
                    // "en_US" as the last entry.
                    val extinfo = JSONArray()
                    extinfo.put(Build.MODEL ?: "")
                    if (identifiers != null && identifiers.attributionId() != null) {
                        extinfo.put(identifiers.attributionId())
                    } else {
                        extinfo.put("")
                    }
                    extinfo.put("0")
                    extinfo.put(if (Platform.isEmulator()) "1" else "0")
                    var locale: Locale? = null
                    try {
                        // Any failure reading the configuration locale leaves it null, and the
                        // default locale is used instead.
                        locale = Sdk.getContext().resources.configuration.locale
                    } catch (e: Exception) {
                    }
                    val currentLocale: Locale = locale ?: Locale.getDefault()
                    extinfo.put(currentLocale.language + "_" + currentLocale.country)
                    parameters.putString("device_session_id", IndexingManager.currentDeviceSessionId())
                    parameters.putString("extinfo", extinfo.toString())
                    // Formatting with Locale.US keeps the path
                    // "<applicationId>/app_indexing_session" independent of the device locale.
                    val path = String.format(Locale.US, "%s/app_indexing_session", applicationId)
                    val result = Request.create(path, parameters, null).execute().json
                    val enabled = IndexingManager.isEnabled
                    // The flag is true only when a JSON response exists and has
                    // is_app_indexing_enabled true. A missing key counts as false.
                    enabled.set(result != null && result.optBoolean("is_app_indexing_enabled", false))
                    // When indexing is disabled, the device session id is cleared. When it is
                    // enabled, the view indexer, if one exists, is scheduled.
                    if (!enabled.get()) {
                        IndexingManager.deviceSessionId = null
                    } else {
                        IndexingManager.viewIndexer?.schedule()
                    }
                    IndexingManager.isCheckingSession = false
                } catch (th: Throwable) {
                    CrashShield.handle(IndexingManager::class.java, th)
                }
            }
            21 -> {
                val self = payload as IndexingTask
                // The same guard is used for indexing work: skipped while IndexingTask is marked
                // as crashing, otherwise any Throwable goes to CrashShield.
                if (!CrashShield.isCrashing(IndexingTask::class.java)) try {
                    self.process()
                } catch (th: Throwable) {
                    CrashShield.handle(IndexingTask::class.java, th)
                }
            }
            22 -> {
                val self = payload as ViewScanner
                if (!CrashShield.isCrashing(ViewScanner::class.java)) try {
                    val activityRef = self.activityRef
                    // This inner catch swallows every Exception from the scan, so only Errors
                    // reach the CrashShield handler.
                    try {
                        val rootView = Platform.getRootView(activityRef.get())
                        val activity = activityRef.get()
                        // The activity is read from activityRef for the root view and again here.
                        // If either read is null, the scan is skipped.
                        if (rootView != null && activity != null) {
                            for (child in ViewUtils.getChildViews(rootView)) {
                                // Sensitive views are never processed. Text must hold 1 to 300
                                // characters, so a 301-character label or an empty one is skipped.
                                if (ViewFilters.isSensitive(child)) continue
                                val text = ViewUtils.getText(child)
                                if (text.isNotEmpty() && text.length <= 300) {
                                    val activityName = activity.localClassName
                                    SdkHelpers.processView(child, rootView, activityName)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // scanning failures are ignored
                    }
                } catch (th: Throwable) {
                    CrashShield.handle(ViewScanner::class.java, th)
                }
            }
            23 -> {
                Loader.load(payload as Loader)
            }
            24 -> {
                val self = payload as FeatureCheck
                // The feature lookup runs on this thread, and its result goes straight to the
                // callback.
                val data = FeatureFlags.isEnabled(self.feature)
                self.callback.onResult(data)
            }
            25 -> {
                (payload as EventObserver).javaClass
            }
            26 -> {
                val self = payload as Screen
                self.refresh()
            }
            27 -> {
                val self = payload as Screen
                // Wraps this screen in a kind-26 EventTask and runs it on the serial executor.
                val action = EventTask(26, self)
                (self.executor as SerialExecutor).execute(action)
            }
            28 -> {
                (payload as SyncController).refresh(false)
            }
            else -> {
                // Every item is written followed by the separator. For example, items a and b with
                // separator "," give "a,b,". The join and the commit both run under the lock on
                // items.
                val self = payload as PersistentQueue
                synchronized(self.items) {
                    val editor = self.preferences.edit()
                    val builder = StringBuilder()
                    for (item in self.items) {
                        builder.append(item)
                        builder.append(self.separator)
                    }
                    editor.putString(self.key, builder.toString()).commit()
                }
            }
        }
    }

    /**
     * Builds events from the ApiRequest in payload, queues them and POSTs one batch. path must
     * split on "/" into exactly two parts, like "x/y". A path with no slash or three parts returns
     * before anything is queued.
     */
    private fun sendEventsToGateway() {
        val request = payload as ApiRequest
        val path = request.path
        val pathParts = if (path != null) path.split("/") else null
        if (pathParts == null || pathParts.size != 2) {
            Sdk.isLoggingEnabled(LoggingBehavior.DEVELOPER_ERRORS)
            return
        }
        val url: String
        try {
            // Gateway.credentials throws UninitializedPropertyAccessException until it is set. In
            // that case the method returns without touching the queue.
            url = Gateway.credentials.baseUrl + "/capi/" + Gateway.credentials.datasetId + "/events"
        } catch (e: UninitializedPropertyAccessException) {
            Sdk.isLoggingEnabled(LoggingBehavior.DEVELOPER_ERRORS)
            return
        }

        val params = request.params
        var transformed: List<Map<String, Any>>? = null
        if (params != null) {
            // The request parameters are copied into a mutable map, and the request's customEvents
            // is added under custom_events so it goes through the same field loop.
            val fields = JsonUtils.toMap(params).toMutableMap()
            fields["custom_events"] = request.customEvents
            val builder = StringBuilder()
            for (key in fields.keys) {
                builder.append(key)
                builder.append(" : ")
                builder.append(fields[key])
                builder.append(System.getProperty("line.separator"))
            }
            Sdk.isLoggingEnabled(LoggingBehavior.APP_EVENTS)
            val userData = LinkedHashMap<String, Any>()
            val appData = LinkedHashMap<String, Any>()
            val customEvents = ArrayList<Map<String, Any>>()
            val extraFields = LinkedHashMap<String, Any>()
            // params must hold "event" as a String. Install maps to 1, custom app events to 2, and
            // anything else to 3, which builds no output at all.
            val eventType = fields["event"] as String
            val eventKind = if (eventType == "MOBILE_APP_INSTALL") {
                1
            } else if (eventType == "CUSTOM_APP_EVENTS") {
                2
            } else {
                3
            }
            if (eventKind != 3) {
                for ((key, value) in fields) {
                    // A key is matched to a UserField by its rawValue. Keys that match none go to
                    // the else branch below.
                    val field = UserField.values().firstOrNull { it.rawValue == key }
                    if (field != null) {
                        val mapping = EventMappings.userFields[field]
                        if (mapping != null) {
                            val section = mapping.section
                            if (section != 0) {
                                // A section of 0 is ignored. Ordinal 1 writes the value into
                                // app_data under the mapped key name. Ordinal 0 writes into
                                // user_data. Other ordinals drop the value.
                                val sectionIndex = EnumOrdinals.ordinal(section)
                                if (sectionIndex != 0) {
                                    if (sectionIndex == 1) {
                                        val appMapping = EventMappings.userFields[field]
                                        if (appMapping != null) {
                                            val keyCode = appMapping.key
                                            if (keyCode != 0) {
                                                appData[Conversions.userKeyName(keyCode)] = value
                                            }
                                        }
                                    }
                                } else if (field == UserField.USER_DATA) {
                                    try {
                                        // USER_DATA holds a JSON object string whose entries are
                                        // merged into user_data. Invalid JSON is dropped and the
                                        // other fields are still processed.
                                        userData.putAll(JsonUtils.toMap(JSONObject(value as String)))
                                    } catch (e: JSONException) {
                                        Sdk.isLoggingEnabled(LoggingBehavior.APP_EVENTS)
                                    }
                                } else {
                                    val userMapping = EventMappings.userFields[field]
                                    if (userMapping != null) {
                                        val keyCode = userMapping.key
                                        if (keyCode != 0) {
                                            userData[Conversions.userKeyName(keyCode)] = value
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        val isCustomEvents = key == "custom_events"
                        val isText = value is String
                        // The parse branch below is taken only for kind 2 with a String
                        // custom_events. Every other unmatched key is kept only if it matches an
                        // OtherField rawValue.
                        if (eventKind != 2 || !isCustomEvents || !isText) {
                            val other = OtherField.values().firstOrNull { it.rawValue == key }
                            if (other != null) {
                                extraFields[key] = value
                            }
                        } else {
                            val rawText = value as String
                            val rawEvents = ArrayList<Map<String, Any>>()
                            // The parse block yields null for invalid JSON or an empty array, and
                            // then no custom events are added.
                            val parsedEvents: ArrayList<Map<String, Any>>? = run parse@{
                                try {
                                    for (item in JsonUtils.toList(JSONArray(rawText))) {
                                        rawEvents.add(JsonUtils.toMap(JSONObject(item)))
                                    }
                                } catch (e: JSONException) {
                                    Sdk.isLoggingEnabled(LoggingBehavior.APP_EVENTS)
                                    return@parse null
                                }
                                if (rawEvents.isEmpty()) return@parse null
                                val converted = ArrayList<Map<String, Any>>()
                                for (rawEvent in rawEvents) {
                                    val customData = LinkedHashMap<String, Any>()
                                    val event = LinkedHashMap<String, Any>()
                                    for (name in rawEvent.keys) {
                                        // A name with no CustomEventField match, or with no
                                        // mapping, is dropped from the event.
                                        val customField = CustomEventField.values().firstOrNull { it.rawValue == name }
                                        val customMapping = EventMappings.customEventFields[customField]
                                        if (customField != null && customMapping != null) {
                                            val keyCode = customMapping.key
                                            val kindCode = customMapping.kind
                                            // A mapping kind of 3 puts the normalized value into
                                            // custom_data. Kind 0 puts a top-level field on the
                                            // event. Any other kind is dropped.
                                            if (kindCode != 0) {
                                                if (kindCode == 3) {
                                                    val keyName = Conversions.customKeyName(keyCode)
                                                    val normalized =
                                                        EventMappings.normalizeValue(rawEvent[name] as Any, name)
                                                    customData[keyName] = normalized
                                                }
                                            } else {
                                                try {
                                                    val keyName = Conversions.customKeyName(keyCode)
                                                    val fieldValue: Any
                                                    // A standard event name is replaced by its mapped
                                                    // value, or by "" if that value is null. Names that
                                                    // are not standard pass through unchanged.
                                                    if (customField == CustomEventField.EVENT_NAME &&
                                                        (rawEvent[name] as String?) != null
                                                    ) {
                                                        var eventName = rawEvent[name] as String
                                                        if (EventMappings.standardEventNames.containsKey(eventName)) {
                                                            val standardName = EventMappings.standardEventNames[eventName]
                                                            eventName = standardName?.value ?: ""
                                                        }
                                                        fieldValue = eventName
                                                    } else {
                                                        // Besides EVENT_NAME, only EVENT_TIME becomes a
                                                        // top-level field, and only when it is a non-null
                                                        // Int. A value of another type throws
                                                        // ClassCastException, is caught, and only that field
                                                        // is skipped.
                                                        if (customField != CustomEventField.EVENT_TIME) continue
                                                        if ((rawEvent[name] as Int?) == null) continue
                                                        fieldValue =
                                                            EventMappings.normalizeValue(rawEvent[name] as Any, name)
                                                    }
                                                    event[keyName] = fieldValue
                                                } catch (e: ClassCastException) {
                                                    e.stackTraceToString()
                                                    Sdk.isLoggingEnabled(LoggingBehavior.APP_EVENTS)
                                                }
                                            }
                                        }
                                    }
                                    // custom_data is attached only when it is non-empty, but the
                                    // event is added even if it ended up with no fields.
                                    if (customData.isNotEmpty()) {
                                        event["custom_data"] = customData
                                    }
                                    converted.add(event)
                                }
                                converted
                            }
                            if (parsedEvents != null) {
                                customEvents.addAll(parsedEvents)
                            }
                        }
                    }
                }
            }
            if (eventKind != 3) {
                val installTime = fields["install_timestamp"]
                val commonFields = LinkedHashMap<String, Any>()
                // Every outgoing event starts from these shared fields: action_source "app",
                // user_data, app_data and the kept extra fields.
                commonFields["action_source"] = "app"
                commonFields["user_data"] = userData
                commonFields["app_data"] = appData
                commonFields.putAll(extraFields)
                val kindIndex = EnumOrdinals.ordinal(eventKind)
                // Ordinal 1 with parsed events merges each event over the common fields, so event
                // keys win on a collision. Ordinal 0 needs install_timestamp and yields one
                // MobileAppInstall event. Any other case leaves transformed null.
                if (kindIndex != 0) {
                    if (kindIndex == 1 && customEvents.isNotEmpty()) {
                        val merged = ArrayList<Map<String, Any>>()
                        for (customEvent in customEvents) {
                            val combined = LinkedHashMap<String, Any>()
                            combined.putAll(commonFields)
                            combined.putAll(customEvent)
                            merged.add(combined)
                        }
                        transformed = merged
                    }
                } else if (installTime != null) {
                    val installEvent = LinkedHashMap<String, Any>()
                    installEvent.putAll(commonFields)
                    installEvent["event_name"] = "MobileAppInstall"
                    installEvent["event_time"] = installTime
                    transformed = listOf(installEvent)
                }
            }
        }
        // When nothing was built, the method returns before the queue is touched.
        if (transformed == null) return

        Gateway.events.addAll(transformed)
        // keep at most the newest 1000 queued events
        val overflow = Math.max(0, Gateway.events.size - 1000)
        // For example, 995 queued plus 10 new gives 1005, so overflow is 5 and the five oldest are
        // dropped.
        if (overflow > 0) {
            Gateway.events = Gateway.events.drop(overflow) as MutableList<Map<String, Any>>
        }
        // Up to ten of the oldest events are removed before sending. For example, 23 queued sends
        // 10 and leaves 13. A failed send depends on the callback to put them back.
        val batchSize = Math.min(Gateway.events.size, 10)
        val batch = Gateway.events.slice(0 until batchSize)
        Gateway.events.subList(0, batchSize).clear()

        val body = LinkedHashMap<String, Any?>()
        // The body holds the batch under data and the credential access key under accessKey.
        body["data"] = JSONArray(batch)
        body["accessKey"] = Gateway.credentials.accessKey
        val jsonBody = JSONObject(body)
        jsonBody.toString(2)
        Sdk.isLoggingEnabled(LoggingBehavior.APP_EVENTS)
        val bodyText = jsonBody.toString()
        val headers = mapOf("Content-Type" to "application/json")
        // The callback holds this batch so it can report on the response or requeue it.
        val callback = RequestCallback(0, batch)

        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            for (name in headers.keys) {
                connection.setRequestProperty(name, headers[name])
            }
            connection.doOutput = connection.requestMethod == "POST" || connection.requestMethod == "PUT"
            // The connect timeout is 60000 milliseconds.
            connection.connectTimeout = 60000
            val stream = BufferedOutputStream(connection.outputStream)
            val writer = BufferedWriter(OutputStreamWriter(stream, "UTF-8"))
            writer.write(bodyText)
            writer.flush()
            writer.close()
            stream.close()
            val response = StringBuilder()
            // The response body is read only for status codes in Gateway.successCodes. Other codes
            // reach the callback with an empty string.
            if (Gateway.successCodes.contains(connection.responseCode)) {
                BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { reader ->
                    while (true) {
                        val line = reader.readLine() ?: break
                        response.append(line)
                    }
                }
            }
            val responseText = response.toString()
            connection.responseCode
            Sdk.isLoggingEnabled(LoggingBehavior.APP_EVENTS)
            // The callback receives the body text and the status code, which is read again from
            // the connection.
            callback.onResponse(responseText, connection.responseCode)
        } catch (e: UnknownHostException) {
            e.toString()
            Sdk.isLoggingEnabled(LoggingBehavior.APP_EVENTS)
            // An unresolved host is reported as 503 with no body; on other IOExceptions the
            // callback is not called and the batch goes back to the front of the queue.
            callback.onResponse(null, 503)
        } catch (e: IOException) {
            e.toString()
            Sdk.isLoggingEnabled(LoggingBehavior.DEVELOPER_ERRORS)
            callback.requeue()
        }
    }
}
