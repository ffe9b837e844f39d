package e8;

import androidx.fragment.app.l_2;

/** Stand-in for the measurement local store, the database that keeps data while the service is away. */
public class o0_2 extends l_2 {
    public o0_2(o1_2 owner) {
        super(owner);
    }

    /** Deletes the local data. */
    public void u() {
        ((o1_2) a).a.deleteDatabase("google_app_measurement_local.db");
    }
}
