package requests

import android.app.Activity
import android.os.Build
import android.view.View

/** Facts about the device and the app's windows. */
object Platform {
    fun isEmulator() =
        Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"

    fun getRootView(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
