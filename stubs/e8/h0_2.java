package e8;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for the measurement service interface (AIDL-like). */
public interface h0_2 {
    /** Records a batch upload status for the app. */
    void C1(m4_2 app, e_2 status) throws RemoteException;

    /** The app instance id, or null. */
    String g0(m4_2 app) throws RemoteException;

    /** Logs a screen view of the package. */
    void V1(long id, String name, String className, String packageName);

    /** Stores the app's DMA consent (stored form). */
    void T0(m4_2 app, String dma);

    /** Stores the app's default event params. */
    void K0(m4_2 app, Bundle params);
}
