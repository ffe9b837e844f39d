package z;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Stand-in for AndroidX's activity-recreation watcher: the callbacks registered while an activity is recreated. */
public class i_2 implements Application.ActivityLifecycleCallbacks {
    /** Token of the activity being recreated. */
    public Object w;
    public final Activity activity;

    public i_2(Activity activity) {
        this.activity = activity;
    }

    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override public void onActivityDestroyed(Activity a) {}
}
