package e8;

import android.app.Service;

/** Stand-in for the measurement job helper: a is the job service it runs for. */
public class f4_2 {
    public final Service a;

    public f4_2(Service a) {
        this.a = a;
    }
}
