package e8;

import android.os.Bundle;

/** Stand-in for analytics event params: w holds them, i() gives a copy. */
public class t_2 {
    public final Bundle w;

    public t_2(Bundle w) {
        this.w = w;
    }

    public Bundle i() {
        return new Bundle(w);
    }
}
