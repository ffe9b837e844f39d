package scanning

import android.app.Activity
import java.lang.ref.WeakReference

/** Scans the views of an activity it does not keep alive. */
class ViewScanner(activity: Activity) {
    val activityRef = WeakReference(activity)
}
