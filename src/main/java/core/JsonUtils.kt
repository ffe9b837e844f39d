package core

import org.json.JSONArray
import org.json.JSONObject

/** Turns JSON into Kotlin collections. */
object JsonUtils {
    /** The object's entries in order; JSON nulls are left out. */
    fun toMap(obj: JSONObject): Map<String, Any> =
        obj.keys().asSequence().filterNot(obj::isNull).associateWith(obj::get)

    /** The JSON text of each element. */
    fun toList(arr: JSONArray): List<String> = List(arr.length()) { arr.get(it).toString() }
}
