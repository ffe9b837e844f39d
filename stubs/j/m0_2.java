package j;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import e8.o1_2;

/** Stand-in for the measurement app receiver: on the measurement worker, BATCHES_AVAILABLE starts a batch upload and TRIGGERS_AVAILABLE processes the queued trigger URIs. */
public class m0_2 extends BroadcastReceiver {
    private final o1_2 root;

    public m0_2(o1_2 root) {
        this.root = root;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms.measurement.BATCHES_AVAILABLE".equals(intent.getAction())) {
            root.j.y(() -> root.x.u(0L));
        } else {
            root.j.y(root.p::C);
        }
    }
}
