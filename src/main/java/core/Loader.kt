package core

import java.util.concurrent.Callable
import java.util.concurrent.FutureTask

/** Loads a value from its source once; waiters on [result] get it when load() has run. */
class Loader(source: Callable<Any?>) {
    val result = FutureTask(source)

    companion object {
        fun load(loader: Loader) = loader.result.run()
    }
}
