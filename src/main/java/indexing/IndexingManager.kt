package indexing

import android.os.Handler
import android.os.Looper
import app.tasks.EventTask
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/** App indexing state: whether the server turned it on, the device session and the view indexer. */
object IndexingManager {
    val isEnabled = AtomicBoolean()
    var deviceSessionId: String? = null
    var viewIndexer: ViewIndexer? = null
    var isCheckingSession = false

    /** The session id, made on first use. */
    fun currentDeviceSessionId() = deviceSessionId ?: UUID.randomUUID().toString().also { deviceSessionId = it }
}

/** Runs indexing passes of [task] on the main thread: one at once, then one each second. */
class ViewIndexer(private val task: IndexingTask) {
    private val handler = Handler(Looper.getMainLooper())

    fun schedule() {
        handler.post(object : Runnable {
            override fun run() {
                EventTask(21, task).run()
                handler.postDelayed(this, 1000)
            }
        })
    }
}
