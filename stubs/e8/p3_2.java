package e8;

import androidx.fragment.app.l_2;

/** Stand-in for the measurement session manager: e.V() starts a new session when the stored one is over. */
public class p3_2 extends l_2 {
    public final Sessions e = new Sessions();

    public p3_2(o1_2 owner) {
        super(owner);
    }

    public final class Sessions {
        public void V() {
            e1_2 prefs = ((o1_2) a).h;
            long now = System.currentTimeMillis();
            if (prefs.B(now)) {
                prefs.r.b(now / 1000);
            }
        }
    }
}
