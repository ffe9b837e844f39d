package i7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for Play services' package-added receiver (tag 0, the only one used): when Google Play services is installed it tells callback w and unregisters from b. */
public class y_2 extends BroadcastReceiver {
    private final v4.c_2 w;
    public Context b;

    public y_2(int tag, v4.c_2 w) {
        this.w = w;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data != null && "com.google.android.gms".equals(data.getSchemeSpecificPart())) {
            w.f();
            b();
        }
    }

    public synchronized void b() {
        if (b != null) {
            b.unregisterReceiver(this);
        }
        b = null;
    }
}
