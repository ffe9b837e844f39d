package bridge

import java.util.Locale

/** Where a user field goes: [section] 1 = user_data, 2 = app_data (0 none); [key] is its output key code (0 none). */
class UserMapping(val section: Int, val key: Int)

/** Where a custom-event field goes: [kind] 0 = top level, 3 = custom_data; [key] is its output key code. */
class CustomMapping(val key: Int, val kind: Int)

/** A standard event's name at the gateway. */
class StandardName(val value: String)

/** The tables from app-event fields to gateway fields. */
object EventMappings {
    val userFields = mapOf(
        UserField.ANON_ID to UserMapping(1, 1),
        UserField.ADVERTISER_ID to UserMapping(2, 2),
        UserField.USER_DATA to UserMapping(1, 0),
    )
    val customEventFields = mapOf(
        CustomEventField.EVENT_NAME to CustomMapping(1, 0),
        CustomEventField.EVENT_TIME to CustomMapping(2, 0),
        CustomEventField.CURRENCY to CustomMapping(3, 3),
    )
    val standardEventNames = mapOf("app_purchase" to StandardName("Purchase"))

    /** Currency codes are sent upper case; other values as they are. */
    fun normalizeValue(value: Any, fieldName: String): Any =
        if (fieldName == CustomEventField.CURRENCY.rawValue) value.toString().uppercase(Locale.ROOT) else value
}
