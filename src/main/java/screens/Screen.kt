package screens

import java.util.concurrent.Executor

/** A screen listing the items of its source; [executor] runs its background work. */
class Screen(val executor: Executor, private val source: () -> List<String>) {
    @Volatile
    var items = emptyList<String>()
        private set

    /** Reloads the items. */
    fun refresh() {
        items = source()
    }
}
