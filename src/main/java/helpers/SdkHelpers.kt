package helpers

import android.content.Context
import android.view.View
import scanning.ViewUtils

/** Identifiers the SDK saved for this install. */
class Identifiers(private val attribution: String) {
    fun attributionId(): String? = attribution
}

/** SDK helpers: saved identifiers, and the texts of on-screen views kept for event suggestions. */
object SdkHelpers {
    /** "activity|path from the root|text" of each view processed. */
    val viewTexts = ArrayList<String>()

    /** The identifiers in the "sdk" preferences, or null before any was saved. */
    fun getIdentifiers(context: Context) =
        context.getSharedPreferences("sdk", Context.MODE_PRIVATE).getString("attribution_id", null)?.let(::Identifiers)

    fun processView(view: View, rootView: View, activityName: String) {
        var path = ""
        var v: View? = view
        while (v != null && v !== rootView) {
            path = "/" + v.javaClass.simpleName + path
            v = v.parent as? View
        }
        viewTexts += "$activityName|$path|${ViewUtils.getText(view)}"
    }
}
