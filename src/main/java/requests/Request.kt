package requests

import android.os.Bundle
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** A call to the SDK's server: POSTs the parameters form-encoded to "{baseUrl}/{path}" and parses the JSON reply. */
class Request private constructor(
    private val path: String,
    private val params: Bundle,
    private val callback: ((Response) -> Unit)?,
) {
    /** The reply; json is null when the call or the parsing failed. */
    class Response(val json: JSONObject?)

    /** Runs the call on this thread and hands the reply to the callback too. */
    fun execute(): Response {
        val json = try {
            val connection = URL("$baseUrl/$path").openConnection() as HttpURLConnection
            connection.doOutput = true
            val form = params.keySet().joinToString("&") { it + "=" + URLEncoder.encode(params.getString(it), "UTF-8") }
            connection.outputStream.use { it.write(form.toByteArray()) }
            JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } catch (e: Exception) {
            null
        }
        return Response(json).also { callback?.invoke(it) }
    }

    companion object {
        /** The server's address, set by the app. */
        lateinit var baseUrl: String

        fun create(path: String, params: Bundle, callback: ((Response) -> Unit)?) = Request(path, params, callback)
    }
}
