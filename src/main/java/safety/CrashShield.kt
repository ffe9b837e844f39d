package safety

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/** Records the classes whose code crashed, so that their callers skip them from then on. */
object CrashShield {
    val crashing: MutableSet<Class<*>> = ConcurrentHashMap.newKeySet()

    fun isCrashing(cls: Class<*>) = cls in crashing

    fun handle(cls: Class<*>, t: Throwable) {
        crashing += cls
        Log.w("CrashShield", cls.name, t)
    }
}
