package latch

import java.util.concurrent.CompletableFuture

/** A task made of [remaining] parts: [result] completes when the last part counts down, fails on too many. */
class CountDownTask(var remaining: Long) {
    val lock = Any()
    val result = CompletableFuture<Unit>()
    val cancelled get() = result.isCancelled

    fun complete() {
        result.complete(Unit)
    }

    fun fail(e: Exception) {
        result.completeExceptionally(e)
    }
}
