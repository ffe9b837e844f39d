package bridge

/** Top-level keys of an app-event request that carry user or app data. */
enum class UserField(val rawValue: String) {
    ANON_ID("anon_id"),
    ADVERTISER_ID("advertiser_id"),
    USER_DATA("ud"),
}

/** Other top-level keys of an app-event request, passed unchanged into every gateway event. */
enum class OtherField(val rawValue: String) {
    APP_VERSION("app_version"),
}

/** Keys inside one custom app event. */
enum class CustomEventField(val rawValue: String) {
    EVENT_NAME("name"),
    EVENT_TIME("time"),
    CURRENCY("currency"),
}
