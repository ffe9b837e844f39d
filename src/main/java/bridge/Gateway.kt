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

/** Handles the gateway's reply to one batch: codes worth retrying put it back at the head of the queue. */
class RequestCallback(private val kind: Int, private val batch: List<Map<String, Any>>) {
    fun onResponse(body: String?, code: Int) {
        if (code == 429 || code == 503 || code == 504) Gateway.events.addAll(0, batch)
        Log.i("Gateway", "kind $kind: $code $body")
    }
}
