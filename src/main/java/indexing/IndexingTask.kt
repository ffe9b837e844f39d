/*
 * Builds a JSON description of an activity's view tree on the calling thread, then hands the
 * upload of that tree to one background thread. process() stops at once when the activity has no
 * root view. Otherwise the request carries the tree text and the device session id from
 * IndexingManager.
 */
package indexing

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import helpers.ViewFilters
import org.json.JSONArray
import org.json.JSONObject
import requests.Platform
import requests.Request
import scanning.ViewUtils
import java.util.concurrent.Executors

/** One indexing pass: reads the activity's view tree (sensitive texts blanked) and uploads it to "<appId>/app_indexing" off the main thread. */
class IndexingTask(private val appId: String, private val activity: Activity) {
    fun process() {
        val root = Platform.getRootView(activity) ?: return
        val params = Bundle()
        params.putString("tree", tree(root).toString())
        params.putString("device_session_id", IndexingManager.currentDeviceSessionId())
        uploader.execute { Request.create("$appId/app_indexing", params, null).execute() }
    }

    /**
     * Each node holds the view's simple class name and its text, with sensitive inputs blanked to
     * "". A ViewGroup also gets a children array in index order, so a layout with two TextViews
     * yields one node with two child nodes.
     */
    private fun tree(view: View): JSONObject {
        val node = JSONObject().put("class", view.javaClass.simpleName)
        node.put("text", if (ViewFilters.isSensitive(view)) "" else ViewUtils.getText(view))
        if (view is ViewGroup) node.put("children", JSONArray(List(view.childCount) { tree(view.getChildAt(it)) }))
        return node
    }

    /**
     * This single thread is shared by every instance, so uploads from successive passes run one at
     * a time, in the order they were submitted.
     */
    private companion object {
        val uploader = Executors.newSingleThreadExecutor()
    }
}
