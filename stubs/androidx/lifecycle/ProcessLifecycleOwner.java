package androidx.lifecycle;

/** Stand-in for AndroidX's process-wide lifecycle owner: activity counts, sent flags and the registry B. */
public class ProcessLifecycleOwner {
    /** Started activities. */
    public int w;
    /** Resumed activities. */
    public int x;
    /** ON_PAUSE was sent. */
    public boolean y;
    /** ON_STOP was sent. */
    public boolean z;
    public final Registry B = new Registry();

    /** Stand-in for LifecycleRegistry: moves to the state each dispatched event leads to. */
    public static class Registry {
        public Lifecycle.State state = Lifecycle.State.RESUMED;

        public void e(Lifecycle.Event event) {
            state = event.getTargetState();
        }
    }
}
