package bridge

import android.util.Log

/** Where the gateway is and the keys for it. */
class Credentials(val baseUrl: String, val datasetId: String, val accessKey: String)

/** The conversions gateway: its settings (given by the app) and the queue of events waiting to be sent. */
object Gateway {
    lateinit var credentials: Credentials
    var events: MutableList<Map<String, Any>> = ArrayList()
    val successCodes = setOf(200, 202)
}

/** Logs the gateway's reply to one batch of events; a batch that was not accepted goes back to the front of the queue. */
class RequestCallback(private val kind: Int, private val batch: List<Map<String, Any>>) {
    fun onResponse(body: String?, code: Int) {
        Log.i("Gateway", "kind $kind: ${batch.size} events, $code $body")
        if (code !in Gateway.successCodes) requeue()
    }

    /** Puts the batch back at the front of the queue, which keeps only its newest 1000 events. */
    fun requeue() {
        Gateway.events.addAll(0, batch)
        val overflow = Gateway.events.size - 1000
        if (overflow > 0) Gateway.events.subList(0, overflow).clear()
    }
}
