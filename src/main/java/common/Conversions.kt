package common

/** Value checks and the output key names of gateway fields, by their 1-based codes. */
object Conversions {
    private val userKeys = listOf("anon_id", "advertiser_id")
    private val customKeys = listOf("event_name", "event_time", "currency")

    fun requireValue(value: Any?) = value!!

    fun userKeyName(code: Int) = userKeys[code - 1]

    fun customKeyName(code: Int) = customKeys[code - 1]
}
