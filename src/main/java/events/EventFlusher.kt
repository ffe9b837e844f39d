package events

import android.util.Log

/** Why queued events are flushed. */
enum class FlushReason { EXPLICIT }

/** Marks objects that observe app events. */
interface EventObserver

/** Hands the queued app events, with the reason, to its sink and empties the queue. */
object EventFlusher {
    val queue = ArrayList<String>()
    var sink: (FlushReason, List<String>) -> Unit = { reason, events -> Log.i("EventFlusher", "$reason: $events") }

    fun flush(reason: FlushReason) = sink(reason, synchronized(queue) { queue.toList().also { queue.clear() } })
}
