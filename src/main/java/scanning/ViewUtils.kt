package scanning

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Reads the views of a window. */
object ViewUtils {
    /** The visible views under [root] that are not containers, in tree order. */
    fun getChildViews(root: View): List<View> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { getChildViews(root.getChildAt(it)) }
        else -> listOf(root)
    }

    /** The text a view shows, or "" if none. */
    fun getText(view: View) = (view as? TextView)?.text?.toString() ?: ""
}
