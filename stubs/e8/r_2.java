package e8;

import androidx.fragment.app.l_2;

/** Stand-in for the measurement device-info component; r() sets it up. */
public class r_2 extends l_2 {
    public r_2(o1_2 owner) {
        super(owner);
    }

    public void r() {
        q();
    }
}
