package analytics

import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList

/** Collects playback analytics events and tells its listeners of each. */
class AnalyticsCollector {
    val listeners = ListenerSet()

    /** Milliseconds since boot, the time stamp of events. */
    fun currentEventTime() = SystemClock.elapsedRealtime()

    fun sendEvent(time: Long, type: Int, event: EventAction) = listeners.send { it.onEvent(type, time, event) }
}

/** Details of one analytics event: when it happened and a detail code. */
data class EventAction(val time: Long, val detail: Int)

/** Gets analytics events: type code, time and details. */
fun interface AnalyticsListener {
    fun onEvent(type: Int, time: Long, event: EventAction)
}

/** The listeners of a collector; release() drops them all. */
class ListenerSet {
    private val items = CopyOnWriteArrayList<AnalyticsListener>()

    fun add(listener: AnalyticsListener) {
        items += listener
    }

    fun send(call: (AnalyticsListener) -> Unit) = items.forEach(call)

    fun release() = items.clear()
}
