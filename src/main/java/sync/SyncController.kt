package sync

import android.os.SystemClock

/** Runs [sync] on refresh, unless not forced and the last sync is less than [intervalMs] old. */
class SyncController(private val intervalMs: Long, private val sync: Runnable) {
    private var lastSync: Long? = null

    fun refresh(force: Boolean) {
        val now = SystemClock.elapsedRealtime()
        val last = lastSync
        if (force || last == null || now - last >= intervalMs) {
            lastSync = now
            sync.run()
        }
    }
}
