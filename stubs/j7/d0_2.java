package j7;

import android.os.IBinder;

/** Stand-in for the resolve-account response: accessor binder x (or null) and result y. */
public class d0_2 {
    public final IBinder x;
    public final g7.b_2 y;

    public d0_2(IBinder x, g7.b_2 y) {
        this.x = x;
        this.y = y;
    }
}
