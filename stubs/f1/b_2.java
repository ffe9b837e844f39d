package f1;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for AndroidX's loader info: holds the loaded data v for the screen (LiveData-like). */
public class b_2 implements g1.c_2 {
    public volatile Object v;

    /** Sets the data now (main thread). */
    public void j(Object data) {
        v = data;
    }

    /** Posts the data to the main thread. */
    public void h(Object data) {
        new Handler(Looper.getMainLooper()).post(() -> j(data));
    }
}
