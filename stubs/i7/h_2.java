package i7;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for Play services' lifecycle fragment: the activity a that callbacks are attached to, which starts activities for them. */
public class h_2 {
    public final Activity a;

    public h_2(Activity a) {
        this.a = a;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        a.startActivityForResult(intent, requestCode);
    }
}
