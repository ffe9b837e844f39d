package g7;

import android.app.PendingIntent;

/** Stand-in for Play services' ConnectionResult: error code x (0 = success) and resolution y. */
public class b_2 {
    public final int x;
    public final PendingIntent y;

    public b_2(int x) {
        this(x, null);
    }

    public b_2(int x, PendingIntent y) {
        this.x = x;
        this.y = y;
    }

    public boolean i() {
        return x == 0;
    }

    @Override
    public String toString() {
        return "ConnectionResult{code=" + x + ", resolution=" + y + "}";
    }
}
