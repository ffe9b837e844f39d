package core

import android.content.Context
import sdk.Sdk

/** Gets the answer to a feature check. */
fun interface FeatureCallback {
    fun onResult(enabled: Boolean)
}

/** A pending question whether [feature] is on, answered through [callback]. */
class FeatureCheck(val feature: String, val callback: FeatureCallback)

/** Feature switches from the server's config, cached in the "features" preferences; unknown ones are off. */
object FeatureFlags {
    fun isEnabled(feature: String) =
        Sdk.getContext().getSharedPreferences("features", Context.MODE_PRIVATE).getBoolean(feature, false)
}
