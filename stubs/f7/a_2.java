package f7;

import android.content.Intent;

/** Stand-in for a received cloud message: w is the Intent it arrived in. */
public class a_2 {
    public final Intent w;

    public a_2(Intent w) {
        this.w = w;
    }
}
