package sdk

import android.content.Context
import android.util.Log
import org.json.JSONObject

/** The SDK's shared settings: the application context (set by the app) and which logging is on. */
object Sdk {
    lateinit var applicationContext: Context

    fun getContext() = applicationContext

    /** On when the behaviour's log tag is loggable at DEBUG. */
    fun isLoggingEnabled(behavior: LoggingBehavior) = Log.isLoggable(behavior.name, Log.DEBUG)
}

/** Kinds of SDK logging. */
enum class LoggingBehavior { DEVELOPER_ERRORS, APP_EVENTS }

/** An app-event request: its "<appId>/<edge>" path, JSON parameters and custom events as JSON-array text. */
class ApiRequest(val path: String?, val params: JSONObject?, val customEvents: String)
