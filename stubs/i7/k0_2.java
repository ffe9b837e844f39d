package i7;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

/** Stand-in for Play services' LifecycleCallback: hooks the host calls (b on create, c on stop); x is true while started; w is the fragment it is attached to; as a failure resolver it reports unresolved failures through d. */
public abstract class k0_2 implements DialogInterface.OnCancelListener {
    public boolean x;
    public h_2 w;
    public final g7.e_2 A = new g7.e_2();

    public void b(Bundle savedState) {}

    public void c() {
        x = false;
    }

    public Activity a() {
        return w.a;
    }

    /** Told of a failure that cannot be resolved for a client id; a subclass passes it on. */
    public void d(g7.b_2 result, int clientId) {}

    /** The error dialog was cancelled: the failure stays unresolved (no client id known). */
    @Override
    public void onCancel(DialogInterface dialog) {
        d(new g7.b_2(13), -1);
    }
}
