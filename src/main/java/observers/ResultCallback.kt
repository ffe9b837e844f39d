package observers

/** Completes a pending result. */
fun interface ResultCallback {
    fun complete(result: Any?)
}
