package observers

/** Gets a subscription's value. */
fun interface ValueListener {
    fun onValue(value: Any?)
}

/** A source of values and its live subscriptions. */
class Source {
    val subscriptions = ArrayList<Subscription>()
}

/** One delivery of [value] to [listener]; once done it leaves its [owner]. */
class Subscription(val owner: Source, val listener: ValueListener?, val value: Any?) {
    var done = false
}
