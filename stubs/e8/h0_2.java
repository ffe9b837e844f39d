package e8;

import android.os.RemoteException;

/** Stand-in for the measurement service interface (AIDL-like). */
public interface h0_2 {
    /** Records a batch upload status for the app. */
    void C1(m4_2 app, e_2 status) throws RemoteException;

    /** The app instance id, or null. */
    String g0(m4_2 app) throws RemoteException;
}
