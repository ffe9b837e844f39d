package e8;

import androidx.fragment.app.l_2;

/** Stand-in for the measurement batch-upload scheduler: mode 2 uploads batches through the in-app service when it is declared; u() sets when the next upload is due. */
public class s2_2 extends l_2 {
    private int mode;
    /** When the next batch upload is due (0 = none). */
    public long due;

    public s2_2(o1_2 owner) {
        super(owner);
    }

    /** Set-up waits for the second step, s(). */
    @Override
    public void q() {
    }

    /** Second set-up step: picks the upload mode. */
    public void s() {
        mode = l4_2.o0(((o1_2) a).a) ? 2 : 1;
    }

    public int t() {
        return mode;
    }

    public void u(Long delayMillis) {
        due = System.currentTimeMillis() + delayMillis;
    }
}
